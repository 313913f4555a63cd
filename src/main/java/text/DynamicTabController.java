/*
 * Binds a list of dynamic tabs to the activity's tab indicator and ViewPager. setTabs copies the
 * tabs and sets up the TabIndicatorBuilder with title and click callbacks. It also installs a
 * FragmentStatePagerAdapter that builds each page from its tab's target URL through TRoute, and it
 * forwards page selection to the DynamicTabListener. The extras Bundle is shared by every
 * analytics event the tabs report. The constructor, addExtras, applyPageParams and setWidgetUid
 * fill it, and each tab event writes widget_value into it before reporting. The activity's layout
 * must already contain R.id.tabIndicator and R.id.tab_vp.
 */
package text;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.ui.adapter.DynamicTabAdapter;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.page.keys.PageKeys;
import appoint.AppointManager;
import common.CollectionUtils;
import tabtitle.TabTitleView;
import tabindicator.TabIndicatorBuilder;
import tabindicator.TabPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DynamicTabController {
    /**
     * May be null; setTabs then creates a default builder.
     */
    private TabIndicatorBuilder presenter;
    private DynamicTabListener listener;
    private final AppCompatActivity activity;
    private final FragmentManager fragmentManager;
    private final MagicIndicator indicator;
    private final ViewPager viewPager;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Owned copy of the tabs. The callbacks and the adapter read this list each time they run, so
     * they see the latest setTabs contents.
     */
    private final List<AppDynamicTab> tabs = new ArrayList<>();

    /**
     * Analytics parameters merged into every tab event. The constructor's setWidgetUid call makes
     * it non-null from the start.
     */
    private Bundle extras;

    /**
     * When true, shouldShowIndicator returns true whatever the tab count.
     */
    private boolean tabsHidden;

    /**
     * Kept so the next setTabs can remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public DynamicTabController(TabIndicatorBuilder presenter, AppCompatActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
        indicator = activity.findViewById(R.id.tabIndicator);
        viewPager = activity.findViewById(R.id.tab_vp);
        viewPager.setOffscreenPageLimit(2);
        setWidgetUid("index_tab_btn");
    }

    /**
     * Returns null until setTabs installs the adapter. After that, FragmentStatePagerAdapter
     * returns the fragment it already holds for index, or creates one through getItem.
     */
    public Fragment getFragmentAt(int index) {
        if (pagerAdapter != null) {
            return (Fragment) pagerAdapter.instantiateItem(viewPager, index);
        }
        return null;
    }

    /**
     * The first tab whose URL equals targetUrl or contains it wins. Example: with tabs /a?x=1 and
     * /b, target /a gives 0, /b gives 1 and /c gives 0. No match, empty tabs and an empty target
     * all return 0, so a miss looks the same as the first tab.
     */
    public int findTabIndex(String targetUrl) {
        if (ObjectUtil.isEmpty2(tabs) || ObjectUtil.isEmpty2(targetUrl))
            return 0;

        for (int i = 0; i < tabs.size(); i++) {
            final AppDynamicTab tab = tabs.get(i);
            if (TextUtils.equals(tab.getTargetUrl(), targetUrl)
                    || (!TextUtils.isEmpty(tab.getTargetUrl()) && tab.getTargetUrl().contains(targetUrl))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * tabs must be non-null. Its elements are copied, so later changes to the caller's list don't
     * reach the pager until setTabs runs again. Each call rebuilds the adapter and returns to the
     * first page.
     */
    public void setTabs(List<AppDynamicTab> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        if (this.presenter == null) {
            this.presenter = new TabIndicatorBuilder();
        }
        presenter.setActivity(activity).setIndicator(indicator).setViewPager(viewPager).setOnTabClickListener(new TabPageChangeListener.TabClickListener() {
            @Override
            public void onTabClick(View v, int index) {
                // The index comes from the indicator and is checked against the current list
                // before use.
                if (!CollectionUtils.isOutOfBounds(DynamicTabController.this.tabs, index)) {
                    AppDynamicTab item = DynamicTabController.this.tabs.get(index);
                    AppWidgetEvent appWidgetEvent = new AppWidgetEvent("appWidgetShow")
                            .setWidgetIndex(String.valueOf(index));
                    if (extras != null) {
                        // This write stays in the shared extras, so widget_value carries over into
                        // later events until the next tab event overwrites it.
                        extras.putString("widget_value", item.getCount() + "");
                    }
                    appWidgetEvent.setWidgetTitle(item.getTitle());
                    appWidgetEvent.setWidgetUid("dynamic_btn");
                    appWidgetEvent.putAll(extras)
                            .report();
                }
            }
        }).setCallback(new TabIndicatorBuilder.TabCallback() {
            @Override
            public int getTabCount() {
                return DynamicTabController.this.tabs == null ? 0 : DynamicTabController.this.tabs.size();
            }

            @Override
            public void onTitleSet(TabTitleView titleView, int position) {
                if (!CollectionUtils.isOutOfBounds(DynamicTabController.this.tabs, position)) {
                    AppDynamicTab info = DynamicTabController.this.tabs.get(position);
                    if (info != null) {
                        titleView.setText(info.getTitle());
                    }
                }
                // position is captured per title view, so each click selects its own page and
                // reports appWidgetClick.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CollectionUtils.isOutOfBounds(DynamicTabController.this.tabs, position)) {
                            viewPager.setCurrentItem(position);
                            AppDynamicTab info1 = DynamicTabController.this.tabs.get(position);
                            if (info1 != null) {
                                AppWidgetEvent appWidgetEvent = new AppWidgetEvent("appWidgetClick")
                                        .setWidgetIndex(String.valueOf(position));
                                if (extras != null) {
                                    extras.putString("widget_value", info1.getCount() + "");
                                }
                                appWidgetEvent.setWidgetTitle(info1.getTitle());
                                appWidgetEvent.setWidgetUid("dynamic_btn");
                                appWidgetEvent.putAll(extras)
                                        .report();
                            }
                        }
                    }
                });
            }
        }).bind();


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page's fragment is resumed
        // and the others stay started.
        pagerAdapter = new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return DynamicTabController.this.tabs == null ? 0 : DynamicTabController.this.tabs.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                Fragment fragment = null;
                if (!CollectionUtils.isOutOfBounds(DynamicTabController.this.tabs, i)) {
                    AppDynamicTab tab = DynamicTabController.this.tabs.get(i);
                    if (tab != null) {
                        // The listener gets TRoute's raw result, which may be null; in that case
                        // the pager receives an EmptyFragment instead. Fragments created before
                        // setListener is called are not reported.
                        fragment = TRoute.build(tab.getTargetUrl());
                        if (listener != null) {
                            listener.onFragmentCreated(fragment);
                        }
                        return fragment == null ? new DynamicTabAdapter.EmptyFragment() : fragment;
                    }
                    return null;
                } else {
                    return null;
                }
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // The listener from an earlier setTabs call is replaced, so onPageSelected3 is delivered once.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {

                // listener is read at call time, so setListener may come before or after setTabs.
                if (listener != null) {
                    listener.onPageSelected3(index);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Keeps three pages on each side alive, replacing the constructor's limit of 2.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // Example: one tab hides the indicator, two tabs show it, and tabsHidden true shows it
        // even with no tabs.
        indicator.setVisibility(shouldShowIndicator() ? View.VISIBLE : View.GONE);
    }

    public boolean shouldShowIndicator() {
        return tabsHidden ? true : !(tabs == null || tabs.size() <= 1);
    }

    public void selectTab(int index) {
        // Out-of-range indexes are ignored.
        if (viewPager != null && !CollectionUtils.isOutOfBounds(tabs, index)) {
            viewPager.setCurrentItem(index);
        }
    }

    public void selectTabByUrl(String targetUrl) {
        // An unmatched URL selects the first tab, because findTabIndex returns 0 on a miss.
        selectTab(findTabIndex(targetUrl));
    }

    /**
     * Entries from bundle overwrite equal keys already in extras.
     */
    public void addExtras(Bundle bundle) {
        if (extras == null) {
            extras = bundle;
        } else {
            extras.putAll(bundle);
        }
    }

    public void setListener(DynamicTabListener listener) {
        this.listener = listener;
    }

    /**
     * page_uid is always written. A uid containing "company" also adds the current company's id,
     * title and type plus the page version, the same keys WidgetEventBuilder.withCompany sets.
     * These values are read once here, so a later company or city change needs another call.
     */
    public void applyPageParams(String pageUid) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("page_uid", pageUid);
        if (!TextUtils.isEmpty(pageUid) && pageUid.contains("company")) {
            extras.putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId());
            extras.putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName());
            extras.putString("cmp_type", "cmp");
            // new_page when the selected city is in the AB test, otherwise old_page.
            extras.putString(PageKeys.PAGE_VERSION, AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId())?"new_page":"old_page");
        }
    }

    public void setTabsHidden(boolean visible) {
        this.tabsHidden = visible;
    }

    public void setWidgetUid(String widgetUid) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("widget_uid", widgetUid);
    }


    /**
     * onFragmentCreated does nothing by default, so implementers need only onPageSelected3.
     */
    public interface DynamicTabListener {
        void onPageSelected3(int index);

        default void onFragmentCreated(Fragment fragment) {

        }
    }
}
