/*
 * A ScrollView that passes each change of scroll position to one optional listener, after the base
 * class has handled it.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * <h1>自定义slide</h1>
 */
public class TScrollView extends ScrollView {
    public interface OnScrollListener {
        public void onScrollChanged2(int l, int t, int oldl, int oldt);

    }

    /**
     * Only one listener is kept; a new call replaces it, and null stops the callbacks.
     */
    private OnScrollListener listener;

    public TScrollView(Context context) {
        super(context);
    }

    public TScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments are the new and old horizontal and vertical scroll offsets, passed on
     * unchanged.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

}
