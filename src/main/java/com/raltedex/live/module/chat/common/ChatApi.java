package com.raltedex.live.module.chat.common;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The private chat's requests to the live server (deal/send_prop answers Deal_send_propResponse).
 */
public final class ChatApi
{
    private ChatApi()
    {
    }

    public static <T> RequestHandle requestSendPrivateGift(Object prop_id, Object burst_id, Object num, Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("deal", "send_prop")
                .put("prop_id", prop_id)
                .put("burst_id", burst_id)
                .put("num", num)
                .put("to_user_id", to_user_id)
                .execute(callback));
    }
}
