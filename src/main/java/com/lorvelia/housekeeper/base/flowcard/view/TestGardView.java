/*
 * A ViewGroup whose onLayout does nothing, so any child added to it is never given a position.
 * Only the three standard constructors are provided, and none of them adds behaviour.
 */
package com.lorvelia.housekeeper.base.flowcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * des 测试GardView
 */
public class TestGardView extends ViewGroup {


    public TestGardView(Context context) {
        super(context);
    }

    public TestGardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestGardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {


    }
}
