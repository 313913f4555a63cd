// Stand-in for com.sd.lib.utils' text setter (com.sd.lib utils library; the name the code calls).
package com.sd.lib.utils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class s
{
    private s()
    {
    }

    /**
     * Shows the text, or the default when the text is empty.
     */
    public static void a(TextView view, CharSequence text, CharSequence defaultText)
    {
        if (view != null)
            view.setText(TextUtils.isEmpty(text) ? defaultText : text);
    }

    public static void a(TextView view, CharSequence text)
    {
        a(view, text, "");
    }

    /**
     * Shows the image resource.
     */
    public static void a(ImageView view, int resId)
    {
        if (view != null)
            view.setImageResource(resId);
    }
}
