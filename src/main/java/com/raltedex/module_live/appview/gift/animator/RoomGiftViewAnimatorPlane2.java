/*
 * Plays a two-part gift banner: a cloud layer first, then a plane layout that moves in, holds and
 * moves out. The plane image's drawable is passed to u.a when the plane's entry step starts and to
 * u.b when the final listener runs. The final listener also sets the state to Complete. Positions
 * are measured on the layouts each time createAnimator runs, so they follow the current view
 * sizes.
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
import com.sd.lib.utils.u;

public class RoomGiftViewAnimatorPlane2 extends RoomGiftViewAnimator
{
    /**
     * Only its bottom offset is measured; it is the first view in the chain and the second group
     * of listener objects is bound to it.
     */
    private View cloudLayout;
    private View planeLayout;
    private ImageView planeImage;

    private TextView descText;

    public RoomGiftViewAnimatorPlane2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_animator_plane2);

        cloudLayout = findViewById(R.id.fl_cloud);
        planeLayout = findViewById(R.id.ll_plane);
        planeImage = findViewById(R.id.iv_plane);
        descText = findViewById(R.id.tv_gift_desc);
    }

    @Override
    protected void bindContent()
    {
        descText.setText(getMsg().getTop_title());
    }

    @Override
    protected Animator createAnimator()
    {
        // The cloud's single pair runs from this value to 0 over 2000 ms before the plane's steps
        // are chained with next().
        final int cloudOffscreenBottom = getOffscreenBottom(cloudLayout);

        final int planeOffscreenRight = getOffscreenRight(planeLayout);
        final int planeCenteredLeft = getCenteredLeft(planeLayout);
        final int planeOffscreenLeft = getOffscreenLeft(planeLayout);
        final int planeCenteredTop = getCenteredTop(planeLayout);
        final int planeOffscreenBottom = getOffscreenBottom(planeLayout);

        // The plane's vertical entry pair starts at 0, the same value the cloud pair ends on, and
        // ends at planeCenteredTop, where the exit pair later starts.
        return new g(cloudLayout).d(cloudOffscreenBottom, 0).setDuration(2000).next().a(planeLayout)
                .f(planeOffscreenRight, planeCenteredLeft).setDuration(2000).setInterpolator(new DecelerateInterpolator()).c0().d(0, planeCenteredTop)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        u.a(planeImage.getDrawable());
                    }
                })
                .next().setDuration(1500)
                .next().f(planeCenteredLeft, planeOffscreenLeft).setDuration(2000).setInterpolator(new AccelerateInterpolator()).c0().d(planeCenteredTop, planeOffscreenBottom)
                .b(new b_2(planeLayout), new d_2(planeLayout))
                .b(new b_2(cloudLayout), new d_2(cloudLayout))
                .b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        // u.b is called on the drawable before the state changes to Complete, so
                        // it runs before any reaction to Complete.
                        u.b(planeImage.getDrawable());
                        setState(AnimatorView.State.Complete);
                    }
                })
                .Y().X();
    }
}
