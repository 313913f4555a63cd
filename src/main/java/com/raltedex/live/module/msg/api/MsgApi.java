package com.raltedex.live.module.msg.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The message centre's requests to the live server.
 */
public final class MsgApi
{
    private MsgApi()
    {
    }

    public static <T> RequestHandle deleteMessage(Object msg_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "delete_message")
                .put("msg_id", msg_id)
                .execute(callback));
    }

    public static <T> RequestHandle followUser(Object user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "follow_user")
                .put("user_id", user_id)
                .execute(callback));
    }

    public static <T> RequestHandle getMessageComments(Object p0, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "message_comments")
                .put("p0", p0)
                .execute(callback));
    }

    public static <T> RequestHandle getMessageFans(Object p0, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "message_fans")
                .put("p0", p0)
                .execute(callback));
    }

    public static <T> RequestHandle getUserMessageHome(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "user_message_home")
                .execute(callback));
    }

    public static <T> RequestHandle requestDeleteMessage(Object msg_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "delete_message")
                .put("msg_id", msg_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestSetMessageRead(Object value, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "set_message_read")
                .put("value", value)
                .execute(callback));
    }

    public static <T> RequestHandle requestShopMessageList(Object p0, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "shop_message_list")
                .put("p0", p0)
                .execute(callback));
    }

    public static <T> RequestHandle requestSystemMessage(Object p0, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "system_message")
                .put("p0", p0)
                .execute(callback));
    }

    public static <T> RequestHandle requestUserBaseInfo(Object peer, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "user_base_info")
                .put("peer", peer)
                .execute(callback));
    }

    public static <T> RequestHandle requestUserMessage(Object p0, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "user_message")
                .put("p0", p0)
                .execute(callback));
    }

    public static <T> RequestHandle setMessageRead(Object value, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("message", "message_read")
                .put("value", value)
                .execute(callback));
    }
}
