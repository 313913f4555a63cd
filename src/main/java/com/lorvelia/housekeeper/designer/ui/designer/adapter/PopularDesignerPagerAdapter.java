package com.lorvelia.housekeeper.designer.ui.designer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.design.netsdk.entity.designerbean.TPopularDesigner;
import com.lorvelia.housekeeper.designer.ui.designer.PopularDesignerFragment;

import java.util.List;

/**
 * One card page per popular designer.
 */
public class PopularDesignerPagerAdapter extends FragmentStatePagerAdapter {

    private final List<TPopularDesigner> designers;

    public PopularDesignerPagerAdapter(List<TPopularDesigner> designers, FragmentManager fm) {
        super(fm);
        this.designers = designers;
    }

    @Override
    public Fragment getItem(int position) {
        return PopularDesignerFragment.newInstance(designers.get(position));
    }

    @Override
    public int getCount() {
        return designers.size();
    }
}
