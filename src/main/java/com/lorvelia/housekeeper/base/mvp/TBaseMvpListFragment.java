/*
 * Base list fragment that combines a pull-to-refresh view and a RecyclerView into a paged list fed
 * by a presenter. Subclasses supply the layout, presenter, adapter and requestMoreData, and
 * onSuccess or onFail then apply each response. A pull refresh reloads page 1, scrolling to the
 * end requests curPage, and each successful response advances curPage and uses its size to decide
 * whether another page exists. The refresh listener, the scroll listener and both callbacks share
 * isLoading, refreshPending, curPage and isMore, so a refresh that arrives during a load-more
 * waits until that response is handled. An optional lazy mode delays the first load until the view
 * exists and the fragment is visible.
 */
package com.lorvelia.housekeeper.base.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

import java.util.List;

import common.ToastUtils;

@Deprecated
public abstract class TBaseMvpListFragment<P extends BasePresenter2> extends TBaseUiFragment {

    protected Activity mActivity;
    protected View mContentView;
    protected TRefreshView mRefreshView;
    protected RecyclerView mRecyclerView;
    private View mLoadmoreView;
    private RotateAnimation mLoadmoreAnim;
    protected BaseQuickAdapter mAdapter;
    private View footView;
    private View footView_nomore_hint;
    protected P mPresenter;

    /**
     * Set true when a page request starts and cleared once onSuccess or onFail handles it; the
     * scroll listener checks it so only one load-more is in flight at a time.
     */
    private boolean isLoading = false;
    private boolean refreshPending;//加载更多请求未返回时的下拉刷新,待其返回后再请求
    /**
     * After each successful response this holds the next page to request, because onSuccess
     * increments it: after page 1 succeeds it is 2.
     */
    public int curPage = 1;//分页,请求第一页传1,第二页传2,……
    /**
     * Starts false, so load-more stays off until a first reply arrives that fills a whole page.
     */
    private boolean isMore = false;//是否有下一页
    /**
     * Must match the page size the subclass requests: with 30, a reply of 30 items turns on
     * load-more and a reply of 29 ends it.
     */
    protected int dataSize = 30;//页大小

    /**
     * 实现懒加载
     */
    protected boolean isLazyLoadMode;
    /**
     * Lazy loading only runs once a subclass sets isLazyLoadMode to true; setUserVisibleHint,
     * onActivityCreated and prepareFetchData maintain the other three flags.
     */
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;


    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract BaseQuickAdapter createAdapter();

    @Override
    public int getContentLayoutId() {
        return getLayoutId();
    }

    protected boolean baseUiDark() {
        return false;
    }

    protected boolean baseUiNavigationBarEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return mRecyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The two overridable hooks below supply the flags, so by default the base UI is neither
        // dark nor has the navigation bar enabled.
        initBaseUi(baseUiNavigationBarEnabled(), baseUiDark());

        mActivity = getActivity();
        mContentView = view;

        FragmentActivity context = (FragmentActivity) mActivity;
        // The refresh view and the list come from a shared container layout inflated without a
        // parent, and addRefreshAndRecyclerView decides where that container goes.
        View recContentView = LayoutInflater.from(context).inflate(R.layout.item_layout_recview_containt, null);

        mRefreshView = recContentView.findViewById(R.id.refresh_view);
        mRecyclerView = recContentView.findViewById(R.id.recyclerView);

        addRefreshAndRecyclerView(recContentView);

        //底部加载
        footView = LayoutInflater.from(mActivity).inflate(R.layout.item_layout_footview, null);//加载更多的提示view
        footView_nomore_hint = LayoutInflater.from(mActivity).inflate(R.layout.item_layout_footview_nomore, null);//没有更多了的提示view

        mLoadmoreView = footView.findViewById(R.id.footview_load);//得到加载更多自身控件
        // Pivots of 0.5 relative to itself make the spinner turn about its own centre, one full
        // turn per second, until clearAnimation stops it.
        mLoadmoreAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//得到加载更多自身上面的动画
        mLoadmoreAnim.setDuration(1000);//设置动画速度
        mLoadmoreAnim.setRepeatCount(Animation.INFINITE);//永远执行该动画

        // Both are created before initView and initData run, so those hooks can use mPresenter and
        // mAdapter.
        mPresenter = createPresenter();
        mAdapter = createAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);
        //RecyclerView add FootView
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.addFooterView(footView);//添加加载更多的提示view
                mAdapter.addFooterView(footView_nomore_hint);//添加没有更多了的提示view
                footView.setVisibility(View.GONE);//默认是隐藏两个提示view
                footView_nomore_hint.setVisibility(View.GONE);//默认是隐藏两个提示view
                mRecyclerView.setAdapter(mAdapter);
            }
        });

        if (isPullToRefresh()) {
            mRefreshView.setShowView(mRecyclerView);
        }

        mRefreshView.setOnRefreshLister(new TRefreshView.OnRefreshListener() {
            // A refresh during a page-1 load is not deferred and requests page 1 again. During a
            // load-more it is parked in refreshPending and replayed by onSuccess or onFail.
            @Override
            public void refresh() {
                if (isLoading && curPage > 1) {//加载更多请求未返回,其结果无法与第一页区分
                    refreshPending = true;
                    return;
                }
                curPage = 1;//设置当前加载第一页
                isLoading = true;//设置正在加载中
                showLoadView();
                requestMoreData(curPage);//请求第一页数据
            }
        });

        mRecyclerView.addOnScrollListener(onScrollListener);

        initView();
        initData();
    }

    /********************** 以下部分用来处理Presenter界面数据回显 不需要回显的请 onverride ******************/

    /**
     * 请求成功
     */
    public void onSuccess(Object obj) {
        // The status and tip views are cleared before the data is applied, so an empty first page
        // then switches to showEmptyView.
        showNormalView();
        hideTipView();
        List dataList = null;

        try {
            // A TDataResult, or a subclass of it, is unwrapped to its data; any other object is
            // cast straight to List, and a non-list object throws here.
            if (obj instanceof TDataResult) {
                dataList = (List) ((TDataResult) obj).getData();
            } else {
                dataList = (List) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dataList = (List) obj;
        }

        if (null != dataList && dataList.size() > 0) {//请求回数据
            if (curPage > 1) {//当前不是请求第一页的数据
                mAdapter.addData(dataList);
            } else {//当前请求的是第一页数据
                mAdapter.setNewData(dataList);//设置数据
            }
        } else {//请求回没数据
            // An empty reply for a later page leaves the list unchanged.
            if (curPage == 1) {//第一次请求就没有数据
                showEmptyView();
            }
        }

        // This also advances on an empty reply, so after an empty first page curPage is 2.
        curPage++;//请求的页数递增
        isLoading = false;//请求结束
        mRefreshView.updateEmptyState();

        isMore = null != dataList && dataList.size() == dataSize;//返回数量等于页大小时认为还有下一页

        if (isMore) {//有更多
            footView.setVisibility(View.VISIBLE);//显示加载更多
            footView_nomore_hint.setVisibility(View.GONE);//隐藏没有更多了
        } else {//没更多
            footView.setVisibility(View.GONE);//隐藏加载更多
            mLoadmoreView.clearAnimation();//停止动画
            // curPage has already been incremented, so a value above 2 means page 2 or later was
            // loaded. A first page of 12 items gives 2 and no hint; a second page of 5 items gives
            // 3 and shows the hint.
            if (curPage > 2) {//请求过2次以上
                footView_nomore_hint.setVisibility(View.VISIBLE);//显示没有更多了
            }
        }
        // This runs after isLoading is cleared, so the refresh listener's deferral check does not
        // park the replayed refresh a second time.
        if (refreshPending) {//补上加载更多期间推迟的刷新
            refreshPending = false;
            excute();
        }
    }

    /**
     * 请求失败
     */
    public void onFail(String err) {
        // curPage is left unchanged on failure, so the next load-more asks for the same page
        // again.
        if (curPage == 1) {//第一次请求失败,显示网络异常空视图
            showNetErrorView();
        }
        if (!TextUtils.isEmpty(err)) {
            ToastUtils.show(err);
        }
        // Load state is reset only while the host activity is still running; once it is finishing,
        // isLoading stays true.
        if (null != mActivity && !mActivity.isFinishing()) {
            isLoading = false;
            footView.setVisibility(View.GONE);
            mRefreshView.updateEmptyState();
            if (refreshPending) {//补上加载更多期间推迟的刷新
                refreshPending = false;
                excute();
            }
        }
    }

    /**
     * 如果有网络异常空视图,点击刷新
     */
    @Override
    public void onReloadViewClick() {
        excute();
    }

    /**
     * 任意视图点击
     *
     * @param type 视图类型
     */
    @Override
    public boolean onRetryStatusClick(int type) {
        // Returns true to mark the click as handled, after showing the loading view and starting a
        // refresh.
        showLoadView();
        excute();
        return true;
    }

    /**
     * onReloadViewClick, onRetryStatusClick, prepareFetchData and both deferred-refresh replays
     * all load through the refresh view here, not by calling requestMoreData directly.
     */
    protected void excute() {
        mRefreshView.startRefresh();
    }

    /*************** ListFragment懒加载  Start********************/
    protected boolean isPullToRefresh() {
        // Overriding this to return false keeps the list from being handed to the refresh view in
        // onViewCreated.
        return true;
    }


    public void prepareFetchData() {
        // All three flags must hold and the data must not be loaded yet, so whichever of
        // setUserVisibleHint and onActivityCreated comes last starts the single lazy load. Nothing
        // here resets isDataInitiated, so later visibility changes do not reload.
        if (isLazyLoadMode && isVisibleToUser && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            excute();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    /**
     * Receives the inflated container that holds refresh_view and recyclerView, so the subclass
     * can place it in its own layout.
     */
    protected abstract void addRefreshAndRecyclerView(View recView);

    protected abstract void initView();

    /**
     * 请求第几页的数据
     *
     * @param pageIndex 页数,默认第一页
     */
    protected abstract void requestMoreData(int pageIndex);

    protected abstract void initData();

    /**
     * RecyclerView 滚动监听器
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();

            //滑动到底部
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == manager.getItemCount() - 1) {
                //如果正在加载中或者没有数据了,就不请求数据
                if (!isLoading && isMore) {
                    //加载更多数据
                    requestMoreData(curPage);

                    // Together with the visible footer and the running spinner, this marks the
                    // load-more as in flight until a callback clears it.
                    isLoading = true;
                    footView.setVisibility(View.VISIBLE);//显示加载更多提示
                    mLoadmoreView.startAnimation(mLoadmoreAnim);//加载更多者自身图片动画
                }
            }
        }
    };
    /*************** ListFragment懒加载  stop********************/

}
