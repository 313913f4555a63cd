package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.UcenterActivityFollowHomepageBinding;

import tabindicator.TabIndicatorBuilder;
import tabtitle.TabTitleView;

/**
 * A user's follows: the users and the topics they follow, one tab each. Each list puts its total
 * into its tab's title ({@link #tabTitles}, then {@link #updateTitleView()}).
 */
@Route(path = "/ucenter/home/follow")
public class THomePageFollowActivity extends TBaseUiActivity {

    /** Tab 0 the users, tab 1 the topics. */
    public String[] tabTitles = {"用户", "话题"};

    private UcenterActivityFollowHomepageBinding binding;
    private TabIndicatorBuilder indicatorBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UcenterActivityFollowHomepageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBarFollowHomePage.setTitle("关注");
        String targetUid = getIntentCompat().getStringValue("target_uid");
        final Fragment[] pages = {TFollowFragment.newInstance(targetUid), TFollowTopicFragment.newInstance(targetUid)};
        binding.viewPagerFollowHomePage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        indicatorBuilder = new TabIndicatorBuilder()
                .setActivity(this)
                .setAdjustMode(true)
                .setIndicator(binding.tabIndicatorFollowHomePage)
                .setViewPager(binding.viewPagerFollowHomePage)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        return tabTitles.length;
                    }

                    @Override
                    public void onTitleSet(TabTitleView titleView, int index) {
                        titleView.setText(tabTitles[index]);
                    }
                });
        indicatorBuilder.bind();
    }

    /** Shows the tab titles as they stand now. */
    public void updateTitleView() {
        if (indicatorBuilder != null) {
            indicatorBuilder.bind();
        }
    }
}
