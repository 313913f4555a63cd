package com.lorvelia.housekeeper.ugc.pic.publish.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The picture editor's pager: one page per picture being tagged and filtered, swiped as a
 * ViewPager is.
 */
public class TCustomScrollViewPager extends ViewPager {

    public TCustomScrollViewPager(Context context) {
        super(context);
    }

    public TCustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
