/*
 * Pages a caller-supplied list of fragments, titling each page from the progress node at the same
 * index. setFragments removes the previous fragments from the FragmentManager and waits for that
 * to finish. It then swaps in both lists and notifies the pager. getItemPosition returns
 * POSITION_NONE, so every page is rebuilt after a change. getCount reads the fragment list, which
 * stays null until setFragments first runs.
 */
package com.lorvelia.housekeeper.newhome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.lorvelia.api.entity.newhome.TNewHomeFinishNode;
import com.lorvelia.housekeeper.newhome.TNewHomeItemViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class TNewHomeProgressPagerAdapter extends FragmentStatePagerAdapter {

    private List<TNewHomeItemViewPagerFragment> mFragmentList;
    private List<TNewHomeFinishNode> mProgress;
    /**
     * Kept so setFragments can remove the old fragments directly.
     */
    private final FragmentManager fm;

    public TNewHomeProgressPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager drop its existing pages and request fresh
        // ones after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched by index, so the progress list must be at least as long as the
        // fragment list.
        return mProgress.get(position).getPtitle();
    }

    public void setFragments(ArrayList<TNewHomeItemViewPagerFragment> fragments,
                             List<TNewHomeFinishNode> progress) {
        // Skipped on the first call, when there are no earlier fragments to remove.
        if (mFragmentList != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment f : mFragmentList) {
                transaction.remove(f);
            }
            transaction.commit();
            // Runs the removal at once, so the old fragments are gone before the new list is
            // handed to the pager.
            fm.executePendingTransactions();
        }
        mFragmentList = fragments;
        mProgress = progress;
        notifyDataSetChanged();
    }
}
