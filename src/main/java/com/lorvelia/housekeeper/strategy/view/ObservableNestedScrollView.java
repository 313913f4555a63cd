/*
 * A NestedScrollView that reports each offset change, and changes between three scroll states, to
 * a single ScrollListener. A touch down is noted in onInterceptTouchEvent, and an up or cancel in
 * dispatchTouchEvent. After a release, and after each offset change with no finger down, an 80 ms
 * check on the main thread is restarted. The view goes back to idle when a check finds no touch
 * and the same scrollY as the check before it.
 */
package com.lorvelia.housekeeper.strategy.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 可观察滚动事件
 */
public class ObservableNestedScrollView extends NestedScrollView {
    private static final boolean DEBUG = false;

    private static final int MSG_SCROLL = 1;
    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;
    private boolean mIsTouched = false;
    /**
     * 0 means idle, 1 means scrolling with a finger down, and 2 means scrolling with no finger
     * down. Only setScrollState changes it.
     */
    private int mScrollState = 0;
    /**
     * The top offset from the latest onScrollChanged call; it is passed to listeners when the
     * state changes.
     */
    int mScrollY;
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        // MIN_VALUE means there is no earlier sample, so the first check after idle never matches
        // and always schedules another.
        private int lastScrollY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != MSG_SCROLL) {
                return false;
            }

            final int y = getScrollY();
            logMessage("handleMessage, lastY = " + lastScrollY + ", y = " + y);

            // For example, if lastScrollY is 300 and y is 300 with no touch, the sample resets and
            // the state becomes 0. If y is 320, then 320 is stored and another check is queued.
            if (!mIsTouched && lastScrollY == y) {
                lastScrollY = Integer.MIN_VALUE;
                setScrollState(0);
            } else {
                lastScrollY = y;
                restartCheckStopTiming();
            }
            return true;
        }
    });

    private ScrollListener mOnScrollListener;

    public ObservableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    private void handleDownEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            logMessage("handleEvent, action = " + ev.getAction());
            mIsTouched = true;
        }
    }

    private void handleUpEvent(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            logMessage("handleEvent, action = " + ev.getAction());
            mIsTouched = false;
            // The release starts the stop check even if no fling follows, so a drag that just ends
            // still settles back to state 0.
            restartCheckStopTiming();
        }
    }

    private void restartCheckStopTiming() {
        // Removing the pending message first keeps at most one check queued, and starts its 80 ms
        // delay again.
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }

    private void setScrollState(final int state) {
        final int oldState = mScrollState;
        // Repeated calls with the same state are ignored. onScrollChanged calls this on every
        // offset change, but the listener hears each change of state only once.
        if (oldState != state) {
            logMessage(String.format("---- onScrollStateChanged, state: %d --> %d", oldState , state));
            mScrollState = state;

            final ScrollListener listener = mOnScrollListener;
            if (listener != null) {
                listener.onScrollStateChanged(this, state, mScrollY);
            }
        }
    }

    public int getScrollState() {
        return mScrollState;
    }

    public ScrollListener getmOnScrollListener() {
        return mOnScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down event is recorded here, before the scroll view decides whether to intercept, so
        // mIsTouched is true before any scroll this gesture causes.
        handleDownEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        mScrollY = t;
        logMessage(String.format("onScrollChanged, isTouched = %s, l: %d --> %d, t: %d --> %d", mIsTouched, oldl, l, oldt, t));

        if (mIsTouched) {
            // No stop check is queued while a finger is down; the release in handleUpEvent starts
            // one.
            setScrollState(1);
        } else {
            setScrollState(2);
            // Each offset change with no finger down pushes the check back another 80 ms, so a
            // fling stays in state 2 until the offsets stop changing.
            restartCheckStopTiming();
        }
        final ScrollListener listener = mOnScrollListener;
        if (listener != null) {
            listener.onScrolled(this, mIsTouched, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Up and cancel are taken here because dispatchTouchEvent sees the gesture's events even
        // when a child ends up handling them.
        handleUpEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void logMessage(String msg) {
    }

    /**
     * Only one listener is held. Setting a new one replaces the old, and null stops all callbacks.
     */
    public void setOnScrollListener(ScrollListener l) {
        mOnScrollListener = l;
    }


    public ObservableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The scrollY passed to onScrollStateChanged is the offset recorded by the latest
     * onScrollChanged call.
     */
    public interface ScrollListener {
        /**
         * 监听滚动状态改变
         *
         * @param view     当前View
         * @param newState 新状态
         */
        void onScrollStateChanged(ObservableNestedScrollView view, final int newState, final int scrollY);

        /**
         * 监听View滚动回调
         *
         * @param view    当前View
         * @param isTouch 是否touch事件触发
         * @param l       新的x轴位置
         * @param t       新的y轴位置
         * @param oldl    旧的x轴位置
         * @param oldt    旧的y轴位置
         */
        void onScrolled(ObservableNestedScrollView view, final boolean isTouch, int l, int t, int oldl, int oldt);
    }
}
