/*
 * Helpers for sharing code: checks whether QQ or WeChat is installed, finds the current process
 * name, and builds two share URLs. The process name is cached in a static field once found. The
 * lookup tries Application.getProcessName on Android P and later, then the ActivityManager list of
 * running processes, then /proc/<pid>/cmdline. isWebProcess compares that name with the ":web"
 * process name. getOpenInstallUrl inserts tracking parameters before any fragment, and
 * spliceShareStr appends MSTShareHelper's share details as one encoded tbtcommand parameter.
 */
package com.lorvelia.module_share.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.stream.IShareStream;
import com.lorvelia.tianeye.util.SystemVersion;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import config.WechatConfig;

import org.json.JSONObject;

import appcheck.AppInstallChecker;

public class ShareToolUtils {

    /**
     * WEB_PROCESS_NAME is built once, at class load, so later changes to MAIN_PROCESS_NAME do not
     * reach it.
     */
    public static String MAIN_PROCESS_NAME = "com.lorvelia.housekeeper";
    public static String WEB_PROCESS_NAME = MAIN_PROCESS_NAME + ":web";

    /**
     * 判断qq是否可用
     */
    public static boolean checkInstallQQ(Context context) {
        if (context != null) {
            return AppInstallChecker.isInstalled(context, "com.tencent.mobileqq");
        } else {
            return false;
        }
    }

    /**
     * 判断微信是否可用
     */
    public static boolean checkInstallWeiXin(Context context) {
        if (context != null) {
            // The WeChat SDK decides whether WeChat is installed; the third argument, true, is its
            // signature-check flag.
            IWXAPI api = WXAPIFactory.createWXAPI(context, WechatConfig.APP_ID, true);
            if (api.isWXAppInstalled()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Shared cache; a null or empty value means no name has been found yet, so the next call looks
     * it up again.
     */
    private static String processName;

    public static String getCurProcessName(Context context) {

        if (!TextUtils.isEmpty(processName)) {

            return processName;
        }
        try {
            // On P and later, the platform call answers directly, without querying
            // ActivityManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
                return processName;
            }

            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);

            // The entry whose pid matches this process supplies the name. If none matches, or any
            // step throws, the /proc fallback runs.
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                    .getRunningAppProcesses()) {

                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                    return processName;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        processName = getCurProcessNameFromProcess();
        return processName;
    }

    /**
     * Reads /proc/<pid>/cmdline until the first zero byte (read returns 0) or the end of the
     * stream (-1). ISO-8859-1 maps each byte to one char. Any failure returns null.
     */
    private static String getCurProcessNameFromProcess() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + android.os.Process.myPid()
                            + "/cmdline"), StandardCharsets.ISO_8859_1));
            StringBuilder processName = new StringBuilder();
            int c;
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable ex) {
            return null;
        } finally {
            try {
                reader.close();

            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds from_first_id, an optional from_uid and from_href (the whole original url, fragment
     * included) as an encoded query, then inserts it before any fragment. For example,
     * "a.com/p?x=1#top" becomes "a.com/p?x=1&from_first_id=...&from_href=...#top".
     */
    public static String getOpenInstallUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        StringBuilder finalUrl = new StringBuilder();

        try {
            String from_first_id = SystemVersion.getFirstId(ShareManager.getContext());
            finalUrl.append("from_first_id=");
            finalUrl.append(URLEncoder.encode(from_first_id, "UTF-8"));

            String from_uid = IShareStream.DEFAULT.getUserId();
            if (!TextUtils.isEmpty(from_uid)) {
                finalUrl.append("&from_uid=");
                finalUrl.append(URLEncoder.encode(from_uid, "UTF-8"));
            }
            finalUrl.append("&from_href=");
            finalUrl.append(URLEncoder.encode(url, "UTF-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final StringBuilder result = new StringBuilder();

        // lastIndexOf makes only the final '#' count as the start of the fragment.
        int sharpIndex = url.lastIndexOf("#");

        if (sharpIndex != -1) {
            result.append(url, 0, sharpIndex);
        } else {
            result.append(url);
        }
        // The '?' test runs on the part before the fragment, so a '?' inside the fragment does not
        // count.
        if (result.toString().contains("?")) {
            result.append("&");
        } else {
            result.append("?");
        }
        result.append(finalUrl);

        if (sharpIndex != -1) {
            result.append(url, sharpIndex, url.length());
        }

        return result.toString();

    }

    /**
     * A null process name does not equal the web process name, so the result is false.
     */
    public static boolean isWebProcess() {
        String currentProcess = getCurProcessName(ShareManager.mContext);
        if (WEB_PROCESS_NAME.equals(currentProcess)) {

            return true;

        }
        return false;

    }


    /**
     * Prefers the initial share URL and falls back to the current one. Title, content, cover URL
     * and type 1 are packed into one JSON object and appended as tbtcommand=<encoded json>.
     */
    public static String spliceShareStr() throws Exception {
        String _limitContent = "";
        String _limitTitle = "";
        String _limitTitleImageUrl = "";
        String url = MSTShareHelper.getInstance().getInitShareUrl();
        if (TextUtils.isEmpty(url)) {
            url = MSTShareHelper.getInstance().getShareUrl();
        }
        JSONObject jsonObject = new JSONObject();
        _limitTitle = MSTShareHelper.getInstance().getTitle();
        _limitContent = MSTShareHelper.getInstance().getContent();
        _limitTitleImageUrl = MSTShareHelper.getInstance().getImgUrl();
        jsonObject.put("title", _limitTitle);
        jsonObject.put("content", _limitContent);
        jsonObject.put("coverUrl", _limitTitleImageUrl);
        jsonObject.put("type", 1);
        // Passing null as the allowed set makes Uri.encode escape every reserved character,
        // including '&' and '=', so the JSON cannot split the query.
        String apiStr = Uri.encode("tbtcommand", null);
        String jsonEncodeStr = Uri.encode(jsonObject.toString(), null);
        jsonEncodeStr = apiStr + "=" + jsonEncodeStr;
        // Picks '?' or '&' by whether the URL already contains '?'; unlike getOpenInstallUrl, this
        // method does not look for a fragment.
        if (!url.contains("?")) {
            url = url + "?" + jsonEncodeStr;
        } else {
            url = url + "&" + jsonEncodeStr;
        }
        return url;
    }
}
