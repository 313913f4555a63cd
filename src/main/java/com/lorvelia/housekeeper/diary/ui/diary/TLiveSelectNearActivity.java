/*
 * Shows a paged, searchable list of places from which the user picks either a residential
 * community (request flag 2) or a decoration company (flag 1), and returns the picked TPoiResult
 * to the caller. The caller passes the flag through startForResult, and initView builds the
 * header, footer, search box, city picker and a ListPagingAdapter whose loader picks the request
 * by that flag. Searches, city changes and closing the search all reset state and call
 * pageRequest.refresh(), which reloads from the first page. Every path that ends in a choice (list
 * item, company header, create screen, or a nested result) goes through setResult(TPoiResult),
 * which packs it under "data" and finishes.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.diary.ui.adapter.PoiResultAdapter;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;
import paging.ListPagingAdapter;
import paging.PagingController;

/**
 * 日记选择
 */
@Route(path = "/locale/live/select")
public class TLiveSelectNearActivity extends TBaseUiActivity {

    /**
     * Owns the loaded items and the paging state; the PoiResultAdapter shows the same items list,
     * and refresh() reloads from the loader below.
     */
    private ListPagingAdapter<TPoiResult> pageRequest;

    /**
     * Sent with the city picker request so onActivityResult can tell its result from the create
     * screen's result.
     */
    private static final int SELECT_CITY_REQUEST_CODE = 0xa;

    /**
     * Taken from the cached location and passed unchanged to the nearby search; they stay null
     * when no location is cached.
     */
    private String latitude;
    private String longitude;
    /**
     * The city used by both requests: starts as the located city, is overridden by a "cityName"
     * extra, and later by the city picker.
     */
    private String cityName;

    private TextView footerText;
    private TextView cityItem;
    private TextView headerTxt;
    private ListView mListView;
    private View footer;
    private View header;
    /**
     * Only the community branch assigns this field, from the user's saved community; in company
     * mode it stays null because that branch declares a local String with the same name.
     */
    private TBaseFilter company;
    /**
     * Trimmed search text, or null when no search is active; the loader and the footer's create
     * action both read it.
     */
    private String keyword;

    /**
     * True while the search box is open, and decides whether a finished load shows the footer.
     */
    private boolean isSearch;

    /**
     * 1:公司, 2:小区
     */
    private int mRequestFlag;

    private PoiResultAdapter tSelectCompanyAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so the navigation bar style is reset and given the back icon
        // before the base activity's own setup runs.
        initBaseUiConfig();
        super.onCreate(bundle);
        setContentView(R.layout.list_view, true);
        initView();
        initData();
    }

    private void initBaseUiConfig() {
        NavigationBarConfigHolder.NavigationBarStyle config = NavigationBarConfigHolder.getInstance().getStyle();
        config.reset();
        config.setIconRes(R.drawable.ask_detail_ic_back_black);
    }

    public void initView() {
        showLoadView();
        // The request code passed by startForResult doubles as the mode flag.
        mRequestFlag = getIntent().getIntExtra("requestCode", 0);
        if (mRequestFlag == 0) {
            // With no requestCode extra the method stops here, so no list, adapter or paging is
            // set up and the load view stays shown.
            return;
        }
        mListView = findView(R.id.list_view);

        footer = LayoutInflater.from(this).inflate(R.layout.diary_live_create_footer, null);
        footerText = footer.findViewById(R.id.text_view_footer);
        String footTip = null;
        String noLocationTip = "";

        if (mRequestFlag == 2) {
            getBaseActionBar().setTitle("选择小区");
            onCreateOptionsMenu();
            footTip = String.format(getString(R.string.live_select_footer), "小区", "");
            footer.setClickable(true);
            // The user's saved community is later handed to the adapter as its filter.
            company = TUserManager.getInstance().getUnNullUser().getCommunity();
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the create screen with the current keyword; its chosen result comes
                    // back through onActivityResult.
                    TLiveCreateActivity.startForResult(TLiveSelectNearActivity.this, keyword, 2);
                }
            });
            noLocationTip = "无法获取附近的小区信息，请手动搜索小区";
        } else if (mRequestFlag == 1) {
            getBaseActionBar().setTitle("选择装修公司");
            onCreateOptionsMenu();
            header = LayoutInflater.from(this).inflate(R.layout.diary_text_view_head, null);
            headerTxt = header.findViewById(R.id.text_view);
            // Final so the header's click listener can read it.
            final TBaseFilter currentCompany = TUserManager.getInstance().getUnNullUser().getCompany();
            String company = currentCompany != null ? currentCompany.getValue() : null;
            if (TextUtils.isEmpty(company)) {
                headerTxt.setText(R.string.live_company_tip);
            } else {
                headerTxt.setText(company);
            }
            headerTxt.setTextColor(getResources().getColor(R.color.main_color_5));
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TPoiResult data = new TPoiResult();
                    // Example: a saved company with a value returns its type id with the header
                    // text; with no company the header shows the tip text and the result carries
                    // id "0" with that text.
                    if (currentCompany != null && !TextUtils.isEmpty(currentCompany.getValue())) {
                        data.id = currentCompany.getTypeId();
                    } else {
                        data.id = "0";
                    }
                    data.title = headerTxt.getText().toString();
                    setResult(data);
                }
            });
            header.setEnabled(true);
            mListView.addHeaderView(header);
            footTip = String.format(getString(R.string.live_select_footer), "装修公司", "");
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TLiveCreateActivity.startForResult(TLiveSelectNearActivity.this, keyword, 1);
                }
            });
            noLocationTip = "无法获取附近的公司信息，请手动搜索装修公司";
        }
        footerText.setText(footTip);
        mListView.addFooterView(footer);
        mListView.setFooterDividersEnabled(false);
        // Hidden until a load finishes while a search is active.
        footer.setVisibility(View.GONE);
        mListView.setOnItemClickListener(new ItemClickListener());
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(TLiveSelectNearActivity.this);
                // Returning false lets the list still scroll after the keyboard is hidden.
                return false;
            }
        });
        // A missing location, or one without a city, only shows a notice; loading still goes ahead
        // with whatever city the intent supplies.
        TLocation location = LocationManager2.getInstance().with(mActivity).getCachedLocation();
        if (location != null) {
            cityName = location.getCity();
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            if (TextUtils.isEmpty(cityName)) {
                showLocationFailView(mActivity, noLocationTip, "我知道了");
            }
        } else {
            showLocationFailView(mActivity, noLocationTip, "我知道了");
        }

        // An explicit city from the caller wins over the located city.
        if (getIntent().hasExtra("cityName")) {
            cityName = getIntent().getStringExtra("cityName");
        }
        ResponseCallback<List<TPoiResult>> resp = new ResponseCallback<List<TPoiResult>>() {
            @Override
            public void onSuccess(List<TPoiResult> data) {
                hideLoadView();
                // Success shows the footer only during a search, so the create option appears
                // under search results and is hidden for the plain nearby list.
                if (isSearch) {
                    footer.setVisibility(View.VISIBLE);
                } else {
                    footer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoadView();
                // On error the footer is only ever shown, never hidden.
                if (isSearch) {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        };
        // forceReload is ignored; company mode queries the company service, while every other flag
        // runs the nearby place search with a page size of 25.
        PagingController.Loader loader = (page, forceReload, callback) -> {
            if (mRequestFlag == 1) {
                getCompanyList(page, keyword, cityName, callback);
            } else {
                PoiSearchRequest.searchPoi(mActivity, page,
                        25, keyword, cityName, longitude, latitude, callback);
            }
        };
        pageRequest = new ListPagingAdapter<>(loader, resp);

        tSelectCompanyAdapter = new PoiResultAdapter(mActivity, pageRequest.getItems());
        tSelectCompanyAdapter.setFilter(company);
        mListView.setAdapter(tSelectCompanyAdapter);
        pageRequest.setAdapter(tSelectCompanyAdapter);
        mListView.setOnScrollListener(pageRequest.createScrollListener());
        // First load; it uses the city and coordinates gathered above and no keyword.
        pageRequest.refresh();
    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {

        //响应列表项的点击状态改变监听
        @Override
        public void onItemClick(AdapterView<?> arg0, View view,
                                int position, long id) {
            // getItemAtPosition takes header and footer views into account, so the position needs
            // no adjustment for the company header.
            TPoiResult data = (TPoiResult) arg0.getItemAtPosition(position);
            setResult(data);
        }

    }

    /**
     * Posts a paged company query filtered by name and by the city id mapped from the city name,
     * asking back only id and name; a null keyword is sent as is. The response is parsed as a list
     * of TPoiResult and given to the paging callback.
     */
    public void getCompanyList(int page, String keyword, String city, ResponseCallback<List<TPoiResult>> callback) {
        Map<String, Object> map = new HashMap<>();
        String[] fieldsArr = {"id", "name"};//返回的字段
        Map<String, Object> search = new HashMap<>();
        search.put("name_like", keyword);
        search.put("cityId", CityUtils2.getCityId2(city));
        // Status filter value sent verbatim to the service.
        search.put("bizStatus", "5!500!50001!02");
        map.put("fields", fieldsArr);
        map.put("page", page);
        map.put("size", "25");
        map.put("search", search);
        Type type = new TypeToken<List<TPoiResult>>() {
        }.getType();
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(
                map, "views/decInfo/simpleQueryPage", type);

        NetManager.getFragmentActivityManager(mActivity).request(request, callback).start();
    }


    public void initData() {

    }

    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    /**
     * Builds a custom app bar with a search box and a city label; initView calls it before the
     * paging adapter is created, so the listeners set here must not run a refresh during setup.
     */
    public void onCreateOptionsMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.diary_search_appbar, null);

        SearchView searchView = view.findViewById(R.id.search);
        cityItem = view.findViewById(R.id.city);

        initSearchMenu(searchView);
        initCityMenu(cityItem);
        addMenu(view, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void initSearchMenu(SearchView searchView) {
        SearchView styledSearchView = null;
        // Any flag other than 1 or 2 leaves the search box unstyled and with no listeners.
        if (mRequestFlag == 2) {
            styledSearchView = AppUtils.styleSearchView(searchView, "搜索小区名称");
        } else if (mRequestFlag == 1) {
            styledSearchView = AppUtils.styleSearchView(searchView, "搜索装修公司名称");
        }

        if (styledSearchView != null) {
            styledSearchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSearch = true;
                    ((SearchView) v).onActionViewExpanded();
                }
            });
            styledSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search clears the keyword and reloads the unfiltered list.
                    isSearch = false;
                    keyword = null;
                    footer.setVisibility(View.GONE);
                    pageRequest.refresh();
                    return false;
                }
            });
            // The box starts expanded and isSearch starts true, so the first successful load
            // already shows the footer even with no keyword.
            styledSearchView.onActionViewExpanded();
            isSearch = true;
            styledSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    doSearch(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every keystroke reloads the list, not just submit.
                    doSearch(newText);
                    return true;
                }
            });
        }
    }

    private void initCityMenu(TextView cityItem) {
        cityItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TLiveSelectNearActivity.this, TCitySelectActivity.class);
                startActivityForResult(intent, SELECT_CITY_REQUEST_CODE);
            }
        });
    }

    private void doSearch(String keyword) {
        // An empty query behaves like closing the search: keyword cleared, footer hidden, full
        // list reloaded.
        if (TextUtils.isEmpty(keyword)) {
            this.keyword = null;
            isSearch = false;
            footer.setVisibility(View.GONE);
            pageRequest.refresh();
            return;
        }
        // Text of only spaces passes the emptiness check and is sent as an empty keyword with
        // isSearch still true.
        this.keyword = keyword.trim();
        setFooterTips(this.keyword);
        isSearch = true;
        pageRequest.refresh();
    }

    private void setFooterTips(String keyword) {
        String tip = footerText.getText().toString();
        int index = tip.indexOf(":");
        // Keeps everything up to and including the first colon and appends the keyword, e.g.
        // "abc:old" with keyword "xy" becomes "abc:xy"; with no colon indexOf gives -1 and the tip
        // becomes just the keyword.
        tip = tip.substring(0, index + 1) + keyword;
        footerText.setText(tip);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The city picker reports success with result code 0x2 rather than RESULT_OK. The label
        // and cityName change, and the list reloads for the new city.
        if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == 0x2) {
            TCity city = (TCity) data.getSerializableExtra("city");
            if (city != null) {
                // Updates both the label and the city used by the loader before reloading.
                cityItem.setText(city.getName());
                cityName = city.getName();
                pageRequest.refresh();
            }
        } else {
            if (resultCode == RESULT_OK) {
                // Any other result with RESULT_OK, such as from the create screen, is forwarded to
                // this activity's caller when it carries a "data" extra.
                TPoiResult object = (TPoiResult) data.getSerializableExtra("data");
                setResult(object);
            }
        }
    }

    private void setResult(TPoiResult data) {
        // Null results, such as a missing "data" extra, are ignored and the screen stays open.
        if (data == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The request code is both the caller's result code and the mode flag read in initView.
     */
    public static void startForResult(Activity context, int requestCode, TBaseFilter filter) {
        Intent intent = new Intent();
        intent.setClass(context, TLiveSelectNearActivity.class);
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
        if (requestCode == 2) {
            isCommunity = true;
        }
    }

    /**
     * Same as the overload above, but also passes a city name that takes precedence over the
     * located city.
     */
    public static void startForResult(Activity context, int requestCode, TBaseFilter filter, String cityName) {
        Intent intent = new Intent();
        intent.setClass(context, TLiveSelectNearActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("cityName", cityName);
        context.startActivityForResult(intent, requestCode);
        if (requestCode == 2) {
            isCommunity = true;
        }
    }

    private static boolean isCommunity;

    /**
     * 以dialog的样式显示地理定位失败信息
     *
     * @param activity
     */
    public void showLocationFailView(Context activity, String msg, String positiveBtnCaption) {
        // The positive button has an empty listener, so pressing it just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveBtnCaption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

}
