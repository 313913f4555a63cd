package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks its {@link PageingListener} for the next page once it is scrolled to its last row, while the
 * screen says there is more ({@link #setHasMore}). The screen hands it the list's scrolls ({@link #handleScroll}).
 */
public class PageingListView extends ListView {

    public interface PageingListener {
        void onLoadMore();
    }

    private PageingListener pageingListener;
    private boolean hasMore;

    public PageingListView(Context context) {
        super(context);
    }

    public PageingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageingListener(PageingListener pageingListener) {
        this.pageingListener = pageingListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void handleScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (hasMore && pageingListener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            pageingListener.onLoadMore();
        }
    }
}
