package com.lorvelia.module_share.function.net;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a url's query by hand, for urls that Uri can't split: the part after the first "?" and
 * before "#", as key=value pairs joined by "&", values left as written.
 */
public final class MSURLParse {

    private MSURLParse() {
    }

    public static Map<String, String> getQueryParameters(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) return params;
        int start = url.indexOf('?');
        if (start < 0) return params;
        int end = url.indexOf('#', start);
        String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /**
     * Whether a value is written after its key: an empty one is not.
     */
    public static boolean isVaildParams(String value) {
        return !TextUtils.isEmpty(value);
    }
}
