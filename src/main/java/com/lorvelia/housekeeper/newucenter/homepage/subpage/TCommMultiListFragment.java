/*
 * Base for lazily created fragments that show a paged, multi-layout list with pull-to-refresh.
 * When the lazy view is created, it finds the RecyclerView, builds a paging config (first page 1,
 * page size from getPageNum, this fragment as both data requester and first-load listener), and
 * creates the subclass's adapter. Subclasses supply createAdapter and request(pageIndex,
 * pageSize), and can hook in through initView and initData, which run after the base UI exists.
 * The results of the first load switch the page between its normal, empty and network-error views.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.search.TSearchUtil;

/**
 * 公共分页多布局列表Fragment - 封装通用分页逻辑
 */

public abstract class TCommMultiListFragment<A extends TBaseMultiItemQuickPagingAdapter> extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    // ==================== 常量定义 ====================
    public static final int PERPAGE = 30;

    // ==================== UI组件 ====================
    protected RecyclerView mRecyclerView;
    /**
     * This is null until onCreateLazyView has run, and it is also what
     * getPageStatusBaseQuickAdapter returns.
     */
    protected A mAdapter;
    protected SwipeRefreshLayout mRefreshLayout;

    // ==================== 业务组件 ====================
    protected int mAllRows;
    /**
     * The config is built before createAdapter is called, so a subclass's adapter can already read
     * it.
     */
    protected PagingConfig mDefaultConfig;

    /**
     * 内容布局ID,默认使用base_only_recyclerview_with_refresh
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.base_only_recyclerview_with_refresh;
    }

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY;
    }

    /**
     * 创建适配器
     */
    protected abstract A createAdapter();


    /**
     * 子类可重写此方法初始化额外的UI组件
     */
    protected void initView(View rootView) {
        // 默认实现为空,子类可根据需求重写
    }

    /**
     * 子类可重写此方法初始化数据
     */
    protected void initData() {
        // 默认实现为空,子类可根据需求重写
    }

    /**
     * 懒加载View创建
     */
    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // The base UI is set up first, so subclass initView and initData can use mRecyclerView,
        // mAdapter and mRefreshLayout.
        super.onCreateLazyView(savedInstanceState);
        //初始化基础UI
        initBaseUI();
        //初始化
        initView(mBaseRootView);
        //初始化数据
        initData();
    }


    /**
     * 初始化基础UI组件
     */
    private void initBaseUI() {
        // 初始化RecyclerView
        mRecyclerView = mBaseRootView.findViewById(R.id.recycler_view);
        // A vertical linear layout is set before the adapter is attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 初始化分页配置
        mDefaultConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(getPageNum())
                .setRequester(this)
                .setListener(this)
                .setShowLoadMoreEnd(true)
                .setFullPageCheck(false)
                .build();

        // createAdapter must return a non-null adapter, because setLoadMoreView is called on the
        // result right away.
        mAdapter = createAdapter();
        mAdapter.setLoadMoreView(TSearchUtil.getLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);

        // 初始化 SwipeRefreshLayout
        mRefreshLayout = mBaseRootView.findViewById(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));

        // 设置刷新监听器
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 重置并重新加载数据
                mAdapter.resetPaging(true);
            }
        });
    }

    /**
     * 获取每页数据量,默认为30条
     */
    protected int getPageNum() {
        // The default page size is 30, and subclasses can override this method to change it. The
        // value is read once, when the paging config is built.
        return PERPAGE;
    }

    /**
     * 数据请求方法(必须实现)
     *
     * @param pageIndex 页码
     * @param pageSize  每页数据量
     */
    @Override
    public abstract void request(int pageIndex, int pageSize);

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    /**
     * Each first-load callback only switches the page status view and does not touch the list
     * data.
     */
    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }
}
