package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page marks under a pager: an empty loop pager and a pager not yet set. */
@RunWith(RobolectricTestRunner.class)
public class PageMarkTest {

    @Test
    public void emptyLoopPagerShowsNoMarks() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new TBaseCyclePagerAdapter() {
            @Override
            public int getRealCount() {
                return 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        PageMark mark = new PageMark(RuntimeEnvironment.getApplication(), null);
        mark.setViewPager(pager);
        mark.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, mark.getMeasuredWidth());
    }

    @Test
    public void wrapContentWithoutPagerMeasuresNoWidth() {
        PageMark mark = new PageMark(RuntimeEnvironment.getApplication(), null);
        mark.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mark.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(0, mark.getMeasuredWidth());
    }
}
