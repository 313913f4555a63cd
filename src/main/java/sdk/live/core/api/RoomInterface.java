package sdk.live.core.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live server's requests for inviting friends into a private room.
 */
public final class RoomInterface
{
    private RoomInterface()
    {
    }

    /**
     * Invites the comma-joined user ids into the room.
     */
    public static <T> RequestHandle requestInviteFriends(int room_id, String user_ids, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("video", "private_invite_friends")
                .put("room_id", room_id)
                .put("user_ids", user_ids)
                .execute(callback));
    }

    /**
     * One page of the user's friends whose names match the keyword, for the room.
     */
    public static <T> RequestHandle requestFriends(String keyword, int room_id, int page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "friends")
                .put("keyword", keyword)
                .put("room_id", room_id)
                .put("page", page)
                .execute(callback));
    }
}
