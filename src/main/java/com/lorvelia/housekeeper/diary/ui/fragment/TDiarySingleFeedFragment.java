/*
 * Shows a pull-to-refresh, paged feed for one subject, passing the subject id and three ad keys
 * from the fragment arguments to each page request. onCreateLazyView reads the arguments and
 * views, builds an adapter fixed to the FeedSingle tag plus a PagingManager that calls back into
 * request, registers the view-model observers, and then starts the first load. Pages published by
 * TDiaryRecommendViewModel flow through handleRecommendData into the paging manager, whose
 * first-load callbacks pick the normal, empty or error view. A scroll tracker reports each
 * recommended item once, and onLifeBundle always supplies page tracking fields.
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
import com.lorvelia.housekeeper.diary.ui.DiaryChannelActivity;
import com.lorvelia.housekeeper.diary.ui.TDiarySingleFeedActivity;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryRecommendAdapter;
import com.lorvelia.housekeeper.diary.viewmodel.TDiaryRecommendViewModel;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/locale/diary/subjectList/tab")
public class TDiarySingleFeedFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    private RecyclerView mRecyclerView;
    private TDiaryRecommendAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TDiaryRecommendViewModel mViewModel;

    /**
     * Read from the subject_id argument, 0 when it is missing; it is public and sent with every
     * page request.
     */
    public int subjectId;
    private PagingManager pagingHelper;

    /**
     * These start empty and stay empty when the arguments lack a key, since initView reads them
     * with an empty-string default.
     */
    private String adKey3 = "";
    private String adKey9 = "";
    private String adKey14 = "";

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_list;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // initPageConfig must run before initData, which does nothing while pagingHelper is null,
        // and initViewModel must run before the first request uses mViewModel.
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
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            subjectId = bundle.getInt("subject_id");
            adKey3 = bundle.getString("ad_key3", "");
            adKey9 = bundle.getString("ad_key9", "");
            adKey14 = bundle.getString("ad_key14", "");
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext, RecyclerView.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refreshes go through the paging manager; the spinner is cleared when the next list
            // arrives in handleRecommendData.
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
        // The loading view stays until a FirstLoadListener callback replaces it.
        showLoadView();
        this.pagingHelper.resetPaging();
    }

    private void initPageConfig() {
        mAdapter = new TDiaryRecommendAdapter(new ArrayList<>());
        // The tag and channel type are fixed here rather than taken from the arguments.
        mAdapter.mTag = "FeedSingle";
        mAdapter.channelType = 2;
        // The tab name is set only when hosted by DiaryChannelActivity; other hosts leave mTabName
        // untouched.
        if (getActivity() instanceof DiaryChannelActivity) {
            DiaryChannelActivity activity = (DiaryChannelActivity) getActivity();
            mAdapter.mTabName = activity.getCurrentTabName();
        }
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Pages start at 1 and hold 10 items; this fragment is both the requester and the
        // first-load listener.
        PagingConfig config = PagingConfig.builder().setFirstPage(1).setPageSize(10).setRequester(this).setListener(this).build();
        pagingHelper = new PagingManager(config, mRecyclerView, mAdapter);
        mRecyclerView.setAdapter(mAdapter);

        // Reports each visible recommendation once: the bean's isReported flag is set before the
        // report, so later passes over the same item are skipped.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90) {
            @Override
            public void onTrack(View childView, int adapterPosition) {
                if (null == getAdapter(TDiarySingleFeedFragment.this)) {
                    return;
                }
                List<TDiaryRecommendBean> data = getAdapter(TDiarySingleFeedFragment.this)
                        .getData();
                // Ignores positions beyond the current list, e.g. position 10 in a 10-item list.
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
                    tRecommendBean.isReported = true;
                    getAdapter(TDiarySingleFeedFragment.this).reportDiaryAreaData("appWidgetShow",
                            adapterPosition, tDiaryRecommendBean.mRecommendData);
                }
            }
        });
    }

    private void initViewModel() {
        mViewModel = new TDiaryRecommendViewModel();
        mViewModel.getDiaryRecommendData().observe(this, this::handleRecommendData);
        mViewModel.getPageTitle().observe(this, this::handlePageTitle);
    }

    private static TDiaryRecommendAdapter getAdapter(TDiarySingleFeedFragment mFragment) {
        return mFragment.mAdapter;
    }

    private void handleRecommendData(List<TDiaryRecommendBean> list) {
        // Clears the refresh spinner for every delivered page before handing the list to the
        // paging manager.
        setRefresh(false);
        pagingHelper.onPagingLoadSuccess(list);
    }

    private void handlePageTitle(String pageTitle) {
        // Titles are forwarded only to a TDiarySingleFeedActivity host.
        if (getActivity() instanceof TDiarySingleFeedActivity) {
            ((TDiarySingleFeedActivity) getActivity()).updateTitle(pageTitle);
        }
    }

    @Override
    public void request(int pageNumOrMaxId, int pageSize) {
        // Every page uses the same call; only the page number changes, while the subject id and ad
        // keys stay as read from the arguments.
        mViewModel.getSpecialListFeed(getActivity(), pageNumOrMaxId, subjectId, adKey3, adKey9, adKey14);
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
        // Empties the list before showing the network error view.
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
        // No tag is checked here, so tracking fields are always returned.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", getClass().getCanonicalName());
        bundle.putString("page_name", "日记本频道页");
        bundle.putString("bizlevel", "日记|日记本频道页|");
        bundle.putString("is_show", "1");
        return bundle;
    }
}
