// Stand-in for com.sd.lib.animator.listener.g.d_2 (the com.sd animator library, obfuscated, not served): hides
// the view (given, or the node's target) when the animation ends.
package com.sd.lib.animator.listener.g;

import android.animation.Animator;
import android.view.View;

import com.sd.lib.animator.listener.a_2;

public class d_2 extends a_2
{
    public d_2()
    {
    }

    public d_2(View view)
    {
        super(view);
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        final View view = getTarget(animation);
        if (view != null)
            view.setVisibility(View.INVISIBLE);
    }
}
