/*
 * A ScrollView whose touch-driven scrolling can be switched off. Each scroll change is passed to
 * one listener after the ScrollView has handled it.
 */
package com.lorvelia.housekeeper.ingress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可禁止滚动的ScrollView
 */
public class ScrollControlView extends ScrollView {

    private OnScrollListener scrollListener;
    private boolean scrollEnabled = true;

    public ScrollControlView(Context context) {
        super(context);
    }

    public ScrollControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the short-circuit skips super, so the event is neither
        // handled nor consumed. Scrolling from code is not affected, and onScrollChanged still
        // fires for it.
        return this.scrollEnabled && super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public interface OnScrollListener {

        void onScroll(int x, int y, int oldx, int oldy);
    }
}
