package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.video.TIndex;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older video strategy calls: the strategy index and the video lists.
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
}
