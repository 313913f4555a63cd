/*
 * Shows a paged list of designers filtered by city or province, by space and by sort order, each
 * chosen from a drop-down popup under a header row. Every filter choice writes into the shared map
 * and calls refreshData, which resets the paging adapter. That adapter was built with this
 * activity as its requester, so pages are fetched through request, which hands page, page size and
 * map to the view model. The LiveData observer passes success, failure or loading back to the
 * adapter and the loading view, and the onFirstLoad callbacks switch between the loading, empty
 * and list states. onCreate must run initView before initData, because initData uses the popups,
 * adapters and views that initView creates.
 */
package com.lorvelia.housekeeper.company.designbook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.TGridView;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.DesignBookOptions;
import com.lorvelia.housekeeper.company.designbook.city.TAllCityListActivity;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;
import com.lorvelia.housekeeper.company.designbook.search.TBookDesignSearchActivity;
import com.lorvelia.housekeeper.company.entity.TDesignBookDesigner;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.widget.TLoadLayout;

import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 设计师列表
 */
@Route(path = "/shejiben/designer/list")
public class TBookDesignerListActivity extends TBaseUiActivity implements View.OnClickListener, FirstLoadListener, DataRequester {

    TextView textView_city;
    TextView textView_space;
    TextView textView_sort;

    /**
     * Query parameters sent with every page request: "city" or "shen", plus "space" and "orderBy".
     * Each selection handler that sets "city" or "shen" removes the other. The same map instance
     * is passed on each request, so a change applies to the next page loaded.
     */
    Map<String, String> map = new HashMap<>();
    private RecyclerView mRecycler;
    private TBookDesignerListViewModel mViewModel;

    private TextView currentcity;

    private PopupWindow cityPop = null;
    private PopupWindow spacePop = null;
    private PopupWindow sortPop = null;

    /**
     * Holds the three header labels and their three arrow icons. unSelected clears all six, and
     * selectTitle then marks one label/icon pair.
     */
    private final List<View> titles = new ArrayList<>();
    private ImageView iv_city;
    private ImageView iv_space;
    private ImageView iv_sort;
    private int sortPosition = 0;


    private void addtitles() {
        titles.add(textView_city);
        titles.add(textView_space);
        titles.add(textView_sort);

        titles.add(iv_city);
        titles.add(iv_space);
        titles.add(iv_sort);
    }

    private String[] sort;
    private List<String> hotCity;
    private List<String> allprovince;
    private List<String> space;
    private CityChildAdapter cityadapter;
    private CityChildAdapter allprovinceadapter;
    private SortPopupAdapter sortAdapter;
    private boolean islocation;
    /**
     * When the launching intent sets "hot", initData preselects sort index 3 instead of the
     * default order.
     */
    private boolean hot;
    /**
     * The company-selected city from CityUtils2. If it is non-empty, it becomes the initial city
     * filter and header text, and it is also passed to the hot-city adapter.
     */
    private String city;

    /**
     * Clears all six header views first, so only one pair is ever highlighted. An id that matches
     * none of the three headers leaves all of them unselected.
     */
    private void selectTitle(int id) {
        unSelected();
        if (id == R.id.linearLayout_city) {
            textView_city.setSelected(true);
            iv_city.setSelected(true);
        } else if (id == R.id.linearLayout_space) {
            textView_space.setSelected(true);
            iv_space.setSelected(true);
        } else if (id == R.id.linearLayout_sort) {
            textView_sort.setSelected(true);
            iv_sort.setSelected(true);
        }
    }

    private TBookDesignerListAdapter mAdapter;
    private View empty_view;
    private Button mBtnFreeDesign;
    private TLoadLayout mLoadingImg;

    /**
     * Builds the city popup with a current-location row, an all-cities link, a hot-city grid and a
     * province grid. The two grids act as one selection: a tap in either clears the other's
     * highlight, closes the popup and reloads from the first page.
     */
    @SuppressLint("InflateParams")
    private void initCityPopupWindow() {
        View popupWindow;
        popupWindow = getLayoutInflater().inflate(R.layout.company_design_book_pop_city, null);
        cityPop = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with focusable true lets an outside touch or the back key
        // dismiss the popup.
        cityPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        cityPop.setAnimationStyle(0);
        currentcity = popupWindow.findViewById(R.id.current_city_textView);
        popupWindow.findViewById(R.id.all_city_textView).setOnClickListener(this);
        popupWindow.findViewById(R.id.location).setOnClickListener(this);
        llLocation = popupWindow.findViewById(R.id.ll_location);
        llLocation.setOnClickListener(this);
        popupWindow.findViewById(R.id.tv_city_shadow).setOnClickListener(this);


        TGridView gridView = popupWindow.findViewById(R.id.gridView);
        TGridView gv_allprovince = popupWindow.findViewById(R.id.gv_allprovince);
        cityadapter = new CityChildAdapter(hotCity, city);
        allprovinceadapter = new CityChildAdapter(allprovince);
        gridView.setAdapter(cityadapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                allprovinceadapter.setSelectedPosition(-1);
                cityadapter.setSelectedPosition(position);
                // Index 0 is special. The header shows the generic "所在城市" label instead of the
                // entry text, yet the index-0 entry is still sent as the city filter below.
                if (position != 0) {
                    textView_city.setText(hotCity.get(position));

                } else {
                    textView_city.setText("所在城市");
                }

                // A hot city goes under "city", and any province under "shen" is dropped. This
                // mirrors the province grid.
                map.put("city", hotCity.get(position));
                map.remove("shen");
                cityPop.dismiss();
                refreshData();

            }
        });


        gv_allprovince.setAdapter(allprovinceadapter);
        gv_allprovince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityadapter.setSelectedPosition(-1);
                allprovinceadapter.setSelectedPosition(position);

                textView_city.setText(allprovince.get(position));
                // A province goes under the "shen" key and any earlier "city" entry is removed, so
                // only one of them is sent.
                map.remove("city");
                map.put("shen", allprovince.get(position));
                cityPop.dismiss();
                refreshData();

            }
        });
    }

    /**
     * Builds the space popup, whose grid sets the "space" filter. The "全部" entry is sent as "0"
     * and restores the header's default label. Any other entry is sent as its own text and shown
     * in the header.
     */
    @SuppressLint("InflateParams")
    private void initSpacePopupWindow() {
        View popupWindow;
        popupWindow = getLayoutInflater().inflate(R.layout.company_design_book_pop_space, null);
        GridView gridView = popupWindow.findViewById(R.id.gridView_space);
        popupWindow.findViewById(R.id.tv_space_shadow).setOnClickListener(this);
        spacePop = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        spacePop.setAnimationStyle(0);
        spacePop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        final CityChildAdapter adapter = new CityChildAdapter(space);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                spacePop.dismiss();
                String s = space.get(position);
                if (s.equals("全部")) {
                    map.put("space", "0");
                    textView_space.setText("擅长空间");
                } else {
                    map.put("space", "" + s);
                    textView_space.setText(space.get(position));
                }
                refreshData();
            }
        });
    }

    private void unSelected() {
        for (View view : titles) {
            view.setSelected(false);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // This is a no-op until initView has created mAdapter. resetPaging(true) is the only
        // reload trigger used in this class.
        if (mAdapter != null) {
            mAdapter.resetPaging(true);
        }

    }

    /**
     * Read from the launching intent and forwarded unchanged to the designer detail screen.
     */
    private String mTubatuUid;
    /**
     * The one location callback. initLocationListener registers it, each manual relocate tap adds
     * it again, and onDestroy removes it.
     */
    private LocationCallback mLocationListener;
    private View llLocation;

    @SuppressLint("InflateParams")
    private void initMenuSearch() {
        View menu = getLayoutInflater().inflate(R.layout.company_design_book_list_search_icon, null);

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开搜索
                startActivity(new Intent(TBookDesignerListActivity.this, TBookDesignSearchActivity.class));
            }
        });
        getBaseActionBar().addView(menu, new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
    }

    /**
     * Requires initView to have run, since it uses currentcity, sortAdapter, mAdapter and all
     * three popups. The initial city and the hot sort go into the map, and the observer is
     * attached, before refreshData. As a result, the first page already carries those filters and
     * its result is observed.
     */
    public void initData() {
        if (!TextUtils.isEmpty(city)) {
            textView_city.setText(city);
            map.put("city", city);
            currentcity.setText(city);
        }
        initLocationListener();
        if (hot) {
            // Index 3 is applied in four places: header text, popup highlight, adapter and the
            // "orderBy" parameter, so they all agree. This needs sortNames to hold at least four
            // entries.
            textView_sort.setText(sort[3]);
            sortAdapter.setSelectedPosition(3);
            sortPosition = 3;
            mAdapter.setSortPosition(3);
            map.put("orderBy", "3");
        }
        // The observer is bound to this activity's lifecycle. On success, the page list goes to
        // the adapter with false as its second argument. On error, the adapter is told the page
        // failed. On loading, the empty view is hidden and the spinner is started.
        mViewModel.getDesignersLiveData().observe(this, new Observer<TDataResource<List<TDesignBookDesigner>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignBookDesigner>> resource) {
                // 1: success, 2: error, 3: loading
                switch (resource.status) {
                    case 1:
                        mAdapter.onPagingLoadSuccess(resource.data, false);
                        break;
                    case 2:
                        mAdapter.onPagingLoadFail();
                        break;
                    case 3:
                        empty_view.setVisibility(View.GONE);
                        mLoadingImg.setVisibility(View.VISIBLE);
                        mLoadingImg.startLoading();
                        break;
                }
            }
        });

        refreshData();

        popDismissListener();
        // Locating starts only after initLocationListener has added the callback, so the first fix
        // reaches the current-city row.
        LocationManager2.getInstance().with(this).startLocating(this);

    }

    /**
     * Puts the current-city row into a locating state and makes it non-clickable. On success the
     * callback shows the located city, and on failure it shows "定位失败"; both outcomes re-enable the
     * row.
     */
    private void initLocationListener() {
        currentcity.setText("定位中");
        llLocation.setClickable(false);
        mLocationListener = new LocationCallback() {
            @Override
            public void onSuccess(TLocation locationInfo) {
                currentcity.setText(locationInfo.getCity());
                llLocation.setClickable(true);
            }

            @Override
            public void onError(String errorCode) {
                currentcity.setText("定位失败");
                llLocation.setClickable(true);
            }
        };
        LocationManager2.getInstance().with(this).addCallback(mLocationListener);
    }


    /**
     * Closing any popup, whether by a selection, a shadow tap or an outside touch, clears every
     * header highlight.
     */
    private void popDismissListener() {
        cityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                unSelected();
            }
        });
        spacePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                unSelected();
            }
        });
        sortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                unSelected();
            }
        });
    }

    /**
     * Reads the launch extras and the option lists, looks up the views, builds the three popups,
     * and then creates the paging adapter with first page 1 and page size 20. The option lists
     * must be loaded before the popups are built, because the popup adapters wrap them.
     */
    public void initView() {

        Intent intent = getIntent();
        islocation = intent.getBooleanExtra("islocation", false);
        hot = intent.getBooleanExtra("hot", false);
        hotCity = Arrays.asList(DesignBookOptions.hotCities);
        space = Arrays.asList(DesignBookOptions.spaces);
        allprovince = Arrays.asList(DesignBookOptions.provinces);
        sort = DesignBookOptions.sortNames;
        city = CityUtils2.getCompanySelectedCityName();


        mRecycler = (RecyclerView) findView(R.id.design_recycler_view);

        textView_city = (TextView) findViewById(R.id.textView_city);
        textView_space = (TextView) findViewById(R.id.textView_space);
        textView_sort = (TextView) findViewById(R.id.textView_sort);

        iv_city = (ImageView) findViewById(R.id.iv_city);
        iv_space = (ImageView) findViewById(R.id.iv_space);
        iv_sort = (ImageView) findViewById(R.id.iv_sort);
        mBtnFreeDesign = (Button) findViewById(R.id.btn_free_design);
        mLoadingImg = (TLoadLayout) findViewById(R.id.designer_loading_view);
        mLoadingImg.setVisibility(View.VISIBLE);

        empty_view = findViewById(R.id.designer_empty_view);
        empty_view.setOnClickListener(this);

        findViewById(R.id.linearLayout_city).setOnClickListener(this);
        findViewById(R.id.linearLayout_space).setOnClickListener(this);
        findViewById(R.id.linearLayout_sort).setOnClickListener(this);
        mBtnFreeDesign.setOnClickListener(this);
        // Must come after the lookups above, because titles stores whatever the six fields hold at
        // this moment.
        addtitles();

        initMenuSearch();
        initCityPopupWindow();
        initSpacePopupWindow();
        initSortPopupWindow();
        PagingConfig build = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();

        mAdapter = new TBookDesignerListAdapter(mRecycler, build);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Object item = adapter.getItem(position);

                // Only TDesignBookDesigner items open the detail screen. The designer id is sent
                // as a string under "uid", together with the forwarded tubatu uid.
                if (null != item && item instanceof TDesignBookDesigner) {

                    TDesignBookDesigner designer = (TDesignBookDesigner) item;
                    Intent intent = new Intent(TBookDesignerListActivity.this, TBookDesignerDetailActivity.class);
                    intent.putExtra("uid", String.valueOf(designer.id));
                    intent.putExtra("tubatu_uid", mTubatuUid);
                    startActivity(intent);
                }

            }
        });


        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Builds the sort list from sortNames. The tapped index becomes the "orderBy" value as a
     * decimal string (index 2 sends "2") and is also given to the adapter, the same way hot mode
     * applies index 3.
     */
    @SuppressLint("InflateParams")
    private void initSortPopupWindow() {
        View popupWindow = getLayoutInflater().inflate(R.layout.company_design_book_pop_sort, null);
        popupWindow.findViewById(R.id.tv_sort_shadow).setOnClickListener(this);
        ListView listView = (ListView) popupWindow.findViewById(R.id.sort_listView);
        sortPop = new PopupWindow(popupWindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        sortPop.setAnimationStyle(0);
        sortPop.setBackgroundDrawable(new ColorDrawable(0x00000000));

        sortAdapter = new SortPopupAdapter(sort);
        listView.setAdapter(sortAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortPosition = position;
                sortAdapter.setSelectedPosition(position);
                textView_sort.setText(sort[position]);
                sortPop.dismiss();
                mAdapter.setSortPosition(position);

                map.put("orderBy", "" + position);
                refreshData();
            }
        });
    };

    /**
     * Receives the city picked in the all-cities screen, which was started with request code 0.
     * For any non-null result intent, the name becomes the "city" filter and "shen" is dropped.
     * Both grid highlights are cleared, because the picked city may appear in neither grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String city = data.getStringExtra("city");
            allprovinceadapter.setSelectedPosition(-1);
            cityadapter.setSelectedPosition(-1);
            textView_city.setText(city);
            map.put("city", city);
            map.remove("shen");
            refreshData();
        }
    }


    /**
     * Handles every click routed to this listener: the three headers, the popup rows and shadows,
     * the empty view and the free-design button.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.linearLayout_city) {
            selectTitle(R.id.linearLayout_city);
            int[] pos = new int[2];
            v.getLocationOnScreen(pos);
            // Sizes the popup to run from the header's bottom edge to the bottom of the screen.
            // For example, on a 2000px-tall screen with the header at y=300 and 120px high, the
            // height is 2000-300-120 = 1580px.
            cityPop.setHeight(getResources().getDisplayMetrics().heightPixels - pos[1] - v.getHeight());
            cityPop.showAsDropDown(v);
        } else if (vid == R.id.linearLayout_space) {
            selectTitle(R.id.linearLayout_space);
            int[] pos = new int[2];
            v.getLocationOnScreen(pos);
            spacePop.setHeight(getResources().getDisplayMetrics().heightPixels - pos[1] - v.getHeight());
            spacePop.showAsDropDown(v);
        } else if (vid == R.id.linearLayout_sort) {
            selectTitle(R.id.linearLayout_sort);
            int[] pos = new int[2];
            v.getLocationOnScreen(pos);
            sortPop.setHeight(getResources().getDisplayMetrics().heightPixels - pos[1] - v.getHeight());
            sortPop.showAsDropDown(v);
        } else if (vid == R.id.all_city_textView) {
            if (cityPop.isShowing()) {
                cityPop.dismiss();
            }
            // Request code 0; the result is handled in onActivityResult.
            startActivityForResult(new Intent(this, TAllCityListActivity.class), 0);
        } else if (vid == R.id.location) {
            // A manual relocate repeats the initial setup: the row shows the locating text and is
            // disabled, and the same callback is added before locating starts.
            currentcity.setText("定位中");
            llLocation.setClickable(false);
            LocationManager2.getInstance().with(this).addCallback(mLocationListener);
            LocationManager2.getInstance().with(this).startLocating(this);
        } else if (vid == R.id.designer_empty_view) {
            // Tapping the empty view retries the load from the first page.
            refreshData();
        } else if (vid == R.id.tv_space_shadow) {
            spacePop.dismiss();
        } else if (vid == R.id.tv_sort_shadow) {
            sortPop.dismiss();
        } else if (vid == R.id.tv_city_shadow) {
            cityPop.dismiss();
        } else if (vid == R.id.ll_location) {
            cityPop.dismiss();
            // Applies whatever the row shows unless it reads "定位失败". During locating the row has
            // been made non-clickable, so its locating text is not applied.
            String s = currentcity.getText().toString().trim();
            if (!"定位失败".equals(s)) {
                applyCity(s);
            }
        } else if (vid == R.id.btn_free_design) {

            // Opens a fixed web page through the app's router.
            TRoute.go("http://m.design.example/appZb/?homepage=1");
        }
    }



    /**
     * Has the same effect as a city picked in the all-cities screen: it sets "city", drops "shen",
     * updates the header, reloads and clears both grid highlights.
     */
    private void applyCity(String cityName) {
        map.put("city", cityName);
        map.remove("shen");
        textView_city.setText(cityName);
        refreshData();
        //复位
        cityadapter.setSelectedPosition(-1);
        allprovinceadapter.setSelectedPosition(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_design_book_designer, true, false);

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(TBookDesignerListViewModel.class);
        mTubatuUid = getIntent().getStringExtra("tubatu_uid");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so the location manager no longer updates this activity's views
        // after it is destroyed.
        LocationManager2.getInstance().with(this).removeCallback(mLocationListener);
    }


    /**
     * When the first page is empty, the spinner is hidden and the empty view is shown; tapping
     * that view triggers a reload.
     */
    @Override
    public void onFirstLoadEmpty() {
        mLoadingImg.setVisibility(View.INVISIBLE);
        empty_view.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFirstLoadFail() {
        // A failed first page is shown like an empty one, plus a network-error toast.
        mLoadingImg.setVisibility(View.INVISIBLE);
        empty_view.setVisibility(View.VISIBLE);
        ToastUtils.show("访问网络错误");
    }

    @Override
    public void onFirstLoadSuccess() {
        mLoadingImg.setVisibility(View.INVISIBLE);
        empty_view.setVisibility(View.GONE);
    }


    @Override
    public void request(int page, int pageSize) {
        mViewModel.loadPageData(page, pageSize, map);
    }
}
