/*
 * Shows the "经验" tab of search results, loading pages from search/app/list through a form-encoded
 * POST with scope 2 and the current user's uid. onAttach reads the search key and search method
 * from the arguments, and these go to the adapter and the exposure reports, while request sends
 * the base class's mKey. A scroll tracker reports each row's exposure once, using a flag kept on
 * the row model. Two item decorations add a top header gap and a thin inset divider under each
 * row.
 */
package com.lorvelia.housekeeper.index.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.TSearchTianYan;
import com.lorvelia.housekeeper.index.adapter.TSearchStrategyAdapter;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.TSearchCommFragment;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.MediaType;
import netcallback.ApiCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.HashMap;

public class TSearchStrategyFragment extends TSearchCommFragment<ViewModel, TSearchStrategyAdapter> implements TSearchTabInterface<String> {
    private String mSearchKey;

    private Context mContext;
    private String mSearchMethod;

    @Override
    public void refreshAllData(String string) {

    }

    @Override
    protected int getCurrentPos() {
        // Returns the fixed index 6 to the base class.
        return 6;
    }

    @Override
    public String getTabTile() {
        return "经验";
    }

    /**
     * Builds the paging parameters, with scope fixed at 2 and the uid taken from TUserManager.
     */
    public void getSearchStrategy(Context context, int page, int perPage, String key , ApiCallback<TSearchWithTagBean> api) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("perPage", perPage);
        param.put("keyWord", key);
        param.put("scope", 2);
        param.put("uid", TUserManager.getInstance().getuid());
        NetManager.getContextManager(context).send(
                new TCommonJavaC2PostRequest(param, "search/app/list", TSearchWithTagBean.class) {
                    @Override
                    public MediaType getPostMediaType() {
                        // Overridden so the parameters are sent form-urlencoded.
                        return MediaType.FORM_URLENCODED;
                    }
                }, api).execute();
    }

    @Override
    public void netInit() {
        // The loading view is added before the first page is requested; request's success callback
        // hides it.
        addLoadingView(mRecyclerView);
        mAdapter.startFirstLoad();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, final int position) {
                // Skips positions the tracker reports that lie outside the current data, for
                // example while the list is still empty.
                if (mAdapter.getData() == null) {
                    return;
                }
                if (position >= mAdapter.getData().size()) {
                    return;
                }
                THomeRecommendBean model = mAdapter.getData().get(position);
                // Because hasShow is stored on the model, a row is reported only once, even when
                // it is scrolled back into view.
                if (!model.getHasShow()) {
                    model.setHasShow(true);
                    TSearchTianYan.showReportFragment(model.getReferIdInt(), position
                    , mSearchKey, mSearchMethod, mAllRows, "strategy");
                }
            }

        });

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            Paint paint = new Paint();

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves half of 1dp below each row; integer division means that if dp2px(1)
                // returns 3, the gap is 1px.
                outRect.bottom = DensityUtils.dp2px(1) / 2;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(getResources().getColor(R.color.strategy_line_color));
                // Draws a line across that gap under each attached child, inset 16dp on both
                // sides, so the line and the offset have the same height.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int left = child.getLeft() + DensityUtils.dp2px(16);
                    int right = child.getRight() - DensityUtils.dp2px(16);
                    int top = child.getBottom();
                    int bottom = child.getBottom() + DensityUtils.dp2px(1) / 2;
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Arguments are read in onAttach, so the key and method are ready before the adapter and
        // tracker use them.
        if (getArguments() != null) {
            mSearchKey = getArguments().getString("key");
            mSearchMethod = getArguments().getString("extra_key_search_method");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void onFirstLoadEmpty() {
        super.onFirstLoadEmpty();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the shared header spacing of 16, next to the divider added in onActivityCreated.
        mRecyclerView.addItemDecoration(TSearchUtil.getRecyclerViewHead(16));
    }

    @Override
    public void request(int page, int perPage) {
        // The request sends mKey from the base class, not mSearchKey from the arguments.
        getSearchStrategy(getContext(), page, perPage, mKey, new ApiCallback<TSearchWithTagBean>() {
            @Override
            public void onSuccess(TSearchWithTagBean actModel, int rows) {
                // The total row count is kept on both the fragment (used in exposure reports) and
                // the adapter.
                mAllRows = rows;
                mAdapter.mAllRows=rows;
                hideLoadingView();
                mAdapter.onPagingLoadSuccess(actModel.feedVos, false);

            }

            @Override
            public void onError(ApiError error) {
                // On error, the adapter's paging failure handling runs; the loading view is not
                // hidden here.
                mAdapter.onPagingLoadFail();
            }
        });
    }

    @Override
    public TSearchStrategyAdapter createAdapter() {
        TSearchStrategyAdapter adapter = new TSearchStrategyAdapter(mRecyclerView, mDefaultConfig, R.layout.psp_item_list);
        // The adapter receives the key and method that onAttach read from the arguments.
        adapter.addSearchBehavior(mSearchKey, mSearchMethod);
        return adapter;

    }
}
