package com.lorvelia.im.utils;

import com.google.gson.Gson;

/**
 * JSON to and from beans for the IM module, with one shared Gson.
 */
public class TGsonHelper {

    private static final Gson GSON = new Gson();

    public static String toJson(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * Returns null for null or empty text; malformed JSON throws Gson's JsonSyntaxException.
     */
    public static <T> T toBean(String json, Class<T> type) {
        if (json == null || json.isEmpty()) return null;
        return GSON.fromJson(json, type);
    }
}
