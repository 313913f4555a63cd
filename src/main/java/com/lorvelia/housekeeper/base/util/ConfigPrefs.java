package com.lorvelia.housekeeper.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.toolkit.AppContext;
import common.PreferenceStore;

/**
 * A named config store: strings in the {@link PreferenceStore} of that name, objects (the upload
 * task caches) serialized one file per key under files/config_prefs/&lt;name&gt;.
 */
public class ConfigPrefs {

    private static final String DEFAULT_NAME = "config_prefs";

    private final String name;

    private ConfigPrefs(String name) {
        this.name = name;
    }

    public static ConfigPrefs getInstance() {
        return new ConfigPrefs(DEFAULT_NAME);
    }

    public static ConfigPrefs getInstance(String name) {
        return new ConfigPrefs(name);
    }

    public static ConfigPrefs named(String name) {
        return getInstance(name);
    }

    public static ConfigPrefs of(String name) {
        return getInstance(name);
    }

    public String getString(String key) {
        return PreferenceStore.getInstance(name).getString(key);
    }

    public void putString(String key, String value) {
        PreferenceStore.getInstance(name).putString(key, value);
    }

    /** Stores a serializable object under the key; null removes it. */
    public void put(String key, Object value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            file.delete();
        }
    }

    /** The object stored under the key, or null. */
    public Object get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public Object getAsObject(String key) {
        return get(key);
    }

    public void clear() {
        PreferenceStore.getInstance(name).clear();
        File[] files = dir().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File dir() {
        return new File(AppContext.getInstance().getContext().getFilesDir(), "config_prefs" + File.separator + name);
    }

    private File file(String key) {
        return new File(dir(), String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }
}
