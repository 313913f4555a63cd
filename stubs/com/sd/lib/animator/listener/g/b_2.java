// Stand-in for com.sd.lib.animator.listener.g.b_2 (the com.sd animator library, obfuscated, not served): shows
// the view (given, or the node's target) when the animation starts.
package com.sd.lib.animator.listener.g;

import android.animation.Animator;
import android.view.View;

import com.sd.lib.animator.listener.a_2;

public class b_2 extends a_2
{
    public b_2()
    {
    }

    public b_2(View view)
    {
        super(view);
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        final View view = getTarget(animation);
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }
}
