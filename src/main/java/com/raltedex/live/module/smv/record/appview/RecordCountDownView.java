/*
 * Countdown overlay that shows a number and animates it with a repeating animator, one one-second
 * cycle per number. Each repeat lowers the count and redraws the text. When the animation ends,
 * the callback given to startCountDown is told whether the countdown finished or was cancelled.
 * Starting a new countdown or detaching from the window cancels any countdown that is still
 * running.
 */
package com.raltedex.live.module.smv.record.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.b_2;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.libcore.view.FAppView;

/**
 * 拍摄倒计时
 */
public class RecordCountDownView extends FAppView
{
    public interface Callback
    {
        void onCountDownFinished();

        void onCountDownCancelled();

        void onCountDownStart();
    }

    private TextView numberText;
    private b_2 countDownAnimator;
    /**
     * The number currently shown; it is set from the start value and lowered on each repeat.
     */
    private int count;

    public RecordCountDownView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_count_down);
        numberText = (TextView) findViewById(R.id.tv_number);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    private void updateNumber()
    {
        numberText.setText(String.valueOf(count));
    }

    public void startCountDown(final int from, final Callback callback)
    {
        // A negative start is ignored and no callback runs; zero runs a single cycle showing 0.
        if (from < 0)
        {
            return;
        }

        // Any running countdown is cancelled before the count is reset and redrawn.
        cancelAnimator();
        count = from;
        updateNumber();

        // The repeat count is from minus one, floored at zero, so a start of 3 gives three
        // one-second cycles showing 3, 2 and 1.
        countDownAnimator = ((NodeAnimator) ((NodeAnimator) new g(numberText)
                .e(5.0F, 1.0F)
                .setDuration(1000)
                .setRepeatCount(Math.max(from - 1, 0))
                .c0()
                .c(5.0F, 1.0F))
                .b(new a_2()
                {
                    private boolean isCancelled = false;

                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        isCancelled = false;
                        callback.onCountDownStart();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        super.onAnimationCancel(animation);
                        // Marks the run so the end handler reports a cancellation instead of a
                        // finish.
                        isCancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {
                        super.onAnimationRepeat(animation);
                        // Runs at each repeated cycle, so the label drops by one per second.
                        count--;
                        updateNumber();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        detach();
                        if (isCancelled)
                        {
                            callback.onCountDownCancelled();
                        } else
                        {
                            callback.onCountDownFinished();
                        }
                    }
                }))
                .Y();
        countDownAnimator.start();
    }

    private void cancelAnimator()
    {
        if (countDownAnimator != null)
        {
            countDownAnimator.cancel();
        }
    }
}
