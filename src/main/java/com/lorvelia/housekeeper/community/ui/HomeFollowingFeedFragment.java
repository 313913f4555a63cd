/*
 * Shows the home "following" feed: posts from followed users, or a recommended list when the user
 * follows nobody, loaded page by page with a timestamp cursor. The first page places this device's
 * in-progress or failed local posts first, and a FakeFeedHelper listener keeps those items in sync
 * as their uploads progress. After the first page, a block of recommended people may be inserted,
 * and muted feed videos auto-play from the scroll position. Sign-in and sign-out reset playback,
 * the cursor and the listener, then reload. A tab-selection state machine posts a one-time
 * ProgressInfo(21) event once data is loaded and the page is visible.
 */
package com.lorvelia.housekeeper.community.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.FollowRecommendPeople;
import com.lorvelia.housekeeper.community.entity.PersonFollow;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.entity.TopicFeedWrapper;
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter;
import com.lorvelia.housekeeper.community.ui.adapter.HomeFollowingFeedAdapter;
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingFeedRecManItemProvider;
import com.lorvelia.housekeeper.community.view.VideoTextureViewPlayer;
import com.lorvelia.housekeeper.index.helper.HomeScrollHelper;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowUserAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import app.community.feed.CommunityReporter;
import app.community.feed.FakeFeedHelper;
import app.community.feed.FeedDividerDecorations;
import app.community.feed.FeedVideoAutoPlayer;
import app.user.events.AppStateListener;

import common.CollectionUtils;

import app.dialog2.ConfirmDialog;

import app.model.EnabledHolder;
import app.model.ProgressInfo;
import app.model.ToggleHolder;

import app.ucenter.page.RefreshEventPoster;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.lib.event.bus.EventDispatcher;
import bus.BusSubscribe;

/**
 * Registered under this path so it can be created through ARouter path lookup.
 */
@Route(path = "/community/homeFollowingFeed")
public class HomeFollowingFeedFragment extends BaseFeedFragment implements HomePage {

    /**
     * Reset value for the paging cursor; refresh, login change and detach all write it back so the
     * next request starts again from the first page.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Bound to the list only when not created by newInstance; its scroll state decides which
     * ProgressInfo homePageSelected posts.
     */
    private HomeScrollHelper scrollTabStateChangeHelper;
    /**
     * Fed the scroll state and the visible item range by the scroll listener added in
     * onCreateLazyView.
     */
    private FeedVideoAutoPlayer scrollAutoPlayHelper;
    /**
     * Response of the last page-1 load; its recommend size sets where recommended people are
     * inserted and whether they are fetched at all.
     */
    TopicFeedWrapper topicFeedWrapper;
    //上一页最后item的时间戳
    protected long theLastCreateTimeOfPreviousPage = ZERO_VALUE;

    /**
     * Muted player created with the view, paused and resumed with the lifecycle, stopped on login
     * change and destroyed on detach.
     */
    private VideoTextureViewPlayer mVideoPlayer;

    /**
     * With isLoaded and tabSelectedType, this gates tabShowScrollToTop.
     */
    private boolean isVisibleToUser;
    private boolean isLoaded;
    private String tagTitle;
    private boolean isMainCollectInit;
    /**
     * 0 after pause, a positive value once the tab is selected, and 3 once the scroll-to-top event
     * for that selection has been posted.
     */
    private int tabSelectedType;
    /**
     * Prevents overlapping recommended-people requests; cleared in the request's onEnd.
     */
    private boolean isLoadRecommendPeople;

    /**
     * Null means nothing is registered with FakeFeedHelper, which is what bindCallback checks
     * before registering.
     */
    private FakeFeedHelper.FakeFeedListener mCallback;

    /**
     * Tag shared by every request here so NetManager.cancelByObject cancels them all at once.
     */
    private final Object mRequestTagObj = new Object();

    /**
     * Kept and reused so removeCallbacks can drop a pending refresh before a new one is posted.
     */
    private Runnable mDelayRefreshRunnable;

    /**
     * Header row (item type -2) of the recommended-people block, created once and found again with
     * indexOf.
     */
    private TopicFeed topicFeedRecommendPeopleHeader;

    private TopicFeed topicFeedRecommendHotHeader;

    /**
     * Marks the instance as main-collect, so onCreateLazyView skips binding the scroll helper to
     * the list.
     */
    public static HomeFollowingFeedFragment newInstance() {
        HomeFollowingFeedFragment homeFollowingFragment = new HomeFollowingFeedFragment();
        homeFollowingFragment.setMainCollectInit(true);
        return homeFollowingFragment;
    }

    /**
     * Stops video and resets paging before anything else. On sign-in it registers a fresh listener
     * and reloads. On sign-out scrollTop reloads only if the page adapter exists.
     */
    private void onLoginChange(boolean isLoggedIn){
        if (mVideoPlayer != null) {
            mVideoPlayer.doStop();
        }
        if (scrollAutoPlayHelper != null) {
            scrollAutoPlayHelper.release();
        }
        theLastCreateTimeOfPreviousPage = ZERO_VALUE;
        // The listener is removed before mCallback is nulled; otherwise bindCallback would
        // register a second one next to the stale one.
        FakeFeedHelper.getInstance().removeListener(mCallback);
        mCallback = null;
        if (isLoggedIn) {
            bindCallback();
            onStartRefresh();
        } else {
            scrollTop();
        }
    }

    /**
     * Reports exposure of the recommended-people row as it is, without clearing earlier exposure;
     * used when a type -5 item is shown.
     */
    private void refreshCurrentRecommendReport(){
        FollowingFeedRecManItemProvider provider = getFollowingFeedRecManItemProvider();
        if (provider != null) {
            provider.reportExposure();
        }
    }

    /**
     * Clears then re-reports exposure, because the block's content has just been replaced.
     */
    private void refreshRecommendReport(){
        FollowingFeedRecManItemProvider provider = getFollowingFeedRecManItemProvider();
        if (provider != null) {
            provider.resetExposure();
            provider.reportExposure();
        }
    }

    /**
     * The provider registered for view type -5; null when the adapter is another type or that
     * provider is of another class.
     */
    private FollowingFeedRecManItemProvider getFollowingFeedRecManItemProvider(){
        if (mBaseFeedAdapter instanceof HomeFollowingFeedAdapter) {
            BaseItemProvider provider = ((HomeFollowingFeedAdapter) mBaseFeedAdapter).getProvider(-5);
            if (provider instanceof FollowingFeedRecManItemProvider) {
                return (FollowingFeedRecManItemProvider) provider;
            }
        }
        return null;
    }

    /**
     * 取消关注dialog
     */
    private void showUnfocusDialog(TFollowUserAdapter.FollowResultCallback callback){
        // The follow callback gets true only from the positive button; any other button just
        // dismisses, and the callback is never called with false.
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
                dialogInterface.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Safe to call repeatedly; only the first call after a reset creates and registers the
     * listener.
     */
    protected void bindCallback(){
        if (mCallback != null) {
            return;
        }
        mCallback = new FakeFeedHelper.FakeFeedListener() {
            @Override
            public void onFeedsLoaded(List<TopicFeed> list) {

            }

            // Matches by bizId when it is positive, otherwise by localUniqueId. A match is
            // replaced in place; with no match the feed is inserted at the top and the list
            // scrolls there. Example: a feed with bizId 0 and local id "a" replaces the row whose
            // local id is "a".
            @Override
            public void onFeedAdded(TopicFeed feed, boolean isSuccess) {
                List<TopicFeed> feedList = mBaseFeedAdapter.getData();
                int findIndex = -1;
                for (int i = 0; i < feedList.size(); i++) {
                    if ((feed.bizId > 0 && feed.bizId == feedList.get(i).bizId)
                            || (feed.bizId == 0 && TextUtils.equals(feed.localUniqueId, feedList.get(i).localUniqueId))) {
                        // Carries over the existing row's interaction so the replacement keeps
                        // what the list already showed.
                        feed.interaction = feedList.get(i).getInteraction();
                        feedList.set(i, feed);
                        findIndex = i;
                        break;
                    }
                }
                if (findIndex != -1) {
                    mBaseFeedAdapter.refreshNotifyItemChanged(findIndex);
                } else {
                    mBaseFeedAdapter.addData(0, feed);
                    mRecyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onTaskUpdated(int status, String uniqueId, String id) {
                Activity activity = getActivity();
                if (activity != null && !activity.isDestroyed()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBaseFeedAdapter.notifyDataSetChanged();
                        }
                    });
                }
                if (status == 1) {
                    HomeFollowingFeedFragment.this.mIsLoading = false;
                    NetManager.cancelByObject(mRequestTagObj);
                    if (mDelayRefreshRunnable == null) {
                        mDelayRefreshRunnable = ()-> onStartRefresh();
                    }
                    // Removing first collapses several status-1 updates within one second into a
                    // single refresh.
                    mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
                    mRecyclerView.postDelayed(mDelayRefreshRunnable, 1000);
                }
            }

            @Override
            public void onTaskRemoved(String uniqueId) {
                List<TopicFeed> feedList = mBaseFeedAdapter.getData();
                for (int i = 0; i < feedList.size(); i++) {
                    if (TextUtils.equals(uniqueId, feedList.get(i).localUniqueId)) {
                        mBaseFeedAdapter.remove(i);
                        break;
                    }
                }
            }
        };
        FakeFeedHelper.getInstance().addListener(mCallback);
    }

    /**
     * Skipped when logged out or when a request is already running.
     */
    public void getRecommendPeople() {

        if (!TUserManager.getInstance().isLogined() || isLoadRecommendPeople){
            return;
        }
        isLoadRecommendPeople = true;
        CommunityApi.getRandomPersonFollows(mRequestTagObj, CityUtils2.getSelectedCityId(), new ResponseCallback<List<PersonFollow>>() {
            @Override
            public void onSuccess(List<PersonFollow> average) {
                // A null or empty response leaves the list unchanged.
                if (!CollectionUtils.isEmpty(average)){
                    if (topicFeedRecommendPeopleHeader == null){
                        topicFeedRecommendPeopleHeader = new TopicFeed();
                        topicFeedRecommendPeopleHeader.setOtherItemType(()-> -2);
                    }
                    List<TopicFeed> topicFeeds = mBaseFeedAdapter.getData();
                    // A non-negative index means the block's header is already shown, so only the
                    // new people row is added, right after it.
                    int index = topicFeeds.indexOf(topicFeedRecommendPeopleHeader);
                    List<TopicFeed> list = new ArrayList<>();
                    if (index < 0 ){
                        list.add(topicFeedRecommendPeopleHeader);
                    }
                    TopicFeed topicFeed = new TopicFeed();
                    topicFeed.setOtherItemType(new FollowRecommendPeople(average));
                    list.add(topicFeed);
                    if (index >= 0){
                        // Removes earlier people rows before reinserting. The scan stops at the
                        // hot header item if it is reached.
                        Iterator<TopicFeed> iterator = topicFeeds.iterator();
                        while (iterator.hasNext()){
                            TopicFeed next = iterator.next();
                            if (next == topicFeedRecommendHotHeader) {
                                break;
                            }
                            if (next.getOtherItemType() instanceof FollowRecommendPeople) {
                                iterator.remove();
                            }
                        }
                        topicFeeds.addAll(index + 1, list);
                        mBaseFeedAdapter.notifyDataSetChanged();
                        refreshRecommendReport();
                    } else {
                        //在第一页增加插入位置的顶部
                        int insertIndex = (topicFeedWrapper == null ? 0 : topicFeedWrapper.getRecommendSize())
                                + FakeFeedHelper.getInstance().getActiveFeeds().size();
                        // Goes after the local posts and the follow list. Example: 3 active local
                        // posts and 5 followed posts give position 8. When both are 0 the block is
                        // on top and the list scrolls there.
                        mBaseFeedAdapter.addData(insertIndex, list);
                        if (insertIndex == 0) {
                            mRecyclerView.scrollToPosition(0);
                        }
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                isLoadRecommendPeople = false;
            }

            @Override
            public void onError(ApiError apiError) {

            }
        });
    }

    /**
     * Keeps onStartRefresh from ever turning on the swipe spinner.
     */
    @Override
    public boolean isNeedLoading() {
        return false;
    }

    @Override
    protected BaseFeedAdapter onCreateAdapter() {
        HomeFollowingFeedAdapter adapter = new HomeFollowingFeedAdapter(this);
        BaseItemProvider provider = adapter.getProvider(-5);
        if (provider instanceof FollowingFeedRecManItemProvider) {
            ((FollowingFeedRecManItemProvider)provider).setFollowListener2(new TFollowUserAdapter.FollowActionListener() {
                @Override
                public void onFollowAction(TFollowUserAdapter.FollowResultCallback callback) {
                    showUnfocusDialog(callback);
                }
            });
        }
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration onCreateItemDecoration() {
        return FeedDividerDecorations.createInsetDivider(mAttachContext);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        mSwipeRefreshLayout.setEnabled(false);
        mVideoPlayer = new VideoTextureViewPlayer(getActivity());
        mVideoPlayer.getAliyunVodPlayer().setMute(true);

        mBaseFeedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (mBaseFeedAdapter.getData().isEmpty()) {
                    showEmptyView();
                }
            }
        });

        scrollTabStateChangeHelper = new HomeScrollHelper();
        if (!isMainCollectInit()) {
            scrollTabStateChangeHelper.bindRecyclerView(mRecyclerView);
        }
        scrollAutoPlayHelper = new FeedVideoAutoPlayer(mRecyclerView, mVideoPlayer);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisible;
            int lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollAutoPlayHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (linearLayoutManager == null) {
                    return;
                }
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // Count is the inclusive range; first 2 and last 4 give 3.
                scrollAutoPlayHelper.onScrollRangeUpdated(firstVisible, lastVisible, lastVisible - firstVisible + 1);
            }
        });

    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (mRecyclerView != null && mDelayRefreshRunnable != null) {
            mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FakeFeedHelper.getInstance().removeListener(mCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mIsLoading = false;
        NetManager.cancelByObject(mRequestTagObj);
        theLastCreateTimeOfPreviousPage = ZERO_VALUE;
        mCallback = null;
        if (mVideoPlayer != null) {
            mVideoPlayer.onDestroy();
        }
    }

    @Override
    protected void onItemShow(int position) {
        if (mBaseFeedAdapter.getItemViewType(position) == -5){
            refreshCurrentRecommendReport();
        } else {
            super.onItemShow(position);
        }
    }

    @Override
    public void request(int page, int size) {
        CommunityApi.getUserFollowList(mRequestTagObj, CityUtils2.getSelectedCityId(), theLastCreateTimeOfPreviousPage, page, size, new ResponseCallback<TopicFeedWrapper>() {
            @Override
            public void onSuccess(TopicFeedWrapper topicFeedList) {
                if (mAttachContext == null) {
                    return;
                }
                // A non-empty follow list selects the follow branch for reporting and for the list
                // used by later pages; otherwise the recommend list is used.
                boolean following = CollectionUtils.isNotEmpty(topicFeedList.getFollowList());
                CommunityReporter.FollowingFeedReporter.getInstance().widgetUid = following ? "following_list":"do_not_miss";
                List<TopicFeed> topicFeeds = following ? topicFeedList.getFollowList() : topicFeedList.getRecommendList();

                // Page 1 is built as sorted local posts, then the follow list, then the recommend
                // list. Later pages pass only the chosen list.
                if (page == 1){
                    //默认展示“关注”分支，该分支下同时获得推荐列表，若没有关注的用户，则展示推荐列表
                    HomeFollowingFeedFragment.this.topicFeedWrapper = topicFeedList;
                    // Stores the follow list size, or 0 when following nobody; it is read as the
                    // offset for inserting recommended people.
                    topicFeedList.setRecommendSize(following ? topicFeedList.getFollowList().size() : 0);
                    //发帖中、失败的帖子插入顶部
                    ArrayList<TopicFeed> needInsert = new ArrayList<>(FakeFeedHelper.getInstance().getActiveFeeds());
                    Collections.sort(needInsert);

                    List<TopicFeed> totalData = new ArrayList<>(needInsert);

                    if (following) {
                        totalData.addAll(topicFeedList.getFollowList());
                    }
                    if (CollectionUtils.isNotEmpty(topicFeedList.getRecommendList())) {
                        totalData.addAll(topicFeedList.getRecommendList());
                    }
                    mPagingAdapterHelper.onPagingLoadSuccess(totalData);
                } else {
                    mPagingAdapterHelper.onPagingLoadSuccess(topicFeeds);
                }
                //获取最后一贴的nextTimestamp，作为下一页获取帖子的时间戳
                int size = topicFeeds == null ? 0 : topicFeeds.size();
                // The cursor comes from the chosen list, not the merged page. An empty or null
                // list keeps the previous cursor.
                if (size > 0){
                    theLastCreateTimeOfPreviousPage = topicFeeds.get(size - 1).set.extra.nextTimestamp;
                }
                //已经加载过了
                isLoaded = true;
                tabShowScrollToTop();
            }
            @Override
            public void onEnd() {
                super.onEnd();
                isLoaded = true;
                RefreshEventPoster.postEndRefresh();
                HomeFollowingFeedFragment.this.onEndRefresh();
            }

            @Override
            public void onError(ApiError apiError) {
                if (mAttachContext == null) {
                    return;
                }
                mPagingAdapterHelper.onPagingLoadFail();
                isLoaded = true;
            }
        });
    }

    @Override
    public void onFirstLoadSuccess() {
        super.onFirstLoadSuccess();
        if (topicFeedWrapper == null){
            return;
        }
        if (!TUserManager.getInstance().isLogined()){
            TopicFeed topicFeed = new TopicFeed();
            topicFeed.setOtherItemType(()-> -1);
            mBaseFeedAdapter.addData(0, topicFeed);
        }
        if (topicFeedWrapper.getRecommendSize() <= 10) {
            getRecommendPeople();
        }
        if (scrollAutoPlayHelper != null) {
            scrollAutoPlayHelper.pauseWhenIdle();
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (mVideoPlayer != null) {
            mVideoPlayer.pauseIfNeed();
        }
        resetTabSelectedType();
    }

    @Override
    public String getTabTitle() {
        return tagTitle;
    }

    @Override
    public void setTabTitle(String title) {
        tagTitle = title;
    }

    @Override
    public void homePageSelected() {
        if (scrollTabStateChangeHelper != null){
            if (scrollTabStateChangeHelper.getScrollState() == 2){
                EventDispatcher.getDefault().post(new ProgressInfo(1));
            } else {
                EventDispatcher.getDefault().post(new ProgressInfo(2));
            }
        }
    }

    @Override
    public void initData() {
        mOnUserStatusListener = new AppStateListener(){

            @Override
            public void onSignIn() {
                super.onSignIn();
                onLoginChange(true);
            }

            @Override
            public void onSignOut() {
                super.onSignOut();
                onLoginChange(false);
            }
        };
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusListener);
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            showNoNetErrorView();
            return;
        }
        bindCallback();
        showLoadView();
        mPagingAdapterHelper.resetPaging();
    }

    @Override
    protected void onResumeLazy() {
        if (mVideoPlayer != null && !mVideoPlayer.isPlaying()) {
            mVideoPlayer.resumeIfNeed();
        }
        if (scrollListenerVisibleTrack != null && mRecyclerView != null) {
            scrollListenerVisibleTrack.onVisibleToUserChanged(mRecyclerView);
        }
    }

    @BusSubscribe
    public void onRefresh(EnabledHolder holder) {
        if (holder != null && holder.isEnabled()) {
            onStartRefresh();
        }
    }

    @Override
    public void onStartRefresh() {
        EventDispatcher.getDefault().post(new ToggleHolder(true));
        theLastCreateTimeOfPreviousPage = ZERO_VALUE;
        if (mRecyclerView == null) {
            return;
        }
        if (mIsLoading) {
            return;
        }
        if (!mFirstLoad && isNeedLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // showLoadView clears mIsLoading and cancels requests, so the flag must be set after it,
        // not before.
        showLoadView();
        mIsLoading = true;
        mRecyclerView.stopScroll();
        linearLayoutManager.scrollToPosition(0);
        if (null != scrollTabStateChangeHelper){
            scrollTabStateChangeHelper.reset();
        }
        mPagingAdapterHelper.resetPaging();
    }

    @Override
    public void scrollTop() {
        if (getPageStatusBaseQuickAdapter() != null) {
            onStartRefresh();
        }
    }

    @Override
    public void showLoadView() {
        super.showLoadView();
        mIsLoading = false;
        NetManager.cancelByObject(mRequestTagObj);
    }

    public boolean isMainCollectInit() {
        return isMainCollectInit;
    }

    public void setMainCollectInit(boolean mainCollectInit) {
        isMainCollectInit = mainCollectInit;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        this.isVisibleToUser = isVisibleToUser;
        tabShowScrollToTop();
    }

    @Override
    public void isTabSelected(int type) {
        if (type > 0 && tabSelectedType != 3) {
            tabSelectedType = type;
            tabShowScrollToTop();
        }
    }

    /**
     * Posts once per selection. Example: type 1 selected before data arrives stays 1; the load's
     * success then passes every check, posts the event and sets 3 so repeats are blocked.
     */
    public void tabShowScrollToTop() {
        if (isLoaded && !mIsLoading && isVisibleToUser && tabSelectedType > 0 && tabSelectedType != 3) {
            tabSelectedType = 3;
            EventDispatcher.getDefault().post(new ProgressInfo(21, tagTitle));
        }
    }

    @Override
    public void toTop() {
        if (mRecyclerView != null) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("HomeFollowingFeedFragme", "run() bank>> ");
                    mRecyclerView.scrollToPosition(0);
                }
            });
        }
    }

    /**
     * Called from onPauseLazy; 0 fails the positive check until the tab is selected again.
     */
    public void resetTabSelectedType(){
        tabSelectedType = 0;
    }
}
