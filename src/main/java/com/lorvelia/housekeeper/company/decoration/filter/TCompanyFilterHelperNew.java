/*
 * Builds and drives a two-row company filter bar with a drop-down panel for one host view. When
 * the view model publishes filter configs, bindFilterConfigs fills the first row of top tabs, a
 * fixed four-item second row (location, sort, price/style, master/service), the item lists behind
 * the panels and the head label buttons. Clicking a second-row item the adapter treats as a
 * default type opens a FilterPopupWindow under the second row, either at once or later, when
 * onAppBarStateChanged reports COLLAPSED. Panel choices are tracked per group through the
 * selected-index fields, written into the view model's filter object on confirm, shown as a short
 * summary in the second row, and passed to the CompanyFilterListener and to analytics events.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.filter.FilterPopupWindow;
import com.obtenor.tmui.common.filter.TMUIFilterAdapter;
import com.obtenor.tmui.common.provider.TMUIHeaderItem;
import com.obtenor.tmui.common.provider.TMUISpaceItem;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;
import com.lorvelia.housekeeper.company.decoration.entity.TTypeFilter;
import com.lorvelia.housekeeper.company.decoration.model.TDecorationTabViewModel;
import com.lorvelia.housekeeper.company.entity.TCompanyListRefreshEvent;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.lib.event.bus.EventDispatcher;
import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import app.model.LimitBean;
import location.AddressHistory;
import app.util.toast.TsdkLogger;
import text.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class TCompanyFilterHelperNew implements View.OnClickListener {
    /**
     * Pixel size of one dp, set in the constructor and multiplied by 12 or 16 for the panel
     * padding.
     */
    public int dpUnit;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    private final TDecorationTabViewModel tabViewModel;
    private final View hostView;
    /**
     * Only one of the two first-row adapters is created on each bind, chosen by the configs'
     * useNewStyle flag.
     */
    private TCompanyFirstFilterAdapter firstFilterAdapter;
    private TCompanyNewFirstFilterAdapter newFirstFilterAdapter;
    private TCompanySecondFilterAdapter secondFilterAdapter;
    private TSingleFilterAdapter<TLabelFilter> singleFilterAdapter;
    private TMUIFilterAdapter masterServiceAdapter;
    private TMUIFilterAdapter priceStyleAdapter;

    /**
     * Fixed height, in pixels, given to every head label button added to labelContainer.
     */
    private static final int headLabelHeight = DensityUtil.dp2px(28);
    private static final int dividerPadding = DensityUtil.dp2px(15);

    /**
     * The single list inside the popup; each show method swaps its adapter, layout manager and
     * padding for the panel being opened.
     */
    private RecyclerView filterTypeRecycler;

    /**
     * Created together with filterRootView on the first ensurePopup call; while null, showPopup
     * does nothing and dismissPopup only notifies.
     */
    private FilterPopupWindow popupWindow;
    private View filterRootView;
    private View filterBgView;
    private View scrollFilterView;

    /**
     * Copy of the configs' top tabs that backs whichever first-row adapter is current; it is
     * cleared and refilled on each bind.
     */
    private final List<TTypeFilter> topTabs = new ArrayList<>();
    /**
     * Always rebuilt as four entries in fixed order, so an index here is also the panel number
     * kept in currentPanel: 1 is sort, 2 is price/style and 3 is master/service.
     */
    private final List<TLabelFilter> secondFilterItems = new ArrayList<>();
    private final List<TLabelFilter> sortItems = new ArrayList<>();

    /**
     * Mixed lists of header, label and trailing space entries; positions in them are adapter
     * positions, which the selected-index fields store.
     */
    private final ArrayList<MultiItemEntity> priceStyleItems = new ArrayList<>();
    private final ArrayList<MultiItemEntity> masterServiceItems = new ArrayList<>();
    private TFilterConfigs filterConfigs;

    /**
     * Static, so shared by all instances; checkKeyboard writes it as screen height minus the
     * visible frame bottom, and updatePopupSize subtracts it from the popup height.
     */
    private static int keyboardHeight;

    private boolean showDistance;
    private CompanyFilterListener filterListener;
    private FilterStateListener visibilityListener;
    /**
     * Last state passed to onAppBarStateChanged; null until the first call, which counts as not
     * collapsed.
     */
    private TAppBarStateChangeListener.State appBarState;
    /**
     * Type id of a panel asked for while the app bar was not collapsed; onAppBarStateChanged opens
     * it on COLLAPSED and clears it.
     */
    private String pendingTypeId = null;
    /**
     * When true, panels open at once, the popup list is capped at 400dp, and click analytics use
     * the shared list widget id with an index.
     */
    private boolean collapsed = false;

    private TMUIFloatLayout labelContainer;
    private View bottomCheckLayout;

    // 頭部Label按钮
    private final List<TMUIRoundButton> headLabelButtons = new ArrayList<>();
    /**
     * Each field holds the item-list position of the one selected entry in its group, or -1 for
     * none; selectItemByType picks the field from filter.type (2 service, 3 price, 4 master, 5
     * style).
     */
    private int priceSelectedIndex;
    private int styleSelectedIndex;
    private int serviceSelectedIndex;
    private int selectedPosition;
    private int masterSelectedIndex;
    /**
     * Keyboard state at the last popup sizing; ensurePopup resizes only when the current state
     * differs from this.
     */
    private boolean lastKeyboardVisible;
    /**
     * Last type-2 filter that selectItemByType touched, whether it ended selected or not;
     * applyFilter re-applies it to the head labels on confirm.
     */
    private TLabelFilter selectedServiceFilter = null;

    /**
     * Open panel: -1 for none, 2 for price/style, 3 for master/service. The sort panel leaves it
     * unchanged, and resetAndDismiss sets it back to -1.
     */
    private int currentPanel = -1;

    /**
     * Finds the two filter rows and the head label container in rootView, listens for address
     * changes to relabel the location item, and rebuilds the whole bar each time the view model
     * publishes non-null configs.
     */
    public TCompanyFilterHelperNew(View rootView, TDecorationTabViewModel tabViewModel, String filterFrom) {
        this.tabViewModel = tabViewModel;
        this.hostView = rootView;
        dpUnit = DensityUtil.dp2px(1);
        labelContainer = rootView.findViewById(R.id.company_filter_bottom);

        AddressHistory.addListener(new AddressHistory.AddressChangeListener() {
            @Override
            public void onAddressChanged(String cityName, TAddress address) {
                // The location entry exists only after setupSecondFilter has run, so an address
                // change before the first bind is ignored.
                if (secondFilterAdapter == null || secondFilterAdapter.getData().isEmpty() || secondFilterAdapter.getData().get(0) == null) {
                    return;
                }
                TLabelFilter labelFilter = secondFilterAdapter.getData().get(0);
                // Passing the new city name and address lets resolveLocationName prefer the home
                // title or the address title over the bare city name.
                String resolvedCity = resolveLocationName(cityName, address);
                labelFilter.setValue(resolvedCity);
                secondFilterAdapter.selectItem(0, labelFilter);
            }
        });

        firstRecycler = rootView.findViewById(R.id.company_filter_first);
        firstRecycler.setNestedScrollingEnabled(false);

        secondRecycler = rootView.findViewById(R.id.company_filter_sencond);
        secondRecycler.setNestedScrollingEnabled(false);
        scrollFilterView = rootView.findViewById(R.id.sc_filter);
        TsdkLogger.debug("TCompanyFilterHelper created");
        // The observer is registered with observeForever, so it does not depend on a lifecycle
        // owner; each non-null value rebinds using the view model's current showDistance.
        tabViewModel.getTFilterConfigs().observeForever(new Observer<TFilterConfigs>() {
            @Override
            public void onChanged(@Nullable TFilterConfigs filterConfigs) {
                if (null != filterConfigs) {
                    bindFilterConfigs(filterConfigs, tabViewModel.getFilterVo().showDistance, filterFrom);
                }
            }
        });
    }

    /**
     * Creates the sort adapter once over sortItems, then refills sortItems from the current
     * configs so a reused adapter shows fresh entries.
     */
    private void setupSortFilter() {
        if (singleFilterAdapter == null) {
            singleFilterAdapter = new TSingleFilterAdapter<>(sortItems);
            singleFilterAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(TBaseFilter data) {
                    if (filterListener != null && data != null) {
                        String value = data.getValue();
                        // For the type-8 entry the second row shows the default sort label instead
                        // of the entry's text, while the listener still receives the entry's own
                        // value.
                        if ("8".equals(data.getTypeId())) {
                            value = "综合排序";
                        }
                        updateSecondFilterValue(1, value);
                        filterListener.onCompanyComplexClick(data.getTypeId(), data.getValue());
                    }
                    // Runs even when no listener is set or data is null, so a tap always closes
                    // the panel and clears the sort item's highlight.
                    clearDefaultAndDismiss("8");
                }
            });
        }
        buildSortItems();
    }

    /**
     * Confirms the open panel: setMoreData receives only the lists for that panel, and its
     * returned summary, or the panel's default title when empty, becomes the label at index
     * currentPanel. With any other currentPanel resultText stays empty and updateSecondFilterValue
     * ignores it.
     */
    private void applyFilter(View v, String value, boolean isSelected) {
        String resultText = "";
        if (currentPanel == 3) {
            resultText = tabViewModel.getFilterVo().setMoreData(
                    null, null,
                    filterConfigs.masterHouseTypeList,
                    filterConfigs.serviceLabelList,
                    value, isSelected);
            if (resultText == null || TextUtils.isEmpty(resultText)) {
                resultText = "筛选";
            }
            // v is null when selectHeadLabel calls in, so this guard keeps the two methods from
            // calling each other without end; only the OK button path re-syncs the head labels.
            if (selectedServiceFilter != null && v != null) {
                selectHeadLabel(selectedServiceFilter.getValue(), selectedServiceFilter.isSelected());
            }

        } else if (currentPanel == 2) {
            resultText = tabViewModel.getFilterVo().setMoreData(
                    filterConfigs.price, filterConfigs.caseStyleCodeList,
                    null, null,
                    null, false);
            if (resultText == null || TextUtils.isEmpty(resultText)) {
                resultText = "预算/风格";
            }
        }
        updateSecondFilterValue(currentPanel, resultText);
        // The listener gets a null view here, as the confirm does not come from a second-row item.
        notifyMoreClick(null);
        // Clears the second-row highlights, resets currentPanel to -1 and closes the popup after
        // every confirm.
        resetAndDismiss();

    }

    /**
     * Default second-row label for each panel, used when the clear button restores the row; any
     * other panel gives an empty string, which updateSecondFilterValue ignores.
     */
    private String getPanelTitle() {
        switch (currentPanel) {
            case 2:
                return "预算/风格";
            case 3:
                return "筛选";
        }
        return "";
    }

    /**
     * Picks the address from the argument, else the current one, else the located one, and returns
     * name when all are null. Without a title it returns the street name, or the city name when
     * that is empty. Otherwise name is kept unless it is empty or equals the address city, in
     * which case the title is used; a home address with a title replaces both. For example name
     * "A" with an address whose city is "A" and title "T", and no home, gives "T".
     */
    private String resolveLocationName(String name, TAddress addressData) {
        TAddress tAddress = addressData != null ? addressData : AddressHistory.getCurrentAddress();
        tAddress = tAddress != null ? tAddress : AddressHistory.getLocatedAddress();
        if (null == tAddress) return name;
        String title = tAddress.getTitle();
        if (TextUtils.isEmpty(title)) {
            return TextUtils.isEmpty(tAddress.standardStreetName) ? tAddress.getCityName() : tAddress.standardStreetName;
        }
        String tempText = TextUtils.isEmpty(name)
                || name.equals(tAddress.getCityName()) ? title : name;
        boolean isHome = false;
        TAddress home = AddressHistory.getHomeAddress(false);
        if (home != null && !TextUtils.isEmpty(home.getTitle())) {
            // A home city id that does not parse, or a failing lookup, is ignored and leaves the
            // address city name as it was.
            try {
                tAddress.setCityName(CityUtils2.getCityNameById(Integer.parseInt(home.getCityId())));
            } catch (Exception ignored) {
            }
            isHome = true;
            tempText = home.getTitle();
        }
        // Side effect: the chosen address is also written into the view model's filter object as
        // the estate province, city, district and name.
        if (tabViewModel != null) {
            tabViewModel.getFilterVo().estateProvName = tAddress.standardProvinceName;
            tabViewModel.getFilterVo().estateCityName = tAddress.getCityName();
            tabViewModel.getFilterVo().estateDistrictName = tAddress.standardTownName;
            tabViewModel.getFilterVo().estateName = isHome ? tempText : tAddress.getTitle();
        }
        return tempText;
    }

    /**
     * Must run before any show method, as it creates the popup, its content view,
     * filterTypeRecycler and bottomCheckLayout that they use.
     */
    private void ensurePopup() {
        // Checking the keyboard also refreshes the static keyboardHeight before either sizing call
        // below reads it.
        final boolean keyboardShowing = isKeyboardShowing();
        if (filterRootView == null) {
            popupWindow = new FilterPopupWindow(getContext());

            filterRootView = LayoutInflater.from(getContext()).inflate(R.layout.decoration_company_stub_filter_layout_new, (ViewGroup) hostView, false);
            popupWindow.setContentView(filterRootView);
            filterBgView = filterRootView.findViewById(R.id.filter_bg);
            filterBgView.setOnClickListener(this);
            View btnOk = filterRootView.findViewById(R.id.btn_filter_ok);
            View btnCancel = filterRootView.findViewById(R.id.btn_filter_clear);
            bottomCheckLayout = filterRootView.findViewById(R.id.bottom_check_layout);

            filterTypeRecycler = filterRootView.findViewById(R.id.filter_type_layout);
            filterTypeRecycler.setNestedScrollingEnabled(false);
            btnCancel.setOnClickListener(this);
            btnOk.setOnClickListener(this);

            updatePopupSize(keyboardShowing);
        }

        // After a first build lastKeyboardVisible already matches, so this resizes only when the
        // keyboard has opened or closed since the last sizing.
        if (lastKeyboardVisible != keyboardShowing) {
            updatePopupSize(keyboardShowing);
        }

        // The 400dp cap is set only when collapsed; nothing here removes it once set.
        if (filterTypeRecycler != null && collapsed
                && filterTypeRecycler.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) filterTypeRecycler.getLayoutParams();
            layoutParams.matchConstraintMaxHeight = DensityUtil.dp2px(400);
            filterTypeRecycler.setLayoutParams(layoutParams);
        }
    }


    /**
     * Flips the selection of the entry at position and refreshes that row. Returns null, changing
     * nothing, for an out-of-range position such as -1 or for header and space entries.
     */
    private TLabelFilter toggleItem(TMUIFilterAdapter adapter,
                                    ArrayList<MultiItemEntity> items, int position) {
        if (CollectionUtils.isOutOfBounds(items, position)) {
            return null;
        }
        MultiItemEntity item = items.get(position);
        if (item instanceof TLabelFilter) {
            TLabelFilter filter = (TLabelFilter) item;
            filter.setSelected(!filter.isSelected());
            adapter.notifyItemChanged(position);
            return filter;
        }
        return null;
    }

    /**
     * Ignores a position outside the four second-row items, such as currentPanel -1, and empty
     * text; otherwise shows the text shortened by TextHelper.ellipsize with a limit of 4.
     */
    private void updateSecondFilterValue(int position, String text) {
        if (CollectionUtils.isOutOfBounds(secondFilterItems, position)
                || TextUtils.isEmpty(text)) {
            return;
        }
        secondFilterItems.get(position).setValue(TextHelper.ellipsize(text, 4));
        secondFilterAdapter.notifyItemChanged(position);
    }

    /**
     * Flips the item's selection first, then either handles a default type (open, defer or close
     * its panel and report it) or, for other types, copies the configs' label into the filter
     * object and closes everything.
     */
    private void onSecondFilterClick(View view, TLabelFilter filter, int position) {
        filter.setSelected(!filter.isSelected());
        if (filterListener != null) {
            filterListener.onCompanyFilterClick(view);
        }

        String typeId = filter.getTypeId();
        // Opening is deferred when the bar is not collapsed and the app bar is not yet collapsed;
        // onAppBarStateChanged then opens the panel with an empty value.
        if (secondFilterAdapter.isDefaultType(typeId)) {
            if (secondFilterAdapter.isItemSelected(typeId)) { // 再次选中关闭
                dismissPopup();
            } else {
                if (collapsed) {
                    openFilterPanel(typeId, filter.getValue());
                } else {
                    if (appBarState != TAppBarStateChangeListener.State.COLLAPSED) {
                        pendingTypeId = typeId;
                    } else {
                        openFilterPanel(typeId, filter.getValue());
                    }
                }
            }
            reportDefaultType(typeId);
        } else {
            // The label copy, analytics and dismissal all run only when a listener is set.
            if (filterListener != null) {
                tabViewModel.getFilterVo().setLabel(filterConfigs.label);
                filterListener.secondFilterSelect();

                if (collapsed) {
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("select_list")
                            .setWidgetIndex(String.valueOf(position - 3))
                            .putString("widget_value", filter.getValue())
                            .report();
                } else {
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("select_list")
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetTitle(filter.getValue())
                            .report();
                }
                resetAndDismiss();
            }
        }
    }

    private void notifyVisibility(boolean visible) {
        if (visibilityListener != null) {
            visibilityListener.onPanelVisibilityChanged(visible);
        }
    }

    /**
     * Maps second-row type ids to actions: 8 opens sort, -1 opens master/service, -2 opens
     * price/style, 99 posts a LimitBean(1) on the event bus. Other ids do nothing.
     */
    private void openFilterPanel(String typeId, String value) {
        switch (typeId) {
            case "8":
                showSortFilter();
                break;
            case "-1":
                showMasterServiceFilter();
                break;
            case "-2":
                showPriceStyleFilter();
                break;
            case "99":
                EventDispatcher.getDefault().post(new LimitBean(1));
                // Deferred opens pass an empty value, so the location click is reported only for
                // direct taps.
                if (!TextUtils.isEmpty(value)) {
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("position_btn")
                            .setWidgetTitle(value)
                            .report();
                }
                break;
        }
    }

    /**
     * When the adapter exists, everything is cleared and, if isSelected, the first matching
     * value is selected through the type-aware selection. Before the adapter exists,
     * the raw items are cleared and every match is set to isSelected.
     */
    private void selectByValue(String value, boolean isSelected) {
        if (masterServiceAdapter != null) {
            List<MultiItemEntity> data = masterServiceAdapter.getData();
            clearSelection(data);
            // All entries were just cleared, so both indices go back to -1 to match.
            serviceSelectedIndex = -1;
            masterSelectedIndex = -1;
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = data.get(i);
                if (!(multiItemEntity instanceof TLabelFilter)) continue;
                if (TextUtils.equals(((TLabelFilter) multiItemEntity).getValue(), value)) {
                    if (isSelected) {
                        // Because every index is -1, selectItemByType switches only this entry on;
                        // for a type-2 match at position 5 the previous toggle gets -1 and does
                        // nothing, and serviceSelectedIndex becomes 5.
                        selectItemByType(masterServiceAdapter, masterServiceItems, i);
                    }
                    break;
                }
            }
        } else {
            clearSelection(masterServiceItems);
            for (int i = 0; i < masterServiceItems.size(); i++) {
                MultiItemEntity multiItemEntity = masterServiceItems.get(i);
                if (!(multiItemEntity instanceof TLabelFilter)) continue;
                TLabelFilter filter = (TLabelFilter) multiItemEntity;
                if (TextUtils.equals(filter.getValue(), value)) {
                    filter.setSelected(isSelected);
                }
            }
        }
    }

    /**
     * Deselects every head button, selects those whose text matches, then forces currentPanel to 3
     * and confirms through applyFilter, passing the text when selecting and an empty value when
     * deselecting. This updates the fourth second-row label and closes the popup even if it was
     * not open.
     */
    private void selectHeadLabel(String text, boolean select) {
        for (TMUIRoundButton item : headLabelButtons) {
            item.setSelected(false);
        }
        for (TMUIRoundButton item : headLabelButtons) {
            String itemText = item.getText().toString();
            if (TextUtils.equals(itemText, text)) {
                Log.d("TCompanyFilterHelperNew", "refreshHeadLabelViewList() bbc>> with: text = [" + text + "], select = [" + select + "]");
                item.setSelected(select);
            }
        }
        currentPanel = 3;
        applyFilter(null, !select ? "" : text, true);
    }

    /**
     * Reports a tap on a default-type second-row item. Collapsed taps use the shared list id with
     * an order of -3, -2 or -1; other taps use a per-type key. An unlisted id such as 99 is
     * reported with empty strings and order -3.
     */
    private void reportDefaultType(String typeId) {
        String valueKey = "";
        String valueFront = "";
        String valueTitle = "";
        int order = -3;

        switch (typeId) {
            case "8":
                order = -3;
                valueFront = "排序";
                valueTitle = "排序";
                valueKey = "SelectCompanyOrder";
                break;
            case "-1":
                order = -2;
                valueFront = "筛选";
                valueTitle = "房型";
                valueKey = "SelectMoreType";
                break;
            case "-2":
                order = -1;
                valueFront = "位置";
                valueTitle = valueFront;
                valueKey = "SelectCompanyDistrict";
                break;
        }
        if (collapsed) {
            AppWidgetClickEvent
                    .build()
                    .setWidgetUid("select_list")
                    .putString("widget_value", valueFront)
                    .putInt("widget_index", order)
                    .report();
        } else {
            AppWidgetClickEvent
                    .build()
                    .setWidgetUid(valueKey)
                    .putString("widget_value", valueTitle)
                    .report();
        }
    }

    /**
     * Both listener calls run only when a listener is set; onCompanyMoreClick comes first.
     */
    private void notifyMoreClick(View v) {
        if (filterListener != null) {
            filterListener.onCompanyMoreClick();
            filterListener.onCompanyFilterClick(v);
        }
    }

    /**
     * Only TLabelFilter entries have a selection; header and space entries are skipped.
     */
    private void clearSelection(List<MultiItemEntity> multiItemEntities) {
        for (MultiItemEntity m : multiItemEntities) {
            if (m instanceof TLabelFilter) {
                ((TLabelFilter) m).setSelected(false);
            }
        }
    }

    /**
     * Keeps at most one selected entry per group. Example: service entry 4 selected, tap entry 6
     * of type 2: 6 turns on, the stored 4 differs so 4 turns off, and the index becomes 6. Tapping
     * 6 again turns it off, the stored 6 matches, and the index becomes -1.
     */
    private void selectItemByType(TMUIFilterAdapter adapter,
                                  ArrayList<MultiItemEntity> items, int position) {
        int primordialIndex = -1;
        TLabelFilter filter = toggleItem(adapter, items, position);
        if (filter == null) {
            return;
        }
        // A type outside 2 to 5 keeps primordialIndex at -1, so its entry acts as a plain toggle
        // and no index is stored.
        switch (filter.type) {
            case 2:
                primordialIndex = serviceSelectedIndex;
                break;
            case 3:
                primordialIndex = priceSelectedIndex;
                break;
            case 4:
                primordialIndex = masterSelectedIndex;
                break;
            case 5:
                primordialIndex = styleSelectedIndex;
                break;
        }

        int finalValue = position;
        if (primordialIndex != position) {
            toggleItem(adapter, items, primordialIndex);
        } else {
            finalValue = -1;
        }

        switch (filter.type) {
            case 2:
                serviceSelectedIndex = finalValue;
                selectedServiceFilter = filter;
                break;
            case 3:
                priceSelectedIndex = finalValue;
                break;
            case 4:
                masterSelectedIndex = finalValue;
                break;
            case 5:
                styleSelectedIndex = finalValue;
                break;
        }
    }

    /**
     * Anchors the popup directly under the second row; the log reads filterBgView, which exists
     * whenever popupWindow does.
     */
    private void showPopup() {
        if (popupWindow != null) {
            Log.d("TCompanyFilterHelperNew",
                    "showPopUpWindow() bbc>> with: measuredHeight = [" + secondRecycler.getMeasuredHeight() + "], measuredHeight1 = [" + filterBgView.getMeasuredHeight() + "]");
            popupWindow.showAsDropDown(secondRecycler
            );

        }
    }

    /**
     * Height is screen height minus keyboard height minus the second row's top in the window minus
     * its height, filling the space between the row and the keyboard. Example: 2000 - 0 - 300 -
     * 120 = 1580 pixels. Needs popupWindow to exist already.
     */
    private void updatePopupSize(boolean keyboardVisible) {
        int[] location = new int[2];
        secondRecycler.getLocationInWindow(location);
        int popupHeight = ScreenUtils.getScreenHeight() - keyboardHeight - location[1] - secondRecycler.getHeight();
        popupWindow.setWidth(ScreenUtils.getScreenWidth());
        popupWindow.setHeight(popupHeight);
        popupWindow.update();
        lastKeyboardVisible = keyboardVisible;
    }

    /**
     * The entry with this particular text uses its own layout, in which the button sits inside a
     * wrapper view that is added to the container; other texts inflate a bare button. Every button
     * built is reported once as shown.
     */
    private void addHeadLabel(String text) {
        if (labelContainer == null)
            return;
        final TMUIRoundButton button;
        if (TextUtils.equals("安心装", text)) {
            View axzView = View.inflate(getContext(),
                    R.layout.company_fragment_tab_layout_first_btn_axz, null);
            button = axzView.findViewById(R.id.btn_axz);
            button.setText(text);
            labelContainer.addView(axzView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, headLabelHeight));
        } else {
            button = (TMUIRoundButton) View.inflate(getContext(), R.layout.company_fragment_tab_layout_head_item, null);
            button.setText(text);
            labelContainer.addView(button, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, headLabelHeight));
        }
        headLabelButtons.add(button);
        AppWidgetShowEvent.build().setWidgetUid("company_list_top_filter_ease_btn").setWidgetTitle(text).report();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TMUIRoundButton) {
                    // The new state is the opposite of the current one; selectByValue syncs the
                    // master/service panel entry with the same text before selectHeadLabel
                    // confirms.
                    boolean newState = !v.isSelected();
                    String value = ((TMUIRoundButton) v).getText().toString();
                    AppWidgetClickEvent
                            .build()
                            .setWidgetUid("company_list_top_filter_ease_btn")
                            .setWidgetTitle(text)
                            .report();
                    selectByValue(value, newState);
                    selectHeadLabel(value, newState);
                }
            }
        });
    }

    /**
     * Rebuilds the price/style list as a header and price entries tagged type 3, a header and
     * style entries tagged type 5, then one space entry; the tags are written onto the config
     * objects. Needs filterConfigs to be set.
     */
    private void buildPriceStyleItems() {
        priceSelectedIndex = -1;
        styleSelectedIndex = -1;
        priceStyleItems.clear();
        if (filterConfigs.price != null) {
            TMUIHeaderItem header = new TMUIHeaderItem("预算");
            priceStyleItems.add(header);
            for (TLabelFilter filter : filterConfigs.price) {
                filter.type = 3;
                priceStyleItems.add(filter);
            }
        }
        if (filterConfigs.caseStyleCodeList != null) {
            TMUIHeaderItem header = new TMUIHeaderItem("风格");
            priceStyleItems.add(header);
            for (TLabelFilter filter : filterConfigs.caseStyleCodeList) {
                filter.type = 5;
                priceStyleItems.add(filter);
            }
        }
        priceStyleItems.add(new TMUISpaceItem());
    }

    /**
     * Copies the configs' sort entries, leaving out those whose value contains the distance string
     * when showDistance is false and the type id is not empty. With null configs or sort list,
     * sortItems keeps its old contents.
     */
    private void buildSortItems() {
        if (filterConfigs != null && filterConfigs.sortType != null) {
            sortItems.clear();
            for (int i = 0; i < filterConfigs.sortType.size(); i++) {
                TLabelFilter filter = filterConfigs.sortType.get(i);
                if (!TextUtils.isEmpty(filter.getTypeId()) &&
                        filter.getValue().contains(TBaseModuleApplication.getContext().getString(R.string.company_filter_distance)) &&
                        !showDistance) {
                    continue;
                }
                sortItems.add(filter);
            }
        }
    }

    /**
     * Recreates the first row on each bind with a horizontal list, posts a
     * TCompanyListRefreshEvent carrying the style flag, and builds the adapter for that style with
     * the first tab selected.
     */
    private void setupFirstFilter(boolean useNewStyle) {
        topTabs.clear();
        topTabs.addAll(filterConfigs.topTab);
        firstRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        EventDispatcher.getDefault().post(new TCompanyListRefreshEvent(useNewStyle));
        if (useNewStyle) {
            newFirstFilterAdapter = new TCompanyNewFirstFilterAdapter(topTabs);
            firstRecycler.setAdapter(newFirstFilterAdapter);
            // Earlier item decorations are removed before the new-style one is added, as the old
            // style also removes all of them.
            firstRecycler.setItemAnimator(null);
            while (firstRecycler.getItemDecorationCount() > 0) {
                firstRecycler.removeItemDecorationAt(0);
            }
            firstRecycler.addItemDecoration(new TNewFirstFilterItemDecoration(getContext()));

            newFirstFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Both click handlers select the tab, notify the listener with the tab's
                    // position, type id and value, and close any open panel.
                    if (CollectionUtils.isOutOfBounds(topTabs, position)) {
                        return;
                    }
                    TBaseFilter tFilter = topTabs.get(position);
                    if (null != tFilter) {
                        AppWidgetClickEvent
                                .build()
                                .setWidgetUid("list_tab_btn")
                                .setWidgetIndex(String.valueOf(position))
                                .setWidgetTitle(tFilter.getValue())
                                .report();
                        newFirstFilterAdapter.selectItem(position);
                        if (filterListener != null) {
                            filterListener.onCompanyFilterClick(view);
                            filterListener.onFirstFilterSelect(position, tFilter.getTypeId(), tFilter.getValue());
                        }
                    }
                    resetAndDismiss();
                }
            });
            newFirstFilterAdapter.setPosition(0);
            newFirstFilterAdapter.notifyDataSetChanged();
        } else {
            firstFilterAdapter = new TCompanyFirstFilterAdapter(topTabs);
            firstRecycler.setAdapter(firstFilterAdapter);
            while (firstRecycler.getItemDecorationCount() > 0) {
                firstRecycler.removeItemDecorationAt(0);
            }

            firstFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (CollectionUtils.isOutOfBounds(topTabs, position)) {
                        return;
                    }
                    TBaseFilter tFilter = topTabs.get(position);
                    if (null != tFilter) {
                        AppWidgetClickEvent
                                .build()
                                .setWidgetUid("list_tab_btn")
                                .setWidgetIndex(String.valueOf(position))
                                .setWidgetTitle(tFilter.getValue())
                                .report();
                        firstFilterAdapter.selectItem(position);
                        if (filterListener != null) {
                            filterListener.onCompanyFilterClick(view);
                            filterListener.onFirstFilterSelect(position, tFilter.getTypeId(), tFilter.getValue());
                        }
                    }
                    resetAndDismiss();
                }
            });

            // Show events are reported once per tab object, since hasShow is set on the first
            // report and objects are replaced only when new configs arrive.
            firstRecycler.addOnScrollListener(new OnScrollListenerVisibleTrack() {
                @Override
                public void onTrack(View view, int position) {
                    if (CollectionUtils.isOutOfBounds(topTabs, position)) {
                        return;
                    }
                    TBaseFilter tFilter = topTabs.get(position);
                    if (null != tFilter && !tFilter.hasShow) {
                        tFilter.hasShow = true;
                        AppWidgetShowEvent
                                .build()
                                .setWidgetUid("list_tab_btn")
                                .setWidgetIndex(String.valueOf(position))
                                .setWidgetTitle(tFilter.getValue())
                                .report();
                    }
                }
            });

            firstFilterAdapter.setPosition(0);
            firstFilterAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds the master/service list as a header and entries tagged type 4, a header and entries
     * tagged type 2, then one space entry, and resets both matching indices to -1.
     */
    private void buildMasterServiceItems() {
        masterServiceItems.clear();
        serviceSelectedIndex = -1;
        masterSelectedIndex = -1;
        if (filterConfigs.masterHouseTypeList != null) {
            TMUIHeaderItem header = new TMUIHeaderItem("擅长");
            masterServiceItems.add(header);
            for (TLabelFilter filter : filterConfigs.masterHouseTypeList) {
                filter.type = 4;
                masterServiceItems.add(filter);
            }
        }
        if (filterConfigs.serviceLabelList != null) {
            TMUIHeaderItem header = new TMUIHeaderItem("特色服务");
            masterServiceItems.add(header);
            for (TLabelFilter filter : filterConfigs.serviceLabelList) {
                filter.type = 2;
                masterServiceItems.add(filter);
            }
        }
        masterServiceItems.add(new TMUISpaceItem());
    }

    /**
     * The adapter is made once over masterServiceItems, which is refilled in place on each bind;
     * the popup list is reconfigured on every show as a three-column staggered grid without bottom
     * padding.
     */
    private void setupMasterServiceAdapter() {
        if (masterServiceAdapter == null) {
            masterServiceAdapter = new TMUIFilterAdapter(masterServiceItems);
            masterServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectItemByType(masterServiceAdapter, masterServiceItems, position);
                }
            });
        }
        filterTypeRecycler.setPadding(12 * dpUnit, 0, 12 * dpUnit, 0);
        filterTypeRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterTypeRecycler.setAdapter(masterServiceAdapter);
        masterServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the second row's adapter, click handling and show tracking only once, then always
     * rebuilds its four fixed entries; the location entry's label comes from resolveLocationName.
     */
    private void setupSecondFilter(String filterFrom) {
        if (secondFilterAdapter == null) {
            secondRecycler.setLayoutManager(new LinearLayoutManager(secondRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            secondFilterAdapter = new TCompanySecondFilterAdapter(secondFilterItems);

            secondFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position < 0 || position >= secondFilterItems.size()) {
                        return;
                    }

                    TLabelFilter filter = secondFilterItems.get(position);
                    if (null == filter) {
                        return;
                    }
                    onSecondFilterClick(view, filter, position);
                    // The location entry is not marked selected, as it opens no panel and only
                    // posts an event.
                    if (!TextUtils.equals(filter.getTypeId(), "99")) {
                        secondFilterAdapter.selectItem(position, filter);
                    }
                }
            });
            secondRecycler.setAdapter(secondFilterAdapter);

            secondRecycler.addOnScrollListener(new OnScrollListenerVisibleTrack() {
                @Override
                public void onTrack(View view, int position) {
                    // Reads the second-row item at that position, so the show event is tied to
                    // that item.
                    if (CollectionUtils.isOutOfBounds(secondFilterItems, position)) {
                        return;
                    }
                    TBaseFilter tFilter = secondFilterItems.get(position);
                    if (tFilter.hasShow) {
                        return;
                    }
                    tFilter.hasShow = true;

                    AppWidgetShowEvent
                            .build()
                            .setWidgetUid("select_list")
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetTitle(tFilter.getValue())
                            .report();
                }
            });
        }

        secondFilterItems.clear();
        secondFilterItems.add(0, new TLabelFilter("99", resolveLocationName(CityUtils2.getCompanySelectedCityName(), null)));
        secondFilterItems.add(1, new TLabelFilter("8", "综合排序"));
        secondFilterItems.add(2, new TLabelFilter("-2", "预算/风格"));
        secondFilterItems.add(3, new TLabelFilter("-1", "筛选"));
        secondFilterAdapter.notifyDataSetChanged();
    }

    public Context getContext() {
        return hostView.getContext();
    }

    /**
     * Always notifies the visibility listener with false, even when nothing is showing, and
     * returns whether the popup was showing before this call.
     */
    public boolean dismissPopup() {
        notifyVisibility(false);
        boolean wasShowing = popupWindow != null && popupWindow.isShowing();
        if (popupWindow != null) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        return wasShowing;
    }

    /**
     * Clears every default-type highlight in the second row and forgets the open panel before
     * closing.
     */
    public boolean resetAndDismiss() {
        if (secondFilterAdapter != null) {
            secondFilterAdapter.clearAllDefaultType();
        }
        currentPanel = -1;
        return dismissPopup();
    }

    /**
     * Clears only the given type's highlight and leaves currentPanel as it is.
     */
    public boolean clearDefaultAndDismiss(String typeId) {
        if (secondFilterAdapter != null) {
            secondFilterAdapter.clearDefaultTypeItem(typeId);
        }
        return dismissPopup();
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public boolean isKeyboardShowing() {
        return checkKeyboard(TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity());
    }

    /**
     * Measures the visible frame of the activity's window; keyboardHeight is screen height minus
     * the frame bottom, and any nonzero difference counts as showing. Example: 2000 - 1200 gives
     * 800, so true. A null or destroyed activity returns false and leaves keyboardHeight
     * unchanged.
     */
    public boolean checkKeyboard(final Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            return false;
        }
        Rect r = new Rect();
        try {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int visibleBottom = r.bottom;
        int decorViewHeight = ScreenUtils.getScreenHeight();
        keyboardHeight = decorViewHeight - visibleBottom;
        return keyboardHeight != 0;
    }


    /**
     * Updates only the configs, distance flag and sort entries, and moves the sort adapter's
     * selection back to the first entry; the rows and other panels are not rebuilt.
     */
    public void setFilterConfigs(TFilterConfigs filterConfigs, boolean showDistance) {
        this.filterConfigs = filterConfigs;
        this.showDistance = showDistance;
        buildSortItems();
        if (singleFilterAdapter != null) {
            singleFilterAdapter.lastPosition = 0;
            singleFilterAdapter.notifyDataSetChanged();
        }
    }

    public void setFilterListener(CompanyFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setVisibilityListener(FilterStateListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    /**
     * Order matters: the first and second rows are built before the panel lists, and head buttons
     * are cleared before re-adding, so repeated binds do not duplicate them.
     */
    public void bindFilterConfigs(TFilterConfigs filterConfigs, boolean showDistance, String filterFrom) {
        this.filterConfigs = filterConfigs;
        this.showDistance = showDistance;
        setupFirstFilter(filterConfigs.useNewStyle);
        setupSecondFilter(filterFrom);
        buildMasterServiceItems();
        buildPriceStyleItems();
        headLabelButtons.clear();
        if (labelContainer != null) {
            labelContainer.removeAllViews();
        }
        if (filterConfigs.headLabelList != null && !filterConfigs.headLabelList.isEmpty()) {
            for (int i = 0; i < filterConfigs.headLabelList.size(); i++) {
                addHeadLabel(filterConfigs.headLabelList.get(i));
            }
        }
    }

    /**
     * ensurePopup comes first because it creates filterTypeRecycler and the bottom bar used below.
     */
    public void showPriceStyleFilter() {
        ensurePopup();
        setupPriceStyleAdapter();
        setBottomVisible(true);
        filterTypeRecycler.setAdapter(priceStyleAdapter);
        filterTypeRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        filterTypeRecycler.setPadding(12 * dpUnit, 0, 12 * dpUnit, 16 * dpUnit);
        priceStyleAdapter.notifyDataSetChanged();
        currentPanel = 2;
        showPopup();
    }

    /**
     * The sort panel hides the bottom bar and does not set currentPanel, so the clear and OK
     * buttons do not act on it.
     */
    public void showSortFilter() {
        ensurePopup();
        setupSortFilter();
        filterTypeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        setBottomVisible(false);
        filterTypeRecycler.setAdapter(singleFilterAdapter);
        filterTypeRecycler.setPadding(12 * dpUnit, 0, 12 * dpUnit, 16 * dpUnit);
        if (singleFilterAdapter != null) {
            singleFilterAdapter.notifyDataSetChanged();
        }
        showPopup();
    }

    /**
     * Sets currentPanel to 3 before showing so a later confirm or clear targets the master/service
     * lists.
     */
    public void showMasterServiceFilter() {
        ensurePopup();
        setBottomVisible(true);
        setupMasterServiceAdapter();
        currentPanel = 3;
        showPopup();
    }

    /**
     * Needs ensurePopup to have run, as bottomCheckLayout is found in the popup layout.
     */
    private void setBottomVisible(boolean bottomVisible) {
        bottomCheckLayout.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Created once over priceStyleItems, which buildPriceStyleItems refills in place.
     */
    private void setupPriceStyleAdapter() {
        if (priceStyleAdapter == null) {
            priceStyleAdapter = new TMUIFilterAdapter(priceStyleItems);
            priceStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectItemByType(priceStyleAdapter, priceStyleItems, position);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the dimmed background closes the panel without applying the selection.
        if (id == R.id.filter_bg) {
            resetAndDismiss();
        } else if (id == R.id.btn_filter_clear) {
            // Resets every selected index to -1, meaning nothing selected.
            selectedPosition = (priceSelectedIndex = (masterSelectedIndex = (styleSelectedIndex = (serviceSelectedIndex = -1))));
            // Only the open panel's entries are cleared; the filter object keeps its values until
            // OK is pressed.
            if (currentPanel == 3) {
                for (MultiItemEntity item : masterServiceItems) {
                    if (item instanceof TBaseFilter) {
                        ((TBaseFilter) item).setSelected(false);
                    }
                }
                if (masterServiceAdapter != null) {
                    masterServiceAdapter.notifyDataSetChanged();
                }
            } else if (currentPanel == 2) {
                for (MultiItemEntity item : priceStyleItems) {
                    if (item instanceof TBaseFilter) {
                        ((TBaseFilter) item).setSelected(false);
                    }
                }
                if (priceStyleAdapter != null) {
                    priceStyleAdapter.notifyDataSetChanged();
                }
            }
            // Puts the panel's default label back in the second row; with no panel open the empty
            // title is ignored.
            updateSecondFilterValue(currentPanel, getPanelTitle());
        } else if (id == R.id.btn_filter_ok) {
            // OK confirms with no head label value, so setMoreData gets an empty value and false.
            applyFilter(v, "", false);
        }
    }

    /**
     * Tells the second-row adapter whether the bar is pinned, and on COLLAPSED opens a deferred
     * panel once.
     */
    public void onAppBarStateChanged(AppBarLayout appBarLayout, TAppBarStateChangeListener.State state) {
        appBarState = state;
        if (secondFilterAdapter != null) {
            secondFilterAdapter.setFilterTop(state == TAppBarStateChangeListener.State.COLLAPSED);
        }
        if (state == TAppBarStateChangeListener.State.COLLAPSED && !TextUtils.isEmpty(pendingTypeId)) {
            openFilterPanel(pendingTypeId, "");
            pendingTypeId = null;
        }
    }

    /**
     * Callbacks for filter clicks; which ones fire is decided by the click handlers above.
     */
    public interface CompanyFilterListener {
        void onCompanyFilterClick(View view);

        void onCompanyMoreClick();

        void onCompanyComplexClick(String typeId, String value);

        void secondFilterSelect();

        void onFirstFilterSelect(int index, String typeId, String value);
    }

    /**
     * Draws one-pixel vertical dividers between first-row items, inset 15dp from the top and
     * bottom.
     */
    public static class TNewFirstFilterItemDecoration extends RecyclerView.ItemDecoration{
        private final int dividerWidth= 1;
        private final int dividerPadding = DensityUtil.dp2px(15);
        private final Paint mPaint;

        public TNewFirstFilterItemDecoration(Context context) {

            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(ContextCompat.getColor(context, R.color.divider_color_edeef2));
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getAdapter() == null){
                return;
            }

            // The last adapter item gets no right offset, so no space is left after the final tab.
            outRect.right = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() -1 ? 0 : dividerWidth;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            if (parent.getAdapter() == null){
                return;
            }
            // Draws after every child except the last attached child.
            for (int i = 0;i<parent.getChildCount()-1;i++){
                drawDivider(c, parent.getChildAt(i));
            }

        }

        private void drawDivider(Canvas c, View view) {
            // Example: a child with right 200, top 0 and bottom 100 and a padding of 45 pixels
            // gets a rectangle from x 200 to 201 and y 45 to 55.
            c.drawRect(view.getRight(), view.getTop() + dividerPadding, view.getRight() + dividerWidth, view.getBottom() - dividerPadding, mPaint);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

    }

}
