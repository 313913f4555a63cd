// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its header parser (Volley's HttpHeaderParser).
package com.android.volley2.a;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class e {

    /** The charset that the Content-Type header names, else ISO-8859-1. */
    public static String a(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers);
    }

    /** The cache entry that the response's headers allow, or null. */
    public static Cache.Entry a(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }
}
