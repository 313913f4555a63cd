// Stand-in for com.sd.lib.utils.TextUtil (com.sd.lib utils library).
package com.sd.lib.utils;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextUtil
{
    private TextUtil()
    {
    }

    public static void setText(TextView view, CharSequence text)
    {
        if (view != null)
            view.setText(text);
    }

    /**
     * Shows the text, or the default when the text is empty.
     */
    public static void setTextOrDefault(TextView view, CharSequence text, CharSequence defaultText)
    {
        setText(view, TextUtils.isEmpty(text) ? defaultText : text);
    }
}
