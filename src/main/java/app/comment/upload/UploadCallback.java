/*
 * Receives the VOD upload events for one UploadAuthCallback and turns them into steps of the task
 * chain. Success cleans the video cache and resumes the chain; failure reports to the listener and
 * diverts the chain to an ErrorTask; token expiry requests fresh auth. Progress, retry and
 * retry-resume events re-arm the task's 60-second timeout, while success, failure and expiry clear
 * it, so the watchdog fires only after a full minute with no upload events.
 */
package app.comment.upload;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.internal.OSSUploader;
import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.qupai.editor.AliyunIVodUpload;

import app.util.toast.TsdkLogger;
import app.util2.VideoFileHelper;

import java.lang.reflect.Field;

class UploadCallback implements AliyunIVodCompose.AliyunIVodUploadCallBack {
    final UploadAuthCallback authCallback;

    UploadCallback(UploadAuthCallback uploadAuthCallback) {
        authCallback = uploadAuthCallback;
    }

    @Override
    public void onUploadSucceed() {
        final VideoCommentUploadTask videoCommentUploadTask = authCallback.task;
        // The watchdog is cleared first so it cannot cancel the upload or post a failure after the
        // upload has succeeded.
        videoCommentUploadTask.handler.removeCallbacks(videoCommentUploadTask.timeoutRunnable);
        try {
            // A failing cache cleanup is only logged; the chain still continues to the compress
            // node.
            VideoFileHelper helper = new VideoFileHelper();
            helper.cleanCache(videoCommentUploadTask.context, authCallback.filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        authCallback.uploadAuthTask.runNext();//上传完成，执行后续流程
    }

    @Override
    public void onUploadFailed(String code, String message) {
        final VideoCommentUploadTask videoCommentUploadTask=authCallback.task;
        videoCommentUploadTask.handler.removeCallbacks(videoCommentUploadTask.timeoutRunnable);
        // For this code the upload is retried once more after pointing the uploader's record
        // directory at the app's external Movies directory; every other code goes straight to
        // failure.
        if (TextUtils.equals("PermissionDenied", code)) {
            try {
                //通过反射获取uploader对象
                Field mAliyunIVodUpload = videoCommentUploadTask.compose.getClass().getDeclaredField("mAliyunIVodUpload");
                mAliyunIVodUpload.setAccessible(true);
                AliyunIVodUpload aliyunIVodUpload = (AliyunIVodUpload) mAliyunIVodUpload.get(videoCommentUploadTask.compose);
                Field uploader = aliyunIVodUpload.getClass().getDeclaredField("uploader");
                uploader.setAccessible(true);
                VODUploadClient vodUploadClient = (VODUploadClient) uploader.get(aliyunIVodUpload);
                Field upload = vodUploadClient.getClass().getDeclaredField("upload");
                upload.setAccessible(true);
                OSSUploader ossUploader = (OSSUploader) upload.get(vodUploadClient);
                Field recordDirectory = ossUploader.getClass().getDeclaredField("recordDirectory");
                recordDirectory.setAccessible(true);
                // getExternalFilesDir may return null, in which case getAbsolutePath throws and
                // the catch below takes over.
                recordDirectory.set(ossUploader, videoCommentUploadTask.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath());
                // The same compose resumes the upload, so the same callback keeps receiving its
                // events.
                videoCommentUploadTask.compose.resumeUpload();
            } catch (Exception e) {
                e.printStackTrace();
                videoCommentUploadTask.postFailure(message);
                authCallback.uploadAuthTask.setNext(videoCommentUploadTask.new ErrorTask("onUploadFailed PermissionDenied onError"));
                authCallback.uploadAuthTask.runNext();
            }
        } else {
            videoCommentUploadTask.postFailure(message);
            authCallback.uploadAuthTask.setNext(videoCommentUploadTask.new ErrorTask("onUploadFailed onError"));
            authCallback.uploadAuthTask.runNext();
        }
    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        final VideoCommentUploadTask videoCommentUploadTask=authCallback.task;
        // Every progress report pushes the timeout deadline back by another 60 seconds.
        videoCommentUploadTask.scheduleTimeout();
        // The listener is called on the main looper, the same looper that failures are posted to.
        videoCommentUploadTask.handler.post(() -> notifyProgress(uploadedSize, totalSize));
    }

    private void notifyProgress(long uploaded, long total) {
        final VideoCommentUploadTask videoCommentUploadTask=authCallback.task;
        if (videoCommentUploadTask.listener != null) {
            videoCommentUploadTask.listener.onUploadProgress(uploaded, total);
        }
    }

    @Override
    public void onUploadTokenExpired() {
        final VideoCommentUploadTask videoCommentUploadTask=authCallback.task;
        videoCommentUploadTask.handler.removeCallbacks(videoCommentUploadTask.timeoutRunnable);
        // Fresh auth builds a new UploadAuthCallback and a new compose, and its onSuccess arms the
        // timeout again.
        authCallback.uploadAuthTask.requestUploadAuth();
    }

    @Override
    public void onUploadRetry(String code, String message) {
        TsdkLogger.debug("onUploadRetry-" + code + "---" + message);
        // Retries keep the watchdog alive, so a slow retry is not cancelled as a timeout.
        authCallback.task.scheduleTimeout();
    }

    @Override
    public void onUploadRetryResume() {
        TsdkLogger.debug("onUploadRetryResume");
        authCallback.task.scheduleTimeout();
    }
}
