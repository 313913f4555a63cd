/*
 * Static helpers for the network layer: a connectivity probe, an empty-string test, and the
 * error-code list that ApiClient's build fills and RetrofitHttpBuilder checks before broadcasting
 * a relogin intent.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络工具类
 */

public class NetworkUtils {
    public static int reloginCodeMain = 10007;
    public static int reloginCodeAlt = 10008;
    public static int serverErrorCode = 636;
    public static int tokenErrorCode = 605;
    /**
     * Starts empty, so isHandledErrorCode returns false for every code until
     * ApiClient.Builder.build has run.
     */
    public static List<Integer> handledErrorCodes = new ArrayList<>();


    /**
     * 确定与所返回的连接上数据网络的状态
     *
     * @param context 上下文
     * @return 2 为 wifi 或无法判断，3 为移动网络，0 为未连接
     */
    public static int getNetworkType(Context context) {
        // An unknown state counts as 2, so ErrorMessages does not report no network when it cannot
        // check; Wi-Fi is tested before mobile, so with both up the result is 2.
        if (context == null) return 2;
        ConnectivityManager cnnMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cnnMgr == null) return 2;
        NetworkInfo mWifi = cnnMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi != null && mWifi.isConnected()) {
            return 2;
        }
        NetworkInfo line = cnnMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (line != null && line.isConnected()) {
            return 3;
        } else return 0;
    }

    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; a string of spaces does not.
        return str == null || "".equals(str);
    }


    public static boolean isHandledErrorCode(int errorCode) {
        return handledErrorCodes.contains(errorCode);
    }

    public static String passThrough(String url) {
        return url;
    }

    public static void sendReloginBroadcast(Context context, String message) {
        if (context == null) {
            return;
        }
        // Receivers see action "relogin" with the message under extra "msg".
        Intent intent = new Intent();
        intent.setAction("relogin");
        intent.putExtra("msg", message);
        context.sendBroadcast(intent);
    }

}
