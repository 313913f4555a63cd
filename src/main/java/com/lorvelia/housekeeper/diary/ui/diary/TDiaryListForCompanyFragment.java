package com.lorvelia.housekeeper.diary.ui.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryChannelTabListAdapter;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import netcallback.ApiCallback;

/**
 * A company's diaries (/locale/diary/company/list), page by page from diarybook/company/channel/list;
 * the "companyId" argument names the company. A diary opens its book at that diary.
 */
@Route(path = "/locale/diary/company/list")
public class TDiaryListForCompanyFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    private static final int PAGE_SIZE = 20;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private DiaryChannelTabListAdapter mAdapter;
    private PagingManager<TDiaryDetail, BaseViewHolder> mPaging;
    private String mCompanyId;

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.NORMAL_LAZY;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mCompanyId = getArguments().getString("companyId");
        }
        mSwipeRefreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext));
        mAdapter = new DiaryChannelTabListAdapter(false, TDiaryListForCompanyFragment.class.getCanonicalName());
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            TDiaryDetail detail = mAdapter.getItem(position);
            if (detail != null && detail.getAdEntity() == null && detail.getDiaryVO() != null) {
                Intent intent = new Intent(mAttachContext, TLocaleDetailActivity.class);
                intent.putExtra("localeid", String.valueOf(detail.getSceneId()));
                intent.putExtra("diary_id", detail.getDiaryVO().getId());
                intent.putExtra("ownerid", detail.getOwnerId());
                startActivity(intent);
            }
        });
        PagingConfig config = PagingConfig.builder()
                .setPageSize(PAGE_SIZE)
                .setRequester(this)
                .setListener(this)
                .build();
        mPaging = new PagingManager<>(config, recyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPaging.resetPaging(true));
        mPaging.startFirstLoad();
    }

    @Override
    public void request(int page, int pageSize) {
        TDiaryApi.getCompanyChannelList(mAttachContext, mCompanyId, page, PAGE_SIZE, new ApiCallback<List<TDiaryDetail>>() {
            @Override
            public void onSuccess(List<TDiaryDetail> list, int total) {
                mPaging.onPagingLoadSuccess(list);
            }

            @Override
            public void onError(ApiError error) {
                mPaging.onPagingLoadFail();
            }
        });
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    @Override
    public void onFirstLoadEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        mSwipeRefreshLayout.setRefreshing(false);
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
        showNormalView();
    }
}
