package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The row of the 3D page's second entrances: it holds their horizontal list.
 */
public class TStickyDragView extends FrameLayout {

    public TStickyDragView(Context context) {
        super(context);
    }

    public TStickyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
