/*
 * Reports an app-install conversion, choosing the target by device ROM. On Huawei, it binds the
 * HMS channel-info service and forwards that data to the app's deviceAdd endpoint. On Xiaomi, it
 * sends a signed, XOR-encrypted activation event to Xiaomi's tracking URL and also posts device
 * data to deviceAdd. A successful vendor-side response sets the "promote_report" preference, after
 * which reportPromote returns at once. postDeviceAdd attaches a random key and its MD5 signature
 * to each server post.
 */
package promote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.hms.ppskit.IPPSChannelInfoService;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.utils.SignUtils;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TExternalGetRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.lorvelia.tianeye.util.SystemVersion;

import common.PreferenceStore;
import common.RomChecker;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class PromoteReporter {
    /**
     * Each call gives a new instance with its own service connection.
     */
    public static PromoteReporter create() {
        return new PromoteReporter();
    }


    /**
     * Used by both bind and unbind, so unbindHuaweiService must be called on the same instance
     * that did the binding.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            IPPSChannelInfoService c2dService = IPPSChannelInfoService.Stub
                    .asInterface(iBinder);
            try {
                String channelInfo = c2dService.getChannelInfo();
                // An empty answer leaves nothing stored or posted.
                if (TextUtils.isEmpty(channelInfo)) {
                    return;
                }
                // Parsing before storing means malformed JSON is caught below and never saved
                // under "promote_channel".
                JSONObject jsonObject = new JSONObject(channelInfo);
                PreferenceStore.getDefault().putString("promote_channel", channelInfo);
                HashMap<String, Object> params = new HashMap<>();
                params.put("firstId", SystemVersion.getFirstId(TBaseModuleApplication.getContext()));
                params.put("channelInfo", jsonObject.optString("channelInfo"));
                params.put("versionName", AppInfo.getAppVersionName());
                params.put("channel", AppInfo.getChannel());
                params.put("appName", TBaseModuleApplication.getContext().getString(R.string.app_name));
                params.put("installTimestamp", jsonObject.optString("installTimestamp"));
                // Type "1" marks the Huawei path; the Xiaomi path posts type "2".
                params.put("type", "1");
                postDeviceAdd(params, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            int code = jsonObject1.optInt("code");
                            // Only code 0 sets the flag that stops later reports; other codes and
                            // errors leave the next reportPromote call free to retry.
                            if (code == 0) {
                                Log.d("TAppPromote", "bindHuaweiPromote success ");
                                PreferenceStore.getDefault().putBoolean("promote_report", true);
                            } else {
                                Log.d("TAppPromote", "bindHuaweiPromote fail ");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        Log.d("TAppPromote", "bindHuaweiPromote error ");

                    }


                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAppPromote", "remote service error", e);
            }
        }

        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    private void bindHuaweiService(Context context) {
        try {
            Intent intent = new Intent("com.huawei.android.hms.CHANNEL_SERVICE");
            intent.setPackage("com.huawei.hwid");
            // The service answer arrives asynchronously in serviceConnection; exceptions thrown
            // while binding are only logged.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.e("TAppPromote", "bind service error", e);
        }

    }


    private void reportToXiaomi(Context context) {
        // Debug builds send to the test endpoint.
        String xiaomiUrl = TBaseModuleApplication.IS_DEBUG ? "http://trail.e.mi.com/global/test" : "http://trail.e.mi.com/global/log";
        String key = "YOUR_SIGN_KEY";
        String xor = "YOUR_XOR_KEY";
        String imei = DeviceUtils.getImei(TBaseModuleApplication.getContext());
        String imeimd5 = SignUtils.md5(imei);
        String convTime = "" + System.currentTimeMillis();
        // The MD5 of the IMEI and the current time form the query; each value is URL-encoded and
        // lowercased, so escapes appear as lowercase hex.
        String xorstr = "imei=" + urlEncodeLower(imeimd5) + "&conv_time=" + urlEncodeLower(convTime);
        // The sign is the MD5 of the key, "&" and the query encoded once more. It is appended to
        // the query, which is then XOR-encrypted with the XOR key, Base64-encoded and URL-encoded
        // into info.
        String signstr = key + "&" + urlEncodeLower(xorstr);
        String md5sign = SignUtils.md5(signstr);
        xorstr = xorstr + "&sign=" + md5sign;
        String enStr = XorCipher.xorEncrypt(xorstr, xor);
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "YOUR_APP_ID");
        params.put("info", urlEncode(enStr));
        params.put("conv_type", "APP_ACTIVE");
        params.put("customer_id", "YOUR_CUSTOMER_ID");
        // Xiaomi's answer uses code 1 for success, not 0; success sets the report flag. The
        // request is only sent by the start() call at its end.
        NetManager.getContextManager(context).send(new TExternalGetRequest(xiaomiUrl, params, String.class), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        Log.d("TAppPromote", "bindXiaomiPromte success ");
                        PreferenceStore.getDefault().putBoolean("promote_report", true);
                    } else {
                        Log.d("TAppPromote", "bindXiaomiPromte fail ");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiError error) {
                Log.d("TAppPromote", "bindXiaomiPromte error ");

            }


        }).start();


        // Posted whatever the Xiaomi result is; this response only logs and never sets the flag,
        // and installTimestamp is the time of this call as a Long.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("firstId", SystemVersion.getFirstId(TBaseModuleApplication.getContext()));
        params1.put("imei", DeviceUtils.getImei(TBaseModuleApplication.getContext()));
        params1.put("versionName", AppInfo.getAppVersionName());
        params1.put("channel", AppInfo.getChannel());
        params1.put("appName", TBaseModuleApplication.getContext().getString(R.string.app_name));
        params1.put("installTimestamp", System.currentTimeMillis());
        params1.put("type", "2");
        postDeviceAdd(params1, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        Log.d("TAppPromote", "reportAcme success ");
                    } else {
                        Log.d("TAppPromote", "reportAcme fail ");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiError error) {
                Log.d("TAppPromote", "reportAcme error ");

            }


        });

    }


    public static String randomAlphanumeric(int count) {
        // Picks count characters from the 62 letters and digits using a fresh Random; a count of 0
        // gives "".
        Random rnd = new Random();
        StringBuffer sb = new StringBuffer();
        String s = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < count; ++i)

            sb.append(s.charAt(rnd.nextInt(s.length())));

        return sb.toString();


    }

    private void postDeviceAdd(Map<String, Object> params, final ResponseCallback<String> callback) {
        // The key is "acme" plus 4 random characters plus "silver", for example "acmeX7q2silver".
        // secretSign is the MD5 of the key followed by the secret, so the server can check the
        // pair; both values are written into the caller's map.
        String key = "acme" + randomAlphanumeric(4) + "silver";
        String secretSign = "YOUR_SECRET_SIGN";
        params.put("secretSign", SignUtils.md5(key + secretSign));
        params.put("key", key);
        NetManager.getContextManager(TBaseModuleApplication.getContext()).send(new TCommonJavaC2PostRequest(params, "user/android/deviceAdd"), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Logs the body, then forwards it to the optional callback, which may be null.
                if (response != null) {
                    TsdkLogger.info(response);
                }
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(final ApiError error) {
                if (null != error) {
                    TsdkLogger.error("" + error.getMessage());
                }
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    private String urlEncodeLower(String str) {
        String utf = "utf-8";
        try {
            // The whole result is lowercased, hex escapes included; "" is returned if the encoding
            // exception is thrown.
            return URLEncoder.encode(str, utf).toLowerCase();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    private String urlEncode(String str) {
        String utf = "utf-8";
        try {
            // Same encoding as urlEncodeLower but keeps the case of the escapes.
            return URLEncoder.encode(str, utf);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    public void reportPromote(Context context) {
        // Set by a successful vendor report; once true, nothing is sent again.
        boolean b = PreferenceStore.getDefault().getBoolean("promote_report", false);
        if (b) {
            return;
        }
        try {
            // Only Huawei and Xiaomi ROMs report; other devices send nothing.
            if (RomChecker.isHuawei()) {
                bindHuaweiService(context);
            } else if (RomChecker.isXiaomi()) {
                reportToXiaomi(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void unbindHuaweiService(Context context) {
        try {
            if (RomChecker.isHuawei()) {
                // Unbinding is tried only on Huawei; exceptions, such as unbinding a connection
                // that was never bound, are ignored.
                context.unbindService(serviceConnection);
            }
        } catch (Exception e) {
        }

    }
}
