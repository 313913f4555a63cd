/*
 * Wraps the push-message requests: paged question and answer lists, marking messages read, and
 * clearing read messages. Every list method calls action "List" on "Push" with 30 items per page
 * and differs only in the type code, 5 for questions and 6 for answers; results go straight to the
 * caller's callback. clearReadMessages posts to a separate endpoint, gives the caller no callback,
 * and on success broadcasts a MessageArrivedEvent on the event bus.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.msg.TMsgAnswerData;
import com.lorvelia.api.entity.msg.TMsgQuestionData;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;
import app.push.MessageArrivedEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息相关接口
 */
public class MessageApi {

    /**
     * The page number is sent as a decimal string, so page 3 becomes "3". The request holds only
     * type, page and perPage.
     */
    public void listQuestionMessagesById(Context context, String questionId, int page, ResponseCallback<TMsgQuestionData> callback) {
        Map<String,Object> map = new HashMap<>();
        map.put("type","5"); //问题消息类型为5
        map.put("page",page+""); // 页码
        map.put("perPage","30"); // 每页数量

        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest<>(
                "List","Push", map, new TypeToken<TMsgQuestionData>(){}.getType()
        ),callback).start();
    }

    /**
     * Sends exactly the same parameters as listQuestionMessagesById, so both return the same page
     * for the same page number.
     */
    public void listQuestionMessages(Context context, int page, ResponseCallback<TMsgQuestionData> callback) {
        Map<String,Object> map = new HashMap<>();
        map.put("type","5"); // 消息类型为5
        map.put("page",page+""); // 页码
        map.put("perPage","30"); // 每页数量
        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest<>(
                "List","Push", map, new TypeToken<TMsgQuestionData>(){}.getType()
        ),callback).start();
    }


    /**
     * Same request shape as the question lists, with type "6" and the reply parsed as
     * TMsgAnswerData.
     */
    public void listAnswerMessagesById(Context context, String answerId, int page, ResponseCallback<TMsgAnswerData> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "6"); //答案消息类型为6
        map.put("page", page + ""); // 页码
        map.put("perPage", "30"); // 每页数量

        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest<>(
                "List","Push", map, new TypeToken<TMsgAnswerData>(){}.getType()
        ),callback).start();
    }

    /**
     * Sends exactly the same parameters as listAnswerMessagesById.
     */
    public void listAnswerMessages(Context context, int page, ResponseCallback<TMsgAnswerData> callback) {
        Map<String,Object> map = new HashMap<>();
        map.put("type","6"); // 消息类型为6
        map.put("page",page+""); // 页码
        map.put("perPage","30"); // 每页数量

        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest<>(
                "List","Push", map, new TypeToken<TMsgAnswerData>(){}.getType()
        ),callback).start();
    }

    /**
     * Sends only the fixed type "3" to action "SetRead" on "Push", and the reply is parsed as a
     * String.
     */
    public void markMessagesRead(Context context, String msgType, ResponseCallback<String> callback) {
        Map<String,Object> map = new HashMap<>();
        map.put("type","3");
        NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest<>(
                "SetRead","Push", map, new TypeToken<String>(){}.getType()
        ),callback).start();
    }

    /**
     * A public mutable static that clearReadMessages reads at call time, so reassigning it changes
     * where later clears are posted.
     */
    public static String clearNewAction = "app/read/clear/new";
    /**
     * time is sent under "msgId", and readAll is sent as a string, so 1 becomes "1". Errors are
     * swallowed and the caller gets no callback, so success can only be observed through the
     * posted event.
     */
    public static void clearReadMessages(Context context, String time, int readAll) {
        Map map = new HashMap<>();
        map.put("msgId", time);
        map.put("readAll", readAll + "");
        NetManager.getContextManager(context).addRequest(new TCommonJavaC2PostRequest(map, clearNewAction, new TypeToken<Object>(){}.getType()), new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(Object data) {
                // Posted only after the server replies successfully, so subscribers re-read
                // message state after the clear has been applied.
                EventDispatcher.getDefault().post(new MessageArrivedEvent());
            }
        }).start();
    }
}
