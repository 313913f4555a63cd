/*
 * Shows a paged list of learning videos in a RecyclerView with pull-to-refresh, asking the server
 * for 20 items per request and appending the next page when the user scrolls to the end. loadData
 * drives paging through mPage, mIsLoading and mIsFinished, and refresh resets them so the first
 * page replaces the list. Adapter callbacks, the detail screen's result and EventBus events all
 * change entries of the one mVideoList in place and then notify the adapter. Video playback
 * through VideoPlayHelper is paused and resumed with the fragment's lifecycle and visibility.
 */
package com.lorvelia.housekeeper.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.video.VideoPlayHelper;
import com.lorvelia.housekeeper.commentsdk.event.TCollectInspirationResultEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.track.ClickTracker;
import com.lorvelia.housekeeper.video.adapter.TLearnVideoAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学经验视频列表
 */
@Route(path = "/video/learn/fm")
public class TLearnVideoFragment extends TBaseUiFragment implements TLearnVideoAdapter.CollectAndShareListener {
    private Context mContext;
    private TSwipeRefreshLayout refreshView;
    private TLearnVideoAdapter mLearnVideoAdapter;
    /**
     * Last page number requested; it starts at 0 so the first loadData asks for page 1, and it is
     * rolled back by one when a request fails or returns null.
     */
    private int mPage = 0;
    /**
     * Becomes true when a page comes back with a size other than 20, and stays true until refresh
     * clears it.
     */
    private boolean mIsFinished = false;
    private boolean mIsLoading = false;
    /**
     * The same list instance is handed to the adapter in initView; entries are changed here and
     * the adapter is then notified so the rows redraw.
     */
    private List<TVidInfList> mVideoList = new ArrayList<>();
    private static final String TAG = "TLearnVideoFragment";
    private LinearLayoutManager mLinearLayoutManager;
    private VideoPlayHelper mVideoPlayHelper;
    /**
     * Position of the last row whose comment action was tapped, reported by the adapter through
     * comment(); the comment-count events adjust this row, and it is 0 before any tap.
     */
    private int commentClickItemPosotion;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.learn_video_fragment, container, false);
        mContext = getContext();
        // Registered here and unregistered in onDetach; re-creating the view without detaching
        // finds it already registered and skips the second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(inflate);
        loadData();
        return inflate;
    }

    private void initView(View view) {
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_learn_video);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(mLinearLayoutManager);
        if (rvList.getItemAnimator() != null) {
            // A zero change duration lets the notifyItemChanged calls for collect and
            // comment-count updates redraw a row without a cross-fade.
            rvList.getItemAnimator().setChangeDuration(0L);
        }
        refreshView = (TSwipeRefreshLayout) view.findViewById(R.id.trv_learn_video_list);
        refreshView.setOnRefreshListener(this::refresh);
        mVideoPlayHelper = new VideoPlayHelper();
        mLearnVideoAdapter = new TLearnVideoAdapter(mVideoList, getActivity(), mVideoPlayHelper, this);
        // The same listener is also passed to the constructor just above.
        mLearnVideoAdapter.setLearnVideoListCollectAndShareListener(this);
        rvList.setAdapter(mLearnVideoAdapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 如果是向手机外滚动
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();
                    // Example: 5 rows attached, first visible position 15, 20 items in total gives
                    // 5 + 15 >= 20, so the next page is requested; further scroll events are
                    // dropped by loadData while that request is in flight.
                    boolean isLast = visibleItemCount + pastVisiblesItems >= totalItemCount;
                    // 是否滑动到底部(自定义逻辑)
                    if (isLast) {
                        loadData();
                    }
                }
            }
        });
        // The spinner is shown for the first request from onCreateView and is cleared in every
        // callback path of loadData.
        refreshView.setRefreshing(true);
        //  视频曝光点
        rvList.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // The reported position is used directly as an index into mVideoList.
                TVidInfList tVidInfList = mVideoList.get(position);
                if (tVidInfList != null) {
                    // The report flag lives on the entry itself, so each loaded entry is tracked
                    // as exposed at most once no matter how often it scrolls back into view.
                    if (!tVidInfList.isReport()) {
                        ClickTracker.trackExposure(TLearnVideoFragment.class, "" + position, tVidInfList.getVid(), tVidInfList.getTitle());
                        tVidInfList.setReport(true);
                    }
                }
            }
        });
    }

    private void loadData() {
        // Guards against overlapping requests from repeated scroll events and against requesting
        // past the last page; refresh() resets mPage and mIsFinished so a pull-to-refresh loads
        // from the first page again.
        if (mIsFinished || mIsLoading) {
            return;
        }
        // The page is captured in a local so the callback can still tell whether this response is
        // the first page.
        int page = ++mPage;
        mIsLoading = true;
        // Only later pages show the adapter's loading footer; the first page relies on the swipe
        // spinner instead.
        if (page != 1)
            mLearnVideoAdapter.setIsLoading(true);
        getLearnList("" + mPage, new ResponseCallback<List<TVidInfList>>() {
            @Override
            public void onError(ApiError error) {
                // On failure, the loading state is cleared and the page counter is stepped back so
                // the next scroll to the end asks for the same page again.
                refreshView.setRefreshing(false);
                mIsLoading = false;
                mLearnVideoAdapter.setIsLoading(false);
                //请求失败
                mPage--;
            }

            @Override
            public void onSuccess(List<TVidInfList> response) {
                // A null response is treated like a failed request: the page is released and the
                // loading state and refresh indicator are cleared.
                if (response == null) {
                    refreshView.setRefreshing(false);
                    mIsLoading = false;
                    mLearnVideoAdapter.setIsLoading(false);
                    mPage--;
                    return;
                }
                List<TVidInfList> vidInfLists = response;
                if (vidInfLists == null) {
                    return;
                } else {
                    // 第一页替换列表，后续页追加
                    if (page == 1) {
                        mVideoList.clear();
                    }
                    mVideoList.addAll(vidInfLists);
                }
                mIsLoading = false;
                mLearnVideoAdapter.setIsLoading(false);
                // A full page of 20 means more may follow; a page of 13, or an empty one, marks
                // the list finished, and later scrolls request nothing until refresh.
                if (vidInfLists.size() != 20) {
                    mIsFinished = true;
                    mLearnVideoAdapter.setIsFinished(true);
                }
                refreshView.setRefreshing(false);
            }
        });
    }

    //TLearnVideoAdapter
    @Override
    public void collect(boolean control, int listPosition) {
        // Only the flag of that one entry changes, and only that row is redrawn.
        mVideoList.get(listPosition).setCollection(control);
        mLearnVideoAdapter.notifyItemChanged(listPosition);
    }

    @Override
    public void comment(int commentItemPosition) {
        // Only the position is kept here; the count itself changes later when a TCommentCountEvent
        // or TCommentSuccessEvent arrives.
        commentClickItemPosotion = commentItemPosition;
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in onCreateView so the subscriber methods stop receiving
        // events once the fragment is detached.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Resetting mPage to 0 makes loadData request page 1, which clears the list before adding; if
     * a request is still in flight, loadData returns at once and this call sends nothing.
     */
    public void refresh() {
        mPage = 0;
        mIsFinished = false;
        mLearnVideoAdapter.setIsFinished(false);
        loadData();
    }

    /**
     * 获取视频列表
     *
     * @param page
     * @param listener
     */
    public void getLearnList(String page, ResponseCallback<List<TVidInfList>> listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        // The page size sent here must match the 20 that loadData compares against to decide the
        // list is finished.
        param.put("perPage", "20");
        // The anonymous TypeToken subclass keeps the generic List<TVidInfList> type so the
        // response can be parsed into that list type.
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("learnList", "video", param, new TypeToken<List<TVidInfList>>() {
        }.getType());
        NetManager.getContextManager(getContext()).enqueueRequest(request, listener).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 10 carries isCollected, where 1 means collected, and the
        // listPosition of the row; if either extra is missing, the list is left unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (data.hasExtra("isCollected") && data.hasExtra("listPosition")) {
                    int isCollected = data.getIntExtra("isCollected", -1);
                    int listPosition = data.getIntExtra("listPosition", -1);
                    boolean b;
                    // Any value other than 1, including the default -1, is treated as not
                    // collected.
                    if (isCollected == 1) {
                        b = true;
                    } else {
                        b = false;
                    }
                    collect(b, listPosition);
                }
            }
        }
    }

    /**
     * 学经验列表收藏回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(TCollectInspirationResultEvent event) {
        // Only video-type events whose library id is not -1 are applied; the first entry whose vid
        // string equals the event's object id is marked collected, then the whole list is redrawn,
        // and an exception thrown while matching, such as from an entry with a null vid, is
        // printed and ignored.
        if (event == null) {
            return;
        }
        String type = event.getMcollectType();
        if ("video".equals(type)) {
            if (event.getLibraryId() == -1) {
                return;
            }
            try {
                for (TVidInfList infList : mVideoList) {
                    if (infList.getVid().equals(String.valueOf(event.getObjectId()))) {
                        infList.setCollection(true);
                        break;
                    }
                }
                mLearnVideoAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ----------------------");
        // The helper is null until initView has run, so an early onResume or onPause does nothing
        // to playback.
        if (mVideoPlayHelper != null) {
            mVideoPlayHelper.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayHelper != null) {
            mVideoPlayHelper.pause();
        }
        Log.e(TAG, "onPause: ----------------------");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint: ----------------------");
        // Hiding the fragment, for example when paging away in a ViewPager, pauses playback;
        // becoming visible does not resume it here, and resuming happens in onResume.
        if (!isVisibleToUser) {
            if (mVideoPlayHelper != null) {
                mVideoPlayHelper.pause();
            }
        }
    }

    /**
     * 删除评论
     *
     * @param tCommentCountEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(TCommentCountEvent tCommentCountEvent) {
        // Decrements the comment count of the row stored by comment(); the range check ignores a
        // stored position that lies outside the current list, for example after a refresh loaded
        // fewer rows.
        if (mVideoList == null || mVideoList.isEmpty()) {
            return;
        }
        if (commentClickItemPosotion < 0 || commentClickItemPosotion >= mVideoList.size()) {
            return;
        }
        int num = mVideoList.get(commentClickItemPosotion).getCommentNum();
        mVideoList.get(commentClickItemPosotion).setCommentNum(num - 1);
        mLearnVideoAdapter.notifyItemChanged(commentClickItemPosotion);
    }

    /**
     * 评论成功后增加数量
     *
     * @param commentSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent commentSuccessEvent) {
        // Mirrors setCommentCount but adds one to the stored row's comment count after a comment
        // is posted.
        if (mVideoList == null || mVideoList.isEmpty()) {
            return;
        }
        if (commentClickItemPosotion < 0 || commentClickItemPosotion >= mVideoList.size()) {
            return;
        }
        int num = mVideoList.get(commentClickItemPosotion).getCommentNum();
        mVideoList.get(commentClickItemPosotion).setCommentNum(num + 1);
        mLearnVideoAdapter.notifyItemChanged(commentClickItemPosotion);
    }
}
