package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.api.entity.company.TSearchCompany;
import com.lorvelia.api.entity.company.TSearchCompanyValue;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonPhpPostRequest;

import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The company finder's calls: the companies of a city (and town) by a sort type, through the app's company list
 * (model "company", action "Index", as base's {@code CompanyApi} asks for it, here without the discount list's
 * case and discount filters), and the companies whose name holds a keyword.
 */
public class FindCompanyApi {

    public void findCompanies(String uid, boolean paging, int page, int perPage, String cityName, String townId,
            String lng, String lat, int type, final ResponseCallback<List<TCompany>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("paging", String.valueOf(paging));
        map.put("page", String.valueOf(page));
        map.put("perPage", String.valueOf(perPage));
        map.put("uid", uid);
        map.put("cityName", cityName);
        map.put("townId", townId);
        map.put("longitude", lng);
        map.put("latitude", lat);
        map.put("type", String.valueOf(type));
        NetManager.newGroupManager().addRequest(new TCommonPhpPostRequest("Index", "company", map,
                new TypeToken<List<TCompany>>() {
                }.getType()), new netcallback.ResponseCallback<List<TCompany>>() {
                    @Override
                    public void onSuccess(List<TCompany> companies) {
                        TDataResult<List<TCompany>> result = new TDataResult<>();
                        result.setData(companies);
                        callback.onResponse(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onErrorResponse(DataResultRequest.requestError(error));
                    }
                }).execute();
    }

    /** The companies of the city whose name holds keyword, a page at a time. */
    public void searchCompanies(String cityName, boolean paging, int page, int perPage, String keyword,
            final ResponseCallback<List<TSearchCompanyValue>> callback) {
        DataResultRequest.post("company/search", params("cityName", cityName, "paging", String.valueOf(paging),
                "page", page, "perPage", perPage, "keyword", keyword), TSearchCompany.class,
                new ResponseCallback<TSearchCompany>() {
                    @Override
                    public void onResponse(TDataResult<TSearchCompany> answer) {
                        TDataResult<List<TSearchCompanyValue>> result = new TDataResult<>();
                        TSearchCompany found = answer == null ? null : answer.getData();
                        if (found != null && found.getCompany() != null) {
                            result.setData(found.getCompany().getValue());
                        }
                        callback.onResponse(result);
                    }

                    @Override
                    public void onCacheResponse(TDataResult<TSearchCompany> answer) {
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onErrorResponse(error);
                    }
                });
    }
}
