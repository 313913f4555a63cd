/*
 * Shows the museum list with a map header. onCreate requests the list, and onResponse stores it in
 * mLocationList. It then calls initLocation, either directly or after a prompt to open location
 * settings. initLocation registers the activity as the map's LocationSource, so the map calls
 * activate, which starts LocationHelper, and each fix comes back to onLocationSuccess. There the
 * city name reorders the list, moving the matching entry to the top and marking it on the map;
 * after a tap on the locate icon the fix only recentres the camera instead. Row buttons open a
 * detail screen or pass the row's coordinates to an installed map app.
 */
package com.lorvelia.steward.ui.index.museum;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.location.TLocation;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.MuseumRequester;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.map.LocationHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**体验馆列表展示界面*/

public class TMuseumListActivity extends BaseActivity
        implements View.OnClickListener,
        LocationSource,
        ResponseCallback<List<TLocation>>,
        LocationHelper.LocationCallback,
        MuseumListAdapter.MuseumItemListener{

    /**
     * Map header, made visible only when the user's city has an entry, and scrolled in step with
     * the list by MuseumScrollListener.
     */
    private RelativeLayout mMapLayout;
    private MapView mMapView;
    /**
     * Last result of convertBDtoGC; it stays null until that runs, and move does nothing while it
     * is null.
     */
    private LatLng mLatLng;
    /**
     * Set by activate; each location fix is forwarded to it so the map can draw the location icon.
     */
    private OnLocationChangedListener mListener;
    private MuseumListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, so changes here only show after notifyDataSetChanged.
     * After orderByList with a non-empty list, index 0 holds either the user's city or a
     * placeholder row added by closeHead.
     */
    private List<TLocation> mLocationList;
    /**
     * Running sum of every dy the list has reported since creation.
     */
    private int mScrollY;
    /**
     * Not reset between calls to orderByList, so a match found by an earlier call is kept.
     */
    private TLocation mUserTLocation;//用户当前坐在地
    public static String GAO_DE = "com.autonavi.minimap";
    public static String BAI_DU = "com.baidu.BaiduMap";
    /**
     * Filled by getMapAppList in the same order as the labels it returns, so a dialog index
     * selects the matching package.
     */
    private List<PackageInfo> mapPackageInfo;//记录需要用到的应用程序
    /**
     * Both stay empty until convertBDtoGC runs; onClickGoThere converts again only while either
     * one is empty.
     */
    private String calcLat;//经过百度计算后的lat
    private String calcLon;//经过百度计算后的lon
    /**
     * Read once in onCreate and handed to the adapter; it is not refreshed after returning from
     * settings.
     */
    private boolean isOpen;//是否开启定位
    /**
     * Set by the locate icon and cleared by the next fix, which then recentres the map instead of
     * reordering the list.
     */
    private boolean isClickLocation;//是否是角标的点击定位
    /**
     * Request code for the settings screen; openGPS passes the same value as the literal 964.
     */
    public static final int OPEN_GPS = 0x3C4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museum_list);
        getActionBarView().getConfirmBtn().setVisibility(View.GONE);
        mLocationList=new ArrayList<>();
        mapPackageInfo = new ArrayList<>();
        isOpen = isGpsOpen(this);

        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.id_recyclerView);
        findViewById(R.id.img_location).setOnClickListener(this);
        mMapLayout=(RelativeLayout)findViewById(R.id.layout_map);
        //初始化地图
        mMapView=(MapView)findViewById(R.id.id_map_view);
        // MapView needs the host lifecycle forwarded; this call and the ones in onResume, onPause,
        // onSaveInstanceState and onDestroy do that.
        mMapView.onCreate(savedInstanceState);
        //初始化数据
        mAdapter=new MuseumListAdapter(mLocationList,isOpen);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new MuseumScrollListener());
        mAdapter.setItemListener(this);
        // The loading view stays until orderByList runs after a location result or error; the
        // request error path shows the error view instead.
        showLoadView();
        initNetGetMuseumList();//请求网络体验馆列表
    }






    //初始化地图标示物
    private  void initLocation(){
        // mAMap is first assigned here, so setMarker returns early until this has run.
        mAMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_weiz));
        // Zero colour and zero width hide the accuracy circle around the location icon.
        myLocationStyle.strokeColor(0);
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.strokeWidth(0);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // With this activity as the source, setMyLocationEnabled below makes the map call
        // activate, which starts locating.
        mAMap.setLocationSource(this);
        UiSettings mUiSettings = mAMap.getUiSettings();
        // The built-in button is hidden; the img_location view starts locating through onClick
        // instead.
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mAMap.setMyLocationEnabled(true);
    }

    /**
     * Converts the string coordinates through convertBDtoGC, which also fills mLatLng, calcLat and
     * calcLon. It then drops a marker there and moves the camera at zoom 18. Empty strings or a
     * map not yet built return early; a non-numeric string makes Double.valueOf throw
     * NumberFormatException.
     */
    private void setMarker(String lat,String lon){
        if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon) ||mAMap==null)
            return;
        convertBDtoGC(Double.valueOf(lat),Double.valueOf(lon));
        mAMap.animateCamera(CameraUpdateFactory.zoomTo(18));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mLatLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_ditu));
        mAMap.addMarker(markerOptions);
        move(mLatLng);
    }

    /**请求网络体验馆列表*/
    private void initNetGetMuseumList(){
        MuseumRequester.requestMuseumList(this);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    private AMap mAMap;

    /**
     * Called by the map once the location source is set and my-location is enabled; it keeps the
     * listener and starts locating.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener=onLocationChangedListener;
        startLocation();
    }


    /**开始定位*/
    private void startLocation(){
        // init runs on every start, including each locate-icon tap, before this activity is added
        // as a callback.
        LocationHelper.getInstance(this).init(this);
        LocationHelper.getInstance(this).addCallback(this);
    }



    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationSuccess(AMapLocation aMapLocation) {
        // mListener is only set by activate(), which the map calls after setLocationSource in
        // initLocation. A location result arriving before that is not passed to the map.
        if (mListener != null) {
            mListener.onLocationChanged(aMapLocation);
        }
        // A locate-icon fix only moves the camera; any other fix passes its city name to
        // orderByList.
        if(isClickLocation) {
            isClickLocation=false;
            // This local shadows the field; move still checks the field mLatLng, so the camera
            // does not move until convertBDtoGC has run once.
            LatLng mLatLng=new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            move(mLatLng);
        }else{
            orderByList(aMapLocation.getCity());
        }

    }

    /**移动地图*/
    private void move(LatLng latLng){
        // Checks the field mLatLng, not the argument. The camera moves to latLng at zoom 18 only
        // after convertBDtoGC has set that field.
        if(mLatLng!=null){
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }
    }

    @Override
    public void onLocationError(String msg) {
        Toast toast=Toast.makeText(this,msg,Toast.LENGTH_SHORT);
        // makeText returns a non-null Toast, so this test is false and the toast is shown through
        // VdsAgent.showToast.
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast(toast);
        }
        // Without a city nothing is reordered; orderByList("") hides the map header and adds the
        // placeholder row.
        orderByList();

    }

    @Override
    public void onCacheResponse(TDataResult<List<TLocation>> response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the network error view appears; tapping it calls onNetErrorViewClick, which
        // requests the list again.
        hideLoading();
       showNetErrorView();
    }

    @Override
    public void onResponse(TDataResult<List<TLocation>> response) {
        // The list is replaced, not appended, so a retry does not duplicate rows; the adapter is
        // notified later in orderByList.
        mLocationList.clear();
        mLocationList.addAll(response.getData());
        // When GPS is on, the map and locating start at once. Otherwise they start after the
        // dialog: on Cancel, on Back, or when settings returns with OPEN_GPS.
        if(isOpen) {
            initLocation();

        }else{
            AlertDialog.Builder builder=new AlertDialog.Builder(context);
            builder.setMessage("到设置页面开启定位？开启定位提高定位精确度。");
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Fires on the release of a first Back press; returning false still lets the
                    // dialog handle the key itself.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                            && event.getRepeatCount() == 0) {
                        initLocation();
                    }
                    return false;
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    openGPS();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                   initLocation();
                }
            });
            builder.create().show();
        }
    }

    private void hideLoading() {
    }

    /**
     * 将列表排序,显示自己的城市
     * **/
    private void orderByList(){
        orderByList("");
    }

    /**
     * 将列表排序,显示自己的城市
     * **/
    private void orderByList(String city){
        // Only hides the loading view while the list is empty.
        if(mLocationList!=null && mLocationList.size()>0){
            if(TextUtils.isEmpty(city)){
                closeHead();
            }else {
                // A name matches when the city equals it with 市 appended; for example, name X
                // matches city X市. The loop has no break, so the last match wins.
                for (int i=0;i<mLocationList.size();i++){
                    if (city.equals(mLocationList.get(i).getName()+"市")){
                       mUserTLocation=mLocationList.get(i);
                    }
                }
                if(mUserTLocation!=null){//说明当前的位置的城市等于可以体验馆的城市
                    mMapLayout.setVisibility(View.VISIBLE);
                    // Removing and then inserting at index 0 moves the matched entry to the top
                    // without duplicating it.
                    mLocationList.remove(mUserTLocation);
                    mLocationList.add(0,mUserTLocation);
                    mAdapter.setShowHead(true);
                    // setMarker also moves the camera there, which needs mAMap from initLocation.
                    setMarker(mUserTLocation.getLatitude(),mUserTLocation.getLongitude());
                }else{
                    closeHead();
                }
            }
            // The adapter is notified only for a non-empty list, but the loading view is hidden in
            // every case.
            mAdapter.notifyDataSetChanged();
        }
        hideLoadView();
    }

    private void closeHead(){
        mMapLayout.setVisibility(View.GONE);//如果不在可以体验的城市去掉头部的所有view
        //表示没有数据的情况
        TLocation tLocation=new TLocation();
        mLocationList.add(0,tLocation);
        mAdapter.setShowHead(false);
    }

    @Override
    public void onItemClick(String name,String lat, String lon) {
        // Empty or null coordinates are ignored; any others must parse as doubles before the
        // detail screen opens.
        if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)){
            return;
        }
        TMuseumShowActivity.start(this,Double.valueOf(lat),Double.valueOf(lon),name);
    }

    @Override
    public void onClickGoThere(final  String title, final String lat, final String lon) {
        if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)){
            return;
        }
        // Also refills mapPackageInfo in the same order as these labels, which the item click
        // below relies on to map an index to a package.
        final String[] apps=getMapAppList(this);
        if(apps==null || apps.length==0){
            android.app.AlertDialog dialog=new android.app.AlertDialog.Builder(this)
                    .setTitle("未发现地图APP是否到应用市场下载?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(final DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // With neither app installed, the store page opened is the one for the
                            // GAO_DE package.
                            Uri uri = Uri.parse("market://details?id=" + GAO_DE);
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
                    })
                    .create();
            VdsAgent.showDialog(dialog);
        }else{
            android.app.AlertDialog alertDialog=new android.app.AlertDialog.Builder(this)
                    .setTitle("选择打开方式：")
                    .setItems(apps, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                if (mapPackageInfo != null) {
                                    // The index is used only when labels and packages have the
                                    // same count.
                                    if (apps.length == mapPackageInfo.size()){
                                        String packageName = mapPackageInfo.get(which).packageName;
                                        if (GAO_DE.equals(packageName)) {
                                            // Coordinates are converted only when nothing is
                                            // cached. Values left by an earlier convertBDtoGC
                                            // call, such as setMarker's for the user's city, are
                                            // used unchanged.
                                            if (TextUtils.isEmpty(calcLat) || TextUtils.isEmpty(calcLon)) {
                                                //需要用百度地图配置计算lat和lon
                                                double slat = Double.valueOf(lat);
                                                double slon = Double.valueOf(lon);
                                                convertBDtoGC(slat, slon);
                                            }
                                            //打开高德地图
                                            final String url = "androidamap://navi?sourceApplication="
                                                    + "appname" + "&poiname="
                                                    + "fangheng" + "&lat="
                                                    + calcLat + "&lon="
                                                    + calcLon + "&dev=" + 0 + "&style=" + 2;
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                            // setPackage limits the navi URI to the GAO_DE app.
                                            intent.setPackage(GAO_DE);
                                            startActivity(intent);
                                        } else if (BAI_DU.equals(packageName)) {
                                            //打开百度地图
                                            try {

                                                // This branch passes lat and lon as received,
                                                // without conversion. If the intent URI fails to
                                                // parse, the URISyntaxException is printed and no
                                                // app opens.
                                                Intent intent_bd = Intent.getIntent("intent://map/marker?location=" + lat + "," + lon + "&title="
                                                        + Uri.encode(title) + "&content=" + Uri.encode(title) + "&src=yourCompanyName|yourAppName"
                                                        + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                                startActivity(intent_bd);
                                            } catch (URISyntaxException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    .create();
            VdsAgent.showDialog(alertDialog);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.img_location:
                // The flag makes the next fix recentre the map instead of reordering the list.
                isClickLocation=true;
                Toast toast=Toast.makeText(this,"正在定位中...",Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
                // The reply comes through onLocationSuccess or onLocationError.
                startLocation();
                break;
        }
    }

    /**
     * Reports only whether the GPS provider is enabled; other location providers are not
     * considered.
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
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
    /**
     * Scrolls the header by the list's total scroll. For example, 30 px down then 10 px up leaves
     * mScrollY at 20 and the header scrolled by 20 px.
     */
    public class MuseumScrollListener extends RecyclerView.OnScrollListener{

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mScrollY=mScrollY+dy;
            mMapLayout.setScrollY(mScrollY);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }


    public void openGPS() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 964 equals OPEN_GPS (0x3C4), so the return from settings reaches the OPEN_GPS case in
        // onActivityResult.
        startActivityForResult(intent, 964);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // initLocation runs whatever resultCode comes back, whether or not location was turned
            // on.
            case OPEN_GPS://开启定位的activity返回
                initLocation();
                break;
        }
    }
    @Override
    public void onNetErrorViewClick() {
        // Retries the list request; a success goes through onResponse again and replaces
        // mLocationList.
        initNetGetMuseumList();
    }

    /**
     * 根据包名判断当前手机上是否有对应的软件
     *
     * @param context 上下文
     */
    private String[] getMapAppList(Context context) {
        // Clears and refills the shared mapPackageInfo. The returned labels have the same length
        // and order, and an empty array means neither GAO_DE nor BAI_DU is installed.
        mapPackageInfo.clear();
        List<PackageInfo> packageInfos = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pkName = pinfo.get(i).packageName;
                if (GAO_DE.equals(pkName) || BAI_DU.equals(pkName)) {
                    packageInfos.add(pinfo.get(i));
                }
            }
        }
        String[] apps = new String[packageInfos.size()];
        for (int i = 0; i < packageInfos.size(); i++) {
            mapPackageInfo.add(packageInfos.get(i));
            apps[i] = (String) packageManager.getApplicationLabel(packageInfos.get(i).applicationInfo);
        }
        return apps;
    }

    //bd09坐标转换为国测局坐标
    private static final double XPI = 52.35987755982988;

    /**
     * Subtracts 0.0065 and 0.006, turns the offset point into a radius and an angle with small
     * XPI-scaled sine and cosine corrections, then converts back. The results go to calcLat,
     * calcLon and mLatLng. For example, (0.006, 0.0065) gives x = y = 0 and a radius of 0, so the
     * result is (0, 0).
     */
    public void convertBDtoGC(double bd_lat, double bd_lon) {
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * XPI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * XPI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        calcLat = String.valueOf(gg_lat);
        calcLon = String.valueOf(gg_lng);
        mLatLng = new LatLng(gg_lat, gg_lng);
    }
}
