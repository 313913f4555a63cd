package com.lorvelia.housekeeper.newucenter.own;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that is as tall as all its rows, for use inside a scrolling parent.
 */
public class TWrapContentGridView extends GridView {

    public TWrapContentGridView(Context context) {
        super(context);
    }

    public TWrapContentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TWrapContentGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
