// Stand-in for com.sd.lib.swipemenu.SwipeMenu (com.sd.lib swipe menu, not served): a layout whose children are
// dragged as one, sideways or (where FSwipeMenu has a top or bottom menu) up and down; let go past half its size
// (or flung) they settle open to that side, else closed. A plain SwipeMenu opens to either side; FSwipeMenu only to
// the sides it has a menu on, the menus lying just outside the content and moving with it (Mode.Drawer).
// Pull conditions (d_2) are asked before a drag from the closed state starts: the pull direction is the finger's
// (pulling to the Top shows the bottom menu). c_2 hears each position change, a_2 each scroll state change (the
// state is set before it hears Idle), b_2 each state change.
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

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu extends FrameLayout
{
    public enum State
    {
        Close, OpenLeft, OpenTop, OpenRight, OpenBottom
    }

    public enum ScrollState
    {
        Idle, Drag, Fling
    }

    /** Drawer: the menus lie beside the content and move with it. */
    public enum Mode
    {
        Drawer
    }

    /** A finger's pull direction. */
    public enum Direction
    {
        Left, Top, Right, Bottom
    }

    /** Told of each scroll state change. */
    public interface a_2
    {
        void a(SwipeMenu view, ScrollState oldState, ScrollState newState);
    }

    /** Told of each state change. */
    public interface b_2
    {
        void a(SwipeMenu view, State oldState, State newState);
    }

    /** Told of each position change of the children. */
    public interface c_2
    {
        void a(SwipeMenu view, int left, int top, boolean fromUser);
    }

    /** Asked whether a drag in the pull direction may start; false stops it. */
    public interface d_2
    {
        boolean a(SwipeMenu view, Direction pullDirection, MotionEvent event);
    }

    private State mState = State.Close;
    private ScrollState mScrollState = ScrollState.Idle;
    private Mode mMode = Mode.Drawer;
    private int mLeft;
    private int mTop;
    /** The state the current drag moves toward or back from. */
    private State mDragState = State.Close;
    private a_2 mScrollStateCallback;
    private b_2 mStateCallback;
    private c_2 mPositionCallback;
    private final List<d_2> mPullConditions = new ArrayList<>();

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private float mDownX;
    private float mDownY;
    private int mDownLeft;
    private int mDownTop;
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

    public void setOnStateChangeCallback(b_2 callback)
    {
        mStateCallback = callback;
    }

    public void setOnViewPositionChangeCallback(c_2 callback)
    {
        mPositionCallback = callback;
    }

    public void addPullCondition(d_2 condition)
    {
        if (condition != null && !mPullConditions.contains(condition))
            mPullConditions.add(condition);
    }

    public void setMode(Mode mode)
    {
        if (mode != null)
            mMode = mode;
    }

    public State getState()
    {
        return mState;
    }

    public ScrollState getScrollState()
    {
        return mScrollState;
    }

    /** How far the children are moved, as a part of the menu's size (0 closed, 1 open). */
    public float getScrollPercent()
    {
        if (mTop != 0)
            return getHeight() <= 0 ? 0f : Math.min(1f, Math.abs(mTop) / (float) getHeight());
        return getWidth() <= 0 ? 0f : Math.min(1f, Math.abs(mLeft) / (float) getWidth());
    }

    /** Whether the menu can open to the state: a plain SwipeMenu opens to the left and right. */
    protected boolean hasMenu(State state)
    {
        return state == State.OpenLeft || state == State.OpenRight;
    }

    /** Where a child lies, with the content at (0, 0): a plain SwipeMenu's children all lie there. */
    protected State placeOf(View child)
    {
        return State.Close;
    }

    /** Moves to the state, animated or at once; false if it is in that state already or has no menu there. */
    public boolean setState(State state, boolean anim)
    {
        if (state != State.Close && !hasMenu(state))
            return false;
        if (mSettleAnimator != null)
            mSettleAnimator.cancel();
        if (state == mState && mLeft == leftOf(state) && mTop == topOf(state))
            return false;
        if (anim)
        {
            settle(state);
        } else
        {
            moveTo(leftOf(state), topOf(state), false);
            changeState(state);
        }
        return true;
    }

    private int leftOf(State state)
    {
        return state == State.OpenLeft ? getWidth() : state == State.OpenRight ? -getWidth() : 0;
    }

    private int topOf(State state)
    {
        return state == State.OpenTop ? getHeight() : state == State.OpenBottom ? -getHeight() : 0;
    }

    private void changeState(State state)
    {
        final State old = mState;
        mState = state;
        if (old != state && mStateCallback != null)
            mStateCallback.a(this, old, state);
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

    private void moveTo(int left, int top, boolean fromUser)
    {
        mLeft = left;
        mTop = top;
        placeChildren();
        if (mPositionCallback != null)
            mPositionCallback.a(this, left, top, fromUser);
    }

    private void placeChildren()
    {
        for (int index = 0; index < getChildCount(); index++)
        {
            final View child = getChildAt(index);
            final State place = placeOf(child);
            child.setTranslationX(mLeft - leftOf(place));
            child.setTranslationY(mTop - topOf(place));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (mScrollState == ScrollState.Idle)
        {
            mLeft = leftOf(mState);
            mTop = topOf(mState);
        }
        placeChildren();
    }

    private void settle(final State state)
    {
        setScrollState(ScrollState.Fling);
        final int fromLeft = mLeft;
        final int fromTop = mTop;
        final int toLeft = leftOf(state);
        final int toTop = topOf(state);
        mSettleAnimator = ValueAnimator.ofFloat(0f, 1f);
        mSettleAnimator.setDuration(200);
        mSettleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                final float fraction = (Float) animation.getAnimatedValue();
                moveTo(Math.round(fromLeft + (toLeft - fromLeft) * fraction),
                        Math.round(fromTop + (toTop - fromTop) * fraction), false);
            }
        });
        mSettleAnimator.addListener(new AnimatorListenerAdapter()
        {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation)
            {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                mSettleAnimator = null;
                if (mCancelled)
                    return;
                changeState(state);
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
                    dragTo(event);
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

    private void dragTo(MotionEvent event)
    {
        final boolean vertical = mDragState == State.OpenTop || mDragState == State.OpenBottom;
        if (vertical)
        {
            final int top = mDownTop + (int) (event.getY() - mDownY);
            moveTo(0, clamp(top, topOf(mDragState)), true);
        } else
        {
            final int left = mDownLeft + (int) (event.getX() - mDownX);
            moveTo(clamp(left, leftOf(mDragState)), 0, true);
        }
    }

    /** Keeps the offset between closed (0) and the open offset. */
    private static int clamp(int value, int open)
    {
        return open >= 0 ? Math.max(0, Math.min(open, value)) : Math.min(0, Math.max(open, value));
    }

    private void onDown(MotionEvent event)
    {
        mDownX = event.getX();
        mDownY = event.getY();
        mDownLeft = mLeft;
        mDownTop = mTop;
        if (mVelocityTracker != null)
            mVelocityTracker.recycle();
        mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
    }

    private boolean startsDrag(MotionEvent event)
    {
        final float dx = event.getX() - mDownX;
        final float dy = event.getY() - mDownY;
        final boolean horizontal = Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy);
        final boolean vertical = Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx);
        if (!horizontal && !vertical)
            return false;
        final Direction pull = horizontal ? (dx > 0 ? Direction.Right : Direction.Left) : (dy > 0 ? Direction.Bottom : Direction.Top);
        final State target;
        if (mState == State.Close)
        {
            // Pulling right shows the left menu, pulling up shows the bottom one.
            target = pull == Direction.Right ? State.OpenLeft : pull == Direction.Left ? State.OpenRight
                    : pull == Direction.Bottom ? State.OpenTop : State.OpenBottom;
            if (!hasMenu(target))
                return false;
            for (d_2 condition : new ArrayList<>(mPullConditions))
                if (!condition.a(this, pull, event))
                    return false;
        } else
        {
            // An open menu is only dragged back along its own axis.
            target = mState;
            if ((mState == State.OpenTop || mState == State.OpenBottom) != vertical)
                return false;
        }
        mDragState = target;
        if (mSettleAnimator != null)
            mSettleAnimator.cancel();
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(ScrollState.Drag);
        return true;
    }

    private void onRelease()
    {
        final boolean vertical = mDragState == State.OpenTop || mDragState == State.OpenBottom;
        float velocity = 0;
        if (mVelocityTracker != null)
        {
            mVelocityTracker.computeCurrentVelocity(1000);
            velocity = vertical ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        final int offset = vertical ? mTop : mLeft;
        final int size = vertical ? getHeight() : getWidth();
        final boolean open = offset != 0
                && (Math.abs(offset) > size / 2 || (Math.abs(velocity) > mMinFlingVelocity && velocity * offset > 0));
        settle(open ? mDragState : State.Close);
    }
}
