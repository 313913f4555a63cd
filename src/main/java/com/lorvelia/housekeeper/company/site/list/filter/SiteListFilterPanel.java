/*
 * Drives a three-tab filter bar for a site list: tab 0 opens a two-column area/community popup
 * built on RecyclerViews, and tabs 1 and 2 reuse one FilterPopupController to show single-choice
 * grids of styles and stages. Filter options arrive through updateFilterData, which refills the
 * shared area, address, stage and style lists in place and puts a default entry first in each.
 * User choices flow back out through SiteListFilterListener, while TabFilter keeps the tab labels
 * and the selected index for each tab. updateFilterData may run before or after the popups are
 * first built, because the adapters are created lazily from those same list objects.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import common.ToastUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenor.tmui.common.filter.FilterCallback;
import com.obtenor.tmui.common.filter.FilterItem;
import com.obtenor.tmui.common.filter.FilterPopupController;
import com.obtenor.tmui.common.filter.FilterPopupWindow;
import com.obtenor.tmui.common.filter.TabFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.DensityUtil;


/**
 * Also acts as the community list's click listener, so onAddressSelected receives every community
 * pick made in the popup.
 */
public class SiteListFilterPanel extends DropDownHelper implements TCommunityFilterAdapter.OnCommunityClickListener {
    private final View filterLine;
    private final List<String> tabTitles;
    private final TabFilter tabFilter;
    private final FilterPopupController filterPanel;
    private final Activity activity;
    private SiteListFilterListener listener;
    private TAreaFilterAdapter areaAdapter;
    private TCommunityFilterAdapter communityAdapter;
    private FilterPopupWindow areaPopup;
    /**
     * TextView of the most recently selected tab; onAddressSelected writes the chosen community
     * name into it.
     */
    private TextView selectedTabView;
    /**
     * Set from outside through setConfigReady; only isStyleConfigPending reads it, so a ready flag
     * with an empty style list still counts as loaded.
     */
    private boolean configReady;
    /**
     * These four lists are final and are only cleared and refilled, so the instances handed to the
     * adapters and the filter panel stay the same objects across updates.
     */
    private final List<TSiteListFilterItem.Area> areas = new ArrayList<>();
    private final List<TSiteListFilterItem.Address> addresses = new ArrayList<>();
    private final List<TSiteListFilterItem.Stage> stages = new ArrayList<>();
    private final List<TSiteListFilterItem.Style> styles = new ArrayList<>();
    /**
     * Synthetic "all" area with townid 0, created on first use and kept at index 0 of areas;
     * updateAddresses(0) points its address field at the shared addresses list.
     */
    private TSiteListFilterItem.Area currentArea;

    public SiteListFilterPanel(Activity activity) {
        this.activity = activity;
        this.filterLine = activity.findViewById(R.id.filter_line);
        // Tab titles come from a string array resource that must hold at least three entries,
        // since the tabs below read indexes 0, 1 and 2.
        this.tabTitles = Arrays.asList(activity.getResources().getStringArray(R.array.company_site_list_filter_data));
        this.tabFilter = new TabFilter();
        // The controller is anchored on filterLine, the same view the area popup is shown against.
        this.filterPanel = new FilterPopupController(activity, this.filterLine);

        // Registered before any data is bound, so stage items already have a provider the first
        // time tab 2 is bound.
        this.filterPanel.getFilterAdapter().registerItemProvider(new StageFilterProvider());

        this.tabFilter.setListener(new TabFilter.TabFilterListener() {
            @Override
            public void onTabExpand() {
                // Tab 0 uses its own area popup, so the shared filter panel is only shown for the
                // other tabs.
                if (tabFilter.getSelectedTab() != 0) {
                    filterPanel.show();
                }
            }

            @Override
            public void onTabCollapse() {
                filterPanel.dismiss();
                // Whatever its argument, setPopupVisible dismisses the area popup if it is
                // showing.
                setPopupVisible(false);
            }

            @Override
            public void onTabSelected(int index, @NonNull TextView tabView) {
                selectedTabView = tabView;
                // Switching to tab 1 or 2 closes a showing area popup, and switching to tab 0
                // closes the shared filter panel instead, so only one of the two is up at a time.
                if (tabFilter.getSelectedTab() != 0) {
                    setPopupVisible(true);
                } else {
                    filterPanel.dismissPopup(true);
                }

                // The index picks the content: 0 builds or reshows the community popup, 1 binds
                // styles and 2 binds stages; any other index only notifies the listener.
                if (index == 0) {
                    showCommunityPopup();
                } else if (index == 1) {
                    loadStyleFilter();
                } else if (index == 2) {
                    loadStageFilter();
                }

                if (listener != null) {
                    listener.onTabItemClick(index, tabView.getText().toString());
                }
            }
        });

        this.tabFilter
                .addTab((TextView) activity.findViewById(R.id.tv_filter_1), this.tabTitles.get(0))
                .addTab((TextView) activity.findViewById(R.id.tv_filter_2), this.tabTitles.get(1))
                .addTab((TextView) activity.findViewById(R.id.tv_filter_3), this.tabTitles.get(2))
                .build();

        this.filterPanel.setListener(new FilterCallback() {
            @Override
            public void onAllSelectedChanged(boolean selected) {
                // INVISIBLE hides the line but keeps its layout space.
                filterLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                tabFilter.setAllSelected(selected);
            }

            @Override
            public void onItemChanged(int index, FilterItem item) {
                int selectedTab = tabFilter.getSelectedTab();
                // Tab 0 never feeds this panel, so only style and stage picks update a tab.
                if (selectedTab != 0) {
                    tabFilter.updateItem(index, item);
                }

                if (listener != null) {
                    // Tab 1 reports to onStyleItemClick and tab 2 to onProcessItemClick.
                    if (selectedTab == 1) {
                        listener.onStyleItemClick((TSiteListFilterItem.Style) item);
                    } else if (selectedTab == 2) {
                        listener.onProcessItemClick((TSiteListFilterItem.Style) item);
                    }
                }
            }
        });
    }

    /**
     * Builds the popup only on first use and afterwards just reshows it, so the listeners and
     * adapters set here persist across openings.
     */
    private void showCommunityPopup() {
        if (areaPopup == null) {
            View panel = LayoutInflater.from(activity).inflate(R.layout.company_site_community_filter_layout, null);
            // A tap on the panel root closes the popup, clears the tab selection and dismisses the
            // filter panel.
            panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPopupVisible(false);
                    tabFilter.reset();
                    filterPanel.dismissPopup(true);
                }
            });

            RecyclerView areaRecyclerView = panel.findViewById(R.id.community_filter_area);
            RecyclerView communityRecyclerView = panel.findViewById(R.id.community_filter_community);

            areaAdapter = ensureAreaAdapter();
            areaAdapter.setOnItemClickListener(new TAreaFilterAdapter.OnAreaClickListener() {
                @Override
                public void onAreaSelected(TSiteListFilterItem.Area item) {
                    // Selecting an area highlights it, refills the community list with that area's
                    // addresses (all areas' addresses for townid 0) and tells the community
                    // adapter which area it now lists; notifyAdapters then redraws both lists.
                    areaAdapter.updateSelectedId(item.townid);
                    updateAddresses(item.townid);
                    if (communityAdapter != null) {
                        communityAdapter.updateCurrArea(item);
                    }
                    notifyAdapters();
                }
            });

            areaRecyclerView.setLayoutManager(new LinearLayoutManager(areaRecyclerView.getContext()));
            areaRecyclerView.setAdapter(areaAdapter);

            communityAdapter = ensureCommunityAdapter();
            communityAdapter.setOnItemClickListener(this);

            communityRecyclerView.setLayoutManager(new LinearLayoutManager(areaRecyclerView.getContext()));
            communityRecyclerView.setAdapter(communityAdapter);
            // The community list starts under the synthetic all area, matching the merged
            // addresses loaded by updateFilterData.
            communityAdapter.updateCurrArea(getOrCreateAllArea());

            areaPopup = new FilterPopupWindow(activity);
            areaPopup.setContentView(panel);
        }
        showDropDown(areaPopup, filterLine);
    }

    /**
     * Stages use one column with no margin or padding; the tab's stored selection is reapplied,
     * with -1 as the fallback when tab 2 has none.
     */
    private void loadStageFilter() {
        filterPanel.setSpanCount(1);
        filterPanel.setHorizontalMargin(0);
        filterPanel.setVerticalPadding(0);
        filterPanel.bindFilterDataSingleMode(stages);
        filterPanel.selectItem(tabFilter.getSelectedIndexes().get(2, -1));

        // Once any stage data has arrived the list holds at least the default entry, so an empty
        // list means no stage data yet and only a toast is shown.
        if (stages.size() == 0) {
            ToastUtils.show("\u52a0\u8f7d\u7b5b\u9009\u914d\u7f6e\u4e2d\uff0c\u8bf7\u7a0d\u540e");
        }
    }

    /**
     * Styles use a four-column grid with a 10dp horizontal margin and 15dp vertical padding, both
     * converted to pixels; the selection is restored as for stages, using tab index 1.
     */
    private void loadStyleFilter() {
        filterPanel.setSpanCount(4);
        filterPanel.setHorizontalMargin(DensityUtil.dp2px(10));
        filterPanel.setVerticalPadding(DensityUtil.dp2px(15));
        filterPanel.bindFilterDataSingleMode(styles);
        filterPanel.selectItem(tabFilter.getSelectedIndexes().get(1, -1));

        // Unlike the stage tab, no toast appears once setConfigReady(true) was called, even if
        // there are no styles.
        if (isStyleConfigPending()) {
            ToastUtils.show("\u52a0\u8f7d\u7b5b\u9009\u914d\u7f6e\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
    }

    /**
     * Reapplies a community selection after the area list is reloaded: it finds the area whose
     * townid equals the area adapter's selected id, then the address in that area whose id equals
     * the community adapter's selected id.
     */
    private void restoreSelectedArea() {
        TAreaFilterAdapter areaAdapter = ensureAreaAdapter();
        if (areaAdapter == null) {
            return;
        }

        for (TSiteListFilterItem.Area area : areas) {
            if (area.townid == areaAdapter.mSelectedId) {
                TCommunityFilterAdapter communityAdapter = ensureCommunityAdapter();
                // An area with no addresses ends the search without touching the community
                // selection.
                if (area.address == null || area.address.isEmpty()) {
                    break;
                }
                for (TSiteListFilterItem.Address address : area.address) {
                    if (address.id == this.communityAdapter.mSelectedId) {
                        communityAdapter.updateSeletedId(address.id);
                        // On a match the first tab's label becomes the address name, as if the
                        // user had picked it again.
                        if (tabFilter != null && tabFilter.getTabViews().size() > 0) {
                            tabFilter.getTabViews().get(0).setText(address.name);
                        }
                        break;
                    }
                }
                // The search stops at the first matching area, so any later area with the same
                // townid is never examined.
                break;
            }
        }
    }

    /**
     * Refills the shared addresses list: a nonzero areaId copies only that area's addresses, and 0
     * merges the addresses of every area.
     */
    private void updateAddresses(int areaId) {
        addresses.clear();
        // An unknown nonzero id leaves the list empty; a matching area with null addresses is
        // skipped and the scan continues, so a later area with the same id can still fill it.
        if (areaId != 0) {
            for (TSiteListFilterItem.Area area : areas) {
                if (areaId == area.townid && area.address != null) {
                    addresses.addAll(area.address);
                    return;
                }
            }
            return;
        }

        // The all area is first in areas, and its address field may be this very list, which was
        // just cleared, so it adds nothing; for example, areas with 2 and 3 addresses give 5
        // entries.
        for (TSiteListFilterItem.Area area : areas) {
            if (area.address != null) {
                addresses.addAll(area.address);
            }
        }
        // currentArea must exist here: updateFilterData creates it before its call, and townid 0
        // otherwise only comes from an entry of areas, which holds it.
        currentArea.address = addresses;
    }

    /**
     * Only sets whether touches outside the area popup count, and dismisses the popup if it is
     * showing; it never opens it.
     */
    private void setPopupVisible(boolean visible) {
        if (areaPopup != null) {
            areaPopup.setOutsideTouchable(visible);
            if (areaPopup.isShowing()) {
                areaPopup.dismiss();
            }
        }
    }

    /**
     * Lazily creates the community adapter over the shared addresses list, so restoreSelection and
     * restoreSelectedArea can run before the popup exists.
     */
    private TCommunityFilterAdapter ensureCommunityAdapter() {
        if (communityAdapter == null) {
            communityAdapter = new TCommunityFilterAdapter(addresses);
        }
        return communityAdapter;
    }

    /**
     * townid 0 is the key that updateAddresses treats as every area.
     */
    private TSiteListFilterItem.Area getOrCreateAllArea() {
        if (currentArea == null) {
            currentArea = new TSiteListFilterItem.Area();
            currentArea.townid = 0;
            currentArea.townname = "\u5168\u90e8";
        }
        return currentArea;
    }

    private void notifyAdapters() {
        if (areaAdapter != null) {
            areaAdapter.notifyDataSetChanged();
        }
        if (communityAdapter != null) {
            communityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The label sent to the listener joins area and address names with a colon, so area "North"
     * with address "Block 5" gives "North:Block 5"; a null area sends id 0 and an empty label.
     */
    @Override
    public void onAddressSelected(TSiteListFilterItem.Area area, TSiteListFilterItem.Address address) {
        if (selectedTabView != null) {
            selectedTabView.setText(address.name);
        }

        if (listener != null) {
            listener.onAreaItemClick(
                    area != null ? area.townid : 0,
                    address.id,
                    area == null ? "" : area.townname + ":" + address.name
            );
        }

        // Then closes the area popup and resets the tab selection.
        setPopupVisible(false);
        tabFilter.reset();
    }

    /**
     * Closes both the shared filter panel and the area popup, and always returns false.
     */
    public boolean collapseFilters() {
        filterPanel.dismissPopup(true);
        setPopupVisible(true);
        return false;
    }

    /**
     * Public so callers can reach the area adapter before the popup is built; it wraps the shared
     * areas list and never returns null.
     */
    public TAreaFilterAdapter ensureAreaAdapter() {
        if (areaAdapter == null) {
            areaAdapter = new TAreaFilterAdapter(areas);
        }
        return areaAdapter;
    }

    /**
     * Preselects the all area (id 0) and stores the given community id on the community adapter,
     * where restoreSelectedArea later matches it.
     */
    public void restoreSelection(int areaId, int addressId) {
        ensureAreaAdapter().updateSelectedId(0);
        ensureCommunityAdapter().updateSeletedId(addressId);
    }

    /**
     * True only while the ready flag is unset and the style list is empty; updateFilterData with
     * styles makes it false because of the default entry.
     */
    public boolean isStyleConfigPending() {
        return !configReady && styles.size() == 0;
    }

    /**
     * A null argument is ignored, and each section is replaced only when its list is non-null, so
     * a partial payload leaves the other sections as they were.
     */
    public void updateFilterData(TSiteListFilterItem filterData) {
        if (filterData == null) {
            return;
        }

        if (filterData.areaList != null) {
            areas.clear();
            // The all area is added first, so it stays at index 0 ahead of the server areas.
            areas.add(getOrCreateAllArea());
            areas.addAll(filterData.areaList);
            // Addresses for the all area are rebuilt before the previous selection is reapplied,
            // and both adapters redraw last.
            updateAddresses(getOrCreateAllArea().townid);
            restoreSelectedArea();
            notifyAdapters();
        }

        if (filterData.decorationStage != null) {
            stages.clear();
            // A default stage with an empty wholeCode comes first, so three stages from the server
            // become four entries with the default at index 0.
            TSiteListFilterItem.Stage defaultStage = new TSiteListFilterItem.Stage();
            defaultStage.propertyName = "\u4e0d\u9650";
            defaultStage.wholeCode = "";
            stages.add(defaultStage);
            stages.addAll(filterData.decorationStage);
        }

        // Styles get the same default entry at index 0, which also makes isStyleConfigPending
        // return false.
        if (filterData.decorationStyle != null) {
            styles.clear();
            TSiteListFilterItem.Style defaultStyle = new TSiteListFilterItem.Style();
            defaultStyle.propertyName = "\u4e0d\u9650";
            defaultStyle.wholeCode = "";
            styles.add(defaultStyle);
            styles.addAll(filterData.decorationStyle);
        }
    }

    public void setConfigReady(boolean configReady) {
        this.configReady = configReady;
    }

    public void setListener(SiteListFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for filter picks; the listener is optional, since every call site checks it for
     * null first.
     */
    public interface SiteListFilterListener {
        void onProcessItemClick(TSiteListFilterItem.Style item);

        void onStyleItemClick(TSiteListFilterItem.Style item);

        void onAreaItemClick(int areaId, int communityId, String selectedLabel);

        void onTabItemClick(int position, String tabTitle);
    }
}
