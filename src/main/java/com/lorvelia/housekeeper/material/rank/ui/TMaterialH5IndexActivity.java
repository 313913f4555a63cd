package com.lorvelia.housekeeper.material.rank.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.material.rank.view.NoSlidingViewPager;

/**
 * The material shop (/material/shop): its pager holds the shop's index page
 * (TMaterialH5IndexFragment), which reads the shop's city from here, and the category page
 * (TMaterialH5GoodTypeFragment) that the tab row's "more" opens; back from it returns to the
 * index. The city starts as the selected city; "position" (as the web bridge opens it) picks the
 * pager's page.
 */
@Route(path = "/material/shop")
public class TMaterialH5IndexActivity extends TBaseUiActivity implements View.OnClickListener {

    /** The banner's page when the city has no banners: none is named, so it opens nothing. */
    public static final String DEFAULT_BANNER_H5_URL = "";

    public int currentCityId;
    public String currentCityName;
    private boolean isHalf;
    private NoSlidingViewPager content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCityName = CityUtils2.getCompanySelectedCityName();
        try {
            currentCityId = Integer.parseInt(CityUtils2.getCityId2(currentCityName));
        } catch (Exception e) {
            currentCityId = Integer.parseInt(CityUtils2.getDefaultCityId());
        }
        setBaseView();
        initView();
    }

    protected void setBaseView() {
        initFullTransparentStatusBar();
        setContentView(R.layout.activity_material_h5_index);
    }

    protected void initView() {
        content = findView(R.id.content);
        content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new TMaterialH5IndexFragment() : new TMaterialH5GoodTypeFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        content.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    public void setIsHalf(boolean isHalf) {
        this.isHalf = isHalf;
    }

    /**
     * The tab row's "more" button: shows the category page.
     */
    public void clickGoodType() {
        content.setCurrentItem(1, false);
    }

    @Override
    public void onBackPressed() {
        if (content != null && content.getCurrentItem() != 0) {
            content.setCurrentItem(0, false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A tap on the page's frame outside its content closes the page.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
