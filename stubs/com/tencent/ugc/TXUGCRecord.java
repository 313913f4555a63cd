// Stand-in for com.tencent.ugc.TXUGCRecord (Tencent's UGC short-video recorder, a camera and encoder device SDK that
// no registry serves): it takes the settings, the preview view and the music and has no camera or encoder, so the
// preview, every start and every stop answer ERROR_NO_RECORDER, the flash does not turn on and no file is written.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.view.View;

public class TXUGCRecord
{
    /** The answer of every preview, start and stop: no camera or encoder here. */
    public static final int ERROR_NO_RECORDER = -1;

    /**
     * Told of each camera frame (as a texture) before it is recorded; the texture returned is recorded.
     */
    public interface VideoCustomProcessListener
    {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestroyed();
    }

    public int startCameraPreview(View view)
    {
        return ERROR_NO_RECORDER;
    }

    public void stopCameraPreview()
    {
    }

    public int startRecord()
    {
        return ERROR_NO_RECORDER;
    }

    public void pauseRecord()
    {
    }

    public int resumeRecord()
    {
        return ERROR_NO_RECORDER;
    }

    /** Ends the record, writing the video and its cover to the given files. */
    public int stopRecord(String videoPath, String coverPath)
    {
        return ERROR_NO_RECORDER;
    }

    public void switchCamera(boolean front)
    {
    }

    /** Turns the camera's flash on or off; false, as there is no camera here. */
    public boolean toggleTorch(boolean enable)
    {
        return false;
    }

    public void setMute(boolean mute)
    {
    }

    public void setRenderFill(boolean fill)
    {
    }

    public void setVideoBitrate(int bitrate)
    {
    }

    public void setVideoResolution(int resolution)
    {
    }

    public void setAspectRatio(int ratio)
    {
    }

    /** The speed of the part recorded next, from slowest (0) to fastest (4). */
    public void setRecordSpeed(int speed)
    {
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener)
    {
    }

    /** Two filters side by side while the user swipes between them: each with its level, and the left one's share. */
    public void setFilter(Bitmap left, int leftLevel, Bitmap right, int rightLevel, float leftRatio)
    {
    }

    public void setFrameRate(int frameRate)
    {
    }

    public void setMirror(boolean mirror)
    {
    }

    public void setWatermark(Bitmap watermark)
    {
    }

    public void setBGM(String path)
    {
    }

    public void playBGM(long start, long end)
    {
    }

    public void pauseBGM()
    {
    }

    public void resumeBGM()
    {
    }

    public void stopBGM()
    {
    }
}
