/*
 * Subclass of the framework HorizontalScrollView that passes each scroll position change, after
 * the framework's own handling, to one optional listener along with the new and old offsets.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可以监听的HorizontalScrollView
 */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    private ScrollChangeListener scrollListener;

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public void clearScrollListener() {
        this.scrollListener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(HorizontalScrollView.this, l, t, oldl, oldt);
        }
    }


    /**
     * Replaces any earlier listener, since only one is kept; clearScrollListener drops it.
     */
    public void setOnHorizontalScrollChangeListener(ScrollChangeListener listener) {
        scrollListener = listener;
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ScrollChangeListener {
        void onScrolled(HorizontalScrollView view, int left, int top, int oldx, int oldTop);
    }
}
