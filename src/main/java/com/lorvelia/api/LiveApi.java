package com.lorvelia.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.brackgroud.TPics;
import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TLocaleCommentParameter;
import com.lorvelia.api.entity.locale.TLocaleDiaryParameter;
import com.lorvelia.api.entity.locale.TRankingList;
import com.lorvelia.api.entity.locale.TLiveResult;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;
import java.util.Map;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older diary (live) calls: a diary's area and details, its creation, its comments, orders, rankings and pictures.
 */
public class LiveApi {
    public void updateArea(TLive live, ResponseCallback<TLiveResult> callback) {
        DataResultRequest.post("live/area", params("liveId", live.liveId, "userId", live.userId, "area", live.area),
                TLiveResult.class, callback);
    }

    public void saveLive(TLive live, ResponseCallback<TLiveResult> callback) {
        DataResultRequest.post("live/save", params("live", new Gson().toJson(live)), TLiveResult.class, callback);
    }

    public void createLive(TLive live, ResponseCallback<TLiveResult> callback) {
        DataResultRequest.post("live/create", params("live", new Gson().toJson(live)), TLiveResult.class, callback);
    }

    public void deleteComments(String[] ids, ResponseCallback<String> callback) {
        DataResultRequest.post("live/comments/delete", params("ids", TextUtils.join(",", ids)), String.class, callback);
    }

    /** Sends a comment, or a reply, with each field of the parameter that is set; the answer is the new comment. */
    public void sendComment(TLocaleCommentParameter parameter, ResponseCallback<TComment> callback) {
        Map<String, Object> params = params();
        for (Map.Entry<String, com.google.gson.JsonElement> field : new Gson().toJsonTree(parameter).getAsJsonObject()
                .entrySet()) {
            params.put(field.getKey(), field.getValue().getAsString());
        }
        DataResultRequest.post("live/comments/send", params, TComment.class, callback);
    }

    public void submitLocaleOrder(String uid, String name, String phone, String liveId, String desc,
            ResponseCallback<String> callback) {
        DataResultRequest.post("live/order", params("uid", uid, "name", name, "phone", phone, "liveId", liveId,
                "desc", desc), String.class, callback);
    }

    public static void createItem(int requestFlag, String name, String province, String city,
            ResponseCallback<String> callback) {
        DataResultRequest.post("live/item/create", params("type", requestFlag, "name", name, "province", province,
                "city", city), String.class, callback);
    }

    /** A page of diaries near the given place (newest first with sort "new"), filtered by the parameter. */
    public void getLocaleList(String latitude, String longitude, int pageSize, int page, String sort,
                              TLocaleDiaryParameter filter, ResponseCallback<List<TLocale>> callback) {
        DataResultRequest.post("live/list", params("latitude", latitude, "longitude", longitude, "pageSize", pageSize,
                "page", page, "sort", sort, "uid", filter.getUid(), "type", filter.getType(), "companyId",
                filter.getCompanyId()), new TypeToken<List<TLocale>>() {
        }.getType(), callback);
    }

    public void getRankingList(String cityId, String uid, ResponseCallback<TRankingList> callback) {
        DataResultRequest.post("live/ranking", params("cityId", cityId, "uid", uid), TRankingList.class, callback);
    }

    /** A page of a diary's pictures, a group per day. */
    public void getPicList(String liveId, int page, int pageSize, ResponseCallback<List<TPics>> callback) {
        DataResultRequest.post("live/pics", params("liveId", liveId, "page", page, "pageSize", pageSize),
                new TypeToken<List<TPics>>() {
        }.getType(), callback);
    }
}
