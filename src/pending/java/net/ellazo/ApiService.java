package net.ellazo;

import java.util.Map;

import http.GET;
import http.HeaderMap;
import http.Streaming;
import http.Url;

import okhttp3.ResponseBody;

import retrofit2.Response;

import coroutine.continuation.Continuation;

public interface ApiService {
    @GET
    @Streaming
    public Object fetch(@Url String url,
                        @HeaderMap Map<String, String> headers,
                        Continuation<? super Response<ResponseBody>> continuation);
}
