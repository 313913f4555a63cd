/*
 * Retrofit service with one streaming GET to any URL with caller-supplied headers, written as a
 * Kotlin suspend function taking an explicit continuation.
 */
package net.ellazo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public interface ApiService {
    @GET
    @Streaming
    public Object fetch(@Url String url,
                        @HeaderMap Map<String, String> headers,
                        Continuation<? super Response<ResponseBody>> continuation);
}
