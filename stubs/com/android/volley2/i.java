// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its parse result (Volley's Response).
package com.android.volley2;

import com.android.volley.Cache;
import com.android.volley.Response;

public class i<T> {

    final Response<T> response;

    private i(Response<T> response) {
        this.response = response;
    }

    public static <T> i<T> a(T result, Cache.Entry cacheEntry) {
        return new i<>(Response.success(result, cacheEntry));
    }

    public static <T> i<T> a(VolleyError error) {
        return new i<>(Response.<T>error(error));
    }
}
