/*
 * Wraps three tally requests: create one list item, fetch the list, and delete items by id. Each
 * builds an optional parameter map and posts it through NetManager with a path and the expected
 * response class. The parsed result is handed to the caller's ResponseCallback.
 */
package com.lorvelia.tally.list;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;
import com.lorvelia.tally.TallyData2;
import com.lorvelia.api.entity.list.TList;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TallyApi {

    //添加装修清单添加接口
    void createList(Context context, TList tList, ResponseCallback<TList> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("name", tList.getName());            //商品名称
        params.put("brand", tList.getBrand());          //品牌
        params.put("spec", tList.getSpec());          //规格
        params.put("buyPlaceType", tList.getBuyFromId());       //购买途径
        params.put("buyPlaceId", tList.getGetBuyFromSubId());     //(子)购买途径
        params.put("description", tList.getRemark());    //备注
        params.put("category1", tList.getProductId());        //商品类别一级
        params.put("category2", tList.getSubProId());        //商品类别二级
        params.put("totalPrice", tList.getPrice());          //总价
        params.put("num", tList.getListNum());               //数量
        // platform is always sent as 3, whatever the list item holds.
        params.put("platform", 3);               //平台

        if (!TextUtils.isEmpty(tList.getBuyFrom())) {
            // The split limit of 2 keeps everything after the first dash, so "a-b-c" gives "b-c"
            // as buyPlaceName. Text without a dash sends no buyPlaceName, and neither does a null
            // or empty buyFrom.
            String buyFromType[] = tList.getBuyFrom().split("-", 2);
            if (buyFromType.length > 1) {
                params.put("buyPlaceName", buyFromType[1]);    //购买途径 名称
            }
        }

        NetManager.getContextManager(context)
                .send(new TCommonJavaC2PostRequest(params,
                        "views/tally/create",
                        TList.class),
                        callback
                )
                .execute();
    }


    //获取清单列表数据
    public void fetchTallyList(Context context, ResponseCallback<TallyData2> tallyDataResponseCallback) {

        // A null parameter map is passed, and the response is parsed as TallyData2.
        NetManager.getContextManager(context).send(new TCommonJavaC2PostRequest(null,
                        "views/tally/list",
                        TallyData2.class),
                tallyDataResponseCallback
        )
                .execute();
    }

    //删除清单商品
    public void deleteProducts(Context context,
                    ResponseCallback<String> tallyDataResponseCallback, String... ids) {

        Map<String, Object> params = new HashMap<>();
        // The varargs ids go in as one array under idList; calling with no ids sends an empty
        // array.
        params.put("idList", ids);
        NetManager.getContextManager(context).send(new TCommonJavaC2PostRequest(params,
                        "views/product/deleteForUser",
                        String.class),
                tallyDataResponseCallback
        )
                .execute();
    }


}
