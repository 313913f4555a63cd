package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankRv;
import com.lorvelia.housekeeper.material.rank.vm.TMaterialRankViewModel;

/**
 * The base of the material ranking pages: a pull-to-refresh list under a title bar that fades in
 * as the list scrolls. A page sets its adapter in initAdapter, observes the view model in initVM
 * and asks for its data in initData; a refresh or load-more result comes back on the main thread.
 */
public abstract class TMaterialBaseRankActivity extends TBaseUiActivity implements SwipeRefreshLayout.OnRefreshListener {

    protected TMaterialRankViewModel viewModel;
    protected BaseQuickAdapter materialRankAdapter;
    protected SwipeRefreshLayout refreshLayout;
    protected TMaterialRankRv materialRankRv;
    protected RecyclerView mRv;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /** Set while the next result is a further page, to be added to the rows shown. */
    protected boolean isLoadMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        initView();
        initAdapter();
        initVM();
        initListener();
        initData();
    }

    protected int initLayout() {
        return R.layout.activity_material_base_rank;
    }

    protected void initView() {
        refreshLayout = findViewById(R.id.material_rank_refresh_layout);
        materialRankRv = findViewById(R.id.material_rank_rv);
        mRv = materialRankRv.getRv();
        mRv.setLayoutManager(new LinearLayoutManager(this));
    }

    protected void initAdapter() {
        if (materialRankAdapter != null) {
            materialRankAdapter.bindToRecyclerView(mRv);
        }
    }

    protected void initVM() {
        viewModel = ViewModelProviders.of(this).get(TMaterialRankViewModel.class);
    }

    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    protected void initData() {
        setRefreshing(true);
    }

    protected void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    protected boolean isEmptyData() {
        return materialRankAdapter == null || materialRankAdapter.getData().isEmpty();
    }

    protected void loadMoreEnd() {
        if (materialRankAdapter != null) {
            materialRankAdapter.loadMoreEnd(true);
        }
    }

    /** The page's colour once its rows are shown. */
    protected void showBGColor() {
        mRv.setBackgroundColor(getResources().getColor(R.color.material_rank_bg));
    }

    /** The plain page behind an empty or failed list. */
    protected void showDefaultBGColor() {
        mRv.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /** The title that the bar shows once it has faded in. */
    public void setTitle(String title) {
        materialRankRv.setTitle(title);
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return refreshLayout;
    }
}
