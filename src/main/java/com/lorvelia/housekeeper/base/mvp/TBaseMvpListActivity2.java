/*
 * Provides an abstract paged list screen: onCreate wires a TRefreshView around a RecyclerView, and
 * the subclass supplies the layout, presenter and adapter before initView and initData run.
 * Pull-to-refresh and excute both go through onRefresh, which requests page 1, and stopping the
 * scroll on the last item requests curPage while isMore holds. The onSuccess and onFail callbacks
 * close each request, switch between the normal and network-error views, and replay any deferred
 * refresh. The fields isLoading, curPage, isMore and refreshPending hold the paging state that
 * these paths share.
 */
package com.lorvelia.housekeeper.base.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import common.ToastUtils;

public abstract class TBaseMvpListActivity2<P extends BasePresenter2, D> extends TBaseUiActivity implements BaseView2 {
    /**
     * Spinner inside footView that rotates while a load-more request is running.
     */
    private View mLoadmoreView;//加载更多
    private RotateAnimation mLoadmoreAnim;
    protected P mPresenter;
    protected TRefreshView mRefreshView;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    protected View emptyView, footView;
    protected Activity mActivity;
    protected boolean isLoading = false;
    /**
     * Set by onRefresh while a page above 1 is loading; onSuccess or onFail clears it and calls
     * onRefresh again.
     */
    private boolean refreshPending;//加载更多请求未返回时的下拉刷新,待其返回后再请求
    /**
     * Visible content height: screen height minus the status bar minus 40dp, for example 1920 - 60
     * - 120 = 1740. onSuccess uses it to judge whether a short list can scroll.
     */
    private int mScreenHeight;
    /**
     * Next page to request: onRefresh resets it to 1 and each onSuccess increments it.
     */
    public int curPage = 1;
    /**
     * True only when the last page held at least pageSize items.
     */
    private boolean isMore = false;        //能否加载更多
    private View footView_nomore_hint;    //"没有更多数据"提示
    /**
     * A page with fewer items than this, for example 12 < 30, ends paging.
     */
    protected int pageSize = 30;

    protected D data;

    /**
     * 显示加载视图并刷新
     */
    protected void excute() {
        // Shows the load view first, then requests directly instead of going through the refresh
        // gesture.
        showLoadView();
        onRefresh();
    }

    private void onRefresh() {
        // A page-1 result arriving now would be mixed with the pending page result, so the refresh
        // is only recorded.
        if (isLoading && curPage > 1) {//加载更多请求未返回,其结果无法与第一页区分
            refreshPending = true;
            return;
        }
        // Resetting curPage before the request makes onSuccess advance it to 2.
        curPage = 1;
        isLoading = true;
        requestMoreData(1);
    }

    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Returning -1 means the subclass layout already holds refresh_view and recyclerView. Any
     * other id is inflated and passed to addRefreshAndRecyclerView.
     */
    protected int getRefreshLayoutId() {
        return R.layout.item_layout_recview_containt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId(), true);
        mActivity = this;
        // Sampled once here, so later size changes are not reflected.
        mScreenHeight = DisplayUtils.getScreenSize(this)[1] - AppUtils.getStatusBarHeight(mActivity) - DisplayUtils.dpToPx(40, getResources());
        if (getRefreshLayoutId() != -1) {
            View view = getLayoutInflater().inflate(getRefreshLayoutId(), null);
            mRefreshView = view.findViewById(R.id.refresh_view);
            mRecyclerView = view.findViewById(R.id.recyclerView);
            addRefreshAndRecyclerView(view);
        } else {
            mRefreshView = findViewById(R.id.refresh_view);
            mRecyclerView = findViewById(R.id.recyclerView);
        }
        // The footers are inflated once here and attached later in the posted runnable.
        footView = getLayoutInflater().inflate(R.layout.item_layout_footview, null);
        footView_nomore_hint = getLayoutInflater().inflate(R.layout.item_layout_footview_nomore, null);
        mLoadmoreView = footView.findViewById(R.id.footview_load);
        // Rotates the spinner about its centre, one turn per second, repeating endlessly (count
        // -1).
        mLoadmoreAnim = new RotateAnimation(0, 360, RotateAnimation.RESTART, 0.5f, RotateAnimation.RESTART, 0.5f);
        mLoadmoreAnim.setDuration(1000);
        mLoadmoreAnim.setRepeatCount(-1);
        // Unchecked cast, so createPresenter must return an instance of P.
        mPresenter = (P) createPresenter();
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null);
        // Posted so that it runs after layout, when the list height is known. The empty view is
        // sized to that height and starts hidden, and the adapter is only attached here.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                //设置emptyView
                mAdapter.setEmptyView(emptyView);
                mAdapter.getEmptyView().setVisibility(View.GONE);
                mAdapter.getEmptyView().findViewById(R.id.linear_empty).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRecyclerView.getHeight()));
                //设置加载更多
                mAdapter.addFooterView(footView);
                mAdapter.addFooterView(footView_nomore_hint);
                footView.setVisibility(View.GONE);
                footView_nomore_hint.setVisibility(View.GONE);
                mRecyclerView.setAdapter(mAdapter);
            }
        });
        //设置refreshview
        mRefreshView.setShowView(mRecyclerView);
        mRefreshView.setOnRefreshLister(new TRefreshView.OnRefreshListener() {
            @Override
            public void refresh() {
                // Shares the deferral logic with excute and with the deferred-refresh replay.
                onRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(onScrollListener);
        initView();
        initData();
    }

    /**
     * 请求更多数据
     */
    public abstract void requestMoreData(int curPage);

    /**
     * 成功之后
     */
    public abstract int onSuccessDatas(D data);

    /**
     * Acts only once scrolling stops, so each fling starts at most one load-more.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisiblePosition = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    //通过LayoutManager找到当前显示的最后的item的position
                    lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else {
                    //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                    //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                    int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
                    // Takes the largest per-span position, for example [10, 12] gives 12. A single
                    // span uses its one entry.
                    if (lastPositions.length > 1) {
                        lastVisiblePosition = lastPositions[0];
                        for (int position : lastPositions) {
                            lastVisiblePosition = Math.max(lastVisiblePosition, position);
                        }
                    } else {
                        lastVisiblePosition = lastPositions[0];
                    }
                }
                //判断lastVisibleItemPosition是否等于itemCount - 1，如果等于就代表到底了
                if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
                    //滑动部分后触发
                    if (!isLoading && isMore) {
                        // curPage already names the next page; isLoading blocks duplicates until a
                        // callback arrives.
                        requestMoreData(curPage);//加载服务器数据
                        isLoading = true;
                        footView.setVisibility(View.VISIBLE);
                        mLoadmoreView.startAnimation(mLoadmoreAnim);
                    }
                }
            }
        }

    };

    /**
     * 在onCreate方法中之行，用于初始化view
     */
    protected abstract void initView();

    /**
     * 在onCreate方法中执行，用于初始化数据
     */
    protected abstract void initData();

    public abstract int getLayoutId();

    public abstract BasePresenter2 createPresenter();

    public abstract BaseQuickAdapter createAdapter();

    /**
     * Receives the inflated refresh layout, which the subclass must add to its own view tree.
     */
    public abstract void addRefreshAndRecyclerView(View view);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaches the presenter so that it stops referring to this view after destruction.
            mPresenter.detach();
        }
    }

    /**
     * 错误回调方法
     */
    @Override
    public void onFail(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showToast(s);
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            // Clearing isLoading without changing curPage lets the next scroll to the bottom
            // request the same page again.
            isLoading = false;
            footView.setVisibility(View.GONE);
            mRefreshView.updateEmptyState();
            showNetErrorView();
            // Runs after isLoading is cleared, so onRefresh does not defer the replay again.
            if (refreshPending) {//补上加载更多期间推迟的刷新
                refreshPending = false;
                onRefresh();
            }
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // A retry reloads from page 1 and shows the load view, even after a failed load-more.
        excute();
        return false;
    }


    /**
     * 成功回调方法
     */
    @Override
    public void onSuccess(Object o) {
        if (mActivity != null && !mActivity.isFinishing()) {
            // The empty view stays hidden until the first success, so no empty state flashes
            // before data arrives.
            if (mAdapter.getEmptyView() != null) {
                mAdapter.getEmptyView().setVisibility(View.VISIBLE);
            }
            showNormalView();
            // The subclass merges the data into the adapter and returns how many items this page
            // held; that count drives isMore.
            int size = onSuccessDatas((D) o);
            // Advanced on every success, including refreshes, so it always names the page to fetch
            // next.
            curPage++;
            isLoading = false;
            //刷新能否显示空布局
            mRefreshView.updateEmptyState();
            // Replayed after isLoading is cleared, so onRefresh issues the page-1 request at once.
            if (refreshPending) {//补上加载更多期间推迟的刷新
                refreshPending = false;
                onRefresh();
            }
            // For example, 30 items gives true and 12 items gives false.
            isMore = size >= pageSize;
            if (isMore) {
                footView.setVisibility(View.VISIBLE);
                footView_nomore_hint.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the footer's space while hiding the spinner.
                footView.setVisibility(View.INVISIBLE);
                mLoadmoreView.clearAnimation();
                // With no data there is nothing to scroll, so the hint check is skipped.
                if (mAdapter.getData().size() > 0) {
                    //由于数据很少会使list无法滚动，等list绘制完毕后检测是否能够滚动
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            /**
                             * 1。Item数量已经小于等于ChildCount
                             * 2。并且 最后一个Item底部的Y坐标小于等于屏幕内容区域高度
                             * 可以判定无法滚动，此时不显示"没有更多数据"
                             */
                            if (mAdapter.getData().size() <= mRecyclerView.getChildCount() && mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1).getBottom() <= mScreenHeight) {
                                return;
                            }
                            // Otherwise the spinner footer is removed from layout and the
                            // end-of-list hint is shown.
                            footView.setVisibility(View.GONE);
                            footView_nomore_hint.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }
    }
}
