/*
 * Handles the reply to a VideoCommentUploadTask's video upload-auth request. On success it stores
 * the video id on the task's shared param, creates and inits a new compose object on the task,
 * starts the file upload with the returned address and auth, and arms the task's timeout;
 * UploadCallback drives the chain from there. On error it reports failure and swaps the auth
 * node's next for an ErrorTask, so the later nodes are skipped.
 */
package app.comment.upload;

import android.text.TextUtils;

import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.lorvelia.housekeeper.video.entity.VideoUploadAuth;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

class UploadAuthCallback extends ResponseCallback<VideoUploadAuth> {
    final VideoCommentUploadTask.UploadAuthTask uploadAuthTask;
    final VideoCommentUploadTask task;
    final String filePath;

    UploadAuthCallback(VideoCommentUploadTask.UploadAuthTask uploadAuthTask, VideoCommentUploadTask videoCommentUploadTask, String filePath) {
        this.uploadAuthTask = uploadAuthTask;
        task = videoCommentUploadTask;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(VideoUploadAuth data) {
        task.param.videoId = String.valueOf(data.getVideoId());
        // With an empty id an ErrorTask runs and the upload below is not started.
        if (TextUtils.isEmpty(task.param.videoId)) {
            task.postFailure("videoId is Empty");
            uploadAuthTask.setNext(task.new ErrorTask("getCommentVideoUploadAuth .videoId is Empty"));
            uploadAuthTask.runNext();
            return;
        }
        // A fresh compose is made for every auth reply, including the one requested again after a
        // token expires; the timeout runnable and release reach it through task.compose.
        task.compose = new AliyunVodCompose();
        task.compose.init(task.context);
        //开始上传文件
        task.compose.uploadVideoWithVod(filePath, data.getUploadAddress(), data.getUploadAuth(), new UploadCallback(this));
        // Arms the 60-second watchdog; UploadCallback re-arms it on progress and retries and
        // clears it when the upload ends.
        task.scheduleTimeout();
    }

    @Override
    public void onError(ApiError e) {
        task.postFailure(e.getMessage());
        // Replacing next means the compress and submit nodes never run for this task.
        uploadAuthTask.setNext(task.new ErrorTask("getCommentVideoUploadAuth onError"));
        uploadAuthTask.runNext();
    }
}
