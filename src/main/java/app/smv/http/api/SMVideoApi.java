package app.smv.http.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The small-video requests to the live server (lists, comments, likes, reports).
 */
public final class SMVideoApi
{
    private SMVideoApi()
    {
    }

    public static <T> RequestHandle deleteComment(Object comment_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "delete_comment")
                .put("comment_id", comment_id)
                .execute(callback));
    }

    public static <T> RequestHandle deleteVideo(Object weibo_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "delete_video")
                .put("weibo_id", weibo_id)
                .execute(callback));
    }

    public static <T> RequestHandle diggComment(Object weibo_id, Object comment_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "digg_comment")
                .put("weibo_id", weibo_id)
                .put("comment_id", comment_id)
                .execute(callback));
    }

    public static <T> RequestHandle diggVideo(Object weibo_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "digg_video")
                .put("weibo_id", weibo_id)
                .execute(callback));
    }

    public static <T> RequestHandle dislikeVideo(Object weibo_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "dislike_video")
                .put("weibo_id", weibo_id)
                .execute(callback));
    }

    public static <T> RequestHandle followUser(Object user_id, Object weibo_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "follow_user")
                .put("user_id", user_id)
                .put("weibo_id", weibo_id)
                .execute(callback));
    }

    public static <T> RequestHandle getReportTypes(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "report_types")
                .execute(callback));
    }

    public static <T> RequestHandle getVideoInfo(Object id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "video_info")
                .put("id", id)
                .execute(callback));
    }

    public static <T> RequestHandle publishComment(Object videoId, Object commentContent, Object isReply, Object commentId, Object atUsers, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "publish_comment")
                .put("video_id", videoId)
                .put("comment_content", commentContent)
                .put("is_reply", isReply)
                .put("comment_id", commentId)
                .put("at_users", atUsers)
                .execute(callback));
    }

    public static <T> RequestHandle recordShare(Object weibo_id, Object shareTo, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "record_share")
                .put("weibo_id", weibo_id)
                .put("share_to", shareTo)
                .execute(callback));
    }

    public static <T> RequestHandle reportUser(Object user_id, Object reason, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "report_user")
                .put("user_id", user_id)
                .put("reason", reason)
                .execute(callback));
    }

    public static <T> RequestHandle reportVideo(Object user_id, Object weibo_id, Object content, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "report_video")
                .put("user_id", user_id)
                .put("weibo_id", weibo_id)
                .put("content", content)
                .execute(callback));
    }

    public static <T> RequestHandle requestCommentList(Object weibo_id, Object commentId, Object page, Object pageSize, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "comment_list")
                .put("weibo_id", weibo_id)
                .put("comment_id", commentId)
                .put("page", page)
                .put("page_size", pageSize)
                .execute(callback));
    }

    public static <T> RequestHandle requestLikeVideoList(Object userId, Object page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "like_video_list")
                .put("user_id", userId)
                .put("page", page)
                .execute(callback));
    }

    public static <T> RequestHandle requestSearchLive(Object p0, Object keyword, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "search_live")
                .put("p0", p0)
                .put("keyword", keyword)
                .execute(callback));
    }

    public static <T> RequestHandle requestSearchUser(Object p0, Object keyword, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "search_user")
                .put("p0", p0)
                .put("keyword", keyword)
                .execute(callback));
    }

    public static <T> RequestHandle requestSearchVideo(Object p0, Object keyword, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "search_video")
                .put("p0", p0)
                .put("keyword", keyword)
                .execute(callback));
    }

    public static <T> RequestHandle requestUserVideoList(Object userId, Object page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "user_video_list")
                .put("user_id", userId)
                .put("page", page)
                .execute(callback));
    }

    public static <T> RequestHandle requestVideoInfo(Object videoId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "video_info")
                .put("video_id", videoId)
                .execute(callback));
    }

    public static <T> RequestHandle requestVideoList(Object page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "video_list")
                .put("page", page)
                .execute(callback));
    }

    public static <T> RequestHandle requestWorksVideoList(Object userId, Object page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "works_video_list")
                .put("user_id", userId)
                .put("page", page)
                .execute(callback));
    }
}
