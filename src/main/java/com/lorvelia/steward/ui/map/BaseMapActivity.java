package com.lorvelia.steward.ui.map;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.steward.BaseActivity;

import app.location.CoordinateTransform;
import common.ToastUtils;

/**
 * A screen of an AMap 2D map with a driving route on it. The screen's data is set up (initData) once the map is made;
 * the map tells when it has loaded (onMapLoaded), asks the screen for a marker's info window and hands on marker and
 * map taps. searchRouteResult asks for the driving route between two points and draws the first one found, else
 * tells that none was found (also when there is no start point yet).
 */
public abstract class BaseMapActivity extends BaseActivity implements AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMapClickListener,
        RouteSearch.OnRouteSearchListener {

    private MapView mapView;
    private RouteSearch routeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new MapView(this);
        setContentView(mapView);
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        map.setOnMapLoadedListener(this);
        map.setInfoWindowAdapter(this);
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);
        initData();
    }

    @Override
    public void initData() {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    /** The last located point (the location service's BD-09, turned into the map's GCJ-02), or null before any. */
    public LatLonPoint getMyLocation() {
        TLocation location = LocationManager2.getInstance().getLocator(this).getLastLocation();
        if (location == null || TextUtils.isEmpty(location.getLatitude()) || TextUtils.isEmpty(location.getLongitude())) {
            return null;
        }
        double[] gcj = CoordinateTransform.getInstance().bd09ToGcj02(Double.parseDouble(location.getLongitude()),
                Double.parseDouble(location.getLatitude()));
        return new LatLonPoint(gcj[1], gcj[0]);
    }

    public void searchRouteResult(LatLonPoint from, LatLonPoint to) {
        if (from == null || to == null || routeSearch == null) {
            onDriveRouteSearched(null, 0);
            return;
        }
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(from, to),
                RouteSearch.DrivingDefault, null, null, ""));
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode != 1000 || result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            ToastUtils.show(R.string.no_result);
            return;
        }
        DrivePath path = result.getPaths().get(0);
        PolylineOptions line = new PolylineOptions();
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                line.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        getMap().addPolyline(line);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
