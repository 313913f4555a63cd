/*
 * Adds top spacing only to the items at adapter positions 0 and 1 and gives every other item zero
 * offsets on all sides.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridLayoutItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {

        // During removal this can be RecyclerView.NO_POSITION (-1), which also falls into the
        // spaced branch below.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.right = 0;
        // Positions 0 and 1, along with -1, get the top space, and every later position gets none.
        if(position > 1){
            outRect.top = 0;
        }else {
            outRect.top = space;
        }
        outRect.bottom = 0;
    }
}
