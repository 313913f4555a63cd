/*
 * Shows the newest posts of one topic as a paged feed, fetched from CommunityApi with the topic id
 * and a timestamp cursor taken from the last item of the previous page. On page 1, local pending
 * posts from FakeFeedHelper that belong to this topic are placed ahead of the server items. A
 * FakeFeedHelper listener keeps the rows in step with local posts as they change, are removed or
 * are added. onCreate reads the topic id, initData registers the listener and starts loading, and
 * a refresh or detach resets the cursor to 0.
 */
package com.lorvelia.housekeeper.community.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.BaseFeedFragment;
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter;
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingConditionalFeedProvider;
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingDefaultFeedProvider;
import com.lorvelia.housekeeper.community.ui.adapter.itemprovider.home.following.FollowingLiveForecastProvider;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.community.feed.FakeFeedHelper;
import app.community.feed.FeedDividerDecorations;

import community.feed.VideoFeedProvider;

import app.model.OffsetBean;

import netcallback.ApiCallback;

import community.feed.provider.FeedNineGridProvider;

public class TopicNewsFragment extends BaseFeedFragment {
    public final static int DEFAULT_FLAG = 0;

    /**
     * Tag passed to NetManager.cancelByObject when loading starts, when a local post reaches state
     * 1, and on detach.
     */
    private final Object mRequestTagObj = new Object();
    /**
     * Cursor sent with each page request. It starts at 0, is reset in onStartRefresh and onDetach,
     * and is moved forward after each successful page that has items.
     */
    protected long theLastCreateTimeOfPreviousPage = 0;

    /**
     * Delivered on the main thread. Only offset 16 scrolls to the top, and other offsets are
     * ignored; the null check covers events that arrive before the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OffsetBean bean) {
        if (16 == bean.offset) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }


    @Override
    public void onStartRefresh() {
        // Reset before calling super, so a reload started by the base refresh doesn't carry the
        // cursor of an older page.
        theLastCreateTimeOfPreviousPage = 0;
        super.onStartRefresh();
    }

    @Override
    public void showLoadView() {
        super.showLoadView();
        // Cancels requests tied to the tag after the load view shows, so an earlier response can't
        // land on the fresh load.
        NetManager.cancelByObject(mRequestTagObj);
    }

    /**
     * Variant of the video provider with the block mask on, where "more" shows only for the user's
     * own posts whose bizType isn't "b0043".
     */
    public static class TopicFeedFilterProvider extends VideoFeedProvider {
        public TopicFeedFilterProvider() {
            super();
            this.showBlockMask = true;
        }

        @Override
        protected boolean shouldShowMore(TopicFeed data, boolean isSelf) {
            return isSelf && !TextUtils.equals(data.bizType, "b0043");
        }
    }

    @Override
    protected BaseFeedAdapter onCreateAdapter() {
        return new TopicNewsAdapter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration onCreateItemDecoration() {
        return FeedDividerDecorations.createLineDivider(mAttachContext);
    }

    public static class TopicNewsAdapter extends BaseFeedAdapter {

        public TopicNewsAdapter(Object fragment) {
            super(fragment);
        }

        @Override
        public void registerItemProvider() {
            registerProvider(new FollowingDefaultFeedProvider());
            registerProvider(new FollowingConditionalFeedProvider());
            registerProvider(new TopicFeedFilterProvider());
            registerProvider(new FollowingLiveForecastProvider());
            registerProvider(new FeedNineGridProvider());
        }
    }


    /**
     * Created once and reused, so removeCallbacks can find the pending post and delay it again.
     */
    private Runnable mDelayRefreshRunnable;

    private FakeFeedHelper.FakeFeedListener mCallback;

    /**
     * Registers at most once while mCallback is set. onDestroy removes it from the helper, and
     * onDetach clears the field, so a later initData builds and adds a new listener.
     */
    private void bindCallback() {
        if (mCallback != null) {
            return;
        }
        mCallback = new FakeFeedHelper.FakeFeedListener() {
            @Override
            public void onFeedsLoaded(List<TopicFeed> activeFeeds) {

            }

            @Override
            public void onTaskUpdated(int fakeFeedState, String localUniqueId, String createdFeedId) {
                // Every update redraws all rows, whatever the state.
                mBaseFeedAdapter.notifyDataSetChanged();
                // In state 1, pending requests are cancelled and a refresh is queued for 1000 ms
                // later. Another state-1 update within that second removes the queued one and
                // starts the wait again, so a burst gives a single refresh.
                if (fakeFeedState == 1) {
                    NetManager.cancelByObject(mRequestTagObj);
                    if (mDelayRefreshRunnable == null) {
                        mDelayRefreshRunnable = () -> onStartRefresh();
                    }
                    mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
                    mRecyclerView.postDelayed(mDelayRefreshRunnable, 1000);
                }
            }

            @Override
            public void onTaskRemoved(String localUniqueId) {
                // Removes only the first row with a matching localUniqueId. The removal fires the
                // observer set in onCreateLazyView, which calls showEmptyView.
                final List<TopicFeed> data = mBaseFeedAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(localUniqueId, data.get(i).localUniqueId)) {
                        mBaseFeedAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onFeedAdded(TopicFeed feed, boolean createFeedTask) {
                final List<TopicFeed> data = mBaseFeedAdapter.getData();
                //增加了新帖子,做下去重，处理需要
                int position = -1;
                // Posts with a positive bizId match by bizId, and posts with bizId 0 match by
                // localUniqueId, so a negative bizId never matches. For example, a post with bizId
                // 0 and localUniqueId "a" replaces the row whose id is "a" and keeps that row's
                // interaction.
                for (int i = 0; i < data.size(); i++) {
                    if (//tid
                            (feed.bizId > 0 && feed.bizId == data.get(i).bizId) ||
                                    //或是本地id一致
                                    (feed.bizId == 0 &&
                                            TextUtils.equals(feed.localUniqueId, data.get(i).localUniqueId))) {
                        position = i;
                        feed.interaction = data.get(i).getInteraction();
                        data.set(i, feed);
                        break;
                    }
                }
                //操作提交之前存在本地
                if (position != -1) {
                    mBaseFeedAdapter.refreshNotifyItemChanged(position);
                } else {
                    // With no match, the post is shown first and the list jumps to it.
                    mBaseFeedAdapter.addData(0, feed);
                    mRecyclerView.scrollToPosition(0);
                }
            }
        };
        FakeFeedHelper.getInstance().addListener(mCallback);
    }

    /**
     * Topic id from the "topicId" argument. Page 1 compares it as a string with each local post's
     * topicTaskId.
     */
    private String mTId;

    public static TopicNewsFragment newInstance(String tid) {
        Bundle args = new Bundle();
        TopicNewsFragment fragment = new TopicNewsFragment();
        args.putString("topicId", tid);
        fragment.setArguments(args);
        return fragment;
    }

    public void getParams() {
        if (getArguments() != null) {
            mTId = getArguments().getString("topicId");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, so the id is set before initData and request use it.
        getParams();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);

        // Pull-to-refresh is off, so refreshes reach this list only through onStartRefresh calls.
        mSwipeRefreshLayout.setEnabled(false);

        // Reacts only to removals, calling showEmptyView after each one.
        mBaseFeedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                showEmptyView();
            }
        });
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Drops a queued delayed refresh, so it can't run against a torn-down view.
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
    public void initData() {
        // Bound before loading starts, so local post events during the first load reach the list.
        bindCallback();
        showLoadView();

        mPagingAdapterHelper.resetPaging();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetManager.cancelByObject(mRequestTagObj);
        theLastCreateTimeOfPreviousPage = 0;
        mCallback = null;
    }

    @Override
    public void request(int page, int pageSize) {
        CommunityApi.getLatestTopicDetailList(mAttachContext, mTId, theLastCreateTimeOfPreviousPage, page, pageSize, new ApiCallback<List<TopicFeed>>() {
            @Override
            public void onError(ApiError e) {
                // A null context means the fragment has left its host, so the result is dropped
                // with no UI change.
                if (mAttachContext == null) {
                    return;
                }
                onEndRefresh();
                mPagingAdapterHelper.onPagingLoadFail();

                // Failure posts OffsetBean(12), while success posts OffsetBean(10).
                EventDispatcher.getDefault().post(new OffsetBean(12));

            }

            @Override
            public void onSuccess(List<TopicFeed> data, int total) {
                if (mAttachContext == null) {
                    return;
                }

                // Page 1 gets active local posts whose topicTaskId matches this topic's id,
                // sorted by their natural order, placed before the
                // server data.
                if (page == 1) {
                    // 第一页把本话题待发布的帖子排在最前
                    List<TopicFeed> fakes = new ArrayList<>(FakeFeedHelper.getInstance().getActiveFeeds());
                    List<TopicFeed> topicPendingFeed = new ArrayList<>();

                    // Works on a copy of the helper's active posts. topicTaskId is turned into
                    // text first, so topicTaskId 42 matches mTId "42".
                    for (int i = 0; i < fakes.size(); i++) {
                        TopicFeed tmp = fakes.get(i);
                        if (TextUtils.equals(String.valueOf(tmp.topicTaskId), mTId)) {
                            topicPendingFeed.add(tmp);
                        }
                    }

                    Collections.sort(topicPendingFeed);
                    // Server items follow the sorted pending posts, so the page passed on is the
                    // pending posts and then the server data.
                    topicPendingFeed.addAll(data);

                    mPagingAdapterHelper.onPagingLoadSuccess(topicPendingFeed);

                } else {
                    mPagingAdapterHelper.onPagingLoadSuccess(data);
                }

                // Only the server list moves the cursor, so pending posts never affect it. For
                // example, if the last of 20 server items has nextTimestamp 500, the next request
                // sends 500. An empty page or a total of 0 leaves the cursor as it was.
                if (total > 0 && ObjectUtil.isNotEmpty(data)) {
                    theLastCreateTimeOfPreviousPage = data.get(data.size() - 1).set.extra.nextTimestamp;
                }

                EventDispatcher.getDefault().post(new OffsetBean(10));

                // Refresh ends only after the page is applied and the event is posted.
                onEndRefresh();
            }
        });
    }


}
