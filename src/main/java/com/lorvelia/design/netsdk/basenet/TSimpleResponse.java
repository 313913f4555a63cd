package com.lorvelia.design.netsdk.basenet;

/**
 * A designer API answer that only its result concerns: an error and the finish are let pass unless the caller
 * takes them.
 */
public abstract class TSimpleResponse<T> implements TResponseListener<T> {

    @Override
    public void onErrorResponse(TErrorEntity error) {
    }

    @Override
    public void onFinalizeResponse() {
    }
}
