// Stand-in for com.sd.lib.selection.views.FTabText (com.sd.lib selection library): a tab holding one centred text
// (a); selecting the tab shows the selection looks configured for it and its text (see b/c_2).
package com.sd.lib.selection.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sd.lib.selection.b.c_2;

public class FTabText extends FrameLayout
{
    public final TextView a;

    public FTabText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        a = new TextView(context);
        a.setGravity(Gravity.CENTER);
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        c_2.b(this, selected);
    }
}
