// Stand-in for com.sd.lib.views.FRecyclerView (com.sd.lib views library): a RecyclerView with shortcuts for its
// layout managers, dividers and scrolling.
package com.sd.lib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FRecyclerView extends RecyclerView
{
    public FRecyclerView(Context context)
    {
        this(context, null);
    }

    public FRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLinearLayoutManager(VERTICAL);
    }

    public void setLinearLayoutManager(int orientation)
    {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public void setGridLayoutManager(int orientation, int spanCount)
    {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, false));
    }

    public LinearLayoutManager getLinearLayoutManager()
    {
        return getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) getLayoutManager() : null;
    }

    public GridLayoutManager getGridLayoutManager()
    {
        return getLayoutManager() instanceof GridLayoutManager ? (GridLayoutManager) getLayoutManager() : null;
    }

    public void scrollToStart()
    {
        scrollToPosition(0);
    }
}
