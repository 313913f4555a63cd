package com.raltedex.live.common;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live server's requests (ctl and act name the answer's model, e.g. index/index for
 * Index_indexActModel); each answer goes to the callback, read into the callback's model.
 */
public final class AreaApi
{
    private AreaApi()
    {
    }

    public static <T> RequestHandle getAppUserInfo(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "userinfo")
                .execute(callback));
    }

    public static <T> RequestHandle requestUserInfo(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "userinfo")
                .execute(callback));
    }

    public static <T> RequestHandle requestUserInfo(Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "userinfo")
                .put("to_user_id", to_user_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestAppProp(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("app", "prop")
                .execute(callback));
    }

    public static <T> RequestHandle requestAreaList(Object sex, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "search_area")
                .put("sex", sex)
                .execute(callback));
    }

    public static <T> RequestHandle requestCities(Object sex, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "search_area")
                .put("sex", sex)
                .execute(callback));
    }

    public static <T> RequestHandle requestFocusList(Object page, Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "user_focus")
                .put("page", page)
                .put("to_user_id", to_user_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestFocusFollow(Object page, Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "user_focus")
                .put("page", page)
                .put("to_user_id", to_user_id)
                .execute(callback));
    }

    public static <T> RequestHandle searchFocusFollow(Object keyword, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "user_focus")
                .put("keyword", keyword)
                .execute(callback));
    }

    public static <T> RequestHandle searchUser(Object p, Object keyword, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "search")
                .put("p", p)
                .put("keyword", keyword)
                .execute(callback));
    }

    public static <T> RequestHandle requestMutualFriends(Object page, Object keyword, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "mutual_friends")
                .put("page", page)
                .put("keyword", keyword)
                .execute(callback));
    }

    public static <T> RequestHandle requestFollow(Object to_user_id, Object type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "follow")
                .put("to_user_id", to_user_id)
                .put("type", type)
                .execute(callback));
    }

    public static <T> RequestHandle requestGameCoinsExchange(Object diamonds, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("games", "exchange_coin")
                .put("diamonds", diamonds)
                .execute(callback));
    }

    public static <T> RequestHandle requestGameExchangeRate(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("games", "exchange_rate")
                .execute(callback));
    }

    public static <T> RequestHandle requestIndexFocusVideo(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "focus_video")
                .execute(callback));
    }

    public static <T> RequestHandle requestIndexNewVideo(Object cate_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "new_video")
                .put("cate_id", cate_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestNewVideo(Object p, Object renovate_type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "new_video")
                .put("p", p)
                .put("renovate_type", renovate_type)
                .execute(callback));
    }

    public static <T> RequestHandle requestNearbyVideos(Object p, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "nearby_video")
                .put("p", p)
                .execute(callback));
    }

    public static <T> RequestHandle requestVideoByCategory(Object cate_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "classify")
                .put("cate_id", cate_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestSetBlack(Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "set_black")
                .put("to_user_id", to_user_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestTipOff(Object room_id, Object to_user_id, Object type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "tipoff")
                .put("room_id", room_id)
                .put("to_user_id", to_user_id)
                .put("type", type)
                .execute(callback));
    }

    public static <T> RequestHandle requestTipOffType(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("app", "tipoff_type")
                .execute(callback));
    }

    public static <T> RequestHandle requestUpdateRemind(Object is_remind, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "update_remind")
                .put("is_remind", is_remind)
                .execute(callback));
    }

    public static <T> RequestHandle requestUserReview(Object p, Object sort, Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "review")
                .put("p", p)
                .put("sort", sort)
                .put("to_user_id", to_user_id)
                .execute(callback));
    }

    public static <T> RequestHandle reset(HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "reset")
                .execute(callback));
    }

    public static <T> RequestHandle requestRefreshRooms(Object room_ids, Object type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "refresh_rooms")
                .put("room_ids", room_ids)
                .put("type", type)
                .execute(callback));
    }

    public static <T> RequestHandle requestRoomUpdates(Object room_ids, Object type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "refresh_rooms")
                .put("room_ids", room_ids)
                .put("type", type)
                .execute(callback));
    }

    public static <T> RequestHandle requestRoomList(Object room_ids, Object type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "room_list")
                .put("room_ids", room_ids)
                .put("type", type)
                .execute(callback));
    }

    public static <T> RequestHandle requestIndex(Object p, Object sex, Object renovate_type, Object city, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("index", "index")
                .put("p", p)
                .put("sex", sex)
                .put("renovate_type", renovate_type)
                .put("city", city)
                .execute(callback));
    }

    public static <T> RequestHandle requestUserHome(Object to_user_id, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("user", "user_home")
                .put("to_user_id", to_user_id)
                .execute(callback));
    }

    public static <T> RequestHandle requestRankingMerits(Object rank_name, Object page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("ranking", "merits")
                .put("rank_name", rank_name)
                .put("page", page)
                .execute(callback));
    }

    /**
     * A user's contribution ranking: the users who sent them the most tickets in the period (rank_name
     * day or all), page by page.
     */
    public static <T> RequestHandle requestRankingContribution(Object user_id, Object rank_name, Object page, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("ranking", "contribution")
                .put("user_id", user_id)
                .put("rank_name", rank_name)
                .put("page", page)
                .execute(callback));
    }

    /**
     * Opens a live room (its cover's uploaded path, title and category) that shows no place; the
     * answer gives the room's id.
     */
    public static <T> RequestHandle createRoom(Object live_image, Object title, Object cate_id, Object is_private,
                                               Object live_pay_type, Object share_type, HttpCallback<T> callback)
    {
        return createRoom(live_image, title, cate_id, null, null, null, null, is_private, live_pay_type, share_type, callback);
    }

    /**
     * Opens a live room shown at the given city and place.
     */
    public static <T> RequestHandle createRoom(Object live_image, Object title, Object cate_id, Object city, Object city_id,
                                               Object location, Object province, Object is_private, Object live_pay_type,
                                               Object share_type, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("video", "add_video")
                .put("live_image", live_image)
                .put("title", title)
                .put("cate_id", cate_id)
                .put("city", city)
                .put("city_id", city_id)
                .put("location", location)
                .put("province", province)
                .put("is_private", is_private)
                .put("live_pay_type", live_pay_type)
                .put("share_type", share_type)
                .execute(callback));
    }
}
