package com.lorvelia.push.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvelia.push.proxy.JPushInterface;

/**
 * Keeps the push registration id across starts; the id the push service reports wins over the
 * kept one.
 */
public final class RegIdUtils {

    /** The platform code sent with the id: the JPush channel. */
    public static final int PLATFORM_JPUSH = 1;

    private static final String PREFS = "push_reg_id";
    private static final String KEY_REG_ID = "reg_id";

    private static Context sContext;
    private static String sRegId;

    private RegIdUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        String id = JPushInterface.getRegistrationID(sContext);
        if (!TextUtils.isEmpty(id)) setRegId(id);
    }

    public static String getRegId() {
        if (TextUtils.isEmpty(sRegId) && sContext != null) {
            sRegId = prefs().getString(KEY_REG_ID, "");
        }
        return sRegId;
    }

    public static void setRegId(String regId) {
        sRegId = regId;
        if (sContext != null) prefs().edit().putString(KEY_REG_ID, regId).apply();
    }

    public static int getTo8toPlatform() {
        return PLATFORM_JPUSH;
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
