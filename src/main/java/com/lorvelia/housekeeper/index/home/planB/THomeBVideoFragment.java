/*
 * A home-page two-column video list that keeps its collect and like counts in step with events,
 * and drives the home refresh icon from scroll distance. initView adds a scroll listener that adds
 * each dy to scrollY and compares the total with the screen height measured in onActivityCreated.
 * It posts a ProgressInfo of 2 after scrolling past one screen, and 1 after scrolling back.
 * scrollTop returns the list to the top, starts a refresh and resets the icon to 1. Like events
 * from other sources are deferred to a full refresh on the next resume.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.housekeeper.index.adapter.THomeVideoAdapter;
import com.lorvelia.housekeeper.video.adapter.TLearnVideoWrapContentAdapter;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.ui.TLearnVideoDoubleListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.ProgressInfo;
import event.VideoEventMessage;

public class THomeBVideoFragment extends TLearnVideoDoubleListFragment implements THomeVideoAdapter.CollectListener {
    private static final String TAG = "THomeBVideoFragment";
    THomeVideoAdapter adapter;
    /**
     * The running total of every dy; it is reset to 0 only by scrollTop.
     */
    public int scrollY;
    /**
     * 1 or 2, matching the value last posted in a ProgressInfo, so an event is sent only when
     * the state actually flips.
     */
    private int HOME_REFRESH_ICON_STATUS = 1;//刷新icon状态
    /**
     * Stays 0 until onActivityCreated, and the scroll checks require it to be above 0, so no icon
     * event is posted before it is set.
     */
    public int mScreenHeight;

    public static THomeBVideoFragment newInstance() {
        THomeBVideoFragment fragment = new THomeBVideoFragment();
        Bundle args = new Bundle();
        args.putString("wholeCode", "ALL");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectSuccess(TCollectInspirationResultEvent event) {
        try {
            // Only collect results whose source path equals this class's name are applied; the
            // first matching video gets status 1 and its count raised by one, then the whole list
            // is redrawn.
            if (event.getSourcePath() == null) return;
            if (!event.getSourcePath().equals(THomeBVideoFragment.class.getName())) return;
            for (TVideoItemInfo info : mVideoItemInfos) {
                if (info.getVideoId() == event.getObjectId()) {
                    info.getInteraction().setCollectStatus(1);
                    info.getInteraction().setCollectNum(info.getInteraction().getCollectNum() + 1);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public TLearnVideoWrapContentAdapter createAdapter() {
        // The adapter is kept so the event handlers can notify it of changes.
        adapter = new THomeVideoAdapter(mVideoItemInfos, this, getActivity());
        return adapter;
    }

    @Override
    public void homePageSelected() {
        // Re-posts the current icon state so the home icon matches this page when it is selected.
        EventBus.getDefault().post(new ProgressInfo(HOME_REFRESH_ICON_STATUS));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // A change duration of 0 makes count updates redraw without a change animation.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = scrollY + dy;//累加y值
                //控制刷新icon对应情况
                if (HOME_REFRESH_ICON_STATUS == 1 && scrollY > mScreenHeight && mScreenHeight > 0) {
                    EventBus.getDefault().post(new ProgressInfo(2));
                    HOME_REFRESH_ICON_STATUS = 2;
                } else if (HOME_REFRESH_ICON_STATUS == 2 && scrollY < mScreenHeight && mScreenHeight > 0) {
                    EventBus.getDefault().post(new ProgressInfo(1));
                    HOME_REFRESH_ICON_STATUS = 1;
                }

                Log.i(TAG, "onScrolled----scrollY:" + scrollY);

            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mScreenHeight = DisplayUtils.getScreenSize(getContext())[1];
    }

    @Override
    public void onEvent(VideoEventMessage event) {
        // Events are ignored while the page is not user-visible.
        if (event == null || !getUserVisibleHint()) {
            return;
        }
        // For types 260 and 259, the event's collect count and collection state (as 1 or 0) are
        // copied onto the item at the event position; all other types go to the base handler.
        if (event.getType() == 260 || event.getType() == 259) {
            TVideoItemInfo info = mVideoItemInfos.get(event.getPosition());
            info.getInteraction().setCollectNum(event.getVideoInfo().getInteraction().getCollectNum());
            info.getInteraction().setCollectStatus(event.getVideoInfo().getInteraction().isCollection() ? 1 : 0);
            adapter.notifyItemChanged(event.getPosition());
        } else {
            super.onEvent(event);
        }
    }

    /**
     * Set when a like came from another source, so that the next resume redraws the whole list.
     */
    private boolean shouldNotifyLike;

    @Override

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent likeEvent) {
        if (likeEvent == null) return;
        int position = likeEvent.getPosition();
        // Likes from this page's adapter change the count by one only on success, but the praise
        // status always follows isLike.
        if (!TextUtils.isEmpty(likeEvent.getSourcePath()) && likeEvent.getSourcePath().contains(THomeVideoAdapter.class.getSimpleName() + "wholeCode")) {
            TVideoItemInfo.Interaction interaction = mVideoItemInfos.get(position).getInteraction();
            if (likeEvent.isSuccess()) {
                if (likeEvent.isLike()) {
                    interaction.setPraiseNum(interaction.getPraiseNum() + 1);
                } else {
                    interaction.setPraiseNum(interaction.getPraiseNum() - 1);
                }
            }
            interaction.setPraiseStatus(likeEvent.isLike() ? 1 : 0);
            shouldNotifyLike = false;
            adapter.notifyItemChanged(position);
        } else {
            // A like from elsewhere only schedules a full redraw, and only if its position is
            // within the adapter's list.
            if (adapter.mVideoItemInfos.size() > position && position >= 0)
                shouldNotifyLike = true;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Does a single full redraw on resume, then clears the pending mark.
        if (!shouldNotifyLike) return;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            shouldNotifyLike = false;
        }
    }

    @Override
    public void scrollTop() {
        scrollToTop();

        scrollY = 0;
        if (refreshView != null) {
            refreshView.setRefreshing(true);

        }
        onRefresh();
        // The icon is reset to 1 along with scrollY, so the next scroll past one screen posts 2
        // again.
        HOME_REFRESH_ICON_STATUS = 1;
        EventBus.getDefault().post(new ProgressInfo(HOME_REFRESH_ICON_STATUS));
    }

    /**
     * The collect result arrives through collectSuccess instead, so this callback has nothing to
     * do.
     */
    @Override
    public void collect(TVideoItemInfo mVideoItemInfo, int position) {
        //无需处理
    }

    @Override
    public void unCollect(TVideoItemInfo mVideoItemInfo, int position) {
        //同上
    }
}
