/*
 * Shows a paged list of companies for a chosen city, filtered by town and ordered by one of four
 * sort types, with a search mode in the action bar. initData loads the search history, the stored
 * city and the last location, and builds both PageLoader fetchers; initView then wires the views
 * and loads the first page. Each fetch reads the shared fields cityName, currTown, type,
 * longitude, latitude and keyword when it runs, so the handlers change those fields and then
 * refresh. A prompt that slides in over the list is offered after a list refresh, or after
 * returning from the third distinct company viewed, and a week check kept in preferences gates it.
 */
package com.lorvelia.steward.ui.company;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.android.volley.VolleyError;
import com.database.entity.TLocation;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.api.entity.company.TSearchCompanyValue;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.FindCompanyApi;
import com.lorvelia.api.entity.searchhistory.TSearchHistory;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.FindCompanyAdapter;
import com.lorvelia.steward.adapter.SearchCompanyAdapter;
import com.lorvelia.steward.adapter.SearchHistoryAdapter;
import com.lorvelia.steward.adapter.TownAdapter;
import com.lorvelia.steward.dao.SearchHistoryDao;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.steward.util.StatisticsUtil;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.map.TNetworkBroadcastReceiver;
import com.lorvelia.housekeeper.base.entity.TProvinceStandard;
import com.lorvelia.housekeeper.base.util.globalconfig.LocalDistrictConfig;

import app.bidding.BiddingCardView;
import app.location.CoordinateTransform;
import app.location.LocationCallback;
import app.toolkit.PreferenceStore;
import app.util.DebugLog;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 找公司页面
 */
public class TFindCompanyActivity extends BaseActivity implements
        View.OnClickListener,
        TRefreshView.OnRefreshListener {

    /**
     * Message code that mHandler turns into a showAnim call; animHelper is the only sender.
     */
    public static final int SHOW = 1;
    public static final int NUM_HISTORY = 3;
    /**
     * Preference key. Once it is true, showSwitchCityDialog never offers the city switch again. It
     * is written as soon as the dialog first appears, whatever the user then picks.
     */
    public static final String IS_SWITCH_CITY_DIALOG_SHOW = "IS_SWITCH_CITY_DIALOG_SHOW";
    /**
     * Preference key for the chosen city name. initLocation reads it, and saveSelectedCity writes
     * it on every city change and in onDestroy.
     */
    public static final String COMPANY_SELECTED_CITY = "COMPANY_SELECTED_CITY";

    /**
     * Request code for TCitySelectActivity. onActivityResult accepts a city only when this code
     * comes back with result code 2.
     */
    private static final int SELECT_CITY_REQUEST_CODE = 10;

    //弹出框相关View
    private RelativeLayout animLayout;           //动画容器
    private RelativeLayout animLayoutChild;      //弹出框

    private ImageView imgLeft1;
    private ImageView imgRight1;

    private ListView companyListView;
    private ListView searchCompanyListView;
    private ListView searchHistoryListview;
    private TRefreshView tRefreshView;
    private GridView townGridview;

    private LinearLayout leftSelect;
    private LinearLayout rightSelect;
    private LinearLayout searchEmptyView;
    private LinearLayout changeCityLinearlayout;
    private LinearLayout rightSelectLinearlayout;
    private LinearLayout leftSelectLinearlayout;

    private TextView txtLeft;
    private TextView txtRight;
    private TextView txtCurrCity;
    private TextView txtCurrLocation;

    private TextView txtTypeZh;
    private TextView txtTypeDistance;
    private TextView txtTypeHot;
    private TextView txtTypeKoubei;
    private TextView txtEmpty;
    private ImageView imgEmpty;
    private View historyFooterView;

    private View lineHot;
    private View lineKoubei;

    private FindCompanyAdapter tCompanyAdapter;
    private SearchHistoryAdapter tSearchHistoryAdapter;
    private TownAdapter townAdapter;

    private ImageView imgMap;
    private ProgressBar pgbLoading;
    private ImageView imgRefreshLocation;

    /**
     * Offsets for animLayoutChild's translationY, measured once in the pre-draw listener set up in
     * initView. mAnimShowY centres the prompt in the container, and mAnimHideY places it below the
     * container.
     */
    private int mAnimShowY;
    private int mAnimHideY;

    /**
     * Request code for opening a company from the main list. Its return can trigger the prompt
     * once three distinct ids are recorded.
     */
    private static final int ACTIVITY_FIND_COMPANY_COOD = 10056;
    /**
     * Set only when a city result arrives, so the next refresh skips animHelper once and clears
     * the flag.
     */
    private boolean jumpAnim;                        //做跳转的时候不显示动画
    private TNetworkBroadcastReceiver networkBroadcastReceiver;
    /**
     * Created lazily by animTagAdd. It holds each id only once, and hideAnim clears it after the
     * prompt closes.
     */
    private List<String> mAnimTagList;              //浏览过的公司id

    /**
     * Starts this screen with an explicit intent and no extras; city and location come from
     * preferences and the locator.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TFindCompanyActivity.class);
        context.startActivity(intent);
    }

    private FindCompanyApi tFindCompanyAPI;//找公司
    /**
     * Pager of the main company list. Its items list is also the adapter's data and the list the
     * map button passes on.
     */
    private PageLoader<TCompany> pageRequest;

    /**
     * Last location from the locator. It may be null when none is known, and locationListener
     * replaces it on each success.
     */
    private TLocation tLocation;

    /**
     * Assigned only in onCreateOptionsMenu. The history tap and the search result tap both read or
     * set its query, so they rely on the menu having been built.
     */
    private SearchView searchView;

    /**
     * Sent as the sort type with every company fetch. changeRightType sets it, and setRightText
     * and showRightText map values 1 to 4 to the label and to the highlighted option.
     */
    private int type = 1; //距离typ=2,智能typ=1,酣战typ=3,口碑typ=4

    /**
     * Coordinates kept as strings, already converted by toMapLatLng. They stay null until a
     * location is known. Once both are set, each fetch also turns on distance display.
     */
    private String longitude;
    private String latitude;

    private String cityName; //选中的城市

    /**
     * currTown starts as firstTown, whose id 0 is sent as the town while the whole city is
     * selected. firstTown is reused as the selection after every city change.
     */
    private TProvinceStandard.TTown currTown; //选中的城镇bean
    private TProvinceStandard.TTown firstTown; //第一个bean
    /**
     * Shared with townAdapter. queryTown refills this same list in place and then calls
     * notifyDataSetChanged, so the adapter's list object never changes.
     */
    private List<TProvinceStandard.TTown> towns; //城镇列表

    //历史记录
    private SearchHistoryDao tSearchCompanyDAO;
    /**
     * The same list is given to tSearchHistoryAdapter. Reloads therefore clear and refill it in
     * place instead of assigning a new list.
     */
    private List<TSearchHistory> searchHistoryEntities;
    private SearchCompanyAdapter tSearchCompanyAdapter;

    //搜索关键字 分页
    private String keyword;
    /**
     * Pager for search results. Its fetcher reads keyword and cityName each time a page is
     * requested.
     */
    private PageLoader<TSearchCompanyValue> searchCompanyPageDataRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come first, because initData already looks up the search list and
        // the empty view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_company);
        // initData runs before initView because initView attaches tCompanyAdapter and pageRequest
        // and shows cityName and towns, all of which initData builds.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置页面的编码
        iEvent.onEvent("1_20250_8_10014");
    }

    /**
     * Builds the data side before any view is wired: history from the database, the town list with
     * its whole-city entry, the location and city, and both pagers. It then subscribes to location
     * updates and connectivity changes. It may open a city dialog, whose handlers use views that
     * initView sets up afterwards.
     */
    @Override
    public void initData() {

        tFindCompanyAPI = new FindCompanyApi();

        tSearchCompanyDAO = new SearchHistoryDao(context);

        try {
            //最多返回三条历史记录
            searchHistoryEntities = tSearchCompanyDAO.queryHistory(TSearchHistory.TYPE_COMPANY, NUM_HISTORY, false);
        } catch (SQLException e) {
            // A failed query falls back to an empty list, so the adapter still receives a non-null
            // list it can share.
            e.printStackTrace();
            searchHistoryEntities = new ArrayList<>();
        }
        tSearchHistoryAdapter = new SearchHistoryAdapter(this, searchHistoryEntities);

        //初始化城镇
        towns = new ArrayList<>();

        //第一个默认城镇:全城
        firstTown = new TProvinceStandard().new TTown();
        // Id 0 is the town value that the company fetch sends while the whole city is selected.
        firstTown.setId(0);
        firstTown.setName("全城");
        currTown = firstTown;

        towns.add(firstTown);

        // initLocation sets cityName, longitude and latitude before either pager exists, so the
        // first fetch started in initView already uses them.
        initLocation();
        initCompanyList();

        initSearchCompanyList();

        //放在InitLocation 后面
        LocationManager2.getInstance().getLocator(this).addCallback(
                locationListener);

        //注册广播接收器监听网络状态变化
        TNetworkBroadcastReceiver.ConnectionListener receiverListener = new TNetworkBroadcastReceiver.ConnectionListener() {
            @Override
            public void onNetworkChanged(int netWorkState) {
                // Any state other than 0 restarts locating; state 0 is ignored.
                if (netWorkState != 0) {
                    //重新启用定位
                    LocationManager2.getInstance().getLocator(TFindCompanyActivity.this).restartLocating(TFindCompanyActivity.this);
                }
            }
        };

        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        networkBroadcastReceiver = new TNetworkBroadcastReceiver(receiverListener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkBroadcastReceiver, filter);
    }

    /**
     * 根据是否为重点城市显示/隐藏酣战和口碑排序
     *
     * @param isFallCity
     */
    public void changeFallCityData(boolean isFallCity) {
        // Shows or hides the hot and koubei sort options together with their divider lines. It
        // runs directly on the caller's thread, unlike onIsFallCity, which posts the same change.
        if (isFallCity) {
            txtTypeHot.setVisibility(View.VISIBLE);
            txtTypeKoubei.setVisibility(View.VISIBLE);
            lineHot.setVisibility(View.VISIBLE);
            lineKoubei.setVisibility(View.VISIBLE);
        } else {
            txtTypeHot.setVisibility(View.GONE);
            txtTypeKoubei.setVisibility(View.GONE);
            lineHot.setVisibility(View.GONE);
            lineKoubei.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化公司列表请求
     */
    private void initCompanyList() {
        // The uid is read once here, so every fetch sends the key of the user who was present when
        // the pager was built.
        final String key = TUserManager.getInstance().getuid();
        // The fetcher reads cityName, currTown, type and the coordinates on every call. Changing
        // any of them and then refreshing re-queries with the new filter, 30 rows per page.
        pageRequest = new PageLoader<>(
                new PageCacheLoader.PageFetcher<List<TCompany>>() {
                    @Override
                    public void fetch(int page, boolean showToast,
                                  com.lorvelia.api.network.ResponseCallback<List<TCompany>> response) {
                        // Distance is shown only when both coordinates are set. If either one is
                        // missing, the adapter hides distance for the rows of this fetch.
                        if (!TextUtils.isEmpty(longitude)
                                && !TextUtils.isEmpty(latitude)) {
                            tCompanyAdapter.setShowDistance(true);
                        } else {
                            tCompanyAdapter.setShowDistance(false);
                        }
                        tFindCompanyAPI.findCompanies(key, true, page, 30, cityName,
                                String.valueOf(currTown.getId()), longitude, latitude, type,
                                response);
                    }
                }, new CompanyCallback(this, false));

        // The adapter wraps the pager's own items list. Pages appended by the pager and cached
        // rows added in CompanyCallback therefore show up without any copying.
        tCompanyAdapter = new FindCompanyAdapter(this, pageRequest.getItems(), imageLoader);
        pageRequest.setAdapter(tCompanyAdapter);
    }

    /**
     * 初始化搜索公司列表请求
     */
    private void initSearchCompanyList() {
        // Search pages are requested with cityName and the current keyword, 30 at a time.
        // SearchCompanyCallback then toggles the empty view.
        searchCompanyPageDataRequest = new PageLoader<>(
                new PageCacheLoader.PageFetcher<List<TSearchCompanyValue>>() {
                    @Override
                    public void fetch(int page, boolean showToast,
                                  com.lorvelia.api.network.ResponseCallback<List<TSearchCompanyValue>> response) {
                        tFindCompanyAPI.searchCompanies(cityName, true, page, 30, keyword, response);
                    }
                }, new SearchCompanyCallback(this, false));
        tSearchCompanyAdapter = new SearchCompanyAdapter(this, searchCompanyPageDataRequest.getItems());
        searchCompanyPageDataRequest.setAdapter(tSearchCompanyAdapter);

        // This lookup can run in initData because onCreate has already called setContentView.
        searchCompanyListView = (ListView) findView(R.id.search_company_listview);

        initSearchEmptyListView();

        searchCompanyListView.setAdapter(tSearchCompanyAdapter);
        searchCompanyListView.setOnScrollListener(searchCompanyPageDataRequest.createScrollListener());
        searchCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                // A position past the data list opens no company.
                if (searchCompanyPageDataRequest.getItems().size() > position) {
                    // Tapping a result stores the query text, not the company name, as a history
                    // entry. It then reloads the top NUM_HISTORY entries into the shared list and
                    // refreshes the history view state.
                    TSearchHistory entity = new TSearchHistory();
                    entity.setHistory(searchView.getQuery().toString());
                    entity.setType(TSearchHistory.TYPE_COMPANY);

                    try {
                        tSearchCompanyDAO.saveHistory(entity);

                        searchHistoryEntities.clear();
                        searchHistoryEntities.addAll(tSearchCompanyDAO.queryHistory(TSearchHistory.TYPE_COMPANY, NUM_HISTORY, false));
                        tSearchHistoryAdapter.notifyDataSetChanged();
                        notifyHistoryView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    TSearchCompanyValue item = searchCompanyPageDataRequest.getItems().get(position);
                    Intent intent = new Intent(TFindCompanyActivity.this, TCompanyDetailActivity.class);
                    // The id string is parsed to an int for the detail screen. Search results
                    // carry no distance, so an empty one is passed.
                    intent.putExtra("companyId", Integer.parseInt(item.getId()));
                    intent.putExtra("distance", "");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * One empty view serves both cases, an empty history and an empty search result; the helpers
     * below switch its text and image.
     */
    private void initSearchEmptyListView() {
        searchEmptyView = (LinearLayout) findView(R.id.search_empty);
        txtEmpty = (TextView) searchEmptyView.findViewById(R.id.empty_text);
        imgEmpty = (ImageView) searchEmptyView.findViewById(R.id.empty_image);

        txtEmpty.setText(R.string.empty_search_history);
        imgEmpty.setImageResource(R.drawable.icon_search_empty);
        searchEmptyView.setVisibility(View.GONE);
    }

    /**
     * 通知历史记录列表 刷新
     */
    private void notifyHistoryView() {
        // When entries exist, the history list is shown and the empty view hidden; otherwise the
        // no-history empty view is shown.
        if (hasHistory()) { //有搜索历史
            searchHistoryListview.setVisibility(View.VISIBLE);
            hideSearchEmptyView();
        } else {
            showSearchHistoryResultEmpty();
        }
    }

    /**
     * 历史列表中 有无数据
     *
     * @return
     */
    private boolean hasHistory() {
        // A null list and an empty list both count as no history.
        if (searchHistoryEntities != null && searchHistoryEntities.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * The three helpers share one empty view. This one uses the no-result text and image,
     * showSearchHistoryResultEmpty uses the no-history ones, and hideSearchEmptyView only hides
     * it.
     */
    protected void showSearchResultEmpty() {
        txtEmpty.setText(R.string.empty_search);
        imgEmpty.setImageResource(R.drawable.empty_search);
        searchEmptyView.setVisibility(View.VISIBLE);
    }

    protected void hideSearchEmptyView() {
        searchEmptyView.setVisibility(View.GONE);
    }

    protected void showSearchHistoryResultEmpty() {
        txtEmpty.setText(R.string.empty_search_history);
        imgEmpty.setImageResource(R.drawable.icon_search_empty);
        searchEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Wires the location header, the filter bars, both list adapters and the prompt overlay, then
     * calls pageRequest.refresh to load the first page. The prompt offsets are measured just
     * before the first draw, because layout sizes are not known until then.
     */
    @Override
    public void initView() {

        //列表头部的定位信息
        View headView = View.inflate(this, R.layout.common_location_layout,
                null);
        // The location header belongs to the list, so its views are found in headView rather than
        // in the activity layout.
        pgbLoading = (ProgressBar) headView.findViewById(R.id.loading_pgb);
        imgRefreshLocation = (ImageView) headView
                .findViewById(R.id.img_refresh_location);
        txtCurrLocation = (TextView) headView.findViewById(R.id.txt_location);
        txtCurrCity = (TextView) findView(R.id.txt_curr_city);
        imgRefreshLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A visible progress bar marks a locate already running, so taps while it spins
                // start nothing. locationListener hides it on success or on error.
                if (pgbLoading.getVisibility() != View.VISIBLE) {
                    pgbLoading.setVisibility(View.VISIBLE);
                    LocationManager2.getInstance().getLocator(TFindCompanyActivity.this)
                            .addCallback(locationListener);

                    LocationManager2.getInstance().getLocator(TFindCompanyActivity.this).restartLocating(
                            TFindCompanyActivity.this);
                }
            }
        });

        imgMap = (ImageView) findView(R.id.img_map);

        imgMap.setOnClickListener(this);

        companyListView = (ListView) findView(R.id.company_listview);

        // The header must be added before setAdapter below. Because of it, click positions are
        // offset, and item clicks check the item type.
        companyListView.addHeaderView(headView);

        leftSelect = (LinearLayout) findView(R.id.left_select);
        rightSelect = (LinearLayout) findView(R.id.right_select);

        rightSelectLinearlayout = (LinearLayout) findView(R.id.right_select_linearlayout);
        leftSelectLinearlayout = (LinearLayout) findView(R.id.left_select_linearlayout);

        txtTypeDistance = (TextView) findView(R.id.txt_type_distance);
        txtTypeKoubei = (TextView) findView(R.id.txt_type_koubei);
        txtTypeHot = (TextView) findView(R.id.txt_type_hot);
        txtTypeZh = (TextView) findView(R.id.txt_type_zh);

        txtLeft = (TextView) findView(R.id.txt_left);
        txtRight = (TextView) findView(R.id.txt_right);

        imgLeft1 = (ImageView) findView(R.id.img_left_1);
        imgRight1 = (ImageView) findView(R.id.img_right_1);

        changeCityLinearlayout = (LinearLayout) findView(R.id.change_city_linearlayout);

        tRefreshView = (TRefreshView) findView(R.id.list_refresh);
        tRefreshView.setOnRefreshLister(this);
        // TRefreshView is told which list it wraps and which image and text to show when the list
        // is empty.
        tRefreshView.setShowView(companyListView);
        tRefreshView.setEmptyContent(R.drawable.empty_company, getString(R.string.empty_company));

        lineHot = findView(R.id.line_hot);
        lineKoubei = findView(R.id.line_mouth);


        // Sets up the history list that the search menu handlers later show, hide and refill.
        initHistory();

        // Shows the address of the last known location, or a placeholder when there is none;
        // locationListener updates it later.
        if (tLocation != null && tLocation.getAddress() != null) {
            txtCurrLocation.setText(tLocation.getAddress());
        } else {
            txtCurrLocation.setText("暂无定位信息");
        }

        //初始化显示
        initTown();

        leftSelectLinearlayout.setOnClickListener(this);
        rightSelectLinearlayout.setOnClickListener(this);
        changeCityLinearlayout.setOnClickListener(this);

        leftSelect.setOnClickListener(this);
        rightSelect.setOnClickListener(this);

        txtTypeDistance.setOnClickListener(this);
        txtTypeKoubei.setOnClickListener(this);
        txtTypeHot.setOnClickListener(this);
        txtTypeZh.setOnClickListener(this);

        findView(R.id.layout_com_layout_bidding).setOnClickListener(this);

        new BiddingCardView(findView(R.id.layout_com_layout_bidding), this,
                6).bind();

        companyListView.setAdapter(tCompanyAdapter);
        companyListView.setOnItemClickListener(onCompanyItemClickListener);
        //滚动监听加载分页
        companyListView.setOnScrollListener(pageRequest.createScrollListener());

        // First page load. It uses the cityName chosen in initLocation, which is still empty if
        // the user has not picked a city yet.
        pageRequest.refresh();


        animLayout = (RelativeLayout) findViewById(R.id.layout_anim);
        animLayoutChild = (RelativeLayout) findViewById(R.id.layout_anim_child);

        findViewById(R.id.img_cancel).setOnClickListener(this);
        animLayoutChild.setOnClickListener(this);
        animLayout.setOnClickListener(this);                            //点弹出框之外的空白处


        // The listener removes itself on the first pre-draw, so the offsets are measured only
        // once, and returning false skips that frame. Example: a container 1000 high and a prompt
        // 400 high with top 300 give deltaY 300, mAnimShowY 0 and mAnimHideY 1000, so the hidden
        // prompt sits with its top at 1300, below the container.
        animLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        animLayout.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        //气泡是居中的
                        int animLayoutHeight = animLayout.getMeasuredHeight();
                        int animLayoutChildHeight = animLayoutChild.getMeasuredHeight();
                        int animLayoutChildY = animLayoutChild.getTop();
                        int deltaY = (animLayoutHeight - animLayoutChildHeight) / 2;
                        mAnimShowY = -(animLayoutChildY - deltaY);
                        mAnimHideY = -(animLayoutChildY - animLayoutHeight - deltaY);
                        return false;
                    }
                });
    }

    /**
     * 根据isFallCity来隐藏/显示酣战和口碑按钮
     *
     * @param isFallCity
     */
    public void onIsFallCity(boolean isFallCity) {
        // Posts the visibility change through a new Handler on the calling thread's Looper. The
        // views therefore change on that thread's next message rather than at once, and the caller
        // needs a thread with a Looper.
        Handler mHandler = new Handler();
        if (isFallCity) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    txtTypeHot.setVisibility(View.VISIBLE);
                    lineHot.setVisibility(View.VISIBLE);
                    txtTypeKoubei.setVisibility(View.VISIBLE);
                    lineKoubei.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    txtTypeHot.setVisibility(View.GONE);
                    lineHot.setVisibility(View.GONE);
                    txtTypeKoubei.setVisibility(View.GONE);
                    lineKoubei.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 是否切换到现在的城市
     */
    private void showSwitchCityDialog() {
        // With a default of false, the dialog appears the first time this check runs. Confirming
        // sets cityName to the located city, saves it, shows it and refreshes the list.
        boolean isShow = PreferenceStore.getDefault().getBooleanWithDefault(IS_SWITCH_CITY_DIALOG_SHOW, false);
        if (!isShow) {
            AppUtils.showCustomButtonsDialog(this,
                    getString(R.string.common_prompt),
                    getString(R.string.switch_city),
                    getString(R.string.common_comfirm),
                    getString(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);

                            // Uses the location read in initLocation; this dialog is only opened
                            // when that location had a city.
                            cityName = tLocation.getCity();
                            saveSelectedCity();
                            txtCurrCity.setText(cityName);
                            tRefreshView.startRefresh();
                        }
                    });
            // The flag is written as soon as the dialog is shown, so the switch is offered only
            // once, even if the user cancels.
            PreferenceStore.getDefault().putBoolean(IS_SWITCH_CITY_DIALOG_SHOW, true);
        }
    }

    /**
     * 提示选择城市
     */
    private void showSelectCity() {
        // The dialog cannot be dismissed, and its button leads to the city picker. Leaving the
        // picker without a city brings this dialog back through onActivityResult.
        AppUtils.showNonCancelableDialog(this,
                getString(R.string.common_prompt),
                getString(R.string.select_city),
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        toSelectCityView();
                    }
                });
    }

    /**
     * 请求结束后停止刷新
     */
    private void doResultView() {
        // CompanyCallback calls this after both success and error, so the refresh view always
        // updates its empty state once a request ends.
        tRefreshView.updateEmptyState();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Chooses the city. A stored choice wins; otherwise the located city is used; otherwise
        // the user is asked to pick one. In each case the coordinates come from the location,
        // converted to the map system.
        tLocation = LocationManager2.getInstance().getLocator(this).getLastLocation();

        //当前选择的城市
        cityName = PreferenceStore.getDefault().getStringWithDefault(COMPANY_SELECTED_CITY, cityName);

        if (TextUtils.isEmpty(cityName)) {
            //没选过城市

            //有定位 取定位城市
            if (tLocation != null && tLocation.getLongitude() != null
                    && tLocation.getLatitude() != null) {
                // The coordinates are converted before use, and only on this path is the city
                // itself taken from the location.
                LatLng latlng = toMapLatLng(Double.parseDouble(tLocation
                        .getLatitude()), Double.parseDouble(tLocation
                        .getLongitude()));

                longitude = String.valueOf(latlng.longitude);
                latitude = String.valueOf(latlng.latitude);
                cityName = tLocation.getCity();
            } else {
                showSelectCity();
            }
        } else {
            //选过城市 cityName就是上次选的城市

            //取当前坐标
            LatLng currLatlng = getCurrLatLng(tLocation);
            if (currLatlng != null) {
                longitude = String.valueOf(currLatlng.longitude);
                latitude = String.valueOf(currLatlng.latitude);
            }

            //当前定位城市
            if (tLocation != null && tLocation.getCity() != null) {
                //取当前城市
                String currCity = tLocation.getCity();
                //上次选的城市和当前城市不一样
                if (!cityName.equals(currCity)) {
                    // Offered only when the stored city differs from the located one, and even
                    // then only if IS_SWITCH_CITY_DIALOG_SHOW is not yet set.
                    showSwitchCityDialog();
                }
            }
        }

        // Saved on every path, so whatever cityName now holds is written back, including a
        // still-empty value.
        saveSelectedCity();
    }

    /**
     * @param location 定位的实体
     * @return LatLng 坐标, 无定位时为null
     */
    private LatLng getCurrLatLng(TLocation location) {
        // Both coordinates must be present. They are parsed from strings, so a non-numeric value
        // makes Double.parseDouble throw NumberFormatException.
        if (location != null && location.getLongitude() != null
                && location.getLatitude() != null) {
            LatLng latlng = toMapLatLng(Double.parseDouble(location
                    .getLatitude()), Double.parseDouble(location
                    .getLongitude()));
            return latlng;

        }
        return null;
    }

    /** A place of the app's location (Baidu's BD-09) on the AMap map (GCJ-02). */
    private static LatLng toMapLatLng(double latitude, double longitude) {
        // The transform takes longitude first and returns {longitude, latitude}, so the result is
        // swapped back into LatLng's latitude-first order.
        double[] lngLat = CoordinateTransform.getInstance().bd09ToGcj02(longitude, latitude);
        return new LatLng(lngLat[1], lngLat[0]);
    }

    /**
     * Shows the city name and sets up the town grid over the shared towns list, with currTown
     * highlighted. At this point the list holds only the whole-city entry; queryTown fills it when
     * the town panel opens. Picking a town closes the panel, greys the left bar and refreshes the
     * list with the new town.
     */
    private void initTown() {
        txtCurrCity.setText(cityName);

        townGridview = (GridView) findView(R.id.town_gridview);
        townAdapter = new TownAdapter(this, towns);
        townAdapter.setSelected(currTown);
        townGridview.setAdapter(townAdapter);

        townGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                onStatisticserEventValue("company_town_filter_click");
                iEvent.onEvent("3001225_5_5_2");
                // Taps at positions past the end of the list are ignored.
                if (towns.size() > position) {
                    currTown = towns.get(position);
                    townAdapter.setSelected(currTown);
                    townAdapter.notifyDataSetChanged();
                    leftSelectLinearlayout.setVisibility(View.GONE);
                    setLeft(1);
                    changeLeftType();
                }
            }
        });

    }

    /**
     * Sets up the history list. A tap on an entry puts its text into the search view and submits
     * it, a header row sits on top, and a footer row clears all company history after the user
     * confirms.
     */
    private void initHistory() {
        searchHistoryListview = (ListView) findView(R.id.search_history_listview);
        searchHistoryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                Object obj = adapterView.getAdapter().getItem(position);
                // The header row is not a TSearchHistory, so this check ignores taps on it.
                if (obj instanceof TSearchHistory) {
                    TSearchHistory entity = (TSearchHistory) obj;
                    // Submitting sets off the query listener installed in onCreateOptionsMenu,
                    // which starts the search.
                    searchView.setQuery(entity.getHistory(), true);
                }
            }
        });

        View headerView = getLayoutInflater().inflate(R.layout.common_search_header, null);
        searchHistoryListview.addHeaderView(headerView);

        historyFooterView = getLayoutInflater().inflate(R.layout.common_search_clear_item, null);
        historyFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AppUtils.showCustomButtonsDialog(TFindCompanyActivity.this,
                        getString(R.string.common_prompt),
                        getString(R.string.clear_company_history),
                        getString(R.string.common_comfirm),
                        getString(R.string.common_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                // A failed delete is only logged; the in-memory list is still
                                // cleared and the empty view shown.
                                try {
                                    tSearchCompanyDAO.deleteHistory(TSearchHistory.TYPE_COMPANY);         //删除所有搜索记录
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }

                                searchHistoryEntities.clear();
                                tSearchHistoryAdapter.notifyDataSetChanged();

                                showSearchHistoryResultEmpty();         //显示history中的empty数据
                            }
                        });
            }
        });
        searchHistoryListview.addFooterView(historyFooterView);

        searchHistoryListview.setAdapter(tSearchHistoryAdapter);

        hideSearchEmptyView();
    }

    /**
     * One handler for every view that registered this activity as its click listener; a null view
     * does nothing. The left and right bars each toggle their panel and close the other one, and
     * both ask for a city first when none is chosen.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        if (v != null) {
            switch (v.getId()) {
                case R.id.left_select: {
                    if (!TextUtils.isEmpty(cityName)) {
                        rightSelectLinearlayout.setVisibility(View.GONE);

                        // Opening the town panel reloads the towns for the current city every
                        // time.
                        if (leftSelectLinearlayout.getVisibility() == View.VISIBLE) {
                            leftSelectLinearlayout.setVisibility(View.GONE);
                            setLeft(1);
                        } else {
                            setLeft(2);
                            queryTown(cityName);
                            rightSelectLinearlayout.setVisibility(View.GONE);
                            leftSelectLinearlayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showSelectCity();
                    }
                    break;
                }

                case R.id.right_select: {
                    if (!TextUtils.isEmpty(cityName)) {
                        if (rightSelectLinearlayout.getVisibility() == View.VISIBLE) {
                            rightSelectLinearlayout.setVisibility(View.GONE);
                            setRight(1);
                        } else {
                            // The options are coloured for the current type before the panel
                            // opens.
                            setRight(2);
                            showRightText();
                            leftSelectLinearlayout.setVisibility(View.GONE);
                            rightSelectLinearlayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showSelectCity();
                    }

                    break;
                }

                case R.id.img_map: {
                    StatisticsUtil.onEventValue("company_map_mode_click");
                    iEvent.onEvent("3001225_5_5_6");
                    // The current items go to the map screen as a parcelable list. The check only
                    // guards against a null list, so an empty list is still passed on.
                    if (pageRequest.getItems() != null) {
                        Intent intent = new Intent(this, TCompanyMapActivity.class);
                        intent.putParcelableArrayListExtra("company", (ArrayList) pageRequest.getItems());
                        startActivity(intent);
                    }
                    break;
                }

                // Tapping the panel container closes it without changing the sort type.
                case R.id.right_select_linearlayout: {
                    setRight(1);
                    rightSelectLinearlayout.setVisibility(View.GONE);
                    break;
                }

                // Each sort option goes through changeRightType, which sets type and refreshes: 1,
                // 3, 4 and 2 for these four views.
                case R.id.txt_type_zh: {
                    changeRightType(1);
                    break;
                }

                case R.id.txt_type_hot: {
                    changeRightType(3);
                    break;
                }

                case R.id.txt_type_koubei: {
                    onStatisticserEventValue("company_koubei_sort_click");
                    iEvent.onEvent("3001225_5_5_5");
                    changeRightType(4);
                    break;
                }

                case R.id.txt_type_distance: {
                    onStatisticserEventValue("company_distance_sort_click");
                    iEvent.onEvent("3001225_5_5_4");
                    changeRightType(2);
                    break;
                }

                case R.id.left_select_linearlayout: {
                    setLeft(1);
                    leftSelectLinearlayout.setVisibility(View.GONE);
                    break;
                }

                case R.id.change_city_linearlayout: {
                    onStatisticserEventValue("company_city_filter_click");
                    leftSelectLinearlayout.setVisibility(View.GONE);
                    setLeft(1);
                    toSelectCityView();
                    break;
                }

                case R.id.layout_anim: {     //点遮罩关闭弹出框
                    hideAnim();
                    break;
                }
                // Tapping the prompt itself opens the bidding web page and leaves the prompt in
                // place.
                case R.id.layout_anim_child: {
                    goFB("find_company_pop");
                    break;
                }
                case R.id.img_cancel: {
                    hideAnim();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 打开装修公司招标网页
     *
     * @param statisticsKey
     */
    private void goFB(String statisticsKey) {
        iEvent.onEvent("3001225_18_3_784");
        onStatisticserEventValue(statisticsKey);
        // The page address is the system property supreme.host.web, or the built-in default host
        // when it is unset, followed by a fixed path and tracking tag.
        TWebActivity.start(this, "", System.getProperty("supreme.host.web", "http://m.decor-portal.example")
                + "/apply/zb/zxgs?ptag=3001225_18_3_784");
    }

    /**
     * 进入选择城市
     */
    private void toSelectCityView() {
        Intent intent = new Intent(this, TCitySelectActivity.class);
        // The page code is passed as an extra named pageNum. The result comes back under
        // SELECT_CITY_REQUEST_CODE.
        intent.putExtra("pageNum", "1_20250_8_10015");
        startActivityForResult(intent, SELECT_CITY_REQUEST_CODE);
    }

    /**
     * Styles the left bar: 1 is the idle grey look, 2 the active green look, and other values do
     * nothing. Type 2 also greys the right bar through setRight(1), which does not call back, so
     * the two methods never recurse into each other.
     */
    private void setLeft(int type) {
        if (type == 1) {
            txtLeft.setTextColor(getResources()
                    .getColor(R.color.main_color_7));
            imgLeft1.setImageResource(R.drawable.ico_select_left_gray);
        } else if (type == 2) {
            txtLeft.setTextColor(getResources().getColor(R.color.main_color));
            imgLeft1.setImageResource(R.drawable.ico_select_left_green);
            setRight(1);
        }
    }

    /**
     * Mirrors setLeft: type 2 greys the left bar through setLeft(1).
     */
    private void setRight(int type) {
        if (type == 1) {
            txtRight.setTextColor(getResources().getColor(R.color.main_color_7));
            imgRight1.setImageResource(R.drawable.ico_select_right_gray);
        } else if (type == 2) {
            txtRight.setTextColor(getResources().getColor(R.color.main_color));
            imgRight1.setImageResource(R.drawable.ico_select_right_green);
            setLeft(1);
        }
    }

    /**
     * 根据排序类型显示文本
     */
    private void setRightText() {
        // A type outside 1 to 4 leaves the label unchanged. The right bar is greyed in every case,
        // because the panel closes on each choice.
        switch (type) {
            case 1:
                txtRight.setText(R.string.company_type_zh);
                break;
            case 2:
                txtRight.setText(R.string.company_type_distance);
                break;
            case 3:
                txtRight.setText(R.string.company_type_hot);
                break;
            case 4:
                txtRight.setText(R.string.company_type_mouth);
                break;
        }
        setRight(1);
    }

    /**
     * Highlights only the option that matches type and greys the other three; any other value
     * leaves the colours as they were.
     */
    private void showRightText() {

        switch (type) {
            case 1:
                txtTypeZh.setTextColor(getResources().getColor(R.color.main_color));
                txtTypeHot.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeKoubei.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeDistance.setTextColor(getResources().getColor(R.color.main_color_7));
                break;
            case 2:
                txtTypeZh.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeHot.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeKoubei.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeDistance.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 3:
                txtTypeZh.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeHot.setTextColor(getResources().getColor(R.color.main_color));
                txtTypeKoubei.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeDistance.setTextColor(getResources().getColor(R.color.main_color_7));
                break;
            case 4:
                txtTypeZh.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeHot.setTextColor(getResources().getColor(R.color.main_color_7));
                txtTypeKoubei.setTextColor(getResources().getColor(R.color.main_color));
                txtTypeDistance.setTextColor(getResources().getColor(R.color.main_color_7));
                break;
        }
    }

    /**
     * 改变城镇之后刷新列表
     */
    private void changeLeftType() {
        // Called after a town pick and after a city change; the label shows the town name before
        // the list refresh starts.
        txtLeft.setText(currTown.getName());
        tRefreshView.startRefresh();
    }

    /**
     * 保存选中的排序类型并刷新列表
     */
    private void changeRightType(int type) {
        // Closes the panel, stores the type that the next fetch sends, updates the label and then
        // refreshes.
        rightSelectLinearlayout.setVisibility(View.GONE);
        this.type = type;

        setRightText();

        tRefreshView.startRefresh();
    }

    /**
     * Builds the search action view. Expanding it reloads up to NUM_HISTORY history entries and
     * shows them or the empty view. Collapsing hides the result list, the history list and the
     * empty view. Both text changes and submits run doSubmitSearchCompany, so every keystroke with
     * non-blank text starts a new search.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tfind_company, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search_company);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                try {
                    searchHistoryEntities.clear();
                    searchHistoryEntities.addAll(tSearchCompanyDAO.queryHistory(TSearchHistory.TYPE_COMPANY, NUM_HISTORY, false));
                    tSearchHistoryAdapter.notifyDataSetChanged();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                notifyHistoryView();

                onStatisticserEventValue("company_search");
                iEvent.onEvent("3001225_5_5_1");
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                searchCompanyListView.setVisibility(View.GONE);
                searchHistoryListview.setVisibility(View.GONE);
                searchEmptyView.setVisibility(View.GONE);
                return true;
            }
        });
        // searchView is assigned here; the history tap and the result tap both read or set its
        // query.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo( getComponentName()));

        setSearchViewBackground(searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                doSubmitSearchCompany(query);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                doSubmitSearchCompany(newText);
                return true;
            }
        });

        return true;
    }

    /**
     * 搜索文字变化时搜索公司列表, 为空时显示历史记录
     *
     * @param query
     */
    private void doSubmitSearchCompany(String query) {
        // Whitespace-only text counts as empty: history or its empty view is shown and the results
        // are hidden. Any other text hides history and the empty view and starts a search with the
        // untrimmed text. Example: "  " shows history, while " a" searches for " a".
        if (!query.trim().isEmpty()) {
            if (searchCompanyListView.getVisibility() != View.VISIBLE) {
                searchCompanyListView.setVisibility(View.VISIBLE);
            }

            searchHistoryListview.setVisibility(View.GONE);
            searchEmptyView.setVisibility(View.GONE);

            searchCompany(query);
        } else {
            notifyHistoryView();
            searchCompanyListView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the keyword for the fetcher and passes it to the adapter. It drops the old results at
     * once so stale rows are not shown, then calls refresh.
     */
    private void searchCompany(String query) {
        keyword = query;
        tSearchCompanyAdapter.setKeyword(query);
        searchCompanyPageDataRequest.getItems().clear();
        tSearchCompanyAdapter.notifyDataSetChanged();
        searchCompanyPageDataRequest.refresh();
    }

    /**
     * 设置searchView的背景、文字颜色、提示和光标
     *
     * @param view
     */
    public void setSearchViewBackground(SearchView view){
        // These ids are looked up in com.lorvelia.update.R, not this app's R, and the casts assume
        // the SearchView children have these types.
        LinearLayout plate = (LinearLayout)view.findViewById(androidx.appcompat.R.id.search_plate);
        // The plate gets this app's edit background and is made clickable.
        plate.setClickable(true);
        plate.setBackgroundResource(R.drawable.bg_edit_selector);

        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete)view.findViewById(androidx.appcompat.R.id.search_src_text);
        autoComplete.setHintTextColor(getResources().getColor(R.color.main_color_4));
        autoComplete.setTextColor(getResources().getColor(R.color.main_color_2));

        //设置关闭按钮的图片
        ImageView closeBtn = (ImageView)view.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.icon_cancel);

        //设置搜索框的hint
        SpannableString hintText = new SpannableString("# "+getString(R.string.search_hint));

        // The hint is "# " followed by the hint string. The span over index 0 to 1 draws the icon
        // in place of the '#', and the bounds use the drawable's own size so the span can lay it
        // out.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_search_input);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        hintText.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        autoComplete.setHint(hintText);

        //清除搜索框的内边距
        autoComplete.setPadding(0,0,0,0);

        //设置游标
        try {
            // The cursor drawable is set by reading private framework fields through reflection.
            // mSearchSrcTextView is walked up four superclasses to the class that declares
            // mCursorDrawableRes. Any lookup failure is caught, and the default cursor remains.
            Field text = SearchView.class.getDeclaredField("mSearchSrcTextView");
            text.setAccessible(true);
            Field cursor = text.get(view)
                    .getClass()
                    .getSuperclass()
                    .getSuperclass()
                    .getSuperclass()
                    .getSuperclass()
                    .getDeclaredField("mCursorDrawableRes");
            cursor.setAccessible(true);
            cursor.set(text.get(view), R.drawable.icon_cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The map item repeats the map button's action. For every item, the result of super is
        // reported to VdsAgent and then returned.
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            case R.id.item_map: {
                StatisticsUtil.onEventValue("company_map_mode_click");
                if (pageRequest.getItems() != null) {
                    Intent intent = new Intent(this, TCompanyMapActivity.class);
                    intent.putParcelableArrayListExtra("company", (ArrayList) pageRequest.getItems());
                    startActivity(intent);
                }
                break;
            }

            default:
                break;
        }
        boolean onOptionsItemSelected1 = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(onOptionsItemSelected1));
        return onOptionsItemSelected1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the city picker result and the return from a company detail. A city arrives only
        // with result code 2 and a TCity under "city"; the town is then reset to the whole city
        // and the list refreshed, with jumpAnim keeping that refresh from offering the prompt.
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult-->requestCode " + requestCode + " resultCode-->" + resultCode);

        //取城市
        if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == 2) {
            jumpAnim = true;            //选择城市后刷新时不弹动画
            TCity city = (TCity) data.getSerializableExtra("city");
            cityName = city.getName();
            saveSelectedCity();
            txtCurrCity.setText(cityName);

            currTown = firstTown;
            changeLeftType();

            iEvent.onEvent("3001225_5_5_3");
            DebugLog.log("onActivityResult");
        } else if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == RESULT_CANCELED
                && TextUtils.isEmpty(cityName)) {
            //未选城市就返回, 再次提示选择城市
            showSelectCity();
        }

        // Three or more distinct viewed ids, counted since the prompt last closed, allow the
        // prompt check when returning from a detail.
        if (requestCode == ACTIVITY_FIND_COMPANY_COOD && mAnimTagList != null && mAnimTagList.size() >= 3) {       //浏览3个公司弹出动画
            animHelper();
        }
    }

    /**
     * @param address
     * 根据城市查询城镇
     */
    private void queryTown(String address) {
        // The town list always keeps firstTown at index 0. A city without towns in the district list leaves only
        // that entry.
        List<TProvinceStandard.TTown> souces = null;
        // Scans the cities of every province for a name equal to address; if several cities match,
        // the last match wins. A province with a null children list is treated as having no
        // cities.
        List<? extends TProvinceStandard> provinces = new LocalDistrictConfig().getData();
        if (provinces != null) {
            for (TProvinceStandard province : provinces) {
                for (TProvinceStandard.TCity city : province.getChildren() == null
                        ? new ArrayList<TProvinceStandard.TCity>() : province.getChildren()) {
                    if (address.equals(city.getNameX())) {
                        souces = city.getChildren();
                    }
                }
            }
        }
        towns.clear();
        towns.add(firstTown);
        if (souces != null) {
            towns.addAll(souces);
        }
        townAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the detail for a tapped company, passing its id as an int and its distance, and
     * records the id. The result returns to onActivityResult under ACTIVITY_FIND_COMPANY_COOD. The
     * statistics events are sent for every tap, including taps on the header.
     */
    private AdapterView.OnItemClickListener onCompanyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            StatisticsUtil.onEventValue("companydetail");
            iEvent.onEvent("3001225_5_5_7");
            Object obj = parent.getAdapter().getItem(position);
            // The header row is not a TCompany, so clicks on it are ignored.
            if (obj instanceof TCompany) {
                TCompany tCompanyEntity = (TCompany) obj;
                Intent intent = new Intent(TFindCompanyActivity.this,
                        TCompanyDetailActivity.class);
                intent.putExtra("companyId", Integer.parseInt(tCompanyEntity.getId()));
                intent.putExtra("distance", tCompanyEntity.getDistance());

                startActivityForResult(intent, ACTIVITY_FIND_COMPANY_COOD);
                // The id is recorded right after the detail is launched, so the count already
                // includes this company when the detail returns.
                animTagAdd(tCompanyEntity.getId());         //记录浏览过的公司
            }
        }

    };

    /**
     * Refresh callback of TRefreshView. Each call reloads the company list and then tries the
     * prompt, except once after a city change, when jumpAnim is consumed instead.
     */
    @Override
    public void refresh() {
        pageRequest.refresh();
        if (jumpAnim) {
            jumpAnim = false;
        } else {
            animHelper();
        }
    }

    @Override
    protected void onDestroy() {
        // The city is saved before teardown, and the receiver registered in initData is released
        // afterwards.
        saveSelectedCity();
        super.onDestroy();
        //反注册网络广播
        if (networkBroadcastReceiver != null) {
            unregisterReceiver(networkBroadcastReceiver);
        }
    }

    /**
     * 记录当前选择的城市
     */
    private void saveSelectedCity() {
        PreferenceStore.getDefault().putString(COMPANY_SELECTED_CITY, cityName);
    }

    /**
     * Registered in initData and again on each manual location tap. On success it reads the last
     * location from the locator instead of using the argument, updates the coordinates when both
     * are present and shows the address. The list is not refetched here.
     */
    private LocationCallback locationListener = new LocationCallback() {

        @Override
        public void onSuccess(TLocation tLocation) {
            pgbLoading.setVisibility(View.GONE);
            TFindCompanyActivity.this.tLocation = LocationManager2.getInstance()
                    .getLocator(TFindCompanyActivity.this).getLastLocation();
            LatLng latlng = getCurrLatLng(TFindCompanyActivity.this.tLocation);

            if (latlng != null) {
                longitude = String.valueOf(latlng.longitude);
                latitude = String.valueOf(latlng.latitude);
            }

            txtCurrLocation.setText(TFindCompanyActivity.this.tLocation
                    .getAddress());
        }

        @Override
        public void onError(String error) {
            // On error the message is shown and the spinner stopped, and the previous coordinates
            // stay in place.
            toast(error);
            pgbLoading.setVisibility(View.GONE);
        }
    };

    /**
     * Static, so it holds no implicit reference to the activity; the target arrives with each
     * call. Fresh and error responses run the base handling and then doResultView, and cached
     * responses go to b.
     */
    private static class CompanyCallback extends
            ActivityResponseHandler<TFindCompanyActivity, List<TCompany>> {

        @Override
        public void onActivityCacheResponse(TFindCompanyActivity target, TDataResult<List<TCompany>> result) {
            b(target, result);
        }

        @Override
        public void onActivityErrorResponse(TFindCompanyActivity target, VolleyError error) {
            a(target, error);
        }

        @Override
        public void onActivityResponse(TFindCompanyActivity target, TDataResult<List<TCompany>> result) {
            a(target, result);
        }

        public CompanyCallback(TFindCompanyActivity base, boolean showToast) {
            super(base, showToast);
        }

        public void a(TFindCompanyActivity base,
                      TDataResult<List<TCompany>> tRequestResult) {
            super.onActivityResponse(base, tRequestResult);
            base.doResultView();
        }

        public void a(TFindCompanyActivity base,
                      VolleyError error) {
            super.onActivityErrorResponse(base, error);
            base.doResultView();
        }

        /**
         * 缓存数据: 列表为空时先显示缓存
         */
        public void b(TFindCompanyActivity base,
                      TDataResult<List<TCompany>> cacheRequestResult) {
            // Cached rows are used only while the list is still empty, so they are not added on
            // top of loaded data. A first company with isFallCity equal to 1 shows the hot and
            // koubei options, and the flag is stored. An empty cached list raises
            // IndexOutOfBoundsException and falls back to the stored flag. Example: a cache of one
            // company with isFallCity 0 hides both options and stores false.
            super.onActivityCacheResponse(base, cacheRequestResult);

            if (cacheRequestResult != null && cacheRequestResult.getData() != null
                    && base.pageRequest.getItems().size() == 0) {
                try {
                    boolean isFallCity = cacheRequestResult.getData().get(0).getIsFallCity() == 1;
                    base.changeFallCityData(isFallCity);
                    PreferenceStore.getDefault().putBoolean("isFallCity", isFallCity);
                } catch (IndexOutOfBoundsException e) {
                    //没有公司就使用本地缓存
                    base.changeFallCityData(PreferenceStore.getDefault().getBoolean("isFallCity"));
                }
                base.pageRequest.getItems().addAll(cacheRequestResult.getData());
                base.tCompanyAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Only the fresh response is overridden. After the base handling, a null or empty result list
     * shows the no-result view; otherwise the empty view is hidden.
     */
    private static class SearchCompanyCallback extends
            ActivityResponseHandler<TFindCompanyActivity, List<TSearchCompanyValue>> {

        @Override
        public void onActivityResponse(TFindCompanyActivity target, TDataResult<List<TSearchCompanyValue>> result) {
            a(target, result);
        }

        public SearchCompanyCallback(TFindCompanyActivity base,
                                     boolean showToast) {
            super(base, showToast);
        }

        public void a(TFindCompanyActivity base,
                      TDataResult<List<TSearchCompanyValue>> tRequestResult) {
            super.onActivityResponse(base, tRequestResult);

            //无搜索结果时显示空视图
            if (base.searchCompanyPageDataRequest.getItems() == null
                    || base.searchCompanyPageDataRequest.getItems().size() == 0) {
                base.showSearchResultEmpty();
            } else {
                base.hideSearchEmptyView();
            }
        }
    }

    /**
     * Slides the prompt to mAnimShowY while the backdrop's alpha rises from 0 to 0x82 over 500 ms.
     * The container becomes visible when the animation starts, so it is never seen in its hidden
     * position.
     */
    private void showAnim() {
        //top平移
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animLayoutChild, "translationY", mAnimShowY);

        //background变化
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0x82);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                // Only alpha changes, so the backdrop stays black; 0x82 out of 0xFF leaves it
                // partly see-through.
                animLayout.setBackgroundColor(Color.argb(currentValue, 0x00, 0x00, 0x00));
            }
        });

        animatorSet.playTogether(objectAnimator, ofInt);
        animatorSet.setDuration(500);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                animLayout.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();

        onStatisticserEventValue("find_company_pop_num");
    }

    /**
     * @Description 将弹出框隐藏
     */
    private void hideAnim() {
        //top平移
        final AnimatorSet animatorSet = new AnimatorSet();
        // Slides the prompt to mAnimHideY and fades the backdrop back to 0. Only when the
        // animation ends is the container made invisible, the week flag set and the viewed ids
        // cleared.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animLayoutChild, "translationY", mAnimHideY);

        //background变化
        ValueAnimator ofInt = ValueAnimator.ofInt(0x82, 0);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                animLayout.setBackgroundColor(Color.argb(currentValue, 0x00, 0x00, 0x00));
            }
        });

        animatorSet.playTogether(objectAnimator, ofInt);
        animatorSet.setDuration(500);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animLayout.setVisibility(View.INVISIBLE);
                //记录本周已弹出过, 并将保存的浏览公司的tag清空
                PreferenceStore.getDefault().putBoolean("isThisWeekFirst", true);
                if (mAnimTagList != null) {
                    mAnimTagList.clear();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * @Description 通过handler在符合条件时显示动画
     */
    private void animHelper() {
        // The show is sent to mHandler as a message rather than called directly, so it runs later
        // on the handler's thread.
        if (getCanStartAnim()) {
            Message message = new Message();
            message.what = SHOW;
            mHandler.sendMessage(message);
        }
    }

    /**
     * @return 判断当前是否可以弹出动画
     */
    private boolean getCanStartAnim() {
        // A new week stores the week number and allows the prompt. Within the stored week, the
        // prompt is allowed only while isThisWeekFirst is false. Example: stored 11 and now 12
        // gives true and stores 12; stored 12 and now 12 with isThisWeekFirst true gives false.
        boolean flag = true;
        int currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        int thisWeek = PreferenceStore.getDefault().getInt("thisWeek");
        DebugLog.log("currentWeek-->" + currentWeek + "  thisWeek-->" + thisWeek);
        if (currentWeek == thisWeek) {
            DebugLog.log("currentWeek-->1111");
            if (!PreferenceStore.getDefault().getBoolean("isThisWeekFirst")) {
                DebugLog.log("currentWeek-->2222");
            } else {
                flag = false;
            }
        } else {
            DebugLog.log("currentWeek-->3333");
            PreferenceStore.getDefault().putInt("thisWeek", currentWeek);
        }
        return flag;
    }

    /**
     * Created with the no-argument Handler constructor on the thread that builds the activity, and
     * it acts only on SHOW messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SHOW) {
                showAnim();
            }

        }
    };

    /**
     * @param arg 浏览过的公司id
     */
    private void animTagAdd(String arg) {
        // Duplicate ids are skipped, so the list size counts distinct companies, which is what
        // onActivityResult compares with 3.
        if (mAnimTagList == null) {
            mAnimTagList = new ArrayList<>();
        }
        DebugLog.log("animTagAdd");
        if (!mAnimTagList.contains(arg)) {
            mAnimTagList.add(arg);
            DebugLog.log("animTagAdd-->" + arg);
        }

    }


}
