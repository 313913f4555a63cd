/*
 * Requests one page of the current user's order records. The user id from the TMoneyInfo singleton
 * is sent both at the top level and inside the search map. The search map also carries status 1
 * and the shared user type code. Each page holds 30 records, sorted newest first.
 */
package com.lorvelia.housekeeper.money.api;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.bean.TBillFilterBeanParams;
import com.lorvelia.housekeeper.money.bean.TBillItemBean;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBillApi {

    /**
     * 查询用户的所有订单记录
     */
    public void getBillList(Context context, int page, TBillFilterBeanParams params, ResponseCallback<TBillItemBean> callback) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("yzId", TMoneyInfo.getInstance().getUserId());
        maps.put("page", page);
        // The fixed keys are put into the map that getSearchParams returns, replacing any filter
        // entries with the same names.
        Map<String, Object> searchParams = params.getSearchParams();
        searchParams.put("userId", TMoneyInfo.getInstance().getUserId());
        searchParams.put("status", 1);
        searchParams.put("userTypeCode", TMoneyApi.userTypeCode);
        maps.put("search", searchParams);
        maps.put("size", 30);
        List<String> sort = new ArrayList<>();
        sort.add("createTime_desc");
        maps.put("sort", sort);
        TCommonJavaPostRequest<TBillItemBean> request = new TCommonJavaPostRequest<TBillItemBean>(maps,
                "acc/record/order/queryAll", TBillItemBean.class);
        NetManager.getContextManager(context).prepare(request, callback).ensureConfig();
    }
}
