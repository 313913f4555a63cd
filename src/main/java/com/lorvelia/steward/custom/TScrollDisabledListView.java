/*
 * A ListView that measures itself tall enough to show every row at once, whatever height its
 * parent offers, so it can sit inside a scrolling parent.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * <h1>listview嵌套冲突</h1>
 */
public class TScrollDisabledListView extends ListView {
    public TScrollDisabledListView(Context context) {
        super(context);
    }

    public TScrollDisabledListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TScrollDisabledListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits; with
        // AT_MOST, ListView measures its rows and reports their summed height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
