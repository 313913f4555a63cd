// Stand-in for com.sd.lib.animator.listener.a_2 (the com.sd animator library, obfuscated, not served): an
// animator listener with empty callbacks, for a view given or else the animated node's target.
package com.sd.lib.animator.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class a_2 extends AnimatorListenerAdapter
{
    private final View view;

    public a_2()
    {
        this(null);
    }

    public a_2(View view)
    {
        this.view = view;
    }

    /** The view given, else the animation's target view. */
    protected View getTarget(Animator animation)
    {
        if (view != null)
            return view;
        if (animation instanceof ObjectAnimator && ((ObjectAnimator) animation).getTarget() instanceof View)
            return (View) ((ObjectAnimator) animation).getTarget();
        return null;
    }
}
