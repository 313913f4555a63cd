package com.lorvelia.housekeeper.newhome.compact;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The contract tabs' pages, one fragment a tab in the given order. */
public class TCompactPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public TCompactPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
}
