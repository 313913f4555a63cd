/*
 * Puts a 6-pixel left gap before every tag except adapter position 0, so tags in a row are spaced
 * without a leading gap.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @File: TagItemDecoration
 * @Description: tag 使用的ItemDecoration，首项之外左侧留出间距
 */
public class TagItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With no adapter, the offsets stay as super set them.
        if (parent == null || parent.getAdapter() == null) return;
        int pos = parent.getChildAdapterPosition(view);
        outRect.set(pos == 0 ? 0 : 6, 0, 0, 0);
    }
}
