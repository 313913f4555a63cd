/*
 * Base fragment for a swipe-to-refresh paged list driven by a view model. onCreateView builds the
 * SwipeRefreshLayout and RecyclerView. netInit then fetches the view model, creates the adapter
 * and subscribes to two LiveData streams. The list stream submits pages and switches the footer to
 * its end text, and the network-state stream finishes load-more, shows error or empty views and
 * stops the spinner. Pull refresh, footer taps and load-more failures route back to the view
 * model's refresh or retry calls.
 */
package com.lorvelia.housekeeper.newask.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyPageListAdapter;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskBasePageListViewModel;
import com.lorvelia.housekeeper.newask.utils.AskItemReporter;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

public abstract class TBasePageListFragment<M> extends TLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    public TAskBasePageListViewModel<M> mViewModel;
    public EasyPageListAdapter mEasyPageListAdapter;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public Context mContext;
    protected TextView mTextLoadStatus;
    protected ProgressBar mProgressBar;
    protected RecyclerView mRecycleView;
    public int mViewTopOffset = 0;
    public int mViewPosition = 0;

    public static int sPAGE_TYPE_COLLECT = 14; // 收藏列表

    private boolean isLoadFail = false; // 加载失败
    private boolean isRefersh = false; // 是否是下拉刷新


    public int mPageType = -1; // 页面类型
    protected OnScrollListenerVisibleTrack onScrollListenerVisibleTrack;
    public static final int sWAIT_LOAD = 800; // 加载时间间隔 毫秒

    @Override
    public void netInit() {
        // Order matters here. onCreateAdapter needs mRecycleView from onCreateView, and initData
        // needs both the view model and the adapter.
        mViewModel = getViewModel();
        showLoadView();
        onCreateAdapter();
        initData();
    }

    /**
     * 添加数据监听
     */
    private void initData() {
        mViewModel.getLists().observe(this, m -> {
            // For page type 1 or sPAGE_TYPE_COLLECT, a list that arrives after a pull refresh gets
            // a brand-new adapter. A first page under 10 items then closes load-more at once: 7
            // items end paging, while 12 let it continue.
            boolean isCollectPage = mPageType == 1 || mPageType == sPAGE_TYPE_COLLECT;
            if (isRefersh && isCollectPage) {
                onCreateAdapter();
                isRefersh = false;
                if (m.size() < 10) {
                    mEasyPageListAdapter.loadMoreComplete();
                    mEasyPageListAdapter.loadMoreEnd();
                }
            }

            // An empty list with no failure flagged shows the end text. The failure flag is
            // cleared after every list.
            submitList(m);
            if (m != null && m.isEmpty() && !isLoadFail) {
                loadEmptyEnd();
            } else if (isLoadFail) {
                loadFail();
            }
            isLoadFail = false;
        });
        mViewModel.getNetStateLiveData().observe(this, netState -> {
            if (netState == null) return;

            onNetStateLive(netState);
            // onNetStateLive runs first for every non-null state. LOADED ends paging, SUCCESS only
            // finishes the current load so more pages can follow, FAILED shows the network error
            // view and EMPTY shows the empty view.
            switch (netState.status) {
                case FAILED:
                    loadFail();
                    break;
                case LOADED:
                    mEasyPageListAdapter.loadMoreComplete();
                    mEasyPageListAdapter.loadMoreEnd();
                    break;
                case SUCCESS:
                    mEasyPageListAdapter.loadMoreComplete();
                    break;
                case EMPTY:
                    onFirstEmpty();
                    break;
            }
            // The spinner stops after every non-null state, whichever branch ran.
            mSwipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    public <T> void onNetStateLive(Resource<T> netState) {

    }

    public void onFirstEmpty() {
        showEmptyView();
    }

    public abstract EasyPageListAdapter<M,BaseViewHolder> getAdapter();

    public abstract TAskBasePageListViewModel<M> getViewModel();

    public View greateEmptyView(){
        // The recycler view is passed only for layout params; the view is not attached and later
        // serves as the adapter's empty view.
        return LayoutInflater.from(mContext).inflate(R.layout.ask_easy_quick_view_load_more, mRecycleView,false);
    }

    public void OnItemClickListener(EasyPageListAdapter<M,BaseViewHolder> adapter, View view, int position){

    }
    // 加载到底啦
    public void loadEmptyEnd() {
        // Writes to the footer views captured by the latest onCreateAdapter call.
        mProgressBar.setVisibility(View.GONE);
        mTextLoadStatus.setText("— 到底啦 —");
        isLoadFail = false;
    }
    // 加载失败 显示刷新按钮
    public void loadFail() {
        showNetErrorView();
    }

    public void retryLoad() {
        // The load view shows even when there is no view model to refresh.
        showLoadView();
        if (mViewModel != null) {
            mViewModel.refersh();
        }
    }

    // 请求加载更多失败重试
    public void retryPagination() {
        if (mRecycleView == null)
            return;
        // The retry is posted 800 ms later on the recycler view, and nothing happens if the view
        // does not exist yet.
        mRecycleView.postDelayed(() -> {
            mViewModel.retryPagination();
        }, sWAIT_LOAD);
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        retryLoad();
        // Returning true reports the tap as handled.
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Delegates to the no-argument overload so subclasses can wrap the content view.
        return onCreateView();
    }

    public View onCreateView() {
        // Uses mContext from onAttach, which the fragment lifecycle runs before view creation.
        mSwipeRefreshLayout = new SwipeRefreshLayout(mContext);
        mRecycleView = new RecyclerView(mContext);
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        TLinearDividerItemDecoration tLinearDividerItemDecoration = new TLinearDividerItemDecoration(LinearLayoutManager.VERTICAL);
        tLinearDividerItemDecoration.setDividerColor(ResourcesCompat.getColor(getResources(), R.color.color_f5f7fa, null));
        tLinearDividerItemDecoration.setDividerSize(DensityUtil.dp2px(8));
        mRecycleView.addItemDecoration(tLinearDividerItemDecoration);
        // With no item animator, list updates apply without change animations.
        mRecycleView.setItemAnimator(null);
        mSwipeRefreshLayout.addView(mRecycleView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));
        mSwipeRefreshLayout.setBackgroundColor(Color.WHITE);
        // An override of this hook must assign onScrollListenerVisibleTrack, because the next line
        // registers whatever the field holds.
        onCreateOnScrollVisibleTrack();
        mRecycleView.addOnScrollListener(onScrollListenerVisibleTrack);
        return mSwipeRefreshLayout;
    }

    protected void onCreateOnScrollVisibleTrack(){
        onScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                Object item = mEasyPageListAdapter.getItem(position);
                // Positions whose item is null are not reported.
                if (item != null)
                    AskItemReporter.reportAskItemShow(TBasePageListFragment.this, view, item, position);
            }
        };
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Forwards visibility changes to the scroll tracker; the null check covers a tracker that
        // was never created.
        if (onScrollListenerVisibleTrack != null)
            onScrollListenerVisibleTrack.onVisibleToUserChanged(mRecycleView, isVisibleToUser, invokeInResumeOrPause);
    }

    public void onCreateAdapter() {
        // Each call replaces the adapter, its listeners and its footer, so mTextLoadStatus and
        // mProgressBar then point at the new footer.
        mEasyPageListAdapter = getAdapter();
        mRecycleView.setAdapter(mEasyPageListAdapter);

        mEasyPageListAdapter.setOnItemClickListener(
               this::OnItemClickListener);
        mEasyPageListAdapter.setRequestLoadFailListener(() -> {
            retryPagination();
        });
        View view = greateEmptyView();
        mTextLoadStatus = view.findViewById(R.id.loading_text);
        mProgressBar = view.findViewById(R.id.loading_progress);
        // Tapping the empty view reloads the whole list.
        view.setOnClickListener(v -> retryLoad());
        mEasyPageListAdapter.setEmptyView(view);
    }

    public RecyclerView getRecycleView(){
        return mRecycleView;
    }

    @Override
    public void onRefresh() {
        if (mViewModel != null) {
            mViewModel.refersh();
            // The flag is set only when a refresh is actually requested; the list observer reads
            // and clears it.
            isRefersh = true;
        }
    }

    public void submitList(PagedList<M> pagedList) {
        mEasyPageListAdapter.submitList(pagedList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
