/*
 * Publishes a video post in stages driven from start(). If the first image entry's path lies under
 * /storage, the cover is uploaded first and its cloud path and size are written back into that
 * entry. The flow then requests VOD upload credentials, uploads the video from the entry's real
 * path through an Aliyun compose under a two-minute timeout, and submits the publish parameters,
 * including the cover, to get a score. Failures go through postFailure to the main thread and end
 * in notifyFinished with code 2, success with code 1, and that code is stored in uploadParam,
 * which getState reads back.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.internal.OSSUploader;
import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.qupai.editor.AliyunIVodUpload;
import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.VideoCoverParam;
import com.lorvelia.housekeeper.video.entity.VideoUploadAuth;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadBean;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import transfer.UploadTask;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUploadTask extends BaseUploadTask {
    /**
     * Progress is forwarded on the main thread, and only while this listener is non-null.
     */
    protected UploadTask.UploadCallback progressListener;
    private final TUploadPicParam uploadParam;
    //视频合成
    private AliyunIVodCompose compose;
    /**
     * Bound to the main looper, so timeouts, failures, success and progress are all delivered on
     * the main thread.
     */
    private final Handler handler;
    /**
     * Scheduled after each credential success; when it fires it stops and releases the compose and
     * reports failure -11.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (compose != null) {
                    compose.cancelUpload();
                    compose.release();
                    compose = null;
                }
                // 上传视频超时回调
                postFailure("\u4e0a\u4f20\u53d6\u6d88", -11);
            } catch (Exception e) {
                e.printStackTrace();
                postFailure("\u4e0a\u4f20\u53d6\u6d88", -11);
            }
        }
    };

    VideoUploadTask(Context context, TUploadPicParam param) {
        this.uploadParam = param;
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        taskEntity.ugcEntity = param;
    }

    private void dispatchState(String msg, int code) {
        notifyFinished(2, msg, code);
    }

    /**
     * Reports status 2 and passes the code through as originCode.
     */
    private void postFailure(final String msg, int code) {
        handler.post(() -> dispatchState(msg, code));
    }

    private void releaseVodCompose() {
        if (compose != null) {
            compose.cancelUpload();
            compose.release();
            compose = null;
        }
    }

    /**
     * Uploads the local cover file with content type "social" before any video work begins.
     */
    private void uploadCover() {
        final String localFilePath = uploadParam.getImgInfo().get(0).getImgPath();
        TSDKUploadManage.getInstance().getUploadFactory().uploadFile(context, "social", new File(localFilePath), new OnUploadCallbackImp() {

            @Override
            public void onUploadFailure(int code, int totalNum, File file, UploadBean bean) {
                super.onUploadFailure(code, totalNum, file, bean);
                // The failure message and code come from the bean's error.
                postFailure("uploadVideoCover:" + bean.getError().getMessage(), bean.getError().getCode());

            }

            @Override
            public void onUploadResponse(UploadResponse response, List<File> uploadList, List<String> successPathList, List<String> failurePathList) {
                super.onUploadResponse(response, uploadList, successPathList, failurePathList);
                // Replaces the local cover path with the cloud path and copies the first bean's
                // size, so publishVideo sends uploaded values; the video upload starts only after
                // this succeeds.
                uploadParam.getImgInfo().get(0).setImgPath(successPathList.get(0));
                uploadParam.getImgInfo().get(0).setWidth(response.getUploadBeans().get(0).getWidth());
                uploadParam.getImgInfo().get(0).setHeight(response.getUploadBeans().get(0).getHeight());
                uploadVideo();
            }
        });
    }

    private void uploadVideo() {
        // The video file name and the post content are sent with the credential request.
        final String videoPath = uploadParam.getImgInfo().get(0).getRealPath();
        TVideoApi.requestMusicVideoUploadAuth(lock, uploadParam.getContent(), new File(videoPath).getName(), new ResponseCallback<VideoUploadAuth>() {
            @Override
            public void onSuccess(VideoUploadAuth auth) {
                // Removing before posting keeps a single pending timeout; 2 * 60 * 1000 = 120000
                // ms, restarted on every credential success, including re-requests after token
                // expiry.
                handler.removeCallbacks(timeoutTask);
                handler.postDelayed(timeoutTask, 2 * 60 * 1000);
                final String supplierVideoId = auth.getSupplierVideoId();
                // Any compose from an earlier token-expired round is released before a new one
                // replaces the field.
                releaseVodCompose();
                compose = new AliyunVodCompose();
                compose.init(context);
                compose.uploadVideoWithVod(uploadParam.getImgInfo().get(0).getRealPath(), auth.getUploadAddress(), auth.getUploadAuth(), new AliyunIVodCompose.AliyunIVodUploadCallBack() {

                    @Override
                    public void onUploadTokenExpired() {
                        // Requests fresh credentials and starts a new compose; the timeout
                        // restarts when those credentials arrive.
                        uploadVideo();
                    }

                    @Override
                    public void onUploadRetry(String i, String s) {
                        TsdkLogger.debug("onUploadRetry-" + i + "---" + s);
                    }

                    @Override
                    public void onUploadRetryResume() {
                        TsdkLogger.debug("onUploadRetryResume");
                    }

                    @Override
                    public void onUploadSucceed() {
                        // The timeout is cleared first so it cannot report a cancel after success;
                        // the analytics event uses empty strings when there is no topic.
                        handler.removeCallbacks(timeoutTask);
                        releaseVodCompose();
                        publishVideo(supplierVideoId);
                        AppWidgetEvent.build("Publish").putInt("video_id", auth.getVideoId())
                                .putString("activity_type", uploadParam.getTopic() == null ? "" : String.valueOf(uploadParam.getTopic().getTweetType()))
                                .putString("activity_id", uploadParam.getTopic() == null ? "" : String.valueOf(uploadParam.getTopic().getId())).report();
                    }

                    @Override
                    public void onUploadProgress(final long uploadedSize, final long totalSize) {
                        handler.post(() -> {
                            if (progressListener != null) {
                                progressListener.onUploadProgress(uploadedSize, totalSize);
                            }
                        });
                    }

                    @Override
                    public void onUploadFailed(String s, final String message) {
                        // Cleared in both branches, so a resumed upload runs with no timeout
                        // pending.
                        handler.removeCallbacks(timeoutTask);
                        if (TextUtils.equals("PermissionDenied", s)) {
                            // 将上传记录目录改为应用外部存储目录后继续上传
                            try {
                                // Walks compose → mAliyunIVodUpload → uploader → upload →
                                // recordDirectory, points that directory at the app's external
                                // Movies folder and resumes; any exception along the way,
                                // including a null directory, ends in release and failure -11.
                                Field uploadF = compose.getClass().getDeclaredField("mAliyunIVodUpload");
                                uploadF.setAccessible(true);
                                AliyunIVodUpload aliyunVodUpload = (AliyunIVodUpload) uploadF.get(compose);
                                Field upload2F = aliyunVodUpload.getClass().getDeclaredField("uploader");
                                upload2F.setAccessible(true);
                                VODUploadClient vodUpload = (VODUploadClient) upload2F.get(aliyunVodUpload);
                                Field fieldF = vodUpload.getClass().getDeclaredField("upload");
                                fieldF.setAccessible(true);
                                OSSUploader ossUpload = (OSSUploader) fieldF.get(vodUpload);
                                Field recordDirectoryF = ossUpload.getClass().getDeclaredField("recordDirectory");
                                recordDirectoryF.setAccessible(true);
                                recordDirectoryF.set(ossUpload, context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath());
                                compose.resumeUpload();
                            } catch (Exception e) {
                                e.printStackTrace();
                                releaseVodCompose();
                                postFailure(message, -11);
                            }
                        } else {
                            releaseVodCompose();
                            postFailure(message, -11);
                        }
                    }
                });
            }

            @Override
            public void onError(ApiError error) {
                postFailure(error.getMessage(), error.getCode());
            }
        });
    }

    /**
     * Stores the code in uploadParam before the base call, so getState already reflects it.
     */
    @Override
    public void notifyFinished(int code, String msg, int originCode) {
        uploadParam.setUploadState(code);
        super.notifyFinished(code, msg, originCode);
    }

    @Override
    public int getState() {
        return uploadParam.getUploadState();
    }


    private void publishVideo(String supplierVideoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("description", uploadParam.getContent());
        params.put("supplierVideoId", supplierVideoId);
        params.put("original", uploadParam.getOriginal());
        // A null address or a latitude of exactly 0 sends only cityId; for example, latitude 0.0
        // with a real longitude still takes the cityId branch.
        if (uploadParam.getAddress() == null || uploadParam.getAddress().getLatitude() == 0d) {
            params.put("cityId", uploadParam.getCityId());
        } else {
            params.put("locationName", uploadParam.getAddress().getTitle());
            params.put("longitude", uploadParam.getAddress().getLongitude());
            params.put("latitude", uploadParam.getAddress().getLatitude());
        }
        if (uploadParam.getTopic() != null) {
            params.put("topicId", uploadParam.getTopic().getId());
            params.put("wholeCode", uploadParam.getTopic().getTweetCode());
        }
        // Uses the cloud path when uploadCover ran, otherwise the value the entry already held.
        VideoCoverParam cover = new VideoCoverParam(uploadParam.getImgInfo().get(0).getImgPath(), uploadParam.getImgInfo().get(0).getWidth(), uploadParam.getImgInfo().get(0).getHeight());
        params.put("cover", cover);
        TVideoApi.submitVideoScore(lock, params, new ResponseCallback<Score>() {
            @Override
            public void onSuccess(Score score) {
                TsdkLogger.debugTagged("Upload>> BaseUploadTask", "publishVideo onSuccess");
                // The score reaches notifyFinished as its string form, with code 1 and originCode
                // -1, on the main thread.
                handler.post(() -> handleScore(score));
            }

            private void handleScore(Score score) {
                notifyFinished(1, score.getScore() + "", -1);
            }

            @Override
            public void onError(ApiError error) {
                postFailure("publishVideo onUploadFailed:" + error.getMessage(), error.getCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

    /**
     * Runs the base cancel, the helper's cancel, clears the timeout and then releases the compose,
     * so a later timeout cannot report again.
     */
    @Override
    public void cancel() {
        super.cancel();
        getUploadHelper().cancel();
        handler.removeCallbacks(timeoutTask);
        releaseVodCompose();
    }

    @Override
    public void release() {
        super.release();
        getUploadHelper().releaseCompose();
    }

    @Override
    public void start() {
        super.start();
        // A missing list or entry is swallowed and leaves "", which skips the cover upload.
        String imgPath = "";
        try {
            imgPath = uploadParam.getImgInfo().get(0).getImgPath();
        } catch (Exception ignored) {
        }
        // Only a path starting with "/storage" is treated as a local cover that needs uploading;
        // any other non-null path goes straight to the video upload.
        if (imgPath != null && imgPath.startsWith("/storage")) {
            uploadCover();
        } else {
            try {
                // Exceptions thrown while starting are logged and reported as failure -11.
                uploadVideo();
            } catch (Exception e) {
                e.printStackTrace();
                postFailure(e.getMessage(), -11);
            }
        }
    }
}
