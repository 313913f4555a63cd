/*
 * Supplies the item config. Its raw JSON is cached under one ConfigPrefs key, its version sits
 * under versionKey in the base_config store, and its fallback comes from the itemconfig.txt asset.
 * Cached text and default text go through the same Gson parse, which never returns null.
 */
package com.lorvelia.housekeeper.base.util.globalconfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.config.TItemConfigEntity;
import com.lorvelia.housekeeper.base.api.ConfigApi;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class ItemConfigStore extends BaseGlobalConfig<TItemConfigEntity> {
    public static String versionKey = "version_item";
    public static String itemConfigUrl ="https://static.config.example/gb_js/app/app_CommonItemconfig.json";

    @Override
    protected String getCachedConfig() {
        return ConfigPrefs.getInstance().getString("base_config_itemConfig");
    }

    @Override
    public void fetchRemote(String url, final FetchCallback callback) {
        ConfigApi configApi = new ConfigApi();
        configApi.getItemConfig(url, new ResponseCallback<String>() {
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
        return getPrefs().getString(versionKey);
    }

    @Override
    public void saveVersion(String serverVersion) {
        getPrefs().putString(versionKey, serverVersion);
    }

    @Override
    protected void cacheConfig(String rawJson) {
        ConfigPrefs.getInstance().putString("base_config_itemConfig", rawJson);
    }

    @Override
    public TItemConfigEntity createDefault() {
        // readAsset returns null on an I/O error, and that parses to an empty entity.
        String json = readAsset("itemconfig.txt");
        return parseItemConfig(json);
    }

    @Override
    public TItemConfigEntity parseConfig(String rawJson) {
        return parseItemConfig(rawJson);
    }
    private TItemConfigEntity parseItemConfig(String json) {
        Gson gson = new Gson();
        TItemConfigEntity entity = gson.fromJson(json, new TypeToken<TItemConfigEntity>() {
        }.getType());
        // Gson yields null for null or empty input, so a fresh entity is returned instead.
        if (entity == null) {
            entity = new TItemConfigEntity();
        }
        return entity;
    }
}
