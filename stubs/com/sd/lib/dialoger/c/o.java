// Stand-in for a dialog animator of com.sd.lib.dialoger (com.sd.lib dialoger library; the name the code calls):
// scales the dialog's content in from the centre.
package com.sd.lib.dialoger.c;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.dialoger.animator.DialogAnimatorCreator;

public class o extends DialogAnimatorCreator
{
    @Override
    public Animator createAnimator(boolean show, View view)
    {
        final float from = show ? 0f : 1f;
        final float to = show ? 1f : 0f;
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to), ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
        return set;
    }
}
