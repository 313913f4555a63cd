/*
 * Builds a paged list screen that subclasses complete. onViewCreated sets up the RecyclerView
 * (wrapped in a TRefreshView unless isNeedRefreshView returns false), the two footers, the
 * presenter and the adapter, then calls initView and initData. Subclasses request pages through
 * requestMoreData and report back through onSuccess or onFail, which update curPage, isLoading and
 * isMore. The scroll listener reads those three fields to ask for the next page when the list
 * stops at its last row. A pull-to-refresh resets curPage to 1, and in lazy mode prepareFetchData
 * starts the refresh view once.
 */
package com.lorvelia.housekeeper.newask.ui.ucenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;

import java.util.List;

import common.ToastUtils;

public abstract class TAskBaseFragmentNew<P extends BasePresenter2> extends TBaseUiFragment {



    protected Activity mActivity;

    protected View mContentView;

    protected RecyclerView mRecyclerView;

    protected TRefreshView mRefreshView;

    protected BaseQuickAdapter mAdapter;
    private View footView;
    private View footView_nomore_hint;
    private RotateAnimation mLoadmoreAnim;
    private View mLoadmoreView;
    /**
     * True while a page request is in flight. The refresh and scroll listeners set it, and
     * onSuccess and onFail clear it, so a second scroll to the bottom cannot request the same page
     * again.
     */
    private boolean isLoading = false;
    /**
     * Next page to request, starting at 1. onSuccess adds one after every response; onFail leaves
     * it unchanged, so a retry asks for the same page.
     */
    public int curPage = 1;
    protected P mPresenter;
    /**
     * Set when the last response held exactly dataSize items, meaning another page may exist. The
     * scroll listener loads more only while this is true.
     */
    private boolean isMore = false;
    /**
     * Expected page size. Subclasses may change it in initView before their first request, and a
     * shorter response ends paging.
     */
    protected int dataSize = 30;

    //视图是否加载完毕
    protected boolean isViewInitiated;
    //数据是否加载完毕
    protected boolean isDataInitiated;
    //是否启用懒加载
    protected boolean isLazyLoadMode;
    //当前Fragment是否可见
    protected boolean isVisibleToUser;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract int getLayoutId();

    protected boolean baseUiDark() {
        return false;
    }

    protected boolean baseUiNavigationBarEnabled() {
        return false;
    }

    protected abstract void requestMoreData(int curPage);

    /**
     * Only starts the refresh view. With isNeedRefreshView false it does nothing, so such
     * subclasses must request data themselves.
     */
    protected void excute() {
        if (isNeedRefreshView()) {
            mRefreshView.startRefresh();
        }
    }

    protected boolean isNeedRefreshView() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseUi(baseUiNavigationBarEnabled(), baseUiDark());
        mActivity = getActivity();
        mContentView = view;
        if (isNeedRefreshView()) {
            View recyclerView = LayoutInflater.from(mActivity).inflate(R.layout.item_layout_recview_containt, null);
            mRefreshView = recyclerView.findViewById(R.id.refresh_view);
            mRecyclerView = recyclerView.findViewById(R.id.recyclerView);
            addRefreshAndRecyclerView(recyclerView);
        } else {
            View recyclerView = LayoutInflater.from(mActivity).inflate(R.layout.ask_base_mvp_list_no_refresh_layout, null);
            mRecyclerView = recyclerView.findViewById(R.id.recyclerView);
            addRefreshAndRecyclerView(mRecyclerView);
        }
        footView = LayoutInflater.from(mActivity).inflate(R.layout.item_layout_footview, null);
        footView_nomore_hint = LayoutInflater.from(mActivity).inflate(R.layout.ask_item_layout_footview_nomore, null);
        mLoadmoreView = footView.findViewById(R.id.footview_load);
        mLoadmoreAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mLoadmoreAnim.setDuration(1000);
        mLoadmoreAnim.setRepeatCount(RotateAnimation.INFINITE);
        mPresenter = createPresenter();
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Posted so it runs after layout, when getHeight returns the real height that lets the
        // empty view fill the list. The adapter is attached to the RecyclerView only inside this
        // runnable.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null);
                mAdapter.setEmptyView(emptyView);
                mAdapter.getEmptyView().setVisibility(View.GONE);
                View findViewById = mAdapter.getEmptyView().findViewById(R.id.linear_empty);
                findViewById.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRecyclerView.getHeight()));

                mAdapter.addFooterView(footView);
                mAdapter.addFooterView(footView_nomore_hint);
                footView.setVisibility(View.GONE);
                footView_nomore_hint.setVisibility(View.GONE);
                mRecyclerView.setAdapter(mAdapter);
            }
        });

        if (isNeedRefreshView()) {
            mRefreshView.setShowView(mRecyclerView);
            mRefreshView.setOnRefreshLister(new TRefreshView.OnRefreshListener() {
                @Override
                public void refresh() {
                    curPage = 1;
                    isLoading = true;
                    requestMoreData(curPage);
                }
            });
        }
        mRecyclerView.addOnScrollListener(onScrollListener);

        initView();
        initData();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    protected abstract void addRefreshAndRecyclerView(View view);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    /**
     * The cast requires o to be a List. An empty page after the first keeps the existing data but still advances
     * curPage.
     */
    public void onSuccess(Object o) {
        mAdapter.getEmptyView().setVisibility(View.VISIBLE);
        hideLoadView();
        List<Object> data = (List<Object>) o;
        // A first page always replaces the list, even when it is empty; a later page is appended
        // only when it has items. Example with dataSize 30: page 1 returns 30 items, so the list
        // is replaced, curPage becomes 2, isMore is true and the loading footer shows. Page 2
        // returns 12 items, which are appended; curPage becomes 3, isMore is false and the no-more
        // hint shows.
        if (data.size() > 0 || curPage <= 1) {
            if (curPage > 1) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }
        }
        curPage++;
        isLoading = false;
        if (isNeedRefreshView()) {
            mRefreshView.updateEmptyState();
        }
        isMore = data.size() == dataSize;
        if (isMore) {
            footView.setVisibility(View.VISIBLE);
            footView_nomore_hint.setVisibility(View.GONE);
        } else {
            footView.setVisibility(View.GONE);
            mLoadmoreView.clearAnimation();
            // The hint needs a non-empty list, so an empty first page shows neither footer.
            if (curPage >= 2 && mAdapter.getData().size() > 0) {
                footView_nomore_hint.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 加载数据失败
     */
    public void onFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        // The toast is shown first in every case, but state is reset only while the host activity
        // is still running.
        if (mActivity != null && !mActivity.isFinishing()) {
            isLoading = false;
            footView.setVisibility(View.GONE);
            if (isNeedRefreshView()) {
                mRefreshView.updateEmptyState();
            }
        }
    }

    @Override
    public void onReloadViewClick() {
        excute();
    }

    //最终决定是否要加载数据
    public void prepareFetchData() {
        // Loads at most once. isDataInitiated is set before starting, and nothing runs unless lazy
        // mode is on, the view exists and the fragment is visible.
        if (isLazyLoadMode) {
            if (isVisibleToUser && isViewInitiated && !isDataInitiated) {
                isDataInitiated = true;
                this.excute();
            }
        }
    }


    /**
     * 滑动监听
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs only when scrolling
            // stops. The last position includes the footer rows, so the list must be scrolled
            // fully to its end.
            if (newState == 0) {
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && !isLoading && isMore) {
                    requestMoreData(curPage);
                    isLoading = true;
                    footView.setVisibility(View.VISIBLE);
                    mLoadmoreView.startAnimation(mLoadmoreAnim);
                }
            }
        }
    };

}
