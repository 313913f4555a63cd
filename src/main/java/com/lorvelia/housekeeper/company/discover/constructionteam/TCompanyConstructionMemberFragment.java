package com.lorvelia.housekeeper.company.discover.constructionteam;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.discover.bean.TCompanyConstructionMemberInfo;
import com.lorvelia.housekeeper.databinding.CompanyActivityConstructionMembersBinding;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import netcallback.ApiCallback;

/**
 * The company detail's construction team tab (route /company/constructor/list): the team list's
 * pages, as the team list screen shows them; a member opens its detail. The company is the
 * "companyId" argument, else the company of the detail page open.
 */
@Route(path = "/company/constructor/list")
public class TCompanyConstructionMemberFragment extends TCompanyLazyFragment implements DataRequester, FirstLoadListener {

    private int companyId;
    private String companyName;
    private TConstructionMemberListAdapter adapter;
    private PagingConfig config;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        CompanyActivityConstructionMembersBinding binding = CompanyActivityConstructionMembersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle args = getArguments();
        companyId = args != null && args.containsKey("companyId")
                ? args.getInt("companyId") : CompanyDetailParams.getInstance().getCompanyId();
        companyName = CompanyDetailParams.getInstance().getCompanyName();
        config = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(ConstructionMemberApi.PAGE_SIZE)
                .setRequester(this)
                .setListener(this)
                .build();
        binding.rvConstructionMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TConstructionMemberListAdapter(binding.rvConstructionMembers, config);
        adapter.setCompanyInfo(companyId, companyName);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        adapter.setOnItemClickListener((a, view, position) -> {
            TCompanyConstructionMemberInfo info = adapter.getItem(position);
            if (info != null) {
                TCompanyConstructionMemberDetailActivity.start(getContext(), info.getTid(), companyId, companyName);
            }
        });
        binding.rvConstructionMembers.setAdapter(adapter);
    }

    @Override
    protected void initNet() {
        super.initNet();
        showLoadView();
        adapter.startFirstLoad();
    }

    @Override
    public void request(int pageNo, int pageSize) {
        new ConstructionMemberApi().fetch(getContext(), companyId, pageNo, pageSize,
                new ApiCallback<List<TCompanyConstructionMemberInfo>>() {
                    @Override
                    public void onSuccess(List<TCompanyConstructionMemberInfo> result, int totalPage) {
                        if (isAdded()) {
                            if (result != null) {
                                config.setTotalCount(totalPage);
                            }
                            adapter.onPagingLoadSuccess(result, false);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (isAdded()) {
                            adapter.onPagingLoadFail();
                        }
                    }
                });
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
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        adapter.resetPaging();
        return true;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }
}
