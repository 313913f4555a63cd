/*
 * Issues the diagnosis-module POST requests through NetManager and publishes the results into
 * three LiveData fields that the UI observes. Both list loaders write to listData, so the response
 * that arrives last decides what observers see. Detail and rank results go to their own fields,
 * and null marks failure or an empty result. The permission and chat-room calls skip LiveData: one
 * hands its result to a callback, one only logs, and getSubmitPermissionSyn returns the value
 * directly.
 */
package com.lorvelia.housekeeper.housediagnosis.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.housediagnosis.bean.ExpertRankBean;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisDetailBean;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisListBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.Response;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseDiagnosisViewModel extends ViewModel {

    /**
     * Shared by getAwaitListData and getListData. Null means the request failed, and an empty list
     * means it succeeded with no items.
     */
    public MutableLiveData<List<HouseDiagnosisListBean>> listData = new MutableLiveData<>();
    /**
     * Null when the request fails or the server returns no body.
     */
    public MutableLiveData<HouseDiagnosisDetailBean> detailData = new MutableLiveData<>();
    /**
     * Null on error or when all three rank parts are empty.
     */
    public MutableLiveData<ExpertRankBean> expertRankData = new MutableLiveData<>();

    /**
     * Sends no parameters and passes the Boolean result, or the error, straight to the caller's
     * callback.
     */
    public static void getAskPermissionAsy(ResponseCallback<Boolean> callback) {
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<Boolean>(null, "ask/add/authority", new TypeToken<Boolean>() {
        }.getType());
        NetManager.newGroupManager().request(request, callback)
                .execute();
    }

    /**
     * 待答列表
     *
     * @param page     page
     * @param pageSize pageSize
     */
    public void getAwaitListData(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<List<HouseDiagnosisListBean>>(params, "house/plan/await/ask", new TypeToken<List<HouseDiagnosisListBean>>() {
        }.getType());
        // The callbacks use setValue, which LiveData only permits on the main thread.
        NetManager.newGroupManager().request(request, new ResponseCallback<List<HouseDiagnosisListBean>>() {
            @Override
            public void onError(ApiError error) {
                listData.setValue(null);
            }

            @Override
            public void onSuccess(List<HouseDiagnosisListBean> data) {
                // A null or zero-size response is replaced with a new empty list, so observers get
                // null only on error.
                if (data != null && data.size() > 0) {
                    listData.setValue(data);
                } else {
                    listData.setValue(new ArrayList<>());
                }
            }
        }).execute();
    }

    /*创建聊天室，结果只写日志*/
    public void getCreateChatRoom(String peopleUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("askId", peopleUid);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest<String>(params, "create/chatroom",
                new TypeToken<String>() {
                }.getType()), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.e("HouseDiagnosisViewModel", "onSuccess() bank>>  with: result = [" + data + "]");
            }

            @Override
            public void onError(ApiError error) {
                Log.e("HouseDiagnosisViewModel", "onError() bank>>  with: error = [" + error + "]");
            }
        }).execute();
    }

    /**
     * 问题回答详情
     *
     * @param askId askId
     */
    public void getDetailData(String askId) {
        Map<String, Object> params = new HashMap<>();
        params.put("askId", askId);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<HouseDiagnosisDetailBean>(params, "house/plan/detail", new TypeToken<HouseDiagnosisDetailBean>() {
        }.getType());
        NetManager.newGroupManager().request(request, new ResponseCallback<HouseDiagnosisDetailBean>() {
            @Override
            public void onSuccess(HouseDiagnosisDetailBean data) {
                // A successful response with null data posts null, the same value as an error.
                detailData.setValue(data);
            }

            @Override
            public void onError(ApiError error) {
                detailData.setValue(null);
            }
        }).execute();
    }

    /**
     * 房屋设计内容列表
     *
     * @param page     分页码
     * @param pageSize 分页数量
     */
    public void getListData(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // Uses the same request shape and result handling as getAwaitListData, but hits a
        // different path. Its results overwrite the same listData field.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<List<HouseDiagnosisListBean>>(params, "house/plan/list", new TypeToken<List<HouseDiagnosisListBean>>() {
        }.getType());

        NetManager.newGroupManager().request(request, new ResponseCallback<List<HouseDiagnosisListBean>>() {
            @Override
            public void onError(ApiError error) {
                listData.setValue(null);
            }

            @Override
            public void onSuccess(List<HouseDiagnosisListBean> data) {
                if (data != null && data.size() > 0) {
                    listData.setValue(data);
                } else {
                    listData.setValue(new ArrayList<>());
                }
            }
        }).execute();
    }

    /**
     * 房屋设计专家排行榜
     */
    public void getRankList() {
        // Sends an empty parameter map.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<ExpertRankBean>(new HashMap(), "house/plan/rank", new TypeToken<ExpertRankBean>() {
        }.getType());
        NetManager.newGroupManager().request(request, new ResponseCallback<ExpertRankBean>() {
            @Override
            public void onSuccess(ExpertRankBean data) {
                // The data is kept if any one of rankList, myRankInfo or rankTime is present. For
                // example, an empty rankList and null myRankInfo with a non-empty rankTime still
                // posts the bean. If all three are empty, null is posted, as on error.
                if (data != null && (!ObjectUtil.isEmpty2(data.rankList) || data.myRankInfo != null || !ObjectUtil.isEmpty2(data.rankTime))) {
                    expertRankData.setValue(data);
                } else {
                    expertRankData.setValue(null);
                }

            }

            @Override
            public void onError(ApiError error) {
                expertRankData.setValue(null);
            }
        }).execute();
    }

    /**
     * Waits for the response on the calling thread and returns the value directly instead of
     * through a callback.
     */
    public boolean getSubmitPermissionSyn() {

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<>("house/plan/answer/authority", null, new TypeToken<Boolean>() {
        }.getType());
        Response response = NetManager.newGroupManager().request(request);
        // A null response or an unsuccessful one returns false, so callers cannot tell a failed
        // request apart from a denied permission.
        if (response != null && response.isSuccess()) {
            // A null data field on a successful response counts as false.
            return Boolean.TRUE.equals(response.getData());
        } else {
            return false;
        }
    }

}
