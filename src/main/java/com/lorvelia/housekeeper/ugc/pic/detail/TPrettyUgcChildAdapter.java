package com.lorvelia.housekeeper.ugc.pic.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.api.entity.publish.TImageInfo;

import java.util.List;

/**
 * The pages of a picture post: one {@link TPrettyUgcChildFragment} for each of its images.
 */
public class TPrettyUgcChildAdapter extends FragmentStatePagerAdapter {

    private final List<TImageInfo> images;

    public TPrettyUgcChildAdapter(FragmentManager fm, List<TImageInfo> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        return TPrettyUgcChildFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }
}
