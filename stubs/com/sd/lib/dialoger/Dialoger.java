// Stand-in for com.sd.lib.dialoger.Dialoger (com.sd.lib dialoger library): a dialog over an Activity that shows a
// content view (placed by gravity, d(gravity), or next to a view, target()).
package com.sd.lib.dialoger;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.sd.lib.dialoger.animator.DialogAnimatorCreator;

public class Dialoger extends Dialog implements b_2
{
    private final Activity mActivity;
    private DialogAnimatorCreator mAnimatorCreator;

    public Dialoger(Activity activity)
    {
        super(activity);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAnimatorCreator(DialogAnimatorCreator creator)
    {
        mAnimatorCreator = creator;
    }

    public void a(DialogAnimatorCreator creator)
    {
        setAnimatorCreator(creator);
    }

    @Override
    public void a(boolean cancelable)
    {
        setCancelable(cancelable);
    }

    @Override
    public void b(boolean cancelOnTouchOutside)
    {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    /**
     * The dialog's window.
     */
    public Window c()
    {
        return getWindow();
    }

    /**
     * Places the dialog's window by the gravity.
     */
    public void d(int gravity)
    {
        if (getWindow() != null)
            getWindow().setGravity(gravity);
    }

    /**
     * Told when this dialog closes.
     */
    public void a(final b_2.c_2 listener)
    {
        setOnDismissListener(listener == null ? null : new OnDismissListener()
        {
            @Override
            public void onDismiss(android.content.DialogInterface dialog)
            {
                listener.a(Dialoger.this);
            }
        });
    }

    /**
     * Closes this dialog after the delay (milliseconds).
     */
    public void a(long delay)
    {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                dismiss();
            }
        }, delay);
    }

    /**
     * Told when the user cancels this dialog.
     */
    public void a(final b_2.d_2 listener)
    {
        setOnCancelListener(listener == null ? null : new OnCancelListener()
        {
            @Override
            public void onCancel(android.content.DialogInterface dialog)
            {
                listener.a(Dialoger.this);
            }
        });
    }

    /**
     * Shows this dialog next to a view.
     */
    public TargetDialoger target()
    {
        return new TargetDialoger(this);
    }

    @Override
    public void show()
    {
        if (mActivity.isFinishing())
            return;
        super.show();
        final View content = getWindow() == null ? null : getWindow().getDecorView();
        if (mAnimatorCreator != null && content != null)
            mAnimatorCreator.createAnimator(true, content).start();
    }
}
