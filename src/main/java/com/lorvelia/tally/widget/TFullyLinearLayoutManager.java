/*
 * Lets a RecyclerView take the full size of all its items rather than its viewport, and turns
 * vertical scrolling off. onMeasure gets a view for each adapter position from the recycler and
 * measures it through measureScrapChild. It then adds up the sizes along the orientation and
 * returns each view to the recycler. The one mMeasuredDimension array carries each item's size
 * from measureScrapChild back to onMeasure.
 */
package com.lorvelia.tally.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TFullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scratch pair reused for every item: width at 0, height at 1, margins included. If an item
     * fails to measure, it still holds the previous item's values, and those are added again.
     */
    private final int[] mMeasuredDimension = new int[2];
    public TFullyLinearLayoutManager(Context context) { super(context);}

    public TFullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) { super(context, orientation, reverseLayout); }

    @Override
    public boolean canScrollVertically() {return false;}

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Horizontal lists add the item widths and take the height from item 0 only; vertical
        // lists add the heights and take the width from item 0. E.g. vertical items 40, 50 and 60
        // px high give a height of 150. With no items both stay 0.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // Only an EXACTLY spec replaces the summed size; the other cases do nothing, so AT_MOST
        // and UNSPECIFIED keep the full content size even past their limit.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Any failure while getting or measuring a view is printed and swallowed, leaving
        // measuredDimension as it was.
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The spec takes away this manager's padding and resolves the child's layout width
                // and height against it, as a normal layout pass would.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
