package com.lorvelia.supreme.sdk.upload.http;

/**
 * 上传进度监听
 */
public interface ProgressListener {

    /**
     * 上传进度
     * @param progress 进度0—100
     */
    void onUploadProgress(int progress);
}
