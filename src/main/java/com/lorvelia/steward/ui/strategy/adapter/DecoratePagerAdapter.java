package com.lorvelia.steward.ui.strategy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvelia.steward.ui.strategy.base.TDecorateBaseFragment;

import java.util.List;

/**
 * The pages of the stage and lucky guides: one article list per tab, in the tabs' order.
 */
public class DecoratePagerAdapter extends FragmentPagerAdapter {
    private final List<TDecorateBaseFragment> fragments;

    public DecoratePagerAdapter(FragmentManager fm, List<TDecorateBaseFragment> fragments) {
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
}
