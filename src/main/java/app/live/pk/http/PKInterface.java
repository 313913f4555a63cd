package app.live.pk.http;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live server's PK requests.
 */
public final class PKInterface
{
    private PKInterface()
    {
    }

    /**
     * A random host to PK with.
     */
    public static <T> RequestHandle requestInvitePKRandom(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("pk", "invite_random").execute(callback));
    }

    /**
     * Whether the host can be invited to a PK now.
     */
    public static <T> RequestHandle requestCheckPK(String toUserId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("pk", "check").put("to_user_id", toUserId).execute(callback));
    }

    /**
     * Starts the PK with the inviting host's room, for the time the invite named.
     */
    public static <T> RequestHandle requestStartPK(String roomId, String pkTime, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("pk", "start").put("room_id", roomId).put("lianmai_time", pkTime).execute(callback));
    }

    public static <T> RequestHandle requestStopPK(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("pk", "stop").execute(callback));
    }
}
