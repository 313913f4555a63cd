/*
 * A ListView that measures itself against an AT_MOST height limit of 2^29 - 1 in place of the
 * parent's height limit, so ListView takes its height from all its rows together rather than from
 * the space the parent offers.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TListView extends ListView {
    public TListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 = 2^29 - 1 = 536870911
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // 以AT_MOST模式测量，让列表按全部内容展开高度
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public TListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
