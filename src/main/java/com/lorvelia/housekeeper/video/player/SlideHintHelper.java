/*
 * Plays a scripted hint on a paged vertical RecyclerView. A Handler chain nudges the list a
 * quarter screen forward and back twice, then restores normal paging and signals playback. The
 * snap helper is detached during the nudges so partial offsets are not snapped to a page, and it
 * is reattached in release. scrollStep carries progress between messages, and
 * cancelPendingMessages stops the chain without that restore.
 */
package com.lorvelia.housekeeper.video.player;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.video.adapter.TVideoSlideDetailAdapter;
import com.lorvelia.housekeeper.video.player.supreme.VideoEvent;

import display.ScreenUtils;

public class SlideHintHelper {
    private final RecyclerView recyclerView;
    private final TVideoSlideDetailActivity activity;
    private final PagerSnapHelper snapHelper;
    private final TVideoSlideDetailAdapter slideAdapter;
    private View hintView, overlayView;
    //已完成的上下滑动次数
    private int scrollStep;
    //滑动到下面
    private final int scrollDownMessage = 257;
    //滑动到上面
    private final int scrollUpMessage = 258;
    private final int finishMessage = 259;

    @SuppressLint("HandlerLeak")
    private final Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing the queue first leaves at most one pending step, even if a message was sent
            // twice.
            scrollHandler.removeCallbacksAndMessages(null);
            snapHelper.attachToRecyclerView(null);

            switch (msg.what) {
                case scrollDownMessage:
                    //第一步，上滑
                    recyclerView.smoothScrollBy(0, ScreenUtils.getScreenSize(activity)[1] / 4, new AccelerateInterpolator(0.5f));
                    scrollHandler.sendEmptyMessageDelayed(scrollUpMessage, 1100);
                    break;
                case scrollUpMessage:
                    //第二、三步，上下滑动
                    scrollStep++;
                    recyclerView.smoothScrollBy(0, -ScreenUtils.getScreenSize(activity)[1] / 4, new AccelerateInterpolator(0.5f));
                    // Trace: after step 1 the list moves back and another forward nudge is queued
                    // for 1500 ms later. After step 2 it moves back and finishes 300 ms later, so
                    // the hint makes two forward-and-back cycles.
                    if (scrollStep < 2) {
                        scrollHandler.sendEmptyMessageDelayed(scrollDownMessage, 1500);
                    } else {
                        scrollHandler.sendEmptyMessageDelayed(finishMessage, 300);
                    }
                    break;
                case finishMessage:
                    release();
                    break;
                default:
                    break;
            }
        }
    };

    public SlideHintHelper(TVideoSlideDetailActivity activity, TVideoSlideDetailAdapter slideAdapter, RecyclerView recyclerView, PagerSnapHelper snapHelper) {
        this.slideAdapter = slideAdapter;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.snapHelper = snapHelper;
    }

    /**
     * Undoes the hint. It stops the chain, takes the overlay out of the adapter's custom view,
     * restores page snapping, hides the hint view and detaches its touch listener, then sends the
     * play event.
     */
    private void release() {
        scrollHandler.removeCallbacksAndMessages(null);
        if (slideAdapter != null && slideAdapter.getCustomView() != null) {
            slideAdapter.getCustomView().removeView(overlayView);
        }
        snapHelper.attachToRecyclerView(recyclerView);
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
            hintView.setOnTouchListener(null);
        }
        VideoEvent.sendPlay(activity);
    }

    public void cancelPendingMessages() {
        scrollHandler.removeCallbacksAndMessages(null);
    }
}
