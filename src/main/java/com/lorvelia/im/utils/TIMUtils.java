/*
 * Small static helpers for date strings, the app's version name and masking phone numbers.
 */
package com.lorvelia.im.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TIMUtils {

    /**
     * Takes seconds since the epoch: 86400 becomes 86400000 ms, which formats as 1970-01-02 in
     * UTC. The formatter uses the device's default time zone.
     */
    public static String dateFormat(long date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date * 1000));
    }

    /**
     * Takes milliseconds directly, unlike dateFormat.
     */
    public static String dateFormatTime(long date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
    }

    //获取App版本
    public static String getVersion() {
        // Reads versionName through TSDKIMKit.context. On any exception it returns a fixed
        // fallback chosen by whether the app is BUSINESS.
        try {
            Context context = TSDKIMKit.context;
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo)
                return "4.3.3";
            else return "9.6.0";
        }
    }

    /**
     * Keeps the first three characters and everything from index 7, masking indices 3 to 6, so
     * 13812345678 becomes 138****5678. Null, empty or inputs of seven or fewer characters give "".
     */
    public static String protectPhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return "";
    }

}
