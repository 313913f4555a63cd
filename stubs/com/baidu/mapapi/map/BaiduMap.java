// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): the map a screen draws on. It keeps the
// overlays added and the last status asked for; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatusUpdate mapStatus;
    private OnMarkerClickListener markerClickListener;
    private final UiSettings uiSettings = new UiSettings();

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        this.mapStatus = update;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        overlays.clear();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }
}
