package com.lorvelia.housekeeper.base.custom;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;

/**
 * 借助 Scroller 在每一帧动画中回调滚动进度的Runnable
 */
public class ScrollerRunnable implements Runnable {

    private int lastX;
    private int lastY;
    /**
     * This only tracks whether the last scroll ended; it is not read here.
     */
    private boolean finished = true;

    private final ScrollCallback callback;
    private final View view;
    private final Scroller scroller;

    public ScrollerRunnable(View view, ScrollCallback callback) {
        this(view, null, callback);
    }

    public ScrollerRunnable(View view, Interpolator interpolator, ScrollCallback callback) {
        // If no interpolator is given, the scroll has constant speed.
        final Interpolator interpolator_ = interpolator == null ? new LinearInterpolator() : interpolator;
        this.view = view;
        this.scroller = new Scroller(view.getContext(), interpolator_);
        this.callback = callback;
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // lastX and lastY are reset to startX and startY, so the first delta is the real movement.
        lastX = startX;
        lastY = startY;
        scroller.startScroll(startX, startY, dx, dy, duration);
        // The runnable is posted before finished is cleared; both happen on the caller's thread
        // before the frame runs.
        view.removeCallbacks(this);
        ViewCompat.postOnAnimation(view, this);
        // A runnable still queued from a previous call is removed first, so only one chain runs
        // per frame.
        finished = false;
    }

    @Override
    public void run() {
        // This returns false once the time has elapsed or the scroll was aborted. The final
        // position is then reported through onScrollFinished.
        if (scroller.computeScrollOffset()) {
            // 计算滚动的增量
            final int currX = scroller.getCurrX();
            final int currY = scroller.getCurrY();
            final int deltaX = currX - lastX;
            final int deltaY = currY - lastY;

            // 执行回调逻辑
            callback.onScrollUpdate(scroller, currX, currY, deltaX, deltaY);

            // 更新历史滚动位置
            lastX = currX;
            lastY = currY;

            // 重绘View
            view.postInvalidate();

            // 开启下一次绘制循环
            ViewCompat.postOnAnimation(view, this);
        } else {
            // 标记滚动结束
            finished = true;

            // 计算滚动的增量
            final int currX = scroller.getCurrX();
            final int currY = scroller.getCurrY();
            final int deltaX = currX - lastX;
            final int deltaY = currY - lastY;

            // 执行回调逻辑
            callback.onScrollFinished(scroller, currX, currY, deltaX, deltaY);

            // 更新历史滚动位置
            lastX = 0;
            lastY = 0;

            // 重绘View
            view.postInvalidate();
        }
    }

    /**
     * 监听Scroller滚动过程的事件监听器
     */
    public interface ScrollCallback {

        /**
         * 当滚动发生时会执行该回调
         *
         * @param scroller {@link Scroller}对象
         * @param currX    当前X位置
         * @param currY    当前Y位置
         * @param deltaX   相对上一次回调的X位移
         * @param deltaY   相对上一次回调的Y位移
         */
        void onScrollUpdate(Scroller scroller, int currX, int currY, int deltaX, int deltaY);

        /**
         * 当滚动结束时会执行该回调
         *
         * @param scroller {@link Scroller}对象
         * @param currX    当前X位置
         * @param currY    当前Y位置
         * @param deltaX   相对上一次回调的X位移
         * @param deltaY   相对上一次回调的Y位移
         */
        void onScrollFinished(Scroller scroller, int currX, int currY, int deltaX, int deltaY);
    }
}
