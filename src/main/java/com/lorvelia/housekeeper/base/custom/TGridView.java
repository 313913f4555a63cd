/*
 * Grid view that always measures as if offered nearly unlimited height, so it reports the full
 * height of all its rows.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TGridView extends GridView {

    public TGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits within MeasureSpec's size bits, whose top two bits hold the mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
