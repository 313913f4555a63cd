/*
 * Base for a config that is loaded lazily from a local cache or a built-in default, then refreshed
 * from the server when a version string changes. Subclasses supply fetching, caching, parsing and
 * version storage. getValue reads through getCachedConfig, createDefault and parseConfig, while
 * updateIfChanged drives fetchRemote, cacheConfig and saveVersion. Both paths update the in-memory
 * value.
 */
package com.lorvelia.housekeeper.base.util.globalconfig;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import common.PreferenceStore;

/**
 * 配置抽象类
 * <p>
 * 1.加载远程 配置文件
 * <p>
 * 2.加载本地缓存
 * <p>
 * 3.缓存本地
 */
public abstract class BaseGlobalConfig<T> {
    /**
     * Parsed config; null until the first getValue call.
     */
    protected T value;
    public static String configName = "base_config";

    /**
     * 加载远程 配置文件
     */
    protected abstract void fetchRemote(String url, FetchCallback callback);

    /**
     * 加载本地缓存
     */
    protected abstract String getCachedConfig();

    /**
     * 缓存本地
     */
    protected abstract void cacheConfig(String rawJson);

    /**
     * 解析json
     */
    protected abstract T parseConfig(String rawJson);

    /**
     * 读取到内存的默认实例
     */
    protected abstract T createDefault();

    protected abstract void saveVersion(String serverVersion);

    public abstract String getVersion();

    /**
     * Loads only once: a null or empty cache falls back to createDefault. Later calls return the
     * same object until an update replaces it.
     */
    public T getValue() {
        if (null == value) {
            String json = getCachedConfig();
            if (TextUtils.isEmpty(json)) {
                value = createDefault();
            } else {
                value = parseConfig(json);
            }

        }
        return value;
    }

    /**
     * Returns null if the asset cannot be opened or read; the bytes are decoded with the platform
     * default charset.
     */
    protected String readAsset(String assetName) {
        AssetManager assets = TBaseModuleApplication.getContext().getAssets();
        StringBuffer sb;
        try {
            InputStream is = assets.open(assetName);
            sb = new StringBuffer();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int readLen = -1;
            while ((readLen = is.read(buf)) != -1) {
                // Bytes are collected first and decoded once, so multi-byte characters stay whole.
                bos.write(buf, 0, readLen);
            }
            is.close();
            sb.append(bos.toString());
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected PreferenceStore getPrefs() {
        return PreferenceStore.getInstance(BaseGlobalConfig.configName);
    }

    public void updateIfChanged(final String serverVersion) {
        // Fetches when either version is empty or the two differ; e.g. local "3" and server "3"
        // skips, while server "4" fetches.
        if (
                TextUtils.isEmpty(serverVersion)||
                        TextUtils.isEmpty(getVersion())||
                        !getVersion().equals(serverVersion)) {
            //配置有更新，请求服务器
            fetchRemote(serverVersion, new FetchCallback() {
                @Override
                public void onSuccess(String serverContent) {
                    cacheConfig(serverContent);
                    saveVersion(serverVersion);
                    // An unloaded value is left null, so the next getValue reads the freshly
                    // cached text instead.
                    if (value != null) {
                        value = parseConfig(serverContent);
                    }
                }
            });
        }
    }

    public interface FetchCallback {
        void onSuccess(String serverContent);
    }

}
