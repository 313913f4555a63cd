/*
 * Hosts the search result tabs. onCreate builds eight result fragments in a fixed order and gives
 * each one a Bundle with the search key, the target tab index, the search method and the
 * TSearchBehaviorBean. Before that, understandSearchWord picks the target tab index from keywords
 * in the search term. onViewCreated then selects that tab and reports each page change for
 * analytics. Tab titles come from each fragment through TSearchTabInterface, so every fragment in
 * mFragments must implement it.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.pager.FragmentListPagerAdapter;
import com.lorvelia.housekeeper.index.ui.TSearchStrategyFragment;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSelectTabEvent;
import com.lorvelia.housekeeper.search.fragments.TSearchAskResulFragment;
import com.lorvelia.housekeeper.search.fragments.TSearchResultAllFragment;
import com.lorvelia.housekeeper.search.fragments.TSearchResultCaseFragment;
import com.lorvelia.housekeeper.search.fragments.TSearchResultDiaryFragment;
import com.lorvelia.housekeeper.search.fragments.TSearchResultPrettyPicFragment;
import com.lorvelia.housekeeper.search.fragments.TSearchResultVideoFragment;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import display.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 搜索tab切换页面
 */
public class TSearchResultFragment extends TCommonTabFragment {

    //列表数据
    List<Fragment> mFragments = new ArrayList<>();
    //用户搜索行为信息
    private TSearchBehaviorBean mSearchInfo;


    /**
     * Falls back to 0 until the ViewPager exists; getPosition gives the same result.
     */
    public int getCurrentPos() {
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        } else {
            return 0;
        }
    }

    public int getPosition() {
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        } else {
            return 0;
        }
    }

    /**
     * Ignored before the ViewPager exists.
     */
    public void setCurrentPos(int position) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    protected CommonNavigatorAdapter getCommonNavigatorAdapter() {
        return new FragmentListPagerAdapter(mFragments) {
            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                float screenW = ScreenUtils.getScreenSize(context)[0];
                // Tab widths are fractions of the screen width: on a 1080 px screen a normal tab
                // gets 180 px and the longer "装修公司" title gets 276 px.
                int firTitLen = (int) (0.16666667F * screenW);
                int secTitLen = (int) (0.25555557F * screenW);
                TPagerPingFangMediumTitleView simplePagerTitleView
                        = new TPagerPingFangMediumTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#878B99"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1F212E"));
                simplePagerTitleView.setSelectedTextSize(16);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setmMinScale(1.0f);
                // The cast throws if a fragment in the list does not implement
                // TSearchTabInterface.
                String title = ((TSearchTabInterface)mFragments.get(position)).getTabTile();
                if (title.equals("装修公司")) {
                    simplePagerTitleView.setWidth(secTitLen);
                } else {
                    simplePagerTitleView.setWidth(firTitLen);
                }

                simplePagerTitleView.setText(title);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title's position is also the fragment's index in mFragments, so
                        // tapping a title shows that fragment's page.
                        mViewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        };

    }

    @Override
    protected List<Fragment> getTabFragments() {
        return mFragments;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TSearchResultAllFragment mAllFragment = new TSearchResultAllFragment();
        TSearchResultPrettyPicFragment mPrettyPicFragment = new TSearchResultPrettyPicFragment();
        TSearchResultCaseFragment mCaseFragment = new TSearchResultCaseFragment();
        TSearchResultVideoFragment mZhuangxiuvideo = new TSearchResultVideoFragment();
        TSearchAskResulFragment mAskResulFragment = new TSearchAskResulFragment();
        TSearchStrategyFragment mStrategyFragment = new TSearchStrategyFragment();
        TSearchCompanyNewFragment mCompanyFragment = new TSearchCompanyNewFragment();
        TSearchResultDiaryFragment mResultDiaryFragment = new TSearchResultDiaryFragment();

        // Insertion order fixes the tab indexes: 0 all, 1 pictures, 2 cases, 3 video, 4 diary, 5
        // ask, 6 strategy, 7 company. The numbers set by understandSearchWord refer to these
        // indexes.
        mFragments.add(mAllFragment);
        mFragments.add(mPrettyPicFragment);
        mFragments.add(mCaseFragment);
        mFragments.add(mZhuangxiuvideo);
        mFragments.add(mResultDiaryFragment);
        mFragments.add(mAskResulFragment);
        mFragments.add(mStrategyFragment);
        mFragments.add(mCompanyFragment);

        // getArguments() must be non-null. Without "search_info" the method returns here, and no
        // child fragment receives arguments.
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        if (mSearchInfo == null) return;
        //理解搜索词
        understandSearchWord(mSearchInfo);
        for (Fragment fragment : mFragments) {
            Bundle bundle = new Bundle();
            bundle.putString("key", mSearchInfo.getSearchKey());
            bundle.putInt("to", mSearchInfo.getTo());
            //保存搜索行为
            bundle.putString("extra_key_search_method", getArguments().getString("extra_key_search_method"));

            bundle.putSerializable("search_info", mSearchInfo);
            fragment.setArguments(bundle);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabLayout.setPadding(DensityUtils.dp2px(14), 0, 0, 0);
        //选中
        selectTab(new TSelectTabEvent(mSearchInfo != null ? mSearchInfo.getTo() : -1));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change is reported with the title of the newly selected tab.
                AppWidgetClickEvent.build()
                        .setPageUid(TSearchResultFragment.class)
                        .setWidgetUid("select_tab")
                        .setWidgetTitle(((TSearchTabInterface) mFragments.get(position)).getTabTile())
                        .report();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void selectTab(TSelectTabEvent selectTabEvent) {
        // Negative positions skip the base selection, but the tab bar is made visible in every
        // case.
        if (selectTabEvent.getPosition() >= 0)
            super.selectTab(selectTabEvent);
        mTabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 理解搜索词,按关键词选择当前查询最适合的tab（如关键词 ”小区装修实验日记 “为日记而非小区）
     *
     * @param behaviorBean
     */
    public void understandSearchWord(TSearchBehaviorBean behaviorBean) {
        String key = behaviorBean.getSearchKey();
        // A non-empty target tag from the caller wins, and "to" is left as it was.
        if (!TextUtils.isEmpty(behaviorBean.getTargetTag())) {//已经有标签则不处理
            return;
        }
        // The checks run in this order and the first match wins. A term containing both "装修公司" and
        // "视频" goes to tab 7, while "小区装修实验日记" matches only the diary check and goes to tab 4. The
        // key must be non-null.
        if (key.contains("美图") || key.contains("效果图")) {
            behaviorBean.setTo(1);
            return;
        }
        if (key.contains("案例") || key.contains("整屋案例") || key.contains("方案") || key.contains("整屋方案")) {
            behaviorBean.setTo(2);
            return;
        }
        if (key.contains("经验") || key.contains("装修经验")) {
            behaviorBean.setTo(6);
            return;
        }

        if (key.contains("装修公司") || key.contains("装企")) {
            behaviorBean.setTo(7);
            return;
        }

        if (key.contains("日记") || key.contains("装修日记")) {
            behaviorBean.setTo(4);
            return;
        }

        if (key.contains("视频")) {
            behaviorBean.setTo(3);
            return;
        }

        // When no keyword matches, the all-results tab is chosen.
        behaviorBean.setTo(0);
    }
}
