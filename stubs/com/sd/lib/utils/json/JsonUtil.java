// Stand-in for com.sd.lib.utils.json.JsonUtil (com.sd.lib utils library), handing on to Gson.
package com.sd.lib.utils.json;

import com.google.gson.Gson;

public final class JsonUtil
{
    private static final Gson GSON = new Gson();

    private JsonUtil()
    {
    }

    public static String objectToJson(Object object)
    {
        return GSON.toJson(object);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz)
    {
        return GSON.fromJson(json, clazz);
    }
}
