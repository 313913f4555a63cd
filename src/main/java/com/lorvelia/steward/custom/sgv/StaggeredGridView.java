package com.lorvelia.steward.custom.sgv;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A grid whose columns each stack their cells at the cells' own heights, with a margin between cells, that tells its
 * scroll listener the first and last visible positions and the count after each scroll.
 */
public class StaggeredGridView extends RecyclerView {

    private final StaggeredGridLayoutManager layoutManager =
            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    private int itemMargin;
    private OnScrollListener scrollListener;

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(layoutManager);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int half = itemMargin / 2;
                outRect.set(half, half, half, half);
            }
        });
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener == null) {
                    return;
                }
                int[] first = layoutManager.findFirstVisibleItemPositions(null);
                int[] last = layoutManager.findLastVisibleItemPositions(null);
                int firstVisible = Integer.MAX_VALUE;
                int lastVisible = -1;
                for (int i = 0; i < first.length; i++) {
                    if (first[i] >= 0) {
                        firstVisible = Math.min(firstVisible, first[i]);
                    }
                    lastVisible = Math.max(lastVisible, last[i]);
                }
                scrollListener.onScroll(firstVisible == Integer.MAX_VALUE ? 0 : firstVisible, lastVisible + 1,
                        layoutManager.getItemCount());
            }
        });
    }

    public void setColumnCount(int columnCount) {
        layoutManager.setSpanCount(columnCount);
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
        invalidateItemDecorations();
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /** After each scroll: the first visible position, the position after the last visible one, and the count. */
    public interface OnScrollListener {
        void onScroll(int firstVisible, int lastVisible, int totalCount);
    }
}
