// Stand-in for Aliyun's short-video SDK (not served by any registry here), written from the project's calls: the
// VOD upload of a video file to the address and credentials that the app's server hands out. The cloud upload
// service can't be had, so an upload reports failure ("UploadUnavailable") and the app's own error path runs.
package com.aliyun.qupai.editor;

import android.content.Context;

public interface AliyunIVodCompose {

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String code, String message);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadTokenExpired();

        void onUploadRetry(String code, String message);

        void onUploadRetryResume();
    }

    int init(Context context);

    int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback);

    int resumeUpload();

    int cancelUpload();

    void release();
}
