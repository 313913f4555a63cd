package com.lorvelia.steward.ui.index.ask.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Puts the two tab pages (the best questions, then the newest) into the home's pager and marks the title of the
 * page shown.
 */
public class AskMainPresenter {

    private final FragmentActivity activity;
    private final AskMainContract.View view;
    private final ViewPager pager;

    public AskMainPresenter(FragmentActivity activity, AskMainContract.View view, int fromType, ViewPager pager) {
        this.activity = activity;
        this.view = view;
        this.pager = pager;
    }

    public void start() {
        final Fragment[] pages = {new TAskBestFragment(), new TAskNewsFragment()};
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        showTitle(pager.getCurrentItem());
    }

    public void setCurrentPage(int page) {
        pager.setCurrentItem(page);
    }

    private void showTitle(int position) {
        if (position == 0) {
            view.setTitleToBest();
        } else {
            view.setTitleToNews();
        }
    }
}
