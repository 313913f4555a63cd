package com.lorvelia.housekeeper.demand.choosecase;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityChooseCaseBinding;
import com.lorvelia.housekeeper.ugc.pic.prettypic.list.TPrettyPicFragment;
import com.lorvelia.housekeeper.welnovik.TWelnoVikListFragment;

/**
 * The pictures and cases page: its tabs (pictures, cases) in the title bar over one pager; the
 * "viewPagerPage" extra picks the tab it opens on. A list whose filter bar is pinned shows the
 * search bar's background.
 */
@Route(path = "/app/choose/case")
public class TPicCase3DActivity extends TBaseUiActivity {
    private static final String[] TITLES = {"图片", "案例"};
    /** The city the case list filters by. */
    public String mCurrentCityId;
    private ActivityChooseCaseBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChooseCaseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? TPrettyPicFragment.newInstance() : TWelnoVikListFragment.newInstance();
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

    /** A list's filter bar is pinned (show) or back in place. */
    public void setSearchBgShow(boolean show, int from) {
        mBinding.constraintSearch.setBackgroundColor(show ? Color.WHITE : Color.TRANSPARENT);
    }
}
