package com.raltedex.live.module.smv.business.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The small-video publish requests to the live server: the publish screen's settings, the upload signature,
 * and the publish itself.
 */
public final class SmvApi
{
    private SmvApi()
    {
    }

    public static <T> RequestHandle requestPublishInit(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "publish_init").execute(callback));
    }

    public static <T> RequestHandle requestSign(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "get_sign").execute(callback));
    }

    public static <T> RequestHandle publishVideo(String userIds, String content, String sign, int commentRestrict,
                                                 String atUsers, String videoUrl, String imageUrl, String goodsId,
                                                 int goodsType, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "publish")
                .put("user_ids", userIds)
                .put("content", content)
                .put("sign", sign)
                .put("comment_restrict", commentRestrict)
                .put("at_users", atUsers)
                .put("video_url", videoUrl)
                .put("img_url", imageUrl)
                .put("goods_id", goodsId)
                .put("goods_type", goodsType)
                .execute(callback));
    }

    /**
     * One category's music, with the list of categories.
     */
    public static <T> RequestHandle requestMusicList(int classifiedId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "music_list")
                .put("classified_id", classifiedId)
                .execute(callback));
    }

    /**
     * Tells the server which music a video uses.
     */
    public static <T> RequestHandle reportMusicSelected(long audioId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "select_music")
                .put("audio_id", audioId)
                .execute(callback));
    }
}
