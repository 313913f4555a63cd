/*
 * Base for gift animation views: it runs the shared state flow and leaves the content and the
 * Animator to subclasses. setData stores the message and calls bindContent at once. prepare()
 * enters Preparing, and prepareAnimator asks the subclass for its Animator once the view has a
 * size. Subclasses must set Complete when their animator ends, since the base sets it only on
 * detach.
 */
package com.raltedex.module_live.appview.gift.animator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.appview.animator.RoomAnimatorView;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;

public abstract class RoomGiftViewAnimator extends RoomAnimatorView
{
    private Animator animator;

    private CustomMsgGift msg;

    public RoomGiftViewAnimator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    private void cancelAnimator()
    {
        if (animator != null)
        {
            animator.cancel();
        }
        // Complete is set even when no animator was built, so detaching an Idle view also reaches
        // Complete and can post n().
        setState(State.Complete);
    }

    protected abstract void bindContent();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        if (changed)
        {
            prepareAnimator();
        }
    }

    public void setData(CustomMsgGift msg)
    {
        this.msg = msg;
        bindContent();
    }

    public final CustomMsgGift getMsg()
    {
        return msg;
    }

    @Override
    public void prepare()
    {
        if (getState() != State.Idle)
        {
            return;
        }

        setState(State.Preparing);
        prepareAnimator();
    }

    /**
     * createAnimator runs at most once per cycle, because PrepareSuccess ends the Preparing state
     * this method requires.
     */
    private void prepareAnimator()
    {
        if (getState() != State.Preparing)
        {
            return;
        }

        if (getWidth() <= 0 || getHeight() <= 0)
        {
            return;
        }

        animator = createAnimator();
        setState(State.PrepareSuccess);
    }

    protected abstract Animator createAnimator();

    @Override
    public void play()
    {
        if (getState() != State.PrepareSuccess)
        {
            return;
        }

        setState(State.Playing);
        animator.start();
    }

    public static int getOffscreenLeft(View child)
    {
        return -u.f(child);
    }

    public static int getOffscreenRight(View child)
    {
        return getScreenWidth(child);
    }

    /**
     * child is not read; the value comes from e_2.d() alone.
     */
    public static int getScreenWidth(View child)
    {
        return e_2.d();
    }

    public static int getCenteredLeft(View child)
    {
        // Integer halves: with a getScreenWidth of 1080 and a u.f(child) of 301, the result is 540
        // - 150 = 390.
        return getScreenWidth(child) / 2 - u.f(child) / 2;
    }

    public static int getOffscreenTop(View child)
    {
        return -u.b(child);
    }

    public static int getOffscreenBottom(View child)
    {
        return getScreenHeight(child);
    }

    public static int getScreenHeight(View child)
    {
        return e_2.c();
    }

    public static int getCenteredTop(View child)
    {
        return getScreenHeight(child) / 2 - u.b(child) / 2;
    }
}
