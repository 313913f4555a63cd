// Stand-in for com.sd.lib.swipemenu.SwipeMenu (com.sd.lib swipe menu, not served): a layout whose children are
// dragged sideways as one; let go past half its width (or flung) they settle open to that side, else closed.
// c_2 hears each position change, a_2 each scroll state change (the state is set before it hears Idle).
package com.sd.lib.swipemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeMenu extends FrameLayout
{
    public enum State
    {
        Close, OpenLeft, OpenRight
    }

    public enum ScrollState
    {
        Idle, Drag, Fling
    }

    /** Told of each scroll state change. */
    public interface a_2
    {
        void a(SwipeMenu view, ScrollState oldState, ScrollState newState);
    }

    /** Told of each position change of the children. */
    public interface c_2
    {
        void a(SwipeMenu view, int left, int top, boolean fromUser);
    }

    private State mState = State.Close;
    private ScrollState mScrollState = ScrollState.Idle;
    private int mLeft;
    private a_2 mScrollStateCallback;
    private c_2 mPositionCallback;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private float mDownX;
    private float mDownY;
    private int mDownLeft;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mSettleAnimator;

    public SwipeMenu(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setOnScrollStateChangeCallback(a_2 callback)
    {
        mScrollStateCallback = callback;
    }

    public void setOnViewPositionChangeCallback(c_2 callback)
    {
        mPositionCallback = callback;
    }

    public State getState()
    {
        return mState;
    }

    public ScrollState getScrollState()
    {
        return mScrollState;
    }

    /** How far the children are moved, as a part of the menu's width (0 closed, 1 open). */
    public float getScrollPercent()
    {
        return getWidth() <= 0 ? 0f : Math.min(1f, Math.abs(mLeft) / (float) getWidth());
    }

    /** Moves to the state, animated or at once; false if it is in that state already. */
    public boolean setState(State state, boolean anim)
    {
        if (mSettleAnimator != null)
            mSettleAnimator.cancel();
        if (state == mState && mLeft == leftOf(state))
            return false;
        if (anim)
        {
            settle(leftOf(state));
        } else
        {
            moveTo(leftOf(state), false);
            mState = state;
        }
        return true;
    }

    private int leftOf(State state)
    {
        return state == State.OpenLeft ? getWidth() : state == State.OpenRight ? -getWidth() : 0;
    }

    private void setScrollState(ScrollState state)
    {
        final ScrollState old = mScrollState;
        if (old == state)
            return;
        mScrollState = state;
        if (mScrollStateCallback != null)
            mScrollStateCallback.a(this, old, state);
    }

    private void moveTo(int left, boolean fromUser)
    {
        mLeft = left;
        for (int index = 0; index < getChildCount(); index++)
        {
            final View child = getChildAt(index);
            child.setTranslationX(left);
        }
        if (mPositionCallback != null)
            mPositionCallback.a(this, left, 0, fromUser);
    }

    private void settle(final int target)
    {
        setScrollState(ScrollState.Fling);
        mSettleAnimator = ValueAnimator.ofInt(mLeft, target);
        mSettleAnimator.setDuration(200);
        mSettleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                moveTo((Integer) animation.getAnimatedValue(), false);
            }
        });
        mSettleAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                mSettleAnimator = null;
                mState = target > 0 ? State.OpenLeft : target < 0 ? State.OpenRight : State.Close;
                setScrollState(ScrollState.Idle);
            }
        });
        mSettleAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            onDown(ev);
            return false;
        }
        return mScrollState == ScrollState.Drag || (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mVelocityTracker != null)
            mVelocityTracker.addMovement(event);
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState == ScrollState.Drag || startsDrag(event))
                {
                    final int left = mDownLeft + (int) (event.getX() - mDownX);
                    moveTo(Math.max(-getWidth(), Math.min(getWidth(), left)), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrollState == ScrollState.Drag)
                    onRelease();
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent event)
    {
        mDownX = event.getX();
        mDownY = event.getY();
        mDownLeft = mLeft;
        if (mVelocityTracker != null)
            mVelocityTracker.recycle();
        mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
    }

    private boolean startsDrag(MotionEvent event)
    {
        final float dx = event.getX() - mDownX;
        final float dy = event.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(dy))
            return false;
        if (mSettleAnimator != null)
            mSettleAnimator.cancel();
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(ScrollState.Drag);
        return true;
    }

    private void onRelease()
    {
        float velocity = 0;
        if (mVelocityTracker != null)
        {
            mVelocityTracker.computeCurrentVelocity(1000);
            velocity = mVelocityTracker.getXVelocity();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        int target = 0;
        if (Math.abs(mLeft) > getWidth() / 2 || (Math.abs(velocity) > mMinFlingVelocity && velocity * mLeft > 0))
            target = mLeft > 0 ? getWidth() : -getWidth();
        settle(target);
    }
}
