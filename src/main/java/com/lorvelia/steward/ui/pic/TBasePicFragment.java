/*
 * Base screen for a picture feed: a staggered grid of pictures under up to four filter tabs, each
 * of which opens a grid of choices over a dim background. Subclasses supply the helper that loads
 * pages, the cell adapter and a picture type from 1 to 4. That type decides the column count,
 * which tabs show, which panel code each tab opens and how the chosen ids reach
 * loadPicsWithFilters. A tab tap runs selectTypeTab, then showTypePanel, which refills the shared
 * filter or color list from the cached filter collection; picking a cell runs applyTypeSelection,
 * which stores the choice, relabels the tab, hides the panel and reloads from page 0. The helper
 * reports back through helperListener, which redraws the grid and updates the refresh view's empty
 * state.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseDesignFilter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TColor;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.steward.adapter.ColorAdapter;
import com.lorvelia.housekeeper.base.adapter.FilterAdapter;
import com.lorvelia.housekeeper.base.custom.TMaxHeightGridView;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.steward.custom.sgv.StaggeredGridView;
import com.lorvelia.steward.ui.pic.adapter.OnTypeItemClickListener;
import com.lorvelia.steward.ui.popwindow.PopInfo;
import com.lorvelia.steward.ui.popwindow.PopWindowManager;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import app.config.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * T is the picture item type held by the helper and handed to the adapter; every view is looked up
 * from getView() in initViews, so the fragment's view must exist by then.
 */
public abstract class TBasePicFragment<T> extends TLazyFragment implements View.OnClickListener, TRefreshView.OnRefreshListener {

    protected Context context;
    protected StaggeredGridView picGridView;
    protected PicGridAdapter picAdapter;
    private TRefreshView refreshView;
    protected PicHelper<T> picHelper;

    /**
     * Set when the scroll listener requests a next page and cleared at any scroll position outside
     * the trigger points, so one trigger position fires at most one load.
     */
    private boolean loadingMore;
    private TextView styleText;
    private TextView spaceText, partText, colorText;
    private RelativeLayout type3Layout, type4Layout;
    private RelativeLayout typeBackground;
    private TMaxHeightGridView typeGridView;

    private FilterAdapter filterAdapter;
    private ColorAdapter colorAdapter;
    private TFilterCollection filterCollection;
    /**
     * filterList and colorList back filterAdapter and colorAdapter; each panel opening clears and
     * refills one of them in place, so only the open panel's choices are held.
     */
    private List<TBaseFilter> filterList;
    private List<TColor> colorList;
    /**
     * Keys 1 to 4 are tab numbers, matching txt_type_1 to txt_type_4.
     */
    private HashMap<Integer, TextView> typeTextViews;

    /**
     * Current choice for each panel. selectedDesignStyle is shared by panels 5, 9 and 11 and
     * selectedHomeType by panels 6, 10 and 12, but each picture type opens only one panel of each
     * group, so their values don't mix.
     */
    private TBaseFilter selectedStyle, selectedSpace, selectedPart;
    private TColor selectedColor;
    private TBaseFilter selectedDesignStyle, selectedHomeType, selectedArea;
    private TColor selectedWallColor;
    // 默认的“不限”选项
    private TBaseFilter defaultFilter;
    private TColor defaultColor;

    /**
     * A scroll event is logged once the last visible position moves more than this many items past
     * lastScrollY, which refresh and filter loads reset to 0.
     */
    private final int scrollEventStep = 5;
    /**
     * Tab number (1 to 4) whose text is shown selected, or 0 for none.
     */
    private int selectedTypeTab;
    /**
     * Code (1 to 12) of the panel now shown, or 0 when hidden; showTypePanel compares against it,
     * so tapping the same tab twice closes the panel.
     */
    private int openedTypePanel;
    private int lastScrollY = 0;
    protected ClickStreamTracker clickStream;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.pic_single_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // context and clickStream are set before initViews, whose listeners log through
        // clickStream.
        context = getActivity();
        clickStream = StreamFactory.getManager(context).getRecorder();
        initViews();
        // Selections and filter adapters are built after the views; nothing reads them until a tab
        // is tapped.
        initDefaultFilters();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initViews, so the helper stops calling back into this
        // fragment's views.
        picHelper.unregisterListener(helperListener);
    }

    /**
     * Seeds every selection with an id "0" default, which the refresh*Text methods show as the
     * tab's plain label and the loaders send as the no-filter id. The filter collection comes from
     * the cache under the global filter key and must be there before any panel opens, since
     * showTypePanel reads it without a null check.
     */
    private void initDefaultFilters() {
        defaultFilter = new TBaseFilter();
        defaultFilter.setTypeId("0");
        defaultFilter.setValue("不限");

        defaultColor = new TColor();
        defaultColor.setValue("#eeeeee");
        defaultColor.setTypeId("0");
        defaultColor.setName("不限");
        // Type 1 is also what showTypePanel sets on the first entry of the cached color list.
        defaultColor.setType(1);

        selectedStyle = defaultFilter;
        selectedDesignStyle = defaultFilter;
        selectedHomeType = defaultFilter;
        selectedArea = defaultFilter;
        selectedSpace = defaultFilter;
        selectedPart = defaultFilter;
        selectedColor = defaultColor;
        selectedWallColor = defaultColor;

        filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        filterList = new ArrayList<>();
        colorList = new ArrayList<>();
        // Both adapters wrap the lists above, which panels later clear and refill.
        filterAdapter = new FilterAdapter(context, filterList);
        colorAdapter = new ColorAdapter(context, colorList);
    }

    /**
     * getPicType() must already give its final value here, since it picks the column count and the
     * hidden tabs.
     */
    public void initViews() {
        refreshView = (TRefreshView) getView().findViewById(R.id.single_refresh);
        picGridView = (StaggeredGridView) getView().findViewById(R.id.single_pic_gridview);
        // Type 3 shows one picture per row with 36 px of bottom padding; every other type uses two
        // columns.
        if (getPicType() == 3) {
            picGridView.setColumnCount(1);
            picGridView.setPadding(0, 0, 0, 36);
        } else {
            picGridView.setColumnCount(2);
        }

        picGridView.setItemMargin(DisplayUtils.dpToPx(12, getResources())); // set the GridView margin

        picGridView.setScrollListener(new StaggeredGridView.OnScrollListener() {
            @Override
            public void onScroll(int firstVisible, int lastVisible, int totalCount) {

                // Asks the pop window manager to show its promotion on each scroll callback whose
                // last visible position is past 15.
                if (lastVisible > 15) {
                    PopInfo popInfo = new PopInfo();
                    popInfo.title = getPopTitle();
                    popInfo.imageRes = R.drawable.pop_window_pic;
                    popInfo.url = "http://m.decor.example/tuiguang/mfsj/index.html?fromapp=app&ptag=3001225_11_3_2663&requestType=3";
                    PopWindowManager.getInstance().show(getActivity(), popInfo);
                }


                // 距离末尾 15 项或已到末尾时加载下一页
                if (lastVisible + 15 != totalCount && lastVisible != totalCount || totalCount <= 0) {
                    loadingMore = false;
                } else if (!loadingMore) {
                    loadingMore = true;
                    picHelper.loadNextPage();
                }
                // From lastScrollY 0, position 6 logs the subclass event and moves the mark to 6;
                // position 12 logs next.
                if (lastVisible - lastScrollY > scrollEventStep) {
                    clickStream.onEvent(getEventId());
                    lastScrollY = lastVisible;
                }
            }
        });

        refreshView.setEmptyContent(R.drawable.empty_pic, getString(R.string.empty_pic));
        refreshView.setShowView(picGridView);
        refreshView.setPaddingTop(DisplayUtils.dpToPx(12, getResources()));
        // Pull to refresh calls refresh() below.
        refreshView.setOnRefreshLister(this);
        // The grid adapter is built from the helper's picture list, and onDataChanged tells it to
        // redraw.
        picHelper = createPicHelper();
        picAdapter = createPicAdapter(picHelper.getPics());
        picAdapter.setOnTypeItemClickListener(typeItemListener);
        picGridView.setAdapter(picAdapter);
        // Registered after the adapter that its callbacks notify has been created.
        picHelper.registerListener(helperListener);

        styleText = (TextView) getView().findViewById(R.id.txt_type_1);
        spaceText = (TextView) getView().findViewById(R.id.txt_type_2);
        partText = (TextView) getView().findViewById(R.id.txt_type_3);
        colorText = (TextView) getView().findViewById(R.id.txt_type_4);

        type3Layout = (RelativeLayout) getView().findViewById(R.id.layout_type_3);
        type4Layout = (RelativeLayout) getView().findViewById(R.id.layout_type_4);

        styleText.setOnClickListener(this);
        spaceText.setOnClickListener(this);
        partText.setOnClickListener(this);
        colorText.setOnClickListener(this);

        typeTextViews = new HashMap<Integer, TextView>();
        typeTextViews.put(1, styleText);
        typeTextViews.put(2, spaceText);
        typeTextViews.put(3, partText);
        typeTextViews.put(4, colorText);


        typeGridView = (TMaxHeightGridView) getView().findViewById(R.id.type_gridview);
        typeBackground = (RelativeLayout) getView().findViewById(R.id.type_bg);
        typeBackground.setOnClickListener(this);

        typeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Passes the code of the open panel, so the pick goes to that panel's selection.
                applyTypeSelection(openedTypePanel, position);
            }
        });

        // Types 3 and 4 show only the first two tabs; type 4 relabels tab 2 and type 2 relabels
        // tab 3.
        if (getPicType() == 4) {
            type3Layout.setVisibility(View.GONE);
            type4Layout.setVisibility(View.GONE);
            spaceText.setText("空间");
        } else if (getPicType() == 3) {
            type3Layout.setVisibility(View.GONE);
            type4Layout.setVisibility(View.GONE);
        } else if (getPicType() == 2) {
            partText.setText("局部");
        }

    }

    /**
     * Stores the cell picked in the open panel into that panel's selection, marks it in the
     * adapter, relabels its tab, closes the panel and reloads page 0 with the ids that the picture
     * type uses. Color panels 3 and 8 read from colorAdapter and the rest from filterAdapter. Any
     * other code stores nothing but still hides the panel and reloads.
     */
    private void applyTypeSelection(int openedTypePanel, int position) {
        switch (openedTypePanel) {
            case 4:
                selectedStyle = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedStyle);
                filterAdapter.notifyDataSetChanged();
                refreshStyleText();
                break;
            case 1:
                selectedSpace = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedSpace);
                filterAdapter.notifyDataSetChanged();
                refreshSpaceText();
                break;
            case 2:
                selectedPart = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedPart);
                filterAdapter.notifyDataSetChanged();
                refreshPartText();
                break;
            case 3:
                selectedColor = (TColor) colorAdapter.getItem(position);
                colorAdapter.setSelectedColor(selectedColor);
                colorAdapter.notifyDataSetChanged();
                refreshColorText();
                break;
            case 5:
                selectedDesignStyle = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedDesignStyle);
                filterAdapter.notifyDataSetChanged();
                refreshDesignStyleText();
                break;
            case 6:
                selectedHomeType = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedHomeType);
                filterAdapter.notifyDataSetChanged();
                refreshHomeTypeText();
                break;
            case 7:
                selectedArea = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedArea);
                filterAdapter.notifyDataSetChanged();
                refreshAreaText();
                break;
            case 8:
                selectedWallColor = (TColor) colorAdapter.getItem(position);
                colorAdapter.setSelectedColor(selectedWallColor);
                colorAdapter.notifyDataSetChanged();
                refreshWallColorText();
                break;
            case 9:
                selectedDesignStyle = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedDesignStyle);
                filterAdapter.notifyDataSetChanged();
                refreshDesignStyleTextAlt();
                break;
            case 10:
                // Panel 10 logs this event both on opening and on picking; panel 11 logs only on
                // picking.
                clickStream.onEvent("3001225_11_52_1980");
                selectedHomeType = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedHomeType);
                filterAdapter.notifyDataSetChanged();
                refreshThreedHomeTypeText();
                break;
            case 11:
                clickStream.onEvent("3001225_11_52_1978");
                selectedDesignStyle = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedDesignStyle);
                filterAdapter.notifyDataSetChanged();
                refreshThreedStyleText();
                break;
            case 12:

                selectedHomeType = filterAdapter.getItem(position);
                filterAdapter.setSelectedFilter(selectedHomeType);
                filterAdapter.notifyDataSetChanged();
                refreshWorksSpaceText();
                break;
        }

        // Hiding resets openedTypePanel to 0 and deselects the tab before the reload starts.
        hideTypePanel();

        //每种页面执行各自的逻辑
        if (getPicType() == 4) {
            // Types 3 and 4 filter only by design style and home type; the last two slots go as
            // "0".
            loadPicsByTwoFilters(selectedDesignStyle.getTypeId(), selectedHomeType.getTypeId());
        } else if (getPicType() == 3) {
            loadPicsByTwoFiltersAlt(selectedDesignStyle.getTypeId(), selectedHomeType.getTypeId());
        } else if (getPicType() == 2) {
            // Type 2 goes through the swapping loader, so roomTypeId gets the space, spaceId the
            // part, colorId the color and styleId the style.
            loadPicsByFourFiltersSwapped(selectedSpace.getTypeId(), selectedColor.getTypeId(), selectedPart.getTypeId(), selectedStyle.getTypeId());
        } else if (getPicType() == 1) {
            // Type 1 sends design style, home type, area and wall color to the four slots in that
            // order.
            loadPicsByFourFilters(selectedDesignStyle.getTypeId(), selectedHomeType.getTypeId(), selectedArea.getTypeId(), selectedWallColor.getTypeId());
        }
    }

    public void loadPicsByTwoFilters(String designStyleTypeId, String homeTypeTypeId) {
        loadPicsWithFilters(designStyleTypeId, homeTypeTypeId, "0", "0", 0);
    }

    public void loadPicsByTwoFiltersAlt(String designStyleTypeId, String homeTypeTypeId) {
        loadPicsWithFilters(designStyleTypeId, homeTypeTypeId, "0", "0", 0);
    }

    public void loadPicsByFourFilters(String designStyleTypeId, String homeTypeTypeId, String areaId, String wallColorId) {
        loadPicsWithFilters(designStyleTypeId, homeTypeTypeId, areaId, wallColorId, 0);
    }

    // 第二、三个参数互换后传入
    public void loadPicsByFourFiltersSwapped(String spaceId, String colorId, String partId, String designStyle) {
        // Example: (space s, color c, part p, style d) is sent as (s, p, c, d).
        loadPicsWithFilters(spaceId, partId, colorId, designStyle, 0);
    }

    /**
     * Shows the tab's plain label while the choice has id "0", and the choice's value otherwise;
     * the refresh methods below follow the same rule for their own tab and label, with color
     * choices showing getName() instead.
     */
    private void refreshStyleText() {
        if (selectedStyle.getTypeId().equals("0")) {
            styleText.setText("风格");
        } else {
            styleText.setText(selectedStyle.getValue());
        }
    }

    /**
     * Clears openedTypePanel unconditionally, so the next tap on any tab opens a panel again.
     */
    private void hideTypePanel() {
        typeBackground.setVisibility(View.GONE);
        openedTypePanel = 0;
        clearTypeSelection(selectedTypeTab);
    }

    /**
     * Type 0 means no tab is selected, so there is no text view to clear.
     */
    private void clearTypeSelection(int type) {
        if (type != 0) {
            typeTextViews.get(type).setSelected(false);
        }
        selectedTypeTab = 0;
    }

    private void refreshSpaceText() {
        if (selectedSpace.getTypeId().equals("0")) {
            spaceText.setText("空间");
        } else {
            spaceText.setText(selectedSpace.getValue());
        }
    }

    private void refreshPartText() {
        if (selectedPart.getTypeId().equals("0")) {
            partText.setText("局部");
        } else {
            partText.setText(selectedPart.getValue());
        }
    }

    private void refreshColorText() {
        if (selectedColor.getTypeId().equals("0")) {
            colorText.setText("颜色");
        } else {
            colorText.setText(selectedColor.getName());
        }
    }

    private void refreshDesignStyleText() {
        if (selectedDesignStyle.getTypeId().equals("0")) {
            styleText.setText("风格");
        } else {
            styleText.setText(selectedDesignStyle.getValue());
        }
    }

    private void refreshHomeTypeText() {
        if (selectedHomeType.getTypeId().equals("0")) {
            spaceText.setText("户型");
        } else {
            spaceText.setText(selectedHomeType.getValue());
        }
    }

    private void refreshAreaText() {
        if (selectedArea.getTypeId().equals("0")) {
            partText.setText("面积");
        } else {
            partText.setText(selectedArea.getValue());
        }
    }

    private void refreshWallColorText() {
        if (selectedWallColor.getTypeId().equals("0")) {
            colorText.setText("颜色");
        } else {
            colorText.setText(selectedWallColor.getName());
        }
    }

    private void refreshDesignStyleTextAlt() {
        if (selectedDesignStyle.getTypeId().equals("0")) {
            styleText.setText("风格");
        } else {
            styleText.setText(selectedDesignStyle.getValue());
        }
    }

    private void refreshThreedHomeTypeText() {
        if (selectedHomeType.getTypeId().equals("0")) {
            spaceText.setText("户型");
        } else {
            spaceText.setText(selectedHomeType.getValue());
        }
    }

    private void refreshThreedStyleText() {
        if (selectedDesignStyle.getTypeId().equals("0")) {
            styleText.setText("风格");
        } else {
            styleText.setText(selectedDesignStyle.getValue());
        }
    }

    private void refreshWorksSpaceText() {
        if (selectedHomeType.getTypeId().equals("0")) {
            spaceText.setText("空间");
        } else {
            spaceText.setText(selectedHomeType.getValue());
        }
    }

    /**
     * Pull to refresh reloads through the helper and restarts scroll event counting from the top.
     */
    @Override
    public void refresh() {
        picHelper.reload();
        lastScrollY = 0;
    }

    /**
     * Hands the four ids and the page to the helper, shows the refresh indicator and resets the
     * scroll mark, so scroll events count from the top of the new results.
     */
    public void loadPicsWithFilters(String roomTypeId, String spaceId, String colorId, String styleId, int page) {
        picHelper.loadWithFilters(roomTypeId, spaceId, colorId, styleId, page);
        refreshView.startRefresh();
        lastScrollY = 0;
    }

    public void lazyLoad() {
        netInit();
    }

    /**
     * Creates the helper if none exists yet, then requests the next page.
     */
    @Override
    public void netInit() {
        if (picHelper == null) {
            picHelper = createPicHelper();
        }
        picHelper.loadNextPage();
    }

    /**
     * Each tab first marks itself selected, then opens the panel its type maps to: for types 1 to
     * 4, tab 1 opens 5, 4, 9 or 11 and tab 2 opens 6, 1, 10 or 12. Tabs 3 and 4 open 7 and 8 for
     * type 1, or 2 and 3 for type 2. Tapping the background closes the panel.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.txt_type_1:
                selectTypeTab(1);

                if (getPicType() == 4) {
                    showTypePanel(11);
                } else if (getPicType() == 3) {
                    showTypePanel(9);
                } else if (getPicType() == 2) {
                    showTypePanel(4);
                } else if (getPicType() == 1) {
                    showTypePanel(5);
                }
                break;
            case R.id.txt_type_2:
                selectTypeTab(2);

                if (getPicType() == 4) {
                    showTypePanel(12);
                } else if (getPicType() == 3) {
                    showTypePanel(10);
                } else if (getPicType() == 2) {
                    showTypePanel(1);
                } else if (getPicType() == 1) {
                    showTypePanel(6);
                }
                break;
            case R.id.type_bg:
                hideTypePanel();
                break;
            case R.id.txt_type_3:
                // Tabs 3 and 4 are hidden for types 3 and 4, so only types 1 and 2 are handled
                // here.
                selectTypeTab(3);

                if (getPicType() == 2) {
                    showTypePanel(2);
                } else if (getPicType() == 1) {
                    showTypePanel(7);
                }
                break;
            case R.id.txt_type_4:
                selectTypeTab(4);

                if (getPicType() == 2) {
                    showTypePanel(3);
                } else if (getPicType() == 1) {
                    showTypePanel(8);
                }
                break;
        }
    }

    /**
     * Makes the overlay visible, then either closes the panel when this code is already open, or
     * records the code and loads that panel's choices into the shared list and grid. Because
     * selectTypeTab ran first, closing on a repeat tap also clears the tab that was just marked.
     * Example: tab 2 on type 1 opens panel 6; tapping it again finds 6 open and hides everything.
     */
    private void showTypePanel(int type) {
        if (typeBackground.getVisibility() != View.VISIBLE) {
            typeBackground.setVisibility(View.VISIBLE);
        }
        if (openedTypePanel == type) {
            hideTypePanel();
        } else {
            openedTypePanel = type;
            switch (type) {
                case 4:
                    filterList.clear();
                    filterList.addAll(filterCollection.getStyleTag());
                    filterAdapter.setSelectedFilter(selectedStyle);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_44_1362");
                    break;
                case 1:
                    filterList.clear();
                    filterList.addAll(filterCollection.getSpaces());
                    filterAdapter.setSelectedFilter(selectedSpace);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_44_1363");
                    break;
                case 2:
                    filterList.clear();
                    filterList.addAll(filterCollection.getParts());
                    filterAdapter.setSelectedFilter(selectedPart);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_44_1364");
                    break;
                case 3:
                    colorList.clear();
                    colorList.addAll(filterCollection.getColors());
                    // Sets type 1, the type defaultColor carries, on the first cached color; the
                    // color list must not be empty here.
                    colorList.get(0).setType(1);
                    colorAdapter.setSelectedColor(selectedColor);
                    typeGridView.setAdapter(colorAdapter);
                    clickStream.onEvent("3001225_11_44_1365");
                    break;
                case 5:
                    filterList.clear();
                    filterList.addAll(filterCollection.getStyleTag());
                    filterAdapter.setSelectedFilter(selectedDesignStyle);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_43_1358");
                    break;
                case 6:
                    filterList.clear();
                    filterList.addAll(filterCollection.getHomeTypes());
                    filterAdapter.setSelectedFilter(selectedHomeType);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_43_1359");
                    break;
                case 7:
                    filterList.clear();
                    filterList.addAll(filterCollection.getAreaTag());
                    filterAdapter.setSelectedFilter(selectedArea);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_43_1360");
                    break;
                case 8:
                    colorList.clear();
                    colorList.addAll(filterCollection.getColors());
                    colorList.get(0).setType(1);
                    colorAdapter.setSelectedColor(selectedWallColor);
                    typeGridView.setAdapter(colorAdapter);
                    clickStream.onEvent("3001225_11_43_1361");
                    break;
                case 9:
                    filterList.clear();
                    filterList.addAll(filterCollection.getThreedStyle());
                    filterAdapter.setSelectedFilter(selectedDesignStyle);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_52_1978");
                    break;
                case 10:
                    filterList.clear();
                    filterList.addAll(filterCollection.getThreedHouseType());
                    filterAdapter.setSelectedFilter(selectedHomeType);
                    typeGridView.setAdapter(filterAdapter);
                    clickStream.onEvent("3001225_11_52_1980");
                    break;
                case 11:
                    filterList.clear();
                    // Panels 11 and 12 build filters from the works-home design entries, turning
                    // each numeric id into a string; a null list leaves the panel empty, but
                    // getWorksHome() itself must not be null.
                    if( null != filterCollection.getWorksHome().getStyle()) {
                        for (TBaseDesignFilter tmp : filterCollection.getWorksHome().getStyle()) {
                            TBaseFilter tmpFilter = new TBaseFilter();
                            tmpFilter.setTypeId(tmp.getId() + "");
                            tmpFilter.setValue(tmp.getName());
                            filterList.add(tmpFilter);
                        }
                    }
                    filterAdapter.setSelectedFilter(selectedDesignStyle);
                    typeGridView.setAdapter(filterAdapter);
                    break;
                case 12 :
                    filterList.clear();
                    if( null != filterCollection.getWorksHome().getSpace()) {
                        for (TBaseDesignFilter tmp : filterCollection.getWorksHome().getSpace()) {
                            TBaseFilter tmpFilter = new TBaseFilter();
                            tmpFilter.setTypeId(tmp.getId() + "");
                            tmpFilter.setValue(tmp.getName());
                            filterList.add(tmpFilter);
                        }
                    }
                    filterAdapter.setSelectedFilter(selectedHomeType);
                    typeGridView.setAdapter(filterAdapter);


            }

        }
    }

    /**
     * Marks the new tab and unmarks the previous one, if any; the type must be a tab number from 1
     * to 4.
     */
    private void selectTypeTab(int type) {
        TextView curView = typeTextViews.get(type);
        curView.setSelected(true);
        if (selectedTypeTab != 0) {
            TextView preView = typeTextViews.get(selectedTypeTab);
            preView.setSelected(false);
        }
        selectedTypeTab = type;
    }

    protected abstract PicGridAdapter createPicAdapter(List<T> pics);

    protected abstract void onTypeItemClick(View view, int position);

    /**
     * Forwards clicks on items inside picture cells to the subclass.
     */
    private OnTypeItemClickListener typeItemListener = new OnTypeItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            onTypeItemClick(view, position);
        }
    };

    /**
     * Event id that the grid's scroll listener logs.
     */
    protected abstract String getEventId();

    /**
     * Start is ignored here. Each page's end, with pictures or none, answer or error, ends a
     * refresh that a pull or a filter pick started and shows or hides the empty view.
     */
    private PicHelper.PicHelperListener helperListener = new PicHelper.PicHelperListener() {
        @Override
        public void onLoadStart() {

        }

        @Override
        public void onLoadFinish() {
            refreshView.updateEmptyState();
        }

        @Override
        public void onNoData() {

            refreshView.updateEmptyState();
            refreshView.showEmptyView();
        }

        @Override
        public void onDataChanged() {
            // The grid adapter was built from the helper's list, so this redraws it after the
            // helper's data changes.
            picAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Called from initViews, and from netInit when no helper exists yet.
     */
    protected abstract PicHelper<T> createPicHelper();

    /**
     * A value from 1 to 4 that decides the columns, the visible tabs, the panel codes and the
     * loader mapping; it must not change during the fragment's life.
     */
    protected abstract int getPicType();

    /**
     * Title of the pop window shown past position 15.
     */
    protected abstract String getPopTitle();

}
