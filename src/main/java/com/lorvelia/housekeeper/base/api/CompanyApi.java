/*
 * Builds the filter and paging parameters for the decoration-company list and posts them to action
 * "Index" on model "company". The response is parsed into a list of TCompany and handed to the
 * callback.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * 装饰公司列表请求
 */
public class CompanyApi {


    /**
     * Boolean and int inputs are sent as strings: paging=true becomes "true", and page 2 becomes
     * "2". String filters are sent as given, including null. prePageNum goes out as perPage and
     * level as type. withCase and discount are fixed at "1" whatever the arguments.
     */
    public void listCompanies(
            Context context, String uid, boolean paging, int page, int prePageNum, String cityName, String townId,
            String lng, String lat, int level,
            String designStyle, String price, String companyType,
            ResponseCallback<List<TCompany>> callback
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("paging",String.valueOf(paging)); //是否分页
        map.put("page",String.valueOf(page)); // 页码
        map.put("perPage",String.valueOf(prePageNum)); // 每页数量
        map.put("uid",uid); // 用户id
        map.put("cityName",cityName); // 城市名
        map.put("townId",townId); // 区 id
        map.put("longitude",lng); // 经度
        map.put("latitude", lat); // 纬度
        map.put("type",String.valueOf(level)); // 类型
        map.put("withCase", "1"); // 有装修案例
        map.put("comStyle", designStyle); //设计风格id
        map.put("price", price); // 预算id
        map.put("comType", companyType); // 公司类型id
        map.put("discount", "1"); //可打折

        NetManager.getContextManager(context).addRequest(new TCommonPhpPostRequest<>(
                "Index", "company", map, new TypeToken<List<TCompany>>(){}.getType()
        ),callback).start();
    }

}
