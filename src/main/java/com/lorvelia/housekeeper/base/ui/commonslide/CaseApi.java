/*
 * Sends two POST requests through NetManager's group manager, each built as a
 * TCommonJavaC2PostRequest from a parameter map, a relative path and a Gson TypeToken that tells
 * it how to parse the reply. fetchCaseGalleryList asks for gallery entries filtered by case and by
 * tag strings, and fetchPicIds asks for integer ids while listing the business objects to leave
 * out. Results are handed to the ApiCallback passed in, and the two methods share no state.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TCaseGalleryListBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseApi {

    public static void fetchCaseGalleryList(int page, int caseId,
                                            int caseSource, String budgetTag, String styleTag, String houseTag, String areaTag, ApiCallback<List<TCaseGalleryListBean>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size sent is always 1, so callers move through entries by changing page, not
        // size.
        params.put("size", 1);
        params.put("caseId", caseId);
        params.put("caseSource", caseSource);
        params.put("budgetTag", budgetTag);
        params.put("styleTag", styleTag);
        params.put("houseTag", houseTag);
        params.put("areaTag", areaTag);
        NetManager.newGroupManager().addRequest(
                new TCommonJavaC2PostRequest<>(
                        params,
                        "css/get/gallery/list",
                        new TypeToken<List<TCaseGalleryListBean>>(){}.getType()
                ),
                callback
        ).execute();
    }

    public static void fetchPicIds(int bizId,int ignoreBizid,ApiCallback<List<Integer>> callback){
        //eas/xiaoguotu/app/clientQueryPicListWithFlow

        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("bizId",bizId);
        params.put("bizType","b0001");

        // The bizId being asked about is itself placed in the exclusion list, and ignoreBizid is
        // added as a second entry only when positive; e.g. fetchPicIds(42, 0, cb) excludes just
        // 42, while fetchPicIds(42, 7, cb) excludes 42 and 7.
        List<Map<String, Object>> excludedBizObjList = new ArrayList<>();
        Map excludedBizObj1 = new HashMap();
        excludedBizObj1.put("bizId",bizId);
        excludedBizObj1.put("bizType","b0001");

        excludedBizObjList.add(excludedBizObj1);

        if(ignoreBizid > 0){
            Map excludedBizObj2 = new HashMap();
            excludedBizObj2.put("bizId",ignoreBizid);
            excludedBizObj2.put("bizType","b0001");
            excludedBizObjList.add(excludedBizObj2);
        }


        params.put("excludedBizObj", excludedBizObjList);

        NetManager.newGroupManager().addRequest(
                new TCommonJavaC2PostRequest<>(
                        params,
                        "eas/xiaoguotu/app/clientQueryPicListWithFlow",
                        new TypeToken<List<Integer>>(){}.getType()
                ),
                callback
        ).execute();
    }

}
