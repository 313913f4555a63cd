/*
 * Shows the discovery screen: a title indicator over a pager whose pages are a nearby list, a
 * follow list and, when the society tab is switched on, a third page. refreshTabTitles rebuilds
 * tabTitleModels, the list both the pager adapter and the indicator read, and the page change
 * listener remembers the last chosen model. On a ConfigChangedEvent the titles are rebuilt, the
 * adapter notified and the pager moved back to the remembered model or to position 1. A
 * LiveRefreshEvent of type 0 asks the current page to refresh everything.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.R;
import com.raltedex.live.appview.pagerindicator.LiveHomeTitleTab;
import com.raltedex.live.config.AppRuntimeConfig;
import com.raltedex.live.event.LiveRefreshEvent;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.module.common.event.ConfigChangedEvent;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.utils.u;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class LiveMainDiscoveryView extends BaseAppView
{

    private LiveMainHomeTitleView titleView;
    private FViewPager contentPager;

    /**
     * Holds two entries, or three when the society tab is open; positions match pager pages and
     * indicator tabs.
     */
    private List<HomeTabTitleModel> tabTitleModels = new ArrayList<>();
    private HomeTabTitleModel selectedTabModel;//用以记录最近一次选中的界面模型数据
    /**
     * Pages by adapter position, written each time getView builds one; a position may hold null
     * for the society page.
     */
    private SparseArray<View> tabViews = new SparseArray<>();

    /**
     * initViews must run first because the other steps use titleView and contentPager, and
     * refreshTabTitles runs before initViewPager so the adapter receives filled titles. The field
     * initializers, including pagerAdapter and pageChangeListener, have already run after super,
     * so both exist here.
     */
    public LiveMainDiscoveryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
        refreshTabTitles();
        initTitleIndicator();
        initViewPager();
    }

    private void initViewPager()
    {
        pagerAdapter.getDataHolder().a(tabTitleModels);
        // With at most three pages, a limit of 2 keeps every page alive whichever one is current.
        contentPager.setOffscreenPageLimit(2);
        contentPager.setAdapter(pagerAdapter);
        // Starts on the follow page at index 1.
        contentPager.setCurrentItem(1);
    }


    private void initViews()
    {
        setContentView(R.layout.view_live_main_home);
        titleView = (LiveMainHomeTitleView) findViewById(R.id.view_title);
        contentPager = (FViewPager) findViewById(R.id.vpg_content);
        contentPager.addOnPageChangeListener(pageChangeListener);
        //发现页只保留顶部指示器
        titleView.getViewSearch().setVisibility(View.GONE);
        titleView.getViewMsg().setVisibility(View.GONE);
        u.g(contentPager, u.b(titleView));
    }

    private EventSubscriber<ConfigChangedEvent> commonEventListener = new EventSubscriber<ConfigChangedEvent>()
    {
        @Override
        public void onEvent(ConfigChangedEvent event)
        {
            refreshTabTitles();
            // Titles are rebuilt before the adapter is notified so it sees the new count;
            // selection is restored last.
            pagerAdapter.notifyDataSetChanged();
            restoreSelectedTab();
        }
    }.register(this);
    private EventSubscriber<LiveRefreshEvent> tabRefreshListener = new EventSubscriber<LiveRefreshEvent>()
    {
        @Override
        public void onEvent(LiveRefreshEvent event)
        {
            // Only type 0 is handled; the society page's null entry fails the instanceof check and
            // is skipped, and any exception during the refresh is printed rather than thrown.
            if (event.type == 0)
            {
                try
                {
                    int position = contentPager.getCurrentItem();
                    // Pages are looked up by adapter position as recorded when they were built.
                    View view = tabViews.get(position);
                    if (view instanceof LiveTabBaseView)
                        ((LiveTabBaseView) view).onRefreshAll();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }.register(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            // Stores the model object, not the index, so restoreSelectedTab can find it after the
            // list changes.
            selectedTabModel = tabTitleModels.get(position);
        }
    };


    private FPagerAdapter<HomeTabTitleModel> pagerAdapter = new FPagerAdapter<HomeTabTitleModel>(getActivity())
    {
        @Override
        public View getView(ViewGroup parent, int position)
        {
            View view;
            switch (position)
            {
                case 0:
                    view = new LiveTabNearbyView(getActivity(), null);
                    break;

                case 1:
                    view = new LiveTabFollowView(getActivity(), null);
                    break;
                case 2:
                    // With the society tab on and a non-empty title no page is built here; with it
                    // on but the title empty, refreshTabTitles uses the default society title and
                    // this branch builds a category page instead.
                    if (AppRuntimeConfig.getSocietyTabOpen() == 1
                            && !TextUtils.isEmpty(AppRuntimeConfig.getSocietyTabTitle()))
                    {//社会栏目开启时不创建页面
                        view = null;
                    } else
                    {
                        view = new LiveTabCategoryView(getActivity(), null);
                        ((LiveTabCategoryView) view).setTabTitleModel(tabTitleModels.get(position));
                    }
                    break;
                default:
                    view = new LiveTabCategoryView(getActivity(), null);
                    ((LiveTabCategoryView) view).setTabTitleModel(tabTitleModels.get(position));
                    break;
            }
            // A rebuilt page replaces the older entry for its position and adds another pull
            // condition below.
            tabViews.put(position, view);
            if (view instanceof LiveTabBaseView)
            {
                View ignoreView = ((LiveTabBaseView) view).getViewPagerIgnorePullView();
                if (ignoreView != null)
                {
                    contentPager.addPullCondition(new com.sd.lib.viewpager.b.b_2(ignoreView));
                }
            }
            return view;
        }
    };

    private void refreshTabTitles()
    {
        //先清空
        tabTitleModels.clear();
        //1.把"最新"模型加入第一个
        HomeTabTitleModel firstTab = new HomeTabTitleModel();
        firstTab.setTitle(getResources().getString(R.string.live_tab_new_text));
        tabTitleModels.add(firstTab);

        //2.添加关注栏目
        HomeTabTitleModel threadTab = new HomeTabTitleModel();
        threadTab.setTitle(getResources().getString(R.string.live_tab_follow_text));
        tabTitleModels.add(threadTab);

        // When the society tab is off, the list stops at two titles.
        if (AppRuntimeConfig.getSocietyTabOpen() != 1)
            return;
        //3.根据配置加入社会栏目
        HomeTabTitleModel fourthTab = new HomeTabTitleModel();
        String society = AppRuntimeConfig.getSocietyTabTitle();
        fourthTab.setTitle(TextUtils.isEmpty(society) ? getResources().getString(R.string.live_tab_society) : society);
        tabTitleModels.add(fourthTab);
    }

    private void initTitleIndicator()
    {
        com.sd.lib.indicator.b.a_2 indicatorAdapter = new com.sd.lib.indicator.b.a_2()
        {
            @Override
            protected com.sd.lib.indicator.c.a_2 b(int i, ViewGroup viewGroup)
            {
                // Each indicator tab shows the title model for its index, with the location menu
                // hidden.
                LiveHomeTitleTab tab = new LiveHomeTitleTab(getActivity());
                HomeTabTitleModel titleModel = com.sd.lib.utils.b_2.a(tabTitleModels, i);
                tab.setData(titleModel);
                tab.setLocationMenuVisible(false);
                return tab;
            }
        };
        titleView.setViewPager(contentPager);
        titleView.setAdapter(indicatorAdapter);
    }

    private void restoreSelectedTab()
    {//恢复用户选择的栏目
        // indexOf goes by HomeTabTitleModel.equals; when the model is no longer found, or none has
        // been selected yet, the follow page at 1 is used.
        int position = tabTitleModels.indexOf(selectedTabModel);

        if (position < 0)
            position = 1;

        contentPager.setCurrentItem(position);
    }


}
