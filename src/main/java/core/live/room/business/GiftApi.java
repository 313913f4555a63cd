package core.live.room.business;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live room's gift request: sends a gift (count times) to the room.
 */
public final class GiftApi
{
    private GiftApi()
    {
    }

    public static <T> RequestHandle requestSendGift(Object prop_id, Object burst_id, Object num, Object count, Object room_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("deal", "send_prop")
                .put("prop_id", prop_id)
                .put("burst_id", burst_id)
                .put("num", num)
                .put("count", count)
                .put("room_id", room_id)
                .execute(callback));
    }
}
