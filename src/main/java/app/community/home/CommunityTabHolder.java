/*
 * Builds the community tab strip and pager from a server tab list and falls back to three built-in
 * tabs. Each onResume shows the load view, fetches the tabs, chooses selectedIndex and calls
 * setupTabs, which hides the load view and builds a new pager. selectedIndex prefers a pending
 * ActivityResultHolder.homeTabUrl, then the tab the server marks as selected, and otherwise 0. The
 * adapter records the primary page in currentFragment, so refresh start and end are passed on to
 * that page. Bus events of kind 2 switch to the tab whose URL matches. The views are bound in
 * onDestroyView and must be bound before setupTabs runs.
 */
package app.community.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.ui.commontab.CommonTabPager;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.community.ui.adapter.DynamicTabAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import netcallback.ApiCallback;

import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;

import app.model.PairHolder;

import app.ucenter.page.FragmentDelegate;
import app.ucenter.page.RefreshListener;

import pagestatus2.LoadViewHost;

import tabindicator.TabIndicatorBuilder;

public class CommunityTabHolder extends FragmentDelegate {
    private MagicIndicator tabIndicator;
    private ViewPager viewPager;
    private List<AppDynamicTab> tabs;
    /**
     * Set by the adapter each time the primary page changes; it is null until the pager shows a
     * page.
     */
    private Fragment currentFragment;
    /**
     * Starts at 1, the second tab. It is not reset between resumes, so an error with no pending
     * URL keeps the previous index.
     */
    private int selectedIndex = 1;

    public CommunityTabHolder(View fragmentView) {
        super(fragmentView);
        EventDispatcher.getDefault().register(this);
    }

    /**
     * A new list is built on each call, so callers may add to it.
     */
    private List<AppDynamicTab> buildDefaultTabs() {
        List<AppDynamicTab> appDynamicTabs = new ArrayList<>();
        appDynamicTabs.add(new AppDynamicTab("关注", "to8to://tbtbuilder/community/homeFollowingFeed"));
        appDynamicTabs.add(new AppDynamicTab("热门", "to8to://tbtbuilder/community/homeHotFeed"));
        appDynamicTabs.add(new AppDynamicTab("话题", "to8to://tbtbuilder/community/topic/communityTopic"));
        return appDynamicTabs;
    }

    private void setupTabs(final List<AppDynamicTab> tabs) {
        if (fragment instanceof LoadViewHost) {
            ((LoadViewHost) fragment).hideLoadView();
        }
        // The count is captured once, so the pager uses the size the list had at setup time.
        final int tabCount = tabs.size();
        new CommonTabPager<CommonTabPager.TabItem>(this) {
            @NonNull
            @Override
            public View[] getViews() {
                return new View[]{
                        tabIndicator,
                        viewPager,
                };
            }

            @Override
            protected void configureIndicator(TabIndicatorBuilder b) {
                super.configureIndicator(b);
            }

            @Override
            public int getTabCount2() {
                return tabCount;
            }

            @Override
            public String getTabTitle(int position) {
                return tabs.get(position).getTitle();
            }

            @Override
            public void setup(Context c) {
                super.setup(c);
                // Keeps every page alive. For example, 3 tabs give a limit of 2. ViewPager raises
                // values below 1 to 1.
                viewPager.setOffscreenPageLimit(tabCount - 1);
                viewPager.setCurrentItem(selectedIndex);
            }

            @Override
            protected PagerAdapter createPagerAdapter() {
                return new DynamicTabAdapter(CommunityTabHolder.this.fragment.getChildFragmentManager(), tabs) {
                    @Override
                    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                        // Records the visible page for the refresh forwarding in this class.
                        currentFragment = (Fragment) object;
                        super.setPrimaryItem(container, position, object);
                    }
                };
            }
        }.setup(context);
    }

    /**
     * TextUtils.equals also matches when both values are null.
     */
    private static boolean isTabUrl(String url, AppDynamicTab tab) {
        return TextUtils.equals(tab.getTargetUrl(), url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragment instanceof LoadViewHost) {
            ((LoadViewHost) fragment).showLoadView();
        }
        // The config string is passed through unchanged.
        AppConfigApi.getDynamicTabs(context, "7!710!71001!16",
                new ApiCallback<List<AppDynamicTab>>() {
                    @Override
                    public void onError(ApiError error) {
                        // The default tabs are not searched for the pending URL, so a pending URL
                        // forces the first tab instead.
                        if (!TextUtils.isEmpty(ActivityResultHolder.homeTabUrl)) {
                            selectedIndex = 0;
                        }
                        tabs = buildDefaultTabs();
                        setupTabs(tabs);
                    }

                    @Override
                    public void onSuccess(List<AppDynamicTab> data, int total) {
                        // Tabs whose route is invalid are dropped. If none remain, the defaults
                        // are added.
                        if (total > 0) {
                            tabs = CollectionUtils.filter(data,
                                    tab -> isValidTab(tab));
                            if (tabs.size() == 0) {
                                tabs.addAll(buildDefaultTabs());
                                if (!TextUtils.isEmpty(ActivityResultHolder.homeTabUrl)) {
                                    selectedIndex = 0;
                                }
                            } else {
                                if (TextUtils.isEmpty(ActivityResultHolder.homeTabUrl)) {
                                    // For tabs [A, B, C] where B is flagged as selected, the index
                                    // is 1. With no match, find gives null, indexOf(null) gives -1
                                    // and the check below resets the index to 0.
                                    selectedIndex = tabs.indexOf(CollectionUtils.find(tabs, AppDynamicTab::isSelected));
                                } else {
                                    selectedIndex = tabs.indexOf(CollectionUtils.find(tabs, tab -> isPendingSelectedTab(tab)));
                                }
                                if (selectedIndex < 0) {
                                    selectedIndex = 0;
                                }
                            }
                            setupTabs(tabs);
                        } else {
                            if (!TextUtils.isEmpty(ActivityResultHolder.homeTabUrl)) {
                                selectedIndex = 0;
                            }
                            tabs = buildDefaultTabs();
                            setupTabs(tabs);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Clears the pending URL, so it is used by only one load.
                        ActivityResultHolder.homeTabUrl = "";
                    }

                    private boolean isValidTab(AppDynamicTab tab) {
                        // Keeps only tabs whose target URL TRoute accepts as a fragment path.
                        return !TRoute.isInvalidFragmentPath(tab.getTargetUrl());
                    }

                    private boolean isPendingSelectedTab(AppDynamicTab tab) {
                        return TextUtils.equals(ActivityResultHolder.homeTabUrl, tab.getTargetUrl());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Binds the views that setupTabs needs.
        tabIndicator = view.findViewById(R.id.tabIndicator);
        viewPager = view.findViewById(R.id.viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public void onEndRefresh() {
        super.onEndRefresh();
        // Passes the refresh callbacks on only when the current page implements RefreshListener.
        if (currentFragment instanceof RefreshListener) {
            ((RefreshListener) currentFragment).onEndRefresh();
        }
    }

    @Override
    public void onStartRefresh() {
        super.onStartRefresh();
        if (currentFragment instanceof RefreshListener) {
            ((RefreshListener) currentFragment).onStartRefresh();
        }
    }

    @BusSubscribe
    public void onSubTabEvent(PairHolder pair) {
        // Only events whose kind is 2 target this holder's sub tabs. The name field carries the
        // tab URL to switch to.
        if (pair.getKind() != 2) {
            return;
        }
        String tabUrl = pair.getName();
        if (TextUtils.isEmpty(tabUrl)) {
            return;
        }
        final String finalTabUrl = tabUrl;
        // A URL that matches no tab leaves the page unchanged, and so does an unbound ViewPager.
        AppDynamicTab curTab = CollectionUtils.find(tabs,
                tab -> isTabUrl(finalTabUrl, tab));
        if (curTab != null) {
            int index = tabs.indexOf(curTab);
            if (index != -1 && viewPager != null) {
                viewPager.setCurrentItem(index);
            }
        }
    }
}
