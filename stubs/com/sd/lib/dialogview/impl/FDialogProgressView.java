// Stand-in for com.sd.lib.dialogview.impl.FDialogProgressView (com.sd.lib dialog view library): a spinner and a message
// in a dialog, or shown in place where a layout holds it (then it has no dialog unless its context is an Activity).
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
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
        mMessageView = init(activity);
        mDialoger = new Dialoger(activity);
        mDialoger.setContentView(this);
    }

    public FDialogProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mMessageView = init(context);
        mDialoger = context instanceof Activity ? new Dialoger((Activity) context) : null;
    }

    private TextView init(Context context)
    {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        final TextView messageView = new TextView(context);
        addView(messageView);
        return messageView;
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
