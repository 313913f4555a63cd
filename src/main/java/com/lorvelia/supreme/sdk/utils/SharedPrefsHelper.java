package com.lorvelia.supreme.sdk.utils;

import common.PreferenceStore;

/**
 * Key-value settings under the name that the base code imports: each helper reads and writes one
 * store of {@link PreferenceStore}, the default store when no name is given.
 */
public class SharedPrefsHelper {

    private final PreferenceStore store;

    private SharedPrefsHelper(PreferenceStore store) {
        this.store = store;
    }

    public static SharedPrefsHelper getDefault() {
        return new SharedPrefsHelper(PreferenceStore.getDefault());
    }

    public static SharedPrefsHelper getInstance() {
        return getDefault();
    }

    public static SharedPrefsHelper getInstance(String name) {
        return new SharedPrefsHelper(PreferenceStore.getInstance(name));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        store.putBoolean(key, value);
    }

    /** 0 when the key holds nothing. */
    public long getLong(String key) {
        return store.getLong(key);
    }

    public void putLong(String key, long value) {
        store.putLong(key, value);
    }

    public int getInt(String key, int defValue) {
        return store.getInt(key, defValue);
    }

    public void put(String key, int value) {
        store.putInt(key, value);
    }
}
