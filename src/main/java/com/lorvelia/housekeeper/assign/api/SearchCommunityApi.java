/*
 * Searches communities by name through the open-gateway housetype endpoint and returns a parsed
 * List<Community>. The name and city go both into the path's query and into the parameter map. The
 * two methods differ only in where the query's city comes from: CityStore.cityId in
 * searchCommunity, and the cityId argument in searchCommunityByCity. Every outcome, including
 * network errors, reaches the caller through onSuccess. The value is a list only when "data.count"
 * is positive and "items" parses.
 */
package com.lorvelia.housekeeper.assign.api;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.before.CityStore;
import com.lorvelia.housekeeper.assign.entity.Community;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCommunityApi {
    public static void searchCommunity(String name, String cityId, int page, int pageSize, ResponseCallback<List<Community>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("wd", name);
        params.put("city", cityId);
        // name is percent-encoded into the query. page and pageSize are not sent.
        NetManager.newGroupManager().newCall(new TCommonJavaC1PostRequest(params, "/app/v2/housetype/community?" + "city=" + CityStore.cityId + "&" + "wd=" + Uri.encode(name), String.class) {
            @Override
            public String getHost() {
                return System.getProperty("supreme.host.opengateway", "https://open-gateway.example");
            }
        }, new ResponseCallback() {

            @Override
            public void onSuccess(Object result) {
                Log.i("osmd", result.toString());
                try {
                    JSONObject o = new JSONObject(result.toString());
                    // A missing or non-object "data" field yields null rather than an error.
                    JSONObject data = o.optJSONObject("data");
                    if(data == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    // optInt gives 0 for a missing or non-numeric count, so for example
                    // {"data":{"count":0}} ends as onSuccess(null) without reading items.
                    int count = data.optInt("count");
                    if (count > 0) {
                        try{
                            // The items array is read as a string and parsed by Gson into
                            // Community objects. A parse failure is caught below and also reported
                            // as null.
                            List<Community> list = new Gson().fromJson(data.optString("items"), new TypeToken<List<Community>>() {}.getType());
                            callback.onSuccess(list);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onSuccess(null);
                        }

                    } else {
                        callback.onSuccess(null);
                    }

                } catch (JSONException e) {
                    // Reached when the whole response is not valid JSON. It is still reported as a
                    // null success.
                    e.printStackTrace();
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(ApiError error) {
                Log.i("osmd", error.getMessage());
                // Network errors become onSuccess(null), so callers of these methods need only
                // check for null and never get onError.
                callback.onSuccess(null);
            }
        }).execute();
    }

    public static void searchCommunityByCity(String name, String cityId, int page, int pageSize, ResponseCallback<List<Community>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("wd", name);
        params.put("city", cityId);
        // Here the city in both the query and the parameter map comes from the cityId argument.
        // Parsing and error handling are the same as in searchCommunity.
        NetManager.newGroupManager().newCall(new TCommonJavaC1PostRequest(params, "/app/v2/housetype/community?" + "city=" + cityId + "&" + "wd=" + Uri.encode(name), String.class) {
            @Override
            public String getHost() {
                return System.getProperty("supreme.host.opengateway", "https://open-gateway.example");
            }
        }, new ResponseCallback() {

            @Override
            public void onSuccess(Object result) {
                Log.i("osmd", result.toString());
                try {
                    JSONObject o = new JSONObject(result.toString());
                    JSONObject data = o.optJSONObject("data");
                    if(data == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    int count = data.optInt("count");
                    if (count > 0) {
                        try{
                            List<Community> list = new Gson().fromJson(data.optString("items"), new TypeToken<List<Community>>() {}.getType());
                            callback.onSuccess(list);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onSuccess(null);
                        }

                    } else {
                        callback.onSuccess(null);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(ApiError error) {
                Log.i("osmd", error.getMessage());
                // As above, a failure is reported as a null success, not through onError.
                callback.onSuccess(null);
            }
        }).execute();
    }
}
