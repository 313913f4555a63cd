package common;

import android.os.Build;

/**
 * Which maker's system the app runs on, by the device's manufacturer and brand.
 */
public final class RomChecker {

    private RomChecker() {
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isHuawei() {
        return is("huawei");
    }

    public static boolean isXiaomi() {
        return is("xiaomi");
    }

    private static boolean is(String maker) {
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }
}
