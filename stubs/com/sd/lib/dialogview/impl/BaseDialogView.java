// Stand-in for com.sd.lib.dialogview.impl.BaseDialogView (com.sd.lib dialog view library): a FrameLayout base for
// dialog views; setContentView(layout) inflates its content; it is its own click listener (subclasses answer clicks).
package com.sd.lib.dialogview.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BaseDialogView extends FrameLayout implements View.OnClickListener
{
    public BaseDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setContentView(int layoutId)
    {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    @Override
    public void onClick(View v)
    {
    }
}
