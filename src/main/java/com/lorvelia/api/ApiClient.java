package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.api.entity.video.TIndex;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older video strategy calls: the strategy index and the video lists; the guide articles by category and
 * type, their search and the hot searches.
 */
public class ApiClient {
    public static void getIndex(ResponseCallback<TIndex> callback) {
        DataResultRequest.post("video/index", params(), TIndex.class, callback);
    }

    public static void getTvVideos(String type, ResponseCallback<List<TVidInfList>> callback) {
        DataResultRequest.post("video/tv", params("type", type), new TypeToken<List<TVidInfList>>() {
        }.getType(), callback);
    }

    public static void getWarmHomeVideos(ResponseCallback<List<TVidInfList>> callback) {
        DataResultRequest.post("video/warmHome", params(), new TypeToken<List<TVidInfList>>() {
        }.getType(), callback);
    }

    public static void getHappinessSpaceVideos(ResponseCallback<List<TVidInfList>> callback) {
        DataResultRequest.post("video/happinessSpace", params(), new TypeToken<List<TVidInfList>>() {
        }.getType(), callback);
    }

    public static void getVideosByYearMonth(String year, String month, ResponseCallback<List<TVidInfList>> callback) {
        DataResultRequest.post("video/month", params("year", year, "month", month), new TypeToken<List<TVidInfList>>() {
        }.getType(), callback);
    }

    public static void getStrategyList(int category, int btype, String stype, int windtype, int page,
            ResponseCallback<List<TStrategy>> callback) {
        DataResultRequest.post("strategy/list", params("category", category, "btype", btype, "stype", stype,
                "windtype", windtype, "page", page), new TypeToken<List<TStrategy>>() {
        }.getType(), callback);
    }

    public static void searchStrategy(int moduleid, String keyword, int page, ResponseCallback<List<TStrategy>> callback) {
        DataResultRequest.post("strategy/search", params("moduleid", moduleid, "keyword", keyword, "page", page),
                new TypeToken<List<TStrategy>>() {
        }.getType(), callback);
    }

    public static void getHotSearch(ResponseCallback<List<TStrategy>> callback) {
        DataResultRequest.post("strategy/hotSearch", params(), new TypeToken<List<TStrategy>>() {
        }.getType(), callback);
    }
}
