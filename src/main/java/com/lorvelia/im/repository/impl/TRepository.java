/*
 * Base for repositories that turns a network Response into one Flowable event: its data on
 * success, or an error carrying the response message.
 */
package com.lorvelia.im.repository.impl;

import com.lorvelia.supreme.sdk.net.Response;

import io.reactivex.FlowableEmitter;

public abstract class TRepository {

    protected int[] ALL = new int[]{OperateModel.LOCAL, OperateModel.REMOTE};

    protected <T> void remoteEmitter(Response<T> response, FlowableEmitter<T> emitter) {
        if (response.isSuccess()) {
            emitter.onNext(response.getData());
        } else {
            emitter.onError(new Throwable(response.getMessage()));
        }
    }

    public interface OperateModel {
        int LOCAL = 1;
        int REMOTE = 2;
    }

}
