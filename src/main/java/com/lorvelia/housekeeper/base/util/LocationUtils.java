/*
 * Checks and requests the coarse and fine location permissions, and opens the system location
 * settings. requestLocationPermission asks for both permissions only when they are not yet
 * granted. When they are granted, it reports whether the GPS provider is enabled.
 * hasLocationPermission counts as granted only when both permissions are held.
 */
package com.lorvelia.housekeeper.base.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import rationale.PermissionRationale;
import app.device.PermissionHelper;

/**
 * 定位相关工具类
 */
public final class LocationUtils {
    /**
     * 检查定位权限是否就绪,或者申请定位权限
     */
    public static boolean isLocationReadyOrRequest(FragmentActivity activity, boolean requestIfNotReady) {
        return requestIfNotReady && requestLocationPermission(activity);
    }

    /**
     * 申请定位权限
     * @param activity 显示申请权限界面的activity
     * @return true表示定位权限已开启且GPS已打开,false表示GPS未打开或定位权限申请中
     */
    public static boolean requestLocationPermission(@NonNull FragmentActivity activity) {
        // With permission held, the answer is whether the GPS provider is switched on; a missing
        // LocationManager counts as off.
        boolean locationPermission = hasLocationPermission(activity);
        if (locationPermission) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            //定位权限开启，GPS开关是否打开了
            return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        // The request runs asynchronously with explanation and go-to-settings dialogs. Its outcome
        // does not reach this method's return value, so false is returned right away and callers
        // have to check again later.
        PermissionHelper.INSTANCE.init(activity).permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).onExplainRequestReason((permissionRequest, deniedList) -> {
            permissionRequest.showRequestReasonDialog(new PermissionRationale(activity, deniedList));
        }).onForwardToSettings((rationale, deniedPermissions) -> {
            rationale.showForwardToSettingsDialog(deniedPermissions, "您未允许应用获取手机的以下权限,您可以在系统设置中开启。", "去设置", "取消");
        }).explainReasonBeforeRequest().setShowTip(false).request((allGranted, grantedList, deniedList) -> {

        });
        return false;
    }

    /**
     * 判断定位权限是否开启
     * @return true表示定位权限已开启,false表示定位权限未开启
     */
    public static boolean hasLocationPermission(Context context){
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // Both coarse and fine must be granted; holding only coarse counts as no permission.
        return permissionHelper.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && permissionHelper.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 打开定位设置
     */
    public static void openLocationSettings(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets a non-Activity context start the settings screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no activity handles the location source screen, the same intent retries with the
            // general settings screen; a second failure is only printed.
            intent.setAction(android.provider.Settings.ACTION_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception ne) {
                ne.printStackTrace();
            }
        }

    }
}
