/*
 * Lists a company's construction sites inside a lazily created fragment, using a PagingManager
 * over a plain adapter. onCreateLazyView builds the views, the ViewModel observer and the paging
 * helper with pages of 20, starting at page 1. initNet and retries reset paging to load the first
 * page. The PagingManager calls request() for each page, which asks the ViewModel. The observer
 * then feeds the result back to the helper, and the first-load callbacks switch the page status
 * view.
 */
package com.lorvelia.housekeeper.company.site.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appoint.AppointManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.detail.provider.SitePlanBAdapter;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import java.util.List;

import app.page.keys.PageKeys;

/**
 * 装修公司详情 工地案例一种设计B
 */
@Route(path = "/company/site/list")
public class TSiteListFragment extends TCompanyLazyFragment implements BaseQuickAdapter.OnItemClickListener, DataRequester, FirstLoadListener {

    private int mCompanyId;

    private TSiteListViewModelNew mViewModel;

    private SitePlanBAdapter listAdapter;
    private PagingManager helper;
    private RecyclerView recyclerView;

    private void showTranslateLoadingView() {
        showCustomStatusView(2);
    }

    /**
     * Stores only a "status" argument, so a fragment made this way reads the companyId default of
     * -1.
     */
    public static TSiteListFragment newInstance(int businessStatus) {
        TSiteListFragment fragment = new TSiteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", businessStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the company id that request() and onLifeBundle use.
     */
    public static TSiteListFragment newInstance2(int id) {
        TSiteListFragment fragment = new TSiteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initNet() {
        super.initNet();
        showLoadView();
        // Relies on helper having been built in onCreateLazyView. resetPaging(false) starts the
        // first page request.
        helper.resetPaging(false);
    }

    @Override
    protected void onCreateLazyView(final Bundle savedInstanceState) {
        setContentView(R.layout.company_site_list_fragment);

        if (getArguments() != null) {
            // Falls back to -1 when the arguments have no "companyId".
            mCompanyId = getArguments().getInt("companyId", -1);
        }
        mViewModel = ViewModelProviders.of(this).get(TSiteListViewModelNew.class);
        recyclerView = findViewById(R.id.fc_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        listAdapter = new SitePlanBAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);

        PagingConfig config = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        // Binds the config, RecyclerView and adapter, so page loading and load-more state live in
        // this helper rather than in the adapter.
        helper = new PagingManager<>(config, recyclerView, listAdapter);

        listAdapter.setLoadMoreView(new PagingLoadMoreView());
        mViewModel.getSiteListLiveData().observe(this, new Observer<TDataResource<List<TDetailSite.SiteInfo>>>() {
            @Override
            public void onChanged(TDataResource<List<TDetailSite.SiteInfo>> resource) {
                // A null resource, or any status other than 1, counts as a failed page, so the
                // helper can show the error or load-more failure.
                if (resource == null || resource.status != 1) {
                    helper.onPagingLoadFail();
                    return;
                }
                helper.onPagingLoadSuccess(resource.data);
            }
        });


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(PageKeys.PAGE_TYPE, "cmp");
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        // The company name comes from the shared CompanyDetailParams singleton, not from this
        // fragment's arguments.
        bundle.putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName());
        bundle.putString("cmp_type", "cmp");
        // page_class is "new_page" when the selected city is in the AB test, else "old_page".
        bundle.putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page");
        return bundle;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return listAdapter;
    }

    @Override
    public boolean onRetryStatusClick(int statusCode) {
        // Shows the load view again and reloads from the first page.
        showLoadView();
        helper.resetPaging(false);
        return true;
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void request(int pageIndex, int pageSize) {
        // The company id is -1 when the fragment was created without one.
        mViewModel.loadSiteListData(mCompanyId, pageIndex, pageSize);
    }
}
