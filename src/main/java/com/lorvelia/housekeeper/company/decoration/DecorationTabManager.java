/*
 * Keeps the tab strip and the ViewPager of a decoration page in step, with the tabs list as their
 * common source. The constructor finds the views, binds a CommonNavigator to the pager and sets an
 * adapter that starts empty. updateEntrance later fills tabs, builds one fragment per tab through
 * TRoute and refreshes both navigator and adapter. currentPosition follows page selection so a
 * rebuild can return to the same tab.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.community.ui.adapter.DynamicTabAdapter;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyTabFragment;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.widget.TIsSlideViewPager;
import com.lorvelia.housekeeper.index.home.HomeTabWebFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import common.CollectionUtils;
import common.DensityUtil;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;

import app.util.toast.TsdkLogger;

import tabs.BoldTabView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 管理装修页顶部动态 tab 及其对应的 ViewPager 页面
 */

public class DecorationTabManager {
    /**
     * Tab definitions shown in the strip and used to build pages; entries may be null, and its
     * size is what getCount and the bounds checks read.
     */
    private final List<AppDynamicTab> tabs = new ArrayList<>(4);

    /**
     * Pages matching tabs index for index, rebuilt from scratch by buildFragments.
     */
    private final List<Fragment> fragments = new ArrayList<>(4);


    private Fragment parentFragment;

    /**
     * Index of the selected page, written by the page listener and resetToFirstTab and reapplied
     * after updateEntrance rebuilds the pager.
     */
    public int currentPosition = 0;


    private FragmentStatePagerAdapter pagerAdapter;

    private CommonNavigator navigator;

    private TIsSlideViewPager viewPager;

    /**
     * Last colour state applied to the app bar; because it starts false, a first
     * setWhiteBackground(false) changes nothing.
     */
    private boolean whiteBackground = false;

    private AppBarLayout appBarLayout;

    private TCompanyTabFragment.InteractionListener interactionListener;

    private MagicIndicator magicIndicator;

    private View invisibleBarrier;

    /**
     * Must run after the parent fragment's view exists, since every view is looked up in it.
     * Outside a TBaseUiActivity it returns at once with all fields null, and the other methods
     * then do nothing or return false, null or 0.
     */
    public DecorationTabManager(Fragment parentFragment, TCompanyTabFragment.InteractionListener listener) {
        if (parentFragment.getActivity() == null || !(parentFragment.getActivity() instanceof TBaseUiActivity)) {
            return;
        }

        this.parentFragment = parentFragment;
        this.interactionListener = listener;
        magicIndicator = parentFragment.getView().findViewById(R.id.tabIndicator);
        //这里强制设置可见
        magicIndicator.setVisibility(View.VISIBLE);
        invisibleBarrier = parentFragment.getView().findViewById(R.id.view_invisible_barrier);
        appBarLayout = parentFragment.getView().findViewById(R.id.decoration_tab_app_bar_layout);
        viewPager = parentFragment.getView().findViewById(R.id.tab_vp);

        // tabs is still empty here, so the pager starts with zero pages until updateEntrance
        // supplies tabs.
        setupPagerAdapter();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);

        navigator = new CommonNavigator(parentFragment.getContext());
        navigator.setLeftPadding(-DensityUtil.dp2px(2));
        magicIndicator.setNavigator(navigator);
        // Binding makes the strip follow the pager's swipes and selections; tab clicks go the
        // other way through onTabClick.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        navigator.setAdapter(new CommonNavigatorAdapter() {

            // Switches the page and reports a click event with the tab's index and title; an index
            // outside tabs does nothing.
            private void onTabClick(int index, View v) {
                if (CollectionUtils.isOutOfBounds(tabs, index)) {
                    return;
                }
                viewPager.setCurrentItem(index);
                AppDynamicTab dt = tabs.get(index);
                if (dt != null) {
                    AppWidgetClickEvent.build().setWidgetUid("topic_tab_btn")
                            .setWidgetIndex(String.valueOf(index))
                            .setWidgetTitle(dt.getTitle())
                            .report();
                }
            }

            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A title view is made for every index; a null tab gets an unbound view that still
                // switches pages when clicked.
                BoldTabView tabView = new BoldTabView(context);
                if (!CollectionUtils.isOutOfBounds(tabs, index)) {
                    AppDynamicTab dt = tabs.get(index);
                    if (dt != null) {
                        tabView.bind(dt);
                    }
                }
                
                tabView.setOnClickListener(v -> onTabClick(index, v));
                return tabView;
            }
        });


    }

    /**
     * Fragments must be built before the adapter is set, because the adapter's page count is read
     * straight from the fragments list.
     */
    private void setupPagerAdapter() {
        buildFragments();
        pagerAdapter = new TabFragmentAdapter(parentFragment.getChildFragmentManager());

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Null tabs and tabs whose route yields no fragment get an EmptyFragment, so the page count
     * still matches the number of tabs.
     */
    private void buildFragments() {
        fragments.clear();

        for (AppDynamicTab itemData : tabs) {
            if (itemData == null) {
                fragments.add(new DynamicTabAdapter.EmptyFragment());
                continue;
            }

            String url = itemData.getTargetUrl();
            TsdkLogger.infoTagged("DynamicTabAdapter>", "getItem route: " + url);
            if (!TextUtils.isEmpty(url) && url.contains("common/tab/webview")) {
                // 注意将已有的 common/tab/webview 路由地址动态修改为 home/tab/webview
                url = url.replace("common/tab", "home/tab");
            }
            // TRoute.build turns the tab's target route into a fragment instance and may return
            // null, which the check below handles.
            Fragment fragment = TRoute.build(url);
            if (fragment instanceof TCompanyTabFragment) {
                ((TCompanyTabFragment) fragment).mInteractionListener = interactionListener;
                // The company pages report as the tab's page ("page_uid"), so a page opened from
                // them has the tab as its previous page.
                Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
                arguments.putString("page_uid", parentFragment.getClass().getCanonicalName());
                fragment.setArguments(arguments);
            }
            if (fragment instanceof HomeTabWebFragment) {
                ((HomeTabWebFragment) fragment).setAppBarLayout(appBarLayout);
            }

            if (fragment == null) {
                fragments.add(new DynamicTabAdapter.EmptyFragment());
            } else {
                fragments.add(fragment);
            }
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the selected page resumed; the others stay
     * at most started, so onResume marks a page as the one shown.
     */
    class TabFragmentAdapter extends FragmentStatePagerAdapter {

        public TabFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // An index outside fragments still yields an EmptyFragment, so getItem never returns
            // null.
            Fragment fragment = !CollectionUtils.isOutOfBounds(fragments, position) ? fragments.get(position) : null;
            if (fragment == null) {
                fragment = new DynamicTabAdapter.EmptyFragment();
            }
            return fragment;
        }
    }


    /**
     * 获取当前可能可见的 Tab Fragment
     */
    public Fragment getCurrentFragment() {
        Fragment fragment = getFragmentAt(getCurrentItem());
        if (fragment instanceof TCompanyTabFragment) {
            return (TCompanyTabFragment) fragment;
        }
        return fragment;
    }

    /**
     * 获取确认可见的 TCompanyTabFragment
     */
    public TCompanyTabFragment getCurrentCompanyTab() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof TCompanyTabFragment && fragment.isAdded()) {
            return (TCompanyTabFragment) fragment;
        }
        return null;
    }

    /**
     * 获内部 ViewPage 当前索引
     */
    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return 0;
    }

    /**
     * 获取某位置的 Tab Fragment
     */
    public Fragment getFragmentAt(int position) {
        if (CollectionUtils.isOutOfBounds(tabs, position) || pagerAdapter == null) {
            return null;
        }
        // instantiateItem returns the fragment the adapter already holds for this position or
        // creates it through getItem, so callers get the instance attached to the pager rather
        // than just the list entry.
        return (Fragment) pagerAdapter.instantiateItem(viewPager, position);
    }

    /**
     * 获取当前可见的页面
     */
    public Fragment getVisibleFragment() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null || !fragment.isAdded()) {
            return null;
        }
        return fragment;
    }

    /**
     * 获取某个下标的 TCompanyTabFragment
     * <p>
     * 此方法会通过 adapter 调用 getItem 产生真实的 tab
     */
    public TCompanyTabFragment getCompanyTabAt(int index) {
        Fragment fragment = getFragmentAt(index);
        if (fragment instanceof TCompanyTabFragment) {
            return (TCompanyTabFragment) fragment;
        }
        return null;
    }

    /**
     * 判断是否存在多个tab
     */
    public boolean hasMultipleTabs() {
        return tabs != null && tabs.size() > 1;
    }

    /**
     * 刷新全部
     */
    public void refreshAll() {
        // Only the selected company tab reloads now; with three company tabs and tab 1 selected,
        // tab 1 calls onRefresh and tabs 0 and 2 are flagged to load later. Non-company tabs are
        // skipped.
        for (int i = 0; i < tabs.size(); i++) {
            TCompanyTabFragment fragment = getCompanyTabAt(i);
            if (fragment != null) {
                if (i == getCurrentItem()) {
                    fragment.onRefresh();
                } else {
                    fragment.setNeedLoadDataAfterInit(true);
                }
            }
        }
    }

    /**
     * 重置为第一个（默认）tab的样式，用于页面返回顶部
     */
    public void resetToFirstTab() {
        // Position is reset even when there are no tabs, so the next rebuild opens the first tab.
        currentPosition = 0;
        if (null != viewPager && !CollectionUtils.isOutOfBounds(tabs, 0)) {
            // The strip is updated directly as well, because setCurrentItem on the page already
            // shown fires no selection for the binding to pass on.
            navigator.onPageSelected(currentPosition);
            viewPager.setCurrentItem(currentPosition);
        }
    }

    public void setWhiteBackground(boolean isWhiteBackground) {
        // Acts only when the state changes and both views exist; notifyDataSetChanged recreates
        // the title views after the colour switch.
        if (whiteBackground != isWhiteBackground && navigator != null && appBarLayout != null) {
            whiteBackground = isWhiteBackground;
            appBarLayout.setBackgroundColor(
                    ContextCompat.getColor(navigator.getContext(),
                            isWhiteBackground ? R.color.white : R.color.color_F9FAF9));
            navigator.notifyDataSetChanged();
        }
    }

    public void setSlideEnabled(boolean canSlide) {
        if (viewPager == null) {
            return;
        }
        viewPager.setSlide(canSlide);
    }

    /**
     * 更新tab list
     *
     * @param entrance 装修数据实体
     */
    public boolean updateEntrance(TDecorationEntrance entrance) {
        // Returns false without touching anything when the constructor stopped early or the tabs
        // are unchanged, and true after a rebuild, so callers can tell whether the pager was
        // replaced.
        if (navigator == null || magicIndicator == null || invisibleBarrier == null) {
            return false;
        }
        boolean changed = isTabsChanged(entrance);
        if (!changed) {
            return false;
        }
        tabs.clear();
        if (entrance != null && CollectionUtils.isNotEmpty(entrance.tagList)) {
            tabs.addAll(entrance.tagList);
        } else {
            // Without tabs from the entrance a single company-list tab is used, which
            // isSingleCompanyTab recognises so repeated empty entrances do not rebuild.
            tabs.add(new AppDynamicTab("装修公司", "to8to://tbtbuilder/decoration/company/list"));
        }

        // One tab hides the strip and adds 40dp to the barrier: with a 24dp status bar the minimum
        // height is 76dp for several tabs and 116dp for one.
        magicIndicator.setVisibility(hasMultipleTabs() ? View.VISIBLE : View.GONE);
        int minHeight = DensityUtil.dp2px(52) + StatusBarUtil.getStatusBarHeight(magicIndicator.getContext());
        invisibleBarrier.setMinimumHeight(hasMultipleTabs() ? minHeight : minHeight + DensityUtil.dp2px(40));
        navigator.notifyDataSetChanged();
        setupPagerAdapter();
        // Returns to the previously selected index when it still exists, e.g. index 2 survives a
        // change from four tabs to three but not to two.
        if (viewPager != null && !CollectionUtils.isOutOfBounds(tabs, currentPosition)) {
            viewPager.setCurrentItem(currentPosition);
        }
        // Each non-null tab reports a show event with its index and title after every rebuild.
        for (int i = 0; i < tabs.size(); ++i) {
            AppDynamicTab dt = tabs.get(i);
            if (dt == null) {
                continue;
            }
            AppWidgetShowEvent.build().setWidgetUid("topic_tab_btn")
                    .setWidgetIndex(String.valueOf(i))
                    .setWidgetTitle(dt.getTitle())
                    .report();
        }
        return true;
    }

    private boolean isSingleCompanyTab() {
        // Recognises the fallback state built by updateEntrance: exactly one tab whose target is
        // the company-list route.
        return tabs.size() == 1 && TextUtils.equals(tabs.get(0).getTargetUrl(), "to8to://tbtbuilder/decoration/company/list");
    }

    private boolean isTabsChanged(TDecorationEntrance entrance) {
        // An empty or missing entrance counts as a change unless the fallback tab is already
        // shown, so the first call with no entrance rebuilds to the fallback.
        if (entrance == null || !CollectionUtils.isNotEmpty(entrance.tagList)) {
            return !isSingleCompanyTab();
        }
        if (entrance.tagList.size() != tabs.size()) {
            return true;
        }
        AppDynamicTab oldTab;
        AppDynamicTab newTab;
        // Equal lengths are compared position by position, so reordering counts as a change, and a
        // null tab on either side always does.
        for (int i = 0; i < entrance.tagList.size(); i++) {
            oldTab = tabs.get(i);
            newTab = entrance.tagList.get(i);
            if (oldTab == null || newTab == null || !isSameTab(oldTab, newTab)) {
                return true;
            }
        }
        return false;
    }

    private boolean isSameTab(AppDynamicTab oldTab, AppDynamicTab newTab) {
        return TextUtils.equals(oldTab.getTypeId(), newTab.getTypeId())
                && TextUtils.equals(oldTab.getTitle(), newTab.getTitle())
                && TextUtils.equals(oldTab.getTargetUrl(), newTab.getTargetUrl())
                && oldTab.getStyle() == newTab.getStyle()
                && oldTab.getTargetType() == newTab.getTargetType();
    }
}
