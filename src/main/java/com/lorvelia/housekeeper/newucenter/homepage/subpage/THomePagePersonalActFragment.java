/*
 * Shows one user's activity feed in a paged RecyclerView. onCreateLazyView reads the arguments,
 * builds the list and its PagingManager, then starts the first load; the manager calls request for
 * each page, and the response callback merges or appends feeds, using the publish time of the last
 * feed as the cursor for the next page. For the current user, a FakeFeedHelper listener mirrors
 * feeds that are still uploading into the list and schedules a refresh when a task reports state
 * 1. requesting, requestSeq and mIsRefresh are shared by request, the callback and onStartRefresh,
 * so responses that arrive after a refresh are dropped.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenmenix.Result2;
import app.community.feed.FakeFeedHelper;
import app.community.feed.FeedClickHandler;
import app.community.feed.WidgetReporter;
import common.DensityUtil;
import community.feed.VideoFeedProvider;
import app.ucenter.page.RefreshListener;
import netcallback.ResponseCallback;
import pagestatus2.PageStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.commentsdk.widget.DriverItemDecoration;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.THomePagePersonalActAdapter;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.newucenter.vm.TUCenterVideoViewModel;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/ucenter/home/dynamic")
public class THomePagePersonalActFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener, RefreshListener {
    /**
     * Uid of the user whose feed is shown; it is sent with each page request and compared with the
     * logged-in uid to decide whether this is the user's own page.
     */
    protected String mTargetUid = "";
    /**
     * Paging cursor: the publish time of the last feed received, 0 for the first page; request and
     * onStartRefresh reset it.
     */
    protected long lastTimeStamp = 0;
    private DriverItemDecoration.Builder builder;
    private RecyclerView mRecyclerView;
    private THomePagePersonalActAdapter mTHomePagePersonalActAdapter;
    private THomePageEventListener mEventListener;
    private PagingManager<TopicFeed, BaseViewHolder> mPagingAdapterHelper;
    private PagingConfig pagingConfig;
    private boolean mIsServiceBind;
    /**
     * bizId of a pinned notice found on a first page; only updateTopNoticeId writes it, so it
     * survives refreshes and is sent with every later request.
     */
    private int topNoticeId = 0;
    /**
     * Page index of the request in flight; the callback reads it to tell a first page, which is
     * merged and reset, from a later page, which is appended.
     */
    protected int mPage;
    protected boolean requesting = false;
    /**
     * Generation counter: getCallback captures it and onStartRefresh increments it. Example: a
     * request made at seq 0 whose response arrives after a refresh has raised it to 1 sees 0 != 1
     * and returns without touching any state.
     */
    private int requestSeq = 0;
    private Context mContext;
    /**
     * Taken from the "wholeCode" argument; "desCase" and "ownerSaid" choose the page marker, and
     * "ownerSaid" also tags feeds and skips the diary card.
     */
    private String wholeCode;
    @Nullable
    private FakeFeedHelper.FakeFeedListener mCallback;
    /**
     * Created once and reused, so removeCallbacks cancels the same instance that was posted
     * earlier; this is what makes the delayed refresh a debounce.
     */
    private Runnable mDelayRefreshRunnable;
    private TUCenterVideoViewModel viewModel;
    /**
     * bizId of the last clicked video as a string; the view-model observer uses it to reopen the
     * player at that video.
     */
    private String lastIndexId;

    private boolean mIsRefresh;
    /**
     * Makes sure the diary card is fetched only once per refresh cycle; onStartRefresh clears it.
     */
    private boolean loadDiaryBookData;
    /**
     * Tag object passed to NetManager.cancelByObject just before a delayed refresh is scheduled.
     */
    private final Object mRequestTagObj = new Object();
    /**
     * Set when a first page comes back with no feeds; while it is set, first-page results are not
     * handed to the paging manager. onStartRefresh clears it.
     */
    private boolean listIsEmpty;
    /**
     * bizId of the last feed in the most recent "ownerSaid" response.
     */
    protected int bizId = 0;

    public static THomePagePersonalActFragment newInstance(String targetUid) {
        return (THomePagePersonalActFragment) ARouter.getInstance().build("/ucenter/home/dynamic")
                .withString("target_uid", targetUid).navigation();
    }

    /**
     * Must run after getArgumentsData, because getCurrentPageUid and the view model both read
     * mTargetUid and wholeCode.
     */
    private void bindPagingAdapter() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        // The builder is kept in a field so that getDiaryBookData can call setNoPosition on it
        // after the list exists.
        builder = new DriverItemDecoration.Builder(mContext)
                .setLeftInset(DensityUtil.dp2px(0))
                .setRightInset(DensityUtil.dp2px(0))
                .setLineDrawable(R.drawable.community_item_decoration_home_hot_feed)
                .setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.addItemDecoration(builder.build());

        // Pages hold 10 items, and this fragment is both the requester (request) and the
        // first-load listener (onFirstLoadSuccess, onFirstLoadEmpty, onFirstLoadFail).
        pagingConfig = PagingConfig.builder().setPageSize(10).setRequester(this).setListener(this).build();
        mTHomePagePersonalActAdapter = new THomePagePersonalActAdapter(null, getCurrentPageUid(), true);
        mPagingAdapterHelper = new PagingManager<>(pagingConfig, mRecyclerView, mTHomePagePersonalActAdapter);
        mTHomePagePersonalActAdapter.setLoadMoreView(new PagingLoadMoreView());


        mRecyclerView.setAdapter(mTHomePagePersonalActAdapter);
        // The tracked position can go past the adapter data, for example on the load-more row, so
        // it is bounds-checked before getItem.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L) {
            @Override
            public void onTrack(View item, int position) {
                if (mTHomePagePersonalActAdapter == null) {
                    return;
                }
                if (mTHomePagePersonalActAdapter.getData().size() <= position) {
                    return;
                }
                TopicFeed feed = mTHomePagePersonalActAdapter.getItem(position);
                if (feed == null) {
                    return;
                }
                Object currentPageUid = getCurrentPageUid();
                WidgetReporter.forPage(currentPageUid).reportShow(position, feed);
            }
        });
        FeedClickHandler.bindItemChildClick(getCurrentPageUid(), mContext, mTHomePagePersonalActAdapter);
        FeedClickHandler.bindItemClick(getCurrentPageUid(), mContext, mTHomePagePersonalActAdapter);


        // Scoped to the host activity, so the video list and the getFrom stream outlive this
        // fragment's view.
        viewModel = ViewModelProviders.of(getActivity()).get(TUCenterVideoViewModel.class);
        viewModel.mTargetUid = mTargetUid;
        // When the result has code 1 and data 2, reopens the player at the index of lastIndexId in
        // the view model's video list; an index of -1 opens nothing.
        viewModel.getFrom().observe(this, new Observer<Result2<Integer>>() {
            @Override
            public void onChanged(@Nullable Result2<Integer> result) {
                if (result.code == 1) {
                    if (result.data.intValue() == 2) {
                        int index = viewModel.indexOf(String.valueOf(lastIndexId));
                        if (index != -1) {
                            TVideoSlideDetailActivity.startActivity(THomePagePersonalActFragment.this.getActivity(), 0, index,
                                    viewModel.getVideoList(),
                                    10,
                                    viewModel.toString());
                        }
                    }
                }
            }
        });
        // Throttled clicks on item type 2 only. A bizType of "b0011" routes to targetUrl when it
        // is non-empty; any other bizType opens the player at the video's index in the view model
        // and records its bizId in lastIndexId.
        mTHomePagePersonalActAdapter.setItemClick(new VideoFeedProvider.OnVideoClickListener() {
            @Override
            public void onVideoClick(int position, TopicFeed bean) {
                if(!ActionThrottle.allowClick()){
                    return;
                };
                if (bean == null) {
                    return;
                }
                if (bean.getItemType() == 2) {
                    if("b0011".equals(bean.bizType)){
                        if(!TextUtils.isEmpty(bean.targetUrl)){
                            TRoute.go(bean.targetUrl);
                        }
                    }else{
                        int bizId = bean.bizId;
                        lastIndexId = String.valueOf(bizId);
                        int index = viewModel.indexOf(String.valueOf(bizId));
                        if (index != -1) {
                            TVideoSlideDetailActivity.startActivity(THomePagePersonalActFragment.this.getActivity(), 0, index, viewModel.getVideoList(),
                                    10,
                                    viewModel.toString());
                        }
                    }
                }
            }
        });


        // By this point mEventListener is set through getCurrentPageUid's call to getListener,
        // except when wholeCode is "ownerSaid" or "desCase", where that call is skipped; hence the
        // null check.
        if (mEventListener != null) mTHomePagePersonalActAdapter.setReportPublicParams(mEventListener.getAuthorType(), mTargetUid);
    }

    /**
     * Page marker object used as the reporting key for the list.
     */
    private Object getCurrentPageUid() {
        if (isOwnerSaid()) {
            return new OwnerSaidPage();
        } else if (isCompanyDesigner()) {
            return new DesignerPage96();
        } else if (getListener().isDesigner()) {
            return new DesignerPage();
        }
        return this;
    }

    /**
     * Selects the lazy fragment type, under which onCreateLazyView and onDestroyViewLazy are the
     * view hooks used here.
     */
    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY;
    }


    /**
     * Order matters: arguments first, then the list, which needs the uid, then the loading view,
     * and finally the first load.
     */
    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        getArgumentsData();
        bindPagingAdapter();
        showLoadView();
        startAndBindUploadService();
    }

    /**
     * mIsServiceBind makes sure the upload listener is registered only once. Both branches start
     * the first load, but only the current user gets the listener; a call made after binding
     * returns without starting a load.
     */
    private void startAndBindUploadService() {
        if (mIsServiceBind) {
            return;
        }
        if (getListener().isCurrentUser()) {
            mPagingAdapterHelper.startFirstLoad();
            mIsServiceBind = true;
            mCallback = new FakeFeedHelper.FakeFeedListener() {
                @Override
                public void onFeedsLoaded(List<TopicFeed> feeds) {
                }

                // Removes the first row whose localUniqueId matches; any exception thrown by
                // remove is printed and swallowed.
                @Override
                public void onTaskRemoved(String localUniqueId) {
                    List<TopicFeed> data = mTHomePagePersonalActAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(localUniqueId, data.get(i).localUniqueId)) {
                            try {
                                mTHomePagePersonalActAdapter.remove(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }

                // Redraws the list on the UI thread. For state 1 it cancels tagged requests and
                // schedules a refresh 1000 ms later; a second state-1 event at 600 ms moves the
                // single refresh to 1600 ms.
                @Override
                public void onTaskUpdated(int state, String feedId, String message) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mTHomePagePersonalActAdapter.notifyDataSetChanged();
                        }
                    });
                    if (state == 1) {
                        NetManager.cancelByObject(mRequestTagObj);
                        if (mDelayRefreshRunnable == null) {
                            mDelayRefreshRunnable = () -> onStartRefresh();
                        }
                        // debounce the refresh after an upload finishes
                        mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
                        mRecyclerView.postDelayed(mDelayRefreshRunnable, 1000L);
                    }
                }

                // Runs on the UI thread. A feed whose positive bizId matches a row replaces that
                // row but keeps the row's interaction; any other feed, including every feed with
                // bizId 0 or below, is inserted at the top and the list scrolls to it.
                @Override
                public void onFeedAdded(TopicFeed feed, boolean finished) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            List<TopicFeed> data = mTHomePagePersonalActAdapter.getData();
                            int index = -1;
                            for (int i = 0; i < data.size(); i++) {
                                int bizId = feed.bizId;
                                if (bizId > 0 && bizId == data.get(i).bizId) {
                                    feed.interaction = data.get(i).getInteraction();
                                    data.set(i, feed);
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                mTHomePagePersonalActAdapter.notifyItemChanged(index);
                            } else {
                                // insert below the diary book card when it heads the list
                                int insertPosition = mTHomePagePersonalActAdapter.getData().size() > 0
                                        && mTHomePagePersonalActAdapter.getData().get(0).getItemType() == 1007 ? 1 : 0;
                                mTHomePagePersonalActAdapter.addData(insertPosition, feed);
                                mTHomePagePersonalActAdapter.notifyDataSetChanged();
                                mRecyclerView.scrollToPosition(0);
                            }
                        }
                    });
                }
            };
            FakeFeedHelper.getInstance().addListener(mCallback);
        } else {
            mPagingAdapterHelper.startFirstLoad();
        }
    }

    /**
     * Errors are ignored and the guard stays set, so a failed fetch is not retried until a
     * refresh. On success the books are wrapped in one TopicFeed of item type 1007, which
     * onFeedAdded recognises, and added at position 0.
     */
    private void getDiaryBookData() {
        if (loadDiaryBookData) {
            return;
        }
        loadDiaryBookData = true;
        TDiaryApi.getBookCardList(getContext(), mTargetUid, new ResponseCallback<List<TLocaleDetail.BookInfoBean>>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<TLocaleDetail.BookInfoBean> bookInfoBeans) {
                if (bookInfoBeans != null && bookInfoBeans.size() != 0) {
                    // For "desCase" pages each book gets a report bean naming the company designer
                    // detail page.
                    if (isCompanyDesigner()) {
                        for (int i = 0; i < bookInfoBeans.size(); i++) {
                            bookInfoBeans.get(i)
                                    .setReport(new TLocaleDetail.BookInfoBean.ReportBean("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity"));
                        }
                    }

                    builder.setNoPosition(0);
                    TopicFeed feed = new TopicFeed();
                    feed.diaryBookCardList = bookInfoBeans;
                    feed.setOtherItemType(new MultiItemEntity() {
                        @Override
                        public int getItemType() {
                            return 1007;
                        }
                    });
                    mTHomePagePersonalActAdapter.addData(0, feed);
                    mTHomePagePersonalActAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Prefers the host activity when it is a TUcenterHomePageActivity; otherwise it builds a local
     * fallback from mTargetUid. The result is cached in mEventListener.
     */
    private THomePageEventListener getListener() {
        if (mEventListener == null && getActivity() instanceof TUcenterHomePageActivity) {
            mEventListener = (TUcenterHomePageActivity) getActivity();
        }
        if (mEventListener == null) {
            // In the fallback, both designer checks return false, so clickReport never adds
            // designer_type, and getCurrentActivity returns null.
            mEventListener = new THomePageEventListener() {
                @Override
                public void clickReport(String widgetId) {
                    AppEvent event = AdEventReporter.buildWidgetClickEvent(TUcenterHomePageActivity.class.getCanonicalName(), widgetId, getTargetUid());
                    if (isDesigner()) {
                        event.putString("designer_type", "t8t_designer");
                    }
                    if (isSheJiBenDesigner()) {
                        event.putString("designer_type", "designer");
                    }
                    event.report();
                }

                @Override
                public void onRefresh() {
                }

                @Override
                public String getTargetUid() {
                    return mTargetUid;
                }

                @Override
                public boolean isCurrentUser() {
                    return TextUtils.equals(mTargetUid, TUserManager.getInstance().getuid());
                }

                @Override
                public boolean isDesigner() {
                    return false;
                }

                @Override
                public boolean isSheJiBenDesigner() {
                    return false;
                }

                @Override
                public TBaseUiActivity getCurrentActivity() {
                    return null;
                }
            };
        }
        return mEventListener;
    }


    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mTHomePagePersonalActAdapter;
    }

    /**
     * The empty-state text depends on whether the page is the logged-in user's own; only the
     * user's own page sets an icon.
     */
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        if (TextUtils.equals(mTargetUid, TUserManager.getInstance().getuid())) {
            config.setEmptyText("\u8fd8\u6ca1\u6709\u53d1\u5e03\u8fc7\u5185\u5bb9");
            config.setEmptySubText("\u53bb\u5206\u4eab\u4e00\u4e0b\u4f60\u7684\u7075\u611f\u5427");
            config.setEmptyIcon(R.drawable.base_icon_no_data_publish);
        } else {
            config.setEmptyText("TA\u8fd8\u6ca1\u6709\u52a8\u6001");
            config.setEmptySubText("\u53bb\u5176\u5b83\u5730\u65b9\u901b\u901b\u5427");
        }
        return config;
    }

    /**
     * Retry restarts through onStartRefresh and returns false.
     */
    @Override
    public boolean onRetryStatusClick(int errorCode) {
        onStartRefresh();
        return false;
    }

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


    /**
     * "target_uid" may arrive as a String or an int. If it is absent as a String, getInt supplies
     * the value, and a missing key gives 0, so mTargetUid becomes "0". Without arguments,
     * mTargetUid stays "" and wholeCode stays null, which matches neither "desCase" nor
     * "ownerSaid".
     */
    protected void getArgumentsData() {
        if (getArguments() != null) {
            mTargetUid = getArguments().getString("target_uid", "");
            if (TextUtils.isEmpty(mTargetUid)) {
                mTargetUid = String.valueOf(getArguments().getInt("target_uid"));
            }
            wholeCode = getArguments().getString("wholeCode", "");
        }
    }


    @Override
    public void request(int pageIndex, int pageSize) {
        // Only one request runs at a time; the flag is cleared in onSuccess, onError and on refresh,
        // so a callback that never arrives blocks every further page until a refresh.
        if (requesting) {
            return;
        }
        // A first page always starts from cursor 0; later pages pass the publish time of the last
        // feed received.
        if (pageIndex == 1) {
            lastTimeStamp = 0;
        }
        requesting = true;
        this.mPage = pageIndex;
        // A new callback is built for each request, capturing the current requestSeq.
        TUcenterApi.getActivityList(getActivity(), lastTimeStamp, pageSize, topNoticeId, mTargetUid, null, getCallback());
    }


    private boolean isCompanyDesigner() {
        return TextUtils.equals("desCase", wholeCode);
    }

    private boolean isOwnerSaid() {
        return TextUtils.equals("ownerSaid",
                wholeCode);
    }

    /**
     * seq is captured when the callback is built, so callbacks from before a refresh compare
     * unequal and return early.
     */
    protected ResponseCallback<List<TopicFeed>> getCallback() {
        final int seq = requestSeq;
        return new ResponseCallback<List<TopicFeed>>() {


            @Override
            public void onSuccess(List<TopicFeed> topicFeeds) {
                if (seq != requestSeq) return;
                requesting = false;
                hideLoadView();
                // For "ownerSaid" pages each feed gets wholeCode, and bizId records the last
                // feed's bizId.
                if (isOwnerSaid()) {
                    if (topicFeeds != null && topicFeeds.size() > 0) {
                        for (int i = 0; i < topicFeeds.size(); i++) {
                            topicFeeds.get(i).wholeCode = wholeCode;
                        }
                        bizId = topicFeeds.get(topicFeeds.size() - 1).bizId;
                    }
                }

                // First page: the current user's active upload feeds, sorted, are placed ahead of
                // the server feeds. Example: 2 uploads and 10 server feeds pass 12 items to the
                // paging manager.
                if (mPage == 1) {
                    updateTopNoticeId(topicFeeds);

                    List<TopicFeed> localCacheFeeds = new ArrayList<>();
                    // feeds still being uploaded by the current user go on top
                    if (getListener().isCurrentUser()) {
                        localCacheFeeds = new ArrayList<>(FakeFeedHelper.getInstance().getActiveFeeds());
                    }
                    Collections.sort(localCacheFeeds);
                    List<TopicFeed> localMixFeeds = new ArrayList<>(localCacheFeeds);
                    localMixFeeds.addAll(topicFeeds);
                    if (!listIsEmpty) mPagingAdapterHelper.onPagingLoadSuccess(localMixFeeds);

                    // An empty first page ends load-more and sets listIsEmpty until the next
                    // refresh.
                    if (topicFeeds.isEmpty()) {
                        listIsEmpty = true;
                        mTHomePagePersonalActAdapter.loadMoreEnd();
                    }
                    // The diary card is requested after every first page except on "ownerSaid"
                    // pages; the loadDiaryBookData guard limits it to once per refresh.
                    if (!isOwnerSaid()) {
                        getDiaryBookData();
                    }
                } else {
                    mPagingAdapterHelper.onPagingLoadSuccess(topicFeeds);
                }
                // Moves the cursor forward. Example: if the last feed's publish time is 500, the
                // next request passes 500.
                if (topicFeeds != null && topicFeeds.size() > 0) {
                    lastTimeStamp = topicFeeds.get(topicFeeds.size() - 1).getPublishTime();
                }
                if (mIsRefresh) {
                    mIsRefresh = false;
                }
            }

            @Override
            public void onError(ApiError apiError) {
                if (seq != requestSeq) return;
                hideLoadView();
                requesting = false;
                TsdkLogger.error(apiError.getMessage());
                mPagingAdapterHelper.onPagingLoadFail();
                if (mIsRefresh) {
                    mIsRefresh = false;
                }
            }
        };
    }

    /**
     * Remembers the id of a pinned notice heading the list so the next request can pass it on.
     */
    private void updateTopNoticeId(List<TopicFeed> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        TopicFeed feed = data.get(0);
        if (CollectionUtils.isEmpty(feed)) {
            return;
        }
        if (feed.getItemType() != 5) {
            return;
        }
        if (CollectionUtils.isEmpty(feed.set)) {
            return;
        }
        if (CollectionUtils.isEmpty(feed.set.extra)) {
            return;
        }
        if (feed.set.extra.isTop == 1) {
            topNoticeId = feed.bizId;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_homepage_personal_act;
    }

    /**
     * Incrementing requestSeq invalidates callbacks still in flight, and clearing requesting lets
     * the next request through. The diary card guard and the empty flag are also reset, and the
     * cursor goes back to 0. The null check covers a refresh that arrives before bindPagingAdapter
     * has run.
     */
    @Override
    public void onStartRefresh() {
        mIsRefresh = true;
        requesting = false;
        requestSeq++;
        loadDiaryBookData = false;
        listIsEmpty = false;
        showLoadView();
        lastTimeStamp = 0;
        if (mPagingAdapterHelper != null) {
            mPagingAdapterHelper.resetPaging(false);
        }

    }

    @Override
    public void onEndRefresh() {

    }

    /**
     * mContext holds the host context between attach and detach; the list setup and the click
     * handlers use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Runs after super.onDestroyViewLazy, while the RecyclerView field still holds the list, so a
     * pending delayed refresh is dropped.
     */
    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Removed while the list is still attached: once detached, removeCallbacks no longer
        // reaches the posted refresh.
        if (mRecyclerView != null && mDelayRefreshRunnable != null) {
            mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
        }
    }

    /**
     * The upload listener is removed only here, so it stays registered for the fragment's whole
     * life; mIsServiceBind is likewise never reset.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCallback!=null){
            FakeFeedHelper.getInstance().removeListener(mCallback);
            mCallback = null;
        }
    }

    /**
     * When both designer checks are true, "designer" is written last and wins. author_type comes
     * from the listener and author_id from mTargetUid.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        bundle = bundle == null ? new Bundle() : bundle;
        if (mEventListener.isDesigner()) {
            bundle.putString("designer_type", "t8t_designer");
        }
        if (mEventListener.isSheJiBenDesigner()) {
            bundle.putString("designer_type", "designer");
        }
        bundle.putString("author_type", mEventListener.getAuthorType());
        bundle.putString("author_id", mTargetUid);
        return bundle;
    }

    @Keep
    public static class DesignerPage { }

    @Keep
    public static class DesignerPage96 { }

    @Keep
    public static class OwnerSaidPage { }
}
