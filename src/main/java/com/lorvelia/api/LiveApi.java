package com.lorvelia.api;

import com.google.gson.Gson;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older diary (live) calls: a diary's area and details, its creation, its comments, orders and rankings.
 */
public class LiveApi {
    public void updateArea(TLive live, ResponseCallback<TLiveResult> callback) {
        DataResultRequest.post("live/area", params("liveId", live.liveId, "userId", live.userId, "area", live.area), TLiveResult.class, callback);
    }

    public void saveLive(TLive live, ResponseCallback<TLiveResult> callback) {
        DataResultRequest.post("live/save", params("live", new Gson().toJson(live)), TLiveResult.class, callback);
    }

    public void createLive(TLive live, ResponseCallback<TLiveResult> callback) {
        DataResultRequest.post("live/create", params("live", new Gson().toJson(live)), TLiveResult.class, callback);
    }

    public void deleteComments(String ids, ResponseCallback<String> callback) {
        DataResultRequest.post("live/comments/delete", params("ids", ids), String.class, callback);
    }

    public void submitLocaleOrder(String uid, String name, String phone, String liveId, String desc, ResponseCallback<String> callback) {
        DataResultRequest.post("live/order", params("uid", uid, "name", name, "phone", phone, "liveId", liveId, "desc", desc), String.class, callback);
    }

    public static void createItem(int requestFlag, String name, String province, String city, ResponseCallback<String> callback) {
        DataResultRequest.post("live/item/create", params("type", requestFlag, "name", name, "province", province, "city", city), String.class, callback);
    }
}
