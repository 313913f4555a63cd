/*
 * Sends spending-record requests as POSTs. Create and update copy a TList's fields into a map
 * under the server's key names, and detail sends only the record id. Create adds platform 3 and no
 * id, while update adds the record id and no platform. Each method adds one request to the
 * context's NetManager and executes it, and the parsed result reaches the callback.
 */
package com.lorvelia.tally;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TallyProductApi {

    /**
     * 创建花销记录
     */
    public void createProduct(Context context, TList listBean, ResponseCallback<TList> callback) {
        // Keys match those that TallyData2.DataBean reads back, such as diaryBookId, category1 and
        // totalPrice; values go in exactly as the TList getters return them, null included.
        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("diaryBookId", listBean.getLiveId());
        dataMap.put("name", listBean.getName());
        dataMap.put("brand", listBean.getBrand());
        dataMap.put("spec", listBean.getSpec());
        dataMap.put("buyPlaceType", listBean.getBuyFromId());
        dataMap.put("buyPlaceId",listBean.getGetBuyFromSubId());
        dataMap.put("description", listBean.getRemark());
        dataMap.put("category1", listBean.getProductId());
        dataMap.put("category2", listBean.getSubProId());
        dataMap.put("totalPrice", listBean.getPrice());
        dataMap.put("platform", 3);
        dataMap.put("num", listBean.getListNum());
        // buyFrom is expected as "channel-place"; only the second part is sent as buyPlaceName,
        // e.g. "Shop-Mall" sends "Mall". Without a dash the key is left out; a later dash stays in
        // the name.
        if (!TextUtils.isEmpty(listBean.getBuyFrom())){
            String[] strArray = listBean.getBuyFrom().split("-", 2);
            if (strArray.length > 1) {
                dataMap.put("buyPlaceName", strArray[1]);
            }
        }

        // The response is parsed as a TList through a TypeToken, the same type that the detail
        // request passes as TList.class.
        NetManager.getContextManager(context)
                .addRequest(new TCommonJavaC2PostRequest<TList>(dataMap, "views/product/create",
                        new TypeToken<TList>() {
                        }.getType()), callback)
                .execute();
    }

    /**
     * 查看产品详情
     */
    public void getProductDetail(Context context, String id, ResponseCallback<TList> callback) {
        // Only the id is sent, and the response is parsed as a TList.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", id);
        NetManager.getContextManager(context)
                .addRequest(new TCommonJavaC2PostRequest<TList>(dataMap, "views/product/detail",
                        TList.class), callback)
                .execute();
    }

    /**
     * 更新花销记录
     */
    public void updateProduct(Context context, TList listBean, ResponseCallback<String> callback) {
        // Same mapping as createProduct plus the record id from getListId. No platform key is
        // sent, and the response body is read as a String.
        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("diaryBookId", listBean.getLiveId());
        dataMap.put("name", listBean.getName());
        dataMap.put("id", listBean.getListId());
        dataMap.put("brand", listBean.getBrand());
        dataMap.put("spec", listBean.getSpec());
        dataMap.put("buyPlaceType", listBean.getBuyFromId());
        dataMap.put("buyPlaceId", listBean.getGetBuyFromSubId());
        dataMap.put("description", listBean.getRemark());
        dataMap.put("category1", listBean.getProductId());
        dataMap.put("category2", listBean.getSubProId());
        dataMap.put("totalPrice", listBean.getPrice());
        dataMap.put("num", listBean.getListNum());
        // Same buyFrom split as in createProduct, so buyPlaceName is left out for a label without
        // a dash.
        if (!TextUtils.isEmpty(listBean.getBuyFrom())){
            String[] strArray = listBean.getBuyFrom().split("-", 2);
            if (strArray.length > 1) {
                dataMap.put("buyPlaceName", strArray[1]);
            }
        }

        NetManager.getContextManager(context)
                .addRequest(new TCommonJavaC2PostRequest<String>(dataMap, "views/product/update", String.class),
                        callback)
                .execute();
    }
}
