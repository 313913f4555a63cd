// Stand-in for com.sd.lib.selection.item.TabTextItem (com.sd.lib selection library): a text look (see d/f) under
// the names the code calls.
package com.sd.lib.selection.item;

import android.graphics.Typeface;

import com.sd.lib.selection.d.f;

public class TabTextItem extends f
{
    public TabTextItem setTextColor(int color)
    {
        l(color);
        return this;
    }

    public TabTextItem setTextSize(int textSizePx)
    {
        e(textSizePx);
        return this;
    }

    public TabTextItem setTypeface(Typeface typeface)
    {
        mTypeface = typeface;
        return this;
    }

    public TabTextItem setPaddingTop(int padding)
    {
        n(padding);
        return this;
    }

    public TabTextItem setPaddingBottom(int padding)
    {
        b(padding);
        return this;
    }

    public TabTextItem setPaddingLeft(int padding)
    {
        r(padding);
        return this;
    }

    public TabTextItem setPaddingRight(int padding)
    {
        q(padding);
        return this;
    }
}
