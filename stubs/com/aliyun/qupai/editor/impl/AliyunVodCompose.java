// Stand-in for Aliyun's short-video SDK (see AliyunIVodCompose): each upload is answered, on the main thread, with
// the failure "UploadUnavailable"; no file is read or sent. A cancelled or released compose answers nothing.
package com.aliyun.qupai.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.qupai.editor.AliyunIVodUpload;

public class AliyunVodCompose implements AliyunIVodCompose {

    private final AliyunIVodUpload mAliyunIVodUpload = new AliyunIVodUpload();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliyunIVodUploadCallBack callback;

    @Override
    public int init(Context context) {
        return 0;
    }

    @Override
    public int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback) {
        this.callback = callback;
        reportUnavailable();
        return 0;
    }

    @Override
    public int resumeUpload() {
        reportUnavailable();
        return 0;
    }

    @Override
    public int cancelUpload() {
        callback = null;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    @Override
    public void release() {
        cancelUpload();
    }

    private void reportUnavailable() {
        handler.post(() -> {
            if (callback != null) {
                callback.onUploadFailed("UploadUnavailable", "video upload service unavailable");
            }
        });
    }
}
