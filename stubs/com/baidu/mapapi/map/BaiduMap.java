// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): the map a screen draws on. It keeps the
// overlays added and its status (centre, zoom); a status change tells the status listener, with the area the map's
// view then covers (Web Mercator, 256 px tiles). Nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatusUpdate mapStatus;
    private OnMarkerClickListener markerClickListener;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener mapClickListener;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12f;
    private float minZoom = 4f;
    private float maxZoom = 21f;
    private MyLocationData myLocationData;
    /** The view showing this map (null when none); its size is the area a status covers. */
    MapView view;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_SET = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        this.mapStatus = update;
        applyStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_SET);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        this.mapStatus = update;
        applyStatus(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    private void applyStatus(MapStatusUpdate update, int reason) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = Math.max(minZoom, Math.min(maxZoom, update.zoom));
        MapStatus status = getMapStatus();
        if (statusListener == null) return;
        statusListener.onMapStatusChangeStart(status);
        statusListener.onMapStatusChangeStart(status, reason);
        statusListener.onMapStatusChange(status);
        statusListener.onMapStatusChangeFinish(status);
    }

    /** The centre, the zoom and the corners of the view at them. */
    public MapStatus getMapStatus() {
        Projection projection = getProjection();
        int w = view == null ? 0 : view.getWidth();
        int h = view == null ? 0 : view.getHeight();
        LatLngBounds bound = new LatLngBounds(projection.fromScreenLocation(w, 0), projection.fromScreenLocation(0, h));
        return new MapStatus(target, zoom, bound);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) myLocationData = null;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void showMapPoi(boolean show) {
    }

    public void showMapIndoorPoi(boolean show) {
    }

    public void changeLocationLayerOrder(boolean onTop) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Hides the info window of every marker. */
    public void hideInfoWindow() {
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) ((Marker) overlay).hideInfoWindow();
        }
    }

    public void clear() {
        overlays.clear();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }
}
