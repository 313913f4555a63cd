package com.lorvelia.housekeeper.company.videoAndImage.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.company.introduction.TCompanyRegisterFragment;
import com.lorvelia.housekeeper.company.introduction.TIntroductionViewModel;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TCompanyIntroductionFragment;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TCompanyQualificationFragment;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TCompanySpecialServiceFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A company's introduction pages: introduction, special services, certificates and the business
 * register, opened on "tabIndex". The pages share the activity's {@link TIntroductionViewModel},
 * which loads the company's ("companyId") or an unregistered company's ("customerId") information.
 */
@Route(path = "/company/detail/companyQualification")
public class TCompanyQualificationActivity extends TBaseUiActivity {

    private static final String[] TITLES = {"公司介绍", "特色服务", "资质荣誉", "工商信息"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_qualification);
        int companyId = getIntent().getIntExtra("companyId", 0);
        int customerId = getIntent().getIntExtra("customerId", 0);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return TCompanyIntroductionFragment.newInstance();
                    case 1:
                        return TCompanySpecialServiceFragment.newInstance(companyId);
                    case 2:
                        return TCompanyQualificationFragment.newInstance();
                    default:
                        return TCompanyRegisterFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        new MagicIndicatorHelper.Builder()
                .setSelectedTypeface(Typeface.DEFAULT_BOLD)
                .setMagicIndicator((MagicIndicator) findViewById(R.id.tab_indicator))
                .setAdjustMode(true)
                .setViewPager(viewPager)
                .setActivity(this)
                .setTabCallback(new MagicIndicatorHelper.TabCallback() {
                    @Override
                    public void onBindTitle(MagicIndicatorHelper.TitleView titleView, int index) {
                        titleView.setText(TITLES[index]);
                    }

                    @Override
                    public void onTabClick(int index) {
                        viewPager.setCurrentItem(index);
                    }

                    @Override
                    public int getCount() {
                        return TITLES.length;
                    }
                })
                .build();
        viewPager.setCurrentItem(getIntent().getIntExtra("tabIndex", 0));
        ViewModelProviders.of(this).get(TIntroductionViewModel.class).requestInfo(companyId, customerId);
    }
}
