// Stand-in for com.sd.lib.dialogview.impl.FDialogProgressView (com.sd.lib dialog view library): a spinner and a message
// in a dialog.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogView;

public class FDialogProgressView extends LinearLayout implements DialogView
{
    private final Dialoger mDialoger;
    private final TextView mMessageView;

    public FDialogProgressView(Activity activity)
    {
        super(activity);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(activity));
        mMessageView = new TextView(activity);
        addView(mMessageView);
        mDialoger = new Dialoger(activity);
        mDialoger.setContentView(this);
    }

    @Override
    public Dialoger getDialoger()
    {
        return mDialoger;
    }

    public void d(String message)
    {
        setMessage(message);
    }

    @Override
    public void setMessage(String message)
    {
        mMessageView.setText(message);
    }
}
