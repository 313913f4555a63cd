// Stand-in for com.sd.lib.views.FPlaceholderTextView (com.sd.lib views library): a TextView whose text has its
// placeholder ({s}) replaced by the string the subclass gives.
package com.sd.lib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class FPlaceholderTextView extends AppCompatTextView
{
    public static final String PLACEHOLDER = "{s}";

    public FPlaceholderTextView(Context context)
    {
        super(context);
    }

    public FPlaceholderTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FPlaceholderTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    protected abstract String getReplaceString();

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        if (text != null && text.toString().contains(PLACEHOLDER))
        {
            final String replace = getReplaceString();
            text = text.toString().replace(PLACEHOLDER, replace == null ? "" : replace);
        }
        super.setText(text, type);
    }
}
