/*
 * Holds an Aliyun compose instance and a main-looper Handler so a publish flow can be cancelled
 * from any thread. cancel() releases the compose and then cancels network requests registered
 * under requestTag; error messages are posted to the main thread and wrapped in ApiError before
 * delivery.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

public class CancelableComposeTask {
    /**
     * Passed to NetManager.cancelByObject in cancel(), so requests registered with the same tag
     * are cancelled together.
     */
    private final Object requestTag;
    protected Context context;
    //视频合成
    private AliyunIVodCompose compose;
    private Handler handler;
    /**
     * Releases the compose, then posts the same cancel message whether or not the release threw,
     * so an error report is produced on both paths.
     */
    private final Runnable cancelTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (compose != null) {
                    compose.cancelUpload();
                    compose.release();
                    compose = null;
                }
                postError("\u4e0a\u4f20\u53d6\u6d88");
            } catch (Exception e) {
                e.printStackTrace();
                postError("\u4e0a\u4f20\u53d6\u6d88");
            }
        }
    };

    public CancelableComposeTask(Context context, Object requestTag) {
        this.requestTag = requestTag;
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }

    private void reportError(String message) {
        deliverError(new ApiError(message));
    }

    private void deliverError(ApiError error) {

    }

    private void postError(final String msg) {
        if (handler != null) {
            handler.post(() -> reportError(msg));
        }
    }

    /**
     * Acts only while a compose exists; with compose null, neither release nor network
     * cancellation happens.
     */
    public void cancel() {
        if (compose != null) {
            releaseCompose();
            NetManager.cancelByObject(requestTag);
        }
    }


    /**
     * Nulling the field after release makes a second call a no-op; exceptions from the SDK are
     * printed and swallowed.
     */
    public void releaseCompose() {
        try {
            if (compose != null) {
                compose.cancelUpload();
                compose.release();
                compose = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
