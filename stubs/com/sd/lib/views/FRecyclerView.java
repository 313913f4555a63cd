// Stand-in for com.sd.lib.views.FRecyclerView (com.sd.lib views library): a RecyclerView with shortcuts for its
// layout managers, dividers and scrolling.
package com.sd.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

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

    public GridLayoutManager getGridLayoutManager()
    {
        return getLayoutManager() instanceof GridLayoutManager ? (GridLayoutManager) getLayoutManager() : null;
    }

    /**
     * Puts the divider (its intrinsic height) under each row but the last, drawn from the left padding on.
     */
    public void addDividerHorizontal(Drawable divider)
    {
        addDividerHorizontal(divider, 0);
    }

    public void addDividerHorizontal(final Drawable divider, final int paddingLeft)
    {
        addItemDecoration(new ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state)
            {
                final int position = parent.getChildAdapterPosition(view);
                final Adapter<?> adapter = parent.getAdapter();
                if (adapter != null && position >= 0 && position < adapter.getItemCount() - 1)
                    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, State state)
            {
                final Adapter<?> adapter = parent.getAdapter();
                for (int index = 0; index < parent.getChildCount(); index++)
                {
                    final View child = parent.getChildAt(index);
                    final int position = parent.getChildAdapterPosition(child);
                    if (adapter == null || position < 0 || position >= adapter.getItemCount() - 1)
                        continue;
                    final int top = child.getBottom();
                    divider.setBounds(parent.getPaddingLeft() + paddingLeft, top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
                    divider.draw(canvas);
                }
            }
        });
    }

    public void scrollToStart()
    {
        scrollToPosition(0);
    }
}
