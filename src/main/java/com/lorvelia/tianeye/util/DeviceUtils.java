package com.lorvelia.tianeye.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.tianeye.Tianeye;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device facts and log helpers for the analytics SDK. Facts the platform keeps from apps (IMEI, SIM
 * serial, a real Wi-Fi MAC) come back empty or as the platform's placeholder.
 */
public class DeviceUtils {
    /** True on a Meizu phone, by its maker or brand. */
    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.BRAND);
    }

    private static final String TAG_PREFIX = "TianeyeSDK.";

    public static void logDebug(String tag, String msg) {
        if (Tianeye.isLoggingEnabled()) {
            Log.d(TAG_PREFIX + tag, msg);
        }
    }

    public static void logError(String tag, String msg, Throwable t) {
        if (Tianeye.isLoggingEnabled()) {
            Log.e(TAG_PREFIX + tag, msg, t);
        }
    }

    public static void logException(String tag, Exception e) {
        if (Tianeye.isLoggingEnabled()) {
            Log.e(TAG_PREFIX + tag, "", e);
        }
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Copies every key of from into to, replacing what to had under it. */
    public static void copyJson(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /** A page marked TTianEyePageInfo(is_show = 0) is left out of page tracking. */
    public static boolean isAnnotated(Class<?> cls) {
        TTianEyePageInfo info = cls == null ? null : cls.getAnnotation(TTianEyePageInfo.class);
        return info != null && info.is_show() == 0;
    }

    public static boolean isNetworkConnected() {
        Context context = Tianeye.isInitialized() ? Tianeye.getInstance().getApplicationContext() : null;
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Apps may no longer read the IMEI, so this is empty. */
    public static String getImei(Context context) {
        return "";
    }

    /** An id that is not empty, not all zeros and not the id some old devices all share. */
    public static boolean isValidAndroidId(String id) {
        return !TextUtils.isEmpty(id) && !"9774d56d682e549c".equals(id) && !id.matches("0+")
                && !"unknown".equalsIgnoreCase(id);
    }

    /** The unique id of this install on this device. */
    public static String getSubscriberCarrier(Context context) {
        return getAndroidId(context);
    }

    /** The mobile carrier's name. */
    public static String getDeviceIdentifier(Context context) {
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && (useIPv4 ? addr instanceof Inet4Address : addr instanceof Inet6Address)) {
                        String host = addr.getHostAddress();
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getIpv6Addresses(Context context) {
        return getIpAddress(false);
    }

    private static Double sLongitude;
    private static Double sLatitude;

    /** The device's last located longitude, kept for the reports. */
    public static void setLongitude(Double longitude) {
        sLongitude = longitude;
    }

    /** The device's last located latitude, kept for the reports. */
    public static void setLatitude(Double latitude) {
        sLatitude = latitude;
    }

    /** Total memory in bytes. */
    public static long getLongitude(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** Total internal storage in bytes. */
    public static long getLatitude(Context context) {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return fs.getTotalBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The Wi-Fi MAC address as the platform shows it to apps. */
    public static String getNetworkType2(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /** Apps may no longer read the SIM serial number, so this is empty. */
    public static String getDetailedNetworkType(Context context) {
        return "";
    }

    public static String getWifiSsid(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            return info == null ? "" : info.getSSID().replace("\"", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** The collector's payload encryption: AES (ECB, PKCS#5 padding) with a 16-byte key, Base64. */
    public static class AesEncryptor {
        public static String encryptAes(String data, String key) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
