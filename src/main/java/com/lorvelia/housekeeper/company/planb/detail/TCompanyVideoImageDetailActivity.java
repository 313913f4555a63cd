package com.lorvelia.housekeeper.company.planb.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.company.entity.TCompanyDetailVideoSnapshotInfo;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.databinding.ActivityCompanyVideoImageDetailBinding;

import java.io.Serializable;
import app.lib.event.bus.EventDispatcher;
import event.TCompanyDetailExitEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The company detail's banner opened full screen: a pager of the given banners, each a video page
 * (resuming at the snapshot's time, showing its frame first) or a picture page, opened at one of
 * them.
 */
public class TCompanyVideoImageDetailActivity extends TBaseUiActivity {

    private static final String KEY_BANNERS = "banners";
    private static final String KEY_INDEX = "index";
    private static final String KEY_PLAY_TIME = "playTime";
    private static final String KEY_SNAP_SHOT = "snapShot";

    private final List<TCompanyDetailHead.BannerItem> mBanners = new ArrayList<>();
    private ActivityCompanyVideoImageDetailBinding binding;

    public static void startActivityWidthTransition(Activity activity, ArrayList<TCompanyDetailHead.BannerItem> banners,
                                                    TCompanyDetailVideoSnapshotInfo snapshot, View photoView, int index) {
        if (activity == null || banners == null || banners.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, TCompanyVideoImageDetailActivity.class);
        intent.putExtra(KEY_BANNERS, banners);
        intent.putExtra(KEY_INDEX, index);
        if (snapshot != null) {
            intent.putExtra(KEY_PLAY_TIME, snapshot.getTime());
            intent.putExtra(KEY_SNAP_SHOT, snapshot.getSnapShot());
        }
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanyVideoImageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        Serializable banners = intent.getSerializableExtra(KEY_BANNERS);
        if (banners instanceof List) {
            mBanners.addAll((List<TCompanyDetailHead.BannerItem>) banners);
        }
        int index = intent.getIntExtra(KEY_INDEX, 0);
        int playTime = intent.getIntExtra(KEY_PLAY_TIME, 0);
        Bitmap snapShot = intent.getParcelableExtra(KEY_SNAP_SHOT);
        binding.rvVideoDetail.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mBanners.size();
            }

            @Override
            public Fragment getItem(int position) {
                TCompanyDetailHead.BannerItem item = mBanners.get(position);
                if (item.isVideo()) {
                    return TCompanyVideoDetailFragment.newInstance(index, item, playTime, snapShot);
                }
                return TCompanyImageDetailFragment.newInstance(index, item);
            }
        });
        binding.rvVideoDetail.setCurrentItem(index, false);
    }

    /** Tells the detail page's banner which page was shown last, and for a video where it stopped. */
    @Override
    public void finish() {
        if (binding != null && binding.rvVideoDetail.getAdapter() != null && !mBanners.isEmpty()) {
            int current = binding.rvVideoDetail.getCurrentItem();
            Object page = binding.rvVideoDetail.getAdapter().instantiateItem(binding.rvVideoDetail, current);
            boolean video = page instanceof TCompanyVideoDetailFragment;
            int time = video ? ((TCompanyVideoDetailFragment) page).getCurrentPlayPosition() : 0;
            EventDispatcher.getDefault().post(new TCompanyDetailExitEvent(current, video ? 2 : 1, time, video, null));
        }
        super.finish();
    }
}
