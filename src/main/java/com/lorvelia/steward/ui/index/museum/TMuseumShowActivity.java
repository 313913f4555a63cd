/*
 * Shows one hall on an AMap map and helps the user get there. onCreate reads the hall's
 * coordinates from the intent, converts them with convertBDtoGC and places a marker. The location
 * button starts LocationHelper, whose fixes reach the map's location layer through the listener
 * that activate stored. The go-there button lists the map apps found by getMapAppList and starts a
 * navigation or marker intent for the chosen one. convertBDtoGC leaves its result in calcLat and
 * calcLon for the Gaode branch, and mapPackageInfo must stay in step with the labels shown in the
 * chooser.
 */
package com.lorvelia.steward.ui.index.museum;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.map.LocationHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 体验馆地图
 */
public class TMuseumShowActivity extends BaseActivity implements LocationSource, LocationHelper.LocationCallback {

    /**
     * Matching map packages, in the same order as the labels getMapAppList returns, so a chooser
     * index picks the matching package.
     */
    private List<PackageInfo> mapPackageInfo;
    /**
     * Scale factor applied to the offset coordinates inside the sine and cosine correction terms
     * of convertBDtoGC.
     */
    private static final double XPI = 52.35987755982988;
    private String city;
    /**
     * String forms of the last coordinates from convertBDtoGC; empty until it first runs, and read
     * by the navigation URL in goThere.
     */
    private String calcLon;
    private String calcLat;
    private LatLng mLatLng;
    /**
     * Intent coordinates as given, 0 when an extra is absent; the Baidu branch of goThere uses
     * them without conversion.
     */
    private double lat;
    private double lon;
    private AMap mAMap;
    /**
     * Set by activate. onLocationSuccess calls it without a null check, so activate must run
     * before any fix arrives.
     */
    private OnLocationChangedListener mListener;
    private MapView mMapView;

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String CITY = "city";

    /**
     * Callers pass unconverted coordinates; conversion happens inside this activity.
     */
    public static void start(Context context, double latitude, double longitude, String city) {
        Intent i = new Intent(context, TMuseumShowActivity.class);
        i.putExtra(LATITUDE, latitude);
        i.putExtra(LONGITUDE, longitude);
        i.putExtra(CITY, city);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museum_show);
        lat = getIntent().getDoubleExtra(LATITUDE, 0);
        lon = getIntent().getDoubleExtra(LONGITUDE, 0);
        // The title is the passed city name followed by 体验馆.
        city = getIntent().getStringExtra(CITY) + "体验馆";
        getActionBarView().getConfirmBtn().setVisibility(View.GONE);
        getActionBarView().setTitleText(city);
        mapPackageInfo = new ArrayList<>();

        mMapView = (MapView) findViewById(R.id.id_map_view);
        // MapView needs the activity's lifecycle calls. This one restores the saved map state, and
        // onResume, onPause, onSaveInstanceState and onDestroy forward the rest.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // A custom icon with a fully transparent accuracy circle, so only the icon marks the
        // user's position.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_weiz));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(0);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // With this activity as the location source, the location layer is fed only through
        // mListener. The map's own location button is off, and img_location starts a fix instead.
        mAMap.setLocationSource(this);// 设置定位监听
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        mAMap.setMyLocationEnabled(true);// 可触发定位并显示定位图层
        // Marks the converted hall position and centres the camera on it at zoom 18.
        addMarker(lat, lon);
        findViewById(R.id.img_location).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                VdsAgent.showToast(Toast.makeText(TMuseumShowActivity.this, "正在定位中...", Toast.LENGTH_SHORT));
                startLocation();
            }
        });
        findViewById(R.id.but_go_there).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the unconverted intent coordinates; only the Gaode branch of goThere uses
                // converted ones.
                goThere(String.valueOf(lat), String.valueOf(lon));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * 百度坐标转换高德坐标
     */
    public LatLng convertBDtoGC(double lat, double lon) {
        // Shifts by fixed offsets, turns the result into a radius and an angle, applies small sine
        // and cosine corrections, then turns it back into latitude and longitude. Example: lat
        // 0.006 and lon 0.0065 give x = y = 0, so z = 0 and theta = -0.000003, and the result is
        // 0, 0.
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * XPI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * XPI);
        double tempLon = z * Math.cos(theta);
        double tempLat = z * Math.sin(theta);
        // Side effect: goThere builds the Gaode navigation URL from these fields, so the latest
        // call decides which point it uses.
        calcLat = String.valueOf(tempLat);
        calcLon = String.valueOf(tempLon);
        return new LatLng(tempLat, tempLon);
    }

    public void addMarker(double lat, double lon) {
        mLatLng = convertBDtoGC(lat, lon);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mLatLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_ditu));
        mAMap.addMarker(markerOptions);
        move(mLatLng);
    }

    public void move(LatLng tempLatLng) {
        // A null position leaves the camera where it is.
        if (tempLatLng != null)
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tempLatLng, 18));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map hands over its listener here; it is kept so onLocationSuccess can push fixes
        // into the location layer.
        mListener = onLocationChangedListener;
    }

    /**
     * Does nothing, so mListener keeps its last value.
     */
    @Override
    public void deactivate() {

    }

    private void startLocation() {
        // Initialises LocationHelper with this context, then registers this activity for its
        // results; each tap on img_location repeats both calls.
        LocationHelper.getInstance(this).init(this);
        LocationHelper.getInstance(this).addCallback(this);
    }

    @Override
    public void onLocationSuccess(AMapLocation amapLocation) {
        // Draws the fix on the map's location layer, then centres the camera on the user at zoom
        // 18 through move.
        mListener.onLocationChanged(amapLocation);
        LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        move(latLng);
    }

    /**
     * Location errors are ignored; the only feedback is the toast shown when locating starts.
     */
    @Override
    public void onLocationError(String err) {

    }

    private void goThere(final String lat, final String lon) {
        // Also refills mapPackageInfo, which the item handler below indexes.
        final String[] appNames = getMapAppList(this);
        // With no matching map app installed, offers the store page for the GAO_DE package from
        // TMuseumListActivity.
        if (appNames == null || appNames.length == 0) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("未发现地图APP是否到应用市场下载?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            Uri uri = Uri.parse("market://details?id=" + TMuseumListActivity.GAO_DE);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                        }
                    }).create();
            VdsAgent.showDialog(dialog);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选择打开方式：")
                .setItems(appNames, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Gives up on the tap if mapPackageInfo no longer lines up with the labels
                        // shown, so an index cannot pick the wrong package.
                        if (mapPackageInfo == null || appNames.length != mapPackageInfo.size())
                            return;
                        String pName = mapPackageInfo.get(which).packageName;
                        if (TMuseumListActivity.GAO_DE.equals(pName)) {
                            // Converts the activity's own lat and lon if the converted strings
                            // have not been set yet.
                            if (TextUtils.isEmpty(calcLat) || TextUtils.isEmpty(calcLon))
                                convertBDtoGC(TMuseumShowActivity.this.lat, TMuseumShowActivity.this.lon);
                            // Gaode navigation uses the converted coordinates, and the intent is
                            // limited to that package.
                            String newUrl = "androidamap://navi?sourceApplication=appname&poiname=fangheng" +
                                    "&lat=" + calcLat + "&lon=" + calcLon + "&dev=0&style=2";
                            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(newUrl));
                            intent.setPackage(TMuseumListActivity.GAO_DE);
                            startActivity(intent);
                        } else if (TMuseumListActivity.BAI_DU.equals(pName)) {
                            try {
                                // Baidu gets the raw coordinates, plus the title text URL-encoded
                                // as marker title and content; a malformed intent URI is only
                                // printed.
                                Intent intent = Intent.getIntent("intent://map/marker?location=" + lat + "," + lon +
                                        "&title=" + Uri.encode(city) + "&content=" + Uri.encode(city) + "&src=yourCompanyName|yourAppName#Intent;" +
                                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
                                startActivity(intent);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).create();
        VdsAgent.showDialog(dialog);
    }

    private String[] getMapAppList(Context context) {
        // Cleared first so repeated calls do not keep adding the same packages.
        mapPackageInfo.clear();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> listPKG = pm.getInstalledPackages(0);
        if (listPKG != null) {
            for (int i = 0; i < listPKG.size(); i++) {
                PackageInfo pKGInfo = listPKG.get(i);
                String pkgName = pKGInfo.packageName;
                // Only the two package constants from TMuseumListActivity count as map apps.
                if (TMuseumListActivity.GAO_DE.equals(pkgName) ||
                        TMuseumListActivity.BAI_DU.equals(pkgName))
                    mapPackageInfo.add(listPKG.get(i));
            }
        }
        // Labels are built in the same order as mapPackageInfo. Example: with only the BAI_DU
        // package installed, one label is returned, and tapping it gives which = 0, which selects
        // that package.
        final String[] stringItems = new String[mapPackageInfo.size()];
        for (int i = 0; i < mapPackageInfo.size(); i++)
            stringItems[i] = (String) pm.getApplicationLabel(mapPackageInfo.get(i).applicationInfo);

        return stringItems;
    }
}
