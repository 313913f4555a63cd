// Stand-in for com.sd.lib.animator.b_2 (the com.sd animator library, obfuscated, not served): a node chain made
// ready to play (NodeAnimator.Y()); X() is the whole chain as one Animator.
package com.sd.lib.animator;

import android.animation.Animator;

public interface b_2 extends a_2
{
    Animator X();
}
