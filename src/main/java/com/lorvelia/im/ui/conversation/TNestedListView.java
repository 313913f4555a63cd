/*
 * ListView that asks for an unbounded AT_MOST height so all rows are laid out at full size inside
 * a scrolling parent.
 */
package com.lorvelia.im.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TNestedListView extends ListView {

    public TNestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The shift keeps the size within the 30 bits a MeasureSpec leaves below its two mode
        // bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
