/*
 * Pages one TMyHomeTabFragment per tab bean, and every page receives the same project id. The tab
 * beans are copied into the adapter's own list when it is built. getItem builds a fresh fragment
 * whenever the state adapter asks for one. setPrimaryItem records the page the pager treats as
 * current, and getCurrentFragment returns it.
 */
package com.lorvelia.housekeeper.newhome.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.housekeeper.newhome.TMyHomeTabFragment;
import com.lorvelia.housekeeper.newhome.bean.TMyHomeIndex;

import java.util.ArrayList;
import java.util.List;

public class TMyHomeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<TMyHomeIndex.ParsePropertyVOSBean> mTabList = new ArrayList<>();

    private final String mProjectId;

    public TMyHomeFragmentStatePagerAdapter(@NonNull FragmentManager fm, List<TMyHomeIndex.ParsePropertyVOSBean> list, @NonNull String projectId) {
        super(fm);
        this.mTabList.addAll(list);
        this.mProjectId = projectId;
    }

    private Fragment getFragment(int position) {
        // The bean at a given position and the shared project id are the fragment's only inputs.
        return TMyHomeTabFragment.newInstance(mTabList.get(position), mProjectId);
    }

    @Override
    public int getCount() {
        return mTabList == null ? 0 : mTabList.size();
    }

    /**
     * Returns null until the pager first calls setPrimaryItem.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    private Fragment mCurrentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
        // The current page is stored before the call to super, so it matches the object the pager
        // just made primary.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
