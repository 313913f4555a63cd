/*
 * Lets a grid-laid RecyclerView size itself to its items by measuring every item in onMeasure,
 * instead of taking the parent's size. measureScrapChild measures one item, with its margins and
 * decoration insets, into the shared measuredSize buffer. onMeasure folds these sizes into lines
 * of spanCount items, then into a total, and limits that total by the measure spec.
 */
package com.lorvelia.housekeeper.money.bill.widgit;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TLayoutManager extends GridLayoutManager {

    /**
     * Reused output buffer, with the width in slot 0 and the height in slot 1; it is overwritten
     * for each item.
     */
    private int[] measuredSize = new int[2];

    public TLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Gets the item's view from the recycler and measures it against the parent spec minus
     * padding. It then adds the margins and decoration insets and hands the view back to the
     * recycler for reuse.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            Rect rect = new Rect();
            calculateItemDecorationsForChild(view, rect);
            measuredDimension[0] += rect.left;
            measuredDimension[0] += rect.right;
            measuredDimension[1] += rect.top;
            measuredDimension[1] += rect.bottom;
            recycler.recycleView(view);
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final int spanCount = getSpanCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        // Vertical grids add up widths across a row, keep the tallest item, and then stack the
        // rows; horizontal grids do the reverse. With spanCount 3 and five vertical items of
        // 100x50, row one is 300x50 and row two closes at the last item as 200x50, giving 300x100.
        for (int i = 0; i < state.getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            int pos = i % spanCount;
            if (pos == 0) {
                lineWidth = measuredSize[0];
                lineHeight = measuredSize[1];
            } else {
                if (getOrientation() == VERTICAL) {
                    lineWidth += measuredSize[0];
                    lineHeight = Math.max(lineHeight, measuredSize[1]);
                } else {
                    lineWidth = Math.max(lineWidth, measuredSize[0]);;
                    lineHeight += measuredSize[1];
                }
            }
            // A line closes at its last span or at the last item, so a partial final line still
            // counts.
            if (pos == (spanCount - 1) || i == getItemCount() - 1) {
                if (getOrientation() == VERTICAL) {
                    totalWidth = Math.max(totalWidth, lineWidth);
                    totalHeight += lineHeight;
                } else {
                    totalWidth += lineWidth;
                    totalHeight = Math.max(totalHeight, lineHeight);
                }
            }
        }
        int width, height;
        // EXACTLY keeps the parent size, AT_MOST caps the content size at the parent size, and
        // UNSPECIFIED uses the content size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(widthSize, totalWidth);
                break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
                width = totalWidth;
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(heightSize, totalHeight);
                break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
                height = totalHeight;
                break;
        }
        setMeasuredDimension(width, height);
    }
}
