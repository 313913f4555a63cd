/*
 * Submits one video comment through a three-node chain that shares one TNHUploadHomeCommentParam.
 * UploadAuthTask uploads the first video (through UploadAuthCallback and UploadCallback),
 * CompressImagesTask compresses the image paths, and CommentSubmitTask posts the comment. Each
 * node calls runNext when it is done; on failure it swaps its next for an ErrorTask, which only
 * logs, so the remaining nodes never run. Failures reach the listener through postFailure on a
 * main-looper Handler, which also hosts a 60-second upload watchdog that scheduleTimeout re-arms.
 */
package app.comment.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.google.gson.Gson;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.model.ActionConfig;
import app.util.toast.TsdkLogger;
import app.lib.event.bus.EventDispatcher;
import compress.ImageCompressor;
import netcallback.ResponseCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import common.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论视频上传及评论接口任务
 */
public class VideoCommentUploadTask extends UploadTaskBase {
    /**
     * Shared by every node: they read mVideoData and fileList and write back videoId and the
     * compressed fileList before CommentSubmitTask sends it.
     */
    final TNHUploadHomeCommentParam param;
    /**
     * Bound to the main looper; failure reports, progress and the watchdog all run here.
     */
    final Handler handler;
    /**
     * Set by UploadAuthCallback and set back to null by the watchdog or by release.
     */
    AliyunIVodCompose compose;//发布工程类
    /**
     * Runs once 60 seconds pass since the last scheduleTimeout. It cancels and releases the
     * compose and then reports failure; the catch still reports failure, so the listener learns of
     * the cancel even if the SDK throws.
     */
    final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (compose != null) {
                    compose.cancelUpload();
                    compose.release();
                    compose = null;
                }
                postFailure("上传取消");
            } catch (Exception e) {
                e.printStackTrace();
                postFailure("上传取消");
            }
        }
    };

    /**
     * taskEntity.commentEntity refers to this same param object, so state stored on param can also
     * be seen through the entity.
     */
    VideoCommentUploadTask(Context context, TNHUploadHomeCommentParam param) {
        this.param = param;
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        taskEntity.commentEntity = param;
    }

    @Override
    public int getUploadState() {
        // Read from param, so it returns whatever onStateChanged last stored.
        return this.param.getUploadState();
    }

    @Override
    public void onStateChanged(int state, String msg) {
        param.setUploadState(state);
        // State 2 on a param whose companyId is 0 also shows the retry toast; every other state is
        // only stored.
        if (state == 2 && param.companyId == 0) {
            ToastUtils.show("评价上传失败，请点击重试");
        }
        super.onStateChanged(state, msg);
    }

    @Override
    public void start() {
        // super.start records state -1 and fires onUploadStart before any node runs.
        super.start();
        // 构建任务流，每个任务都继承自TaskNode，并重写execute方法
        TaskNode task0 = new UploadAuthTask();
        TaskNode task1 = new CompressImagesTask();
        TaskNode task2 = new CommentSubmitTask();

        // Without these links each node's runNext would do nothing and the chain would stop after
        // the upload.
        task0.setNext(task1);
        task1.setNext(task2);
        task0.execute();//开始执行任务流
    }

    /**
     * 上传视频到阿里云
     */
    public class UploadAuthTask extends TaskNode {
        @Override
        public void execute() {
            // With no video the node hands control straight on, and videoId keeps whatever value
            // it had.
            if (param.mVideoData.size() > 0) {
                requestUploadAuth();
            } else {
                runNext();//无视频，直接上传下一个
            }
        }

        /**
         * 获取评价视频上传授权信息
         */
        void requestUploadAuth() {
            String filePath = null;
            // Only the first MediaData is ever uploaded or checked.
            if (param.mVideoData != null && param.mVideoData.size() > 0) {
                MediaData dataSource = param.mVideoData.get(0);
                filePath = param.mVideoData.get(0).filePath;
                // A path that contains http counts as already uploaded: its MediaData id becomes
                // videoId and no auth is requested; for example an id of 42 gives videoId "42".
                if (filePath != null && filePath.contains("http")) {
                    param.videoId = dataSource.id + "";
                    runNext();//已经上传过了
                    return;
                }
            }
            // The request gets the shared lock, param.demo and the bare file name.
            // onUploadTokenExpired also calls this again to get fresh auth.
            TVideoApi.requestVideoUploadAuth(lock, param.demo, new File(filePath).getName(), new UploadAuthCallback(this, VideoCommentUploadTask.this, filePath));
        }
    }


    /**
     * 压缩图片
     */
    public class CompressImagesTask extends TaskNode {
        @Override
        public void execute() {
            final List<String> files = new ArrayList<>();
            if (param != null) {
                //提取视频文件，不用压缩
                String videoPath = "";
                if (param.mVideoData != null && !param.mVideoData.isEmpty()) {
                    videoPath = param.mVideoData.get(0).filePath;
                }
                if (param.fileList != null && !param.fileList.isEmpty()) {
                    for (int i = 0; i < param.fileList.size(); i++) {
                        String filePath = param.fileList.get(i);
                        // Skips paths that contain .mp4 or .MP4, plus the first video's path; for
                        // example [a.jpg, b.mp4, c.png] leaves [a.jpg, c.png].
                        if (filePath.contains(".mp4") || filePath.contains(".MP4") || TextUtils.equals(filePath, videoPath)) {
                            Log.d("CompressImageTask", "commit() bbc>> 视频不处理>> " + filePath);
                            continue;
                        }
                        files.add(filePath);
                    }
                }
            }
            try {
                if (files.size() == 0) {
                    runNext();//没有需要压缩的图片，直接执行下一个
                } else {
                    // Compression runs on the io scheduler and the result arrives on the main
                    // thread, where it replaces param.fileList before the submit node runs.
                    Observable.just(files)
                            .subscribeOn(Schedulers.io())
                            .map(new Function<List<String>, List<String>>() {
                                @Override
                                public List<String> apply(List<String> list) throws Exception {
                                    List<String> compressFiles = new ArrayList<>();
                                    List<File> sources = new ArrayList<>();
                                    for (String path : list) {
                                        sources.add(new File(path));
                                    }
                                    // The returned files are turned into paths in the order the
                                    // compressor returns them.
                                    List<File> tmpList = ImageCompressor.with(context).ignoreBy(80).load(sources).get();
                                    for (int i = 0; i < tmpList.size(); i++) {
                                        compressFiles.add(tmpList.get(i).getPath());
                                    }
                                    return compressFiles;
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> fileList) throws Exception {
                                    // The whole list is replaced, so only the compressed image
                                    // paths are sent with the comment.
                                    param.fileList = fileList;
                                    runNext();//已经压缩过了，直接上传下一个
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    e.printStackTrace();
                                    postFailure(e.getMessage());
                                    // Diverts the chain so the submit node is skipped.
                                    setNext(new ErrorTask("CompressImageTask onError"));
                                    runNext();
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
                postFailure(e.getMessage());
                setNext(new ErrorTask("CompressImageTask onError"));
                runNext();
            }
        }
    }

    /**
     * 发表评论
     */
    public class CommentSubmitTask extends TaskNode {
        @Override
        public void execute() {
            NewHomeApi homeApi = new NewHomeApi();
            // Sends the whole param, including the videoId and fileList that the earlier nodes
            // filled in.
            homeApi.uploadHomeComment(context, param, new ResponseCallback<Object>() {
                @Override
                public void onError(ApiError e) {
                    // This node has no next of its own, so the ErrorTask only logs; the failure
                    // goes to the listener directly, not through postFailure.
                    setNext(new ErrorTask("AddCommentTask onError"));
                    if (listener != null) {
                        listener.onFailure(e.getMessage());
                    }
                    runNext();
                }

                @Override
                public void onSuccess(Object data) {
                    // Posts an ActionConfig built from 12, and then, when the reply carries
                    // skipPageUrl, a second one built from that URL.
                    EventDispatcher.getDefault().post(new ActionConfig(12));
                    String json = new Gson().toJson(data);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getString throws JSONException when the key is missing or the reply is
                        // not a JSON object; that case is ignored, so only the second event is
                        // dropped.
                        String skipPageUrl = jsonObject.getString("skipPageUrl");
                        EventDispatcher.getDefault().post(new ActionConfig(skipPageUrl));
                    } catch (JSONException ignored) {
                    }

                    if (listener != null) {
                        listener.onSuccess("评价成功");
                    }
                    // next is still null on success, so this ends the chain.
                    runNext();
                }
            });

        }
    }

    public class ErrorTask extends TaskNode {
        private String message;

        public ErrorTask(String message) {
            this.message = message;
        }

        @Override
        public void execute() {
            // An empty message logs nothing; otherwise the log line includes param's string form.
            if (TextUtils.isEmpty(message)) return;
            TsdkLogger.errorTagged("ErrorHandleTask", "-------------------" + message + "-----------------------" + param);
        }
    }

    private void dispatchFailure(String msg) {
        if (listener != null) {
            listener.onFailure(msg);
        }
    }

    @Override
    public void release() {
        // The listener and context are cleared first, so callbacks that arrive later find no
        // listener; then any live upload is cancelled and released.
        super.release();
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

    void postFailure(String msg) {
        // Whatever thread calls this, the listener hears of the failure on the main looper.
        handler.post(() -> dispatchFailure(msg));
    }

    void scheduleTimeout() {
        // Removing first keeps only one watchdog pending; each call moves the deadline to 60000 ms
        // from now.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 60000);
    }
}
