/*
 * Pages through a list of PictureEntity, with one DiaryBigPicFragment per position built from the
 * picture and a true flag. FragmentStatePagerAdapter can destroy and recreate pages as they leave
 * and return, so getItem builds a new fragment each time it is asked.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.api.entity.video.newversion.PictureEntity;
import com.lorvelia.housekeeper.newhome.project.fragment.DiaryBigPicFragment;

import java.util.List;

public class DiaryBigPicPagerAdapter extends FragmentStatePagerAdapter {
    private final List<PictureEntity> pictures;

    public DiaryBigPicPagerAdapter(final FragmentManager fm, final List<PictureEntity> pictures) {
        super(fm);
        this.pictures = pictures;
    }

    @Override
    public Fragment getItem(final int position) {
        return DiaryBigPicFragment.newInstance(pictures.get(position), true);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }
}
