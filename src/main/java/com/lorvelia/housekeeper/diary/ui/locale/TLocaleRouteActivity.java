/*
 * Shows one place on a map from intent extras, with a marker whose info window holds a button that
 * starts a route search from the user's own position to that place. initData reads the title, the
 * address text and the coordinate strings, and closes the activity before base initialization when
 * either coordinate is missing. onMapLoaded later centres the camera on the converted point and
 * adds the marker. getInfoWindow builds the window's view, and a tap on its route row reaches
 * onClick.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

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
import com.amap.api.services.route.RideRouteResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.map.BaseMapActivity;

import app.location.CoordinateTransform;

public class TLocaleRouteActivity extends BaseMapActivity implements View.OnClickListener {

    private String latStr;

    /**
     * Zero until initData has run; onMapLoaded and onClick both read these, so they depend on
     * initData having parsed and converted the extras first.
     */
    private double lat;
    private double lon;

    private String lonStr;
    private Marker marker;

    private String title;
    private String content;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onMapLoaded() {
        // Centres the map on the converted point at zoom level 12 before the marker is added.
        getMap().moveCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12));
        marker = getMap().addMarker(
                new MarkerOptions()
                        .title(title)
                        .position(new LatLng(lat, lon))
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.diary_ion_location_position_red)));
        // Opens the info window straight away, so the route row from getInfoWindow is visible
        // without a tap on the marker.
        marker.showInfoWindow();
    }


    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        latStr = getIntent().getStringExtra("lat");
        lonStr = getIntent().getStringExtra("lon");

        // An absent or empty coordinate ends the activity and skips super.initData(); a
        // non-numeric but non-empty string still reaches parseDouble, which throws
        // NumberFormatException.
        if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lonStr)) {
            finish();
            return;
        }
        super.initData();
        lat = Double.parseDouble(latStr);
        lon = Double.parseDouble(lonStr);
        // The coordinates from the extras (BD-09) are converted to the map's GCJ-02 before use. Every
        // later use, including the camera, the marker and the route end point, relies on the
        // converted lat and lon.
        double[] gcj = CoordinateTransform.getInstance().bd09ToGcj02(lon, lat);
        // The converter is called with longitude first and its result is read the same way: index
        // 0 is longitude and index 1 is latitude.
        lat = gcj[1];
        lon = gcj[0];
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_route_linearlayout) {
            // LatLonPoint takes latitude first, the opposite of the converter's argument order.
            LatLonPoint endPoint = new LatLonPoint(lat, lon);
            searchRouteResult(getMyLocation(), endPoint);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated, with no parent, each time the map asks for the window.
        View infoContent = LayoutInflater.from(mActivity).inflate(
                R.layout.diary_find_company_route_infoview, null);
        TextView title = (TextView) infoContent
                .findViewById(R.id.txt_company_name);
        TextView address = (TextView) infoContent
                .findViewById(R.id.txt_address);
        LinearLayout routeLayout = (LinearLayout) infoContent
                .findViewById(R.id.start_route_linearlayout);

        title.setText(this.title);
        address.setText("详细地址：" + this.content);
        // Registering the activity here is what sends taps on the route row to onClick.
        routeLayout.setOnClickListener(this);
        return infoContent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the marker click.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

}
