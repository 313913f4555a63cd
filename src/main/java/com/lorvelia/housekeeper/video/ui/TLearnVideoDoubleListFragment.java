/*
 * Shows a two-column staggered video feed, loads it page by page from TVideoApi into a list the
 * adapter shares, and keeps each item's like and collect state in step through EventBus events.
 * onCreateLazyView registers on EventBus, builds the views, then calls onRefresh, which sets the
 * paging state and calls loadData. loadData raises mPage and requests that page; a successful
 * response inserts rows, posts a result event and may call loadData again until ten items are
 * held. Scrolling near the end, or a 514 event aimed at this class, also calls loadData, and the
 * mIsLoading and mIsFinished flags decide whether a call goes ahead.
 */
package com.lorvelia.housekeeper.video.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.index.adapter.THomeVideoAdapter;
import com.lorvelia.housekeeper.index.home.planB.THomeBVideoFragment;
import com.lorvelia.housekeeper.index.home.planB.HomeBVideoListener;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeOperationHelper;
import com.lorvelia.housekeeper.video.adapter.TLearnVideoWrapContentAdapter;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.entity.TVideoQueryPageData;
import com.lorvelia.housekeeper.track.ClickTracker;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.toast.TsdkLogger;
import event.VideoEventMessage;

public class TLearnVideoDoubleListFragment extends TRealLazyAndroidXFragment implements THomeVideoAdapter.CollectListener, HomeBVideoListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Log tag for this fragment's error and info messages.
     */
    private static final String TAG = "TLearnVideoDoubleListFragment";

    /**
     * Argument keys written by newInstance and read again on each loadData call.
     */
    public static final String VIDEO_TYPE_NAME = "videoTypeName";
    public static final String WHOLE_CODE = "wholeCode";
    //在下拉刷新时是否加载下一批数据，键名
    public static final String REFRESH_LOAD_NEXT = "refreshLoadNext";

    /**
     * Swipe container whose refreshing state also acts as a bypass for loadData's gate.
     */
    public TSwipeRefreshLayout refreshView;
    /**
     * The same list instance is passed to the adapter in createAdapter, so every change to it must
     * be followed by a notify call on the adapter.
     */
    public ArrayList<TVideoItemInfo> mVideoItemInfos = new ArrayList<>();
    public RecyclerView recyclerView;

    /**
     * Time in milliseconds of the last successful page load; setUserVisibleHint compares it
     * against a 30-minute window.
     */
    private long lastUpdateTime = new Date().getTime();

    private String mWholeCode;
    private String mVideoTypeName;
    /**
     * Number of the most recent page request; 0 means none yet, because loadData raises it before
     * requesting, so the first request is page 1, and onError lowers it again.
     */
    private int mPage = 0;
    private TLearnVideoWrapContentAdapter mLearnVideoAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Set when a response is null or has no rows; onRefresh clears it.
     */
    private boolean mIsFinished = false;
    private boolean mIsLoading = false;
    private boolean mRefreshLoadNext = false;
    /**
     * Set by onRefresh and cleared by the first successful response that prepends rows while
     * mRefreshLoadNext is on.
     */
    private boolean mClearDataFlag = false;
    /**
     * Set when a like event comes from another source; onResumeLazy then redraws the whole list
     * once.
     */
    private boolean shouldNotifyLike;
    private Context mContext;
    private OnScrollListenerVisibleTrack mOnScrollListenerVisibleTrack;

    public void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_learn_video);
        // Two vertical columns; a layout pass that throws IndexOutOfBoundsException is logged
        // instead of crashing the fragment.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    TsdkLogger.errorTagged(TAG, "meet a IOOBE in RecyclerView");
                }
            }
        };
        // With gap handling off, items are not moved between columns on their own; span
        // assignments are instead reset on each scroll state change below.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // Zero change duration makes notifyItemChanged, used for like updates, redraw without
            // a crossfade.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        refreshView = view.findViewById(R.id.trv_learn_video_list);
        refreshView.setColorSchemeColors(getResources().getColor(R.color.main_color_6));
        refreshView.setBackgroundColor(Color.WHITE);
        refreshView.setOnRefreshListener(this);
        mLearnVideoAdapter = createAdapter();
        // The adapter starts with the fragment's current visibility; setUserVisibleHint keeps it
        // updated later.
        mLearnVideoAdapter.setIsVisible(getUserVisibleHint());
        recyclerView.setAdapter(mLearnVideoAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    // Despite the name, these are the last visible positions, one per column; the
                    // larger of the two is used.
                    int[] firstVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
                    int visibleItemIndex;
                    if (firstVisibleItemPositions.length > 1) {
                        visibleItemIndex = firstVisibleItemPositions[0] > firstVisibleItemPositions[1] ? firstVisibleItemPositions[0] : firstVisibleItemPositions[1];
                    } else {
                        visibleItemIndex = firstVisibleItemPositions[0];
                    }
                    // Loads the next page once the last visible item is within four of the end,
                    // for example columns ending at 17 and 18 with 22 items gives 18 >= 18;
                    // loadData's own gate stops repeat requests while one is in flight.
                    if (visibleItemIndex >= (totalItemCount - 4)) {
                        loadData();
                    }

                }
            }
        });
        // Reports each item's first exposure, then marks it through its hasShow flag so scrolling
        // back does not report it again.
        mOnScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                ArrayList<TVideoItemInfo> videoItemInfos = mVideoItemInfos;
                if (videoItemInfos == null)
                    return;
                TVideoItemInfo itemInfo = videoItemInfos.get(position);
                if (!getUserVisibleHint())
                    return;
                if (itemInfo == null)
                    return;
                if (!itemInfo.isHasShow()) {
                    // Index 40, the 41st item, on its first exposure asks NotifShowManager to
                    // dispatch the VIDEO_LIST trigger.
                    if (position == 40) {
                        NotifShowManager.getInstance().dispatchTrigger(PermissionType.VIDEO_LIST);
                    }
                    // With the home adapter, the exposure is tracked as a home video and its ad id
                    // is queued; loadData reports the queued ids before its next request.
                    if (mLearnVideoAdapter instanceof THomeVideoAdapter) {
                        ClickTracker.trackHomeVideoShow(THomeBVideoFragment.class, String.valueOf(position), itemInfo);
                        //上报数据打点
                        THomeOperationHelper.getInstance().addPendingAdId(itemInfo.getAdId());
                    } else {
                        ClickTracker.trackVideoShow(TLearnVideoDoubleListFragment.class, String.valueOf(position), itemInfo, mVideoTypeName);
                    }
                    itemInfo.setHasShow(true);
                }

            }
        };

        recyclerView.addOnScrollListener(mOnScrollListenerVisibleTrack);

        // With the indicator on, loadData's busy-or-finished gate is skipped, so the first request
        // goes ahead.
        refreshView.setRefreshing(true);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        mContext = getContext();
        setContentView(R.layout.learn_video_fragment);
        // Registration is paired with the unregister in onDetach.
        EventBus.getDefault().register(this);
        showLoadView();
        // initView must run before onRefresh, because loadData returns at once while refreshView
        // is null.
        initView(mBaseRootView);
        onRefresh();
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            // Stops any fling first so the scroll to position 0 is not overridden by leftover
            // motion.
            recyclerView.stopScroll();
            staggeredGridLayoutManager.smoothScrollToPosition(recyclerView, null, 0);
            staggeredGridLayoutManager.scrollToPosition(0);
        }
    }

    public TLearnVideoWrapContentAdapter createAdapter() {
        // Hands the adapter the shared item list and this fragment itself.
        return new TLearnVideoWrapContentAdapter(mVideoItemInfos, getActivity(), this);
    }

    /**
     * The arguments are only stored here; loadData reads them on each request.
     */
    public static TLearnVideoDoubleListFragment newInstance(String wholeCode, String videoTypeName, boolean refreshLoadNext) {

        TLearnVideoDoubleListFragment fragment = new TLearnVideoDoubleListFragment();
        Bundle args = new Bundle();
        args.putString(WHOLE_CODE, wholeCode);
        args.putString(VIDEO_TYPE_NAME, videoTypeName);
        args.putBoolean(REFRESH_LOAD_NEXT, refreshLoadNext);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        // Applies a like that came from another screen with a full redraw when this fragment
        // resumes.
        if (shouldNotifyLike) {
            if (mLearnVideoAdapter != null) {
                mLearnVideoAdapter.notifyDataSetChanged();
                shouldNotifyLike = false;
            }
        }

    }

    /**
     * 一开始加载或上拉加载时调用
     */
    private void loadData() {
        // Calls that come before initView has run are ignored.
        if (refreshView == null) {
            return;
        }
        // Returns while a request is in flight or the list is finished, clearing the spinner and
        // posting 515, but only when no refresh is showing; during a refresh the request goes
        // ahead anyway.
        if ((mIsFinished || mIsLoading) && !refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
            // 515: loading finished
            EventBus.getDefault().post(new VideoEventMessage(515));
            return;
        }

        // requestPage keeps the page number of this call, so the callback tests the page it asked
        // for rather than a later mPage.
        mPage++;
        mIsLoading = true;
        mLearnVideoAdapter.setIsLoading(true);
        if (getArguments() != null) {
            mWholeCode = getArguments().getString(WHOLE_CODE);
            mVideoTypeName = getArguments().getString(VIDEO_TYPE_NAME, "");
            mRefreshLoadNext = getArguments().getBoolean(REFRESH_LOAD_NEXT, false);
            mLearnVideoAdapter.setVideoTypeName(mVideoTypeName);
        }
        if (mLearnVideoAdapter instanceof THomeVideoAdapter) {
            THomeOperationHelper.getInstance().reportPendingAdIds();
        }
        final int requestPage = mPage;
        TVideoApi.getVideoList(mContext, mWholeCode, mPage, new ResponseCallback<TVideoQueryPageData>() {
            @Override
            public void onSuccess(TVideoQueryPageData data) {
                hideLoadView();
                // A null response is treated as the end of the list.
                if (data == null) {
                    mIsFinished = true;
                    mIsLoading = false;
                    refreshView.setRefreshing(false);
                    if (mLearnVideoAdapter != null) {
                        mLearnVideoAdapter.setIsFinished(true);
                        mLearnVideoAdapter.setIsLoading(false);
                    }
                    return;
                }
                // When a refresh has reset mPage to 0, this request is page 1, so the old rows are
                // dropped before the new ones go in.
                if (requestPage == 1) {
                    mVideoItemInfos.clear();
                    if (mLearnVideoAdapter != null) {
                        mLearnVideoAdapter.notifyDataSetChanged();
                    }
                }
                int index;
                // When refreshLoadNext is on, a refresh keeps mPage unless finished, so the next
                // page is fetched and put at the top; for example mPage 3 gives page 4, prepended
                // at index 0. mClearDataFlag limits this to the first response after a refresh.
                if (mRefreshLoadNext && mClearDataFlag) {
                    mClearDataFlag = false;
                    index = 0;
                    mVideoItemInfos.addAll(0, data.getRows());
                } else {
                    index = mVideoItemInfos.size();
                    mVideoItemInfos.addAll(data.getRows());
                }

                if (mLearnVideoAdapter != null) {
                    // The range starts at the same index where the rows were inserted, so adapter
                    // positions stay aligned with the list.
                    mLearnVideoAdapter.notifyItemRangeInserted(index, data.getRows().size());
                    mLearnVideoAdapter.setIsLoading(false);
                }
                mIsLoading = false;
                // An empty page marks the list finished, which stops further paging until the next
                // refresh.
                if (data.getRows().size() == 0) {
                    mIsFinished = true;
                    mLearnVideoAdapter.setIsFinished(true);
                }
                refreshView.setRefreshing(false);
                // 513: page loaded, carries the new rows
                VideoEventMessage event = new VideoEventMessage(513);
                event.setVideoList(data.getRows());
                EventBus.getDefault().post(event);
                lastUpdateTime = new Date().getTime();
                // Keeps fetching until ten items are held or the list is finished; pages of four
                // rows give three requests (4, 8, 12). The gate passes here because mIsLoading was
                // already cleared.
                if (!mIsFinished && mVideoItemInfos.size() < 10) {
                    loadData();
                }
                // Chooses between the empty view and the list from the total item count, not from
                // this page alone.
                if (mVideoItemInfos.size() == 0) {
                    showEmptyView();
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    showNormalView();
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiError error) {
                refreshView.setRefreshing(false);
                hideLoadView();
                mIsLoading = false;
                mLearnVideoAdapter.setIsLoading(false);
                // Stepping back means the next loadData call asks for the same page again.
                mPage--;
                EventBus.getDefault().post(new VideoEventMessage(515));
                TsdkLogger.errorTagged(TAG, "getVideoList :: onError: ");
                if (mVideoItemInfos.size() == 0) {
                    showEmptyView();
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    showNormalView();
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Collect and uncollect callbacks do nothing here; collect state is updated from the EventBus
     * events below.
     */
    @Override
    public void collect(TVideoItemInfo videoItemInfo, int videoId) {

    }

    @Override
    public void unCollect(TVideoItemInfo videoItemInfo, int videoId) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void scrollTop() {
    }

    @Override
    public void onRefresh() {
        // Without refreshLoadNext, or once the list is finished, a refresh starts again from page
        // 1, which clears the list.
        if (!mRefreshLoadNext || mIsFinished) {
            mPage = 0;
        }
        mIsFinished = false;

        mClearDataFlag = true;
        loadData();
    }

    @Override
    public void homePageSelected() {

    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        // 30 * 60 * 1000 is 1,800,000 ms; becoming visible after 30 minutes without a successful
        // load scrolls to the top and refreshes, but only once initView has created the layout
        // manager.
        if (userVisibleHint && ((lastUpdateTime + (30 * 60 * 1000)) < (new Date().getTime()))) {
            TsdkLogger.infoTagged(TAG, "refresh() for 30 mins");
            if (staggeredGridLayoutManager != null) {
                staggeredGridLayoutManager.smoothScrollToPosition(recyclerView, null, 0);
                onRefresh();
            }
        }
        if (mLearnVideoAdapter != null) {
            // Keeps the adapter's visibility flag equal to the fragment's hint.
            mLearnVideoAdapter.setIsVisible(userVisibleHint);
        }
    }

    /**
     * 收藏成功后更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(TCollectInspirationResultEvent videoCollectUpdateEvent) {
        // Handles collects made from the comment input screen, matched by a source path containing
        // its simple name. The path can't also equal this fragment's full class name, so at most
        // one of the two collect subscribers acts on an event.
        if (videoCollectUpdateEvent == null) {
            return;
        }

        try {
            if (videoCollectUpdateEvent.getSourcePath() != null && videoCollectUpdateEvent.getSourcePath().contains(TCommentInputFragment.class.getSimpleName())) {
                // Only the first item with the matching video id gets its status set to 1 and its
                // count raised by one.
                for (TVideoItemInfo itemInfo : mVideoItemInfos) {
                    if (itemInfo.getVideoId() == videoCollectUpdateEvent.getObjectId()) {
                        itemInfo.getInteraction().setCollectStatus(1);
                        itemInfo.getInteraction().setCollectNum(itemInfo.getInteraction().getCollectNum() + 1);
                        break;
                    }
                }
                mLearnVideoAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Exceptions thrown while updating items are printed and not passed on.
            e.printStackTrace();
        }
    }

    /**
     * 收藏成功后更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectSuccess(TCollectInspirationResultEvent videoCollectUpdateEvent) {
        try {
            // Handles collects made from this fragment, matched by an exact full class name.
            if (videoCollectUpdateEvent.getSourcePath() != null && videoCollectUpdateEvent.getSourcePath().equals(TLearnVideoDoubleListFragment.class.getName())) {
                for (TVideoItemInfo itemInfo : mVideoItemInfos) {
                    if (itemInfo.getVideoId() == videoCollectUpdateEvent.getObjectId()) {
                        itemInfo.getInteraction().setCollectStatus(1);
                        itemInfo.getInteraction().setCollectNum(itemInfo.getInteraction().getCollectNum() + 1);
                        break;
                    }
                }
                mLearnVideoAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消收藏后更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent cancelCollectInspirationEvent) {
        if (cancelCollectInspirationEvent == null) {
            return;
        }
        List<TCancelCollectInspirationEvent.Content> cancleList = cancelCollectInspirationEvent.cancleList;
        if (cancleList == null || cancleList.isEmpty()) {
            return;
        }
        try {
            for (TCancelCollectInspirationEvent.Content data : cancelCollectInspirationEvent.cancleList) {
                String moduleCode = data.moduleCode;
                for (TVideoItemInfo itemInfo : mVideoItemInfos) {
                    // An item matches on both module code and video id; each cancel entry lowers
                    // the count of at most one item, and a single redraw follows the loop.
                    if (itemInfo.getModuleCode().equals(moduleCode) && itemInfo.getVideoId() == data.mObjectId) {
                        itemInfo.getInteraction().setCollectNum(itemInfo.getInteraction().getCollectNum() - 1);
                        itemInfo.getInteraction().setCollectStatus(0);
                        break;
                    }

                }
            }
            mLearnVideoAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频点赞后更新点赞数量和状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent likeEvent) {
        if (likeEvent == null) {
            return;
        }
        // A source path holding the adapter's simple name plus this list's type name marks a like
        // made in this list, which is updated in place; any other source only sets the deferred
        // redraw flag when the position lies in the adapter's range.
        int index = likeEvent.getPosition();

        if (TextUtils.isEmpty(likeEvent.getSourcePath()) || !likeEvent.getSourcePath().contains(TLearnVideoWrapContentAdapter.class.getSimpleName() + mVideoTypeName)) {
            if (mLearnVideoAdapter.mVideoItemInfos.size() > index && (index >= 0)) {
                shouldNotifyLike = true;
            }
        } else {
            //更新视频信息中的点赞数量和点赞状态
            TVideoItemInfo.Interaction interaction = mVideoItemInfos.get(index).getInteraction();
            //点赞或取消点赞成功时更新点赞数量
            if (likeEvent.isSuccess()) {
                if (likeEvent.isLike())
                    interaction.setPraiseNum(interaction.getPraiseNum() + 1);
                else
                    interaction.setPraiseNum(interaction.getPraiseNum() - 1);
            }
            // The liked state follows the event even when the request failed; the count changes
            // only on success.
            interaction.setPraiseStatus(likeEvent.isLike() ? 1 : 0);

            shouldNotifyLike = false;

            // Redraws only the changed position, which the zero change duration keeps free of a
            // crossfade.
            mLearnVideoAdapter.notifyItemChanged(index);
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEvent(VideoEventMessage event) {
        if (event == null) {
            return;
        }
        // Acts only while visible and only on events whose title is this class's canonical name.
        if (getUserVisibleHint() && TLearnVideoDoubleListFragment.class.getCanonicalName().equals(event.title)) {
            // 514: slid to the bottom, 516: scroll to the given position
            if (event.getType() == 514) {
                loadData();
            } else if (event.getType() == 516) {
                // Offset 0 puts the requested item at the top edge of the list.
                staggeredGridLayoutManager.scrollToPositionWithOffset(event.getPosition(), 0);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The isRegistered check keeps a second detach from trying to unregister again.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean force) {
        super.onVisibleToUserChanged(isVisibleToUser, force);
        // Passes visibility changes to the exposure tracker so it can react to the list being
        // shown or hidden.
        if (mOnScrollListenerVisibleTrack != null)
            mOnScrollListenerVisibleTrack.onVisibleToUserChanged(recyclerView, isVisibleToUser, force);
    }
}
