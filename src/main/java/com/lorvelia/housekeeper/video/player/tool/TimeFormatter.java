/*
 * Formats millisecond durations as minutes and seconds, and loads video details for a
 * TVideoItemInfo through one of two API calls. loadVideo picks loadOtherVideo when isOtherVideo
 * holds, otherwise loadVideoByReferId. Both pass the first item of a non-empty result to
 * VideoInfoListener.onLoaded and forward onEnd. Failures release ScreenShotShare and show a toast.
 * Only loadOtherVideo also calls the listener's onError. log has an empty body, so its messages
 * are dropped.
 */
package com.lorvelia.housekeeper.video.player.tool;

import android.app.Activity;
import android.content.Context;

import app.screenshot.ScreenShotShare;
import app.toast.ToastUtils;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import netcallback.ResponseCallback;

import java.util.List;

public class TimeFormatter {

    /**
     * Milliseconds are truncated to whole seconds, and minutes wrap at 60, so hours are lost:
     * 3725000 ms gives 3725 s, seconds 5, minutes 62 % 60 = 2, and the result is "02:05".
     */
    public static String formatDuration(long duration) {
        String result;
        StringBuilder mBuilder = new StringBuilder();
        long mSecond = duration / 1000;
        long seconds = mSecond % 60;
        long minutes = (mSecond / 60) % 60;
        if (minutes <= 9) {
            mBuilder.append("0");
        }
        mBuilder.append(minutes).append(":");
        // Seconds are padded to two digits: 7 becomes "07", 42 stays "42".
        result = seconds > 9 ? (seconds + "") : ("0" + seconds);
        mBuilder.append(result);
        return mBuilder.toString();
    }


    /**
     * Empty body, so every log call in this class has no effect.
     */
    public void log(String str) {
    }

    /**
     * referId is passed through String.valueOf, so a null id is sent as the text "null".
     */
    public void loadOtherVideo(String bizId, String bizType, Activity activity, String referId, VideoInfoListener listener) {
        TVideoApi.getMinorVideoDetails(bizId, bizType, activity, String.valueOf(referId), new ResponseCallback<List<TVideoItemInfo>>() {
            @Override
            public void onSuccess(List<TVideoItemInfo> result) {
                // A null or empty list counts as failure; the toast appears only while connected,
                // and the listener's onError is called either way.
                if (result == null || result.isEmpty()) {
                    ScreenShotShare.release();
                    if (TSDKNetworkUtils.isConnected()) {
                        ToastUtils.showToast("");
                        log("videoid = " + referId + " result.isEmpty()");
                    }
                    if (listener != null) {
                        listener.onError();
                    }
                    return;
                }
                if (listener != null) {
                    // Only the first element is used; any further items are ignored.
                    listener.onLoaded(result.get(0));
                }
            }

            @Override
            public void onError(ApiError error) {
                // Error handling mirrors the empty-result case, and the message is logged only
                // when an error object is present.
                ScreenShotShare.release();
                if (TSDKNetworkUtils.isConnected()) {
                    ToastUtils.showToast("");
                }
                if (error != null) {
                    log("videoid = " + referId + " " + error.getMessage());

                }
                if (listener != null) {
                    listener.onError();
                }
            }

            // The callback's own onEnd runs first; the listener's onEnd is a no-op unless
            // overridden.
            @Override
            public void onEnd() {
                super.onEnd();
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
    }


    public void loadVideoByReferId(Context activity, String referId, VideoInfoListener listener) {
        TVideoApi.getVideoDetailById(activity, String.valueOf(referId), new ResponseCallback<List<TVideoItemInfo>>() {
            @Override
            public void onSuccess(List<TVideoItemInfo> result) {
                // Here an empty result releases and toasts but never calls the listener's onError;
                // the caller hears only onEnd.
                if (result == null || result.isEmpty()) {
                    ScreenShotShare.release();
                    if (TSDKNetworkUtils.isConnected()) {
                        ToastUtils.showToast("");
                        log("videoid = " + referId + "  result.isEmpty()");
                    }
                    return;
                }
                if (listener != null) {
                    listener.onLoaded(result.get(0));
                }
            }

            @Override
            public void onError(ApiError error) {
                ScreenShotShare.release();
                // Codes 10004 and 10005 show the server's message; every other code shows the
                // fixed toast text.
                if (error.getCode() == 10005 || error.getCode() == 10004) {
                    ToastUtils.showToast(error.getMessage());
                } else
                    ToastUtils.showToast("");
                log("videoid = " + referId + " " + error.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
    }


    public void loadVideo(Activity mActivity, TVideoItemInfo tVideoItemInfo, VideoInfoListener listener) {
        // tVideoItemInfo must be non-null, since its fields are read before either loader runs.
        String referId = String.valueOf(tVideoItemInfo.referId);
        if (tVideoItemInfo.isOtherVideo()) {
            loadOtherVideo(tVideoItemInfo.getBizId(), tVideoItemInfo.getBizType(), mActivity, referId, listener);
        } else {
            loadVideoByReferId(mActivity, referId, listener);
        }

    }


    /**
     * onEnd has a default empty body, so implementers need only onLoaded and onError.
     */
    public interface VideoInfoListener {
        void onLoaded(TVideoItemInfo mVideoInfo);

        default void onEnd() {
        }

        void onError();
    }
}
