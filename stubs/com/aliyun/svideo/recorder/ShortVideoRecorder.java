// Stand-in for the Aliyun short-video SDK's recorder (a camera/encoder device; the SDK is not served).
// It records nothing: it shows no preview, keeps the record state, times each take by the clock and reports it on stop;
// the encoder settings are taken and unused, since nothing is encoded; finishing reports an error, as no video
// file is made.
package com.aliyun.svideo.recorder;

import android.content.Context;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class ShortVideoRecorder {

    /** The error code of finishRecording: no encoder, so no video file. */
    public static final int ERROR_NO_ENCODER = -1;

    public interface Callback {
        void onComplete(long duration);

        void onFinish(String outputPath);

        void onError(int code);
    }

    private Callback callback;
    private boolean recording;
    private long startTime;
    private int cameraId;

    public ShortVideoRecorder(Context context) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setGop(int gop) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setVideoQuality(VideoQuality quality) {
    }

    public void setVideoCodec(VideoCodecs codec) {
    }

    public void setResolutionMode(int resolutionMode) {
    }

    public void setRatioMode(int ratioMode) {
    }

    public void setMute(boolean mute) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public int switchCamera() {
        cameraId = 1 - cameraId;
        return cameraId;
    }

    public void startRecording() {
        if (!recording) {
            recording = true;
            startTime = System.currentTimeMillis();
        }
    }

    public void stopRecording() {
        if (recording) {
            recording = false;
            if (callback != null) {
                callback.onComplete(System.currentTimeMillis() - startTime);
            }
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void finishRecording() {
        stopRecording();
        if (callback != null) {
            callback.onError(ERROR_NO_ENCODER);
        }
    }

    public void destroy() {
        recording = false;
        callback = null;
    }
}
