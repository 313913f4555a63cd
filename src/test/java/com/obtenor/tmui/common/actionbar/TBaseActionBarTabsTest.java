package com.obtenor.tmui.common.actionbar;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtenor.tmui.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TBaseActionBarTabsTest
{
    private static final int SELECTED = 0xFF1A1C1A;
    private static final int NORMAL = 0xFF656866;

    @Test
    public void tabTitlesFollowThePagerAndATapTurnsIt()
    {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.centerType, "2").build();
        TBaseActionBar bar = new TBaseActionBar(activity, attrs);
        ViewPager pager = new ViewPager(activity);
        pager.setId(ViewPager.generateViewId());
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(bar);
        page.addView(pager);
        activity.setContentView(page);
        final String[] titles = {"Cases", "Designers", "Diaries"};
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        {
            @NonNull
            @Override
            public Fragment getItem(int position)
            {
                return new Fragment();
            }

            @Override
            public int getCount()
            {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position)
            {
                return titles[position];
            }
        };
        pager.setAdapter(adapter);
        bar.bindPager(activity, pager, adapter);

        assertEquals(3, bar.getTitleViewMap().size());
        assertEquals("Designers", bar.getTitleViewMap().get(1).getText().toString());
        assertEquals(SELECTED, bar.getTitleViewMap().get(0).getCurrentTextColor());

        pager.setCurrentItem(2, false);
        assertEquals(SELECTED, bar.getTitleViewMap().get(2).getCurrentTextColor());
        assertEquals(NORMAL, bar.getTitleViewMap().get(0).getCurrentTextColor());

        bar.getTitleViewMap().get(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(SELECTED, bar.getTitleViewMap().get(1).getCurrentTextColor());
        assertEquals(NORMAL, bar.getTitleViewMap().get(2).getCurrentTextColor());
    }
}
