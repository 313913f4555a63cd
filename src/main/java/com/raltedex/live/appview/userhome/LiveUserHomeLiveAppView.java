/*
 * Pull-to-refresh grid of a user's recorded live sessions, loaded page by page from
 * AreaApi.requestUserReview for the user id the subclass supplies through getUserId. The
 * constructor builds the views and then asks for the first page; later pages come from pulling at
 * the footer. A PageHolder keeps the paging state, and each successful response either replaces or
 * extends the adapter's data. Tapping an item opens its playback by room id.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserHomeLiveAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_user_reviewActModel;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.raltedex.live.model.JoinPlayBackData;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.holder.page.PageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import androidx.annotation.NonNull;

public abstract class LiveUserHomeLiveAppView extends FControlView
{
    private FRecyclerView recyclerView;
    private FPullToRefreshView refreshView;

    private LiveUserHomeLiveAdapter adapter;

    /**
     * Paging state that getPageForRequest reads and onSuccess updates.
     */
    private PageHolder pageHolder = new PageHolder();

    public LiveUserHomeLiveAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
        // Runs after initView because the response handler uses refreshView and adapter.
        requestData(false);
    }

    private void initView()
    {
        setContentView(R.layout.com_base_view_pull_recycler);
        setBackgroundResource(R.color.res_bg_activity);

        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
        refreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        // Two columns. The decoration below adds 1dp on every side of each cell, so neighbouring
        // cells end up 2dp apart and outer edges sit 1dp from the border.
        recyclerView.setGridLayoutManager(RecyclerView.VERTICAL, 2);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                final int dp = DensityUtil.dpToPx(1);
                outRect.set(dp, dp, dp, dp);
            }
        });

        initRefresh();
        initAdapter();
    }

    private void initAdapter()
    {
        adapter = new LiveUserHomeLiveAdapter();
        adapter.setItemClickCallback(new ItemClickListener<ItemApp_user_reviewModel>()
        {
            @Override
            public void onItemClick(int position, ItemApp_user_reviewModel item, View v)
            {
                JoinPlayBackData playBackData = new JoinPlayBackData();
                playBackData.setRoomId(item.getId());
                LiveRoomLauncher.joinPlayBack(playBackData, getActivity());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh()
    {
        refreshView.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
        // A footer pull calls requestData(true) to fetch the next page, and a header refresh
        // reloads with requestData(false).
        refreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView pullToRefreshView)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView pullToRefreshView)
            {
                requestData(true);
            }
        });
    }

    private void requestData(final boolean isLoadMore)
    {
        final int index = pageHolder.getPageForRequest(isLoadMore);
        final String publicId = getUserId();

        // -1 is passed as the sort argument, while the tab view passes 0 or 1 there.
        AreaApi.requestUserReview(index, -1, publicId, new HttpCallback<App_user_reviewActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the refresh indicator here rather than in onSuccess, so it also stops when
                // the status is not 1.
                refreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // Only status 1 counts; any other status leaves both the paging state and the list
                // unchanged.
                if (getActModel().getStatus() == 1)
                {
                    // Only has_next == 1 means more pages; a response with has_next 0 is recorded
                    // as having no more data.
                    pageHolder.onSuccess(isLoadMore).setHasMoreData(getActModel().getHas_next() == 1).setData(getActModel().getList()).update();

                    // Load more appends the new page behind the shown items, and a reload replaces
                    // them all.
                    if (isLoadMore)
                    {
                        adapter.getDataHolder().appendData(getActModel().getList());
                    } else
                    {
                        adapter.getDataHolder().setData(getActModel().getList());
                    }
                }
            }
        });
    }

    /**
     * Supplies the user whose sessions are listed; it is already called from the constructor,
     * during the first request.
     */
    public abstract String getUserId();
}
