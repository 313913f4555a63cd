/*
 * Sends a tracked link to the Miaozhen redirect endpoint when the link carries a #miaozhen marker.
 * A device-parameter query string is built once and cached for later calls; it holds the IP, the
 * device id, hashed identifiers and the app name. That string is appended to the base URL together
 * with the text after the marker and the URL-encoded full link. Every exception, including a null
 * link, is caught and printed.
 */
package com.lorvelia.housekeeper.base.helper;

import android.net.Uri;
import android.text.TextUtils;

import app.net.HttpRequestSender;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.tianeye.util.AppInfo;

@Deprecated
public class MiaozhenHelper {

    private static MiaozhenHelper instance;

    private final String baseUrl = "http://e.cn.miaozhen.com/r/";

    /**
     * Empty until a build succeeds; if buildParams throws, it stays empty and the next report
     * retries the build.
     */
    private String cachedParams;

    private MiaozhenHelper() {
    }

    @Deprecated
    public static MiaozhenHelper getInstance() {
        if (instance == null) {
            synchronized (MiaozhenHelper.class) {
                if (instance == null) {
                    instance = new MiaozhenHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Null identifiers become empty strings before hashing, so md5Hex never receives null; the IP
     * is appended as it is.
     */
    private String buildParams() throws Exception {
        String ip = AppInfo.getIpAddress();
        String androidId = AppInfo.getDeviceId();

        if (androidId == null) {
            androidId = "";
        }
        String imei = AppUtils.getDeviceToken(TBaseModuleApplication.getContext());

        if (imei == null) {
            imei = "";
        }

        String mac = AppInfo.getDeviceId();

        if (mac == null) {
            mac = "";
        }


        StringBuffer sb = new StringBuffer();
        sb.append("&rt=2");
        sb.append("&mo=" + "0");
        sb.append("&ns=" + ip);  // 终端 IP
        sb.append("&m1=" + androidId);
        sb.append("&m1a=" + AppUtils.md5Hex(androidId));  // MD5格式
        sb.append("&m2=" + AppUtils.md5Hex(imei));   // MD5格式
        sb.append("&m6=" + AppUtils.md5Hex(mac)); // MD5格式
        sb.append("&m6a=" + AppUtils.md5Hex(mac.replaceAll(":", "")));  // 去掉 : 后再转MD5
        sb.append("&nn=" + Uri.encode("android_示例应用"));  //App name
        return sb.toString();
    }

    @Deprecated
    public void reportTracking(String fullLink) {

        try {
            if (!fullLink.contains("#miaozhen")) {
                return;
            }

            if (TextUtils.isEmpty(cachedParams)) {
                cachedParams = buildParams();
            }

            int startIndex = fullLink.indexOf("#miaozhen");
            // "#miaozhen" is nine characters, so +10 also skips one separator: in "p#miaozhen_abc"
            // the id is "abc". A marker at the very end makes substring throw, and the catch below
            // absorbs it.
            String linkId = fullLink.substring(startIndex + 10);
            String url = baseUrl + linkId + cachedParams + "&o=" + Uri.encode(fullLink);
            HttpRequestSender.create().post(url, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
}
