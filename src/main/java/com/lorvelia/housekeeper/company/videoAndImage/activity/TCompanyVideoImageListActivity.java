package com.lorvelia.housekeeper.company.videoAndImage.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.CompanyVideoContainerFragment;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TCompanyImageListFragment;
import com.lorvelia.housekeeper.databinding.ActivityTcompanyVideoImageListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tabs.TabIndicatorBinder;

/**
 * A company's videos and pictures under two tabs: the videos its video list loads, and the
 * pictures it is handed ("imgList", banner items). Extras "companyId", "companyName", and
 * "position": 0 opens the videos, 1 the pictures.
 */
@Route(path = "/company/videoAndImage/company/TCompanyVideoImageListActivity")
public class TCompanyVideoImageListActivity extends TBaseUiActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTcompanyVideoImageListBinding binding = ActivityTcompanyVideoImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String companyId = getIntentCompat().getStringValue("companyId");
        String companyName = getIntent().getStringExtra("companyName");
        List<TCompanyDetailHead.BannerItem> images = (List<TCompanyDetailHead.BannerItem>) getIntent().getSerializableExtra("imgList");
        int position = getIntent().getIntExtra("position", 0);

        List<Fragment> pages = new ArrayList<>();
        pages.add(CompanyVideoContainerFragment.newInstance(companyId, position));
        pages.add(TCompanyImageListFragment.newInstance(companyId, companyName, images != null ? images : new ArrayList<>()));
        List<String> titles = Arrays.asList(getString(R.string.company_video_image_tab_video), getString(R.string.company_video_image_tab_image));
        binding.activityTcompanyVideoImageListViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int index) {
                return pages.get(index);
            }
        });
        new TabIndicatorBinder().bindTabs(this, binding.activityTcompanyVideoImageListTab, binding.activityTcompanyVideoImageListViewpager, titles);
        binding.activityTcompanyVideoImageListViewpager.setCurrentItem(position == 1 ? 1 : 0);
        binding.activityTcompanyVideoImageListBack.setOnClickListener(v -> finish());
    }
}
