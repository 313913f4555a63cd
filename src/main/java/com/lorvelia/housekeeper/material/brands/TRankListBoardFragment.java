/*
 * Shows one category's brand ranking as a paged list with pull-to-refresh, loading pages through
 * TRankListViewModel. PagingManager drives paging: resetPaging and load-more call back into
 * request(), which asks the view model for that page number. The view model's LiveData result goes
 * back to the paging manager, and the FirstLoadListener callbacks switch between the normal, empty
 * and error status views. Each visible row sends one exposure event through a scroll listener and
 * a flag on the item. A tap on a row's child view sends a click event and routes to the item's
 * target URL.
 */
package com.lorvelia.housekeeper.material.brands;

import app.util.toast.TsdkLogger;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.material.brands.bean.BrandListInfo;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import app.fenmenix.Result2;
import pagestatus2.PageStatusConfig;

/**
 * className: TRankListBoardFragment
 *
 * @description: 品牌榜单页面
 */
@TTianEyePageInfo(bizlevel = "如何选材|如何选材品牌排行页|", is_show = 1, page_name = "如何选材品牌排行页")
public class TRankListBoardFragment extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {

    private int mPosition;
    /**
     * Comes from the "categoryId" argument and stays 0 when no arguments are set. It picks which
     * brand list the view model loads, and it is sent as widget_target on every show and click
     * event and in onLifeBundle.
     */
    private int mSubCategoryId;
    private String mTabName;

    private TSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Tracks page numbers, starting at page 1 with 30 items per page. It calls request() on this
     * fragment and takes the results forwarded by the LiveData observer.
     */
    private PagingManager pagingHelper;
    private TRankListViewModel mViewModel;
    private TRankListBoardAdapter mAdapter;

    /**
     * Kept in a field so onResumeLazy can re-run visibility tracking on the same listener that is
     * attached to the list.
     */
    private OnScrollListenerVisibleTrack mOnScrollListenerVisibleTrack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPosition = getArguments().getInt("position");
            mSubCategoryId = getArguments().getInt("categoryId");
            mTabName = getArguments().getString("tabName");
            TsdkLogger.warnTagged("TCertifiedBrandFragment", " mPosition =" + mPosition + ", mSubCategoryId"
                    + mSubCategoryId + " , tabName=" + mTabName);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // Order matters here. The observer set up in initViewModel dereferences pagingHelper, so
        // initViews must run first. resetPaging runs last, so the observer is attached before the
        // first request is made.
        setContentView(R.layout.fragment_certified_brand);
        initViews();
        initViewModel();
        if (pagingHelper != null) {
            // The loading status view covers the list until one of the onFirstLoad callbacks
            // replaces it.
            showLoadView();
            pagingHelper.resetPaging();
        }
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, so each tab instance has its own view model
        // and LiveData.
        mViewModel = ViewModelProviders.of(this).get(TRankListViewModel.class);
        mViewModel.mutableLiveData().observe(this, result -> {
            // Every result stops the refresh spinner. Result codes other than 1 and 2 do nothing
            // beyond this.
            setRefresh(false);
            switch (result.code) {
                case 1: {
                    try {
                        // Raw cast: data is treated as the page's list of BrandListInfo. Any
                        // exception from the cast or from paging is only logged here.
                        pagingHelper.onPagingLoadSuccess((List) result.data);
                    } catch (Exception e) {
                        TsdkLogger.errorTagged("TCertifiedBrandFragment", "initViewModel Exception : " + e.getLocalizedMessage());
                    }
                    break;
                }
                case 2: {
                    // The failure goes to the paging manager, which reports first-load outcomes
                    // back through the FirstLoadListener methods it was configured with.
                    pagingHelper.onPagingLoadFail();
                    break;
                }
            }
        });
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.main_color));

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TRankListBoardAdapter(new ArrayList<>());
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Pages start at 1 and hold 30 items each. request() passes only the page number on to the
        // view model.
        PagingConfig config = PagingConfig.builder().setFirstPage(1).setPageSize(30).setRequester(this).setListener(this).build();
        pagingHelper = new PagingManager(config, recyclerView, mAdapter);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh restarts from the first page without showing the loading status view.
        // The observer stops the spinner once a result arrives.
        refreshLayout.setOnRefreshListener(() -> {
            if (pagingHelper != null) {
                pagingHelper.resetPaging();
            }
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Leaves a 10dp gap below every row, including the last one.
                outRect.bottom = DensityUtil.dp2px(10);
            }
        });

        mOnScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View viewItem, int position) {
                // The size check skips positions past the loaded data, such as a load-more footer
                // row.
                if (mAdapter != null && position < mAdapter.getData().size()) {
                    BrandListInfo info = mAdapter.getData().get(position);
                    // The flag lives on the item object, so this show event is sent at most once
                    // per item object, however often the row scrolls back into view.
                    if (info != null && !info.isReported) {
                        AppWidgetEvent.build("appWidgetShow")
                                .setWidgetUid("brand_list")
                                .setWidgetIndex(position + "")
                                .putString("widget_title", info.brandName)
                                .putInt("widget_target", mSubCategoryId)
                                .report();
                        info.isReported = true;
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(mOnScrollListenerVisibleTrack);

        // Listens for clicks on child views that the adapter registers, not for whole-row clicks.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mAdapter != null && position <= mAdapter.getItemCount()) {
                BrandListInfo info = mAdapter.getData().get(position);
                if (info != null) {
                    // The click event is sent even when targetUrl is empty. Only the navigation
                    // below depends on it.
                    AppWidgetEvent.build("appWidgetClick")
                            .setWidgetUid("brand_list")
                            .setWidgetIndex(position + "")
                            .putString("widget_title", info.brandName)
                            .putInt("widget_target", mSubCategoryId)
                            .report();

                    if (!TextUtils.isEmpty(info.targetUrl)) {
                        TRoute.go(info.targetUrl);
                    }
                }
            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        // On resume, visibility is re-checked so rows already on screen are reported without
        // waiting for a scroll.
        if (mOnScrollListenerVisibleTrack != null && recyclerView != null) {
            mOnScrollListenerVisibleTrack.onVisibleToUserChanged(recyclerView);
        }
    }

    private void refreshPage(int pageIndex) {
        // Passes the activity as context and true as the last flag. TRankListFragment passes false
        // with the same category and page.
        mViewModel.getBrandListWithoutTab(getActivity(), mSubCategoryId, pageIndex, true);
    }

    @Override
    public void request(int pageNo, int pageSize) {
        // Only pageNo is forwarded. The pageSize of 30 from the config is not passed to the view
        // model.
        refreshPage(pageNo);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // The empty, network-error and loading states share one layout, pushed down 180dp from the
        // top.
        PageStatusConfig statusConfig = new PageStatusConfig();
        statusConfig.setStatusTopMargin(DensityUtil.dp2px(180));
        statusConfig.setEmptyLayout(R.layout.rank_page_multi_status);
        statusConfig.setNetErrorLayout(R.layout.rank_page_multi_status);
        statusConfig.setLoadLayout(R.layout.rank_page_multi_status);
        return statusConfig;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        if (pagingHelper != null) {
            showLoadView();
            pagingHelper.resetPaging();
        }
        return true;
    }

    @Override
    public void showLoadView() {
        showCustomStatusView(2);
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("widget_target", mSubCategoryId);
        return bundle;
    }

    @Override
    public void onFirstLoadSuccess() {
        // Callbacks can arrive after the fragment has left its activity. Status views are only
        // changed while it is still added.
        if (!isAdded() || isDetached()) {
            return;
        }
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        if (!isAdded() || isDetached()) {
            return;
        }
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        if (!isAdded() || isDetached()) {
            return;
        }
        // The adapter is emptied so the error view does not appear alongside rows from an earlier
        // load.
        mAdapter.setNewData(null);
        showNetErrorView();
    }

    private void setRefresh(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }
}
