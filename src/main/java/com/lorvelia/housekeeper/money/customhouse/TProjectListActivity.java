package com.lorvelia.housekeeper.money.customhouse;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityCustomhouseProjectListBinding;

/**
 * The whole-house projects in two tabs, unpaid and paid. The extra "positon" picks the tab shown
 * first: 0 unpaid, 1 paid.
 */
public class TProjectListActivity extends TBaseUiActivity {

    private static final String[] TITLES = {"未支付", "已支付"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomhouseProjectListBinding binding = ActivityCustomhouseProjectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle("我的项目");
        }
        final Fragment[] pages = {TNotPayListFragment.newInstance(), TAlreadyPayListFragment.newInstance()};
        binding.vpProjectList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tabProjectList.setupWithViewPager(binding.vpProjectList);
        binding.vpProjectList.setCurrentItem(getIntent().getIntExtra("positon", 0));
    }
}
