package com.lorvelia.housekeeper.company.nearby;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MarkerOptions.MarkerAnimateType;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import common.DensityUtil;
import common.ToastUtils;
import image.callback.DrawableLoadListener;
import imageload.ImageLoader;
import app.util.toast.TsdkLogger;

/**
 * Baidu map operations
 */
public class NearbyMapController extends ValueHolder<MapView> {
    /** Default map zoom level */
    private final float defaultZoom = 14f;
    /** Current map zoom level */
    public float currentZoom = defaultZoom;

    private final Context context;
    private final MapView mapView;
    private BaiduMap baiduMap;

    private LocationClient locationClient;
    private MapStatusListener statusChangeListener;
    private MapClickListener mapEventListener;
    private LocationListener locationListener;

    /** Selected marker; only one can exist at a time */
    private Marker selectedMarker = null;

    /** Marker anchor offset for pro markers */
    private static final float smallAnchorOffset =
            DensityUtil.dp2px(32) * 1f / 2;
    /** Marker anchor offset for selected markers */
    private static final float largeAnchorOffset =
            DensityUtil.dp2px(50) * 1f / 2;

    public NearbyMapController(MapView view, Context context) {
        super(view);
        this.context = context;
        this.mapView = view;

        initCustomStyle();
    }

    /**
     * Adjust marker anchor point
     *
     * @param situation1 large or small marker
     * @param situation2 anchor on left or right
     * @param marker marker to adjust
     */
    private void adjustMarkerAnchor(boolean situation1, boolean situation2, Marker marker) {
        // --------------------1.initial parameters--------------------
        if (marker == null) {
            return;
        }
        // A marker with no usable bitmap width falls back to fixed anchors, 0.8 for right and 0.2
        // for left, since the offset below would divide by zero.
        int width;
        if (marker.getIcon() == null ||
                marker.getIcon().getBitmap() == null ||
                marker.getIcon().getBitmap().getWidth() <= 0) {
            marker.setAnchor(situation2 ? 0.8f : 0.2f, 1);
            return;
        }
        width = marker.getIcon().getBitmap().getWidth();
        // The offset is half the marker size in pixels: 25dp for selected (50dp) markers and 16dp
        // for pro (32dp) markers.
        float anchorSpace = situation1 ? largeAnchorOffset : smallAnchorOffset;

        // --------------------2.calculate anchor--------------------
        float anchorPointX = anchorSpace / width;
        // When situation2 is true, the anchor is measured from the right edge, so the arrow tip
        // sits over the coordinate on that side.
        if (situation2) {
            anchorPointX = 1 - anchorPointX;
        }
        // --------------------3.apply anchor--------------------
        marker.setAnchor(anchorPointX, 1);
    }

    /**
     * Apply a non-empty string to a TextView
     *
     * @param textView view to hold the text
     * @param text text to apply
     */
    private void setTextIfValid(TextView textView, String text){
        // Empty text leaves the view untouched, so any text the layout already holds stays as it
        // is.
        if (ObjectUtil.isEmpty2(textView) || ObjectUtil.isEmpty2(text)) return;
        textView.setText(text);
    }

    /**
     * Convert tagDirection bit flags into the marker layout variant
     *
     * @param direction tag direction bit flags
     * @return layout variant: 0 `_e` layout, 1 default layout, 2 `_right` layout, 3 `_left` layout
     */
    private int getArrowDirection(int direction) {
        // Checks run from the most bits to the fewest, and the first match wins. For example, 0x07
        // gives 0, 0x06 gives 1, 0x05 gives 2, 0x03 gives 3, 0x01 gives 2, and 0x08 gives 1. A
        // value of 0, or any value with no known bits, gives 0. The result is never -1.
        int arrowDirection = -1;
        do {
            if ((direction & 0x01) != 0
                    && (direction & 0x02) != 0
                    && (direction & 0x04) != 0) {
                arrowDirection = 0;
                break;
            }
            // Bits 0x02 and 0x04 map to the centered layout, whether they appear together or
            // alone.
            if ((direction & 0x02) != 0
                    && (direction & 0x04) != 0) {
                arrowDirection = 1;
                break;
            }
            if ((direction & 0x01) != 0
                    && (direction & 0x04) != 0) {
                arrowDirection = 2;
                break;
            }
            if ((direction & 0x01) != 0
                    && (direction & 0x02) != 0) {
                arrowDirection = 3;
                break;
            }
            if ((direction & 0x02) != 0
                    || (direction & 0x04) != 0) {
                arrowDirection = 1;
                break;
            }
            if ((direction & 0x01) != 0) {
                arrowDirection = 2;
                break;
            }
            if ((direction & 0x08) != 0) {
                arrowDirection = 1;
                break;
            }
            arrowDirection = 0;
        } while (false);
        return arrowDirection;
    }

    /**
     * Initialize custom map style
     */
    private void initCustomStyle() {
        // Load custom style ID
        MapCustomStyleOptions cstmStyleOptions = new MapCustomStyleOptions();
        cstmStyleOptions.customStyleId("YOUR_CUSTOM_STYLE_ID");
        // Every callback returns false, so the SDK's default handling applies to style preload,
        // success and failure.
        mapView.setMapCustomStyle(cstmStyleOptions, new CustomMapStyleCallBack() {
            @Override
            public boolean onPreLoadLastCustomMapStyle(String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadSuccess(boolean b, String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadFailed(int i, String s, String s1) {
                return false;
            }
        });
    }

    /**
     * Center the map immediately
     *
     * @param latitude latitude
     * @param longitude longitude
     */
    private void centerMapNow(double latitude, double longitude) {
        centerMap(latitude, longitude);
    }

    /**
     * Remove a map marker
     *
     * @param marker marker to remove
     */
    public void removeMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        marker.remove();
    }

    /**
     * Swap a marker between selected and unselected state
     *
     * @param olderMarker marker to recreate
     * @param target `true` for selected, `false` for unselected
     * @return recreated marker
     */
    public NearbyMarker updateMarkerSelection(NearbyMarker olderMarker, boolean target) {
        // Assemble marker attributes into Bundle
        Bundle bundle = olderMarker.extras;
        // The selection state and the no-animation flag are written into the same Bundle the
        // marker already carries. A swap therefore recreates the marker in place without the grow
        // animation.
        bundle.putBoolean("marker_selected", target);
        bundle.putBoolean("marker_need_animation", false);
        olderMarker.extras = bundle;

        // Remove old marker
        olderMarker.value.remove();
        // Recreate marker
        Marker newerValue = addMarkerFromBundle(bundle);
        olderMarker.value = newerValue;

        return olderMarker;
    }

    public void setStatusChangeListener(MapStatusListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    public void setMapEventListener(MapClickListener mapEventListener) {
        this.mapEventListener = mapEventListener;
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Start listening on map location
     */
    public void startLocation() {
        // locationClient is created only in setupMap. Calling start or stop earlier does nothing.
        if (locationClient == null) {
            return;
        }
        locationClient.start();
    }

    /**
     * Stop listening on map location
     */
    public void stopLocation() {
        if (locationClient == null) {
            return;
        }
        locationClient.stop();
    }

    /**
     * Add a location marker
     *
     * @param latitude latitude
     * @param longitude longitude
     * @return marker object
     */
    public Marker addHomeMarker(double latitude, double longitude) {
        // Create marker bitmap description
        BitmapDescriptor marker = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_home_location_marker);
        // Show marker on map
        Marker value = (Marker) baiduMap.addOverlay(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .animateType(MarkerAnimateType.none)
                .icon(marker));
        // Set top layer
        value.setZIndex(Integer.MAX_VALUE - 1);
        return value;
    }

    /**
     * Add a map marker
     *
     * @param index marker layer
     * @param type marker type
     * @param title marker title
     * @param id marker ID
     * @param subtitle marker description
     * @param iconUrl avatar URL
     * @param latitude marker latitude
     * @param longitude marker longitude
     * @param level marker level
     * @param selected whether selected
     * @param needAnimation whether entrance animation is needed
     * @param tagDirection Tag direction
     * @param extra extra marker info
     * @return the added map marker
     */
    public Marker addMarker(int index, int type, String title, String id, String subtitle,
            String iconUrl, double latitude, double longitude, int level, boolean selected,
            boolean needAnimation, int tagDirection, Bundle extra) {
        /*
         * 0 Company
         * 1 Worksite
         * 2 Case
         */
        Marker marker;
        if (selected) {
            // Selected marker, show avatar
            // Release previously selected marker
            selectedMarker = null;
            View layoutMarkerSelected;
            int arrowDirection = getArrowDirection(tagDirection);
            boolean isCenter = false;
            boolean toRight = false;
            boolean isLeft = false;
            if (arrowDirection == 0) {
                layoutMarkerSelected = LayoutInflater.from(context)
                        .inflate(R.layout.layout_nearby_marker_selected_e, null);
            } else if (arrowDirection == 1) {
                isCenter = true;
                layoutMarkerSelected = LayoutInflater.from(context)
                        .inflate(R.layout.layout_nearby_marker_selected, null);
            } else if (arrowDirection == 2) {
                isLeft = true;
                layoutMarkerSelected = LayoutInflater.from(context)
                        .inflate(R.layout.layout_nearby_marker_selected_right, null);
            } else if (arrowDirection == 3) {
                toRight = true;
                layoutMarkerSelected = LayoutInflater.from(context)
                        .inflate(R.layout.layout_nearby_marker_selected_left, null);
            } else {
                layoutMarkerSelected = LayoutInflater.from(context)
                        .inflate(R.layout.layout_nearby_marker_selected_e, null);
            }
            FrameLayout flBgLayoutMarkerSelected = layoutMarkerSelected
                    .findViewById(R.id.fl_bg_layout_marker_selected);
            switch (type) {
                case 0:
                    flBgLayoutMarkerSelected
                            .setBackgroundResource(R.drawable.bg_company_marker_selected);
                    break;
                case 1:
                    flBgLayoutMarkerSelected
                            .setBackgroundResource(R.drawable.bg_site_marker_selected);
                    break;
                case 2:
                    flBgLayoutMarkerSelected
                            .setBackgroundResource(R.drawable.bg_case_marker_selected);
                    break;
                default:
                    break;
            }
            ImageView ivAvatarLayoutMarkerSelected = layoutMarkerSelected
                    .findViewById(R.id.iv_avatar_layout_marker_selected);
            // The image may load asynchronously. The callbacks redraw the icon on the marker
            // created further down in this call, only while it is still selectedMarker.
            final Marker[] markerHolder = new Marker[1];
            ImageLoader.with(ivAvatarLayoutMarkerSelected.getContext())
                    .load(iconUrl)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .placeholder(R.drawable.ic_company_default)
                    .listener(new DrawableLoadListener() {
                        @Override
                        public void onReady(Drawable resource) {
                            ivAvatarLayoutMarkerSelected.setImageDrawable(resource);
                            // Returns when this call's marker is not created yet or is no longer
                            // the selected one.
                            if (markerHolder[0] == null || markerHolder[0] != selectedMarker) {
                                return;
                            }
                            setTextIfValid(layoutMarkerSelected.findViewById(R.id.tv_title_layout_marker_selected), title);
                            setTextIfValid(layoutMarkerSelected.findViewById(R.id.tv_description_layout_marker_selected), subtitle);
                            // Generate marker view
                            BitmapDescriptor markerSelected = BitmapDescriptorFactory
                                    .fromView(layoutMarkerSelected);
                            // Set marker icon
                            selectedMarker.setIcon(markerSelected);
                        }

                        @Override
                        public void onLoading(int total) {

                        }

                        @Override
                        public void onError(String error) {
                            // When loading fails, the default avatar is used so that the marker
                            // still gets a complete icon.
                            ivAvatarLayoutMarkerSelected.setImageResource(R.drawable.ic_company_default);
                            if (markerHolder[0] == null || markerHolder[0] != selectedMarker) {
                                return;
                            }
                            setTextIfValid(layoutMarkerSelected.findViewById(R.id.tv_title_layout_marker_selected), title);
                            setTextIfValid(layoutMarkerSelected.findViewById(R.id.tv_description_layout_marker_selected), subtitle);
                            // Generate marker view
                            BitmapDescriptor markerSelected = BitmapDescriptorFactory
                                    .fromView(layoutMarkerSelected);
                            // Set marker icon
                            selectedMarker.setIcon(markerSelected);
                        }
                    })
                    .into(ivAvatarLayoutMarkerSelected);

            // Set default content
            setTextIfValid(layoutMarkerSelected.findViewById(R.id.tv_title_layout_marker_selected), title);
            setTextIfValid(layoutMarkerSelected.findViewById(R.id.tv_description_layout_marker_selected), subtitle);

            // Generate marker view
            BitmapDescriptor markerSelected = BitmapDescriptorFactory
                    .fromView(layoutMarkerSelected);
            MarkerOptions markerOptionsSelected = new MarkerOptions()
                    .animateType(needAnimation ? MarkerAnimateType.grow : MarkerAnimateType.none)
                    .position(new LatLng(latitude, longitude))
                    .icon(markerSelected);
            marker = (Marker) baiduMap.addOverlay(markerOptionsSelected);
            markerHolder[0] = marker;
            marker.setExtraInfo(extra);
            // Selected markers are kept on the topmost layer, above the home marker and all
            // indexed markers.
            marker.setZIndex(Integer.MAX_VALUE);
            if (isCenter) {
                // Align center horizontally
                marker.setAnchor(0.5f, 0.6f);
            }
            if (toRight) {
                adjustMarkerAnchor(true, true, marker);
            }
            if (isLeft) {
                adjustMarkerAnchor(true, false, marker);
            }
            // Record selected marker
            selectedMarker = marker;
        } else {
            // Unselected marker
            // Release previously selected marker
            selectedMarker = null;
            // Level 2 selects the pro layout with a tag. Every other level uses the plain icon
            // marker.
            if (level != 2) {
                // Normal unselected marker
                // Create marker view
                ImageView markerUnSelected = new ImageView(context);
                switch (type) {
                    case 0:
                        markerUnSelected.setImageResource(R.drawable.ic_company_normal);
                        break;
                    case 1:
                        markerUnSelected.setImageResource(R.drawable.ic_site_normal);
                        break;
                    case 2:
                        markerUnSelected.setImageResource(R.drawable.ic_case_normal);
                        break;
                    default:
                        break;
                }

                // Generate marker view
                MarkerOptions markerOptionsUnselected = new MarkerOptions()
                        .zIndex(index)
                        .animateType(needAnimation ? MarkerAnimateType.grow : MarkerAnimateType.none)
                        .position(new LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromView(markerUnSelected));
                marker = (Marker) baiduMap.addOverlay(markerOptionsUnselected);
                marker.setExtraInfo(extra);
                // Set anchor (bottom-center)
                marker.setAnchor(0.5f, 1);
            } else {
                // Pro marker
                int arrowDirection = getArrowDirection(tagDirection);
                View inflate;
                boolean isCenter = false;
                boolean toRight = false;
                boolean isLeft = false;
                if (arrowDirection == 0) {
                    inflate = LayoutInflater.from(context)
                            .inflate(R.layout.layout_nearby_marker_pro_e, null);
                } else if (arrowDirection == 1) {
                    inflate = LayoutInflater.from(context)
                            .inflate(R.layout.layout_nearby_marker_pro, null);
                    isCenter = true;
                } else if (arrowDirection == 2) {
                    inflate = LayoutInflater.from(context)
                            .inflate(R.layout.layout_nearby_marker_pro_right, null);
                    isLeft = true;
                } else if (arrowDirection == 3) {
                    inflate = LayoutInflater.from(context)
                            .inflate(R.layout.layout_nearby_marker_pro_left, null);
                    toRight = true;
                } else {
                    inflate = LayoutInflater.from(context)
                            .inflate(R.layout.layout_nearby_marker_pro_e, null);
                }
                ImageView ivIconLayoutNearbyMarkerPro = inflate
                        .findViewById(R.id.iv_icon_layout_nearby_marker_pro);
                switch (type) {
                    case 0:
                        ivIconLayoutNearbyMarkerPro
                                .setImageResource(R.drawable.ic_company_pro);
                        break;
                    case 1:
                        // For worksite pro markers, marker_site_type 2 in the extras chooses the
                        // report icon. A missing Bundle counts as 0.
                        int moduleState = extra != null ? extra.getInt("marker_site_type", 0) : 0;
                        ivIconLayoutNearbyMarkerPro
                                .setImageResource(moduleState == 2 ? R.drawable.ic_site_report_pro : R.drawable.ic_site_pro);
                        break;
                    case 2:
                        ivIconLayoutNearbyMarkerPro
                                .setImageResource(R.drawable.ic_case_pro);
                        break;
                    default:
                        break;
                }

                setTextIfValid(inflate.findViewById(R.id.tv_title), title);
                setTextIfValid(inflate.findViewById(R.id.tv_sub), subtitle);
                TsdkLogger.errorTagged("OlympicData", "Tag绑定数据");

                // Generate marker view
                MarkerOptions markerOptionsProCase = new MarkerOptions()
                        .animateType(needAnimation ? MarkerAnimateType.grow : MarkerAnimateType.none)
                        .position(new LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromView(inflate));
                marker = (Marker) baiduMap.addOverlay(markerOptionsProCase);
                marker.setExtraInfo(extra);
                TsdkLogger.errorTagged("OlympicData", "添加Marker");
                marker.setZIndex(index);

                if (isCenter) {
                    // Align center horizontally and vertically
                    marker.setAnchor(0.5f, 0.5f);
                }
                if (toRight) {
                    adjustMarkerAnchor(false, true, marker);
                }
                if (isLeft) {
                    adjustMarkerAnchor(false, false, marker);
                }
            }
        }
        // The ID is stored in the marker title. The click listener passes getTitle() as the marker
        // ID.
        marker.setTitle(id);
        return marker;
    }

    /**
     * Add a marker from Bundle
     *
     * @param bundle marker information Bundle
     * @return marker
     */
    public Marker addMarkerFromBundle(Bundle bundle) {
        // Missing keys fall back to defaults: type 0, level 0, ID "0", empty texts, coordinates
        // (0,0) and unselected. Coordinates of (0,0) would place the marker at the origin.
        if (bundle == null) return null;
        int zIndex = bundle.getInt("marker_z_index", 0);
        int type = bundle.getInt("marker_type", 0);
        int level = bundle.getInt("marker_level", 0);
        int tagDirection = bundle.getInt("marker_tag_direction", 0);
        String id = bundle.getString("marker_id", "0");
        String title = bundle.getString("marker_title", "");
        String subtitle = bundle.getString("marker_subtitle", "");
        String avatarUrl = bundle.getString("marker_avatar_url", "");
        boolean selected = bundle.getBoolean("marker_selected", false);
        boolean needAnimation = bundle.getBoolean("marker_need_animation", false);
        double latitude = bundle.getDouble("marker_latitude", 0);
        double longitude = bundle.getDouble("marker_longitude", 0);

        // The whole Bundle is passed as extra info, so a marker created here keeps every key
        // needed to rebuild it later.
        return addMarker(zIndex, type, title, id, subtitle, avatarUrl, latitude, longitude, level, selected, needAnimation, tagDirection, bundle);
    }

    /**
     * Remove all markers
     */
    void clearMarkers() {
        baiduMap.clear();
    }

    /**
     * Center map at given coordinates, using default zoom
     *
     * @param latitude latitude
     * @param longitude longitude
     */
    public void centerMap(double latitude, double longitude) {
        centerMapWithZoom(latitude, longitude, defaultZoom);
    }

    /**
     * Center map at given coordinates with given zoom
     *
     * @param latitude latitude
     * @param longitude longitude
     * @param zoom zoom level
     */
    public void centerMapWithZoom(double latitude, double longitude, float zoom) {
        animateMapTo(new LatLng(latitude, longitude), zoom);
    }

    /**
     * Animate map to a target position
     *
     * @param target target position
     * @param zoom zoom level
     */
    public void animateMapTo(LatLng target, float zoom) {
        // A point of (0,0) is treated as a failed location fix. The map does not move, and a toast
        // asks the user to turn on location.
        if (target == null ||
                (target.latitude == 0 && target.longitude == 0)) {
            ToastUtils.show("定位失败，请检查是否开启定位功能开关");
            return;
        }
        // Set center coordinates
        MapStatus.Builder statusBuilder = new MapStatus.Builder();
        statusBuilder.target(target).zoom(zoom);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(statusBuilder.build()));
    }

    /**
     * Center the map after a brief delay
     *
     * @param latitude latitude of center point
     * @param longitude longitude of center point
     * @param delay delay in milliseconds
     */
    public void centerMapDelayed(double latitude, double longitude, long delay) {
        if (mapView == null) {
            return;
        }
        // The centering uses defaultZoom, not currentZoom.
        mapView.postDelayed(() -> centerMapNow(latitude, longitude), delay);
    }

    /**
     * Center map at given coordinates using current zoom level
     *
     * @param latitude latitude
     * @param longitude longitude
     */
    public void centerMapAtCurrentZoom(double latitude, double longitude) {
        centerMapWithZoom(latitude, longitude, currentZoom);
    }

    /**
     * Animate map to a target position using current zoom level
     *
     * @param target target position
     */
    public void animateMapToCurrentZoom(LatLng target) {
        animateMapTo(target, currentZoom);
    }

    /**
     * Initialize the map
     */
    public void setupMap() {
        // Hide zoom controls
        mapView.showZoomControls(false);
        // Initialize Baidu Map
        baiduMap = mapView.getMap();
        // Set maximum and minimum zoom levels
        baiduMap.setMaxAndMinZoomLevel(21, 12);
        // Enable the location layer
        baiduMap.setMyLocationEnabled(true);
        // Display points of interest on the map
        baiduMap.showMapPoi(true);
        // Hide indoor points of interest
        baiduMap.showMapIndoorPoi(false);
        // Change location layer order
        baiduMap.changeLocationLayerOrder(true);

        // Set default zoom level
        MapStatus.Builder defaultMapStatusBuilder = new MapStatus.Builder();
        // Set default zoom level
        defaultMapStatusBuilder.zoom(defaultZoom);
        // Only the zoom is set here. The center stays wherever the map starts until centerMap is
        // called.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(defaultMapStatusBuilder.build()));

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            private boolean userGesture;
            private LatLng lastNortheast = new LatLng(0, 0);

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                TsdkLogger.errorTagged("TBDMapView", "onMapStatusChangeStart() bank>> ");
                // Remembers whether a gesture started this change, so the finish callback can
                // report the same source.
                userGesture = i == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE;
                if (statusChangeListener != null) {
                    statusChangeListener.onStatusChangeStart(userGesture);
                }
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                TsdkLogger.errorTagged("TBDMapView", "onMapStatusChange() bank>> ");
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mapStatus == null) return;
                // currentZoom is updated here, after every change finishes. The *AtCurrentZoom
                // methods read this value.
                currentZoom = mapStatus.zoom;
                TsdkLogger.errorTagged("TBDMapView", "onMapStatusChangeFinish() bank>> currentZoom = " + currentZoom);
                LatLngBounds mapBound = mapStatus.bound;
                LatLng northeast = mapBound.northeast;
                LatLng southwest = mapBound.southwest;
                // currentZoom is updated even when no listener is set, so the zoom stays current
                // either way.
                if (statusChangeListener == null || northeast == null || southwest == null) {
                    return;
                }
                statusChangeListener.onStatusChangeFinished(userGesture, northeast.latitude, northeast.longitude,
                        southwest.latitude, southwest.longitude, currentZoom);
                // Remember last northeast corner
                lastNortheast = northeast;
            }
        });
        // Register a map marker click event
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                if (mapEventListener != null) {
                    // The listener's return value decides whether the click is consumed. Without a
                    // listener, false is returned so the SDK default applies.
                    return mapEventListener.onMarkClick(marker.getTitle(),
                            marker.getPosition().latitude, marker.getPosition().longitude);
                }
                return false;
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (mapEventListener != null) {
                    mapEventListener.onMapClick();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // A tap on a POI is handled the same way as a tap on empty map.
                if (mapEventListener != null) {
                    mapEventListener.onMapClick();
                }
            }
        });

        // Get map UI settings object
        UiSettings uiSettings = baiduMap.getUiSettings();
        // Disable two-finger rotation
        uiSettings.setRotateGesturesEnabled(false);
        // Disable two-finger overlook
        uiSettings.setOverlookingGesturesEnabled(false);

        // Get location info
        try {
            // Initialize LocationClient class
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Configure location parameters
        LocationClientOption option = new LocationClientOption();
        // Open GPS
        option.setOpenGps(true);
        // Set location mode to high accuracy
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Request address info
        option.setIsNeedAddress(true);
        // Use bd09ll coordinates
        option.setCoorType("bd09ll");
        // Set location update interval
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Fixes with no city are ignored. Neither the map's location layer nor the
                // listener sees them.
                if (ObjectUtil.isEmpty2(bdLocation) ||
                        ObjectUtil.isEmpty2(bdLocation.getCity()) ||
                        ObjectUtil.isEmpty2(mapView)) {
                    return;
                }

                // Build MyLocationData object and pass to map for display
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius()) // Location accuracy
                        .direction(bdLocation.getDirection()) // Direction
                        .latitude(bdLocation.getLatitude()) // Latitude
                        .longitude(bdLocation.getLongitude()) // Longitude
                        .build();
                baiduMap.setMyLocationData(data);

                if (locationListener != null) {
                    locationListener.onReceiveLocation(bdLocation.getCity(),
                            bdLocation.getAddrStr(), bdLocation.getLatitude(), bdLocation.getLongitude());
                }
            }
        });
    }

    /**
     * Destroy map resources
     */
    public void destroy() {
        if (baiduMap != null) {
            // The location layer is turned off before the MapView is destroyed.
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Pause map
     */
    public void pause() {
        if (this.mapView != null) {
            this.mapView.onPause();
        }
        if (locationClient != null) {
            // Resume restarts only the map. Location updates start again only when startLocation
            // is called.
            locationClient.stop();
        }
    }

    /**
     * Resume map
     */
    public void resume() {
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }
}
