/*
 * Map screen that shows one company at its location and plans a route to it. initParam takes the
 * company and a distance text from the bundle, and onSaveInstanceState writes both back under the
 * same keys so a recreated screen gets them again. initData converts the company's coordinate
 * strings once through CoordinateTransformer into lat and lon, which the camera, the marker and
 * the route search all share. onMapLoaded centers the map, adds the marker and opens its info
 * window, whose start-route row leads to onClick and the route search.
 */
package com.lorvelia.steward.ui.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.map.CoordinateTransformer;
import com.lorvelia.steward.ui.base.BaseMapActivity;

/**
 * 地图查找公司-路线规划界面
 */
public class TFindCompanyRouteActivity extends BaseMapActivity implements View.OnClickListener {

    private TCompanyDetailBase company;
    private String distance;
    private Marker marker;
    private double lat;
    private double lon;

    @Override
    protected void initParam(Bundle param) {
        super.initParam(param);
        company = (TCompanyDetailBase) param.getSerializable("company");
        distance = param.getString("distance");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("company",company);
        outState.putString("distance",distance);
    }

    @Override
    public void initData() {
        // finish() does not return, so a null company needs an explicit return here.
        if (company==null){
            finish();
            return;
        }
        // super.initData runs only once the company is known to be present.
        super.initData();
        // Latitude and longitude arrive as strings and must parse as decimals, or parseDouble
        // throws.
        lat = Double.parseDouble(company.getLatitude());
        lon = Double.parseDouble(company.getLongitude());
        LatLng convert = CoordinateTransformer.convert(lat, lon);
        lat = convert.latitude;
        lon = convert.longitude;
    }

    @Override
    public void onMapLoaded() {
        // Zoom 12, centered on the converted point that the marker also uses.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12f));
        marker = getMap().addMarker(new MarkerOptions().title(company.getCname())
                .position(new LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ion_location_position_red)));
        // Opening the info window makes the map ask getInfoWindow for the custom view below.
        marker.showInfoWindow();
    }

    @Override
    public View getInfoWindow(Marker marker) {

        // A full custom window is returned here, so getInfoContents goes unused and returns null;
        // distance is shown only when non-empty, otherwise the layout's text stays.
        View view = LayoutInflater.from(context).inflate(R.layout.find_company_route_infoview,null);
        TextView txt_company_name = (TextView) view.findViewById(R.id.txt_company_name);
        TextView txt_distance = (TextView) view.findViewById(R.id.txt_distance);
        TextView txt_address = (TextView) view.findViewById(R.id.txt_address);
        LinearLayout start_route_linearlayout = (LinearLayout) view.findViewById(R.id.start_route_linearlayout);
        txt_company_name.setText(company.getCname());
        if (!TextUtils.isEmpty(distance)){
            txt_distance.setText(distance);
        }
        txt_address.setText("详细地址："+company.getAdds());
        start_route_linearlayout.setOnClickListener(this);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the start-route row is handled; searchRouteResult gets getMyLocation() first and
        // the company's converted point, named startPoint, second.
        if (v.getId()==R.id.start_route_linearlayout){
            iEvent.onEvent("3001225_5_8_1");
            LatLonPoint startPoint=new LatLonPoint(lat,lon);
            searchRouteResult(getMyLocation(), startPoint);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including on returning from another screen.
        iEvent.onEvent("1_20250_8_10019");

    }

}
