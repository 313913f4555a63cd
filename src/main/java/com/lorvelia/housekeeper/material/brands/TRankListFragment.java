/*
 * Shows one category's certified-brand list as a paged list with pull-to-refresh, using the same
 * paging flow as TRankListBoardFragment. PagingManager calls request(), TRankListViewModel loads
 * the page, and the LiveData observer hands results back to the paging manager, which reports
 * first-load outcomes to switch status views. A scroll listener sends a show event once per item
 * object. A whole-row tap sends a click event and then calls MaterialIndexReporter with the item's
 * brand id and uid. The view must be built before the observer is attached and before paging is
 * reset.
 */
package com.lorvelia.housekeeper.material.brands;

import app.util.toast.TsdkLogger;

import android.graphics.Rect;
import android.os.Bundle;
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
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.material.brands.bean.BrandListInfo;
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import app.fenmenix.Result2;
import pagestatus2.PageStatusConfig;

/**
 * className: TRankListFragment
 *
 * @description: 品牌榜单列表页
 */
@TTianEyePageInfo(bizlevel = "如何选材|如何选材认证品牌页|", is_show = 1, page_name = "如何选材认证品牌页")
public class TRankListFragment extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {

    private int mPosition;
    /**
     * Comes from the "categoryId" argument and stays 0 when no arguments are set. It selects the
     * list the view model loads, and it is sent as widget_target on every show and click event and
     * in onLifeBundle.
     */
    private int mSubCategoryId;
    private String mTabName;

    private TSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Handles page numbers starting at 1 with 30 items per page. It calls request() and receives
     * the results forwarded by the LiveData observer.
     */
    private PagingManager pagingHelper;
    private TRankListViewModel mViewModel;
    private TRankListAdapter mAdapter;

    /**
     * Held so onResumeLazy can re-run visibility tracking without a scroll.
     */
    private OnScrollListenerVisibleTrack mOnScrollListenerVisibleTrack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before the lazy view exists, so the category id is set when the first
        // request fires.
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
        // initViews creates pagingHelper, and the observer in initViewModel dereferences it, so
        // this order is needed. resetPaging then issues the first request after the observer is in
        // place.
        setContentView(R.layout.fragment_certified_brand);
        initViews();
        initViewModel();
        if (pagingHelper != null) {
            // The loading status view stays up until an onFirstLoad callback replaces it.
            showLoadView();
            pagingHelper.resetPaging();
        }
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, so each tab keeps its own LiveData.
        mViewModel = ViewModelProviders.of(this).get(TRankListViewModel.class);
        mViewModel.mutableLiveData().observe(this, result -> {
            // Every result, whatever its code, stops the refresh spinner first.
            setRefresh(false);
                switch (result.code) {
                    case 1: {
                        try {
                            // Raw cast: data is treated as the page's list of BrandListInfo. Here,
                            // unlike TRankListBoardFragment, an exception is logged and then also
                            // handled as a failed load, so paging still learns the outcome.
                            pagingHelper.onPagingLoadSuccess((List) result.data);
                        } catch (Exception e) {
                            TsdkLogger.errorTagged("TCertifiedBrandFragment", "initViewModel Exception : " + e.getLocalizedMessage());
                            pagingHelper.onPagingLoadFail();
                        }
                        break;
                    }
                    case 2: {
                        // The failure goes to the paging manager, which reports first-load results
                        // through the FirstLoadListener callbacks below.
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
        mAdapter = new TRankListAdapter(new ArrayList<>());
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Pages start at 1 with 30 items each. Only the page number reaches the view model.
        PagingConfig config = PagingConfig.builder().setFirstPage(1).setPageSize(30).setRequester(this).setListener(this).build();
        pagingHelper = new PagingManager(config, recyclerView, mAdapter);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh restarts from page 1 without the loading status view. The observer
        // clears the spinner when the result comes back.
        refreshLayout.setOnRefreshListener(() -> {
            if (pagingHelper != null) {
                pagingHelper.resetPaging();
            }
        });

        mOnScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View viewItem, int position) {
                // The size check skips positions past the loaded data, such as the load-more
                // footer.
                if (mAdapter != null && position < mAdapter.getData().size()) {
                    BrandListInfo info = mAdapter.getData().get(position);
                    // The isReported flag on the item keeps this show event to once per item
                    // object.
                    if (info != null && !info.isReported) {
                        AppWidgetEvent.build("appWidgetShow")
                                .setWidgetUid("authority_brand_list")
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

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 10dp of space below every row, the last included.
                outRect.bottom = DensityUtil.dp2px(10);
            }
        });

        // Reacts to taps on the whole row, whereas TRankListBoardFragment listens for child-view
        // clicks.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter != null && position <= mAdapter.getItemCount()) {
                BrandListInfo info = mAdapter.getData().get(position);
                if (info != null) {
                    AppWidgetEvent.build("appWidgetClick")
                            .setWidgetUid("authority_brand_list")
                            .setWidgetIndex(position + "")
                            .putString("widget_title", info.brandName)
                            .putInt("widget_target", mSubCategoryId)
                            .report();
                    // After the click event, this also reports through MaterialIndexReporter with
                    // the brand id, the uid and the value 1.
                    MaterialIndexReporter.reportHomePageExposure(getActivity(), info.brandId, info.uid, 1);
                }
            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Re-checks visibility on resume so rows already shown get their exposure event.
        if (mOnScrollListenerVisibleTrack != null && recyclerView != null) {
            mOnScrollListenerVisibleTrack.onVisibleToUserChanged(recyclerView);
        }
    }

    private void refreshPage(int pageIndex) {
        // Uses getContext() and false as the last flag, with the same category and page arguments
        // as TRankListBoardFragment.
        mViewModel.getBrandListWithoutTab(getContext(), mSubCategoryId, pageIndex, false);
    }

    @Override
    public void request(int pageNo, int pageSize) {
        // pageSize is not forwarded; the view model receives only pageNo.
        refreshPage(pageNo);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // The empty, network-error and loading states share one layout, placed 180dp below the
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
        // Retry shows the loading view, restarts from page 1 and always reports the click as
        // handled.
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
        // Adds the category id under widget_target, matching the key used in the widget events.
        Bundle bundle = new Bundle();
        bundle.putInt("widget_target", mSubCategoryId);
        return bundle;
    }

    @Override
    public void onFirstLoadSuccess() {
        // Callbacks can land after the fragment is detached. Status views change only while it is
        // still added.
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
        // The adapter is cleared so stale rows are not shown under the network-error view.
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
