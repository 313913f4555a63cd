// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): a marker placed on the map, with the info
// window last shown over it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final String title;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private InfoWindow infoWindow;

    Marker(String title, LatLng position, BitmapDescriptor icon) {
        this.title = title;
        this.position = position;
        this.icon = icon;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }
}
