/*
 * Pages through a list of mixed media, giving each video entry a video fragment and every other
 * entry an image fragment. A null list is treated as zero pages.
 */
package com.lorvelia.housekeeper.company.videoAndImage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.housekeeper.company.entity.detail.TVideoImage;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TImageFragment;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TVideoFragment;

import java.util.List;

public class TVideoImageDetailAdapter extends FragmentStatePagerAdapter {

    List<TVideoImage> items;

    public TVideoImageDetailAdapter(FragmentManager fm, List<TVideoImage> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        TVideoImage data = items.get(position);
        if (data.isVideo()) {
            return TVideoFragment.newInstance(data);
        }
        return TImageFragment.newInstance(items.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page on
        // notifyDataSetChanged, so a changed list is never shown through old fragments.
        return POSITION_NONE;
    }
}
