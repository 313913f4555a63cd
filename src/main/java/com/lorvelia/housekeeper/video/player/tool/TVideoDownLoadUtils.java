/*
 * Downloads a shared video into local video storage while a progress dialog is shown and playback
 * is held paused, then makes the file visible to the media store and resumes playback.
 * downloadVideo pauses playback, shows the dialog, builds a save path and starts a
 * FileDownloadRequest. The request's listener drives the dialog's percentage. On success, on an
 * error result or on a network error, it calls finishDownload, which routes to releaseDownload.
 * releaseDownload clears TVideoSlideDetailActivity.isDownlading, dismisses the dialog and resumes
 * playback.
 */
package com.lorvelia.housekeeper.video.player.tool;

import android.text.TextUtils;

import androidx.annotation.Keep;

import app.util.toast.TsdkLogger;
import app.toolkit.AppForegroundChecker;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.TVideoDownLoadDialog;
import com.lorvelia.housekeeper.base.sdk.net.more.FileDownloadRequest;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.player.supreme.VideoEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Request;
import netcallback.ResponseCallback;
import share2.FileSaver;
import common.ToastUtils;

import java.io.File;

public class TVideoDownLoadUtils {
    /**
     * One dialog per utils instance, reused by every download started through it and reached from
     * the anonymous listener through getDownloadDialog.
     */
    private final TVideoDownLoadDialog downloadDialog = new TVideoDownLoadDialog();


    @Keep
    public class DownLoadBean {
        public String downloadUrl;

    }

    /**
     * The flag reset and dialog dismissal run unconditionally; only the playback resume below
     * depends on the activity's state.
     */
    private void releaseDownload(TBaseUiActivity activity) {
        TVideoSlideDetailActivity.isDownlading = false;
        // isAdded guards the dismissal, so a dialog that is not currently attached is left alone.
        if (downloadDialog != null && downloadDialog.isAdded()) {
            downloadDialog.dismissAllowingStateLoss();
        }
        // Playback resumes only for a live activity while the app is in the foreground, so video
        // does not start behind another app or in a closing screen.
        if (activity == null || activity.isFinishing() || !AppForegroundChecker.isForeground()) {
            return;
        }
        VideoEvent.sendPlay(activity);
    }

    public void downloadVideo(TBaseUiActivity activity, MSTShareHelper.SaveBean saveBean) {
        // On a null or finishing activity or a null bean nothing happens: no pause, no dialog, no
        // request.
        if (activity == null || activity.isFinishing() || saveBean == null) {
            return;
        }
        VideoEvent.sendPause(activity);
        downloadDialog.show(activity.getSupportFragmentManager(), "video");
        String downdloadUrl = saveBean.downdloadUrl;
        String fileName = saveBean.fileName;
        // A missing name falls back to the current time in milliseconds, so successive unnamed
        // saves get distinct file names.
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }
        TsdkLogger.debug("video - download  fileName = " + fileName);

        String savePath = FileSaver.VideoStorage.getVideoPath(fileName);


        FileDownloadRequest request = new FileDownloadRequest(downdloadUrl, new Request.DownloadListener2(savePath) {
            @Override
            public void onSuccess(File file) {
                if (file != null && file.exists()) {
                    TsdkLogger.debug("video - download  complete " + file.getAbsoluteFile());
                    // When isAndroidQ holds, the file is handed to saveVideo; otherwise its URI
                    // goes to scanMedia.
                    if (FileSaver.isAndroidQ()) {
                        FileSaver.VideoStorage.saveVideo(file);
                    } else {
                        FileSaver.BitmapToBytes.scanMedia(FileSaver.FileUriHelper.getUriFromFile(file));
                    }
                    ToastUtils.show("");
                } else {
                    ToastUtils.show("保存失败,文件受损");
                }
                // Runs whether or not the file arrived intact, so the dialog is dismissed and
                // playback restored on both outcomes.
                finishDownload(TVideoDownLoadUtils.this, activity);
            }

            @Override
            public void onResult(String result) {
                // The callback's result string is treated as a failure: the download is released,
                // then the text is logged.
                super.onResult(result);
                finishDownload(TVideoDownLoadUtils.this, activity);
                TsdkLogger.error("video - download  error" + result);
            }

            @Override
            public void onProgress(float progress) {
                // Pause is re-sent on every tick so playback stays halted for the whole download.
                VideoEvent.sendPause(activity);
                // progress is a fraction; 0.374 becomes 37 percent, and the final value 1 is
                // skipped because onSuccess then dismisses the dialog.
                if (progress != 1) {
                    getDownloadDialog(TVideoDownLoadUtils.this).setProgress((int) (progress * 100F));
                }
            }

            @Override
            public void onFailure() {
                // Only re-pauses and logs; releasing the download is left to onResult, onSuccess
                // or the network onError.
                VideoEvent.sendPause(activity);
                TsdkLogger.debug("video - download  start");
            }
        });


        // The network success callback is empty because completion is handled by the listener's
        // onSuccess; a network error releases the download.
        NetManager.getContextManager(activity).download(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(ApiError error) {
                finishDownload(TVideoDownLoadUtils.this, activity);
            }
        }).start();


    }


    /**
     * Static bridges let the anonymous listener classes reach the instance's private release
     * method and dialog.
     */
    static void finishDownload(TVideoDownLoadUtils utils, TBaseUiActivity activity){
        utils.releaseDownload(activity);
    }

    static TVideoDownLoadDialog getDownloadDialog(TVideoDownLoadUtils utils){
        return utils.downloadDialog;
    }

}
