package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the pinned section decoration library (not served): the last row of the pinned view
 * type at or above the first visible row is drawn again over the top of the list.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int pinnedType;
    private RecyclerView.ViewHolder holder;
    private int boundPosition = -1;

    private PinnedHeaderItemDecoration(int pinnedType) {
        this.pinnedType = pinnedType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int header = -1;
        for (int i = parent.getChildAdapterPosition(parent.getChildAt(0)); i >= 0; i--) {
            if (adapter.getItemViewType(i) == pinnedType) {
                header = i;
                break;
            }
        }
        if (header < 0) {
            return;
        }
        if (holder == null) {
            holder = adapter.createViewHolder(parent, pinnedType);
        }
        View view = holder.itemView;
        if (boundPosition != header) {
            adapter.bindViewHolder(holder, header);
            boundPosition = header;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, width, view.getMeasuredHeight());
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop());
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int pinnedType;

        public Builder(int pinnedType) {
            this.pinnedType = pinnedType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(pinnedType);
        }
    }
}
