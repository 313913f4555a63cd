/*
 * Toggles the MIUI status bar dark-mode window flag by reflection on MIUI window classes. On other
 * systems the lookup throws, and the exception is only printed.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 适用于小米MIUI系统
 */

public final class MiuiStatusBarUtil {


    /**
     * @param whichIsNight true：暗色主题
     * @param activity
     */
    public static void setStatusBarDarkMode(boolean whichIsNight, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is also passed as the mask, so passing the flag sets it and passing 0
            // clears it, and other extra flags are left unchanged.
            extraFlagField.invoke(activity.getWindow(), whichIsNight ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
