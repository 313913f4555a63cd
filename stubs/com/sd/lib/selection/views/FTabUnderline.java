// Stand-in for com.sd.lib.selection.views.FTabUnderline (com.sd.lib selection library): a tab holding a centred
// text (a, textView) over an underline (b, underlineView, along the bottom); selecting the tab shows the selection looks configured for it,
// its text and its underline (see b/c_2).
package com.sd.lib.selection.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sd.lib.selection.b.c_2;

public class FTabUnderline extends FrameLayout
{
    public final TextView a;
    public final View b;
    public final TextView textView;
    public final View underlineView;

    public FTabUnderline(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        a = new TextView(context);
        a.setGravity(Gravity.CENTER);
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        b = new View(context);
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        textView = a;
        underlineView = b;
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        c_2.b(this, selected);
    }
}
