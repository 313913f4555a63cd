/*
 * Bridges upload-service callbacks into an RxJava emitter. Success emits the uploaded list once
 * and completes; an error ends the stream with the ApiError message, which start()'s observer
 * records as a failure.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.util.toast.TsdkLogger;

import netcallback.ApiCallback;

import io.reactivex.ObservableEmitter;

import java.util.List;

class ImageUploadCallback extends ApiCallback<List<TUploadPic>> {
    final DiaryUploadTask task;
    final ObservableEmitter emitter;

    ImageUploadCallback(DiaryUploadTask task, ObservableEmitter emitter) {
        super();
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(final List<TUploadPic> result, int total) {
        TsdkLogger.infoTagged("Upload>> UploadDiary>",
                "uploadImageWithCompress success,compress result:" + result.toString() + "total:" + total);
        emitter.onNext(result);
        emitter.onComplete();
    }

    @Override
    public void onError(final ApiError error) {
        TsdkLogger.infoTagged("Upload>> UploadDiary>",
                "uploadImageWithCompress error,error msg:" + error.getMessage() + "error code:" + error.getCode());
        // tryOnError does nothing if the stream has already ended or been disposed.
        emitter.tryOnError(new Throwable(error.getMessage()));
    }
}
