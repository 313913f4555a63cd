package com.lorvelia.housekeeper.community.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.api.entity.topic.CommunityTopicTab;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.community.entity.LocalizationConfig;
import com.lorvelia.housekeeper.community.entity.PersonFollow;
import com.lorvelia.housekeeper.community.entity.TopicDetailInfo;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.entity.TopicFeedWrapper;
import com.lorvelia.housekeeper.community.entity.TopicFollow;
import com.lorvelia.housekeeper.community.entity.TopicIndicator;
import com.lorvelia.housekeeper.community.entity.TopicRecommend;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;
import netcallback.ErrorCallback;
import netcallback.ResponseCallback;

/**
 * The community's requests: topics (tabs, lists, search, detail, follow state, guide), the feeds
 * (popular, following, a topic's hot and latest posts) and the city's localization switch. Each request
 * is tied to the given context or tag, so that it is cancelled with it.
 */
public final class CommunityApi {

    private CommunityApi() {
    }

    public static void getLocalizationConfig(Context context, String cityId, ResponseCallback<LocalizationConfig> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        send(context, "community/localization/config", params, new TypeToken<LocalizationConfig>() {
        }.getType(), callback);
    }

    public static void getTopicDetail(Context context, String topicId, ResponseCallback<TopicDetailInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        send(context, "community/topic/detail", params, new TypeToken<TopicDetailInfo>() {
        }.getType(), callback);
    }

    public static void getFollowState(Context context, String objectType, String objectId, ApiCallback<TopicFollow> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("objectType", objectType);
        params.put("objectId", objectId);
        send(context, "community/follow/state", params, new TypeToken<TopicFollow>() {
        }.getType(), callback);
    }

    public static void getLatestTopicDetailList(Context context, String topicId, long lastCreateTime, int page, int pageSize, ApiCallback<List<TopicFeed>> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("topicId", topicId);
        params.put("lastCreateTime", lastCreateTime);
        send(context, "community/topic/latest", params, new TypeToken<List<TopicFeed>>() {
        }.getType(), callback);
    }

    public static void getHotTopicDetailList(Context context, String topicId, int page, int pageSize, ApiCallback<List<TopicFeed>> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("topicId", topicId);
        send(context, "community/topic/hot/feed", params, new TypeToken<List<TopicFeed>>() {
        }.getType(), callback);
    }

    public static void getPopularFeed(Context context, String cityId, int page, int pageSize, ApiCallback<List<TopicFeed>> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("cityId", cityId);
        send(context, "community/feed/popular", params, new TypeToken<List<TopicFeed>>() {
        }.getType(), callback);
    }

    public static void getTopicTabs(Context context, ApiCallback<CommunityTopicTab> callback) {
        send(context, "community/topic/tabs", new HashMap<>(), new TypeToken<CommunityTopicTab>() {
        }.getType(), callback);
    }

    public static void searchTopicsInCity(Context context, int page, int pageSize, String cityId, int classifyId, ApiCallback<List<CommunityTopic>> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("cityId", cityId);
        params.put("classifyId", classifyId);
        send(context, "community/topic/city", params, new TypeToken<List<CommunityTopic>>() {
        }.getType(), callback);
    }

    public static void searchTopics(Context context, int page, int pageSize, String keyword, ApiCallback<List<CommunityTopic>> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("keyword", keyword);
        send(context, "community/topic/search", params, new TypeToken<List<CommunityTopic>>() {
        }.getType(), callback);
    }

    public static void getTopicList(Context context, int page, int pageSize, String indicatorId, ApiCallback<List<CommunityTopic>> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("indicatorId", indicatorId);
        send(context, "community/topic/list", params, new TypeToken<List<CommunityTopic>>() {
        }.getType(), callback);
    }

    public static void getTopicIndicators(Context context, ApiCallback<List<TopicIndicator>> callback) {
        send(context, "community/topic/indicators", new HashMap<>(), new TypeToken<List<TopicIndicator>>() {
        }.getType(), callback);
    }

    public static void getHotTopics(Context context, ApiCallback<List<TopicRecommend>> callback) {
        send(context, "community/topic/hot", new HashMap<>(), new TypeToken<List<TopicRecommend>>() {
        }.getType(), callback);
    }

    public static void getTopicGuide(Context context, String recommendId, ResponseCallback<List<CommunityTopic>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("recommendId", recommendId);
        send(context, "community/topic/guide", params, new TypeToken<List<CommunityTopic>>() {
        }.getType(), callback);
    }

    public static void getRandomPersonFollows(Object tag, String cityId, ResponseCallback<List<PersonFollow>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        send(tag, "community/follow/recommend", params, new TypeToken<List<PersonFollow>>() {
        }.getType(), callback);
    }

    public static void getUserFollowList(Object tag, String cityId, long lastCreateTime, int page, int pageSize, ResponseCallback<TopicFeedWrapper> callback) {
        Map<String, Object> params = pageParams(page, pageSize);
        params.put("cityId", cityId);
        params.put("lastCreateTime", lastCreateTime);
        send(tag, "community/feed/following", params, new TypeToken<TopicFeedWrapper>() {
        }.getType(), callback);
    }

    private static Map<String, Object> pageParams(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    private static void send(Object tag, String path, Map<String, Object> params, Type type, ErrorCallback callback) {
        TCommonJavaC2PostRequest<Object> request = new TCommonJavaC2PostRequest<Object>(params, path, type) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getGroupManager(tag).request(request, callback);
    }
}
