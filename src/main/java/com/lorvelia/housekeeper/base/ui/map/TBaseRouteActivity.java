package com.lorvelia.housekeeper.base.ui.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;

/**
 * A screen showing a map with a driving route on it. The screen's data is set up (initData), then
 * the map reports loaded (onMapLoaded); marker taps come back to the screen, and searchRouteResult
 * asks for the driving route between two points, answered in onGetDrivingRouteResult (null when
 * the search could not start, e.g. with no located start point).
 */
public abstract class TBaseRouteActivity extends TBaseActivity implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener {

    private MapView mapView;
    private BaiduMap map;
    private RoutePlanSearch routeSearch;

    public abstract InfoWindow getInfoWindow(LatLng latLng);

    public abstract void onMapLoaded();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new MapView(this);
        setContentView(mapView);
        map = mapView.getMap();
        map.setOnMarkerClickListener(this);
        initData();
    }

    @Override
    public void initData() {
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
        getWindow().getDecorView().post(() -> {
            if (!isFinishing()) {
                onMapLoaded();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The last located point, or null before any location. */
    public LatLng getMyLocation() {
        TLocation location = LocationManager2.getInstance().getLocator(this).getLastLocation();
        if (location == null || TextUtils.isEmpty(location.getLatitude()) || TextUtils.isEmpty(location.getLongitude())) {
            return null;
        }
        return new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
    }

    public void searchRouteResult(LatLng from, LatLng to) {
        boolean started = from != null && to != null && routeSearch != null && routeSearch.drivingSearch(
                new DrivingRoutePlanOption().from(PlanNode.withLocation(from)).to(PlanNode.withLocation(to)));
        if (!started) {
            onGetDrivingRouteResult(null);
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    @Override
    public void onGetIntegralRouteResult(IntegralRouteResult result) {
    }

    @Override
    protected void onDestroy() {
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
