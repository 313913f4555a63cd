package com.lorvelia.design.netsdk.basenet;

/**
 * A designer API request's answer: the parsed result, or the error, then always the finish.
 */
public interface TResponseListener<T> {

    void onResponse(TBaseResult<T> result);

    void onErrorResponse(TErrorEntity error);

    void onFinalizeResponse();
}
