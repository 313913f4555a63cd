// Stand-in for the JSON helper of com.sd.lib utils (the obfuscated name the code calls): a(object) is the
// object as JSON, a(json, class) the object read from JSON, handing on to Gson through JsonUtil.
package com.sd.lib.utils.json;

public final class b_2
{
    private b_2()
    {
    }

    public static String a(Object object)
    {
        return JsonUtil.objectToJson(object);
    }

    public static <T> T a(String json, Class<T> clazz)
    {
        return JsonUtil.jsonToObject(json, clazz);
    }
}
