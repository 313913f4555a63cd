/*
 * Builds the parameter map for a point-of-interest search and sends it as a POST to
 * eas/sale/search. The response is parsed as a list of TPoiResult and passed to the caller's
 * callback. The keyword and coordinates are added only when usable, while city and paging values
 * are always sent.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * poi搜索
 */
public class PoiSearchRequest {

    /**
     * 请求poi搜索结果
     */
    public static void searchPoi(Context context,
                                 int pageIndex, int pageSize, String keyword,
                                 String cityName,
                                 String location_longitude,
                                 String location_latitude,
                                 ResponseCallback<List<TPoiResult>> requestCallback) {
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }

        try {
            // Coordinates are added only when both strings parse and both values are positive, so
            // a latitude of "-33.8" drops the pair. A parse failure is swallowed and the request
            // goes out without coordinates.
            if (!TextUtils.isEmpty(location_longitude)
                    && !TextUtils.isEmpty(location_latitude)) {
                float latitude = Float.parseFloat(location_latitude);
                float longitude = Float.parseFloat(location_longitude);
                if (latitude > 0 && longitude > 0) {
                    map.put("longitude", longitude);
                    map.put("latitude", latitude);
                }
            }
        } catch (Exception ignored) {
        }

        map.put("cityId", CityUtils2.getCityId2(cityName));
        map.put("cityName", cityName);
        // page is sent as a string, while perPage stays an int.
        map.put("page", String.valueOf(pageIndex));
        map.put("perPage", pageSize);
        // The anonymous TypeToken subclass keeps the generic List<TPoiResult> type so the response
        // can be parsed into it.
        Type type = new TypeToken<List<TPoiResult>>() {
        }.getType();
        TCommonJavaPostRequest<List<TPoiResult>> request = new TCommonJavaPostRequest<>(map, "eas/sale/search", type);
        NetManager.getContextManager(context).prepare(request, requestCallback).send();
    }
}
