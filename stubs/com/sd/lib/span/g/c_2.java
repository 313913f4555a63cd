// Stand-in for the text pattern of com.sd.lib.span (the name the code calls): a(handler) adds a handler, a(text)
// copies the text into a SpannableStringBuilder and lets each handler, in the order added, put its spans in it
// (null for null text).
package com.sd.lib.span.g;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

public class c_2
{
    /** Puts its spans into the text: finds what it looks for and spans each match. */
    public interface a_2
    {
        void a(SpannableStringBuilder text);
    }

    private final List<a_2> mHandlers = new ArrayList<>();

    public <T extends a_2> T a(T handler)
    {
        if (handler != null && !mHandlers.contains(handler))
            mHandlers.add(handler);
        return handler;
    }

    public SpannableStringBuilder a(CharSequence text)
    {
        if (text == null)
            return null;
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (a_2 handler : mHandlers)
            handler.a(builder);
        return builder;
    }
}
