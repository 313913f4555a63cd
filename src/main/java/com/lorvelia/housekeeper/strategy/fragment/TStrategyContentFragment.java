/*
 * Shows a paged list of strategy articles for one id, with pull-to-refresh, load-more on scroll,
 * ads on the list named "全部" and once-per-item visibility tracking. onCreateLazyView builds the
 * views and starts the first ad and page loads. ScrollerImpl asks for the next page near the end,
 * while onRefresh or a retry resets paging and reloads page 1. Results go into mStrategyListItems,
 * which the adapter reads directly, and mRequestSeq drops callbacks from requests that a newer one
 * has replaced.
 */
package com.lorvelia.housekeeper.strategy.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.AdLoader;
import app.ad.SingleAdListener;

import com.lorvelia.api.entity.strategy.TStrategyListItem;
import com.lorvelia.api.entity.strategy.TStrategyListItemBO;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.strategy.adapter.TStrategyListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

import strategyapi.StrategyApi;
import strategy.TrackUtils;

public class TStrategyContentFragment extends TRealLazyAndroidXFragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecycleView;
    private LinearLayoutManager mLinearLayoutManager;

    private TStrategyListAdapter mStrategyListAdapter;

    private final List<TStrategyListItem> mStrategyListItems = new ArrayList<>();
    /**
     * Last page requested; 0 means none, so the next load asks for page 1, which replaces the list
     * instead of appending to it.
     */
    private int mPage = 0;
    /**
     * Set by onRefresh and cleared when a page-1 result arrives.
     */
    private boolean isRefresData;

    private boolean mIsLoading = false;
    /**
     * Set when a later page returns other than 20 items; blocks further loads until a refresh
     * clears it.
     */
    private boolean mIsLoadingCompleted = false;
    /**
     * Counts requests, and each callback compares its own number to this one, so after a refresh
     * only the newest request's result is applied. Example: page 3 goes out as 5, a refresh sends
     * page 1 as 6, and when 5 answers it is ignored.
     */
    private int mRequestSeq = 0;
    private Context mContext;
    private String mId;
    private String mName;

    private OnScrollListenerVisibleTrack onScrollListenerVisibleTrack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        // Restores the id and name after the fragment is recreated, since the values set through
        // newInstance live only in fields.
        if (savedInstanceState != null) {
            String id = savedInstanceState.getString("id");
            if (!TextUtils.isEmpty(id)) {
                this.mId = id;
            }
            String name = savedInstanceState.getString("name");
            if (!TextUtils.isEmpty(name)) {
                this.mName = name;
            }
        }

        setContentView(R.layout.psp_fragment_strategy_content);
        initView();
        // initView must run first, since both loads below use the adapter it creates.
        showLoadView();
        loadAdData();
        loadListData();

    }

    private void initView() {
        mContext = getContext();
        mSwipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_view_strategy_content);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));
        mSwipeRefreshLayout.setBackgroundColor(Color.WHITE);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecycleView = (RecyclerView) findView(R.id.rv_strategy_content);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        // The adapter holds this same list object, so changes made in loadListData show after
        // notifyDataSetChanged.
        mStrategyListAdapter = new TStrategyListAdapter(mStrategyListItems, mContext, mName);
        mRecycleView.setAdapter(mStrategyListAdapter);
        mRecycleView.addOnScrollListener(new ScrollerImpl());
        onScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visibleView, int position) {
                // On the "全部" list, when the adapter reports ads, adapter positions past 0 are one
                // ahead of list indexes. For example, position 4 maps to item 3. Position 0 is
                // kept as is.
                if (TextUtils.equals("全部", mName) && position != 0 && mStrategyListAdapter.getAdSize() > 0) {
                    position -= 1;
                }
                TStrategyListItem item = mStrategyListItems.get(position);
                // The report flag is stored on the item, so each item is tracked at most once
                // while it stays in the list.
                if (item != null && !item.isReport()) {
                    TrackUtils.track(TStrategyContentFragment.class, mName, position + "", item.getId() + "", item.getTitle());
                    item.setReport(true);
                }
            }
        };
        mRecycleView.addOnScrollListener(onScrollListenerVisibleTrack);

        mRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {

            final Paint paint = new Paint();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves half a dp, by integer division of the pixel count, under each row for the
                // divider drawn in onDraw; if 1 dp is 3 px, the gap is 1 px.
                outRect.bottom = DensityUtil.dip2px(1) / 2;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(getResources().getColor(R.color.strategy_line_color));

                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    // The divider is inset 16 dp from both sides and fills the gap set in
                    // getItemOffsets.
                    int left = view.getLeft() + DensityUtil.dip2px(16);
                    int right = view.getRight() - DensityUtil.dip2px(16);
                    int bottom = view.getBottom();
                    c.drawRect(left, bottom, right, bottom + DensityUtil.dip2px(1) / 2, paint);
                }
            }
        });
    }


    private void loadAdData() {
        // Ads are requested only for the list named "全部"; a null result hides the ad row, and any
        // other result is shown.
        if ("全部".equals(mName)) {
            AdLoader.loadAds(mContext, new SingleAdListener() {
                @Override
                public void onAdLoaded(List<AdEntity> list, int position) {
                    if (null != list) {
                        mStrategyListAdapter.showAdView(list);
                    } else {
                        mStrategyListAdapter.hideAdView();
                    }
                }
            }, "3d26fa475c7a3583");
        }
    }

    private void loadListData() {
        // Stops a second request while one is pending, and any request after the last page.
        if (mIsLoading || mIsLoadingCompleted) {
            return;
        }
        mStrategyListAdapter.showLoadingView();
        mIsLoading = true;
        // The page number goes up before the request and goes back down on error, so the
        // next load asks for the failed page again.
        mPage++;
        final int requestSeq = ++mRequestSeq;
        StrategyApi.fetchStrategyList(mId, mPage, getActivity(), new ResponseCallback<TStrategyListItemBO>() {
            @Override
            public void onSuccess(TStrategyListItemBO response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                mIsLoading = false;
                hideLoadView();
                int size = response.data.size();
                // Page 1, whether from the first load or a refresh, replaces everything shown.
                if (mPage == 1) {

                    isRefresData = false;
                    mStrategyListItems.clear();
                    mStrategyListAdapter.hideFirstLoadingView();
                    mStrategyListItems.addAll(response.data);
                    // An empty first page shows the empty view when the network is up, and the
                    // no-network view otherwise.
                    if (size == 0) {
                        if(TSDKNetworkUtils.isNetworkConnected()){
                            showEmptyView();
                        }else{
                            showNoNetErrorView();
                        }
                    }

                } else {
                    // If the refresh flag is still set, the page is put in front of the
                    // items already shown instead of replacing them.
                    if(isRefresData){
                        isRefresData = false;
                        mStrategyListItems.addAll(0,response.data);
                    }else{
                        mStrategyListItems.addAll(response.data);
                    }
                    // A later page with other than 20 items is taken as the last one: paging stops
                    // and the end row is shown. For example, page 3 with 7 items ends loading.
                    // Page 1 never ends paging this way.
                    if (size != 20) {
                        mIsLoadingCompleted = true;
                        mStrategyListAdapter.showEndView();
                    }
                }
                mStrategyListAdapter.hideLoadingView();
                mStrategyListAdapter.notifyDataSetChanged();
                // Stops the pull-to-refresh spinner if it is running.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                mIsLoading = false;
                mStrategyListAdapter.hideLoadingView();
                // Only a failed first page shows the full error view; a failed later page just
                // hides the loading row.
                if (mPage ==  1){
                    showNetErrorView();
                }
                mPage--;
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The id and name go into fields only, so onSaveInstanceState and onCreateLazyView carry them
     * across recreation.
     */
    public static TStrategyContentFragment newInstance(String id, String name) {
        TStrategyContentFragment strategyContentFragment = new TStrategyContentFragment();
        strategyContentFragment.setId(id);
        strategyContentFragment.setName(name);
        return strategyContentFragment;
    }

    private void setId(String id) {
        mId = id;
    }

    private void setName(String name) {
        mName = name;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Sets mPage to 0, then calls onRefresh, which sets it again and reloads page 1 and the
        // ads.
        showLoadView();
        mPage = 0;
        onRefresh();
        return true;
    }

    @Override
    public void onRefresh() {
        // Clearing mIsLoading lets a new page-1 request start even while another is pending. The
        // new request's higher number makes the older result get ignored.
        isRefresData = true;
        mPage = 0;
        mIsLoadingCompleted = false;
        mIsLoading = false;
        loadListData();
        loadAdData();
    }

    public class ScrollerImpl extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = mLinearLayoutManager.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

            // Loads more when the last visible row is within two of the end; totals of 0, 1 or 2
            // rows never trigger it. Example: 22 rows, first visible 15 and 6 visible gives 21,
            // which is at least 20, so the next page loads.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 2  && totalItemCount != 2 && totalItemCount > 1) {
                loadListData();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a non-empty id and name are saved, and they are the only state kept here.
        if (!TextUtils.isEmpty(mId) && outState != null) {
            outState.putString("id", mId);
        }
        if (!TextUtils.isEmpty(mName) && outState != null) {
            outState.putString("name", mName);
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (onScrollListenerVisibleTrack != null) {
            // The tracker is null until initView runs, so earlier visibility changes reach only
            // the base class.
            onScrollListenerVisibleTrack.onVisibleToUserChanged(mRecycleView, isVisibleToUser, invokeInResumeOrPause);
        }
    }
}
