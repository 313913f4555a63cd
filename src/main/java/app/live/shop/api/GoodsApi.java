package app.live.shop.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The goods' requests to the live server (ctl pai_user; parameter names guessed from the callers).
 */
public final class GoodsApi
{
    private GoodsApi()
    {
    }

    /**
     * The page of a goods pushed in the anchor's room (App_pai_user_open_goods_urlActModel: status 1 and its url).
     */
    public static <T> RequestHandle requestOpenGoodsUrl(String goodsId, String createrId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("pai_user", "open_goods_url").put("goods_id", goodsId)
                .put("podcast_id", createrId).execute(callback));
    }
}
