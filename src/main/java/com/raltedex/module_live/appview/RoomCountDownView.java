/*
 * Shows a number on a text view that counts down once per second, driven by a repeating one-second
 * animator. Each repeat lowers the stored count and redraws it, and the end of the animation calls
 * the supplied listener. Detaching from the window cancels the animator if one was started.
 */
package com.raltedex.module_live.appview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.g;

public class RoomCountDownView extends RoomView
{

    private TextView tvNumber;

    private OnCountDownListener listener;

    private com.sd.lib.animator.b_2 animator;

    /**
     * Number currently shown; set by startCountDown and lowered by one on each animator repeat.
     */
    private int countDown;

    public RoomCountDownView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (animator != null)
        {
            animator.cancel();
        }
    }

    private void initView()
    {
        setContentView(R.layout.view_room_count_down);
        tvNumber = (TextView) findViewById(R.id.tv_number);
    }

    private void updateNumber()
    {
        tvNumber.setText(String.valueOf(countDown));
    }

    public void startCountDown(int time, OnCountDownListener listener)
    {
        // Negative times are ignored; zero shows 0 for one cycle before the end listener fires.
        if (time < 0)
        {
            return;
        }

        this.countDown = time;
        this.listener = listener;

        updateNumber();

        // Repeat count is time minus one because the first value is shown before any repeat; with
        // time 3 it shows 3, repeats twice to show 2 and 1, then ends after 3 seconds of 1000 ms
        // cycles.
        animator = ((NodeAnimator) ((NodeAnimator) new g(tvNumber)
                .e(5, 0)
                .setDuration(1000)
                .setRepeatCount(Math.max(time - 1, 0))
                .c0()
                .c(5, 0))
                .b(new com.sd.lib.animator.listener.a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        if (RoomCountDownView.this.listener != null)
                        {
                            RoomCountDownView.this.listener.onCountDownEnd();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {
                        super.onAnimationRepeat(animation);
                        countDown--;
                        updateNumber();
                    }
                }))
                .Y();
        animator.start();
    }

    public interface OnCountDownListener
    {
        void onCountDownEnd();
    }
}
