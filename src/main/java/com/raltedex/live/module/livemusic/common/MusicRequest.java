package com.raltedex.live.module.livemusic.common;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.livemusic.model.MusicModel;

import common.kit.http.request.RequestHandle;

/**
 * The music requests to the live server: search, a song's download link, the login user's songs.
 */
public final class MusicRequest
{
    private MusicRequest()
    {
    }

    public static <T> RequestHandle searchMusic(String keyword, int page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("music", "search")
                .put("keyword", keyword)
                .put("page", page)
                .execute(callback));
    }

    public static <T> RequestHandle getMusicUrl(String audio_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("music", "downurl")
                .put("audio_id", audio_id)
                .execute(callback));
    }

    public static <T> RequestHandle getUserMusic(int page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("music", "user_music")
                .put("page", page)
                .execute(callback));
    }

    public static <T> RequestHandle addUserMusic(MusicModel music, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("music", "add_music")
                .put("audio_id", music.getAudio_id())
                .put("audio_name", music.getAudio_name())
                .put("artist_name", music.getArtist_name())
                .put("audio_link", music.getAudio_link())
                .put("lrc_link", music.getLrc_link())
                .put("time_len", music.getTime_len())
                .execute(callback));
    }

    public static <T> RequestHandle deleteUserMusic(String audio_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("music", "del_music")
                .put("audio_id", audio_id)
                .execute(callback));
    }
}
