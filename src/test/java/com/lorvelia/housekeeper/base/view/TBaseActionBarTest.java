package com.lorvelia.housekeeper.base.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TBaseActionBarTest {

    @Test
    public void indicatorBarTitlesThePagerTabsAndItsIconsReportTheirActions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.centerType, "2")
                .build();
        TBaseActionBar bar = new TBaseActionBar(activity, attrs);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        LinearLayout root = new LinearLayout(activity);
        root.addView(bar);
        root.addView(pager);
        activity.setContentView(root);

        final String[] titles = {"案例", "日记"};
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return new Fragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        pager.setAdapter(adapter);
        bar.bindViewPager(activity, pager, adapter);

        assertEquals(2, bar.getTitleViewMap().size());
        assertEquals("日记", bar.getTitleViewMap().get(1).getText().toString());
        bar.getTitleViewMap().get(1).performClick();
        assertEquals(1, pager.getCurrentItem());

        final List<Integer> actions = new ArrayList<>();
        bar.setOnTitleBarClickListener((v, leftAction, rightAction, content) -> actions.add(leftAction));
        bar.getIvLeft().performClick();
        assertEquals(Integer.valueOf(7), actions.get(0));
    }
}
