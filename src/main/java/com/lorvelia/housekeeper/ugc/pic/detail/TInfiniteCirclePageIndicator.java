package com.lorvelia.housekeeper.ugc.pic.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dot row under a looping picture banner.
 */
public class TInfiniteCirclePageIndicator extends View {

    public TInfiniteCirclePageIndicator(Context context) {
        super(context);
    }

    public TInfiniteCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
