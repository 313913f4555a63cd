// Stand-in for com.tencent.ugc.TXVideoEditor (Tencent's UGC video editor, a decoder and encoder SDK that no registry
// serves): it takes the video and its music and has no video engine, so every generate tells the listener, on the
// main thread, that it failed, and no file is written.
package com.tencent.ugc;

import android.os.Handler;
import android.os.Looper;

public class TXVideoEditor
{
    /** The result code of every generate: no video engine here. */
    public static final int ERROR_NO_ENGINE = -1;

    public interface TXVideoGenerateListener
    {
        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private TXVideoGenerateListener mListener;

    public void setVideoPath(String path)
    {
    }

    /** The music mixed in, the part from start to end (milliseconds) of the file. */
    public void setBGM(String path, long start, long end)
    {
    }

    /** The part of the video kept, from start to end (milliseconds). */
    public void setCutFromTime(long start, long end)
    {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener)
    {
        mListener = listener;
    }

    public void generateVideo(String outputPath)
    {
        final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        result.retCode = ERROR_NO_ENGINE;
        result.descMsg = "no video engine to make the video with";
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mListener != null)
                    mListener.onGenerateComplete(result);
            }
        });
    }

    public void cancel()
    {
        mListener = null;
    }

    /** Frees the editor; it is not used after. */
    public void release()
    {
        mListener = null;
    }
}
