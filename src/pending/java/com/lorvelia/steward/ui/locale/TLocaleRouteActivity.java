/*
 * Shows one location on a map with a marker and a custom info window, and starts a route search to
 * it from the user's position. initData reads the title, content and coordinate strings from the
 * launching intent, finishes early when a coordinate is missing, and converts the parsed pair
 * through CoordinateTransformer. onMapLoaded then centres the camera on the converted point and
 * adds the marker, whose info window supplies the route button handled in onClick.
 */
package com.lorvelia.steward.ui.locale;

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
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.map.CoordinateTransformer;
import com.lorvelia.steward.ui.map.BaseMapActivity;

public class TLocaleRouteActivity extends BaseMapActivity implements View.OnClickListener {

    private Marker marker;
    /**
     * These hold the converted coordinates once initData has run; onMapLoaded and the route search
     * both read them.
     */
    private double lat, lon;
    private String latStr, lonStr, title, content;

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_5_10007");
    }

    @Override
    public void initData() {

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        latStr = getIntent().getStringExtra("lat");
        lonStr = getIntent().getStringExtra("lon");

        // finish() does not stop this method, so it returns here before parsing a null or
        // empty string.
        if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lonStr)) {
            finish();
            return;
        }

        // The base setup runs only after both coordinates are known to be present; a non-empty but
        // non-numeric value still makes parseDouble throw below.
        super.initData();

        lat = Double.parseDouble(latStr);
        lon = Double.parseDouble(lonStr);
        // The parsed pair is replaced by the transformed one, so everything later works with the
        // converted coordinates.
        LatLng latLng = CoordinateTransformer.transform(lat, lon);
        lat = latLng.latitude;
        lon = latLng.longitude;


    }

    @Override
    public void onMapLoaded() {

        // The camera is centred on the point at zoom level 12, and the marker's info window is
        // opened at once, so the route button shows without a tap.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12));

        marker = getMap().addMarker(new MarkerOptions()
                .title(title)
                .position(new LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ion_location_position_red)));

        marker.showInfoWindow();

    }

    @Override
    public View getInfoWindow(Marker marker) {

        // A new view is built on each call, showing the title and the content after an address
        // label, with this activity as the route button's listener.
        View view = LayoutInflater.from(context).inflate(R.layout.find_company_route_infoview, null);
        TextView txt_company_name = (TextView) view.findViewById(R.id.txt_company_name);
        TextView txt_address_detail = (TextView) view.findViewById(R.id.txt_address);


        LinearLayout start_route_linearyout = (LinearLayout) view.findViewById(R.id.start_route_linearlayout);
        txt_company_name.setText(title);
        txt_address_detail.setText("详细地址：" + content);
        start_route_linearyout.setOnClickListener(this);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow already returns a complete view, so no separate contents are supplied.
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker taps to the map's default handling.
        return false;
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.start_route_linearlayout) {
            LatLonPoint toLatLon = new LatLonPoint(lat, lon);
            // The route runs from the base class's current location to the converted target point.
            searchRouteResult(getMyLocation(), toLatLon);

            iEvent.onEvent("3001225_4_4_1");
        }
    }
}
