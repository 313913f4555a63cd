/*
 * Shows a paged list of nearby places of one kind, picked by the requestCode the caller passes: 2
 * lists residential communities, 1 decoration companies, and 0 builds no list at all. initView
 * reads the device location from UserManager2 and builds a PageLoader whose fetcher calls
 * LiveApi.getNearbyList with the flag, page, keyword, city and coordinates, bound to a
 * TSelectCompanyAdapter. The options menu adds a search box that sets keyword and a city item that
 * opens TCitySelectActivity; both change shared fields and then call pageRequest.refresh. Tapping
 * a row, the company header, or a RESULT_OK reply from TLiveCreateActivity returns a TPoiResult to
 * the caller and finishes.
 */
package com.lorvelia.steward.ui.diary;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.LiveApi;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.steward.adapter.TSelectCompanyAdapter;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.steward.util.DialogUtil;

import java.util.List;

public class TLiveSelectNearActivity extends BaseActivity2 {

    /**
     * Request code for the city picker, distinct from the values 1 and 2 used when opening
     * TLiveCreateActivity.
     */
    private static final int SELECT_CITY_REQUEST_CODE = 10;
    /**
     * Static, so startForResult can set it before the activity exists; onResume reads it to choose
     * the analytics event, and it keeps the value from the most recent startForResult call.
     */
    private static boolean isCommunity;
    private PageLoader<TPoiResult> pageRequest;
    private TSelectCompanyAdapter tSelectCompanyAdapter;
    /**
     * The requestCode extra: 2 for communities, 1 for companies, 0 when absent, in which case
     * initView builds nothing.
     */
    private int mRequestFlag;
    /**
     * Search text, null when not searching; the page fetcher reads it on every fetch and the
     * footer passes it to TLiveCreateActivity.
     */
    private String keyword;
    private ListView mListView;

    private TextView headerTxt;
    private View header;

    private TextView footerText;
    private View footer;
    /**
     * Assigned only in onCreateOptionsMenu; onActivityResult uses it to show the chosen city name.
     */
    private MenuItem cityItem;
    /**
     * Taken from TLocation in initView; cityName is later replaced by the city picker, and all
     * three go into every fetch.
     */
    private String cityName, longitude, latitude;
    /**
     * Only the community branch assigns this field; the company branch uses a local of the same
     * name, so for flag 1 the field is still null when passed to setSelectedFilter.
     */
    private TBaseFilter company;
    /**
     * True while the search view is expanded or holds text; the response handler shows the create
     * footer only then.
     */
    private boolean isSearch;

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TLiveSelectNearActivity.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
        // Assigned right after the launch call, before the new activity's onResume can run on the
        // main thread, so onResume sees this value.
        isCommunity = requestCode == 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
        // initView does all setup directly from onCreate, and initData is empty.
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCommunity) {
            iEvent.onEvent("1_20250_6_10002");
        } else {
            iEvent.onEvent("1_20250_6_10003");

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showLoadView();

        mRequestFlag = getIntent().getIntExtra("requestCode", 0);

        // With flag 0 this block is skipped; initSearchMenu then returns early and
        // onActivityResult checks pageRequest for null, so the menu paths that follow do not use
        // the missing list objects.
        if (mRequestFlag != 0) {
            mListView = (ListView) findView(R.id.list_view);

            footer = LayoutInflater.from(this).inflate(R.layout.live_create_footer, null);
            footerText = (TextView) footer.findViewById(R.id.text_view_footer);

            // message is the text of the location failure dialog; footerTipTxt stays null for
            // flags other than 1 and 2.
            String message = "", footerTipTxt = null;
            if (mRequestFlag == 2) {
                message = "无法获取附近的小区信息，请手动搜索小区";
                actionBar.setTitle("选择小区");
                footerTipTxt = String.format(getString(R.string.live_select_footer), "小区", "");

                footer.setClickable(true);
                company = TUserManager.getInstance().getUser().getCommunity();

                footer.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The footer opens TLiveCreateActivity with the current keyword and
                        // request code 2; a RESULT_OK reply is passed straight back to this
                        // activity's caller in onActivityResult.
                        TLiveCreateActivity.startForResult(TLiveSelectNearActivity.this, keyword, 2);
                    }
                });
            } else if (mRequestFlag == 1) {
                message = "无法获取附近的公司信息，请手动搜索装修公司";
                actionBar.setTitle("选择装修公司");
                header = LayoutInflater.from(this).inflate(R.layout.text_view_head, null);
                headerTxt = (TextView) header.findViewById(R.id.text_view);
                // This local shadows the field, so the field company is left null on this branch.
                TBaseFilter company = TUserManager.getInstance().getUser().getCompany();
                String name = company != null ? company.getValue() : null;
                // With no company or an empty name, the header shows the tip string instead.
                if (TextUtils.isEmpty(name)) {
                    headerTxt.setText(R.string.live_company_tip);
                } else {
                    headerTxt.setText(name);
                }
                headerTxt.setTextColor(getResources().getColor(R.color.main_color_5));
                header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header returns a result with id "0" whose title is the header text,
                        // which is the tip string when the user has no company.
                        TPoiResult poiResult = new TPoiResult();
                        poiResult.id = "0";
                        poiResult.title = headerTxt.getText().toString();
                        setResult(poiResult);
                    }
                });
                header.setEnabled(true);
                // The header and footer are added before setAdapter further down, which older
                // ListView versions require.
                mListView.addHeaderView(header);
                footerTipTxt = String.format(getString(R.string.live_select_footer), "装修公司", "");
                footer.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        TLiveCreateActivity.startForResult(TLiveSelectNearActivity.this, keyword, 1);
                    }
                });
            }

            footerText.setText(footerTipTxt);
            mListView.addFooterView(footer);
            mListView.setFooterDividersEnabled(false);
            // The footer stays hidden until a response arrives while isSearch is true.
            footer.setVisibility(View.GONE);

            mListView.setOnItemClickListener(new PoiItemClickListener());

            mListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returns false so the list still handles scrolling and taps after the
                    // keyboard is closed.
                    hideSoftInput();
                    return false;
                }
            });

            // A null location or an empty city only shows the dialog; the list is still requested,
            // with null values for the missing fields.
            final TLocation location = UserManager2.getInstance().getLocationHelper(context).getLocation();
            if (location != null) {
                cityName = location.getCity();
                longitude = location.getLongitude();
                latitude = location.getLatitude();

                if (TextUtils.isEmpty(cityName)) {
                    showLocationFailView(context, message, "我知道了");

                }
            } else {
                showLocationFailView(context, message, "我知道了");
            }

            // Both the error and the success paths show the create footer during a search, so it
            // is offered whether the search fails or returns results.
            ActivityResponseHandler responseHandler = new ActivityResponseHandler(this, false) {

                @Override
                public void onSuccess(BaseActivity2 activity, TDataResult result) {
                    handleSuccess((TLiveSelectNearActivity) activity, result);
                }

                @Override
                public void onError(BaseActivity2 activity, TDataResult result) {
                    handleError((TLiveSelectNearActivity) activity, result);
                }

                @Override
                public void onActivityResponse(Object activity, TDataResult data) {
                    handleSuccess((TLiveSelectNearActivity) activity, data);
                }

                public void handleError(TLiveSelectNearActivity activity, TDataResult<List<TPoiResult>> data) {
                    super.onError(activity, data);
                    if (isSearch) {
                        footer.setVisibility(View.VISIBLE);
                    }
                }

                public void handleSuccess(TLiveSelectNearActivity activity, TDataResult<List<TPoiResult>> data) {
                    // super.onSuccess runs first, then the footer follows isSearch: visible while
                    // searching, gone otherwise.
                    super.onSuccess(activity, data);
                    if (isSearch) {
                        footer.setVisibility(View.VISIBLE);
                    } else {
                        footer.setVisibility(View.GONE);
                    }
                }
            };

            PageCacheLoader.PageFetcher pageFetcher = new PageCacheLoader.PageFetcher() {

                @Override
                public void fetch(int page, boolean cacheFirst, ResponseCallback callback) {
                    // The fetcher reads keyword, cityName and the coordinates when each page is
                    // fetched, so a refresh after changing them sends the new values; cacheFirst
                    // is not used.
                    LiveApi.getNearbyList(mRequestFlag,
                            page,
                            keyword,
                            cityName,
                            longitude,
                            latitude,
                            callback);

                }
            };

            // The adapter is built on the loader's own data list, and the loader's scroll listener
            // requests further pages as the list scrolls.
            pageRequest = new PageLoader<>(pageFetcher, responseHandler);
            tSelectCompanyAdapter = new TSelectCompanyAdapter(context, pageRequest.getDataList());
            tSelectCompanyAdapter.setSelectedFilter(company);
            mListView.setAdapter(tSelectCompanyAdapter);
            pageRequest.setAdapter(tSelectCompanyAdapter);
            mListView.setOnScrollListener(pageRequest.getScrollListener());
            // First page request, made even if the location dialog above is showing.
            pageRequest.refresh();
        }

    }

    public void showLocationFailView(final Context context, String message, String buttonText) {
        // The button only dismisses the dialog; the screen stays open.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).create().show();
    }

    private void setFooterTips(String keyword) {
        String text = footerText.getText().toString();
        // Keeps everything up to and including the first colon and appends the keyword: "Add:old"
        // with "new" gives "Add:new"; with no colon, indexOf is -1, pre is empty and the text
        // becomes the keyword alone.
        String pre = text.substring(0, text.indexOf(":") + 1);
        text = pre + keyword;
        footerText.setText(text);
    }


    /**
     * A null result is ignored and the activity stays open; otherwise it is returned under the key
     * "data".
     */
    private void setResult(TPoiResult poiResult) {
        if (poiResult != null) {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("data", poiResult);
            intent.putExtras(mBundle);

            setResult(RESULT_OK, intent);//回传结果给原来的activity
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, such as from a back press in the opened screen, changes nothing.
        if (data != null) {
            // TCitySelectActivity reports a city with result code 2, not RESULT_OK. A city change
            // updates the name and reloads the list for the new city.
            if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == 2) {
                TCity city = (TCity) data.getSerializableExtra("city");
                cityItem.setTitle(city.getName());
                cityName = city.getName();
                if (pageRequest != null) {
                    pageRequest.refresh();
                }
            } else if (resultCode == RESULT_OK) {
                // Any RESULT_OK reply carrying "data", such as from TLiveCreateActivity under code
                // 1 or 2, is forwarded unchanged to this activity's caller.
                TPoiResult poiResult = (TPoiResult) data.getSerializableExtra("data");
                setResult(poiResult);

            }
        }
    }

    private class PoiItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // getItemAtPosition goes through the ListView's wrapped adapter, so the position
            // already accounts for the header row.
            TPoiResult poiResult = (TPoiResult) parent.getItemAtPosition(position);
            setResult(poiResult);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tlive_select_near, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        cityItem = menu.findItem(R.id.city);

        initSearchMenu(searchItem);
        initCityMenu(cityItem);
        return true;
    }

    private void initCityMenu(MenuItem item) {
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(TLiveSelectNearActivity.this, TCitySelectActivity.class);
                intent.putExtra("pageNum", "1_20250_8_10015");
                startActivityForResult(intent, SELECT_CITY_REQUEST_CODE);
                // Returning false leaves the item's default menu handling in place after the
                // picker is started.
                return false;
            }
        });
    }

    private void initSearchMenu(MenuItem searchMenuItem) {
        SearchView searchView = null;
        // Only flags 1 and 2 get a search view; for any other flag no search listeners are set.
        if (mRequestFlag == 2) {
            searchView = DialogUtil.createSearchView(searchMenuItem, "搜索小区名称");
        } else if (mRequestFlag == 1) {
            searchView = DialogUtil.createSearchView(searchMenuItem, "搜索装修公司名称");
        }
        if (searchView == null) {
            return;
        }
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding only sets isSearch; no request is sent until the text changes.
                isSearch = true;
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing clears the search, hides the footer and reloads the list without a
                // keyword.
                isSearch = false;
                keyword = null;
                footer.setVisibility(View.GONE);
                pageRequest.refresh();

                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                doSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every text change runs doSearch, so each keystroke refreshes the list; a submit
                // repeats the request for the current text.
                doSearch(query);
                return true;
            }
        });

    }

    private void doSearch(String query) {
        // Clearing the text acts like collapsing, but the search view stays open.
        if (TextUtils.isEmpty(query)) {
            keyword = null;
            isSearch = false;
            footer.setVisibility(View.GONE);
            pageRequest.refresh();
        } else {
            // Trimmed, so "  abc " searches for "abc"; a query of only spaces is not empty to
            // isEmpty, so keyword becomes "" and search mode stays on.
            keyword = query.trim();
            setFooterTips(keyword);
            isSearch = true;
            pageRequest.refresh();
        }
    }
}
