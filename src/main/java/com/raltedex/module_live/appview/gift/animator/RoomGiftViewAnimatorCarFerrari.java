/*
 * Builds one chained animator for two car groups, a down car and an up car, each with a front and
 * a back tyre view. The final listener sets Complete when the chain ends. bindContent writes the
 * message's top title into both descriptions.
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

public class RoomGiftViewAnimatorCarFerrari extends RoomGiftViewAnimator
{
    private View downCar;
    private ImageView downFrontTyre;
    private ImageView downBackTyre;

    private View upCar;
    private ImageView upFrontTyre;
    private ImageView upBackTyre;

    private TextView upDescText;
    private TextView descText;

    public RoomGiftViewAnimatorCarFerrari(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_animator_car_ferrari);

        downCar = findViewById(R.id.fl_car_down);
        downFrontTyre = (ImageView) findViewById(R.id.iv_car_down_front_tyre);
        downBackTyre = (ImageView) findViewById(R.id.iv_car_down_back_tyre);

        upCar = findViewById(R.id.fl_car_up);
        upFrontTyre = (ImageView) findViewById(R.id.iv_car_up_front_tyre);
        upBackTyre = (ImageView) findViewById(R.id.iv_car_up_back_tyre);

        upDescText = (TextView) findViewById(R.id.tv_gift_desc_car_up);
        descText = (TextView) findViewById(R.id.tv_gift_desc);
    }

    @Override
    protected void bindContent()
    {
        // getMsg() must be non-null here, so setData must receive a message.
        descText.setText(getMsg().getTop_title());
        upDescText.setText(getMsg().getTop_title());
    }

    @Override
    protected Animator createAnimator()
    {
        // All positions are read once, when the animator is built; later size changes do not
        // update them, since createAnimator runs once per prepare.
        final int downScreenWidth = getScreenWidth(downCar);
        final int downCenteredLeft = getCenteredLeft(downCar);
        final int downOffscreenLeft = getOffscreenLeft(downCar);
        final int downOffscreenTop = getOffscreenTop(downCar);
        final int downCenteredTop = getCenteredTop(downCar);
        final int downScreenHeight = getScreenHeight(downCar);

        final int upOffscreenLeft = getOffscreenLeft(upCar);
        final int upCenteredLeft = getCenteredLeft(upCar);
        final int upScreenWidth = getScreenWidth(upCar);
        final int upScreenHeight = getScreenHeight(upCar);
        final int upCenteredTop = getCenteredTop(upCar);
        final int upOffscreenTop = getOffscreenTop(upCar);

        // Down car: its tyres take i(-360), repeating forever over 1000 ms. The car goes from
        // getScreenWidth to getCenteredLeft over 2000 ms, decelerating, while its second axis goes
        // from getOffscreenTop to getCenteredTop. After a 1500 ms stage it goes from
        // getCenteredLeft to getOffscreenLeft over 2000 ms, accelerating, while going from
        // getCenteredTop to getScreenHeight.
        return new g(downFrontTyre).
                i(-360).
                setRepeatCount(ValueAnimator.INFINITE).setDuration(1000).
                c0().a(downBackTyre).
                Z().a(downCar).
                f(downScreenWidth, downCenteredLeft).setDuration(2000).setInterpolator(new DecelerateInterpolator()).
                c0().d(downOffscreenTop, downCenteredTop).
                next().setDuration(1500).
                next().f(downCenteredLeft, downOffscreenLeft).setDuration(2000).setInterpolator(new AccelerateInterpolator()).
                c0().d(downCenteredTop, downScreenHeight).
                b(new b_2(downCar), new d_2(downCar)).
                next().a(upFrontTyre).
                i(360).
                setRepeatCount(ValueAnimator.INFINITE).setDuration(1000).
                c0().a(upBackTyre).
                Z().a(upCar).
                f(upOffscreenLeft, upCenteredLeft).setDuration(2000).setInterpolator(new DecelerateInterpolator()).
                c0().d(upScreenHeight, upCenteredTop).
                next().setDuration(1500).
                next().f(upCenteredLeft, upScreenWidth).setDuration(2000).setInterpolator(new AccelerateInterpolator()).
                c0().d(upCenteredTop, upOffscreenTop).
                b(new b_2(upCar), new d_2(upCar)).
                b(new a_2()
                {
                    // This listener follows the up car's stages, which run the other way: i(360)
                    // for its tyres, getOffscreenLeft to getCenteredLeft to getScreenWidth, and
                    // getScreenHeight to getCenteredTop to getOffscreenTop. Without this Complete
                    // the view would stay Playing.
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
