// Stand-in for com.tencent.rtmp.TXLivePusher (Tencent's stream pusher, a camera, microphone and encoder SDK that no
// registry serves): there is no camera or encoder here, so the preview and every push answer ERROR_NO_PUSHER.
package com.tencent.rtmp;

import android.view.View;

public class TXLivePusher
{
    /** The answer of every preview and push: no camera or encoder here. */
    public static final int ERROR_NO_PUSHER = -1;

    public int startCameraPreview(View view)
    {
        return ERROR_NO_PUSHER;
    }

    public void stopCameraPreview()
    {
    }

    public int startPusher(String url)
    {
        return ERROR_NO_PUSHER;
    }

    public void pausePusher()
    {
    }

    public void resumePusher()
    {
    }

    public void stopPusher()
    {
    }

    /** The microphone's volume, 0 (mute) to 1 (full). */
    public void setMicVolume(float volume)
    {
    }
}
