/*
 * Shows one tab of certified brands as a paged list with pull-to-refresh. The pager is built with
 * this fragment as both requester and first-load listener, and each page request goes to the view
 * model. The view model's LiveData result then returns the rows to the pager or reports a failure.
 * The list records each brand's first appearance on screen and every click.
 */
package com.lorvelia.housekeeper.material.brands;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineContentBean;
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineDataBean;
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆 认证品牌
 */
public class TCertifiedBrandFragment extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {
    /**
     * The cast needs the fragment to be hosted by TCertifiedBrandActivity; any other host throws
     * ClassCastException.
     */
    private TCertifiedBrandActivity activity;
    private RecyclerView recyclerView;
    private TSwipeRefreshLayout refreshLayout;
    private PagingManager pagingHelper;
    private TCertifiedBrandAdapter mAdapter;
    private TCertifiedBrandViewModel mViewModel;
    /**
     * The next three fields are read from the arguments in onCreate. With no arguments they stay
     * 0, 0 and null.
     */
    private int mPosition;
    private int mSubCategoryId;
    private String mTabName;
    private OnScrollListenerVisibleTrack mOnScrollListenerVisibleTrack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (TCertifiedBrandActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPosition = getArguments().getInt("position");
            mSubCategoryId = getArguments().getInt("categoryId");
            mTabName = getArguments().getString("tabName");
            TsdkLogger.warnTagged("TCertifiedBrandFragment", " mPosition =" + mPosition+", mSubCategoryId"+mSubCategoryId+" , tabName="+mTabName);
        }
    }

    /**
     * Order matters: initViews creates pagingHelper and initViewModel starts observing before
     * resetPaging asks for the first page. Otherwise the first result would have no observer or
     * pager.
     */
    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_certified_brand);
        initViews();
        initViewModel();
        if (pagingHelper != null) {
            showLoadView();
            pagingHelper.resetPaging();
        }
    }

    private void initViewModel() {
        mViewModel = new TCertifiedBrandViewModel();
        // Observing with the fragment as owner ties delivery to its lifecycle. Codes other than 1
        // and 2 only stop the refresh spinner.
        mViewModel.getBigBrandOnlineData().observe(this, result -> {
            setRefresh(false);
            // 1: data loaded, 2: request failed
            switch (result.code) {
                case 1:
                    // A null data, page result or rows field throws here; it is logged and the
                    // page is reported to the pager as failed.
                    try {
                        pagingHelper.onPagingLoadSuccess(result.data.bigOnlineBrandPageResult.rows);
                    } catch (Exception e) {
                        TsdkLogger.errorTagged("TCertifiedBrandFragment","initViewModel Exception : "+e.getLocalizedMessage());
                        pagingHelper.onPagingLoadFail();
                    }
                    break;
                case 2:
                    pagingHelper.onPagingLoadFail();
                    break;
            }
        });
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this.getActivity(), R.color.main_color));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and the pager fills it page by page.
        List<BigBrandOnlineContentBean.BrandList> list = new ArrayList<>();
        mAdapter = new TCertifiedBrandAdapter(list);
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Pages count from 1 with 30 rows each. request passes only the page number on, so the
        // size is not sent from this fragment.
        PagingConfig config = PagingConfig.builder().setFirstPage(1).setPageSize(30).setRequester(this).setListener(this).build();
        pagingHelper = new PagingManager<>(config, recyclerView, mAdapter);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(() -> {
            if (pagingHelper != null) {
                pagingHelper.resetPaging();
            }
        });
        // Reports a brand the first time its row is seen. The isReported flag on the row object
        // stops a second report while that object stays in the adapter.
        mOnScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The position can lie past the data, for example on the load-more footer row, so
                // it is checked before get().
                if (mAdapter == null || position >= mAdapter.getData().size()) {
                    return;
                }
                BigBrandOnlineContentBean.BrandList brandList = mAdapter.getData().get(position);
                if (brandList != null && brandList.brand != null && !brandList.isReported) {
                    MaterialIndexReporter.reportBrandListItem("appWidgetShow", position + "", brandList.brand.brandId + "", brandList.brand.brandName,mTabName);
                    brandList.isReported = true;
                }
            }
        };
        recyclerView.addOnScrollListener(mOnScrollListenerVisibleTrack);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the first included, gets a 10 dp top gap.
                outRect.top = DensityUtil.dp2px(10);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter == null || position >= mAdapter.getData().size()) {
                return;
            }
            BigBrandOnlineContentBean.BrandList brandList = mAdapter.getData().get(position);
            // A click on a row with no brand is ignored. Otherwise the click is reported with the
            // tab name, and reportHomePage is called with the brand id and uid.
            if (brandList!=null&&brandList.brand!=null){
                MaterialIndexReporter.reportBrandListItem("appWidgetClick",position+"",brandList.brand.brandId+"",brandList.brand.brandName,mTabName);
                MaterialIndexReporter.reportHomePage(getActivity(),brandList.brand.brandId,brandList.brand.uid);
            }
        });
    }

    @Override
    public boolean onRetryStatusClick(int statusType) {
        if (pagingHelper != null) {
            showLoadView();
            pagingHelper.resetPaging();
        }
        return true;
    }

    private void setRefresh(boolean mark) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(mark);
        }
    }

    @Override
    public void request(int page, int pageSize) {
        refreshPage(page);
    }

    private void refreshPage(int page) {
        mViewModel.getBrandListWithoutTab(getActivity(), mSubCategoryId, page);
    }

    @Override
    public void onFirstLoadEmpty() {
        // The isAdded and isDetached checks skip view changes when the callback arrives after the
        // fragment has left its activity.
        if (isAdded() && !isDetached()) {
            showEmptyView();
        }
    }

    @Override
    public void onFirstLoadFail() {
        if (isAdded() && !isDetached()) {
            // Passing null clears whatever rows the adapter held before the error view is shown.
            mAdapter.setNewData(null);
            showNetErrorView();
        }
    }

    @Override
    public void onFirstLoadSuccess() {
        if (isAdded() && !isDetached()) {
            showNormalView();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (mOnScrollListenerVisibleTrack!=null&& recyclerView!=null){
            mOnScrollListenerVisibleTrack.onVisibleToUserChanged(recyclerView);
        }
    }
}
