package com.raltedex.live.module.smv.common.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * Who may comment on a published video: the choices the server offers.
 */
public final class SmvCommentRestrictApi
{
    private SmvCommentRestrictApi()
    {
    }

    public static <T> RequestHandle requestRestrict(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("svideo", "comment_restrict").execute(callback));
    }
}
