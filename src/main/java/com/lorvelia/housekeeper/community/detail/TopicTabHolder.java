/*
 * Sets up a two-tab pager for one topic, with a hot list at index 0 and the latest list at index
 * 1. The tab indicator and the FragmentStatePagerAdapter are built on the first resume once the
 * view fields are set, and later resumes leave them alone. setPrimaryItem records the visible
 * tab's fragment, so onStartRefresh can pass the refresh on to it.
 */
package com.lorvelia.housekeeper.community.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

import app.ucenter.page.FragmentDelegate;
import app.ucenter.page.RefreshListener;

import common.DensityUtil;

import tabindicator.TabIndicatorBuilder;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tabtitle.TabTitleView;

public class TopicTabHolder extends FragmentDelegate {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private Fragment currentFragment;
    /**
     * Titles by index, matching the fragments from getItem. The indicator counts tabs from this
     * array, while the adapter returns a fixed 2.
     */
    private final String[] tabTitles = {"热门", "最新"};
    private final String topicId;
    /**
     * A value of 1 opens the latest tab, and any other value stays on the hot tab.
     */
    private final int initialTab;

    public TopicTabHolder(View view, String topicId, int initialTab) {
        super(view);
        this.topicId = topicId;
        this.initialTab = initialTab;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Indicator and adapter are built once per view, so later resumes keep the current page.
        if (viewPager.getAdapter() != null) {
            return;
        }
        new TabIndicatorBuilder().setActivity(fragment.getActivity()).setIndicator(magicIndicator).setViewPager(viewPager).setCallback(new TabIndicatorBuilder.TabCallback() {
            @Override
            public int getTabCount() {
                return tabTitles.length;
            }

            @Override
            public void onTitleSet(TabTitleView titleView, int index) {
                // Padding given in dp and turned into pixels, with 14 on each side, 7 on top and
                // 10 at the bottom.
                titleView.setPadding(DensityUtil.dp2px(14), DensityUtil.dp2px(7), DensityUtil.dp2px(14), DensityUtil.dp2px(10));
                if (index < tabTitles.length) {
                    titleView.setText(tabTitles[index]);
                }
            }
        }).bind();

        // Uses the host fragment's child manager, so the tab fragments belong to it. The state
        // adapter may destroy off-screen tabs and later rebuild them through getItem.
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragment.getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int i) {
                return i == 0 ? TopicHotFragment.newInstance(topicId) : TopicNewsFragment.newInstance(topicId);
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Recorded before super, so currentFragment always points at the tab now in view.
                currentFragment = (Fragment) object;
                super.setPrimaryItem(container, position, object);
            }
        });
        if (initialTab == 1) {
            // Selects the latest-posts tab.
            viewPager.setCurrentItem(1);
            TopicNewsFragment item = (TopicNewsFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(1);
            TopicNewsFragment.newInstance(topicId);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs when the delegate is added, so the fields are set before the first onResume.
        magicIndicator = view.findViewById(R.id.tabIndicator);
        viewPager = view.findViewById(R.id.viewPager);
    }


    @Override
    public void onStartRefresh() {
        super.onStartRefresh();
        // Before the first setPrimaryItem, currentFragment is null and the instanceof check skips
        // forwarding.
        if (currentFragment instanceof RefreshListener) {
            ((RefreshListener) currentFragment).onStartRefresh();
        }
    }
}
