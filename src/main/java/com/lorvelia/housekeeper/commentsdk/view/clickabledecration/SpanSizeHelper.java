/*
 * Static helpers that let chosen view types take a full row. applySpanSize wraps a
 * GridLayoutManager's span lookup. setFullSpanForType flags a single holder under
 * StaggeredGridLayoutManager. Both compare against adapter.getItemViewType. applySpanSize reads
 * the layout manager at call time, so it has no effect until a grid manager is set.
 */
package com.lorvelia.housekeeper.commentsdk.view.clickabledecration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanSizeHelper {
    /**
     * Apply span size for the given itemViewType
     *  这里设置为满屏宽度
     */
    public static void applySpanSize(final RecyclerView recyclerView,
                                     final RecyclerView.Adapter adapter,
                                     final int itemViewType,
                                     final int... spanTypes) {
        // A null manager or any non-grid manager, StaggeredGridLayoutManager included, leaves the
        // RecyclerView unchanged.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is kept so that unmatched types fall through to it, and a second
            // call wraps the first. Example with span count 3, itemViewType 10 and spanTypes {20}:
            // type 10 gets 3, type 20 gets 3, and type 5 gets whatever the earlier lookup returns.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == itemViewType) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // A caller can pass (int[]) null explicitly, which makes the varargs array
                    // null.
                    if (spanTypes != null && spanTypes.length > 0) {
                        for (int spanType : spanTypes) {
                            if (spanType == adapter.getItemViewType(position)) {
                                //如果数组中有一个满足条件则改变item宽度
                                return gridLayoutManager.getSpanCount();
                            }
                        }
                    }
                    // With no earlier lookup, each unmatched item takes one column.
                    if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    }
                    //默认返回当前item所占的列数（span size）为1
                    return 1;
                }
            });
        }
    }

    /**
     * Set FullSpan for the given itemViewType
     */
    public static void setFullSpanForType(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int itemViewType) {
        // Only params already of StaggeredGridLayoutManager type are changed. Any other params are
        // left as they are.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) params;
            // Any other type sets full span to false, which clears a full span left on a recycled
            // holder. The type is read at the holder's layout position.
            sglp.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == itemViewType);
        }
    }
}
