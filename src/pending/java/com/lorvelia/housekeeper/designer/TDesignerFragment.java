/*
 * Shows a filterable list of designers. Three tab headers open drop-down popups for city or
 * province, space and sort order, and each choice writes into the shared params map and reloads
 * page 1 through fetchDesigners. onViewCreated must call initFromActivity before loadData, because
 * loadData writes to the popups and to currentCityView, and those are created during popup setup.
 * A city stored in preferences fills the "city" key, as does a location lookup once the in-app
 * dialog has granted permission. Further pages come from DesignerListAdapter.loadMore, which
 * raises "page" in the same map, so every fresh fetch sets it back to 1.
 */
package com.lorvelia.housekeeper.designer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.location.LocationCallback;
import com.lorvelia.location.LocationClient;
import com.lorvelia.location.LocationResult;
import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TSimpleResponse;
import com.lorvelia.design.netsdk.entity.designerbean.TDesigner;
import com.lorvelia.housekeeper.designer.base.TBaseFragment;
import com.lorvelia.housekeeper.designer.location.LocationManager2;
import com.lorvelia.housekeeper.designer.utils.PrefUtils;
import common.ToastUtils;
import com.lorvelia.housekeeper.designer.utils.ViewHelper2;
import com.lorvelia.housekeeper.designer.ui.designer.SearchActivity;
import com.lorvelia.housekeeper.designer.ui.designer.TAllCityListActivity;
import com.lorvelia.housekeeper.designer.ui.designer.TDesignerDetailActivity;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.SortListAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.SelectableOptionAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.DesignerFilters;
import com.lorvelia.housekeeper.designer.ui.designer.BaseListAdapter;
import com.lorvelia.housekeeper.designer.ui.designer.DesignerItemHolder;
import com.lorvelia.housekeeper.designer.ui.designer.ListItemHolder;
import com.lorvelia.housekeeper.designer.view.TLoadLayout;
import com.lorvelia.housekeeper.designer.view.TMGridView;
import com.lorvelia.housekeeper.designer.view.TRevealLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both listener interfaces. The View handler serves the tab headers, the popup buttons,
 * the popup shadows, the empty view and the search bar. The dialog handler serves only the
 * location-permission dialog.
 */
public class TDesignerFragment extends TBaseFragment implements DialogInterface.OnClickListener,View.OnClickListener {
    /**
     * Shared query state sent with every request. It can hold "city", "shen", "space", "orderBy"
     * and "page". Picking a city removes "shen" and picking a province removes "city". Other keys
     * are overwritten and never removed, so a value chosen earlier stays in later requests.
     */
    Map<String, String> params = new HashMap<>();
    TextView sortText;
    ListView designerList;
    /**
     * Holds the list behind the current adapter. It stays null until the first non-empty response
     * arrives, and an empty response leaves it unchanged.
     */
    List<TDesigner> designers;
    private TLoadLayout loadLayout;
    private ImageView spaceIcon;
    private ImageView cityIcon;
    private ImageView sortIcon;
    /**
     * Filled by initFromActivity with Arrays.asList, so these are fixed-size lists backed by the
     * DesignerFilters arrays.
     */
    private List<String> cityNames;
    private List<String> spaceNames;
    private List<String> provinceNames;
    /**
     * Each popup stays null until initFromActivity builds it. setPopupDismissListeners and every
     * onClick branch depend on that having happened.
     */
    private PopupWindow cityPopup = null;
    private PopupWindow spacePopup = null;
    private PopupWindow sortPopup = null;
    TextView cityText;
    TextView spaceText;
    private SelectableOptionAdapter cityAdapter;
    private View emptyView;
    /**
     * The six header views, text and icon for each tab. resetTabSelection clears them together.
     */
    private List<View> tabViews = new ArrayList<>();
    private String[] sortNames;
    private SortListAdapter sortAdapter;
    /**
     * The last sort row chosen. DesignerListAdapter.createHolder reads it whenever rows get new
     * holders.
     */
    private int sortIndex = 0;
    private SelectableOptionAdapter provinceAdapter;
    /**
     * Lives inside the city popup. Its text holds either a location status or the located city,
     * and the ll_location click reads that text back as the city to filter by.
     */
    private TextView currentCityView;
    private String currentCity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_designer,container,false);
        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: loadData writes to currentCityView and the popups, and
        // initFromActivity creates them.
        initFromActivity();
        loadData();
    }

    public void initFromActivity() {
        cityNames = Arrays.asList(DesignerFilters.CITIES);
        spaceNames = Arrays.asList(DesignerFilters.SPACES);
        provinceNames = Arrays.asList(DesignerFilters.PROVINCES);
        sortNames = DesignerFilters.SORT_NAMES;

        cityText = (TextView) findView(R.id.textView_city);
        spaceText = (TextView) findView(R.id.textView_space);
        sortText = (TextView) findView(R.id.textView_sort);

        cityIcon = (ImageView) findView(R.id.iv_city);
        spaceIcon = (ImageView) findView(R.id.iv_space);
        sortIcon = (ImageView) findView(R.id.iv_sort);
        // Must run after the six findView calls above, because it stores the references as they
        // are at the moment of the call.
        collectTabViews();


        loadLayout = (TLoadLayout) findView(R.id.designer_loading_view);
        // Shown at once. Only fetchDesigners' onFinalizeResponse hides it again.
        loadLayout.setVisibility(View.VISIBLE);
        emptyView = findView(R.id.designer_empty_view);
        // Tapping the empty view retries fetchDesigners with the current params.
        emptyView.setOnClickListener(this);

        findView(R.id.linearLayout_city).setOnClickListener(this);
        findView(R.id.linearLayout_space).setOnClickListener(this);
        findView(R.id.linearLayout_sort).setOnClickListener(this);
        // Builds the popups here, before loadData attaches dismiss listeners to them.
        initCityPopup();
        initSpacePopup();
        initSortPopup();
        designerList = (ListView) findView(R.id.listview);
        designerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The uid is passed as a string by concatenation, so a uid of 42 becomes the extra
                // "42".
                Intent intent = new Intent(activity, TDesignerDetailActivity.class);
                // This index refers to the list behind the current adapter. fetchDesigners
                // replaces that list only when it installs a new adapter.
                intent.putExtra("uid", "" + designers.get(i).uid);
                startActivity(intent);
            }
        });

        initRevealAction();
    }

    private void initRevealAction() {
        TRevealLayout revealLayout = (TRevealLayout) findView(R.id.actionBar_reveal);
        revealLayout.setOnClickListener(this);
    }


    private void collectTabViews() {
        tabViews.add(cityText);
        tabViews.add(spaceText);
        tabViews.add(sortText);
        tabViews.add(cityIcon);
        tabViews.add(spaceIcon);
        tabViews.add(sortIcon);
    }

    public void loadData() {
        // Reads the city that locateCity saved on an earlier success. If none is stored, params
        // gets no "city" key and the first request goes out without one.
        currentCity = PrefUtils.getString("city");
        if (!TextUtils.isEmpty(currentCity)) {
            cityText.setText(currentCity);
            params.put("city", currentCity);
            currentCityView.setText(currentCity);
        }

        // A location lookup runs only if permission was granted earlier through the dialog.
        // Otherwise checkFirstTimeLocation may show the dialog, and its positive button then
        // starts the lookup.
        if (PrefUtils.getBoolean("has_location_privilege")){
             locateCity();
        }
        checkFirstTimeLocation();
        // Fetches at once with the stored city. A later successful location fix triggers a second
        // fetch with the located city.
        fetchDesigners();
        setPopupDismissListeners();
    }

    private void setPopupDismissListeners() {
        // Each dismiss clears the header highlight that selectTab set. This covers every way a
        // popup closes: an outside touch, a tap on its shadow, or an item choice.
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetTabSelection();

            }
        });
        spacePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetTabSelection();
            }
        });
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetTabSelection();
            }
        });
    }

    private void checkFirstTimeLocation() {

        // The flag is written right after the dialog is shown, so the dialog appears automatically
        // only the first time. After that, only the location button in the city popup opens it
        // again.
        if (!PrefUtils.getBoolean("not_first_time_in_designer_fragment")) {
            showLocationDialog();
            PrefUtils.putBoolean("not_first_time_in_designer_fragment", true);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button. The negative button has no
     * listener and simply closes the dialog, so only the positive button reaches
     * onClick(DialogInterface, int).
     */
    private void showLocationDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage("是否允许设计本App获取您的位置信息");
        dialog.setPositiveButton("是", this);
        dialog.setNegativeButton("否", null);
        dialog.setCancelable(false);
        dialog.create().show();
    }

    /**
     * Sets a status text, registers a callback on the shared location client, then starts the
     * lookup. On success it writes the city to the header, params, the popup and preferences, then
     * refetches. On failure it resets the header, shows the failure status and sets "city" to "0"
     * without fetching.
     */
    private void locateCity() {
        currentCityView.setText("定位中");
        LocationClient locationClient = LocationManager2.getInstance().getLocationClient();
        locationClient.setLocationCallback(new LocationCallback() {
            @Override
            public void onSuccess(LocationResult result) {
                currentCity = result.getCity();
                cityText.setText(currentCity);
                params.put("city", currentCity);
                currentCityView.setText(currentCity);
                PrefUtils.putString("city", currentCity);
                fetchDesigners();
            }

            @Override
            public void onFailure(String err) {
                cityText.setText("所在城市");
                currentCityView.setText("定位失败");
                params.put("city", "0");
            }
        });
        locationClient.startLocation(ViewHelper2.getContext());
    }

    /**
     * Clears the selected state on all six header views. It is used both before a new tab is
     * highlighted and whenever a popup is dismissed.
     */
    private void resetTabSelection() {
        for (View v : tabViews) {
            v.setSelected(false);
        }
    }

    /**
     * Highlights the text and icon of one tab. An id that matches none of the three tabs leaves
     * all of them cleared.
     */
    private void selectTab(int tab) {
        resetTabSelection();
        if (tab == R.id.linearLayout_city) {
            cityText.setSelected(true);
            cityIcon.setSelected(true);
        } else if (tab == R.id.linearLayout_space) {
            spaceText.setSelected(true);
            spaceIcon.setSelected(true);
        } else if (tab == R.id.linearLayout_sort) {
            sortText.setSelected(true);
            sortIcon.setSelected(true);

        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dispatches by view id. The ids come from the fragment layout and from the three popup
        // layouts, all of which register this fragment as their click listener.
        int id = v.getId();

        if (id == R.id.linearLayout_city) {
            selectTab(R.id.linearLayout_city);
            // popups are shown through the tracking agent
            if (cityPopup instanceof PopupWindow) {
                VdsAgent.showAsDropDown((PopupWindow) cityPopup, v, 0, 2);
            } else {
                cityPopup.showAsDropDown(v, 0, 2);
            }

        } else if (id == R.id.linearLayout_space) {
            selectTab(R.id.linearLayout_space);
            if (spacePopup instanceof PopupWindow) {
                VdsAgent.showAsDropDown((PopupWindow) spacePopup, v, 0, 2);
            } else {
                spacePopup.showAsDropDown(v, 0, 2);
            }
        } else if (id == R.id.linearLayout_sort) {
            selectTab(R.id.linearLayout_sort);
            if (sortPopup instanceof PopupWindow) {
                VdsAgent.showAsDropDown((PopupWindow) sortPopup, v, 0, 2);
            } else {
                sortPopup.showAsDropDown(v, 0, 2);
            }
        } else if (id == R.id.all_city_textView) {
            // Closes the city popup before opening the full city list. The chosen city comes back
            // through onActivityResult.
            if (cityPopup.isShowing()) {
                cityPopup.dismiss();
            }
            startActivityForResult(new Intent(activity, TAllCityListActivity.class), 0);
        } else if (id == R.id.location) {
            // Relocates if permission is already stored. Otherwise it shows the permission dialog,
            // whose positive button stores the permission and then locates.
            if (PrefUtils.getBoolean("has_location_privilege")) {
                locateCity();
            } else {
                showLocationDialog();
            }
        } else if (id == R.id.designer_empty_view) {
            fetchDesigners();
        } else if (id == R.id.tv_space_shadow) {
            spacePopup.dismiss();
        } else if (id == R.id.tv_sort_shadow) {
            sortPopup.dismiss();
        } else if (id == R.id.tv_city_shadow) {
            cityPopup.dismiss();
        } else if (id == R.id.ll_location) {
            cityPopup.dismiss();
            // Uses the popup's displayed text as the city. The status texts "定位中" (set by
            // locateCity) and "定位失败" (set on failure), plus "无" and an empty string, are rejected,
            // so a tap while locating or after a failure does nothing.
            String city = currentCityView.getText().toString().trim();
            ToastUtils.log(city);
            if (!"定位中".equals(city) && !"定位失败".equals(city) && !"无".equals(city) && !"".equals(city)) {
                params.put("city", city);
                // Drops any province filter so that only the city is sent.
                params.remove("shen");
                cityText.setText(city);
                fetchDesigners();
                // Clears both grid highlights, since the located city is not taken from either
                // grid.
                cityAdapter.setSelection(-1);
                provinceAdapter.setSelection(-1);
            }
        } else if (id == R.id.actionBar_reveal) {
            DataService.onEvent(activity,"designer_search");
            startActivity(new Intent(activity, SearchActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent leaves the filters untouched. Otherwise the returned city replaces any
        // city or province filter, clears both grid highlights and refetches. Neither requestCode
        // nor resultCode is checked.
        if (data != null) {
            String cityName = data.getStringExtra("city");
            provinceAdapter.setSelection(-1);
            cityAdapter.setSelection(-1);
            cityText.setText(cityName);
            params.put("city", cityName);
            params.remove("shen");
            fetchDesigners();
        }
    }

    private void initSpacePopup() {
        View v = ViewHelper2.inflate(R.layout.pop_space);
        GridView spaceGridView = (GridView) v.findViewById(R.id.gridView_space);
        View space_shadow = v.findViewById(R.id.tv_space_shadow);
        space_shadow.setOnClickListener(this);

        // A width of -1 is MATCH_PARENT. Being focusable with a transparent background drawable
        // lets an outside touch or the back key close the popup, and animation style 0 shows it
        // without animation.
        spacePopup = new PopupWindow(v, -1,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        spacePopup.setAnimationStyle(0);
        spacePopup.setBackgroundDrawable(new ColorDrawable(0));
        final SelectableOptionAdapter spaceAdapter = new SelectableOptionAdapter(spaceNames);

        spaceGridView.setAdapter(spaceAdapter);
        spaceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                spaceAdapter.setSelection(position);
                spacePopup.dismiss();
                String name = spaceNames.get(position);
                // The "全部" entry sends space "0" and restores the header's default label. Any
                // other entry sends its own name, for example the third entry sends
                // spaceNames.get(2).
                if (name.equals("全部")) {
                    params.put("space", "0");
                    spaceText.setText("擅长空间");
                } else {
                    params.put("space", name);
                    spaceText.setText(spaceNames.get(position));
                }
                fetchDesigners();
            }
        });
    }

    private void initSortPopup() {
        View v = ViewHelper2.inflate(R.layout.pop_sort);
        View sort_shadow = v.findViewById(R.id.tv_sort_shadow);
        sort_shadow.setOnClickListener(this);
        ListView sortListView = (ListView) v.findViewById(R.id.sort_listView);
        sortPopup = new PopupWindow(v, -1,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setAnimationStyle(0);
        sortPopup.setBackgroundDrawable(new ColorDrawable(0));
        sortAdapter = new SortListAdapter(sortNames);
        sortListView.setAdapter(sortAdapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                VdsAgent.onItemClick(this, adapterView, view, index, l);
                // The index is kept in sortIndex for createHolder and is also sent as orderBy. For
                // example, the third row sends "2".
                sortIndex = index;
                sortAdapter.setSelection(index);
                sortText.setText(sortNames[index]);
                sortPopup.dismiss();
                params.put("orderBy", "" + index);
                fetchDesigners();
            }
        });
    }

    private void initCityPopup() {
        View v = ViewHelper2.inflate(R.layout.pop_city);
        cityPopup = new PopupWindow(v, -1,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cityPopup.setBackgroundDrawable(new ColorDrawable(0));
        cityPopup.setAnimationStyle(0);
        // currentCityView is found inside this popup, so this method must run before loadData or
        // locateCity writes to it.
        currentCityView = (TextView) v.findViewById(R.id.current_city_textView);

        v.findViewById(R.id.all_city_textView).setOnClickListener(this);
        v.findViewById(R.id.location).setOnClickListener(this);
        v.findViewById(R.id.ll_location).setOnClickListener(this);
        v.findViewById(R.id.tv_city_shadow).setOnClickListener(this);
        TMGridView cityGrid = (TMGridView) v.findViewById(R.id.gridView);
        TMGridView provinceGrid = (TMGridView) v.findViewById(R.id.gv_allprovince);
        cityAdapter = new SelectableOptionAdapter(cityNames);
        provinceAdapter = new SelectableOptionAdapter(provinceNames);


        cityGrid.setAdapter(cityAdapter);
        cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Choosing a city clears the province highlight. Position 0 shows the label "所在城市"
                // in the header, but params still receives cityNames.get(0) as the city.
                provinceAdapter.setSelection(-1);
                cityAdapter.setSelection(position);
                if (position != 0)
                    cityText.setText(cityNames.get(position));
                else
                    cityText.setText("所在城市");
                params.put("city", cityNames.get(position));
                // Removing "shen" mirrors the province grid's handling, so at most one of "city"
                // and "shen" is sent.
                params.remove("shen");
                cityPopup.dismiss();
                fetchDesigners();
            }
        });

        provinceGrid.setAdapter(provinceAdapter);
        provinceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                cityAdapter.setSelection(-1);
                provinceAdapter.setSelection(i);
                cityText.setText(provinceNames.get(i));
                // A province is sent as "shen" and any earlier "city" value is removed, so only
                // one of them is sent.
                params.remove("city");
                params.put("shen", provinceNames.get(i));
                cityPopup.dismiss();
                fetchDesigners();
            }
        });
    }

    /**
     * Always requests page 1 with whatever filters params holds. A non-empty result replaces
     * designers and installs a new adapter, which restarts pageNumber at 1. A null or empty result
     * shows the empty view but keeps the old adapter and list.
     */
    private void fetchDesigners() {
        emptyView.setVisibility(View.GONE);
        loadLayout.setVisibility(View.VISIBLE);
        loadLayout.startLoading();
        // The reset is needed because loadMore raises "page" in the same map. Without it, a filter
        // change made after scrolling would ask for a later page of the new results.
        params.put("page", "1");
        TDesignerAPI.getDesignerData(params, new TSimpleResponse<List<TDesigner>>() {
            @Override
            public void onResponse(TBaseResult<List<TDesigner>> result) {
                List<TDesigner> data = result.getData();

                // A null list and an empty list are handled the same way.
                if (data == null || data.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    designers = data;
                    emptyView.setVisibility(View.GONE);
                    DesignerListAdapter adapter = new DesignerListAdapter(designers);
                    designerList.setAdapter(adapter);
                }
            }

            @Override
            public void onErrorResponse(TErrorEntity error) {
                // A failed request shows the empty view, which the user can tap to retry.
                emptyView.setVisibility(View.VISIBLE);
                ToastUtils.showToast(activity, "访问网络错误");
            }

            @Override
            public void onFinalizeResponse() {
                loadLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // Only the positive button is handled. It records the permission so that later loads and
        // the location button locate directly, then starts the first lookup.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PrefUtils.putBoolean("has_location_privilege", true);
            locateCity();
        }
    }

    /**
     * A new adapter is created for each non-empty first page, so pageNumber always counts from 1
     * for the current filter set.
     */
    class DesignerListAdapter extends BaseListAdapter<TDesigner> {

        int pageNumber = 1;

        public DesignerListAdapter(List<TDesigner> entityList) {
            super(entityList);
        }

        @Override
        public ListItemHolder createHolder() {
            DesignerItemHolder holder = new DesignerItemHolder();
            // The holder gets a sort type only when the first sort row is active.
            if (sortIndex == 0)
                holder.setSortType(sortIndex);
            return holder;
        }

        @Override
        protected void loadMore() {
            pageNumber += 1;
            params.put("page", "" + pageNumber);
            TDesignerAPI.getDesignerData(params, new TSimpleResponse<List<TDesigner>>() {
                @Override
                public void onResponse(TBaseResult<List<TDesigner>> result) {
                    addData(result.getData(), 30);
                }

                @Override
                public void onErrorResponse(TErrorEntity error) {
                    pageNumber -= 1;
                }
            });
        }

    }


}
