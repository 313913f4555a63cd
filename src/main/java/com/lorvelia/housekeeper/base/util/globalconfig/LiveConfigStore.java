/*
 * Supplies the live config through the same version-checked update as the other stores, but never
 * reads a cache. getValue always starts from an empty default entity, and fetched text replaces it
 * only once the value is loaded.
 */
package com.lorvelia.housekeeper.base.util.globalconfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TLiveConfig;
import com.lorvelia.housekeeper.base.api.ConfigApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class LiveConfigStore extends BaseGlobalConfig<TLiveConfig>{
    public static String versionKey = "version_live";
    public static String liveConfigUrl ="https://static.config.example/gb_js/app/app_LiveConfig.json";

    @Override
    protected String getCachedConfig() {
        return null;
    }

    @Override
    public void fetchRemote(String url, final FetchCallback callback) {
        ConfigApi api = new ConfigApi();
        api.getLiveConfig(TBaseModuleApplication.getTApplication(), url, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onError(ApiError ex) {

            }
        });
    }

    @Override
    public String getVersion() {
        // A missing version reads as empty, which makes updateIfChanged fetch.
        return getPrefs().getString(versionKey, "");
    }
    @Override
    public void saveVersion(String serverVersion) {
        getPrefs().putString(versionKey, serverVersion);
    }

    @Override
    protected void cacheConfig(String rawJson) {
        // getCachedConfig does not read this key, so fetched text reaches value only when value is
        // already loaded.
        ConfigPrefs.getInstance().putString("base_config_filterLocale", rawJson);
    }

    @Override
    public TLiveConfig createDefault() {
        // Gson parses empty text to null, so the default is a blank TLiveConfig.
        String json = "";
        return parseLiveConfig(json);
    }

    @Override
    public TLiveConfig parseConfig(String rawJson) {
        return parseLiveConfig(rawJson);
    }
    private TLiveConfig parseLiveConfig(String json) {
        Gson gson = new Gson();
        TLiveConfig entity = gson.fromJson(json, new TypeToken<TLiveConfig>() {
        }.getType());
        if (entity == null) {
            entity = new TLiveConfig();
        }
        return entity;
    }
}
