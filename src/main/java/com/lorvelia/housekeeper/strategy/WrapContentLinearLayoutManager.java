/*
 * A linear layout manager that sizes the RecyclerView to its items instead of to the space
 * offered. onMeasure fetches and measures a view for every adapter position, so its cost grows
 * with the item count. Horizontally, the width is the total of the item widths and the height is
 * the tallest item, both capped at the offered size. Vertically, the height is the uncapped sum of
 * the item heights.
 */
package com.lorvelia.housekeeper.strategy;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {


    private static final String TAG = "WrapContentLinearLayoutManager";

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }


    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    // Measures every item so the list wraps its content
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemCount = state.getItemCount();
        // With no items, the default measurement is used.
        if (itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int orientation = getOrientation();
        int count = 0;
        int maxCount = 0;
        int width;
        int height;
        if (HORIZONTAL == orientation) {
            // Walks from last to first; the order does not change the sums.
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                if (view != null) {
                    measureChild(view, widthSpec, heightSpec);
                    count += view.getMeasuredWidth();
                    if (maxCount < view.getMeasuredHeight()) {
                        maxCount = view.getMeasuredHeight();
                    }
                }
            }
            // For example, three items 400 wide against an offered 1080 sum to 1200, so the width
            // becomes 1080.
            width = count > View.MeasureSpec.getSize(widthSpec) ? View.MeasureSpec.getSize(widthSpec) : count;

            height = View.MeasureSpec.getSize(heightSpec);

            // A tallest item of 150 against an offered 2000 gives a height of 150. If no item had
            // any height, the offered height stays.
            if (maxCount != 0 && maxCount < height) {
                height = maxCount;
            }
        } else {
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                if (view != null) {
                    measureChild(view, widthSpec, heightSpec);
                    count += view.getMeasuredHeight();
                }
            }
            // Only the spec size is read, not its mode, and the height set below is never capped.
            width = View.MeasureSpec.getSize(widthSpec);
            height = count;
        }

        Log.i(TAG, "onMeasure child height:" + height);
        setMeasuredDimension(width, height);
    }
}
