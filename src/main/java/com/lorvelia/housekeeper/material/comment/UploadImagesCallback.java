/*
 * Turns the upload service's callback into RxJava emitter events. A failure becomes an error
 * carrying only the server message. A success emits the uploaded picture list once and then
 * completes, which lets CommentUploadTask's concat move on to posting the comment.
 */
package com.lorvelia.housekeeper.material.comment;

import app.util.toast.TsdkLogger;

import io.reactivex.ObservableEmitter;

import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.List;

// 图片上传的回调
class UploadImagesCallback extends ApiCallback<List<TUploadPic>> {
    final ObservableEmitter emitter;
    final CommentUploadTask uploadTask;

    UploadImagesCallback(CommentUploadTask uploadTask, ObservableEmitter emitter) {
        this.uploadTask = uploadTask;
        this.emitter = emitter;
    }

    /**
     * The error code is only logged; downstream sees just the message.
     */
    @Override public void onError(ApiError retrofit2Error) {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "uploadImageWithCompress error,error msg:" + retrofit2Error.getMessage() + "error code:" + retrofit2Error.getCode());
        emitter.onError(new Throwable(retrofit2Error.getMessage()));
    }

    /**
     * The code argument is logged as a total. The emitted list then reaches CommentUploadTask's
     * map step, which checks its size against the number of paths.
     */
    @Override public void onSuccess(List<TUploadPic> data, int code) {
        TsdkLogger.infoTagged("Upload>> UploadComment>", "uploadImageWithCompress success,compress result:" + data.toString() + "total:" + code);
        emitter.onNext(data);
        emitter.onComplete();
    }
}
