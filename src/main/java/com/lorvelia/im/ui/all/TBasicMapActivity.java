package com.lorvelia.im.ui.all;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.databinding.ActivityMapBinding;

/**
 * The place of a chat's location message (route /im/basic/map/activity, opened by the chat
 * mini-program's UniIMRouter with BD-09 "Latitude"/"Longitude", the place's "title" and its address
 * "snippet"): a marker there with the title and address over it; the location button centres the
 * map on it again, back closes.
 */
public class TBasicMapActivity extends AppCompatActivity {

    private ActivityMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LatLng place = new LatLng(getIntent().getDoubleExtra("Latitude", 0), getIntent().getDoubleExtra("Longitude", 0));
        String title = getIntent().getStringExtra("title");
        BaiduMap map = binding.map.getMap();
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(place, 17));
        Marker marker = (Marker) map.addOverlay(new MarkerOptions().title(title).position(place)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ion_location_position_red)));
        LinearLayout info = new LinearLayout(this);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        TextView addressView = new TextView(this);
        addressView.setText(getIntent().getStringExtra("snippet"));
        info.addView(titleView);
        info.addView(addressView);
        marker.showInfoWindow(new InfoWindow(info, place, -100));
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgLocation.setOnClickListener(v -> map.setMapStatus(MapStatusUpdateFactory.newLatLng(place)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }
}
