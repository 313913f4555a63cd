// Stand-in for the text look of com.sd.lib.selection (com.sd.lib selection library; the name the code calls): a
// view look plus the text colour (l), size in pixels (e) and typeface of a TextView in one selection state.
package com.sd.lib.selection.d;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class f extends g
{
    private Integer mTextColor;
    private Integer mTextSize;
    protected Typeface mTypeface;

    public f l(int color)
    {
        mTextColor = color;
        return this;
    }

    public f e(int textSizePx)
    {
        mTextSize = textSizePx;
        return this;
    }

    @Override
    public void apply(View view)
    {
        super.apply(view);
        if (!(view instanceof TextView))
            return;
        final TextView textView = (TextView) view;
        if (mTextColor != null)
            textView.setTextColor(mTextColor);
        if (mTextSize != null)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        if (mTypeface != null)
            textView.setTypeface(mTypeface);
    }
}
