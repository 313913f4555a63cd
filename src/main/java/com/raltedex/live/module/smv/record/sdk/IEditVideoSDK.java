/*
 * Declares the contract for a video editing backend on top of IVideoSDK. It covers playback
 * control, trimming and speed segments, filters, overlays, thumbnails, watermark, compression and
 * output, plus state queries. The nested enums are the states passed through PlayStateListener and
 * ProcessStateListener, and every nested callback interface extends BaseListener. The interface
 * names the operations but fixes no order of calls.
 */
package com.raltedex.live.module.smv.record.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import core.kit.lib.listener.BaseListener;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;

import java.util.List;

public interface IEditVideoSDK extends IVideoSDK {

    interface ProcessListener extends BaseListener {
        void onGenerateProgress(float progress);

        void onFinish();

        void onError(int errCode, String errMsg);
    }

    enum Mode {
        None,
        Video,
        Picture
    }

    enum ProcessState {
        None,
        Processing,
        Success,
        Fail,
    }

    enum PlayState {
        Idle,
        Playing,
        Paused,
    }

    enum VideoCompression {
        Video360P,
        Video480P,
        Video540P,
        Video720P,
    }

    /**
     * Immutable group of a VideoSpeed with a start and an end time. The constructor stores the
     * values as given and does not check that start comes before end; setSpeeds takes a list of
     * these.
     */
    class SpeedSegment {
        public final VideoSpeed speed;
        public final long startTime;
        public final long endTime;

        public SpeedSegment(VideoSpeed speed, long startTime, long endTime) {
            this.speed = speed;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    interface ThumbnailListener extends BaseListener {
        void onThumbnail(int index, long durationMs, Bitmap bitmap);
    }

    interface PlayStateListener extends BaseListener {
        void onPlayStateChanged(PlayState state);
    }

    interface ProcessStateListener extends BaseListener {
        void onProcessStateChanged(ProcessState state);
    }

    /**
     * Has the same shape as ProcessListener except for the name of the progress method; because it
     * is a separate type, an implementation of one cannot be passed where the other is expected.
     */
    interface ProcessCallback extends BaseListener {
        void onProcessProgress(float progress);

        void onFinish();

        void onError(int errCode, String errMsg);
    }

    interface EditCallback extends BaseListener {
        void onProgress(int progress);

        void onCancel();
    }

    void init(Context context);

    void seek(long progress);

    void pause();

    void resume();

    void cancel();

    void stop();

    void setMute(boolean isMute);

    void setBitrate(int bitrate);

    void setTimeRange(long start, long end);

    /**
     * Boxed overload of setTimeRange: a literal null argument can only match this one, while plain
     * long arguments resolve to the primitive version.
     */
    void setTimeRange(Long start, Long end);

    void setStartTime(long start);

    void setSpeed(SpeedSegment speed);

    void setSpeeds(List<SpeedSegment> speeds);

    PlayState getPlayState();

    VideoInfo getFilter();

    VideoInfo setFilter(String strVideoPath, VideoInfo key);

    VideoInfo getPlayer();

    void addOverlay(Bitmap bitmap, int imgW, Bitmap bmpOverlay, int overlayW, float ratio);

    void compress(VideoCompression compression, String outputPath);

    Mode getMode();

    String getTag();

    Bitmap getThumbnail();

    void setPosition(int progress);

    void setPreview(View view);

    void setRotation(int rotation);

    long getCurrentPosition();

    void addThumbnails(List<Bitmap> list, int i);

    void setWatermark(Bitmap bitmap);

    Bitmap getCoverImage();

    String getOutputPath();

    void setRenderMode(RenderMode mode);

    long getElapsed();

    void destroy();

    void reset();

    VideoSize getVideoSize();

    int getProgress();

    long getMaxDuration();

    void clear();

    ThumbnailLoader getThumbnailCallback();

    ProcessState getProcessState();

    /**
     * Mutable holder whose public int fields stay zero until an implementation fills them;
     * getVideoSize returns it.
     */
    class VideoSize {
        public int width;
        public int height;
        public int rotation;
        public int count;
    }
}
