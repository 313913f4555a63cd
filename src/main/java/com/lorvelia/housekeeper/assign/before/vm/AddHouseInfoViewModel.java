/*
 * Loads the lists and search results behind the add-house-info screen and publishes them through
 * public LiveData fields. loadHouseIds and loadAreaTabs each post an empty-body request and
 * replace their list on success, leaving it unchanged on error. searchHouseType builds a query for
 * either the similar (common) search or the main paged search and sends it through HouseApi. It
 * wraps each outcome in a TDataWrapper: status 2 carries a list or null, and status 1 carries an
 * error message. houseTypeCurrentPage ties main-search replies to the latest requested page.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.api.HouseApi;
import com.lorvelia.housekeeper.assign.entity.AreaTag;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHouseInfoViewModel extends ViewModel {
    public MutableLiveData<List<HouseId>> houseIdsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AreaTag>> areaTagLiveData = new MutableLiveData<>();
    public MutableLiveData<TDataWrapper<List<THousePic>>> searchHouseTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<TDataWrapper<List<THousePic>>> similarSearchHouseTypeLiveData = new MutableLiveData<>();


    /**
     * This holds the page of the most recent main search. It is set when the request is sent and
     * compared with the page echoed in each reply.
     */
    private int houseTypeCurrentPage = 1;

    /**
     * This returns null until loadAreaTabs has succeeded at least once.
     */
    public List<AreaTag> getAreaTags() {
        return areaTagLiveData.getValue();
    }

    public List<HouseId> getHouseIds() {
        return houseIdsLiveData.getValue();
    }

    /**
     * 获取户型列表
     */
    public void loadHouseIds() {
        HashMap<String, Object> ps = new HashMap<>();
        NetManager.newGroupManager().addPageRequest(new TCommonJavaC1PostRequest(ps, "tls/home/house/config", new TypeToken<List<HouseId>>() {
        }.getType()), new ApiCallback<List<HouseId>>() {
            @Override
            public void onSuccess(List<HouseId> result, int pageNo) {
                // addPageRequest also supplies a page number, which is ignored here; the whole
                // list replaces the previous value.
                houseIdsLiveData.setValue(result);
            }


            @Override
            public void onError(ApiError apiError) {

            }
        }).start();
    }

    /**
     * 获取区域列表
     */
    public void loadAreaTabs() {
        HashMap<String, Object> ps = new HashMap<>();
        NetManager.newGroupManager().addPageRequest(new TCommonJavaC1PostRequest(ps, "tls/app/aiDesignImDialog/areaConfig ", new TypeToken<List<AreaTag>>() {

        }.getType()), new ApiCallback<List<AreaTag>>() {
            @Override
            public void onSuccess(List<AreaTag> result, int pageNo) {
                areaTagLiveData.setValue(result);
            }

            @Override
            public void onError(ApiError apiError) {

            }
        }).start();
    }

    public void searchHouseType(boolean isSimilar, int page, int pageSize, String key, String cityID, List<Integer> areaValues, String structureTxt) {
        // The room-count label is mapped to a digit first; a label such as 全部 passes through
        // unchanged.
        String structure = getStructure(structureTxt);
        Map<String, Object> paramsV3 = new HashMap();
        paramsV3.put("wd", key);
        paramsV3.put("city", cityID);
        int perPage = pageSize;
        // isSimilar picks both the endpoint and, further down, the transport: commonSearch goes
        // through postJavaRequest and search goes through postPhpRequest.
        String url = isSimilar ? "/app/v2/housetype/commonSearch" : "/app/v2/housetype/search";
        // The query string repeats the map values; cityID is inserted as given and key is URL
        // encoded.
        url = url + "?city=" + cityID + "&wd=" + Uri.encode(key) + "&page=" + page + "&perPage=" + perPage;
        // 全部 means no structure filter, so only a specific room count is added to both the map and
        // the query string. For example, 二居 becomes structure=2.
        if (!structure.equals("全部")) {
            paramsV3.put("structure", structure);
            url = url + "&structure=" + structure;
        }

        // When areaValues is given, it must hold at least two entries: the lower and upper
        // building area. These go only into the map, not into the URL.
        if (areaValues != null) {
            paramsV3.put("building_area[0]", areaValues.get(0));
            paramsV3.put("building_area[1]", areaValues.get(1));
        }
        if (isSimilar) {
            //如果请求关联，取消分页的功能
            if (page > 1) return;
            // Similar results are fetched for page 1 only, with a fixed page size of 10 instead of
            // pageSize.
            HouseApi.postJavaRequest(paramsV3, url, page, 10, new ResponseCallback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> map) {
                    try {
                        // In this reply, count and items sit at the top level of the result
                        // object. A zero or missing count posts status 2 with a null list, marking
                        // the end of data.
                        JSONObject jsonObject = new JSONObject(map.get("result").toString());
                        int count = jsonObject.optInt("count");
                        if (count <= 0) {
                            similarSearchHouseTypeLiveData.setValue(new TDataWrapper<>(2, null));
                        } else {
                            try {
                                List<THousePic> list = new Gson().fromJson(jsonObject.optString("items"), new TypeToken<List<THousePic>>() {
                                }.getType());
                                similarSearchHouseTypeLiveData.setValue(new TDataWrapper<>(2, list));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        // A JSON parse failure posts status 1 with the exception text, the same
                        // status used for network errors.
                        similarSearchHouseTypeLiveData.setValue(new TDataWrapper<>(1, e.toString()));
                    }


                }

                @Override
                public void onError(ApiError apiError) {
                    similarSearchHouseTypeLiveData.setValue(new TDataWrapper<>(1, apiError.getMessage()));
                }
            });
        } else {
            // The page is recorded before the request goes out. If page 3 and then page 4 are
            // requested before page 3 answers, the page-3 reply compares 4 with 3 and is dropped.
            this.houseTypeCurrentPage = page;
            HouseApi.postPhpRequest(paramsV3, url, page, perPage, new ResponseCallback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> map) {

                    try {

                        if (houseTypeCurrentPage != Integer.parseInt(map.get("page").toString())) {
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(map.get("result").toString());
                        // Here count and items are nested under a data object, and a missing data
                        // object counts as zero results.
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        int count = jsonObject1 == null ? 0 : jsonObject1.optInt("count");
                        if (count <= 0) {
                            //加载到末尾
                            searchHouseTypeLiveData.setValue(new TDataWrapper<>(2, null));
                        } else {
                            try {
                                List<THousePic> list = new Gson().fromJson(jsonObject1.optString("items"), new TypeToken<List<THousePic>>() {
                                }.getType());
                                searchHouseTypeLiveData.setValue(new TDataWrapper<>(2, list));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Unlike the similar branch, a Gson failure here posts status 2
                                // with the exception text in place of the list.
                                searchHouseTypeLiveData.setValue(new TDataWrapper<>(2, e.toString()));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        searchHouseTypeLiveData.setValue(new TDataWrapper<>(1, e.toString()));
                    }


                }

                @Override
                public void onError(ApiError apiError) {
                    searchHouseTypeLiveData.setValue(new TDataWrapper<>(1, apiError.getMessage()));

                }
            });
        }

    }

    /**
     * Maps the labels 一居, 二居, 三居 and 四居及以上 to 1, 2, 3 and 4; any other text is returned as is. The
     * label must not be null, because the first equals call is made on it.
     */
    private String getStructure(String structure) {
        if (structure.equals("一居")) {
            structure = "1";
        } else if (structure.equals("二居")) {
            structure = "2";
        } else if (structure.equals("三居")) {
            structure = "3";
        } else if (structure.equals("四居及以上")) {
            structure = "4";
        }
        return structure;
    }
}
