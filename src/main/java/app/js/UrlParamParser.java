/*
 * Turns the query part of a URL into a flat JSONObject of string values by splitting first on '?',
 * then on '&', then on '='.
 */
package app.js;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析url中的参数
 */

public class UrlParamParser {

    /**
     * url ex:  host?arg1=1&arg2=2
     *
     * @param url
     * @return the argument query string
     */
    private static  String getArgumentString(String url) {
        String tempUrl = url.trim();
        // Only the text between the first and second '?' is kept; for "host?" split drops the
        // trailing empty piece, so null is returned and the result stays empty.
        String[] results = tempUrl.split("[?]");
        if (tempUrl.length() > 1 && results.length > 1 && results[1] != null)
            return results[1];
        else
            return null;
    }

    /**
     * ex: url=host?k1=v1&k2=v2
     *
     * @param url
     * @return JSONOBject{k1:v1,k2:v2}
     */
    public static JSONObject parseQueryToJson(String url) {
        String paramString = getArgumentString(url);
        JSONObject resultJsonObject = new JSONObject();
        if (paramString != null)
            for (String param : paramString.split("[&]")) {
                // A pair like "a=1=2" keeps only "1", while "a=" yields one piece and is skipped;
                // pairs with an empty key or value are dropped, and a repeated key keeps its last
                // value.
                String[] keyValue = param.split("[=]");
                if (keyValue.length > 1) {
                    String key = keyValue[0];
                    String value = keyValue[1];
                    if (isNotEmpty(key) && isNotEmpty(value)) {
                        try {
                            resultJsonObject.put(key, value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        return resultJsonObject;
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
}
