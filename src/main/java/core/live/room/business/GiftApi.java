package core.live.room.business;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live room's gift request: sends num of a gift to the room, is_continue 1 when it continues the sender's run
 * of that gift (the panel's continuous send), else 0.
 */
public final class GiftApi
{
    private GiftApi()
    {
    }

    public static <T> RequestHandle requestSendGift(Object prop_id, Object burst_id, Object num, Object is_continue, Object room_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("deal", "send_prop")
                .put("prop_id", prop_id)
                .put("burst_id", burst_id)
                .put("num", num)
                .put("is_continue", is_continue)
                .put("room_id", room_id)
                .execute(callback));
    }
}
