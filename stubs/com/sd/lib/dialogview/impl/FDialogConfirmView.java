// Stand-in for com.sd.lib.dialogview.impl.FDialogConfirmView (com.sd.lib dialog view library): title, content and a
// cancel and a confirm button in a dialog. a(String) sets the title, b the cancel text, c the confirm text.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.b_2;

public class FDialogConfirmView extends LinearLayout implements b_2
{
    private final Dialoger mDialoger;
    private final TextView mTitle;
    private final TextView mContent;
    /**
     * The content text.
     */
    public final TextView d;
    private final TextView mCancel;
    private final TextView mConfirm;
    private a_2 mCallback;

    public FDialogConfirmView(Activity activity)
    {
        super(activity);
        setOrientation(VERTICAL);
        mTitle = new TextView(activity);
        mContent = new TextView(activity);
        d = mContent;
        mCancel = new TextView(activity);
        mConfirm = new TextView(activity);
        mCancel.setText(android.R.string.cancel);
        mConfirm.setText(android.R.string.ok);
        mTitle.setVisibility(GONE);
        addView(mTitle);
        addView(mContent);
        final LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(mCancel);
        buttons.addView(mConfirm);
        addView(buttons);
        mCancel.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                    mCallback.a(v, FDialogConfirmView.this);
                else
                    mDialoger.dismiss();
            }
        });
        mConfirm.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                    mCallback.b(v, FDialogConfirmView.this);
                else
                    mDialoger.dismiss();
            }
        });
        mDialoger = new Dialoger(activity);
        mDialoger.setContentView(this);
    }

    @Override
    public Dialoger getDialoger()
    {
        return mDialoger;
    }

    @Override
    public void setMessage(String message)
    {
        setTextContent(message);
    }

    public FDialogConfirmView setTextContent(String text)
    {
        mContent.setText(text);
        return this;
    }

    /**
     * Sets the title; null hides it.
     */
    public FDialogConfirmView a(String title)
    {
        mTitle.setText(title);
        mTitle.setVisibility(title == null ? GONE : VISIBLE);
        return this;
    }

    /**
     * Sets the cancel button's text colour.
     */
    public FDialogConfirmView a(int cancelColor)
    {
        mCancel.setTextColor(cancelColor);
        return this;
    }

    /**
     * Sets the cancel text; null hides the button.
     */
    public FDialogConfirmView b(String text)
    {
        mCancel.setText(text);
        mCancel.setVisibility(text == null ? GONE : VISIBLE);
        return this;
    }

    public FDialogConfirmView c(String text)
    {
        mConfirm.setText(text);
        mConfirm.setVisibility(text == null ? GONE : VISIBLE);
        return this;
    }

    @Override
    public FDialogConfirmView a(a_2 callback)
    {
        mCallback = callback;
        return this;
    }
}
