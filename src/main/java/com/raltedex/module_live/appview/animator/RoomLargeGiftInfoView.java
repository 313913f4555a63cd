/*
 * Shows a large-gift description with an animator that runs for 12 s using a linear interpolator.
 * prepare() enters Preparing and builds the animator once the view has a size, either at once or
 * on the next changed layout. play() then starts it from PrepareSuccess. Its end callback, or
 * cancellation on detach, sets Complete.
 */
package com.raltedex.module_live.appview.animator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLargeGift;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.animator.listener.g.b_2;
import com.sd.lib.animator.listener.g.d_2;
import com.sd.lib.utils.v.e_2;

public class RoomLargeGiftInfoView extends RoomAnimatorView
{
    private static final long DURATION_MS = 12000;
    private static final int OFFSET_PX = e_2.a(30.0F);

    private TextView contentText;

    private NodeAnimator animator;

    private CustomMsgLargeGift largeGift;

    public RoomLargeGiftInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_large_gift_info);

        contentText = (TextView) findViewById(R.id.tv_content);

        // INVISIBLE, unlike GONE, still lets the view be measured and laid out, so createAnimator
        // can find a non-zero size.
        setVisibility(View.INVISIBLE);
    }

    private void createAnimator()
    {
        if (getState() != State.Preparing)
        {
            return;
        }

        // A zero size means layout has not run yet; the view stays in Preparing, and onLayout
        // calls back in when the bounds change.
        if (getWidth() <= 0 || getHeight() <= 0)
        {
            return;
        }

        // Start and end mirror each other around zero, each past the view's width by OFFSET_PX:
        // with a width of 600 and OFFSET_PX of 90, start is 690 and end is -690.
        final int startL = getWidth() + OFFSET_PX;
        final int endL = -getWidth() - OFFSET_PX;

        animator = new g(this).
                k(startL, endL).
                setDuration(DURATION_MS).
                setInterpolator(new LinearInterpolator()).
                b(new b_2(), new d_2()).
                b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(State.Complete);
                    }
                });

        setState(State.PrepareSuccess);
    }

    private void cancelAnimator()
    {
        if (animator != null)
        {
            animator.cancel();
            setState(State.Complete);
        }
    }

    @Override
    public void play()
    {
        if (getState() != State.PrepareSuccess)
        {
            return;
        }

        // Playing is set before start(), so a Complete set by the end callback is never
        // overwritten afterwards.
        setState(State.Playing);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        if (changed)
        {
            createAnimator();
        }
    }

    @Override
    public void prepare()
    {
        if (getState() != State.Idle)
        {
            return;
        }

        setState(State.Preparing);
        createAnimator();
    }

    public void setData(CustomMsgLargeGift largeGift)
    {
        this.largeGift = largeGift;
        // largeGift must not be null.
        contentText.setText(largeGift.getDesc());
    }
}
