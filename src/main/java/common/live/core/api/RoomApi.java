package common.live.core.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live server's requests about who is in a private room.
 */
public final class RoomApi
{
    private RoomApi()
    {
    }

    /**
     * Sends the comma-joined user ids out of the room.
     */
    public static <T> RequestHandle removeViewers(int room_id, String user_ids, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("video", "private_remove_viewers")
                .put("room_id", room_id)
                .put("user_ids", user_ids)
                .execute(callback));
    }

    /**
     * One page of the room's viewers whose names match the keyword.
     */
    public static <T> RequestHandle queryFriends(String keyword, int room_id, int page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("video", "private_room_friends")
                .put("keyword", keyword)
                .put("room_id", room_id)
                .put("page", page)
                .execute(callback));
    }
}
