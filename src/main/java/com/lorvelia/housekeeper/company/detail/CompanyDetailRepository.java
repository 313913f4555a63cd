/*
 * Fetches the company-detail screen data from backend endpoints. Each load method fills a
 * parameter map and builds a Gson TypeToken for the expected response type. It wraps both in a
 * TCompanyJavaPostRequest, starts it in a new NetManager group, and forwards the result or the
 * error message to the caller's ResultCallback. No state is kept between calls, so the methods do
 * not depend on each other's order. loadHeader and loadRecommend turn a null result into a
 * failure, while loadFirstPager and loadLiveList pass it through.
 */
package com.lorvelia.housekeeper.company.detail;

import com.lorvelia.housekeeper.base.core.LocationManager2;

import android.text.TextUtils;

import company.data.ResultCallback;

import app.util.toast.TsdkLogger;

import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import location.LocationHelper;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyFirstPagerData;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHeader;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWithoutCooperationRecommend;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.Tianeye;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompanyDetailRepository {

    /**
     * 1)发送网络请求
     * 2)解析数据
     */
    public void loadFirstPager(int company_id, ResultCallback<TCompanyFirstPagerData> callback) {
        // The company id is the only request parameter for the first-page data.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("companyId", company_id);
        String url = "dcs/companyinfo/appDetail/v4/homePage";
        // The anonymous TypeToken subclass keeps the full generic type at runtime so the response
        // can be parsed into the target class. For loadLiveList this is what keeps the element
        // type of ArrayList<LiveItem>.
        Type type = new TypeToken<TCompanyFirstPagerData>() {
        }.getType();
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, url, type);
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TCompanyFirstPagerData>() {
            @Override
            public void onSuccess(TCompanyFirstPagerData result) {
                // The result goes to the caller unchanged, even if it is null, so the callback
                // must handle a null body.
                callback.onSuccess(result);

            }

            @Override
            public void onError(ApiError apiError) {
                // Errors here and in loadLiveList are logged with a "company>" prefix before being
                // forwarded; loadHeader and loadRecommend forward without logging.
                TsdkLogger.error("company>" + apiError.getMessage());
                callback.onFail(apiError.getMessage());
            }
        }).start();
    }

    public void loadHeader(int company_id, ResultCallback<TCompanyHeader> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("companyId", company_id);
        String source;
        // source is 1 when the previous page id contains "TDecorationTabFragment" and 0 otherwise.
        // TextUtils.isEmpty also treats a null id as empty, which gives 0.
        if (!TextUtils.isEmpty(Tianeye.getPageRoot().getPreviousPageNode().getPageId())
                && Tianeye.getPageRoot().getPreviousPageNode().getPageId().contains("TDecorationTabFragment")
        ) {
            source = "1";
        } else {
            source = "0";
        }
        // The flag is kept as a string above and turned into an Integer here, so the request
        // carries a number.
        params.put("source", Integer.valueOf(source));
        String url = "dcs/companyinfo/appDetail/v4/head";
        Type type = new TypeToken<TCompanyHeader>() {
        }.getType();
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, url, type);
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TCompanyHeader>() {
            @Override
            public void onSuccess(TCompanyHeader result) {
                // A null header is reported as a failure with a fixed message instead of reaching
                // onSuccess.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail("加载数据失败");
                }

            }

            @Override
            public void onError(ApiError apiError) {
                callback.onFail(apiError.getMessage());
            }
        }).start();
    }

    public void loadLiveList(int company_id, ResultCallback<ArrayList<TCompanyDetailHead.LiveItem>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("companyId", company_id);
        String url = "dcs/companyInfo/getCompanyLive";
        // The list type needs the TypeToken so that each element is parsed as LiveItem.
        Type type = new TypeToken<ArrayList<TCompanyDetailHead.LiveItem>>() {
        }.getType();
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, url, type);
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<ArrayList<TCompanyDetailHead.LiveItem>>() {
            @Override
            public void onSuccess(ArrayList<TCompanyDetailHead.LiveItem> result) {
                callback.onSuccess(result);

            }

            @Override
            public void onError(ApiError apiError) {
                TsdkLogger.error("company>" + apiError.getMessage());
                callback.onFail(apiError.getMessage());
            }
        }).start();
    }

    public void loadRecommend(ResultCallback<TDetailWithoutCooperationRecommend> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the first page is requested, with a fixed page size of 8. platform and sortType are
        // also constants.
        params.put("page", 1);
        params.put("size", 8);
        params.put("platform", 1);
        // cityId comes from the shared public parameter map. If that map has no entry, null is put
        // into the request.
        params.put("cityId", CommonParams.getPublicParams().get("cityId"));
        TLocation cacheLct = LocationManager2.getInstance()
                .getLocator(TBaseModuleApplication.getContext())
                .getLastLocation();
        // With no cached location, latitude and longitude are sent as the string "0"; otherwise
        // the location's getter values are sent.
        params.put("latitude", (cacheLct == null) ? "0" : cacheLct.getLatitude());
        params.put("longitude", (cacheLct == null) ? "0" : cacheLct.getLongitude());
        params.put("sortType", "8");
        Type type = new TypeToken<TDetailWithoutCooperationRecommend>() {
        }.getType();
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "dcs/companyInfo/nonCooperativeCompanyInfo", type);
        NetManager.newGroupManager().addRequest(request,
                new ResponseCallback<TDetailWithoutCooperationRecommend>() {
                    @Override
                    public void onSuccess(TDetailWithoutCooperationRecommend result) {
                        // As in loadHeader, a null body becomes onFail with the same fixed
                        // message.
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail("加载数据失败");
                        }

                    }

                    @Override
                    public void onError(ApiError apiError) {
                        callback.onFail(apiError.getMessage());
                    }
                }).start();
    }
}
