// Stand-in for com.sd.lib.gridlayout.FGridLayout (com.sd.lib grid layout library): a grid of its adapter's rows that
// does not scroll by itself (it sits in a scrolling page); one column unless setSpanCount says more.
package com.sd.lib.gridlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FGridLayout extends RecyclerView
{
    private final GridLayoutManager mLayoutManager;

    public FGridLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mLayoutManager = new GridLayoutManager(context, 1);
        setLayoutManager(mLayoutManager);
        setNestedScrollingEnabled(false);
    }

    public void setSpanCount(int spanCount)
    {
        mLayoutManager.setSpanCount(Math.max(1, spanCount));
    }
}
