/*
 * Shows a leaderboard group as a swipeable set of web pages with a tab strip above them. When the
 * view is created, initData turns each entrance of the bean given to newInstance into a routed
 * fragment. initView then wires the pager, the tab titles and the indicator to that list. The
 * fragment list and the bean's entrance list share indices, so entrance i titles page i and is
 * reported for it. Becoming visible sends a one-time show event per entrance, and tapping a tab
 * sends a click event.
 */
package com.lorvelia.housekeeper.company.decoration.leadboard;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.HomeTabWebFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import tabtitle.TabTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TLeadBoardListFragment extends TMUIBaseFragment {

    private MagicIndicator mTabLayout;
    private TViewPagerFixed mViewPager;
    /**
     * Set only by newInstance, and read by every entrance lookup below, each of which assumes its
     * indices match webFragmentList.
     */
    private THomeKingKongBean.EntrancesBean mData;
    /**
     * Rebuilt by initData; both the pager adapter and the navigator take their counts from it.
     */
    private List<Fragment> webFragmentList = new ArrayList<>();
    private AppBarLayout parentAppbarLayout;

    @NonNull
    public static TLeadBoardListFragment newInstance(THomeKingKongBean.EntrancesBean data) {
        TLeadBoardListFragment fragment = new TLeadBoardListFragment();
        fragment.mData = data;
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_lead_board_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mTabLayout = view.findViewById(R.id.tab_leader_board);
        mViewPager = view.findViewById(R.id.vp_leader_board);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because initView sizes the pager, the offscreen limit and the
        // tab strip from the list it fills.
        initData();
        initView();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Runs on every visibility gain; the per-entrance flag in reportSubTab keeps the same show
        // event from being sent twice.
        if (isVisibleToUser) {
            reportSubTab();
        }
    }

    private void initData() {
        // With no bean or no entrances the list stays empty, which leaves an empty pager and a
        // hidden tab strip.
        if (mData != null && !ObjectUtil.isEmpty2(mData.getEntrances())) {
            // Cleared first so that a second view creation does not append duplicate pages.
            webFragmentList.clear();
            for (int i = 0; i < mData.getEntrances().size(); i++) {
                String targetUrl = mData.getEntrances().get(i).getTargetUrl();
                // Common tab web pages are routed to their home tab variant
                if (!TextUtils.isEmpty(targetUrl) && targetUrl.contains("common/tab/webview")) {
                    // Example: "x/common/tab/webview?id=1" becomes "x/home/tab/webview?id=1";
                    // other URLs pass through unchanged.
                    targetUrl = targetUrl.replace("common/tab", "home/tab");
                }
                // The routed result is added whatever its type; only HomeTabWebFragment pages get
                // the extra setup below.
                Fragment fragment = TRoute.build(targetUrl);
                if (fragment instanceof HomeTabWebFragment) {
                    HomeTabWebFragment webFragment = (HomeTabWebFragment) fragment;
                    if (parentAppbarLayout != null) {
                        TsdkLogger.d("TLeadBoardListFragment", "setAppBarLayout");
                        webFragment.setAppBarLayout(parentAppbarLayout);
                    }
                    // Applied to every routed web page, whether or not an app bar was given.
                    webFragment.setCanHorizontalGesture(false);
                }
                webFragmentList.add(fragment);
            }
        }
    }

    private void initView() {
        mViewPager.setAdapter(new LeaderBoardPagerAdapter(getChildFragmentManager()));
        mViewPager.setNoScroll(false);
        // Keeps every page alive off screen, so switching tabs does not rebuild a web page; below
        // one page, ViewPager falls back to its default limit of one.
        mViewPager.setOffscreenPageLimit(webFragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return webFragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTitleView simplePagerTitleView = new TabTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(14);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        // Selected and deselected titles both use size 14, so the text size does
                        // not change on selection.
                        setTextSize(14);
                    }
                };
                simplePagerTitleView.setPadding(DensityUtil.dp(20), simplePagerTitleView.getPaddingTop(), DensityUtil.dp(20), simplePagerTitleView.getBottom());
                // The title comes from the bean at the same index the pager uses for the fragment
                // list.
                simplePagerTitleView.setText(mData.getEntrances().get(index).getTitle());
                simplePagerTitleView.setOnClickListener(v -> onTabClicked(index, v));

                return simplePagerTitleView;
            }

            private void onTabClicked(int index, View view) {
                // Switches with a smooth scroll; the click event below is sent even when the tab
                // was already selected.
                mViewPager.setCurrentItem(index, true);
                THomeKingKongBean.EntrancesBean.Entrances entrances = mData.getEntrances().get(index);
                if (entrances != null) {
                    // The widget value is the total number of entrances in the group, not the
                    // index of the tapped tab.
                    AppWidgetClickEvent.build()
                            .setWidgetUid("billboard_sub_tab")
                            .setWidgetTitle(entrances.getTitle())
                            .putString("widget_tag", mData.getGroupName())
                            .putInt("widget_value", mData.getEntrances().size())
                            .report();
                }
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFD99A"));
                indicator.setMode(1);
                indicator.setLineHeight(DensityUtil.dp(3));
                return indicator;
            }
        });
        mTabLayout.setNavigator(commonNavigator);
        // One page or none needs no tab strip, so the strip is hidden then.
        mTabLayout.setVisibility(webFragmentList.size() <= 1 ? View.GONE : View.VISIBLE);

        // Forwards the pager's scroll callbacks so the indicator line follows swipes as well as
        // taps.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mTabLayout.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.onPageSelected(position);
            }
        });
    }

    /**
     * Hands out the prebuilt instances in webFragmentList instead of creating a fragment per
     * position.
     */
    public class LeaderBoardPagerAdapter extends FragmentStatePagerAdapter {
        public LeaderBoardPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return webFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return webFragmentList.size();
        }
    }

    private void reportSubTab() {
        if (mData == null || ObjectUtil.isEmpty2(mData.getEntrances())) {
            return;
        }
        List<THomeKingKongBean.EntrancesBean.Entrances> entrances = mData.getEntrances();
        for (int i = 0; i < entrances.size(); i++) {
            THomeKingKongBean.EntrancesBean.Entrances entrances1 = entrances.get(i);
            // The flag lives on the entrance object itself, so each entrance is reported once for
            // as long as that bean is kept, across repeated visibility changes.
            if (entrances1.isShowReported()) {
                continue;
            }
            // Set before reporting so that the next call skips this entrance.
            entrances1.setShowReported(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("billboard_sub_tab")
                    .setWidgetTitle(entrances1.getTitle())
                    .putString("widget_tag", mData.getGroupName())
                    .putInt("widget_value", mData.getEntrances().size())
                    .report();
        }
    }

    /**
     * Takes effect only if called before the view is created, because initData reads the app bar
     * once while it builds the pages.
     */
    public void setParentAppbarLayout(AppBarLayout mAppBarLayout) {
        this.parentAppbarLayout = mAppBarLayout;
    }
}
