package com.lorvelia.housekeeper.base.pic;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.MellaZoPollingBean;
import com.lorvelia.housekeeper.base.entity.MellaZoStyle;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The AI style picture requests of {@link AiStylePicHelper}: the styles made for a picture (polled
 * while the server still draws), a new style for a picture or for a style already drawn, the design
 * clue of the "my home in 3D" banner, and whether the user has added the designer's WeChat.
 * Also the user's AI style pictures and their deletion, for the AI style pages.
 * Parameters are named as the helper names its values.
 */
public class AiStylePicApi {

    public static void pollPic(Context context, String sourceId, String sourceChannel, int imgType,
                               String spaceTag, String picUrl, ResponseCallback<MellaZoPollingBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("sourceChannel", sourceChannel);
        map.put("imgType", imgType);
        map.put("spaceTag", spaceTag);
        map.put("picUrl", picUrl);
        send(context, map, "ai/style/polling", MellaZoPollingBean.class, callback);
    }

    public static void submitDesign(Context context, String sourceChannel, int imgType, String spaceType,
                                    String style, String picUrl, int picWidth, int picHeight,
                                    ResponseCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceChannel", sourceChannel);
        map.put("imgType", imgType);
        map.put("spaceType", spaceType);
        map.put("style", style);
        map.put("picUrl", picUrl);
        map.put("picWidth", picWidth);
        map.put("picHeight", picHeight);
        send(context, map, "ai/style/submit", String.class, callback);
    }

    public static void requestOtherStyle(Context context, String id, String style, ResponseCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("style", style);
        send(context, map, "ai/style/other", String.class, callback);
    }

    public static void insertClue(Context context, int type, int imgType, String sourceId, ResponseCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("imgType", imgType);
        map.put("sourceId", sourceId);
        send(context, map, "ai/style/clue", String.class, callback);
    }

    public static void addWeChatStatus(Context context, ResponseCallback<Map<String, String>> callback) {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        send(context, new HashMap<>(), "ai/style/wechat/status", type, callback);
    }

    /** The user's AI style pictures, newest first as the server gives them ("ai/style/list": chosen after the route). */
    public static void myStyles(Context context, ResponseCallback<List<MellaZoStyle>> callback) {
        Type type = new TypeToken<List<MellaZoStyle>>() {
        }.getType();
        send(context, new HashMap<>(), "ai/style/list", type, callback);
    }

    /** Deletes the user's AI style pictures of these ids ("ai/style/delete": chosen after the list's delete bar). */
    public static void deleteStyles(Context context, List<Integer> ids, ResponseCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        send(context, map, "ai/style/delete", String.class, callback);
    }

    private static <T> void send(Context context, Map<String, Object> map, String path, Type type, ResponseCallback<T> callback) {
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest<T>(map, path, type), callback).start();
    }
}
