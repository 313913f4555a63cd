package com.lorvelia.api.network;

import com.android.volley.Response;

/**
 * The older API's answer to one call: the server's envelope parsed with the call's entity as its data, a cached
 * envelope when one is kept, or the error (a {@link TRequestError} with the server's own error result).
 */
public interface ResponseCallback<T> extends Response.ErrorListener {

    void onResponse(TDataResult<T> result);

    void onCacheResponse(TDataResult<T> result);
}
