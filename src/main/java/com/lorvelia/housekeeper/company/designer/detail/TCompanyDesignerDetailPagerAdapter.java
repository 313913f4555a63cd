/*
 * Feeds the designer page's ViewPager a fixed fragment list and matching titles, both held by
 * reference. One position indexes both lists, so they must have the same length and order. A null
 * fragment list gives zero pages.
 */
package com.lorvelia.housekeeper.company.designer.detail;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TCompanyDesignerDetailPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> mFragmentList;
    List<String> titles;

    public TCompanyDesignerDetailPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList, List<String> titles) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        if (mFragmentList != null)
            return mFragmentList.size();
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragmentList != null)
            return mFragmentList.get(position);
        return null;
    }


    @Override
    @Nullable 
    public CharSequence getPageTitle(int position) {
        // titles must be non-null here, since it has no guard like the fragment list.
        return titles.get(position);
    }

}
