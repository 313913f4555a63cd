/*
 * Hosts the home screen: a title bar with a tab indicator above a pager of tab pages, starting on
 * the live tab. The constructor calls initView, which fills the shared tabTitleModels list with
 * three entries (city, live, follow) and hands it to both the pager adapter and the indicator
 * adapter, so the list index is the page position. Each built tab view is stored in pageViews
 * under its position, where the page listener and the refresh event look it up.
 * LiveTabRefreshManager is told which tab is current and is resumed or paused with the host
 * activity.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import lib.event.bus.core.EventSubscriber;

import com.amap.api.location.AMapLocation;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveChatC2CActivity;
import com.raltedex.live.activity.LocationSelectActivity;
import com.raltedex.live.appview.pagerindicator.LiveHomeTitleTab;
import com.raltedex.live.config.AppRuntimeConfig;
import com.raltedex.live.dialog.HomeMenuDialog;
import com.raltedex.live.event.TabRefreshEvent;
import com.raltedex.live.event.LiveFilterEvent;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.module.common.location.LocationManager;
import com.raltedex.live.module.common.location.LocationListener;
import com.raltedex.live.activity.LiveSearchUserActivity;
import com.raltedex.module_small_video.appview.SMVVideoListView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.dialoger.c.o;
import com.sd.lib.utils.u;
import com.sd.lib.viewpager.FViewPager;
import com.sd.lib.viewpager.b.b_2;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveMainHomeView extends FControlView
{

    private LiveMainHomeTitleView titleView;
    private FViewPager viewPager;

    /**
     * Shared by the pager adapter, the indicator and the page listener; element 0 is replaced in
     * place when a location result arrives.
     */
    private List<HomeTabTitleModel> tabTitleModels = new ArrayList<>();
    /**
     * Stays null until a page-selection callback sets it.
     */
    private HomeTabTitleModel selectTitleModel;
    /**
     * Keys are String.valueOf(position); a rebuilt page overwrites its earlier entry.
     */
    private Map<String, View> pageViews = new HashMap<>();

    /**
     * Position 1 is the live tab, the second model that initTabs adds.
     */
    private static final int DEFAULT_PAGE_INDEX = 1;
    /**
     * Starts at the default so getView can register the live tab as current before any page is
     * selected.
     */
    private int currentPage = DEFAULT_PAGE_INDEX;

    public LiveMainHomeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void openChat()
    {
        Intent intent = new Intent(getActivity(), LiveChatC2CActivity.class);
        getActivity().startActivity(intent);
    }

    private void openSearch()
    {
        LiveSearchUserActivity.start(getActivity());
    }

    /**
     * On selection, records the page, points the refresh manager at that tab if it is built, and
     * updates the selected model.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageSelected(int page)
        {
            currentPage = page;

            if (pageViews.containsKey(String.valueOf(page)))
            {
                View view = pageViews.get(String.valueOf(page));
                // Small video list views are left out even when they extend LiveTabBaseView, so
                // they never become the refresh manager's current tab.
                if (view instanceof LiveTabBaseView && !(view instanceof SMVVideoListView))
                {
                    LiveTabRefreshManager.getInstance().setCurrentTab((LiveTabBaseView) view);
                }
            }

            // Page number and list index match because both adapters read tabTitleModels by
            // position.
            selectTitleModel = tabTitleModels.get(page);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
        }
    };

    private void initTabs()
    {
        tabTitleModels.clear();

        //城市

        String city;
        boolean locationFlag;
        // With no saved city, the title comes from LocationManager, or the fixed fallback title
        // when that is empty; either value is saved at once and marks the city as found here.
        if (TextUtils.isEmpty(LiveFilterModel.get().getCity()))
        {
            city = LocationManager.getInstance().getLocation();
            if (TextUtils.isEmpty(city))
            {
                city = "热门";
            }
            LiveFilterModel.get().setCity(city).save();

            locationFlag = true;
        } else
        {
            city = LiveFilterModel.get().getCity();
            locationFlag = false;
        }

        // The city tab is always first, which the adapter and tab click code rely on as position
        // 0.
        HomeTabTitleModel city_item = new HomeTabTitleModel();
        city_item.setTitle(city);
        city_item.setClassified_id(-5);
        tabTitleModels.add(city_item);

        //直播

        HomeTabTitleModel model_live = new HomeTabTitleModel();
        model_live.setTitle(getResources().getString(R.string.live_tab_live));
        model_live.setClassified_id(-6);
        tabTitleModels.add(model_live);

        //关注

        HomeTabTitleModel model_follow = new HomeTabTitleModel();
        model_follow.setTitle(getResources().getString(R.string.live_tab_follow_text));
        tabTitleModels.add(model_follow);

        // 定位
        if (city.equals("热门") && locationFlag)
        {
            LocationManager.getInstance().startLocation(new LocationListener()
            {
                @Override
                public void onResult(AMapLocation location, boolean success)
                {
                    // The result is ignored when it carries no province, so the fallback title
                    // stays.
                    if (TextUtils.isEmpty(location.getProvince()))
                    {
                        return;
                    }
                    // Removing and re-adding at index 0 keeps the same model object at position 0
                    // with the province as its title; the list is then handed to the adapter
                    // again.
                    HomeTabTitleModel city_item = tabTitleModels.remove(0);
                    city_item.setTitle(location.getProvince());
                    tabTitleModels.add(0, city_item);
                    pagerAdapter.getDataHolder().a(tabTitleModels);

                    // Saving the province makes the next initTabs take the saved-city branch, so
                    // no further request starts.
                    LiveFilterModel.get().setCity(location.getProvince()).save();
                }
            });
        }
    }

    /**
     * Chat and search open activities, and "more" shows a menu dialog anchored to the title view.
     */
    private void initTitleCallback()
    {
        titleView.setCallback(new LiveMainHomeTitleView.Callback()
        {
            @Override
            public void onClickChat(View v)
            {
                openChat();
            }

            @Override
            public void onClickSearch(View v)
            {
                openSearch();
            }

            @Override
            public void onClickMore(View v)
            {
                com.sd.lib.dialoger.d.a_2 dialoger = new HomeMenuDialog(getActivity());
                dialoger.a(new o());
                dialoger.target().a(titleView, TargetDialoger.Position.BottomOutside);
            }
        });
    }

    private void initViewPager()
    {
        // tabTitleModels must already be filled by initTabs at this point.
        pagerAdapter.getDataHolder().a(tabTitleModels);

        // With three tabs and the pager starting in the middle, a limit of 2 keeps all three pages
        // built once created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // The page listener is already attached, so this initial selection reaches it.
        viewPager.setCurrentItem(DEFAULT_PAGE_INDEX);
        j.d("initViewPager:" + DEFAULT_PAGE_INDEX);
    }

    /**
     * Creates each page by position: 0 location, 1 live, 2 follow, and any later position a
     * category view bound to its model, except position 3 when the society tab is enabled and
     * titled.
     */
    private FPagerAdapter<HomeTabTitleModel> pagerAdapter = new FPagerAdapter<HomeTabTitleModel>(getActivity())
    {
        @Override
        public View getView(ViewGroup parent, int position)
        {
            LiveTabBaseView tabView = null;

            switch (position)
            {
                case 0:
                    tabView = new LiveTabLocationView(getActivity(), null);
                    break;
                case 1:
                    tabView = new LiveTabLiveView(getActivity(), null);
                    break;
                case 2:
                    tabView = new LiveTabFollowView(getActivity(), null);
                    break;
                default:

                    if (position == 3 && AppRuntimeConfig.getSocietyTabOpen() == 1 && !TextUtils.isEmpty(AppRuntimeConfig.getSocietyTabTitle()))
                    {
                        // no category page at this position while the sociaty module is open
                    } else
                    {
                        tabView = new LiveTabCategoryView(getActivity(), null);
                        ((LiveTabCategoryView) tabView).setTabTitleModel(tabTitleModels.get(position));
                    }

            }

            // Only the default tab, and only while it is still current, is registered here; later
            // switches go through onPageSelected.
            if (position == DEFAULT_PAGE_INDEX && tabView instanceof LiveTabBaseView && position == currentPage)
            {
                LiveTabRefreshManager.getInstance().setCurrentTab(tabView);
            }

            // Stores the inner tab, not the wrapper below, so the listener and the refresh event
            // can cast it to LiveTabBaseView.
            pageViews.put(String.valueOf(position), tabView);

            if (tabView instanceof LiveTabBaseView)
            {
                // A tab that returns a view here has that view registered with the pager as a pull
                // condition.
                View viewPagerIgnorePullView = tabView.getViewPagerIgnorePullView();
                if (viewPagerIgnorePullView != null)
                {
                    viewPager.addPullCondition(new b_2(viewPagerIgnorePullView));
                }
            }
            // The pager shows a new FrameLayout around each tab, not the tab itself.
            FrameLayout fl = new FrameLayout(getActivity());
            u.l(fl, u.b(titleView));
            fl.addView(tabView);
            return fl;
        }
    };

    /**
     * Example: on page 1, tapping tab 0 switches to it; tapping tab 0 again while it is shown
     * opens the location picker.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The tag is the Integer position set by the indicator adapter.
            int position = (int) v.getTag();
            if (viewPager.getCurrentItem() == position && position == 0)
            {
                Activity activity = getActivity();
                Intent intent = new Intent(activity, LocationSelectActivity.class);
                activity.startActivity(intent);

            } else
            {
                viewPager.setCurrentItem(position);
            }
        }
    };

    /**
     * Builds one title tab per position from tabTitleModels; only position 0 shows the location
     * menu, and each tab is tagged with its position for the click listener.
     */
    private com.sd.lib.indicator.b.a_2 indicatorAdapter = new com.sd.lib.indicator.b.a_2()
    {
        @Override
        protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent)
        {
            LiveHomeTitleTab tab = new LiveHomeTitleTab(getActivity());
            tab.setData(com.sd.lib.utils.b_2.a(tabTitleModels, position));
            tab.setLocationMenuVisible(position == 0);
            tab.setTag(position);
            tab.setOnClickListener(tabClickListener);
            return tab;
        }
    };

    /**
     * Runs before initViewPager, so the indicator is linked to the pager before the adapter is
     * set.
     */
    private void initIndicator()
    {
        titleView.setViewPager(viewPager);
        titleView.setAdapter(indicatorAdapter);
    }

    /**
     * Can return null before any page has been selected.
     */
    public HomeTabTitleModel getSelectTitleModel()
    {
        return selectTitleModel;
    }

    /**
     * Resuming and stopping the host activity resumes and pauses tab refreshing through the
     * refresh manager.
     */
    @Override
    public void onActivityResumed(Activity activity)
    {
        resumeTabs();
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        pauseTabs();
    }

    /**
     * Order matters: the page listener is added before the pager opens on the default page, and
     * initTabs fills the list before initIndicator and initViewPager use it.
     */
    protected void initView()
    {
        setContentView(R.layout.view_live_main_home);

        titleView = (LiveMainHomeTitleView) findViewById(R.id.view_title);
        viewPager = (FViewPager) findViewById(R.id.vpg_content);
        viewPager.addOnPageChangeListener(pageChangeListener);

        initTitleCallback();
        initTabs();
        initIndicator();
        initViewPager();
    }

    /**
     * On a filter change, retitles the city tab already shown in the indicator by changing its
     * model and setting it again; nothing happens if tab 0 has not been created.
     */
    private EventSubscriber<LiveFilterEvent> cityEventListener = new EventSubscriber<LiveFilterEvent>()
    {
        @Override
        public void onEvent(LiveFilterEvent event)
        {
            String city = event.model.getCity();

            com.sd.lib.indicator.c.a_2 itemView = titleView.getTabItem(0);
            if (itemView != null)
            {
                LiveHomeTitleTab tab = (LiveHomeTitleTab) itemView;
                HomeTabTitleModel model = tab.getData();
                model.setTitle(city);
                tab.setData(model);
            }
        }
    }.register(this);

    /**
     * Only type 0 is handled: the tab on the current page reloads all its data.
     */
    private EventSubscriber<TabRefreshEvent> refreshEventListener = new EventSubscriber<TabRefreshEvent>()
    {
        @Override
        public void onEvent(TabRefreshEvent event)
        {
            if (event.type == 0)
            {
                try
                {
                    int index = viewPager.getCurrentItem();
                    // The tab built for the current index is taken from the page map; a page with
                    // no built tab makes the call fail, which is caught and only logged.
                    LiveTabBaseView tabView = (LiveTabBaseView) pageViews.get(String.valueOf(index));
                    tabView.onRefreshAll();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }.register(this);

    /**
     * Called from onActivityResumed and also public for callers.
     */
    public void resumeTabs()
    {
        LiveTabRefreshManager.getInstance().resume();
    }

    /**
     * Called from onActivityStopped and also public for callers.
     */
    public void pauseTabs()
    {
        LiveTabRefreshManager.getInstance().pause();
    }
}
