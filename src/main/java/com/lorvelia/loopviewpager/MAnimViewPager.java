package com.lorvelia.loopviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that CenViewPager builds on: a plain ViewPager.
 */
public class MAnimViewPager extends ViewPager {

    public MAnimViewPager(Context context) {
        super(context);
    }

    public MAnimViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
