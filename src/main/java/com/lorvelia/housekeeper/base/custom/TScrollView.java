/*
 * A ScrollView that forwards every scroll change to one optional ScrollChangeListener after the
 * framework has handled it.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TScrollView extends ScrollView {
    public TScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ScrollChangeListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener != null){
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; null stops the forwarding.
     */
    public void setOnScrollListener(ScrollChangeListener listener){
        scrollListener = listener;
    }

    public static interface ScrollChangeListener{
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
