/*
 * Loads app configuration: a city list parsed from a bundled asset, plus network fetches of town
 * data, district data and static JSON config files. The asset loader is static, runs synchronously
 * and returns the list directly. The other methods queue a request on NetManager and deliver the
 * raw response text to a callback. Static config files come from the host in the
 * "supreme.host.static" system property, with a millisecond timestamp and the caller's version
 * attached by buildVersionParams. Some methods use the caller's Context for the request manager,
 * others the module application.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigApi {
    /**
     * Reads on the calling thread and returns null when the asset cannot be opened or read, so
     * callers must handle a null list.
     */
    public static List<TCity> loadCityList(Context context) {
        try {

            InputStream inputStream = context.getAssets().open("TCity.txt");
            // 先收集全部字节再解码，避免多字节字符被分块截断
            ByteArrayOutputStream string = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            while (true) {
                int read = 0;
                read = inputStream.read(bytes);
                if (read == -1) {
                    break;
                }
                string.write(bytes, 0, read);
            }
            inputStream.close();
            // toString() decodes with the platform default charset, so the asset must be stored in
            // that encoding, which is UTF-8 on Android.
            String s = string.toString();
            Type type = new TypeToken<List<TCity>>() {
            }.getType();
            // The TypeToken keeps the generic List<TCity> type, so Gson builds TCity objects
            // rather than maps.
            List<TCity> cityList = new Gson().fromJson(s, type);
            return cityList;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pairs the caller's version with "v", the millisecond count as text, so each static-file
     * request differs per call. For example, timestamp 1234 and version "5" give v="1234" and
     * version="5".
     */
    private Map<String, Object> buildVersionParams(String version, long timestamp) {
        Map<String, Object> params = new HashMap<>();
        params.put("v", String.valueOf(timestamp));
        params.put("version", version);
        return params;
    }

    public void loadConfig(netcallback.ResponseCallback<String> callback) {

    }

    public void getTownList(netcallback.ResponseCallback<String> callback) {

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> querys = new HashMap<>();
        // The filter is sent as a nested map under "searchDTO". With page "1" and size "500", only
        // the first 500 matching towns are requested.
        querys.put("isCity", "1");
        params.put("page", "1");
        params.put("searchDTO", querys);
        params.put("size", "500");

        NetManager.getContextManager(TBaseModuleApplication.getTApplication()).addRequest(new TCommonJavaPostRequest(params, "v2/town/get", String.class), callback).execute();


    }

    /**
     * The standard province / city / town tree that LocalDistrictConfig caches.
     */
    public void requestDistrictData(netcallback.ResponseCallback<String> callback) {
        // Posts an empty parameter map, so the tree is requested with no filter.
        NetManager.getContextManager(TBaseModuleApplication.getTApplication()).addRequest(new TCommonJavaPostRequest(new HashMap<String, Object>(), "v2/standardDistrict/getTree", String.class), callback).execute();
    }

    public void getCommonTagConfig(Context context, String v, netcallback.ResponseCallback<String> callback) {

        Map<String, Object> params = buildVersionParams(v, System.currentTimeMillis());

        TCommonPhpGetRequest request = new TCommonPhpGetRequest(System.getProperty("supreme.host.static", "https://static.example") + "/gb_js/app/app_CommonTag.json", params, String.class);
        NetManager.getContextManager(context).addRequest(request, callback).execute();
    }

    public void getItemConfig(String v, netcallback.ResponseCallback<String> callback) {

        Map<String, Object> params = buildVersionParams(v, System.currentTimeMillis());

        // TypeToken<String> resolves to the same String type the sibling methods pass as
        // String.class. This method uses the application context rather than a caller's Context.
        TCommonPhpGetRequest request = new TCommonPhpGetRequest(System.getProperty("supreme.host.static", "https://static.example") + "/gb_js/app/app_CommonItemconfig.json", params, new TypeToken<String>() {
        }.getType());
        NetManager.getContextManager(TBaseModuleApplication.getTApplication()).addRequest(request, callback).execute();
    }

    public void getLiveConfig(Context context, String v, netcallback.ResponseCallback<String> callback) {

        Map<String, Object> params = buildVersionParams(v, System.currentTimeMillis());

        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest(System.getProperty("supreme.host.static", "https://static.example") + "/gb_js/app/app_LiveConfig.json", params, String.class), callback).execute();

    }


}
