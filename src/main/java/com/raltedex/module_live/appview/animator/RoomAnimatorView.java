/*
 * Base for the room's animated views: it holds the play state, and setState is the only place that
 * changes it. The shown subclasses move it from Idle through Preparing, PrepareSuccess and Playing
 * to Complete. Reaching Complete posts n() unless the host activity is finishing.
 */
package com.raltedex.module_live.appview.animator;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_live.animator.AnimatorView;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FViewGroup;

public abstract class RoomAnimatorView extends FViewGroup implements AnimatorView
{
    /**
     * Every instance starts Idle, and the shown subclasses' prepare() does nothing in any other
     * state.
     */
    private State mState = State.Idle;

    public RoomAnimatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public State getState()
    {
        return mState;
    }

    // Once complete, runs n() on the UI thread unless the host activity is finishing
    protected void notifyCompleteIfAttached()
    {
        if (mState == State.Complete)
        {
            final Activity activity = getActivity();
            if (activity == null || !activity.isFinishing())
            {
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        n();
                    }
                });
            }
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        j.d("onDetachedFromWindow:" + this);
    }

    protected final void setState(State state)
    {
        // Repeating the current state is ignored, so a second Complete, for example from both
        // cancel and the end callback, does not post n() again.
        if (mState != state)
        {
            mState = state;
            j.d("setState:" + state + " " + this);
            notifyCompleteIfAttached();
        }
    }
}
