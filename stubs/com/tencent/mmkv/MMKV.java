// Stand-in for com.tencent:mmkv (MMKV key-value store). The served AAR's engine is a native
// library that does not load on the JVM under Robolectric; this keeps each store's values in memory
// and writes them through to one file per store id under the root directory.
package com.tencent.mmkv;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static String rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final String id;
    private final File file;
    private final HashMap<String, Object> values;

    public static String initialize(String root) {
        rootDir = root;
        new File(root).mkdirs();
        return root;
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV store = stores.get(mmapID);
        if (store == null) {
            store = new MMKV(mmapID, new File(rootPath != null ? rootPath : rootDir, mmapID));
            stores.put(mmapID, store);
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    private MMKV(String id, File file) {
        this.id = id;
        this.file = file;
        HashMap<String, Object> loaded = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                loaded = (HashMap<String, Object>) in.readObject();
            } catch (Exception ignored) {
            }
        }
        values = loaded;
    }

    private synchronized MMKV write(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public String mmapID() {
        return id;
    }

    public synchronized long count() {
        return values.size();
    }

    public long totalSize() {
        return file.length();
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object v = entry.getValue();
            write(entry.getKey(), v instanceof Set ? new HashSet<>((Set<?>) v) : v);
        }
        return all.size();
    }

    @Override
    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    private synchronized Object read(String key, Object defValue) {
        Object v = values.get(key);
        return v == null ? defValue : v;
    }

    @Override
    public String getString(String key, String defValue) {
        return (String) read(key, defValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return (Set<String>) read(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return (Integer) read(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return (Long) read(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return (Float) read(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return (Boolean) read(key, defValue);
    }

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    }

    @Override
    public Editor putString(String key, String value) {
        return write(key, value);
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        return write(key, values == null ? null : new HashSet<>(values));
    }

    @Override
    public Editor putInt(String key, int value) {
        return write(key, value);
    }

    @Override
    public Editor putLong(String key, long value) {
        return write(key, value);
    }

    @Override
    public Editor putFloat(String key, float value) {
        return write(key, value);
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        return write(key, value);
    }

    @Override
    public Editor remove(String key) {
        return write(key, null);
    }

    @Override
    public synchronized Editor clear() {
        for (String key : allKeys()) write(key, null);
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
