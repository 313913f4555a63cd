/*
 * Wraps the company detail page's server calls. Each method builds a parameter map, pairs it with
 * an endpoint path and a Gson TypeToken in a TCompanyJavaPostRequest, and runs it through a new
 * NetManager group manager. Results go to the caller's ResultCallback or ResponseCallback, and
 * several methods also log errors with a company> prefix before calling onFail with the message.
 * The class holds no fields, so the static and instance methods share no state and one instance
 * can serve any number of calls. fetchCompanyDetail chains into attachDiscounts, so its caller
 * gets one detail object with the discount list already attached.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import android.text.TextUtils;

import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import company.data.ResultCallback;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.company.decoration.entity.DetailMarqueeItem;
import com.lorvelia.housekeeper.company.entity.ShowCommentButton;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCountdownAD;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyDetail;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailCalculateUtil;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailRecommendCompany;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailRecommendCompanyItem;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.Tianeye;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyDetailApi {

    /**
     * 根据公司的id，查询到公司关键词及数量
     *
     * @param companyId 公司id
     */
    public static void fetchCommentKeywordsByComId(String companyId, int commentType, ResultCallback<TAiKeywordAndNumList> callback) {
        // The map entries become the request parameters, so each key must match what the endpoint
        // expects: this endpoint takes the company id as comId, while several others here use
        // companyId or decId.
        Map<String, Object> params = new HashMap<>();
        params.put("comId", companyId);
        // queryDataRange is the constant 1, the same as in fetchCommentKeywords; this variant also
        // sends commentType and takes the id as a String.
        params.put("queryDataRange", 1);
        params.put("commentType", commentType);

        // The anonymous TypeToken subclass keeps the full generic result type at runtime, which a
        // plain Class cannot do under erasure, so the response can be parsed into
        // TAiKeywordAndNumList; each method below builds one in the same way for its own result
        // type.
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "comment/min/commentKeyword/listWithNumByComId",
                new TypeToken<TAiKeywordAndNumList>() {
                }.getType());
        // Every call creates its own group manager, so requests made through this class are not
        // grouped with one another; execute() sends the request.
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TAiKeywordAndNumList>() {
            @Override
            public void onSuccess(TAiKeywordAndNumList result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                // Only the message reaches the caller; the ApiError object is dropped and, unlike
                // fetchCommentKeywords, nothing is logged.
                callback.onFail(error.getMessage());
            }
        }).execute();
    }


    /**
     * 根据公司的id，获取优惠活动
     *
     * @param companyId 公司id
     */
    public static void fetchDiscountActivities(int companyId, ResponseCallback<List<TDetailDiscount.Discount>> callback) {
        Map<String, Object> params = new HashMap<>();
        // accountId is added only for a logged-in user, so a guest request carries companyId
        // alone.
        if (ModuleLoginUserManager.getInstance().isLogined()) {
            params.put("accountId", ModuleLoginUserManager.getInstance().getUnNullUser().getAccountId());
        }
        params.put("companyId", companyId);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "views/companyActivity/getDiscountAndCompanyActivity",
                new TypeToken<List<TDetailDiscount.Discount>>() {
                }.getType());
        // The caller's ResponseCallback is passed straight through, so it receives the raw
        // ApiError on failure rather than a message string.
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    //业主评价标签
    public static void fetchTabDetails(int companyId, List<String> tabNames, ResponseCallback<List<ComLabel>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The whole list is put under one key; an empty list is still sent.
        params.put("tabNames", tabNames);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/companyInfo/queryTabDetails",
                new TypeToken<List<ComLabel>>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    public static void fetchCommentButton(int companyId, ResponseCallback<ShowCommentButton> callback) {
        // With no logged-in user the method returns before building a request and never calls the
        // callback, so a caller must not wait for a result in that case; this check uses
        // TUserManager, not the ModuleLoginUserManager used for accountId elsewhere in this class.
        if (!TUserManager.getInstance().isLogined()) return;
        Map<String, Object> params = new HashMap<>();
        // The company id goes under decId, together with the logged-in user's phoneId and userId.
        params.put("decId", companyId);
        params.put("phoneId", TUserManager.getInstance().getUnNullUser().getPhoneId());
        params.put("userId", TUserManager.getInstance().getUnNullUser().getUserId());
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/comment/commentDisplay",
                new TypeToken<ShowCommentButton>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<ShowCommentButton>() {
            @Override
            public void onSuccess(ShowCommentButton result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {

            }
        }).execute();
    }


    /**
     * 根据公司的id，查询到公司关键词及数量
     *
     * @param companyId 公司的id
     */
    public void fetchCommentKeywords(int companyId, ResultCallback<TAiKeywordAndNumList> callback) {
        // Same endpoint and fixed queryDataRange as fetchCommentKeywordsByComId, but with an int
        // id, no commentType, and logging on failure.
        Map<String, Object> params = new HashMap<>();
        params.put("comId", companyId);
        params.put("queryDataRange", 1);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "comment/min/commentKeyword/listWithNumByComId",
                new TypeToken<TAiKeywordAndNumList>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TAiKeywordAndNumList>() {
            @Override
            public void onSuccess(TAiKeywordAndNumList result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.error("company>" + error.getMessage());
                callback.onFail(error.getMessage());
            }
        }).execute();
    }

    /**
     * 根据公司的id，查询到公司装修价格
     *
     * @param companyId 公司的id
     */
    public void fetchRenovationCost(int companyId, ResultCallback<TDetailCalculateUtil> callback) {
        Map<String, Object> params = new HashMap<>();
        // This endpoint expects the company id under decId, not companyId.
        params.put("decId", companyId);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/decRenovationCost/findRenovationCostByFirstId",
                new TypeToken<TDetailCalculateUtil>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TDetailCalculateUtil>() {
            @Override
            public void onSuccess(TDetailCalculateUtil result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.error("company>" + error.getMessage());
                callback.onFail(error.getMessage());
            }
        }).execute();
    }


    /**
     * 根据公司的id，查询展示中的活动
     *
     * @param companyId 公司的id
     */
    public void fetchCountdownAds(int companyId, ResultCallback<ArrayList<TDetailCountdownAD>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The TypeToken declares an ArrayList, which matches the ArrayList type of the callback.
        params.put("companyId", companyId);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/activityConfig/findShowActivities",
                new TypeToken<ArrayList<TDetailCountdownAD>>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<ArrayList<TDetailCountdownAD>>() {
            @Override
            public void onSuccess(ArrayList<TDetailCountdownAD> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.error("company>" + error.getMessage());
                callback.onFail(error.getMessage());
            }
        }).execute();
    }


    /**
     * 根据公司的id，获取商铺的具体信息
     *
     * @param companyId companyId
     */
    public void fetchCompanyDetail(int companyId, ResultCallback<TCompanyDetail> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/companyinfo/appDetail/caseAndMemberList",
                new TypeToken<TCompanyDetail>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TCompanyDetail>() {
            @Override
            public void onSuccess(TCompanyDetail detail) {
                // Success is not reported yet: the discounts request runs first, and the caller
                // gets one result, with discounts attached when they load.
                attachDiscounts(companyId, detail, callback);
            }

            @Override
            public void onError(ApiError error) {
                // A failed detail request ends the chain here: no discounts request is made and
                // the caller gets onFail with the message.
                TsdkLogger.error("company>" + error.getMessage());
                callback.onFail(error.getMessage());
            }
        }).execute();
    }

    /**
     * Sends the same discounts request as fetchDiscountActivities, writes the result into
     * detail.activities and then hands the same detail object to onSuccess, so the caller's object
     * is changed in place. Example: the detail loads and the discounts call returns two entries,
     * so the caller receives the detail with an activities list of size 2.
     */
    public void attachDiscounts(int companyId, TCompanyDetail detail, ResultCallback<TCompanyDetail> callback) {
        Map<String, Object> params = new HashMap<>();
        if (ModuleLoginUserManager.getInstance().isLogined()) {
            params.put("accountId", ModuleLoginUserManager.getInstance().getUnNullUser().getAccountId());
        }
        params.put("companyId", companyId);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "views/companyActivity/getDiscountAndCompanyActivity",
                new TypeToken<List<TDetailDiscount.Discount>>() {
                }.getType());

        NetManager.newGroupManager().addRequest(request, new ResponseCallback<List<TDetailDiscount.Discount>>() {
            @Override
            public void onSuccess(List<TDetailDiscount.Discount> discounts) {
                // The assignment replaces whatever list detail already held.
                detail.activities = discounts;
                callback.onSuccess(detail);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.error("company>" + error.getMessage());
                // A discounts failure still passes the detail on, without activities.
                callback.onSuccess(detail);
            }
        }).execute();
    }


    /**
     * 根据公司的id，获取商铺的相关业主日记，评价
     *
     * @param companyId companyId
     */
    public void fetchDiaryAndEvaluations(int companyId, ResultCallback<TCompanyDetail> callback) {
        // Returns the same TCompanyDetail type as fetchCompanyDetail but from the
        // diary-and-evaluation endpoint, and attaches no discounts.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/companyinfo/appDetail/diaryAndEvaList",
                new TypeToken<TCompanyDetail>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TCompanyDetail>() {
            @Override
            public void onSuccess(TCompanyDetail result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.error("company>" + error.getMessage());
                callback.onFail(error.getMessage());
            }
        }).execute();
    }

    /**
     * 根据公司的id，获取商铺页头信息
     *
     * @param companyId companyId
     * @param tagText   未使用
     */
    public void fetchHead(int companyId, String tagText, String lat, String lng, ResultCallback<TCompanyDetailHead> callback, TCompanyDetailHead companyDetailHead) {
        //companyId 无效时直接返回传入的页头数据
        if (companyId <= 0) {
            // The caller gets back the exact object it passed, which may itself be null, and no
            // request is made; for example companyId 0 and -1 both end here.
            callback.onSuccess(companyDetailHead);
            return;
        }

        Map<String, Object> params = new HashMap<>();

        params.put("companyId", companyId);

        // Coordinates are sent only when both are non-null; if either one is null, both are left
        // out. Empty strings still pass this check.
        if (lat != null && lng != null) {
            params.put("latitude", lat);
            params.put("longitude", lng);
        }

        // source becomes 1 only when the previous tracked page has a non-empty page id that
        // contains TDecorationTabFragment, otherwise 0. getPageId() is called on the previous page
        // node with no null check, so that node must exist when this runs.
        if (!TextUtils.isEmpty(Tianeye.getPageRoot().getPreviousPageNode().getPageId()) && Tianeye.getPageRoot().getPreviousPageNode().getPageId().contains("TDecorationTabFragment")) {
            params.put("source", 1);
        } else {
            params.put("source", 0);
        }

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/companyinfo/appDetail/head",
                new TypeToken<TCompanyDetailHead>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<TCompanyDetailHead>() {
            @Override
            public void onSuccess(TCompanyDetailHead response) {
                // A null body with no ApiError is reported as onFail with a fixed message, so a
                // completed request never passes null to onSuccess.
                if (response != null) {
                    callback.onSuccess(response);
                } else
                    callback.onFail("加载数据失败");
            }

            @Override
            public void onError(ApiError error) {
                // Unlike most methods here, this error path is not logged.
                callback.onFail(error.getMessage());
            }
        }).execute();
    }

    /**
     * 获取公司跑马灯活动item
     */
    public void fetchMarqueeItems(int companyId, ResultCallback<ArrayList<DetailMarqueeItem>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/activityForOnlineShop/getActivityCarousel",
                new TypeToken<ArrayList<DetailMarqueeItem>>() {
                }.getType());
        // Same pattern as the countdown ads call: success is passed on unchanged, and failure is
        // logged and reported as a message.
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<ArrayList<DetailMarqueeItem>>() {
            @Override
            public void onSuccess(ArrayList<DetailMarqueeItem> items) {
                callback.onSuccess(items);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.error("company>" + error.getMessage());
                callback.onFail(error.getMessage());
            }
        }).execute();

    }

    /**
     * 获取推荐商户接口
     */
    public void fetchRecommendCompanies(int companyId, int customerId, ResultCallback<TDetailRecommendCompany> callback) {

        // Always asks for the first page of 20 items; sortType is sent as the string "8", while
        // the other fixed values are ints.
        Map<String, Object> params = new HashMap<>();
        params.put("size", 20);
        params.put("sortType", "8");
        params.put("adFlag", 1);
        // fzCity takes the current cityId from the shared public request parameters in
        // CommonParams.
        params.put("fzCity", CommonParams.getPublicParams().get("cityId"));
        params.put("decorateType", 0);
        params.put("page", 1);
        // A positive companyId takes priority and customerId is then not sent, so only one of the
        // two keys is present. Example: companyId 0 with customerId 12 sends customerId 12 and no
        // companyId.
        if (companyId > 0) {
            params.put("companyId", companyId);
        } else {
            params.put("customerId", customerId);
        }

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,
                "dcs/companyInfo/detail/recommend/list",
                new TypeToken<List<TDetailRecommendCompanyItem>>() {
                }.getType());
        // addPageRequest reports a list plus a total count; the count is ignored and the list is
        // wrapped in a TDetailRecommendCompany for the caller.
        NetManager.newGroupManager().addPageRequest(request, new ApiCallback<List<TDetailRecommendCompanyItem>>() {
            @Override
            public void onError(ApiError error) {
                callback.onFail(error.getMessage());
            }

            @Override
            public void onSuccess(List<TDetailRecommendCompanyItem> tDetailRecommendItems, int totalCount) {
                callback.onSuccess(new TDetailRecommendCompany(tDetailRecommendItems));
            }
        }).execute();


    }

}
