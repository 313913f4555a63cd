/*
 * Plays a rocket gift: the rocket layout appears, a number counts down, then the rocket moves away
 * while a smoke image fades. The countdown text is kept in step with the number animation's start,
 * repeat and end callbacks through remainingCount. The rocket image's drawable is passed to u.a
 * when the launch step starts and to u.b when it ends. The view reports Complete only from the
 * smoke image's last listener.
 */
package com.raltedex.module_live.appview.gift.animator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.animator.AnimatorView;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.animator.listener.g.b_2;
import com.sd.lib.animator.listener.g.d_2;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;

public class RoomGiftViewAnimatorRocket1 extends RoomGiftViewAnimator
{
    private View rocketLayout;
    private TextView numberText;
    private ImageView rocketImage;
    private ImageView smokeImage;

    private TextView descText;

    public RoomGiftViewAnimatorRocket1(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_animator_rocket1);

        rocketLayout = findViewById(R.id.fl_rocket_root);
        numberText = findViewById(R.id.tv_number);
        rocketImage = findViewById(R.id.iv_rocket);
        smokeImage = findViewById(R.id.iv_rocket_smoke);
        descText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    protected void bindContent()
    {
        descText.setText(getMsg().getTop_title());
    }

    /**
     * Countdown value shown in numberText. It starts at 3, is lowered by one on each repeat of the
     * number step, and goes back to 3 when that step ends.
     */
    private int remainingCount = 3;

    /**
     * Resets the counter to 3 and rewrites the text so the next run starts its countdown from 3;
     * it does not stop any animation.
     */
    private void cancelAnimator()
    {
        remainingCount = 3;
        prepareAnimator();
    }

    /**
     * Only copies remainingCount into numberText; each change to the counter must be followed by
     * this call to become visible.
     */
    private void prepareAnimator()
    {
        numberText.setText(String.valueOf(remainingCount));
    }

    @Override
    protected Animator createAnimator()
    {
        // Start value of the rocket's launch pair: e_2.c() minus u.b of the rocket layout,
        // computed each time createAnimator runs.
        final int containerRight = e_2.c() - u.b(rocketLayout);

        final int offscreenTop = getOffscreenTop(rocketLayout);

        // The rocket layout first gets a 0 to 1 pair over 1000 ms, then a 500 ms step with no
        // value pair, before numberText is added.
        return new g(rocketLayout)
                .j(0, 1F).setDuration(1000)
                .next().setDuration(500).Z().a(numberText)
                .e(1F, 0F)
                .setRepeatCount(2).setDuration(1000).c0()
                .c(1F, 0F)
                .b(new b_2())
                .b(new a_2()
                {
                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {
                        super.onAnimationRepeat(animation);
                        remainingCount--;
                        prepareAnimator();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        cancelAnimator();
                    }

                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        prepareAnimator();
                    }
                })
                .next().a(rocketLayout)
                .d(containerRight, offscreenTop).setInterpolator(new AccelerateInterpolator()).setDuration(3000)
                .b(
                        new b_2(rocketLayout),
                        new d_2(rocketLayout)
                )
                .b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        u.b(rocketImage.getDrawable());
                    }

                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        u.a(rocketImage.getDrawable());
                    }
                })
                .Z().a(smokeImage)
                .j(0f, 1f).setDuration(3000).setStartDelay(500)
                .next().j(1f, 0f).setDuration(500)
                .b(new b_2(smokeImage))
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
