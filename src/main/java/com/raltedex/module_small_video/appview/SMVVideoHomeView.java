/*
 * Hosts two video list pages, follow and recommend, in a view pager with a tab indicator, and
 * opens on recommend. Selecting a page marks that list active and the other one inactive.
 * `SwipeStateEvent` toggles the indicator depending on whether the menu is OpenRight. A
 * `VideoRemovedEvent` whose source matches this activity removes the video from the current page,
 * and the page is reloaded when `removeVideo` returns 0. Only the recommend page receives the
 * `LocalActivityManager`.
 */
package com.raltedex.module_small_video.appview;

import android.app.LocalActivityManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.module.smv.event.SwipeStateEvent;
import app.module.smv.event.VideoRemovedEvent;
import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.R;
import com.raltedex.live.appview.pagerindicator.LiveHomeTitleTab;
import com.raltedex.live.appview.pagerindicator.LiveSmvHomeTitleTab;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SMVVideoHomeView extends FViewGroup {

    private FViewPager viewPager;
    private PagerIndicator indicator;

    private SMVVideoFollowView followView;
    private SMVVideoRecommandView recommendView;
    private List<HomeTabTitleModel> titles = new ArrayList<>();
    /**
     * Position `TAB_FOLLOW` returns the follow view and every other position returns the recommend
     * view, so the same two instances built in `initViews` are reused rather than recreated.
     */
    private FPagerAdapter<HomeTabTitleModel> pagerAdapter = new FPagerAdapter<HomeTabTitleModel>() {
        @Override
        public View getView(ViewGroup container, int position) {
            if (position == TAB_FOLLOW) {
                return followView;
            } else {
                return recommendView;
            }
        }
    };

    /**
     * Registered with the host activity during field initialization. The flag passed with
     * `indicator` to `u.a` is false exactly while the new state is OpenRight.
     */
    private final EventSubscriber<SwipeStateEvent> swipeMenuEvent = new EventSubscriber<SwipeStateEvent>() {
        @Override
        public void onEvent(SwipeStateEvent event) {
            final boolean show = event.state == SwipeMenu.State.OpenRight;
            u.a(indicator, !show);
        }
    }.register(getActivity());

    /**
     * These positions follow the order of `titles`: entry 0 is the follow page and entry 1 the
     * recommend page.
     */
    private static final int TAB_FOLLOW = 0;
    private static final int TAB_RECOMMEND = 1;

    public SMVVideoHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.smv_view_home);
        initViews();
        initTabs();
    }

    private void initViews() {
        viewPager = findViewById(R.id.vpg_content);
        indicator = findViewById(R.id.view_pager_indicator);
        u.g(indicator, e_2.e());
        // Both pages are built in code with the activity context and no attributes, rather than
        // taken from the layout.
        followView = new SMVVideoFollowView(getActivity(), null);
        recommendView = new SMVVideoRecommandView(getActivity(), null);
    }

    private void initTabs() {
        // The number of entries sets the number of pages; the entries must stay in the order of
        // `TAB_FOLLOW` and `TAB_RECOMMEND`.
        final List<String> tabs = Arrays.asList(
                "",
                ""
        );
        for (String item : tabs) {
            HomeTabTitleModel model = new HomeTabTitleModel();
            model.setTitle(item);
            titles.add(model);
        }

        // Each tab is built from the title at its position, with the location menu hidden.
        com.sd.lib.indicator.b.a_2 adapter = new com.sd.lib.indicator.b.a_2() {
            @Override
            protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup container) {
                final LiveHomeTitleTab tab = new LiveSmvHomeTitleTab(getActivity());
                tab.setData(b_2.a(titles, position));
                tab.setLocationMenuVisible(false);
                return tab;
            }
        };

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                followView.setActive(position == TAB_FOLLOW);
                recommendView.setActive(position == TAB_RECOMMEND);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        indicator.setViewPager(viewPager);
        indicator.setAdapter(adapter);

        // The titles go to the adapter's data holder before the adapter is set on the pager.
        pagerAdapter.getDataHolder().a(titles);

        viewPager.setAdapter(pagerAdapter);
        // This runs after the page listener is added, so moving from 0 to recommend fires
        // `onPageSelected` and activates recommend while deactivating follow.
        viewPager.setCurrentItem(TAB_RECOMMEND);
    }

    private EventSubscriber<VideoRemovedEvent> activityEvent = new EventSubscriber<VideoRemovedEvent>() {
        @Override
        public void onEvent(VideoRemovedEvent event) {
            // Events whose source is another activity's simple name are ignored.
            if (!getActivity().getClass().getSimpleName().equals(event.source)) {
                return;
            }

            final int current = viewPager.getCurrentItem();
            SMVVideoListView view;
            if (current == TAB_RECOMMEND) {
                view = recommendView;
            } else if (current == TAB_FOLLOW) {
                view = followView;
            } else {
                return;
            }

            // A result of 0 means no neighbouring item was found after removal, so the page
            // reloads with `refresh(false)`.
            if (view.controlView.removeVideo(event.video) == 0) {
                view.refresh(false);
            }
        }
    }.register(this);


    public void setLocalActivityManager(LocalActivityManager manager) {
        // The follow page never gets a manager, which matches its horizontal swipes being turned
        // off.
        recommendView.setLocalActivityManager(manager);
    }
}
