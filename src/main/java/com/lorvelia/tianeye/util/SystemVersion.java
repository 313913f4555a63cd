/*
 * Provides a per-install device id and OAID state for the SDK. The static methods delegate to one
 * CachedDeviceIdProvider, which looks for a saved id in AppInfo memory, then SharedPreferences,
 * then a file on external or internal storage. If no saved id passes DeviceUtils.isValidAndroidId,
 * it tries in order the Android id, the IMEI and the cached OAID (each only after privacy-policy
 * consent) and finally a random UUID. It then stores the MD5 hex of the result in preferences and
 * the file and returns it. initOaid creates an OaidHelper whose callback records the OAID and the
 * support flag in AppInfo, where getCachedOaid and isOaidLimited read them back.
 */
package com.lorvelia.tianeye.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.toolkit.PreferenceStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SystemVersion {
    private static String TAG = "OpenDeviceId";

    /**
     * Abstracts obtaining and clearing the id; the provider field below holds the only instance in
     * use.
     */
    static abstract class DeviceIdProvider {
        public abstract void reset(Context context);

        public abstract String obtainDeviceId(Context context);
    }

    static class CachedDeviceIdProvider extends DeviceIdProvider {
        /**
         * Truncates the file to zero length rather than deleting it, so a later read returns an
         * empty string that getStoredDeviceId skips.
         */
        static void clearDeviceFile(Context context) {
            File deviceFile = getDeviceFile(context);
            FileOutputStream fos = null;
            OutputStreamWriter out = null;
            try {
                fos = new FileOutputStream(deviceFile);
                out = new OutputStreamWriter(fos, "UTF-8");
                out.write("");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != out) out.close();
                    if (null != fos) fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        private static File getDeviceFile(Context context) {
            File deviceFile;
            // External storage is used when mounted, otherwise the app files directory. In both
            // cases the directory chain is created first so the stream can open ".devices" inside
            // it.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File cacheFile = new File(Environment.getExternalStorageDirectory(),
                        ".data/.cache/.devices");
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                }
                deviceFile = new File(cacheFile, ".devices");
            } else {
                File cacheFile = new File(context.getFilesDir(),
                        ".data/.cache/.devices");
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                }
                deviceFile = new File(cacheFile, ".devices");
            }
            return deviceFile;
        }

        public static String md5(String string) {
            byte[] hash = {};
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so the digest depends on it for
                // non-ASCII input.
                md.update(string.getBytes());
                StringBuffer hexString = new StringBuffer();
                hash = md.digest();
                for (int i = 0; i < hash.length; i++) {
                    // Bytes below 0x10 get a leading zero so each byte is exactly two hex digits:
                    // 0x0a gives "0a", and the digest is 32 chars. If MD5 is unavailable the input
                    // is returned unchanged.
                    if ((0xff & hash[i]) < 0x10) {
                        hexString.append("0" + java.lang.Integer.toHexString((0xFF & hash[i])));
                    } else {
                        hexString.append(java.lang.Integer.toHexString(0xFF & hash[i]));
                    }
                }
                return hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return string;
        }

        static String readDeviceFile(Context context) {
            File deviceFile = getDeviceFile(context);
            StringBuilder bld = new StringBuilder();
            FileInputStream fos = null;
            InputStreamReader out = null;
            BufferedReader reader = null;
            try {
                fos = new FileInputStream(deviceFile);
                out = new InputStreamReader(fos, "UTF-8");
                reader = new BufferedReader(out);
                int ch;
                // Reads char by char until end of stream; a missing or unreadable file returns
                // null.
                while ((ch = reader.read()) > -1) {
                    bld.append((char) ch);
                }
                return bld.toString();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (null != reader) reader.close();
                    if (null != out) out.close();
                    if (null != fos) fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        static void writeDeviceFile(Context context, String digestString) {
            File deviceFile = getDeviceFile(context);
            FileOutputStream fos = null;
            OutputStreamWriter out = null;
            try {
                fos = new FileOutputStream(deviceFile);
                out = new OutputStreamWriter(fos, "UTF-8");
                out.write(digestString);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != out) out.close();
                    if (null != fos) fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * 清除设备缓存id
         */
        @Override
        public void reset(Context context) {
            // Clears all three layers (memory, preferences and file), so the next obtainDeviceId
            // has to derive an id again.
            AppInfo.setDeviceId("");
            clearPreferences(context);
            clearDeviceFile(context);
        }

        /**
         * 获取设备id
         */
        @Override
        public String obtainDeviceId(Context context) {
            ObjectUtils.requireNonNull(context, "Context");
            String deviceId = getStoredDeviceId(context);
            // A stored id is returned as is, without hashing, because stored values are the
            // digests written by the branch below.
            if (!TextUtils.isEmpty(deviceId)
                    && DeviceUtils.isValidAndroidId(deviceId)) {
                return deviceId;
            } else if (!DeviceUtils.isValidAndroidId(deviceId)) {
                //读取app默认deviceid
                if (isPolicyGranted()) {
                    // The Android id is read only after consent. Without consent, deviceId keeps
                    // the stored value, possibly null or empty, and the next checks carry on.
                    deviceId = getSystemDeviceId(context);
                }

                //读取硬件级deviceid
                if (!DeviceUtils.isValidAndroidId(deviceId)) {
                    if (isPolicyGranted()) {
                        // The IMEI fallback also requires consent.
                        deviceId = getHardwareDeviceId(context);
                    }
                }
                //读取oaid
                if (!DeviceUtils.isValidAndroidId(deviceId)) {
                    if (isPolicyGranted() && isOaidLimited()) {
                        // The OAID is used only with consent and when isOaidLimited is true, which
                        // is the support flag from the last OAID callback. The value is whatever
                        // initOaid stored as the session id.
                        deviceId = getCachedOaid();
                    }
                }
                //获取uuid
                if (!DeviceUtils.isValidAndroidId(deviceId)) {
                    // The last resort is a random UUID with its dashes removed (32 hex chars), and
                    // it needs no consent.
                    deviceId = generateUuid(context);
                }
                // A derived id that passes the check is hashed before storing, so the stored form
                // of a UUID is its 32-char MD5 hex. AppInfo is not updated here; init does that.
                if (DeviceUtils.isValidAndroidId(deviceId)) {
                    deviceId = md5(deviceId);
                    savePrefsDeviceId(context, deviceId);
                    writeDeviceFile(context, deviceId);
                }
            }
            return deviceId;
        }

        void clearPreferences(Context context) {
            SharedPreferences settings = context.getSharedPreferences(
                    ".data/.cache/.devices".replace("/", "_"), 0);
            settings.edit().putString(".devices", "").commit();
        }

        public String getSystemDeviceId(Context context) {
            return DeviceUtils.getAndroidId(context);
        }

        String getStoredDeviceId(Context context) {
            // The lookup order is memory, then preferences, then file. A preferences hit refills
            // AppInfo, but a file hit refills only preferences, not AppInfo.
            String deviceId = AppInfo.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)
                    && DeviceUtils.isValidAndroidId(deviceId)) {
                return deviceId;
            }
            deviceId = readPrefsDeviceId(context);
            // A preferences value is accepted when non-empty, without the isValidAndroidId check
            // applied to the memory value.
            if (!TextUtils.isEmpty(deviceId)) {
                AppInfo.setDeviceId(deviceId);
                return deviceId;
            }
            deviceId = readDeviceFile(context);
            if (!TextUtils.isEmpty(deviceId)) {
                savePrefsDeviceId(context, deviceId);
            }
            return deviceId;
        }

        public String getHardwareDeviceId(Context context) {
            return DeviceUtils.getImei(context);
        }

        public String generateUuid(Context context) {
            return UUID.randomUUID().toString().replace("-", "");
        }

        String readPrefsDeviceId(Context context) {
            SharedPreferences settings = context.getSharedPreferences(
                    ".data/.cache/.devices".replace("/", "_"), 0);
            return settings.getString(".devices", null);
        }

        void savePrefsDeviceId(Context context, String deviceId) {
            SharedPreferences settings = context.getSharedPreferences(
                    ".data/.cache/.devices".replace("/", "_"), 0);
            settings.edit().putString(".devices", deviceId).commit();
        }

    }

    /**
     * The single shared provider behind all static entry points.
     */
    private static DeviceIdProvider provider = new CachedDeviceIdProvider();

    public static void clearDeviceId(Context context) {
        provider.reset(context);
    }

    public static String getDeviceId(Context context) {
        return provider.obtainDeviceId(context);
    }

    /**
     * The id this install keeps for the device (the cached device id), sent as the first id.
     */
    public static String getFirstId(Context context) {
        // Returns the same value as getDeviceId, so this call may also derive and persist a new
        // id.
        return getDeviceId(context);
    }

    public static String getCachedOaid() {
        // Returns what the OAID callback stored as the session id, or whatever AppInfo holds
        // before a result arrives.
        return AppInfo.getSessionId();
    }

    public static void preload(Context context) {
    }

    /** Called as the app attaches: reads (or derives and stores) the device id into AppInfo. */
    public static void init(Context context) {
        AppInfo.setDeviceId(getDeviceId(context));
    }


    /**
     * Stops initOaid from starting the SDK again; reinitOaid clears it to allow another attempt.
     */
    private static boolean initStarted;

    private static OaidHelper oaidHelper;

    /**
     * 初始化oaid
     */
    public static CertState initOaid(Context context) {

        try {
            // While initStarted is true, calls return default_state without touching the SDK.
            if (!initStarted) {
                if (oaidHelper == null) {
                    // The helper is created once and reused across reinitOaid calls, so its
                    // certState carries over between attempts.
                    oaidHelper = new OaidHelper(new OaidHelper.OaidCallback() {
                        @Override
                        public void onResult(String oaid, boolean debugModel) {
                            AppInfo.setSessionId(oaid);
                            AppInfo.setDebugMode(debugModel);
                            Log.i(TAG, "OAID = " + oaid);
                            // oaidListener is read when the result arrives, so a listener set
                            // after initOaid still receives it.
                            if (oaidListener != null) {
                                oaidListener.onOAIDValid(oaid);
                            }
                        }
                    }, context);
                }
                Log.i(TAG, "init  initMsaSDK ");
                initStarted = true;
                // The returned CertState tells the caller whether to call reinitOaid. A state
                // other than default means the cert check failed and the next cert source will be
                // tried.
                return oaidHelper.initialize(context);
            }
        } catch (Exception e) {
            // An Exception from creating or initializing the helper is printed and default_state
            // is returned.
            e.printStackTrace();
        }
        return CertState.default_state;
    }

    /**
     * 用户是否同意隐私政策
     */
    public static boolean isPolicyGranted() {
        // Reads the consent flag from the default PreferenceStore, false when never set; it gates
        // the Android id, IMEI and OAID reads above.
        return PreferenceStore.getDefault().getBooleanWithDefault("isPolicyGranted", false);
    }

    public static boolean isOaidLimited() {
        // Returns the support flag that the OAID callback stored through AppInfo.setDebugMode.
        return AppInfo.isDebugMode();
    }

    public static CertState reinitOaid(Context context) {
        // Clearing the flag lets initOaid call initialize again on the existing helper.
        initStarted = false;
        return initOaid(context);
    }


    /**
     * OAID回调监听
     */
    public interface OnOaidValidListener {
        void onOAIDValid(String oaid);
    }


    private static OnOaidValidListener oaidListener;


    public static void setOaidListener(OnOaidValidListener oaidListener) {
        // Only one listener is kept: setting a new one replaces the previous, and null stops
        // notifications.
        SystemVersion.oaidListener = oaidListener;
    }
}
