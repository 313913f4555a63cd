// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its network response:
// a status, b body, c headers, f true when the server answered "not modified" (the cached copy is used).
package com.android.volley2;

import com.android.volley.NetworkResponse;

public class g extends NetworkResponse {

    public final int a;
    public final byte[] b;
    public final java.util.Map<String, String> c;
    public final boolean f;

    public g(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        a = statusCode;
        b = data;
        c = headers;
        f = notModified;
    }
}
