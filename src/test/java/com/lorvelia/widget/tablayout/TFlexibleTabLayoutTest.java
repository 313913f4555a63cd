package com.lorvelia.widget.tablayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Tabs bound to a pager: one tab per page with the page's title, a click on a tab shows its page
 * and tells the listener, and the selected tab takes the selected colour.
 */
@RunWith(RobolectricTestRunner.class)
public class TFlexibleTabLayoutTest {

    @Test
    public void tabsFollowThePager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TFlexibleTabLayout tabs = new TFlexibleTabLayout(activity, null);
        tabs.setTabTextColor(Color.GRAY);
        tabs.setTabTextSelectedColor(Color.RED);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new Pages("Design", "Cases", "Diary"));
        root.addView(tabs, new LinearLayout.LayoutParams(-1, -2));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 400));
        activity.setContentView(root);
        tabs.setupWithViewPager(pager);
        List<Integer> clicked = new ArrayList<>();
        tabs.setOnTabViewClickListener((tabView, position) -> clicked.add(position));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, tabs.getTabCount());
        assertEquals("Cases", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(List.of(2), clicked);
        assertEquals(Color.RED, tabs.getTabAt(2).getCurrentTextColor());
        assertEquals(Color.GRAY, tabs.getTabAt(0).getCurrentTextColor());
    }

    @Test
    public void tabsFollowEachNewAdapterOfTheBoundPager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TFlexibleTabLayout tabs = new TFlexibleTabLayout(activity, null);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new Pages("Design", "Cases"));
        root.addView(tabs);
        root.addView(pager);
        activity.setContentView(root);
        tabs.setupWithViewPager(pager);

        pager.setAdapter(new Pages("A", "B", "C"));
        pager.setAdapter(new Pages("X"));
        assertEquals(1, tabs.getTabCount());
        assertEquals("X", tabs.getTabAt(0).getText().toString());
    }

    private static class Pages extends PagerAdapter {
        private final String[] titles;

        Pages(String... titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = new View(container.getContext());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
