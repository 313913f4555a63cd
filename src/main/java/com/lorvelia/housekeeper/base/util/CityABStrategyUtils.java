/*
 * Fetches a set of city ids from a common config endpoint and answers whether a city is in it.
 * fetchCityConfig posts a fixed key as JSON, and a non-empty reply's "commonValue" string is
 * parsed as a nested JSON object whose "cityList" array fills the shared list. containsCity reads
 * that list, so it returns false for every city until a fetch succeeds.
 */
package com.lorvelia.housekeeper.base.util;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import common.ObjectUtils;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityABStrategyUtils {

    /**
     * Each successful fetch replaces the list with the ids it returns.
     */
    private static final ArrayList<Integer> cityIds = new ArrayList<Integer>();

    static void handleConfig(String response) {
        parseCityList(response);

    }

    private static void parseCityList(String response) {
        try {
            // E.g. {"commonValue":"{\"cityList\":[1,2]}"} yields [1, 2]; an unparseable reply
            // keeps the old ids, but a missing commonValue or cityList, or an inner parse failure,
            // leaves the list empty; non-numeric entries become 0.
            JSONObject jsonObject = new JSONObject(response);
            String commonValue = jsonObject.optString("commonValue");
            cityIds.clear();
            if (ObjectUtils.isNotEmpty(commonValue)){
                JSONObject jsonObject1 = new JSONObject(commonValue);
                JSONArray cityList = jsonObject1.optJSONArray("cityList");
                if (ObjectUtils.isNotEmpty(cityList)){
                    for (int i = 0; i < cityList.length(); i++) {
                        int cityId = cityList.optInt(i);
                        cityIds.add(cityId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void fetchCityConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("key", "t8t-dcp-comment:anonymousComment:cityConfig");
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest<String>(map, "css/app/commonConfig/getByKey", new TypeToken<String>() {
        }.getType()){
            // Sends the body as JSON instead of the request class's default media type.
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.newGroupManager().addRequest(request, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // An empty reply is skipped, and errors do nothing, so the previous ids stay in
                // place.
                if (ObjectUtils.isNotEmpty(response)) {
                    handleConfig(response);
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        }).execute();

    }

    public static boolean containsCity(int cityId) {
        // The int is boxed to Integer, so this is a value search through contains(Object), not an
        // index lookup.
        return cityIds.contains(cityId);
    }
}
