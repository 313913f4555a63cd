/*
 * Sends live-notice requests through NetManager as JSON-style POST bodies built from hash maps: a
 * detail lookup for one item, a subscribe and an unsubscribe. Each method builds its body, picks
 * an ApiUrls endpoint and a Gson TypeToken that tells the network layer how to parse the response,
 * and starts the request at once. Subscribe and unsubscribe send the same body shape and differ
 * only in the isRemind value and the endpoint. The class keeps no state between calls apart from
 * one LiveData that is created with the ViewModel and returned by getLiveData.
 */
package com.lorvelia.housekeeper.index.home.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.index.bean.TLiveNoticeItemDetailBean;
import com.lorvelia.housekeeper.index.bean.TLiveNoticeSubscriptionBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import api.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TLiveNoticeDetailViewModel extends ViewModel {
    /**
     * Final and created with the ViewModel, so every getLiveData call returns the same instance
     * for observers.
     */
    private final MutableLiveData<TLiveNoticeItemDetailBean> liveData = new MutableLiveData<>();

    public MutableLiveData<TLiveNoticeItemDetailBean> getLiveData() {
        return liveData;
    }

    public void requestLiveNoticeDetail(Context context, String itemId, DetailCallback callback) {
        // The detail endpoint takes a list of ids, so the single itemId is wrapped in a
        // one-element list and the response is parsed as a list.
        Map<String, Object> request = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(itemId);
        request.put("ids", ids);
        TCommonJavaPostRequest detailRequest = new TCommonJavaPostRequest(request, ApiUrls.LIVE_NOTICE_DETAIL, new TypeToken<List<TLiveNoticeItemDetailBean>>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(detailRequest, new ResponseCallback<List<TLiveNoticeItemDetailBean>>() {

            @Override
            public void onSuccess(List<TLiveNoticeItemDetailBean> t) {
            }

            @Override
            public void onError(ApiError error) {

            }
        }).start();
    }



    public void subscribeLiveNotice(Context context, int liveTrailerId, SubscribeCallback callback) {
        Map<String, Object> request = new HashMap<>();
        // isRemind 1 asks for a reminder for this trailer id; unsubscribe sends the same key with
        // 0.
        request.put("liveTrailerId", liveTrailerId);
        request.put("isRemind", 1);
        TCommonJavaPostRequest subscribeRequest = new TCommonJavaPostRequest(request, ApiUrls.SUBSCRIBE_LIVE_NOTICE, new TypeToken<TLiveNoticeSubscriptionBean>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(subscribeRequest, new ResponseCallback<TLiveNoticeSubscriptionBean>() {

            @Override
            public void onSuccess(TLiveNoticeSubscriptionBean t) {
            }

            @Override
            public void onError(ApiError error) {

            }
        }).start();
    }

    public void unSubscribeLiveNotice(Context context, int liveTrailerId, UnsubscribeCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("liveTrailerId", liveTrailerId);
        // Only isRemind and the endpoint differ from subscribeLiveNotice; the response is parsed
        // as the same subscription type.
        request.put("isRemind", 0);
        TCommonJavaPostRequest subscribeRequest = new TCommonJavaPostRequest(request, ApiUrls.UNSUBSCRIBE_LIVE_NOTICE, new TypeToken<TLiveNoticeSubscriptionBean>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(subscribeRequest, new ResponseCallback<TLiveNoticeSubscriptionBean>() {

            @Override
            public void onSuccess(TLiveNoticeSubscriptionBean t) {
            }

            @Override
            public void onError(ApiError error) {

            }
        }).start();
    }

    /**
     * Declares no methods; a caller passes an instance of it to subscribeLiveNotice.
     */
    public interface SubscribeCallback{

    }

    /**
     * Declares no methods; a caller passes an instance of it to unSubscribeLiveNotice.
     */
    public interface UnsubscribeCallback{

    }

    /**
     * Declares no methods; a caller passes an instance of it to requestLiveNoticeDetail.
     */
    public interface DetailCallback{

    }
}
