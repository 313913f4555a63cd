/*
 * Shows one company on a map and draws a driving route to it. initParam takes the company and a
 * distance text from the bundle, and initData ends the screen when no company arrived, otherwise
 * parsing its coordinates. Once the map loads, onMapLoaded centers on the company, drops a marker
 * and opens an info window. Tapping the route button in that window starts a driving search from
 * the current location. onGetDrivingRouteResult then draws the first route returned, or shows or
 * logs why it could not. onSaveInstanceState writes the company and distance under the same keys
 * initParam reads.
 */
package com.lorvelia.housekeeper.company.discover.company;

import common.ToastUtils;

import app.util.toast.TsdkLogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.map.TBaseRouteActivity;

import overlay.DrivingRouteOverlay;

@Route(path = "/find/company/route")
public class TFindCompanyRouteActivity extends TBaseRouteActivity implements
        View.OnClickListener {

    private Marker marker;
    private TCompanyDetailBase company;
    private String distance;
    /**
     * This stays 0.0, as does lon, when the company has no latitude or longitude text, so the map
     * and the route then use point (0,0).
     */
    private double lat;// 纬度
    private double lon;// 经度

    @Override
    public InfoWindow getInfoWindow(LatLng latLng) {
        final LatLng ll = latLng;
        final View view = LayoutInflater.from(this).inflate(R.layout.find_company_route_infoview, null);
        TextView txt_company_name = view.findViewById(R.id.txt_company_name);
        TextView txt_distance = view.findViewById(R.id.txt_distance);
        TextView txt_address = view.findViewById(R.id.txt_address);
        LinearLayout start_route_linearlayout = view.findViewById(R.id.start_route_linearlayout);
        txt_company_name.setText(company.getCname());
        // When the distance is empty, the distance view keeps whatever text its layout defines.
        if (!TextUtils.isEmpty(distance))
            txt_distance.setText(distance);
        txt_address.setText("详细地址：" + company.getAdds());
        // The route button in the info window sends its click to onClick in this activity.
        start_route_linearlayout.setOnClickListener(this);
        // The window is anchored at the marker point with a vertical offset of -100.
        InfoWindow infoWindow = new InfoWindow(view, ll, -100);
        return infoWindow;
    }

    @Override
    public void initData() {
        // Finishing before super.initData means the base class setup never runs for a screen
        // without a company.
        if (company == null) {
            finish();
            return;
        }
        super.initData();
        if (!TextUtils.isEmpty(company.getLatitude()) && !TextUtils.isEmpty(company.getLongitude())) {
            // Only empty or null is checked, so a non-numeric coordinate string makes parseDouble
            // throw NumberFormatException.
            lat = Double.parseDouble(company.getLatitude());
            lon = Double.parseDouble(company.getLongitude());
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        company = (TCompanyDetailBase) bundle.getSerializable("company");
        distance = bundle.getString("distance");

    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.start_route_linearlayout) {
            LatLng destinationPos = new LatLng(lat, lon);
            // The route starts at the location the base class reports and ends at the parsed
            // company coordinates.
            searchRouteResult(getMyLocation(), destinationPos);
        }

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // The base class handles the result first; this method then adds its own handling.
        super.onGetDrivingRouteResult(drivingRouteResult);
        // An ambiguous address is only logged and the user sees no message.
        if (drivingRouteResult != null && drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            TsdkLogger.error("起终点或途经点地址有岐义,通过 result.getSuggestAddrInfo()接口获取建议查询信息");
            return;
        }
        // The null check is needed before error is read in the later checks.
        if (drivingRouteResult == null || drivingRouteResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            ToastUtils.show(R.string.no_result);
            return;
        }
        // Error codes other than these three fall through without any message.
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (drivingRouteResult.getRouteLines().size() > 0) {
                // Only the first route line is drawn, even if several are returned.
                DrivingRouteLine line = drivingRouteResult.getRouteLines().get(0);
                DrivingRouteOverlay routeOverlay = new DrivingRouteOverlay(getMap());
                // The route overlay becomes the map's marker click listener, replacing any
                // listener set before.
                getMap().setOnMarkerClickListener(routeOverlay);
                routeOverlay.setRouteLine(line);
                routeOverlay.addToMap();
                // The map view is fitted to show the whole route.
                routeOverlay.zoomToSpan();
            }else{
                TsdkLogger.errorTagged("TBaseRouteActivity", "onGetDrivingRouteResult() bank>>  with: route result 结果数<0");
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLoaded() {
        LatLng ll = new LatLng(lat, lon);
        // Centers the map on the company at zoom level 12.
        getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(ll, 12));
        marker = (Marker) getMap().addOverlay(
                new MarkerOptions().title(company.getCname()).position(ll)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ion_location_position_red)));
        // The info window opens as soon as the map loads, so the route button is visible without
        // the user tapping the marker.
        marker.showInfoWindow(getInfoWindow(ll));
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same keys initParam reads, so the values can be read back when the
        // activity is recreated.
        outState.putSerializable("company", company);
        outState.putString("distance", distance);
    }
}
