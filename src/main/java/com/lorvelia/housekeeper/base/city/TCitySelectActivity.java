/*
 * Shows a city picker: a sticky-header list of cities grouped A–Z under a header row that shows
 * the located city, a letter index bar with a floating letter overlay, and a search bar that opens
 * TCitySearchActivity. onCreate calls initView, initData and initHeaderView in that order.
 * initData needs the list view from initView, and initHeaderView needs the request code that
 * initData reads. The city rows are filled by a Runnable posted to mHandler, so they load after
 * onCreate has added the header. mCities and mIndexes are parallel lists shared by the row clicks
 * and the index bar, and both are shifted by one list position for the header. Picking a city
 * finishes with RESULT_CODE_SELECT_CITY and the city in the "city" extra, while back and up finish
 * with RESULT_CANCELED.
 */
package com.lorvelia.housekeeper.base.city;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.database.entity.TLocation;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.adapter.CityListAdapter;
import com.lorvelia.housekeeper.base.api.ConfigApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.custom.IndexView;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.MiuiStatusBarUtil;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import app.lib.event.bus.EventDispatcher;
import app.location.LocationCallback;
import app.location.LocationService;
import app.model.CityHolder;
import app.device.PermissionHelper;
import common.ToastUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Registered with ARouter at "/city/select". It implements LocationCallback to receive location
 * fixes and View.OnClickListener for the header's location row and retry views.
 */
@TTianEyePageInfo(page_name = "位置页", bizlevel = "位置页|城市位置页|", is_show = 1)
@Route(path = "/city/select")
public class TCitySelectActivity extends TBaseUiActivity implements LocationCallback, View.OnClickListener, IAndroidAdapterAPI {

    /**
     * Result code sent on every selection. Callers must compare against 2, since no path here sets
     * RESULT_OK.
     */
    public static final int RESULT_CODE_SELECT_CITY = 2;
    /**
     * When this arrives as the "requestCode" extra, initHeaderView shows the all-city button,
     * which returns a city with id 0.
     */
    public static final int REQUEST_CODE_CASE = 666;
    public static final String CURRENT_CITY = "current_city";
    /**
     * Holds LOCATION_SUCCESS, LOCATION_FAIL or LOCATION_LOADING. updateUi and onClick branch on
     * it.
     */
    public int mLocationState; //定位状态
    public static final int LOCATION_SUCCESS = 10;//定位成功
    public static final int LOCATION_FAIL = 11;//定位失败
    public static final int LOCATION_LOADING = 12;//定位中

    /**
     * Labels drawn by the index bar and shown in the overlay. It runs parallel to mLetterIndexes,
     * so "历史" pairs with key "a" and "热门" with key "b".
     */
    private final String[] mLetters = {
            "历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    /**
     * Keys that the index bar reports and that setIndex stores in mIndexes. Lowercase "a" and "b"
     * can't clash with the uppercase group letters.
     */
    private final String[] mLetterIndexes = {
            "a", "b", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    /**
     * Placeholder row for visit history, at mCities index 0 while present. initData names it after
     * the cached location city.
     */
    private final TCity currentCity = new TCity();
    private WindowManager mWindowManager;
    private StickyListHeadersListView stickyListHeadersListView;
    private TextView mDialogTextView;
    private boolean mReady;
    /**
     * True while the letter overlay is visible. The index bar listener sets it and removeWindow
     * clears it.
     */
    private boolean mShowing;
    /**
     * Created on the main thread in onCreate. It runs the deferred list load, the overlay window
     * add and the overlay hide delay.
     */
    private ActivityHandler mHandler;
    /**
     * Copied from the "requestCode" extra and defaults to 0. It is compared with REQUEST_CODE_CASE
     * to decide whether the all-city button shows.
     */
    private int mRequestCode;
    private CityListAdapter adapter;
    /**
     * Rows backing the adapter: the optional history placeholder, the hot placeholder, then cities
     * ordered by letter. List position p maps to mCities.get(p - 1) because of the header.
     */
    private List<TCity> mCities;
    private List<TCity> mHotCities;
    /**
     * One key per mCities row, in the same order. This makes mIndexes.indexOf(key) + 1 the list
     * position of the first row with that key.
     */
    private List<String> mIndexes;
    /**
     * City returned when the user taps the located city. It is only returned if its id is above 0.
     */
    private TCity locationCity;
    private LayoutInflater mLayoutInflater;
    private TextView tvLocationCity;
    private ImageView ivRetry;
    private ImageView ivOverlay;
    private TMUIRoundButton tvAllCity;
    /**
     * Set from the "showallcity" extra inside the posted loader. True loads the list from
     * ConfigApi, and false loads it from CityUtils2.
     */
    private boolean isShowAllCity//是否显示所有城市
            ;

    /**
     * 是否需要申请定位权限
     */
    private boolean isShowPermission;
    private String pageTag;

    /**
     * Passes requestCode twice: as the activity request code and as the "requestCode" extra, so
     * this screen can read it back. With 666 the all-city button appears.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent localIntent = new Intent();
        localIntent.putExtra("requestCode", requestCode);
        localIntent.setClass(activity, TCitySelectActivity.class);
        activity.startActivityForResult(localIntent, requestCode);
    }

    /**
     * Set in initData from LocationManager2. Its cached location seeds the header, and updateUi
     * reads it on success.
     */
    private LocationService mLocationManager;
    //初始化数据
    public void initData() {

        if (getIntent() != null) {
            mRequestCode = getIntent().getIntExtra("requestCode", 0);
            pageTag = getIntent().getStringExtra("pageTag");
        }
        mIndexes = new ArrayList<>();
        mCities = new ArrayList<>();
        mHotCities = new ArrayList<>();

        // Display text for the history placeholder. setIndex keys this row by its position, not by
        // this text.
        currentCity.setIndex("历史访问");

        mLocationManager =LocationManager2.getInstance().init(TBaseModuleApplication.getContext());
        // A cached fix sets the state to SUCCESS at once and builds locationCity from it. If the
        // id doesn't parse, setCityId is never reached and the throw also skips setName, so
        // locationCity keeps neither field.
        if (mLocationManager.getCachedLocation() != null && mLocationManager.getCachedLocation().getCity() != null) {
            currentCity.setName(mLocationManager.getCachedLocation().getCity());
            mLocationState = LOCATION_SUCCESS;
            try {
                locationCity = new TCity();
                locationCity.setCityId(Integer.parseInt(mLocationManager.getCachedLocation().getT8tCityId()));
                locationCity.setName(mLocationManager.getCachedLocation().getCity());
            } catch (Exception ignored) {
            }
        }

        mCities.add(currentCity);

        // Hot-city placeholder row with an empty name. The hot cities themselves reach the adapter
        // through mHotCities.
        TCity hot = new TCity();
        hot.setIndex("热门城市");
        hot.setName("");
        mCities.add(hot);


        adapter = new CityListAdapter(this, mCities, mHotCities);
        // A throwaway header is attached before setAdapter and detached right after. The real
        // header is added later in initHeaderView.
        View view =new View(this);
        stickyListHeadersListView.addHeaderView(view);

        stickyListHeadersListView.setAdapter(adapter);

        stickyListHeadersListView.removeHeaderView(view);
        // Posted to mHandler, so it runs on the main thread after onCreate returns and after
        // initHeaderView has added the header.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                List<TCity> cities = new ArrayList<>();
                // The extra is read only while the flag is still false, so once the flag is true
                // it stays true.
                if (!isShowAllCity) {
                    isShowAllCity = getIntent().getBooleanExtra("showallcity", false);
                }

                if (isShowAllCity) {
                    List<TCity> configCities = ConfigApi.loadCityList(TCitySelectActivity.this);
                    if (configCities != null && configCities.size() > 0) {
                        cities.addAll(configCities);
                    }

                } else {
                    cities.addAll(CityUtils2.getCityList());
                }
                List<TCity> cityList = new ArrayList<>();
                // Groups cities by letter. For each letter A–Z the whole list is scanned, an index
                // starting with the letter in either case matches, and each match's index is
                // rewritten to the bare uppercase letter. For example, indexes "beijing",
                // "baoding", "chengdu" become "B", "B", "C" in that order. Cities whose index
                // starts with anything else are left out.
                String[] mArrays = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
                        "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
                        "Y", "Z"};
                for (String letter : mArrays) {
                    for (TCity city : cities) {
                        if (city.getIndex().startsWith(letter.toLowerCase()) || city.getIndex().startsWith(letter)) {
                            city.setIndex(letter);
                            cityList.add(city);
                        }
                    }
                    // Marks the last row collected so far as having no divider. If a letter has no
                    // match, this marks the previous group's last row again.
                    if (cityList.size() > 0) {
                        cityList.get(cityList.size() - 1).setShowLine(false);
                    }
                }
                List<TCity> datas = CityUtils2.getHotCities();
                if (datas != null && datas.size() > 0) {
                    mHotCities.addAll(datas);
                }

                //历史访问
                List<TCity> historyCities = CityUtils2.filterHistoryCities(cities);
                if (historyCities.size() == 0) {
                    // If there are no history cities, the history placeholder is dropped from
                    // mCities, so the hot row sits at index 0 and setIndex keys it "b".
                    mCities.remove(currentCity);
                }

                // setIndex must follow this addAll so that mIndexes covers every row. The notify
                // comes last so the adapter draws the finished lists.
                mCities.addAll(cityList);
                setIndex();
                // The history list goes to the adapter through setHotCities, while mHotCities,
                // filled above, holds the hot cities.
                adapter.setHotCities(historyCities);
                adapter.notifyDataSetChanged();
            }
        };
        mHandler.post(run);
        startLocation();
    }

    /**
     * Checks only ACCESS_FINE_LOCATION. When it is missing, showPermission asks for coarse and
     * fine location; otherwise locating restarts right away.
     */
    public void startLocation() {
        boolean granted = PermissionHelper.PermissionBuilder.isGranted(this
                , Manifest.permission.ACCESS_FINE_LOCATION);
        isShowPermission = !granted;
        if (!granted) {
            showPermission();
        } else {
            startLocationAfterPermission();
        }
    }

    /**
     * Appends one key per mCities row without clearing mIndexes first, so it runs once, after
     * mCities is final. offset is 0 when the history placeholder still leads the list, and 1
     * otherwise. With history, rows [history, hot, Beijing "B"] give a, b, B. Without history,
     * rows [hot, Beijing] give b, B.
     */
    public void setIndex() {
        int offset = !mCities.isEmpty() && mCities.get(0) == currentCity ? 0 : 1;
        for (int i = 0; i < mCities.size(); i++) {
            if (i + offset == 0) {
                mIndexes.add(mLetterIndexes[0]);
            } else if (i + offset == 1) {
                mIndexes.add(mLetterIndexes[1]);
            } else if (i + offset >= 2) {
                // Real cities follow the history and hot placeholder rows and are keyed by the
                // first character of their index. An empty index
                // string here throws StringIndexOutOfBoundsException.
                mIndexes.add(mCities.get(i).getIndex().substring(0, 1));
            }
        }
    }

    /**
     * Runs after onCreate has created mHandler and mLayoutInflater, and before initData, which
     * uses stickyListHeadersListView.
     */
    public void initView() {

        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        stickyListHeadersListView = findView(R.id.listview);

        stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Position 0 is the location header. A tap there is ignored and the screen stays
                // open.
                if (i == 0) {
                    return;
                }
                try {
                    // Subtracts one for the header to reach the mCities row.
                    TCity city = mCities.get(i - 1);
                    AppWidgetClickEvent.build()
                            .putString("widget_uid", "select_city_btn")
                            .putString("widget_title", city.getName())
                            .putInt("widget_type", 6)
                            .report();
                    AppWidgetEvent.build("appLocationStatus")
                            .setWidgetTitle(city.getName())
                            .putString("widget_type", "3")
                            .report();

                    // Rows without a positive id get one by looking up their name. If that parse
                    // throws, the catch skips the extras, so the result carries an empty intent
                    // but the screen still finishes.
                    if (city.getCityId() <= 0) {
                        city.setCityId(Integer.parseInt(CityUtils2.getCityId2(city.getName())));
                    }
                    intent.putExtra("cityName", city.getName());
                    intent.putExtra("city", city);
                    // Posts the city on the event bus as well as returning it in the result, then
                    // records it in history.
                    EventDispatcher.getDefault().post(new CityHolder(city));
                    saveCityToHistory(city);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after an exception, so any tap on a row past the header finishes the
                // screen.
                setResult(RESULT_CODE_SELECT_CITY, intent);
                TCitySelectActivity.this.finish();
            }
        });

        IndexView localQuickIndexBar = findView(R.id.index_view);
        // Labels and keys are passed as parallel arrays.
        localQuickIndexBar.setData(mLetters, mLetterIndexes);
        localQuickIndexBar
                .setOnTouchingLetterChangedListener(new IndexView.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String paramString) {
                        if (!mShowing) {
                            mShowing = true;
                            mDialogTextView.setVisibility(View.VISIBLE);
                        }
                        if (paramString.equals("a")) {
                            mDialogTextView.setText(mLetters[0]);
                            // "a" and "b" are the keys for the history and hot rows. "a" jumps
                            // to list position 1, just past the header, and "b" to the hot row.
                            stickyListHeadersListView.setSelection(1);
                        } else if (paramString.equals("b")) {
                            mDialogTextView.setText(mLetters[1]);
                            stickyListHeadersListView.setSelection(mIndexes.indexOf("b") + 1);
                        } else {
                            // A letter that isn't in mIndexes updates the overlay text but doesn't
                            // scroll.
                            mDialogTextView.setText(paramString);
                            if (mIndexes.contains(paramString)) {
                                stickyListHeadersListView.setSelection(mIndexes.indexOf(paramString) + 1);
                            }
                        }
                        // Removing before reposting restarts the 500 ms timer, so the overlay
                        // hides half a second after the last letter change.
                        mHandler.removeCallbacks(removeOverly);
                        mHandler.postDelayed(removeOverly, 500);
                    }
                });
        // Inflated with no parent because it is shown in a window of its own, not inside the
        // activity layout.
        mDialogTextView = (TextView) mLayoutInflater.inflate(R.layout.overlay_indexview, null);
        mDialogTextView.setVisibility(View.INVISIBLE);

        // Posted so the window is added after onCreate returns. The 90 dp square window passes
        // touches through and takes no focus, and onDestroy removes it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mReady = true;
                WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                        DisplayUtils.dpToPx(90, getResources()), DisplayUtils.dpToPx(90, getResources()),
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
                mWindowManager.addView(mDialogTextView, localLayoutParams);
            }
        });
        TMUISearchBar searchBar = findViewById(R.id.search_bar);
        searchBar.setSearchBarClickListener(new SearchActionListener() {

            @Override
            public void onCancelClick() {
                TCitySelectActivity.this.finish();
            }

            @Override
            public void onSearchLayoutClick() {
                if (TextUtils.isEmpty(pageTag)) {
                    AppWidgetClickEvent.build()
                            .putString("widget_uid", "search_btn")
                            .report();
                } else {
                    AppWidgetClickEvent.build()
                            .putString("widget_uid", "search_btn")
                            .putString("page_tag", pageTag)
                            .report();
                }
                // The search screen's answer comes back in onActivityResult with request code 0.
                startActivityForResult(new Intent(TCitySelectActivity.this, TCitySearchActivity.class), 0);

            }
        });
    }

    /**
     * Handles the search screen's answer. The request code isn't checked, so any RESULT_OK return
     * goes through here. A null intent throws inside the try, which only prints the exception and
     * leaves the screen open.
     */
    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        if (paramInt2 == RESULT_OK) {
            try {
                TCity city = (TCity) paramIntent.getSerializableExtra("city");
                int cityId;
                // Without a serialized city, it falls back to the "cityId" extra and scans
                // mCities. The scan has no break, so the last row with that id wins, and -1 means
                // the extra was absent.
                if (city == null) {
                    cityId = paramIntent.getIntExtra("cityId", -1);
                    for (TCity city1 : mCities) {
                        if (city1.getCityId() == cityId) {
                            city = city1;
                        }
                    }
                } else {
                    cityId = city.getCityId();
                }
                // An absent id, or an id not found in mCities, cancels through onBackPressed.
                if (cityId == -1) {
                    onBackPressed();
                } else {
                    if (city != null) {
                        // Here only id 0 triggers the name lookup, unlike onItemClick, which also
                        // resolves negative ids.
                        if (city.getCityId() == 0) {
                            city.setCityId(Integer.parseInt(CityUtils2.getCityId2(city.getName())));
                        }
                        // The search screen's own intent is reused as the result, with the
                        // completed city put back into it.
                        paramIntent.putExtra("city", city);
                        saveCityToHistory(city);
                        setResult(RESULT_CODE_SELECT_CITY, paramIntent);
                        finish();
                    } else {
                        onBackPressed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 重写返回事件
     */
    @Override
    public void onBackPressed() {

        // The result is set before super so it is in place when the activity finishes. The
        // location callback is dropped afterwards.
        this.setResult(Activity.RESULT_CANCELED);

        super.onBackPressed();

        if (mLocationManager != null) {
            mLocationManager.removeCallback(this);
        }
    }

    /**
     * Only the name is stored. A null city is ignored.
     */
    public void saveCityToHistory(TCity city) {
        if (city != null) {
            CityUtils2.saveHistoryCity(city.getName());
        }
    }

    /**
     * 初始化header
     */
    private void initHeaderView() {
        // Inflated with no parent and added as the list's header, so it occupies list position 0.
        View view = mLayoutInflater.inflate(R.layout.activity_selectcity_item_location, null);
        ivOverlay = view.findViewById(R.id.iv_overlay);
        tvLocationCity = view.findViewById(R.id.tv_location_city);
        tvLocationCity.setOnClickListener(this);
        view.findViewById(R.id.ll_location).setOnClickListener(this);
        ivRetry = view.findViewById(R.id.iv_retry);
        ivRetry.setOnClickListener(this);
        tvAllCity = view.findViewById(R.id.tv_all_city);
        // Only callers that passed REQUEST_CODE_CASE get the all-city choice. It returns a new
        // TCity named from R.string.all_city with id 0.
        if (mRequestCode == REQUEST_CODE_CASE) {
            tvAllCity.setVisibility(View.VISIBLE);
            tvAllCity.setOnClickListener((View v) -> {
                Intent intent = new Intent();
                try {
                    TCity city = new TCity();
                    city.setName(getString(R.string.all_city));
                    city.setCityId(0);
                    intent.putExtra("cityName", city.getName());
                    intent.putExtra("city", city);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TCitySelectActivity.this.setResult(RESULT_CODE_SELECT_CITY, intent);
                TCitySelectActivity.this.finish();
            });
        } else {
            tvAllCity.setVisibility(View.GONE);
        }

        // If adding the header throws, the exception is printed and the method carries on to
        // updateUi.
        try {
            stickyListHeadersListView.addHeaderView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the current state now. Earlier calls found tvLocationCity null and returned early.
        updateUi();
    }


    public void setLocationState(int locationState) {
        mLocationState = locationState;
    }

    public int getLocationState() {
        return mLocationState;
    }

    /**
     * Does nothing until initData has set mLocationManager. It sets LOADING and registers this
     * activity for onSuccess and onError before restarting the fix.
     */
    public void startLocationAfterPermission() {
        if (mLocationManager != null) {
            setLocationState(TCitySelectActivity.LOCATION_LOADING);
            mLocationManager.addCallback(this);
            mLocationManager.restartLocating(TBaseModuleApplication.getContext());
        }
    }


    /**
     * Hides the letter overlay. The index bar listener posts it with a 500 ms delay.
     */
    public Runnable removeOverly = new Runnable() {
        @Override
        public void run() {
            removeWindow();
        }

    };

    /**
     * Hides the view instead of removing it. The overlay window stays until onDestroy.
     */
    private void removeWindow() {
        if (mShowing) {
            mShowing = false;
            mDialogTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(String paramString) {
        // State and views change inside runOnUiThread, so this works whichever thread calls it.
        runOnUiThread(new Runnable() {
            public void run() {
                setLocationState(TCitySelectActivity.LOCATION_FAIL);
                // Concatenating with "" shows the text "null" for a null message instead of
                // throwing.
                ToastUtils.show("" + paramString);
                updateUi();
            }
        });
    }

    @Override
    public void onSuccess(final TLocation location) {
        runOnUiThread(new Runnable() {
            public void run() {
                // A fresh locationCity replaces the one built from the cached fix. An empty id
                // gives id 0, which onClick won't return, and a non-numeric id throws before the
                // name is set.
                locationCity = new TCity();
                try {
                    locationCity.setCityId(TextUtils.isEmpty(location.getT8tCityIdWithoutDefault()) ? 0 : Integer.parseInt(location.getT8tCityIdWithoutDefault()));
                    locationCity.setName(location.getCity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The state moves to SUCCESS only when mCities has rows. After initData it holds
                // at least the hot placeholder.
                if (mCities != null && mCities.size() > 0) {
                    setLocationState(TCitySelectActivity.LOCATION_SUCCESS);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // updateUi takes its text from the manager's cached location, not from
                // locationCity.
                updateUi();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sets the cancel result before navigating up, the same as onBackPressed.
        this.setResult(Activity.RESULT_CANCELED);
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View v) {
        // Retry or the city text act only after a failure. They rerun the permission check and
        // locating.
        if (v.getId() == R.id.iv_retry || v.getId() == R.id.tv_location_city) {
            if (getLocationState() == TCitySelectActivity.LOCATION_FAIL) {
                startLocation();
                updateUi();
            }
        }
        // Picking the located city needs SUCCESS and a positive id. For example, a fix with no
        // service id gets id 0, so it shows but can't be chosen.
        if (v.getId() == R.id.tv_location_city || v.getId() == R.id.iv_overlay) {
            if (getLocationState() == TCitySelectActivity.LOCATION_SUCCESS) {
                if (locationCity != null && locationCity.getCityId() > 0) {
                    AppWidgetClickEvent.build()
                            .putString("widget_uid", "select_city_btn")
                            .putString("widget_title", locationCity.getName())
                            .putInt("widget_type", 7)
                            .report();

                    AppWidgetEvent.build("appLocationStatus")
                            .setWidgetTitle(locationCity.getName())
                            .putString("widget_type", "3")
                            .report();

                    Intent intent = new Intent();
                    intent.putExtra("cityName", locationCity.getName());
                    intent.putExtra("city", locationCity);
                    saveCityToHistory(locationCity);
                    setResult(RESULT_CODE_SELECT_CITY, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Returns early until initHeaderView has bound the header views.
     */
    public void updateUi() {
        if (tvLocationCity == null) {
            return;
        }
        if (getLocationState() == TCitySelectActivity.LOCATION_LOADING) {
            tvLocationCity.setTextColor(Color.parseColor("#CBCDD4"));
            tvLocationCity.setText("正在定位...");
            ivOverlay.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
        } else if (getLocationState() == TCitySelectActivity.LOCATION_SUCCESS) {
            tvLocationCity.setTextColor(Color.parseColor("#1A1C1A"));
            TLocation loca=   mLocationManager.getCachedLocation();
            String city = loca.getCity();
            // Appends the not-yet-serviced note when the location has a city id but no service
            // city id. This is the same case that gives locationCity id 0 in onSuccess.
            if(!TextUtils.isEmpty(loca.getCityId())&&TextUtils.isEmpty(loca.getT8tCityIdWithoutDefault())){
                city+="（暂未开通服务）";
            }
            tvLocationCity.setText(city);
            ivOverlay.setVisibility(View.VISIBLE);
            ivRetry.setVisibility(View.GONE);
        } else if (getLocationState() == TCitySelectActivity.LOCATION_FAIL) {
            if (tvLocationCity == null) {
                return;
            }
            tvLocationCity.setTextColor(Color.parseColor("#24C77E"));
            tvLocationCity.setText("定位失败");
            ivOverlay.setVisibility(View.GONE);
            ivRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static and holding the activity through a WeakReference, so queued messages don't keep a
     * finished activity alive.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<TCitySelectActivity> activityRef;

        private ActivityHandler(TCitySelectActivity activity) {
            if (activity == null) {
                throw new IllegalArgumentException("activity == null");
            }
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs only for plain messages: Runnables passed to post() are run directly by the Handler
         * and never reach here. It appends keys like setIndex does but always treats rows 0 and 1
         * as the history and hot placeholders.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (activityRef != null && activityRef.get() != null) {
                TCitySelectActivity tCitySelectActivity = activityRef.get();

                for (int i = 0; i < tCitySelectActivity.mCities.size(); i++) {
                    if (i == 0) {
                        tCitySelectActivity.mIndexes.add(tCitySelectActivity.mLetterIndexes[0]);
                    } else if (i == 1) {
                        tCitySelectActivity.mIndexes.add(tCitySelectActivity.mLetterIndexes[1]);
                    } else if (i >= 2) {
                        tCitySelectActivity.mIndexes.add(tCitySelectActivity.mCities.get(i).getIndex().substring(0, 1));
                    }
                }
                tCitySelectActivity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectcity);
        Window window = getWindow();
        // 设置状态栏为白色
        window.setStatusBarColor(Color.WHITE);
        //修改状态栏字体为暗色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        MiuiStatusBarUtil.setStatusBarDarkMode(true, this);
        mHandler = new ActivityHandler(this);
        // LOADING is the starting state. initData may switch it to SUCCESS from a cached fix, and
        // startLocation may set LOADING again.
        setLocationState(TCitySelectActivity.LOCATION_LOADING);
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initView();
        initData();
        initHeaderView();
    }
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar(){
        return true;
    }
    @Override
    protected void onDestroy() {
        try {
            // Dropping pending callbacks stops the posted loader, the overlay add and the overlay
            // hide from running on a destroyed activity. All three steps share one try, so a
            // failure in one skips the rest.
            mHandler.removeCallbacksAndMessages(null);
            mWindowManager.removeViewImmediate(mDialogTextView);
            mLocationManager.removeCallback(this);
        }catch (Exception ignored){
        }
        super.onDestroy();
        mReady = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mReady = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        mReady = true;
    }

    public void showPermission() {
        // Requests coarse and fine location together. A denial shows the PermissionRationale
        // dialog, and the forward-to-settings step shows a dialog with the texts given below.
        PermissionHelper.PermissionBuilder.with(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .explain(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showDialog(new PermissionRationale(TCitySelectActivity.this, deniedList));
                    }
                })
                .build()
                .forwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.show(deniedList, "打开定位，来获取周围装修服务", "去开启", "取消");

                    }
                }).result(new PermissionResultListener() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // A partial grant turns a pending LOCATION_LOADING into LOCATION_FAIL so that
                // retry stays available; any other state is kept.
                if (allGranted) {
                    isShowPermission = false;
                    startLocationAfterPermission();
                    updateUi();
                } else if (getLocationState() == TCitySelectActivity.LOCATION_LOADING) {
                    setLocationState(TCitySelectActivity.LOCATION_FAIL);
                    updateUi();
                }
            }
        });
    }
}
