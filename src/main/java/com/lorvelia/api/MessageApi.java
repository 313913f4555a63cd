package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.msg.TMsgAdData;
import com.lorvelia.api.entity.msg.TMsgDataIndex;
import com.lorvelia.api.entity.msg.TMsgProgressData;
import com.lorvelia.api.entity.msg.TMsgPushData;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older message centre: the counts on the index, the ad, push and progress lists, their read marks.
 */
public class MessageApi {
    public static void getMessageCount(long pushClickTime, long adClickTime, ResponseCallback<TMsgDataIndex> callback) {
        DataResultRequest.post("message/count", params("pushClickTime", pushClickTime, "adClickTime", adClickTime),
                TMsgDataIndex.class, callback);
    }

    public static void getMessageIndex(long pushClickTime, long adClickTime, ResponseCallback<TMsgDataIndex> callback) {
        DataResultRequest.post("message/index", params("pushClickTime", pushClickTime, "adClickTime", adClickTime),
                TMsgDataIndex.class, callback);
    }

    public static void getProgressList(int type, int page, ResponseCallback<TMsgProgressData> callback) {
        DataResultRequest.post("message/progress", params("type", type, "page", page), TMsgProgressData.class,
                callback);
    }

    public static void getAdList(int type, int page, ResponseCallback<List<TMsgAdData>> callback) {
        DataResultRequest.post("message/ad", params("type", type, "page", page), new TypeToken<List<TMsgAdData>>() {
        }.getType(), callback);
    }

    public static void getPushList(int type, int page, ResponseCallback<List<TMsgPushData>> callback) {
        DataResultRequest.post("message/push", params("type", type, "page", page),
                new TypeToken<List<TMsgPushData>>() {
                }.getType(), callback);
    }

    public static void setMsgRead(String msgIds, ResponseCallback<String> callback) {
        DataResultRequest.post("message/read", params("msgIds", msgIds), String.class, callback);
    }

    public static void markDiariesRead(String uid, ResponseCallback<String> callback) {
        DataResultRequest.post("message/diaries/read", params("uid", uid), String.class, callback);
    }
}
