// Stand-in for the Aliyun short-video SDK's recorder (a camera/encoder device; the SDK is not served).
// It records nothing: it keeps the preview/record state, times each take by the clock, and calls back
// as the record screen expects (a take's duration on stop, an output path on finish).
package com.aliyun.svideo.recorder;

import android.content.Context;

import java.io.File;

public class ShortVideoRecorder {

    public interface Callback {
        void onComplete(long duration);

        void onFinish(String outputPath);
    }

    private final Context context;
    private Callback callback;
    private boolean previewing, recording, mute;
    private long startTime;
    private int cameraId;

    public ShortVideoRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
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
            callback.onFinish(new File(context.getCacheDir(), "record-" + System.currentTimeMillis() + ".mp4").getPath());
        }
    }

    public void destroy() {
        recording = false;
        previewing = false;
        callback = null;
    }
}
