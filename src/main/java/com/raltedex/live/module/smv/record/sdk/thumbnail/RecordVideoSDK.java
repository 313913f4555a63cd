package com.raltedex.live.module.smv.record.sdk.thumbnail;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.smv.record.sdk.BeautyController;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.RecordOptions;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import c.k.a.g.d_2;
import core.kit.lib.listener.BaseListener;

/**
 * The short-video recorder of one screen (its stream tag) over Tencent's UGC recorder: the parts
 * recorded (each pause ends one), their length, the record, camera and flash states, told to the
 * listeners of that tag; the recorder's refusals go to the tag's RecordErrorListeners. The finished
 * record (video and cover, written by the recorder under the app's cache) goes to the result
 * listeners.
 */
public class RecordVideoSDK implements IRecordVideoSDK
{
    private static final long PROGRESS_INTERVAL = 100;

    private final String tag;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> parts = new ArrayList<>();
    private final Config config = new Config();
    private final Music music = new Music();
    private final TXUGCRecord recorder = new TXUGCRecord();
    private View previewView;
    private RecordState recordState = RecordState.None;
    private CameraState cameraState = CameraState.Front;
    private boolean flashOn;
    private long partStartedAt;
    private boolean previewing;

    private final Runnable progressTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (recordState != RecordState.Recording)
            {
                return;
            }
            final long duration = getDuration();
            for (RecordResultListener listener : listeners(RecordResultListener.class))
            {
                listener.onRecordProgress(duration);
            }
            // The recorder stops taking at the longest length: the part ends there.
            if (duration >= config.maxDuration && config.maxDuration > 0)
            {
                pauseRecord();
                return;
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final RecordOptions recordOptions = new RecordOptions()
    {
        @Override
        public int getPartCount()
        {
            return parts.size();
        }

        @Override
        public boolean deleteLastPart()
        {
            if (recordState == RecordState.Recording || parts.isEmpty())
            {
                return false;
            }
            parts.remove(parts.size() - 1);
            return true;
        }
    };

    public RecordVideoSDK(String tag)
    {
        this.tag = tag;
    }

    private <T extends BaseListener> List<T> listeners(Class<T> clazz)
    {
        final List<T> list = new ArrayList<>();
        for (T item : d_2.b().get(clazz))
        {
            if (Objects.equals(tag, item.getTagForStream(null)))
            {
                list.add(item);
            }
        }
        return list;
    }

    private void setRecordState(RecordState state)
    {
        if (recordState == state)
        {
            return;
        }
        recordState = state;
        for (RecordStateListener listener : listeners(RecordStateListener.class))
        {
            listener.onRecordStateChanged(state);
        }
    }

    @Override
    public boolean startRecord()
    {
        if (recordState != RecordState.None || getDuration() >= config.maxDuration)
        {
            return false;
        }
        final int code = recorder.startRecord();
        if (code != 0)
        {
            notifyError(code, "the recorder did not start");
            return false;
        }
        beginPart();
        return true;
    }

    private void notifyError(int code, String message)
    {
        for (RecordErrorListener listener : listeners(RecordErrorListener.class))
        {
            listener.onError(code, message);
        }
    }

    @Override
    public void pauseRecord()
    {
        if (recordState != RecordState.Recording)
        {
            return;
        }
        handler.removeCallbacks(progressTask);
        recorder.pauseRecord();
        parts.add(SystemClock.elapsedRealtime() - partStartedAt);
        setRecordState(RecordState.Paused);
    }

    @Override
    public void resumeRecord()
    {
        if (recordState == RecordState.Paused && getDuration() < config.maxDuration)
        {
            final int code = recorder.resumeRecord();
            if (code == 0)
            {
                beginPart();
            } else
            {
                notifyError(code, "the recorder did not go on");
            }
        }
    }

    private void beginPart()
    {
        partStartedAt = SystemClock.elapsedRealtime();
        setRecordState(RecordState.Recording);
        handler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    /**
     * Ends the record: with parts recorded, the video is handed to the result listeners.
     */
    @Override
    public void stopRecord()
    {
        pauseRecord();
        if (recordState == RecordState.None)
        {
            return;
        }
        RecordVideoResult result = null;
        if (!parts.isEmpty())
        {
            final File dir = new File(com.sd.lib.context.b_2.a().getCacheDir(), "record");
            dir.mkdirs();
            final String name = "record_" + System.currentTimeMillis();
            final String video = new File(dir, name + ".mp4").getPath();
            final String cover = new File(dir, name + ".jpg").getPath();
            final int code = recorder.stopRecord(video, cover);
            if (code == 0)
            {
                result = new RecordVideoResult(video, cover);
            } else
            {
                notifyError(code, "the recorder wrote no video");
            }
        }
        setRecordState(RecordState.None);
        if (result != null)
        {
            for (RecordResultListener listener : listeners(RecordResultListener.class))
            {
                listener.onRecordComplete(result);
            }
        }
    }

    @Override
    public int getDuration()
    {
        long duration = 0;
        for (Long part : parts)
        {
            duration += part;
        }
        if (recordState == RecordState.Recording)
        {
            duration += SystemClock.elapsedRealtime() - partStartedAt;
        }
        return (int) duration;
    }

    @Override
    public RecordState getRecordState()
    {
        return recordState;
    }

    @Override
    public RecordOptions getRecordConfig()
    {
        return recordOptions;
    }

    @Override
    public RecordConfig getConfig()
    {
        return config;
    }

    @Override
    public void switchCamera()
    {
        final CameraState old = cameraState;
        cameraState = cameraState == CameraState.Back ? CameraState.Front : CameraState.Back;
        recorder.switchCamera(cameraState == CameraState.Front);
        flashOn = false;
        for (CameraStateListener listener : listeners(CameraStateListener.class))
        {
            listener.onCameraStateChanged(old, cameraState);
        }
        for (FlashStateListener listener : listeners(FlashStateListener.class))
        {
            listener.onFlashStateChanged(getFlashState());
        }
    }

    @Override
    public CameraState getCameraState()
    {
        return cameraState;
    }

    @Override
    public boolean isFrontCamera()
    {
        return cameraState == CameraState.Front;
    }

    @Override
    public void switchFlash()
    {
        if (cameraState != CameraState.Back || !recorder.toggleTorch(!flashOn))
        {
            return;
        }
        flashOn = !flashOn;
        for (FlashStateListener listener : listeners(FlashStateListener.class))
        {
            listener.onFlashStateChanged(getFlashState());
        }
    }

    /**
     * Only the back camera has a flash; a switch of camera turns it off.
     */
    @Override
    public FlashState getFlashState()
    {
        if (cameraState != CameraState.Back)
        {
            return FlashState.None;
        }
        return flashOn ? FlashState.Open : FlashState.Close;
    }

    @Override
    public boolean isFlashOn()
    {
        return getFlashState() == FlashState.Open;
    }

    @Override
    public void setPreview(View view)
    {
        previewView = view;
    }

    @Override
    public void startPreview()
    {
        previewing = recorder.startCameraPreview(previewView) == 0;
    }

    @Override
    public void stopPreview()
    {
        recorder.stopCameraPreview();
        previewing = false;
    }

    @Override
    public boolean isPreviewing()
    {
        return previewing;
    }

    @Override
    public BeautyController getBeautyController()
    {
        return music;
    }

    @Override
    public void destroy()
    {
        handler.removeCallbacks(progressTask);
        parts.clear();
        recordState = RecordState.None;
        stopPreview();
        music.stopMusic();
    }

    @Override
    public void setMute(boolean isMute)
    {
        recorder.setMute(isMute);
    }

    @Override
    public void setBitrate(int bitrate)
    {
        recorder.setVideoBitrate(bitrate);
    }

    @Override
    public void setResolution(int resolution, int videoRatio)
    {
        recorder.setVideoResolution(resolution);
        recorder.setAspectRatio(videoRatio);
    }

    @Override
    public void setSpeed(VideoSpeed speed)
    {
        recorder.setRecordSpeed(speed.ordinal());
    }

    @Override
    public void setWatermark(Bitmap watermark)
    {
        recorder.setWatermark(watermark);
    }

    @Override
    public void setCustomProcessListener(TXUGCRecord.VideoCustomProcessListener listener)
    {
        recorder.setVideoProcessListener(listener);
    }

    @Override
    public void setRenderMode(RenderMode mode)
    {
        recorder.setRenderFill(mode == RenderMode.Fill);
    }

    @Override
    public void setAspectRatio(int horizontalViewHeight)
    {
        recorder.setAspectRatio(horizontalViewHeight);
    }

    @Override
    public void setOverlay(Bitmap first, int offsetX, Bitmap second, int offsetX1, float imageAlpha)
    {
        recorder.setFilter(first, offsetX, second, offsetX1, imageAlpha);
    }

    private final class Config implements RecordConfig
    {
        private int minDuration;
        private int maxDuration = Integer.MAX_VALUE;

        @Override
        public int getMaxDuration()
        {
            return maxDuration;
        }

        @Override
        public int getMinDuration()
        {
            return minDuration;
        }

        @Override
        public void setMinDuration(int duration)
        {
            minDuration = duration;
        }

        @Override
        public void setMaxDuration(int duration)
        {
            maxDuration = duration;
        }

        @Override
        public void setVideoBitrate(int bitrate)
        {
            recorder.setVideoBitrate(bitrate);
        }

        @Override
        public void setResolution(VideoResolution resolution)
        {
            recorder.setVideoResolution(resolution.ordinal());
        }

        @Override
        public void setHardwareEncode(boolean hardwareEncode)
        {
        }

        @Override
        public void setFrameRate(int frameRate)
        {
            recorder.setFrameRate(frameRate);
        }

        @Override
        public void setMirror(boolean mirror)
        {
            recorder.setMirror(mirror);
        }
    }

    /**
     * The music recorded with the video: its file and the part of it that plays.
     */
    private final class Music implements BeautyController
    {
        private String path;
        private long start;
        private long end;

        @Override
        public void setMusicPath(String path)
        {
            this.path = path;
            recorder.setBGM(path);
        }

        @Override
        public void setMusicRange(long start, long end)
        {
            this.start = start;
            this.end = end;
        }

        @Override
        public void startMusic()
        {
            if (path != null)
            {
                recorder.playBGM(start, end);
            }
        }

        @Override
        public void pauseMusic()
        {
            recorder.pauseBGM();
        }

        @Override
        public void resumeMusic()
        {
            recorder.resumeBGM();
        }

        @Override
        public void stopMusic()
        {
            recorder.stopBGM();
        }
    }
}
