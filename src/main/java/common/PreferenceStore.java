package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.toolkit.AppContext;

/**
 * Key-value settings that the code imports as common.PreferenceStore: one SharedPreferences file
 * per store name, the default one when no name is given.
 */
public final class PreferenceStore {

    private static final String DEFAULT_NAME = "preference_store";

    private final String name;

    private PreferenceStore(String name) {
        this.name = name;
    }

    public static PreferenceStore getDefault() {
        return new PreferenceStore(DEFAULT_NAME);
    }

    public static PreferenceStore getInstance() {
        return getDefault();
    }

    public static PreferenceStore getInstance(String name) {
        return new PreferenceStore(name);
    }

    /** The mode is always private, as the store's files are. */
    public static PreferenceStore getInstance(String name, int mode) {
        return new PreferenceStore(name);
    }

    public static PreferenceStore getStore(String name) {
        return new PreferenceStore(name);
    }

    public static PreferenceStore get(String name) {
        return new PreferenceStore(name);
    }

    public static PreferenceStore create(String name) {
        return new PreferenceStore(name);
    }

    public static PreferenceStore of(String name) {
        return new PreferenceStore(name);
    }

    private SharedPreferences prefs() {
        return AppContext.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /** A copy of the stored set, which the caller may change and put back. */
    public java.util.Set<String> getStringSet(String key, java.util.Set<String> defValue) {
        java.util.Set<String> set = prefs().getStringSet(key, null);
        return set == null ? defValue : new java.util.HashSet<>(set);
    }

    public void putStringSet(String key, java.util.Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getStringOrDefault(String key, String defValue) {
        return getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public void clear() {
        prefs().edit().clear().apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
