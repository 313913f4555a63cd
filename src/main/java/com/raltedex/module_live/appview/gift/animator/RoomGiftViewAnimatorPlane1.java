/*
 * Shows a gift banner whose container moves through three timed steps while four screw images
 * rotate. The constructor inflates the layout and caches the views. bindContent writes the
 * message's top title into the description text. createAnimator measures the container's offscreen
 * and centred positions each time it runs and chains them into one animator, which sets the view's
 * state to Complete when it ends.
 */
package com.raltedex.module_live.appview.gift.animator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.animator.AnimatorView;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.animator.listener.g.b_2;
import com.sd.lib.animator.listener.g.d_2;

public class RoomGiftViewAnimatorPlane1 extends RoomGiftViewAnimator
{
    /**
     * Target of the movement steps and of both listener objects; every position value in
     * createAnimator is measured on this view.
     */
    private View animatorContainer;
    private ImageView screw1;
    private ImageView screw2;
    private ImageView screw3;
    private ImageView screw4;

    private TextView descText;

    public RoomGiftViewAnimatorPlane1(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_animator_plane1);

        animatorContainer = findViewById(R.id.fl_animator);
        screw1 = findViewById(R.id.iv_screw1);
        screw2 = findViewById(R.id.iv_screw2);
        screw3 = findViewById(R.id.iv_screw3);
        screw4 = findViewById(R.id.iv_screw4);

        descText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    protected void bindContent()
    {
        // Calls getTop_title() on getMsg() directly, so getMsg() must be non-null before
        // bindContent runs, otherwise a NullPointerException is thrown.
        descText.setText(getMsg().getTop_title());
    }

    @Override
    protected Animator createAnimator()
    {
        // Despite its name, screenWidth holds getOffscreenRight of the container and is only the
        // start value of the first horizontal pair.
        final int screenWidth = getOffscreenRight(animatorContainer);
        final int centeredLeft = getCenteredLeft(animatorContainer);
        final int offscreenLeft = getOffscreenLeft(animatorContainer);

        final int offscreenTop = getOffscreenTop(animatorContainer);
        final int centeredTop = getCenteredTop(animatorContainer);
        final int screenHeight = getOffscreenBottom(animatorContainer);

        // The screws get a 360 value, repeat count -1 and 500 ms. The container's steps then take
        // 2000 ms (decelerating), 1500 ms with no value pair, and 2000 ms (accelerating).
        return new g(screw1).i(360f).setRepeatCount(-1).setDuration(500).c0().a(screw2)
                .c0().a(screw3)
                .c0().a(screw4)
                .Z().a(animatorContainer)
                .f(screenWidth, centeredLeft).setInterpolator(new DecelerateInterpolator()).setDuration(2000).c0()
                .d(offscreenTop, centeredTop)
                .next().setDuration(1500)
                .next().f(centeredLeft, offscreenLeft).setInterpolator(new AccelerateInterpolator()).setDuration(2000)
                .c0().d(centeredTop, screenHeight)
                .b(
                        new b_2(animatorContainer),
                        new d_2(animatorContainer)
                )
                .b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(AnimatorView.State.Complete);
                    }
                })
                .Y().X();
    }
}
