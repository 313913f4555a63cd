/*
 * Opens driving directions in an installed map app through its URI scheme. showMapChooser records
 * the chosen place in a static field, builds a list of installed apps and shows a bottom dialog.
 * The static open methods then read that field to fill in the route, or send an empty route when
 * it is unset. Each open method catches any exception from building the URI or starting the
 * activity, so a missing app or a bad coordinate never reaches the caller.
 */
package app.location;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.lorvelia.housekeeper.base.map.dialog.BottomLocationDialog;
import com.lorvelia.housekeeper.base.map.entity.NearbyLocationBean;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.toast.TsdkLogger;
import common.ToastUtils;
import com.lorvelia.supreme.sdk.utils.AppInfo;

public class MapNavigator {

    /**
     * Static, so it is shared by every MapNavigator and by the static open methods; the last
     * showMapChooser call wins.
     */
    private static NearbyLocationBean lastLocation;
    /**
     * Kept so that a second chooser call can dismiss the dialog still on screen.
     */
    private BottomLocationDialog mapDialog;

    /**
     * 百度地图转高德地图
     */
    private static double[] convertBd09(double lat, double lon) {
        LatLng sourceLatLng = new LatLng(lat, lon);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BD09LL);
        converter.coord(sourceLatLng);
        //  desLatLng 转换坐标后的坐标
        LatLng desLatLng = converter.convert();
        // Returns latitude first, matching the Amap URI below, which reads index 0 as dlat or slat
        // and index 1 as dlon or slon.
        return new double[]{desLatLng.latitude, desLatLng.longitude};
    }

    public static void openAmap(Context context) {
        try {
            Uri uri;
            // With no recorded place, the URI leaves every coordinate blank.
            if (lastLocation == null) {
                uri = Uri.parse("androidamap://route?sourceApplication={com.lorvelia.housekeeper}&dlat=&dlon"
                        + "=&dname=&dev=0&m=0&t=0");
            } else {
                double[] result = CoordinateTransform.getInstance().bd09ToGcj02(Double.valueOf(lastLocation.getLatitudeFrom()),
                        Double.valueOf(lastLocation.getLongitudeFrom()));

                TsdkLogger.warnTagged("invokeAuToNaveMap", "before startResult:" + lastLocation.getLatitudeFrom() + "," + lastLocation.getLongitudeFrom());
                TsdkLogger.warnTagged("invokeAuToNaveMap", "after startResult: " + result[0] + "," + result[1]);

                double[] startLatLng = convertBd09(Double.valueOf(lastLocation.getLatitudeFrom()),
                        Double.valueOf(lastLocation.getLongitudeFrom()));
                double[] destLatLng = convertBd09(Double.valueOf(lastLocation.getLatitude()),
                        Double.valueOf(lastLocation.getLongitude()));
                TsdkLogger.warnTagged("invokeAuToNaveMap", "after startResult new : " + startLatLng[0] + "," + startLatLng[1]);

                TsdkLogger.warnTagged("invokeAuToNaveMap", "after destResult new : " + destLatLng[0] + "," + destLatLng[1]);

                double[] resultDes= CoordinateTransform.getInstance().bd09ToGcj02(Double.valueOf(lastLocation.getLatitude()),
                        Double.valueOf(lastLocation.getLongitude()));
                TsdkLogger.warnTagged("invokeAuToNaveMap", "before desResult:" + lastLocation.getLatitude() + "," + lastLocation.getLongitude());
                TsdkLogger.warnTagged("invokeAuToNaveMap", "after desResult: " + resultDes[0] + "," + resultDes[1]);

                // Start and destination names are URI-encoded so that spaces or separators in them
                // do not break the query string.
                uri = Uri.parse("androidamap://route?sourceApplication={com.lorvelia.housekeeper}&dlat=" + destLatLng[0] + "&dlon"
                        + "=" + destLatLng[1] + "&sname=" + Uri.encode(lastLocation.getFromAddress()) + "&dname="
                        + Uri.encode(lastLocation.getDestName()) + "&slat="
                        + startLatLng[0] + "&slon=" + startLatLng[1] + "&dev=0&m=0&t=0");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            // Errors such as there being no activity for the scheme are only logged, and the user
            // sees nothing.
            TsdkLogger.errorTagged("NearbyLocationHelper", e.getLocalizedMessage());
        }
    }

    public static void openBaiduMap(Context context) {
        try {
            Uri uri;
            if (lastLocation == null) {
                uri = Uri.parse("baidumap://map/direction?location=&mode=driving&destination="
                        + "&coord_type=bd09ll");
            } else {
                // Coordinates go into the Baidu URI unconverted, tagged coord_type=bd09ll, so they
                // are passed exactly as stored.
                String url = "baidumap://map/direction?location=" + lastLocation.getLatitude() + "," + lastLocation.getLongitude() + "&mode=driving";
                if (ObjectUtil.isNotEmpty(lastLocation.getFromAddress())) {
                    url += "&origin=" + "name:" + Uri.encode(lastLocation.getFromAddress());
                }
                // The origin combines name and coordinates when both exist: address "A" with
                // 22.5,114.0 yields "&origin=name:A|latlng:22.5,114.0". Without an address, the
                // parameter starts at "latlng:".
                if (ObjectUtil.isNotEmpty(lastLocation.getLatitudeFrom()) &&
                        ObjectUtil.isNotEmpty(lastLocation.getLongitudeFrom())) {
                    url += (ObjectUtil.isNotEmpty(lastLocation.getFromAddress()) ? "|" : "&origin=")
                            + "latlng:" + lastLocation.getLatitudeFrom() + "," + lastLocation.getLongitudeFrom();
                }

                url += "&destination=" +
                        "name:" + Uri.encode(lastLocation.getDestName()) + "|latlng:" + lastLocation.getLatitude() + "," +
                        lastLocation.getLongitude() + "&coord_type=bd09ll";
                uri = Uri.parse(url);
            }
            Intent intent1 = new Intent();
            // Restricting the intent to the Baidu Map package means only that app can handle it.
            intent1.setPackage("com.baidu.BaiduMap");
            intent1.setData(uri);
            context.startActivity(intent1);
        } catch (Exception e) {
            TsdkLogger.errorTagged("NearbyLocationHelper", e.getLocalizedMessage());
        }
    }

    public static void openQqMap(Context context) {
        try {
            Uri uri;
            if (lastLocation == null) {
                uri = Uri.parse("qqmap://map/routeplan?type=drive&to=&tocoord=,&referer={com.lorvelia.housekeeper}");
            } else {
                // The destination name is encoded, and tocoord is latitude,longitude from the
                // stored place with no conversion.
                uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(lastLocation.getDestName()) + "&tocoord=" + lastLocation.getLatitude() + "," +
                        lastLocation.getLongitude() + "&referer={com.lorvelia.housekeeper}");
            }
            Intent intent2 = new Intent();
            intent2.setData(uri);
            context.startActivity(intent2);
        } catch (Exception e) {
            //如果没有安装直接忽略
        }
    }

    /**
     * Shows the chooser with no selection or map listeners.
     */
    public void chooseMap(Context context, NearbyLocationBean nearbyLocationBean) {
        showMapChooser(context, nearbyLocationBean, null, null);
    }

    public void showMapChooser(Context context, NearbyLocationBean nearbyLocationBean, BottomLocationDialog.OnLocationSelectedListener onLocationSelectedListener, OnMapSelectedListener onMapSelectedListener) {
        List<String> mapArray = new ArrayList<>();
        // Recorded before the installed-app checks, so it is updated even when no map app is found
        // and the method returns early.
        lastLocation = nearbyLocationBean;
        if (AppInfo.isAppInstalled("com.baidu.BaiduMap")) {
            mapArray.add("百度地图");
            // Fires while the list is built, once for each installed app, with that app's index in
            // mapArray. Baidu gets 0 if it is present, and Amap gets 1 after it or 0 on its own.
            if (onMapSelectedListener != null) {
                onMapSelectedListener.onMapSelected("百度地图", mapArray.size() - 1);
            }
        }

        if (AppInfo.isAppInstalled("com.autonavi.minimap")) {
            mapArray.add("高德地图");
            if (onMapSelectedListener != null) {
                onMapSelectedListener.onMapSelected("高德地图", mapArray.size() - 1);
            }
        }

        AppInfo.isAppInstalled("com.tencent.map");

        // With neither app installed, a toast asks the user to install one and no dialog is shown.
        if (ObjectUtil.isEmpty(mapArray)) {
            ToastUtils.show("暂未找到第三方地图软件，请先安装哦");
            return;
        }

        if (mapDialog != null && mapDialog.isShowing()) {
            mapDialog.dismiss();
        }
        // A fresh dialog is created on each call with the current list, and the selection listener
        // is attached only when one is given.
        mapDialog = new BottomLocationDialog(context, mapArray);
        if (onLocationSelectedListener != null) {
            mapDialog.setOnLocationSelectedListener(onLocationSelectedListener);
        }
        mapDialog.show();
    }

    public interface OnMapSelectedListener {
        void onMapSelected(String mapName, int position);
    }
}
