package com.lorvelia.tianeye.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lorvelia.tianeye.Tianeye;

/**
 * Static holder of app, device and session info. Most getters load lazily after init(Context) and
 * fall back to "unknown"; before init most return null.
 */
public class AppInfo {
    private static String appVersionName;
    private static int appVersionCode;
    private static String uniqueId;
    private static Object channel;
    private static volatile String carrier;
    private static volatile String deviceId;
    private static String androidId;
    private static String hardwareInfo;
    private static String deviceBrand;
    private static String deviceModel;
    private static String osVersion;
    private static String screenWidth;
    private static String screenHeight;
    private static volatile String sessionId;
    private static String appKey;
    private static String hardwareName;
    private static Context appContext;
    private static boolean debugMode;
    private static volatile String ipAddress;
    private static volatile String networkName;

    public static String userAgent;

    private static final Object lock = new Object();
    private static boolean firstInstallation;

    /**
     * Clears stored state, then reloads deviceId, under the lock.
     */
    public static void refreshDeviceId(Context context) {
        synchronized (lock) {
            SystemVersion.clearDeviceId(context);
            deviceId = SystemVersion.getDeviceId(context);
        }
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setUserAgent(String mUserAgent) {
        AppInfo.userAgent = mUserAgent;
    }

    public static void setChannel(Object channel) {
        AppInfo.channel = channel;
    }

    public static void setDeviceId(String deviceId) {
        AppInfo.deviceId = deviceId;
    }

    public static void setDebugMode(boolean isDebugMode) {
        AppInfo.debugMode = isDebugMode;
    }

    public static void setSessionId(String sessionId) {
        AppInfo.sessionId = sessionId;
    }

    public static void setAppKey(String key) {
        AppInfo.appKey = key;
    }

    /**
     * Clears the cached address and refetches it right away, trying IPv6 first.
     */
    public static void resetIpAddress() {
        AppInfo.ipAddress = "";
        getLocalIpAddress();
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String getSdkVersion() {
        return Tianeye.getApplicationId();
    }

    /**
     * Version name, version code and the channel are filled in together on the first call; a
     * failure sets both name and channel to "unknown". An explicit setChannel is kept.
     */
    public static String getAppVersionName() {
        if (TextUtils.isEmpty(appVersionName) && ObjectUtils.isNotNull(appContext)) {
            try {
                PackageManager packageManager = appContext.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        appContext.getPackageName(), 0);
                appVersionName = packageInfo.versionName;
                appVersionCode = packageInfo.versionCode;
                ApplicationInfo appInfo = packageManager.getApplicationInfo(appContext.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (channel == null) {
                    if (appInfo != null && appInfo.metaData != null) {
                        channel = appInfo.metaData.get("UMENG_CHANNEL");
                    } else {
                        channel = "unknown";
                    }
                }
            } catch (Exception e) {
                if (Tianeye.isLoggingEnabled()) {
                    DeviceUtils.logError("TianeyeSDK.", "Exception getting app version name", e);
                }
                channel = "unknown";
                appVersionName = "unknown";
            }
        }
        return appVersionName;
    }

    public static String getDeviceBrand() {
        return deviceBrand;
    }


    public static String getUniqueId() {
        if (TextUtils.isEmpty(uniqueId) && ObjectUtils.isNotNull(appContext)) {
            uniqueId = DeviceUtils.getSubscriberCarrier(appContext);
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = "unknown";
            }
        }
        return uniqueId;
    }

    public static Object getChannel() {
        return channel;
    }

    public static String getCarrier() {
        // Unlike the other lazy getters this one does not check appContext, so a call before init
        // passes null down.
        if (TextUtils.isEmpty(carrier)) {
            carrier = DeviceUtils.getDeviceIdentifier(appContext);
            if (TextUtils.isEmpty(carrier)) {
                carrier = "unknown";
            }
        }
        return carrier;
    }

    public static String getDeviceId() {
        // No lookup happens here; an empty id just becomes "unknown", and only after init.
        if (TextUtils.isEmpty(deviceId) && ObjectUtils.isNotNull(appContext)) {
            deviceId = "unknown";
        }
        return deviceId;
    }

    @Deprecated
    public static boolean isFirstInstallation() {
        return firstInstallation;
    }

    public static String getIpAddress() {
        if (ObjectUtils.isNotNull(appContext) && TextUtils.isEmpty(ipAddress)) {
            ipAddress = DeviceUtils.getIpAddress(true);
            if (TextUtils.isEmpty(ipAddress)) {
                ipAddress = "unknown";
            }
        }
        return ipAddress;
    }

    public static String getLocalIpAddress() {
        if (ObjectUtils.isNotNull(appContext) && TextUtils.isEmpty(ipAddress)) {
            ipAddress = DeviceUtils.getIpv6Addresses(appContext);
            if (TextUtils.isEmpty(ipAddress)) {
                // Falls back to getIpAddress, whose check is skipped now that ipAddress is set, so
                // a failed IPv6 lookup that returns non-null can stay as the cached value.
                ipAddress = getIpAddress();
            }
        }
        return ipAddress;
    }

    public static String getAndroidId() {
        if (TextUtils.isEmpty(androidId) && ObjectUtils.isNotNull(appContext)) {
            androidId = DeviceUtils.getImei(appContext);
            if (TextUtils.isEmpty(androidId)) {
                androidId = "unknown";
            }
        }
        return androidId;
    }

    public static String getMemorySize() {
        if (ObjectUtils.isNotNull(appContext)) {
            // String concatenation turns a null result into "null", not "".
            return "" + DeviceUtils.getLongitude(appContext);
        }
        return "";
    }

    public static String getStorageSize() {
        if (ObjectUtils.isNotNull(appContext)) {
            return "" + DeviceUtils.getLatitude(appContext);
        }
        return "";
    }

    public static String getHardwareInfo() {
        return hardwareInfo;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getWifiMacAddress() {
        try {
            if (ObjectUtils.isNotNull(appContext))
                return DeviceUtils.getNetworkType2(appContext);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getSimSerialNumber() {
        try {
            if (ObjectUtils.isNotNull(appContext))
                return DeviceUtils.getDetailedNetworkType(appContext);
        } catch (Exception e) {
        }
        return "";
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static String getAppKey() {
        return appKey;
    }


    public static String getNetworkName() {
        if (ObjectUtils.isNotNull(appContext) && TextUtils.isEmpty(networkName)) {
            networkName = DeviceUtils.getWifiSsid(appContext);
        }
        return networkName;
    }

    public static String getScreenHeight() {
        return screenHeight;
    }

    public static String getScreenWidth() {
        return screenWidth;
    }

    public static String getHardwareName() {
        if (TextUtils.isEmpty(hardwareName)) {
            // Cached only when non-empty, so an empty result is fetched again on every call.
            hardwareName = DeviceUtils.getUserAgent();
        }
        return hardwareName;
    }

    /**
     * Must run before the lazy getters, because most of them check appContext.
     */
    public static void init(Context context) {
        appContext = context;
        SystemVersion.preload(context);
        deviceId = SystemVersion.getDeviceId(context);

        hardwareInfo = DeviceUtils.getManufacturer();
        osVersion = Build.VERSION.RELEASE;
        osVersion = TextUtils.isEmpty(osVersion) ? "UNKNOWN" : osVersion.trim();
        deviceBrand = Build.BRAND;
        deviceBrand = TextUtils.isEmpty(deviceBrand) ? "UNKNOWN" : deviceBrand.trim();
        deviceModel = Build.MODEL;
        deviceModel = TextUtils.isEmpty(deviceModel) ? "UNKNOWN" : deviceModel.trim();
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        screenHeight = outMetrics.heightPixels + "";
        // The display-metrics height can leave out system bars, so getRealSize replaces it when it
        // works; the width is left from the metrics.
        screenWidth = outMetrics.widthPixels + "";
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getRealSize(point);
                screenHeight = String.valueOf(point.y);
            }
        } catch (Exception exception) {
            screenHeight = outMetrics.heightPixels + "";
        }
    }

    public static void trackFirstInstall(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The flag reads true only until the first commit, so appInstall is logged once per data
        // install; clearing the app's data sends it again.
        firstInstallation = prefs.getBoolean("first_installation", true);
        if (firstInstallation) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("first_installation", false);
            // commit is synchronous, so the flag is stored before the event is sent.
            editor.commit();
            Tianeye.getInstance().logEventImmediately("appInstall");
        }
    }

}
