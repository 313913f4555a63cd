/*
 * Spaces grid items with a 10dp top gap on each item and 5dp side gaps chosen by column. The
 * layout manager must be a GridLayoutManager. With 3 columns, position 0 gets right 5, position 1
 * left and right 5, and position 2 left 5. With one column every position is 0 mod 1, so only the
 * right gap is set.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;

public class TGridDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel sizes are computed once per instance from the application context.
     */
    int dp5 = AppUtils.dpToPx(TBaseModuleApplication.getContext(), 5.0F);
    int dp10 = AppUtils.dpToPx(TBaseModuleApplication.getContext(), 10.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Taking the column from position modulo the span count assumes each item fills exactly
        // one span.
        int position = parent.getChildLayoutPosition(view);
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        outRect.top = dp10;
        if (position % columnCount != columnCount - 1 && position % columnCount != 0) {
            outRect.right = outRect.left = dp5;
        }
        if (position % columnCount == 0) {
            outRect.right = dp5;
        } else if (position % columnCount == columnCount - 1) {
            outRect.left = dp5;
        }
    }
}
