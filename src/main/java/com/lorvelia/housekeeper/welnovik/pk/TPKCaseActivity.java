package com.lorvelia.housekeeper.welnovik.pk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.databinding.ActivityPkCaseBinding;
import com.lorvelia.housekeeper.welnovik.View.TPKTabLayout;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseProjectInfoDTO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.housekeeper.welnovik.entity.TPKCase;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The PK result page: the companies' cases of one PK collection ("collectionId"), one page per
 * company, each with its head, picture banner and content blocks.
 */
@Route(path = "/pk/case/detail")
public class TPKCaseActivity extends TBaseUiActivity {

    /** The first picture banner built for the collection shown; the big picture viewer starts from it. */
    public static TCompanyCaseItem.TCompanyCaseBannerItem companyCaseBannerItem;
    /** Set while the big picture viewer opened from a banner is showing. */
    public static boolean isShowBannerLargeImg;

    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPkCaseBinding binding = ActivityPkCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        String collectionId = getIntentCompat().getStringValue("collectionId");
        CompanyCaseTracker.configure(false, collectionId);
        companyCaseBannerItem = null;
        ViewPager viewPager = binding.viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.pkTabLayout.selectTab(position);
            }
        });
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        showTipDialog();
        TCaseAPI.fetchPkCollectionV2(this, collectionId, new ResponseCallback<TPKCase>() {
            @Override
            public void onSuccess(TPKCase pkCase) {
                dismissTipDialog();
                List<TPKCaseSingle> cases = pkCase == null ? null : pkCase.getCompanyCaseList();
                if (cases == null || cases.isEmpty()) {
                    showTipView(getString(R.string.pk_case_empty), 0);
                    return;
                }
                TPKCaseProjectInfoDTO project = pkCase.getProjectInfo();
                if (project != null) {
                    binding.txtTopTitle.setText(project.getCityEstate());
                    binding.txtTopArea.setText(project.getArea());
                }
                List<TPKTabLayout.TabItem> tabs = new ArrayList<>();
                for (int i = 0; i < cases.size(); i++) {
                    pages.add(new TCompanyCaseFragment(cases, i, cases.get(i), pkCase.getFreePlanImgUrl(), cases.size() == 1));
                    tabs.add(new TPKTabLayout.TabItem(cases.get(i).getCompanyLogo(), cases.get(i).getCompanyShortName()));
                }
                binding.pkTabLayout.setTabs(tabs, 0);
                viewPager.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                dismissTipDialog();
                showTipView(error == null ? getString(R.string.pk_case_empty) : error.getMessage(), 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        companyCaseBannerItem = null;
    }
}
