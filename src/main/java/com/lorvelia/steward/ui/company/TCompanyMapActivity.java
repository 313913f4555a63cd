package com.lorvelia.steward.ui.company;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;

import java.util.ArrayList;

/**
 * The company finder's companies on the map: a marker, titled with its name, at each company's place (the
 * "company" extra); the map opens on the first one.
 */
public class TCompanyMapActivity extends BaseActivity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_map);
        mapView = findViewById(R.id.id_map_view);
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        ArrayList<TCompany> companies = getIntent().getParcelableArrayListExtra("company");
        LatLng first = null;
        if (companies != null) {
            for (TCompany company : companies) {
                if (TextUtils.isEmpty(company.getLatitude()) || TextUtils.isEmpty(company.getLongitude())) {
                    continue;
                }
                LatLng place = new LatLng(Double.parseDouble(company.getLatitude()),
                        Double.parseDouble(company.getLongitude()));
                map.addMarker(new MarkerOptions().position(place).title(company.getCname()));
                if (first == null) {
                    first = place;
                }
            }
        }
        if (first != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 13));
        }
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
