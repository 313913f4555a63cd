/*
 * Holds the ordered list of guide pages for a ViewPager and lets the host add, remove or clear
 * pages at run time. getCount and getItem read the list directly. getItemPosition and getItemId
 * decide which pages the pager drops or rebuilds after the list changes, and status pages keep
 * their place. clearPage removes every page except status pages.
 */
package com.lorvelia.housekeeper.splash.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvelia.housekeeper.splash.fragment.TDecorationBaseFragment;
import com.lorvelia.housekeeper.splash.fragment.TDecorationStatusFragment;

import java.util.ArrayList;
import java.util.Iterator;

public class TSplashGuidePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<TDecorationBaseFragment> mFragments = new ArrayList<>();

    public TSplashGuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Any page that is not a status page reports POSITION_NONE. After notifyDataSetChanged the
     * pager removes it and asks for whatever now sits at that index.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof TDecorationStatusFragment)
            return super.getItemPosition(object);
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id. Keying it on the instance
     * means a new fragment at an old index gets its own tag.
     */
    @Override
    public long getItemId(int position) {
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * A fragment already in the list is skipped, so repeated calls with the same instance add it
     * once.
     */
    public void addPage(TDecorationBaseFragment fragment) {
        if (!mFragments.contains(fragment)) {
            synchronized (this) {
                mFragments.add(fragment);
            }
        }
    }

    public void clearPage() {
        synchronized (this) {
            Iterator<TDecorationBaseFragment> iterator = mFragments.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = iterator.next();
                if (!(fragment instanceof TDecorationStatusFragment)) {
                    iterator.remove();
                }
            }
        }
    }

    public void deletePage(TDecorationBaseFragment fragment) {
        if (mFragments.size() > 0 && mFragments.contains(fragment)) {
            synchronized (this) {
                mFragments.remove(fragment);
            }
        }
    }
}
