/*
 * Declares the recording backend contract on top of IVideoSDK. It covers camera and flash
 * switching, preview, starting, pausing, resuming and stopping a recording, and settings such as
 * bitrate, speed, watermark and overlays. Camera, flash and record states are available both from
 * getters and through the matching listener interfaces. RecordConfig groups the duration, bitrate,
 * resolution, encoding, frame rate and mirror settings. RecordBeautySettings drives setWatermark,
 * setBitrate and setResolution from its beauty models.
 */
package com.raltedex.live.module.smv.record.sdk;

import android.graphics.Bitmap;
import android.view.View;

import core.kit.lib.listener.BaseListener;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.tencent.ugc.TXUGCRecord;

public interface IRecordVideoSDK extends IVideoSDK {

    enum CameraState {
        None,
        Front,
        Back
    }

    enum FlashState {
        None,
        Open,
        Close
    }

    enum RecordState {
        None,
        Recording,
        Paused
    }

    interface RecordResultListener extends BaseListener {
        void onRecordProgress(long milliSecond);

        void onRecordComplete(RecordVideoResult result);
    }

    interface RecordStateListener extends BaseListener {
        void onRecordStateChanged(RecordState recordState);
    }

    /**
     * Unlike the other state listeners, this one receives both the state being left and the state
     * being entered.
     */
    interface CameraStateListener extends BaseListener {
        void onCameraStateChanged(CameraState fromState, CameraState toState);
    }

    interface FlashStateListener extends BaseListener {
        void onFlashStateChanged(FlashState flashState);
    }

    /**
     * Record, preview and export errors share one method shape but are separate types, so a
     * listener written for one cannot be registered as another.
     */
    interface RecordErrorListener extends BaseListener {
        void onError(int code, String msg);
    }

    interface PreviewErrorListener extends BaseListener {
        void onError(int code, String msg);
    }

    interface ExportErrorListener extends BaseListener {
        void onError(int code, String msg);
    }

    interface RecordConfig {
        int getMaxDuration();

        int getMinDuration();

        void setMinDuration(int duration);

        void setMaxDuration(int duration);

        void setVideoBitrate(int bitrate);

        void setResolution(VideoResolution resolution);

        void setHardwareEncode(boolean hardwareEncode);

        void setFrameRate(int frameRate);

        void setMirror(boolean mirror);
    }

    void switchCamera();

    /**
     * Turns the back camera's flash on or off; the front camera has none.
     */
    void switchFlash();

    void setMute(boolean isMute);

    void destroy();

    RecordConfig getConfig();

    void setBitrate(int bitrate);

    int getDuration();

    void setResolution(int resolution, int videoRatio);

    void setSpeed(VideoSpeed speed);

    void setWatermark(Bitmap watermark);

    /**
     * The parameter is a listener type from the Tencent TXUGCRecord class, which ties this
     * contract to that SDK.
     */
    void setCustomProcessListener(TXUGCRecord.VideoCustomProcessListener listener);

    BeautyController getBeautyController();

    void setPreview(View view);

    void setRenderMode(RenderMode mode);

    boolean isFrontCamera();

    void startPreview();

    void stopPreview();

    boolean startRecord();

    /**
     * Returns RecordOptions, a different type from the RecordConfig that getConfig returns.
     */
    RecordOptions getRecordConfig();

    boolean isPreviewing();

    void resumeRecord();

    /**
     * Ends the part being recorded; resumeRecord starts the next.
     */
    void pauseRecord();

    void stopRecord();

    FlashState getFlashState();

    CameraState getCameraState();

    void setAspectRatio(int horizontalViewHeight);

    void setOverlay(Bitmap first, int offsetX, Bitmap second, int offsetX1, float imageAlpha);

    boolean isFlashOn();

    RecordState getRecordState();
}
