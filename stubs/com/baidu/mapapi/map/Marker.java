// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): a marker placed on the map, with its
// title, icon, anchor and the info window last shown over it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private String title;
    private final LatLng point;
    private BitmapDescriptor icon;
    private InfoWindow shownInfoWindow;
    private float anchorX = 0.5f;
    private float anchorY = 1f;

    Marker(String title, LatLng point, BitmapDescriptor icon) {
        this.title = title;
        this.point = point;
        this.icon = icon;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.shownInfoWindow = infoWindow;
    }

    public InfoWindow getInfoWindow() {
        return shownInfoWindow;
    }

    public void hideInfoWindow() {
        shownInfoWindow = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLng getPosition() {
        return point;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }
}
