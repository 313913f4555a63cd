// Stand-in for com.sd.lib.animator.NodeAnimator (the com.sd animator library, not served): one node of a chain
// of property animations on views. Property setters: c scaleY, d screen y, e scaleX, f screen x, i rotation,
// j alpha, k translationX, l translationY (one value animates from the current one). next() adds a node that
// starts when this one ends, Z() one that starts with it, c0() a copy of this one (target, values, timing) that
// starts with it; a(view) sets the target, b(listeners) adds listeners, V() is this node's Animator, Y() the chain.
package com.sd.lib.animator;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

public interface NodeAnimator extends a_2
{
    NodeAnimator setDuration(long duration);

    NodeAnimator setRepeatCount(int count);

    NodeAnimator setInterpolator(TimeInterpolator interpolator);

    NodeAnimator setStartDelay(long delay);

    NodeAnimator a(View target);

    NodeAnimator b(Animator.AnimatorListener... listeners);

    NodeAnimator c(float... values);

    NodeAnimator d(float... values);

    NodeAnimator e(float... values);

    NodeAnimator f(float... values);

    NodeAnimator i(float... values);

    NodeAnimator j(float... values);

    NodeAnimator k(float... values);

    NodeAnimator l(float... values);

    NodeAnimator next();

    NodeAnimator Z();

    NodeAnimator c0();

    Animator V();

    b_2 Y();
}
