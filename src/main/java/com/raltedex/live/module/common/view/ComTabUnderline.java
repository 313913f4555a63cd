package com.raltedex.live.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sd.lib.selection.views.FTabUnderline;

/**
 * A tab of a title over an underline.
 */
public class ComTabUnderline extends FTabUnderline
{
    public ComTabUnderline(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TextView getTextViewTitle()
    {
        return textView;
    }

    public View getViewUnderline()
    {
        return underlineView;
    }

    public void setText(CharSequence text)
    {
        textView.setText(text);
    }
}
