/*
 * Wraps an OkHttp Response with a request id, capturing the status code and declared body length
 * up front and reading the body text once on demand, then caching it.
 */
package com.tencent.open.a;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

class d_2 implements g_2 {
    private Response a;
    private String b = null;
    private int c;
    private int d;
    private int e;
    
    d_2(Response response, int requestId) {
        this.a = response;
        this.d = requestId;
        
        // Status and length are captured at construction; OkHttp reports -1 as the content length
        // when it is unknown, so e can be -1.
        this.c = this.a.code();
        ResponseBody body = this.a.body();
        if (body != null) {
            e = (int) body.contentLength();
        } else {
            e = 0;
        }
    }
    
    /**
     * response body 有且只能消耗一次，所以需要首次完整读取。
     */
    @Override
    public String a() throws IOException {
        // The first call reads the body and caches it in b, so later calls return the same text; a
        // missing body yields an empty string, and an exception from string() leaves b null.
        if (b == null) {
            ResponseBody body = a.body();
            if (body != null) {
                b = body.string();
            }
            if (b == null) {
                b = "";
            }
        }
        return b;
    }
    
    /**
     * The accessors cross names: b() returns e, the length; c() returns d, the request id; and d()
     * returns c, the status code.
     */
    @Override
    public int b() {
        return this.e;
    }
    
    @Override
    public int c() {
        return d;
    }
    
    @Override
    public int d() {
        return c;
    }
    
    @Override
    public String toString() {
        // Fields are appended with no separators, and b prints as null until a() has been called.
        return new StringBuilder(getClass().getSimpleName()).append('@')
                                                            .append(hashCode())
                                                            .append(b)
                                                            .append(c)
                                                            .append(d)
                                                            .append(e)
                                                            .toString();
    }
}
