/*
 * Shows the owner comments of one site as a list fed by the activity-scoped TSiteDetailXViewModel
 * rather than by its own requests. onCreateLazyView reads siteId, sets the layout and calls
 * initView, which builds the adapter, a PagingManager and an observer. Each detail result is
 * handed to the PagingManager, and the FirstLoadListener callbacks here switch between the empty,
 * error and normal views. A scroll listener reports one show event per visible comment, and retry
 * asks the shared view model to reload.
 */
package com.lorvelia.housekeeper.company.site.detail;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.entity.AppBasicSceneVO;
import com.lorvelia.housekeeper.company.entity.TSiteDetailBean;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import com.lorvelia.tianeye.annotation.TrackPage;
import common.CollectionUtils;
import common.DensityUtil;

@Route(path = "/site/comment/list")
@TrackPage
public class TSiteCommentListFragment extends TCompanyLazyFragment implements FirstLoadListener {
    /**
     * Read from the arguments in initParam; stays 0 when no siteId argument was given.
     */
    private int siteId;
    private RecyclerView mRecyclerView;
    private TSiteDetailXViewModel mViewModel;
    private TSiteCommentListAdapter adapter;
    private PagingManager helper;
    private OnScrollListenerVisibleTrack listener;

    public static TSiteCommentListFragment newInstance(int siteId) {
        TSiteCommentListFragment siteFragment = new TSiteCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        siteFragment.setArguments(bundle);
        return siteFragment;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }

    protected void initParam(Bundle bundle) {
        siteId = bundle.getInt("siteId");
    }

    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.comment_list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mRecyclerView.getContext(), R.color.white));
        // One dp in pixels; for example at density 3.0 this is 3, so the last row gets a 60 px
        // bottom offset.
        final int unit = DensityUtil.dpToPx(1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The decoration is added before adapter is assigned below, so offset queries are
                // skipped while it is still null.
                if (adapter == null) return;
                if (parent.getChildAdapterPosition(view) == adapter.getData().size() - 1) {
                    outRect.bottom = unit * 20;
                }
            }
        });
        adapter = new TSiteCommentListAdapter(null);
        mRecyclerView.setAdapter(adapter);
        // Comments arrive as one complete list inside the site detail, so the page size is
        // Integer.MAX_VALUE and full-page checking is off.
        PagingConfig config = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(Integer.MAX_VALUE)
                .setFullPageCheck(false)
                .setListener(this)
                .build();
        helper = new PagingManager<>(config, mRecyclerView, adapter);
        adapter.setLoadMoreView(null);
        // Scoped to the activity, so this fragment shares the same view model instance and its
        // detail data with any other caller using the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(TSiteDetailXViewModel.class);
        mViewModel.getMSiteDetail().observe(this, (detailTDataResource -> {
            // Status 1 with data delivers the whole comment list in one call; status 2 goes to the
            // fail path; any other status is ignored and leaves the current view as it is.
            if (detailTDataResource.status == 1 && detailTDataResource.data != null) {
                TSiteDetailBean data = detailTDataResource.data;
                helper.onPagingLoadSuccess(data.getCommentDetailVOs());
            } else if (detailTDataResource.status == 2) {
                helper.onPagingLoadFail();
            }
        }));
        listener = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View v, int position) {
                // Guards against positions that no longer match the adapter data, for example
                // after the list was replaced.
                if (CollectionUtils.isOutOfBounds(adapter.getData(), position)) return;
                TCommentInfo itemData = adapter.getData().get(position);
                // hasShow is stored on the comment object itself, so each object is reported at
                // most once.
                if (itemData == null || itemData.hasShow) return;
                AppWidgetShowEvent.build()
                        .setWidgetUid("list")
                        .setWidgetIndex(String.valueOf(position))
                        .putString("widget_type", "业主评价")
                        .putInt("content_id", itemData.commentId)
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", itemData.companyId)
                        .putInt("site_id", siteId)
                        .putString("site_type", "site")
                        .report();
                itemData.hasShow = true;
            }
        };
        mRecyclerView.addOnScrollListener(listener);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // Arguments are read first so siteId is already set when the list starts reporting or
        // retrying.
        if (getArguments() != null) {
            initParam(getArguments());
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById looks up comment_list_view in
        // it.
        setContentView(R.layout.company_site_comment_list);
        initView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public Bundle onLifeBundle() {
        // cmp_id is added only when the shared detail, its scene and its companyId are all
        // present; cmp_type is added on every call.
        Bundle bundle = new Bundle();
        if (mViewModel != null) {
            TSiteDetailBean data = mViewModel.getData();
            if (data != null) {
                AppBasicSceneVO appBasicSceneVO = data.getAppBasicSceneVO();
                if (appBasicSceneVO != null) {
                    Integer companyId = appBasicSceneVO.getCompanyId();
                    if (companyId != null) {
                        bundle.putInt("cmp_id", companyId);
                    }
                }
            }
        }
        bundle.putString("cmp_type", "cmp");
        return bundle;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        //页面恢复可见时重新检查列表曝光
        if (mRecyclerView != null && listener != null) {
            listener.onVisibleToUserChanged(mRecyclerView);
        }
    }

    @Override
    public boolean onRetryStatusClick(int view) {
        if (mViewModel != null) {
            // The reloaded result is handled by the observer registered in initView.
            mViewModel.getData(getActivity(), siteId);
        }
        return false;
    }
}
