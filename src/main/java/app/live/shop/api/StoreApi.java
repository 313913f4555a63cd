package app.live.shop.api;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The shop's requests to the live server: the store's status, its goods for sale and the login
 * user's own goods.
 */
public final class StoreApi
{
    private StoreApi()
    {
    }

    /**
     * The store's opening status (apply, under review, merchant, refused) for the given store type.
     */
    public static <T> RequestHandle requestStoreStatus(int type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("shop", "store_status").put("type", type).execute(callback));
    }

    /**
     * The status of the secondary store, applied for from the store status screen.
     */
    public static <T> RequestHandle requestSecondaryStoreStatus(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("shop", "secondary_store_status").execute(callback));
    }

    /**
     * The goods a store sells (the platform's recommended goods for the user's store).
     */
    public static <T> RequestHandle requestStoreSellList(String userId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("shop", "store_sell_list").put("to_user_id", userId).execute(callback));
    }

    /**
     * The goods a user sells in the live room.
     */
    public static <T> RequestHandle requestSellGoods(String userId, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("shop", "sell_goods").put("to_user_id", userId).execute(callback));
    }

    /**
     * One page of the login user's own goods.
     */
    public static <T> RequestHandle requestMyStore(int page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("shop", "mystore").put("page", page).execute(callback));
    }
}
