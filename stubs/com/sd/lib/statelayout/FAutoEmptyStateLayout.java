// Stand-in for com.sd.lib.statelayout.FAutoEmptyStateLayout (com.sd.lib state layout library): an FAutoStateLayout
// for lists, which shows its empty view while the list has no items.
package com.sd.lib.statelayout;

import android.content.Context;
import android.util.AttributeSet;

public class FAutoEmptyStateLayout extends FAutoStateLayout
{
    public FAutoEmptyStateLayout(Context context)
    {
        super(context);
    }

    public FAutoEmptyStateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
