// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): the title, position and icon of a marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private String title;
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;

    public enum MarkerAnimateType { none, drop, grow, jump }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** How the marker appears; nothing is drawn here, so every type places it at once. */
    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker(title, position, icon);
        marker.setZIndex(zIndex);
        return marker;
    }
}
