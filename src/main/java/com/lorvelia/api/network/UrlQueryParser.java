/*
 * Pulls the query part out of a URL and turns its key=value pairs into a map that keeps keys in
 * first-seen order, with no percent-decoding.
 */
package com.lorvelia.api.network;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlQueryParser
{
    /**
     * URL地址中获取参数
     */
    private static String extractQuery(String url)
    {
        url = url.trim();
        // Only the text between the first and second '?' counts; a URL ending in '?' splits into
        // one piece and yields null.
        String[] strArr = url.split("[?]");

        if ((url.length() > 1) && (strArr.length > 1))
        {
            String strQuery = strArr[1];
            if (strQuery != null)
                return strQuery;
            else
                return null;
        } else
        {
            return null;
        }
    }

    /**
     * 将URL地址中参数解析成Map<String,String>
     *
     * @return Map<String,String>
     */
    public static Map<String, String> parseQueryParams(String url)
    {
        Map<String, String> paramMap = new LinkedHashMap<String, String>();
        String query = extractQuery(url);
        if (query == null)
        {
            return paramMap;
        }
        String[] strArr = query.split("[&]");

        for (String param : strArr)
        {
            // Pairs without a value such as b= are skipped, as are empty keys; a=1=2 keeps 1, and
            // a repeated key takes the later value.
            String[] keyValue = param.split("[=]");
            if (keyValue.length <= 1)
            {
                continue;
            }
            String key = keyValue[0];
            String value = keyValue[1];
            if (isNotEmpty(key) && isNotEmpty(value))
            {
                paramMap.put(key, value);
            }
        }
        return paramMap;
    }

    public static boolean isNotEmpty(String str) {return !TextUtils.isEmpty(str);}
}
