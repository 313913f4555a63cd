/*
 * Plays a single-car gift animation: one chained animator moves the car and repeats a front tyre
 * animation, then sets Complete at its end. The description shows the message's top title.
 */
package com.raltedex.module_live.appview.gift.animator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.animator.listener.g.b_2;
import com.sd.lib.animator.listener.g.d_2;

public class RoomGiftViewAnimatorCarLamborghini extends RoomGiftViewAnimator
{
    private View car;
    private ImageView frontTyre;

    private TextView descText;

    public RoomGiftViewAnimatorCarLamborghini(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_animator_car_lamborghini);

        car = findViewById(R.id.fl_car);
        frontTyre = (ImageView) findViewById(R.id.iv_car_front_tyre);

        descText = (TextView) findViewById(R.id.tv_gift_desc);
    }

    @Override
    protected void bindContent()
    {
        descText.setText(getMsg().getTop_title());
    }

    @Override
    protected Animator createAnimator()
    {
        // Positions are read once per prepare: for a screen width of 1080 and a u.f(car) of 400,
        // offscreenLeft is -400, centeredLeft is 340 and screenWidth is 1080.
        final int offscreenLeft = getOffscreenLeft(car);
        final int centeredLeft = getCenteredLeft(car);
        final int screenWidth = getScreenWidth(car);

        final int offscreenTop = getOffscreenTop(car);
        final int centeredTop = getCenteredTop(car);
        final int screenHeight = getScreenHeight(car);

        // The tyre repeats i(360) forever over 1000 ms. The car goes from offscreenLeft to
        // centeredLeft over 2000 ms, decelerating, while its second axis goes from offscreenTop to
        // centeredTop. After a 1500 ms stage it goes on to screenWidth and screenHeight over 2000
        // ms, accelerating.
        return new g(frontTyre).
                i(360).
                setRepeatCount(ValueAnimator.INFINITE).setDuration(1000).
                Z().a(car).
                f(offscreenLeft, centeredLeft).setDuration(2000).setInterpolator(new DecelerateInterpolator()).
                c0().d(offscreenTop, centeredTop).
                next().setDuration(1500).
                next().f(centeredLeft, screenWidth).setDuration(2000).setInterpolator(new AccelerateInterpolator()).
                c0().d(centeredTop, screenHeight).
                b(new b_2(car), new d_2(car)).
                b(new a_2()
                {
                    // This is the only listener here that sets Complete; without it the view would
                    // stay Playing.
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        setState(State.Complete);
                    }
                }).
                Y().X();
    }
}
