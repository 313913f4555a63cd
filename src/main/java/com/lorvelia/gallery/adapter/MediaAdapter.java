/*
 * Pages through a fixed list of fragments and remembers whichever one the ViewPager last made
 * primary, so callers can reach the visible page through getCurrentFragment.
 */
package com.lorvelia.gallery.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MediaAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    private Fragment currentFragment;

    /**
     * Leaves fragments null, so getItem and getCount fail until the package-visible field is
     * assigned.
     */
    public MediaAdapter(FragmentManager fm) {
        super(fm);
    }

    public MediaAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored before the super call, and null until the pager first picks a primary page.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }


    /**
     * Does not call super, so this adapter never removes pages that leave the window and never
     * saves their state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    /**
     * 获取当前Fragment
     *
     * @return Fragment
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
