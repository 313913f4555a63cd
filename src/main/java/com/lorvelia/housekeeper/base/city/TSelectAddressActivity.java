/*
 * Shows addresses around the device's location and returns the chosen one, with a keyword search
 * screen as a second path. initView reads the last known location and either starts the first
 * paged load at once or restarts locating and waits for onSuccess or onError. A tapped row and a
 * result forwarded from TSearchAddressActivity both end in setResultAndFinish or an empty result
 * intent, and every result set here uses RESULT_CODE_SELECT_ADDRESS. The city, cityId, lp,
 * noAddress, tvEmpty, pagingConfig and helper fields, and initCityData, come from
 * TBaseSelectLocationActivity.
 */
package com.lorvelia.housekeeper.base.city;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationManager2;
import app.location.LocationService;
import app.util.toast.TsdkLogger;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.database.entity.TLocation;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.city.adapter.TSearchAddressAdapter;
import com.lorvelia.housekeeper.base.city.base.TBaseSelectLocationActivity;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;

public class TSelectAddressActivity extends TBaseSelectLocationActivity implements BaseQuickAdapter.OnItemClickListener {

    private TSearchAddressAdapter addressAdapter;
    /**
     * Same key value as TSearchAddressActivity, so a forwarded extra is read and written again
     * under one name.
     */
    public static final String INTENT_ADDRESS_KEY = "address";

    private RecyclerView rvAddress;
    private TMUISearchBar mTxtSearch;

    /**
     * The result carries the extra under the key that PublishCityHelper.handleAddressResult reads.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TSelectAddressActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static final int RESULT_CODE_SELECT_ADDRESS = 200;

    /**
     * A null address does nothing and leaves the screen open; a title equal to noAddress returns
     * an intent without the extra.
     */
    private void setResultAndFinish(TAddress addressSelected) {
        if (addressSelected != null) {
            TsdkLogger.debug("TAddress title: " + addressSelected.getTitle());
            Intent intent = new Intent();
            if (!noAddress.equals(addressSelected.getTitle())) {
                intent.putExtra(INTENT_ADDRESS_KEY, addressSelected);
                // When the city id is empty it is filled from the city name, so a row lacking one
                // still carries an id derived by CityUtils2.getCityId2.
                if (TextUtils.isEmpty(addressSelected.getTbtCityId())) {
                    addressSelected.setTbtCityId(CityUtils2.getCityId2(addressSelected.getCityName()));
                }
            }
            setResult(RESULT_CODE_SELECT_ADDRESS, intent);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_select_address;
    }

    @Override
    protected void initView() {
        mTxtSearch = findViewById(R.id.txt_search);
        // Tapping the search bar opens the search screen for a result instead of searching in
        // place; cancel does nothing.
        mTxtSearch.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onSearchLayoutClick() {
                Intent intent = new Intent();
                intent.setClass(TSelectAddressActivity.this, TSearchAddressActivity.class);
                startActivityForResult(intent, TSearchAddressActivity.REQUEST_CODE_SELECT_ADDRESS);
            }

            @Override
            public void onCancelClick() {

            }

        });
        rvAddress = findViewById(R.id.rv_address);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        rvAddress.setLayoutManager(mgr);
        addressAdapter = new TSearchAddressAdapter(null);
        addressAdapter.setOnItemClickListener(this);
        rvAddress.setAdapter(addressAdapter);
        pagingConfig = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        helper = new PagingManager<>(pagingConfig, rvAddress, addressAdapter);
        addressAdapter.setLoadMoreView(new PagingLoadMoreView());

        tvEmpty = findViewById(R.id.tv_empty);
        // The loading text is shown before any location check, so the list area shows a status
        // while waiting.
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("获取位置中...");
        // This LocationManager2 is the app.location one, used as a LocationService, not the class
        // PublishCityHelper uses.
        TLocation location = LocationManager2.getInstance(this).getLastLocation();
        // The check below reads city, cityId and lp after initCityData(location) has run.
        initCityData(location);
        // 没有可用的缓存定位时重新定位，否则直接加载
        LatLng lp = this.lp;
        // Relocates when there is no cached location, when city or city id is empty, or when both
        // coordinates are non-positive; e.g. (0, 0) relocates, while longitude 116.4 with latitude
        // 0 loads directly because only one is non-positive.
        if (location == null || TextUtils.isEmpty(city) || TextUtils.isEmpty(cityId) || (lp.longitude <= 0 && lp.latitude <= 0)) {
            LocationService locationService = LocationManager2.getInstance(this);
            locationService.restartLocating(this);
            // Registering this activity as callback routes the outcome to onSuccess or onError
            // below.
            locationService.addCallback(this);
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("获取位置中...");
        } else {
            helper.startFirstLoad();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen's placeholder pick returns an intent without the extra, so
        // addressSelected is null and an empty intent is returned before this screen closes.
        if (resultCode == RESULT_CODE_SELECT_ADDRESS && requestCode == TSearchAddressActivity.REQUEST_CODE_SELECT_ADDRESS) {
            // Other request or result codes, including the RESULT_CANCELED that a back press on
            // the search screen gives, fall through and keep this screen open.
            try {
                TAddress addressSelected = (TAddress) data.getSerializableExtra(INTENT_ADDRESS_KEY);
                if (addressSelected == null) {
                    setResult(RESULT_CODE_SELECT_ADDRESS, new Intent());
                    finish();
                    return;
                }
                setResultAndFinish(addressSelected);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //setResult and finish
        try {
            TAddress addressSelected = (TAddress) adapter.getData().get(position);
            // A null row, or a position outside the data, leaves the screen open.
            setResultAndFinish(addressSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(TLocation location) {
        // A fresh fix hides the status text, replaces the city data and starts the first page.
        tvEmpty.setVisibility(View.GONE);
        initCityData(location);
        helper.startFirstLoad();
    }

    @Override
    public void onError(String err) {
        // On failure only the status text changes; no list load starts and no retry is made here.
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("获取位置失败");
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

}
