/*
 * Shows a paged list of diary recommendations in a company tab. PagingManager drives page requests
 * through request, and the view model's LiveData answers them. The view model is created in
 * onCreate; the view, adapter, observer and PagingManager are created in onCreateLazyView. A
 * refresh that arrives before the PagingManager exists is remembered in needLoadDataAfterInit and
 * started on the next lazy resume. First-load outcomes switch the page between normal, empty and
 * network-error states.
 */
package com.lorvelia.housekeeper.company.decoration.recommend;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyTabFragment;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyDiaryDetail;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import common.DensityUtil;

import java.util.List;

import pagestatus2.PageStatusConfig;

@TTianEyePageInfo(page_name = "网店跟着业主选列表", bizlevel = "网店|网店列表页|", is_show = 1)
@Route(path = "/decoration/recommend/list")
public class TUserRecommendFragment extends TCompanyTabFragment implements DataRequester, FirstLoadListener {

    private TUserRecommendViewModel mViewModel;

    private TUserRecommendAdapter mRecommendAdapter;

    private PagingManager helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Created only when attached to an activity; refreshPage uses mViewModel without a
            // null check, so requests must not start before this has run.
            mViewModel = ViewModelProviders.of(this).get(TUserRecommendViewModel.class);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.company_fragment_user_recommend);
        mRecycler = (RecyclerView) mBaseRootView.findViewById(R.id.user_recommend_recycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive through PagingManager as pages load.
        mRecommendAdapter = new TUserRecommendAdapter(null,getActivity());
        mRecommendAdapter.setLoadMoreView(new PagingLoadMoreView());
        mRecycler.setAdapter(mRecommendAdapter);

        if (mViewModel != null) {
            mViewModel.getUserRecommendData().observe(this, new Observer<TDataResource<List<TCompanyDiaryDetail>>>() {
                @Override
                public void onChanged(TDataResource<List<TCompanyDiaryDetail>> listTDataResource) {
                    List<TCompanyDiaryDetail> userWrapperData = listTDataResource.data;
                    if (null != helper) {
                        // Status 1 passes the page's data to the paging manager and status 2 marks
                        // the page as failed. Any other status is ignored, and results that arrive
                        // before helper exists are dropped.
                        if (listTDataResource.status == 1) {
                            helper.onPagingLoadSuccess(userWrapperData);
                        } else if (listTDataResource.status == 2) {
                            helper.onPagingLoadFail();
                        }
                    }
                }
            });
        }

        // Pages are numbered from 1 with 30 rows each; this fragment is both the requester,
        // through request, and the first-load listener.
        PagingConfig config = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(30)
                .setRequester(this)
                .setListener(this).build();
        helper = new PagingManager(config, mRecycler, mRecommendAdapter);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        return config;
    }

    @Override
    public void request(int page, int pageSize) {
        // pageSize is not forwarded; only the page number reaches the view model.
        refreshPage(page);
    }

    private void refreshPage(int page) {
        mViewModel.requestUserRecommendData(page);
    }

    @Override
    public void onRefresh() {
        if (helper != null) {
            helper.resetPaging();
        } else {
            // A refresh that comes before onCreateLazyView has built helper only sets the flag;
            // onResumeLazy then shows the loading view and resets paging once.
            needLoadDataAfterInit = true;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        if (helper != null && needLoadDataAfterInit) {
            showLoadView();
            helper.resetPaging();
            needLoadDataAfterInit = false;
        }

    }

    @Override
    public boolean hideFilterPageAndResetSelect() {
        return false;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        if (helper != null) {
            showLoadView();
            helper.resetPaging();
        }
        return true;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mRecommendAdapter;
    }

    @Override
    public void appBarScroll(AppBarLayout appBarLayout, int verticalOffset) {
        // Do nothing.
    }

    @Override
    public List getData() {
        // Returns null until the lazy view has been created.
        return mRecommendAdapter != null ? mRecommendAdapter.getData() : null;
    }

    @Override
    public void notifyDistanceSort(TFilterConfigs configs, boolean distanceSort) {
        //Do nothing.
    }

    @Override
    public void refreshCityInternal() {
        //Do nothing.
    }

    @Override
    public void onFirstLoadSuccess() {
        // Page status views are changed only while the fragment is added and not detached, so late
        // callbacks after removal leave them alone.
        if (isAdded() && !isDetached()) {
            showNormalView();
        }
    }

    @Override
    public void onFirstLoadEmpty() {
        if (isAdded() && !isDetached()) {
            showEmptyView();
        }
    }

    @Override
    public void onFirstLoadFail() {
        if (isAdded() && !isDetached()) {
            // The adapter is emptied before the network error view is shown, so no earlier rows
            // remain under it.
            mRecommendAdapter.setNewData(null);
            showNetErrorView();
        }
    }
}
