/*
 * Shows a pull-to-refresh, paged list of diary recommendations, with the data source chosen by the
 * fragment's tag. onCreateLazyView wires the views, builds the adapter and a PagingManager that
 * calls back into request, registers observers on TDiaryRecommendViewModel, then starts the first
 * load. Each page the view model publishes goes through handleRecommendData into the paging
 * manager, which reports the first-load outcome through the FirstLoadListener callbacks. A scroll
 * tracker sends one show report per recommended item, and onLifeBundle supplies page-level
 * tracking fields for every tag but two.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.diary.entity.TDiaryRecommendBean;
import com.lorvelia.housekeeper.diary.ui.TDiarySingleFeedActivity;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryRecommendAdapter;
import com.lorvelia.housekeeper.diary.viewmodel.TDiaryRecommendViewModel;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/locale/diary/recommendHot")
public class TDiaryRecommendFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    /**
     * Filled from the arguments in initView and copied into the adapter by initPageConfig;
     * Bundle.getInt yields 0 for a missing key, so an absent argument means 0.
     */
    private int channelType;
    //专题id1
    private int specialTopicId1;
    //专题id2
    private int specialTopicId2;

    private RecyclerView mRecyclerView;
    private TDiaryRecommendAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TDiaryRecommendViewModel mViewModel;
    /**
     * The tag the fragment was added with; it picks both the request branch and whether
     * onLifeBundle reports.
     */
    private String mTag;
    private PagingManager pagingHelper;

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_list;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // Order matters: initView must read the arguments and tag before initPageConfig copies
        // them into the adapter, the paging manager must exist before initData uses it, and the
        // view model must exist before any request reaches it.
        initView();
        initPageConfig();
        initViewModel();
        initData();
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ANDROID_X_LAZY;
    }

    private void initView() {
        mTag = getTag();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            channelType = bundle.getInt("channelType");
            specialTopicId1 = bundle.getInt("specialTopicId1");
            specialTopicId2 = bundle.getInt("specialTopicId2");
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext, RecyclerView.VERTICAL, false));
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90) {
            @Override
            public void onTrack(View childView, int adapterPosition) {
                // The listener is attached in initView, before initPageConfig creates the adapter,
                // so the adapter can still be null here.
                if (null == getAdapter(TDiaryRecommendFragment.this)) {
                    return;
                }
                List<TDiaryRecommendBean> data = getAdapter(TDiaryRecommendFragment.this).getData();
                // Bounds check against the current list, e.g. with 5 items a tracked position of 5
                // is ignored.
                if (null != data && data.size() > adapterPosition) {
                    TDiaryRecommendBean tDiaryRecommendBean = data.get(adapterPosition);
                    if (tDiaryRecommendBean == null) {
                        return;
                    }
                    TDiaryRecommendBean.TRecommendBean tRecommendBean = tDiaryRecommendBean.mRecommendData;
                    if (tRecommendBean == null) {
                        return;
                    }
                    if (tRecommendBean.isReported) {
                        return;
                    }
                    // The flag lives on the bean and is set before reporting, so each item is
                    // reported at most once even when it scrolls in and out repeatedly.
                    tRecommendBean.isReported = true;
                    getAdapter(TDiaryRecommendFragment.this).reportDiaryAreaData("appWidgetShow", adapterPosition, tDiaryRecommendBean.mRecommendData);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // pagingHelper is assigned in initPageConfig, after this listener is set; the spinner
            // started by the pull is cleared in handleRecommendData.
            if (this.pagingHelper == null) {
                return;
            }
            this.pagingHelper.resetPaging();
        });
    }

    private void initData() {
        if (this.pagingHelper == null) {
            return;
        }
        // Shows the loading state until one of the FirstLoadListener callbacks swaps it for the
        // normal, empty or error view.
        showLoadView();
        this.pagingHelper.resetPaging();
    }

    private void initPageConfig() {
        this.mAdapter = new TDiaryRecommendAdapter(new ArrayList<>());
        mAdapter.channelType = channelType;
        mAdapter.mTag = this.mTag;
        // Only the watched-history tag gets a fixed widget title; other tags leave widgetTitle
        // unchanged.
        if ("DiaryWatchedAll".equals(this.mAdapter.mTag)) {
            mAdapter.widgetTitle = "我看过的";
        }
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Pages are numbered from 1 with 10 items each; this fragment is both the requester the
        // manager asks for pages and the listener told about the first load.
        PagingConfig config = PagingConfig.builder().setFirstPage(1).setPageSize(10).setRequester(this).setListener(this).build();
        this.pagingHelper = new PagingManager(config, mRecyclerView, mAdapter);
        this.mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewModel() {
        mViewModel = new TDiaryRecommendViewModel();
        // Each page list and title the view model publishes is routed to the two handlers below.
        mViewModel.getDiaryRecommendData().observe(this, this::handleRecommendData);
        mViewModel.getPageTitle().observe(this, this::handlePageTitle);
    }

    private static TDiaryRecommendAdapter getAdapter(TDiaryRecommendFragment mFragment) {
        return mFragment.mAdapter;
    }

    private void handleRecommendData(List<TDiaryRecommendBean> list) {
        // Stops the pull-to-refresh spinner before passing the page on, so it is cleared for every
        // delivered list, whether from a refresh or a later page.
        setRefresh(false);
        pagingHelper.onPagingLoadSuccess(list);
    }

    private void handlePageTitle(String pageTitle) {
        // The title is forwarded only when the host is TDiarySingleFeedActivity; any other host
        // ignores it.
        if (getActivity() instanceof TDiarySingleFeedActivity) {
            ((TDiarySingleFeedActivity) getActivity()).updateTitle(pageTitle);
        }
    }

    /**
     * Chooses the view-model call from mTag; the page number comes from the paging manager,
     * starting at 1.
     */
    @Override
    public void request(int pageNumOrMaxId, int pageSize) {
        //分页请求数据
        if ("DiaryWatchedAll".equals(this.mTag)) {
            mViewModel.getWatchedList(getActivity(), pageNumOrMaxId);
        } else if ("FeedSingle".equals(this.mTag)) {
            // With the FeedSingle tag but another host activity, no request is made.
            if (getActivity() instanceof TDiarySingleFeedActivity) {
                TDiarySingleFeedActivity activity = (TDiarySingleFeedActivity) getActivity();
                mViewModel.getSpecialList(activity, pageNumOrMaxId, activity.subjectId);
            }
        } else {
            // The first page also carries the two special-topic ids, e.g. page 1 calls
            // getRecommendAllData(1, channelType, id1, id2) while page 2 calls getRecommendData(2,
            // channelType).
            if (pageNumOrMaxId <= 1) {
                mViewModel.getRecommendAllData(pageNumOrMaxId, channelType, specialTopicId1, specialTopicId2);
            } else {
                mViewModel.getRecommendData(pageNumOrMaxId, channelType);
            }
        }
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        if (this.mAdapter == null) {
            return;
        }
        // Empties the adapter's list before switching to the network error view.
        this.mAdapter.setNewData(null);
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    private void setRefresh(boolean isRefreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Bundle onLifeBundle() {
        // Returning null means these two tags supply no page-level tracking fields; every other
        // tag reports as the channel page.
        if ("DiaryWatchedAll".equals(mTag) || "FeedSingle".equals(mTag)) {
            //该下页面不用上报
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", getClass().getCanonicalName());
        bundle.putString("page_name", "日记本频道页");
        bundle.putString("bizlevel", "日记|日记本频道页|");
        bundle.putString("is_show", "1");
        return bundle;
    }
}
