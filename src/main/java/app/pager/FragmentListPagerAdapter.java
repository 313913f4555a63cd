package app.pager;

import androidx.fragment.app.Fragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class FragmentListPagerAdapter extends CommonNavigatorAdapter {

    /**
     * The adapter keeps this list itself, so later changes to it change getCount.
     */
    public List<? extends Fragment> fragments;

    public FragmentListPagerAdapter(List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Throws if the list passed in was null.
        return this.fragments.size();
    }

}
