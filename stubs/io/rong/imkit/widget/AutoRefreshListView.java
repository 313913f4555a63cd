// Stand-in for the chat SDK's io.rong.imkit.widget.AutoRefreshListView: a list with a header and a
// footer area that asks its refresh listeners for older items when scrolled to the top.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class AutoRefreshListView extends ListView {
    public interface OnRefreshListener {
        default void onRefreshFromStart() {
        }

        default void onRefreshFromEnd() {
        }

        default void onLoadHistoryComplete(int oldSize, int newSize) {
        }
    }

    private final List<OnRefreshListener> refreshListeners = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final LinearLayout header;
    private final LinearLayout footer;

    public AutoRefreshListView(Context context) {
        this(context, null);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new LinearLayout(context);
        footer = new LinearLayout(context);
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (OnScrollListener l : scrollListeners) l.onScrollStateChanged(view, scrollState);
                if (scrollState == SCROLL_STATE_IDLE && getFirstVisiblePosition() == 0) {
                    for (OnRefreshListener l : refreshListeners) l.onRefreshFromStart();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                for (OnScrollListener l : scrollListeners) l.onScroll(view, first, visible, total);
            }
        });
    }

    public void addOnRefreshListener(OnRefreshListener listener) {
        refreshListeners.add(listener);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Tells the refresh listeners that older items were loaded, from oldSize to newSize rows. */
    public void onRefreshComplete(int oldSize, int newSize) {
        for (OnRefreshListener l : refreshListeners) l.onLoadHistoryComplete(oldSize, newSize);
    }

    public LinearLayout getRefreshHeader() {
        return header;
    }

    public LinearLayout getRefreshFooter() {
        return footer;
    }
}
