/*
 * Shows a pull-to-refresh, paged list of community feed posts fetched for the selected city,
 * fifteen per page. When the lazy view is created, it wires the RecyclerView, adapter and
 * PagingManager, registers with EventBus and a user-status listener, and then starts the first
 * load. The fragment is registered as the requester, so pages are asked for through request, and
 * results come back through the callback built in getCallback. The mIsLoading and mFirstLoad flags
 * are shared between onStartRefresh and onEndRefresh; they stop overlapping refreshes and decide
 * whether the swipe spinner shows. Follow events, sign-out and a city change on resume update or
 * reload the list, and subclasses can supply their own adapter and divider.
 */
package com.lorvelia.housekeeper.community.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import app.model.FollowOrNotEvent;
import app.user.events.AppStateListener;
import app.community.feed.FeedClickHandler;
import app.community.feed.FeedDividerDecorations;
import app.community.feed.WidgetReporter;
import app.ucenter.page.RefreshEventPoster;
import app.ucenter.page.RefreshListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BaseFeedFragment extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener, RefreshListener {
    /**
     * Stays true until the first response, success or failure, reaches onEndRefresh; while it is
     * true, refreshes rely on the load view instead of the swipe spinner.
     */
    protected boolean mFirstLoad = true;
    /**
     * Set by onStartRefresh and cleared only in onEndRefresh, so a refresh requested while one is
     * running is ignored.
     */
    protected boolean mIsLoading = false;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected PagingManager<TopicFeed, BaseViewHolder> mPagingAdapterHelper;
    protected AppStateListener mOnUserStatusListener;
    protected BaseFeedAdapter mBaseFeedAdapter;
    protected LinearLayoutManager linearLayoutManager;
    /**
     * City used for requests; compared with the current selection on every resume to detect a
     * change.
     */
    private String mCityId;
    protected OnScrollListenerVisibleTrack scrollListenerVisibleTrack;
    private final boolean mNeedLoading;

    public BaseFeedFragment() {
        mNeedLoading = true;
    }

    /**
     * Both outcomes post the end-refresh event and call onEndRefresh. Skipping that would leave
     * mIsLoading true and block every later refresh.
     */
    protected ApiCallback<List<TopicFeed>> getCallback() {
        return new ApiCallback<List<TopicFeed>>() {
            @Override
            public void onError(ApiError error) {
                mPagingAdapterHelper.onPagingLoadFail();
                RefreshEventPoster.postEndRefresh();
                onEndRefresh();
            }

            @Override
            public void onSuccess(List<TopicFeed> result, int pageInfo) {
                mPagingAdapterHelper.onPagingLoadSuccess(result);
                RefreshEventPoster.postEndRefresh();
                onEndRefresh();
            }
        };
    }

    /**
     * Hook for subclasses; returning null makes onCreateLazyView fall back to the default feed
     * divider.
     */
    protected RecyclerView.ItemDecoration onCreateItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mBaseFeedAdapter;
    }

    /**
     * Hook for subclasses; null means the default BaseFeedAdapter is used.
     */
    protected BaseFeedAdapter onCreateAdapter() {
        return null;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.community_fragment_home_hot_feed);
        mSwipeRefreshLayout = findView(R.id.swipeRefreshLayout);
        mRecyclerView = findView(R.id.recyclerView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color_6);
        mSwipeRefreshLayout.setOnRefreshListener(this::onStartRefresh);
        mRecyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mAttachContext));
        RecyclerView.ItemDecoration itemDecoration = onCreateItemDecoration();
        if (itemDecoration == null) {
            itemDecoration = FeedDividerDecorations.createDivider(mAttachContext);
        }
        mRecyclerView.addItemDecoration(itemDecoration);
        PagingConfig pagingConfig = PagingConfig.builder()
                .setPageSize(15)
                .setRequester(this)
                .setListener(this)
                .build();
        // The adapter must exist before the PagingManager is built around it and before the
        // RecyclerView and click handlers are bound to it.
        mBaseFeedAdapter = onCreateAdapter();
        if (mBaseFeedAdapter == null) {
            mBaseFeedAdapter = new BaseFeedAdapter(this);
        }
        mPagingAdapterHelper = new PagingManager<>(pagingConfig, mRecyclerView, mBaseFeedAdapter);
        mBaseFeedAdapter.setLoadMoreView(new PagingLoadMoreView());
        mRecyclerView.setAdapter(mBaseFeedAdapter);
        scrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {

            @Override
            public void onTrack(View view, int position) {
                onItemShow(position);
            }
        };
        mRecyclerView.addOnScrollListener(scrollListenerVisibleTrack);
        FeedClickHandler.bindItemChildClick(this, mAttachContext, mBaseFeedAdapter);
        FeedClickHandler.bindItemClick(this, mAttachContext, mBaseFeedAdapter);
        // EventBus rejects a second registration of the same subscriber, so this registers only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Captured before the first load, so request and the resume check both work from this
        // city.
        mCityId = CityUtils2.getSelectedCityId();
        initData();
    }

    public boolean isNeedLoading() {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the listener added in initData and unregisters from EventBus, so neither keeps
        // calling into a detached fragment.
        if (mOnUserStatusListener != null) {
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared so that a later follow event, which checks for null, no longer touches the list.
        mBaseFeedAdapter = null;
    }

    @Override
    public void onEndRefresh() {
        // Runs after both success and failure, so the next refresh is accepted and later refreshes
        // show the swipe spinner.
        mFirstLoad = false;
        mIsLoading = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        hideLoadView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowOrNotEvent event) {
        // Finds each loaded post that shows a follow button, is written by the event's target uid
        // (compared as a string), and has a different follow state, then copies the new state into
        // it. Example: two such posts by one author set index on the first and refreshAll on the
        // second. Any match, one or many, ends in a full notifyDataSetChanged; no match leaves the
        // list untouched.
        if (event != null && mBaseFeedAdapter != null) {
            int count = mBaseFeedAdapter.getData().size();
            int index = -1;
            boolean refreshAll = false;
            for (int i = 0; i < count; i++) {
                TopicFeed topicFeed = mBaseFeedAdapter.getData().get(i);
                if (topicFeed.showFollowBtn() && TextUtils.equals(String.valueOf(topicFeed.getAuthor().uid), event.getTargetUid()) && event.isFollowed() != topicFeed.getExtraFollowStatus()) {
                    if (index == -1) {
                        index = i;
                    } else {
                        refreshAll = true;
                    }
                    topicFeed.setExtraFollowStatus(event.getFollowStatus());
                }
            }
            if (refreshAll) {
                mBaseFeedAdapter.notifyDataSetChanged();
            } else if (index != -1) {
                mBaseFeedAdapter.notifyDataSetChanged();
            }
        }
    }

    protected void onItemShow(int position) {
        WidgetReporter.forPage(this).reportShow(position, mBaseFeedAdapter.getItem(position));
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        String city = CityUtils2.getSelectedCityId();
        // The city may have changed on another screen while this one was paused. A different id is
        // stored and triggers a reload from page one.
        if (!TextUtils.equals(mCityId, city)) {
            mCityId = city;
            onStartRefresh();
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Every status is retried the same way, with a full refresh.
        onStartRefresh();
        return true;
    }

    @Override
    public void onStartRefresh() {
        // Null until the lazy view is created, so refreshes requested before then are dropped.
        if (mRecyclerView == null) {
            return;
        }
        if (mIsLoading) {
            return;
        }
        // On the first load the swipe spinner stays off and only the load view shows.
        if (!mFirstLoad && isNeedLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        showLoadView();
        mIsLoading = true;
        // Stops any fling, then jumps to the top so the reset list starts at the first item;
        // paging is reset only after the view is at position 0.
        mRecyclerView.stopScroll();
        linearLayoutManager.smoothScrollToPosition(mRecyclerView, null, 0);
        linearLayoutManager.scrollToPosition(0);
        mPagingAdapterHelper.resetPaging();
    }

    @Override
    public void request(int currentPage, int pageSize) {
        // Fetches the given page for mCityId; results and failures go to the callback from
        // getCallback.
        CommunityApi.getPopularFeed(mAttachContext, mCityId, currentPage, pageSize, getCallback());
    }

    public void initData() {
        // Drops any listener from an earlier call, so repeated calls do not register duplicates.
        if (mOnUserStatusListener != null) {
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusListener);
        }
        mOnUserStatusListener = new AppStateListener() {
            @Override
            public void onSignIn() {
                super.onSignIn();
            }

            @Override
            public void onSignOut() {
                super.onSignOut();
                // On sign-out, every loaded post loses its collect, praise and follow flags, and
                // the whole list is redrawn; null items and null interaction blocks are skipped.
                if (mBaseFeedAdapter != null) {
                    List<TopicFeed> list = mBaseFeedAdapter.getData();
                    for (TopicFeed item : list) {
                        if (item != null && item.interaction != null) {
                            item.interaction.collectStatus = false;
                            item.interaction.praiseStatus = false;
                        }
                        if (item != null) {
                            item.setExtraFollowStatus(false);
                        }
                    }
                    mBaseFeedAdapter.notifyDataSetChanged();
                }
            }
        };
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusListener);
        showLoadView();
        // Starts loading page one behind the load view shown just above.
        mPagingAdapterHelper.startFirstLoad();
    }
}
