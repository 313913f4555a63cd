package com.raltedex.live.module.bty.ti.request;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The beauty SDK's stickers that the live server offers.
 */
public final class TiBeautyStickerRequest
{
    private TiBeautyStickerRequest()
    {
    }

    public static <T> RequestHandle requestStickerList(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("beauty", "sticker_list").execute(callback));
    }
}
