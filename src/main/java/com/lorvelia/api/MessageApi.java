package com.lorvelia.api;

import com.lorvelia.api.entity.msg.TMsgDataIndex;
import com.lorvelia.api.entity.msg.TMsgProgressData;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older message centre: the counts on the index, the ad, push and progress lists, their read marks.
 */
public class MessageApi {
    public static void getMessageCount(long pushClickTime, long adClickTime, ResponseCallback<TMsgDataIndex> callback) {
        DataResultRequest.post("message/count", params("pushClickTime", pushClickTime, "adClickTime", adClickTime), TMsgDataIndex.class, callback);
    }

    public static void getMessageIndex(long pushClickTime, long adClickTime, ResponseCallback<TMsgDataIndex> callback) {
        DataResultRequest.post("message/index", params("pushClickTime", pushClickTime, "adClickTime", adClickTime), TMsgDataIndex.class, callback);
    }

    public static void getProgressList(int type, int page, ResponseCallback<TMsgProgressData> callback) {
        DataResultRequest.post("message/progress", params("type", type, "page", page), TMsgProgressData.class, callback);
    }

    public static void setMsgRead(String msgIds, ResponseCallback<String> callback) {
        DataResultRequest.post("message/read", params("msgIds", msgIds), String.class, callback);
    }

    public static void markDiariesRead(String uid, ResponseCallback<String> callback) {
        DataResultRequest.post("message/diaries/read", params("uid", uid), String.class, callback);
    }
}
