package com.lorvelia.clickstream.network;

/** Told of a request's parsed result, or that it failed. */
public interface ResponseListener<T> {

    void onResponse(T response);

    void onError();
}
