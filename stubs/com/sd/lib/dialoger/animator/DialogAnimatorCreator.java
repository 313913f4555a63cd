// Stand-in for com.sd.lib.dialoger.animator.DialogAnimatorCreator (com.sd.lib dialoger library): fades a dialog's
// content in when shown.
package com.sd.lib.dialoger.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class DialogAnimatorCreator
{
    public Animator createAnimator(boolean show, View view)
    {
        return show ? ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f) : ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }
}
