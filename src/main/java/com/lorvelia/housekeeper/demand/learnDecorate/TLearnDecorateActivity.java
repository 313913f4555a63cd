package com.lorvelia.housekeeper.demand.learnDecorate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TFIxTouchConflictViewPager;
import com.lorvelia.housekeeper.databinding.ActivityLearnDecorationBinding;

/**
 * The learn-decoration page: guides, diaries and questions as tabs in the title bar over one pager, each list by
 * its route; the "viewPagerPage" extra picks the tab it opens on. The lists let their horizontal filter rows
 * scroll inside the pager through {@link #getViewPager()}.
 */
@Route(path = "/app/learn/decorate")
public class TLearnDecorateActivity extends TBaseUiActivity {
    private static final String[] TITLES = {"攻略", "日记", "问答"};
    private static final String[] PAGES = {"/strategy/list", "/locale/diary/list", "/ask/asklist/fragment"};
    private ActivityLearnDecorationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLearnDecorationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment page = TRoute.build(PAGES[position]);
                return page != null ? page : new Fragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        mBinding.vpChooseCase.setAdapter(adapter);
        mBinding.actionBar.bindViewPager(this, mBinding.vpChooseCase, adapter);
        int page = getIntent().getIntExtra("viewPagerPage", 0);
        mBinding.vpChooseCase.setCurrentItem(Math.min(Math.max(page, 0), TITLES.length - 1));
    }

    public TFIxTouchConflictViewPager getViewPager() {
        return mBinding.vpChooseCase;
    }
}
