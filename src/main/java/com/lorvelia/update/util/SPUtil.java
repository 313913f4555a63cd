/*
 * Wraps Android SharedPreferences in static helpers that read and write int, String and long
 * values by key, each call fetching a private preferences file from the given Context. Methods
 * without a file name use the default file, and those taking one pass it through getFileName, so a
 * null or empty name reaches that same file. Writes use commit, which saves before the call
 * returns.
 */
package com.lorvelia.update.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * sharedPreference  数据存储 & 读取
 *
 */
public class SPUtil {
    /**
     * Used by the overloads that take no file name and as the fallback in getFileName, so both
     * paths share one store.
     */
    public static final String FILE_DEFAULT = "default";

    public static int getInt(String k, Context context) {
        SharedPreferences preferences = getSharePreferences(
                FILE_DEFAULT, context);
        // An absent key yields 0, so a stored 0 and a missing key look the same.
        return preferences.getInt(k, 0);
    }

    public static void putInt(String k, int v, Context context) {
        SharedPreferences preferences = getSharePreferences(
                FILE_DEFAULT, context);
        SharedPreferences.Editor editor = getEditor(preferences);
        editor.putInt(k, v);
        // commit blocks the calling thread until the value is written.
        editor.commit();
    }

    public static String getString(String k, Context context) {
        SharedPreferences preferences = getSharePreferences(
                FILE_DEFAULT, context);
        // A missing key gives an empty string rather than null.
        return preferences.getString(k, "");
    }

    public static void putString(String k, String v, Context context) {
        SharedPreferences preferences = getSharePreferences(
                FILE_DEFAULT, context);
        SharedPreferences.Editor editor = getEditor(preferences);
        editor.putString(k, v);
        editor.commit();
    }

    public static long getLong(String k, String fileName, Context context) {
        SharedPreferences preferences = getSharePreferences(getFileName(fileName), context);
        // An absent key yields 0, as with getInt.
        return preferences.getLong(k, 0);
    }

    public static void putInt(String k, int v, String fileName, Context context) {
        SharedPreferences preferences = getSharePreferences(
                getFileName(fileName), context);
        SharedPreferences.Editor editor = getEditor(preferences);
        editor.putInt(k, v);
        editor.commit();
    }

    private static SharedPreferences getSharePreferences(String fileName, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(SharedPreferences preferences) {
        return preferences.edit();
    }

    public static String getFileName(String fileName) {
        // For example, null or an empty name maps to "default", while "settings" is returned
        // unchanged.
        return TextUtils.isEmpty(fileName) ? FILE_DEFAULT : fileName;
    }
}
