/*
 * A combo send button. Each accepted tap raises the click count, shown as "X" plus the number, and
 * restarts a countdown that ticks every 100 ms. Each tick and each positive count change is
 * reported to the callback, which can also veto a send. Rapid repeat taps are dropped before the
 * callback is asked. Detaching from the window or calling reset stops the ticking and clears the
 * count. The callback must be set before the first tap, since every path calls it directly.
 */
package com.raltedex.live.module.roomui.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.roomui.R;
import com.sd.lib.blocker.DurationBlocker;
import com.sd.lib.looper.Looper;
import com.sd.lib.looper.impl.SimpleLooper;
import com.sd.libcore.view.FViewGroup;

/**
 * 连击
 */
public class RoomContinueClickView extends FViewGroup
{
    public interface ContinueClickCallback
    {
        /**
         * 是否拦截本次发送
         *
         * @return true-拦截，false-不拦截
         */
        boolean interceptSend();

        /**
         * 连击倒计时回调
         */
        void onCountDownTick(int countDown);

        /**
         * 连击数变化回调
         */
        void onClickCountChanged(int count);
    }

    private static final int TICK_INTERVAL = 100; // 倒计时间隔时间

    /**
     * 连击总时间
     */
    private static final int COUNT_DOWN_TIME = 5 * 1000;

    private final Looper looper = new SimpleLooper();

    private View sendView;
    private TextView clickCountView;
    private TextView countDownView;

    /**
     * Starts at 50, so with 100 ms ticks a full countdown spans 5 seconds. startCountDown sets it
     * back to 50 on every accepted tap.
     */
    private int countDown = 50; // 倒计时
    private int clickCount = 0; // 连击数

    private final DurationBlocker clickBlocker = new DurationBlocker();

    private ContinueClickCallback callback;

    public RoomContinueClickView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_continue_click);

        sendView = findViewById(R.id.view_click_continue_send);
        clickCountView = (TextView) findViewById(R.id.tv_continue_number);
        countDownView = (TextView) findViewById(R.id.tv_count_down_number);
        sendView.setOnClickListener(this);
    }

    /**
     * 开始倒计时
     */
    private void startCountDown()
    {
        // Resetting before restarting gives every accepted tap a fresh 50-tick window, and the
        // first tick then shows 49.
        countDown = 50;

        final long interval = TICK_INTERVAL;
        // The interval is set before start so the very first scheduling already uses 100 ms.
        looper.setInterval(interval);
        looper.start(countDownTask);
    }

    private final Runnable countDownTask = new Runnable()
    {
        @Override
        public void run()
        {
            // Decrements before displaying, so the view and callback see 49, 48 and so on, never
            // 50.
            countDown--;
            countDownView.setText(String.valueOf(countDown));
            callback.onCountDownTick(countDown);
        }
    };

    private void setClickCount(int count)
    {
        // Returning early skips both the text and the callback when nothing changed, for example
        // reset while the count is already 0.
        if (clickCount == count)
            return;

        clickCount = count;

        if (count > 0)
        {
            clickCountView.setText("X" + count);
        } else
        {
            clickCountView.setText("");
        }

        // Only positive counts notify the callback. Clearing to 0 blanks the text but tells no
        // one.
        if (count > 0)
        {
            callback.onClickCountChanged(count);
        }
    }

    public void send()
    {
        // 500毫秒内的重复点击被拦截
        if (clickBlocker.block(500L))
            return;

        // A vetoed send leaves the count and the countdown exactly as they were.
        if (callback.interceptSend())
            return;

        // The count rises before the countdown restarts, so the callback sees the new count before
        // the first tick of the new window.
        setClickCount(clickCount + 1);
        startCountDown();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == sendView)
        {
            send();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the looper so its task no longer writes to views once this view has left the
        // window.
        reset();
    }

    public void reset()
    {
        // The looper stops before the count clears, so the tick callback can no longer run against
        // the count after the reset.
        looper.stop();
        setClickCount(0);
    }

    public void setCallback(ContinueClickCallback callback)
    {
        this.callback = callback;
    }
}
