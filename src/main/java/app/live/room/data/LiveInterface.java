package app.live.room.data;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The room's requests to the live server.
 */
public final class LiveInterface
{
    private LiveInterface()
    {
    }

    /**
     * Ends the anchor's show in the given room (answer: Video_end_videoResponse).
     */
    public static <T> RequestHandle requestEndVideo(int room_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("video", "end_video")
                .put("room_id", room_id)
                .execute(callback));
    }
}
