package com.lorvelia.housekeeper.welnovik.detail;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid whose vertical scrolling can be switched off, as a detail page does until its
 * first content is in the list.
 */
public class TCanScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private boolean scrollEnabled = true;

    public TCanScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
