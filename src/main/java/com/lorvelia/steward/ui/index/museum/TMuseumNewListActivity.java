/*
 * Shows a web page of experience halls for one city and lets the user change that city. onCreate
 * builds the page address from a host, common query parameters and a city, then asks
 * MuseumRequester for the hall list. onResponse stores that list in MuseumDataHolder, and only
 * after that does initLocation compare a stored or located city against it and perhaps offer a
 * switch. A city picked in TMuseumMoreActivity, or accepted in the switch dialog, goes into mCity.
 * webViewLoadUrl then reloads the page for it and remembers it as the last browsed city.
 */
package com.lorvelia.steward.ui.index.museum;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.android.volley.VolleyError;
import com.database.entity.TLocation;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.location.TMuseumMore;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.MuseumRequester;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.steward.ui.web.WebBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.PreferenceStore;
import app.util.DebugLog;

public class TMuseumNewListActivity extends WebBaseActivity implements View.OnClickListener, ResponseCallback<List<TMuseumMore>> {

    private List<PackageInfo> mapPackageInfo;

    public static String GAO_DE = "com.autonavi.minimap";
    public static String BAI_DU = "com.baidu.BaiduMap";

    private static final double XPI = 52.35987755982988;
    private static final int SELECT_CITY_REQUEST_CODE = 10;
    private String cityName;
    private String locationCityName;

    public static final String COMPANY_SELECTED_CITY = "COMPANY_SELECTED_CITY";
    public static final String IS_SWITCH_CITY_DIALOG_SHOW = "IS_SWITCH_CITY_DIALOG_SHOW";
    /**
     * Last known location read in initLocation; only its city is used, and only when both its
     * longitude and latitude are non-null.
     */
    private TLocation tLocation;
    /**
     * City chosen by the user and appended to mUrl by webViewLoadUrl; it comes from the
     * TMuseumMoreActivity result or from locationCityName when the switch dialog is confirmed.
     */
    private String mCity;
    /**
     * Page address up to and including "&city=", so appending a city name gives the full URL.
     */
    private String mUrl;
    private String calcLon;
    private String calcLat;
    private LatLng mLatLng;

    /**
     * Used as a request code, not a result code: onClick passes it to TMuseumMoreActivity.start,
     * and onActivityResult matches it against requestCode.
     */
    private static final int RESULT_CODE = 10001;//返回监听

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (actionBar != null){
            actionBar.hide();
        }
        // The layout id and url are set before super.onCreate, so they are already in place when
        // the base class's creation runs.
        setLayoutResId(R.layout.activity_museum_new_list);
        // The host comes from the supreme.host.web system property, with a built-in fallback. The
        // query ends in "&city=" so any city name can be appended as its value.
        mUrl = System.getProperty("supreme.host.web", "http://m.homedecor.example") + "/tiyanguan?" + CommonParams.getPublicParamsQuery() + "&city=";
        // City order: the last browsed city, else the city of the last known location, else empty.
        // Example: with no stored city and no location, the URL ends in "&city=" with an empty
        // value.
        String cityName = PreferenceStore.getDefault().getString("lastBrowseCity");
        if (TextUtils.isEmpty(cityName)) {
            if (LocationManager2.getInstance().getLocator(this).getLastLocation() != null) {
                cityName = LocationManager2.getInstance().getLocator(this).getLastLocation().getCity();
            } else {
                cityName = "";
            }
        }
        url = mUrl + cityName;
        super.onCreate(savedInstanceState);
        // The list request starts after the page is set up; its response is what triggers
        // initLocation.
        loadingMore();
    }

    /**
     * 根据定位城市判断是否提示切换城市
     */
    private void initLocation() {
        tLocation = LocationManager2.getInstance().getLocator(this).getLastLocation();
        // A city stored under COMPANY_SELECTED_CITY wins, and the cityName field is only the
        // fallback when nothing is stored.
        locationCityName = PreferenceStore.getDefault().getStringWithDefault(COMPANY_SELECTED_CITY, cityName);
        DebugLog.log("initLocation >> " + locationCityName);
        // With no stored city, the located city is used only when the fix has both coordinates;
        // otherwise no dialog is offered.
        if (TextUtils.isEmpty(locationCityName)) {//默认城市
            if (tLocation != null && tLocation.getLongitude() != null && tLocation.getLatitude() != null) {
                locationCityName = tLocation.getCity();
                // In either branch the dialog appears only if the city is one of the names in the
                // downloaded list.
                if (equalsCity(locationCityName)){//若有，则提示
                    DebugLog.log("initLocation >> " + locationCityName);
                    showSwitchCityDialog();
                }
                DebugLog.log("initLocation >> " + locationCityName);
            }
        } else {
            if (equalsCity(locationCityName)){//若有，则提示
                DebugLog.log("initLocation >> " + locationCityName);
                showSwitchCityDialog();
            }
        }
        // Runs on every path, whether or not a dialog was offered.
        saveSelectedCity();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        if (actionBar != null){
            actionBar.hide();
        }
        mapPackageInfo = new ArrayList<>();
        // Both buttons are handled by onClick below.
        findView(R.id.barBack).setOnClickListener(this);
        findView(R.id.barMore).setOnClickListener(this);

    }

    @Override
    public boolean showWebTitle() {
        return false;
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TMuseumNewListActivity.class));
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.barBack:
                finish();
                break;
            case R.id.barMore:
                // Opens the city list for a result; the chosen city comes back through
                // onActivityResult.
                TMuseumMoreActivity.start(this,RESULT_CODE);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult requestCode-->" + requestCode + "  resultCode-->" + resultCode);
        switch (requestCode) {
            case RESULT_CODE: // 从城市切换页面返回
                if (resultCode == RESULT_OK && data != null) {
                    mCity = data.getStringExtra("city");
                    webViewLoadUrl();
                }
                break;
        }
    }

    public void webViewLoadUrl() {
        // The progress bar is made visible before each reload.
        if (mProgressBar.getVisibility() != View.VISIBLE) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        if (webView != null) {
            DebugLog.log("onActivityResult startRefresh");
            webView.loadUrl(mUrl + mCity);
            // The city is remembered only when the web view exists, and onCreate reads it back as
            // lastBrowseCity on the next launch.
            PreferenceStore.getDefault().putString("lastBrowseCity", mCity);
        }
    }

    /**
     * 弹出切换城市的dialog
     */
    private void showSwitchCityDialog() {
        // The flag is set as soon as the dialog is shown, not on confirm, so cancelling also keeps
        // it from appearing on later visits.
        if (!PreferenceStore.getDefault().getBooleanWithDefault("showSwitchCityDialog", false)) {
            AppUtils.showCustomButtonsDialog(this, getString(R.string.common_prompt), getString(R.string.switch_city), getString(R.string.common_comfirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // Confirming adopts the city that initLocation found, saves the selection and
                    // reloads the page for that city.
                    mCity = locationCityName;
                    saveSelectedCity();
                    webViewLoadUrl();
                }
            });

            PreferenceStore.getDefault().putBoolean("showSwitchCityDialog", true);
        }
    }

    /**
     * 记录选择的城市
     */
    private void saveSelectedCity() {
        PreferenceStore.getDefault().putString(COMPANY_SELECTED_CITY, cityName);
    }

    private void loadingMore() {
        // The result comes back to this activity through the ResponseCallback methods below.
        MuseumRequester.requestMuseumMore(this);
    }

    /**
     * Cached responses are ignored, so initLocation runs only after a live response.
     */
    @Override
    public void onCacheResponse(TDataResult<List<TMuseumMore>> response) {

    }

    @Override
    public void onResponse(TDataResult<List<TMuseumMore>> response) {
        // size() >= 0 holds for every list, so this only filters out a null data list; an empty
        // list is still stored and still leads to initLocation.
        if (response.getData() != null && response.getData().size() >= 0) {
            DebugLog.log("onResponse >> " + response.getData().size());
            // Stored in the shared holder before initLocation runs, because equalsCity reads the
            // list from there.
            MuseumDataHolder.getInstance().setMuseums(response.getData());
            initLocation();
        }
    }

    /**
     * Errors are dropped: no list is stored and no switch prompt is offered.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * 判断当前城市是否在体验馆城市列表内
     *
     * @return true 在列表内
     */
    private boolean equalsCity(String locationCityName){
        // Exact, case-sensitive match against each hall name. The loop keeps going after a hit, so
        // any match gives true. Example: names Hangzhou and Suzhou with input Suzhou give true. A
        // null or empty list gives false without looking at the input.
        boolean isHave = false;
        if (MuseumDataHolder.getInstance().getMuseums() != null && MuseumDataHolder.getInstance().getMuseums().size() > 0){
            for (TMuseumMore bean : MuseumDataHolder.getInstance().getMuseums()){//判断所在的城市是否在体验馆的城市列表内
                if (locationCityName.equals(bean.getName())){
                    isHave = true;
                }
            }
        }
        return isHave;
    }
}
