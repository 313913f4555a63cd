// Stand-in for com.tencent.ugc.TXVideoJoiner (Tencent's UGC video joiner, a device/renderer SDK that no registry
// serves): it has no decoder or encoder, so it takes the videos and the screen layout and joins nothing;
// splitJoinVideo tells the listener, on the main thread, that the join failed.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TXVideoJoiner
{
    /** The result code of every join: no video engine here. */
    public static final int ERROR_NO_ENGINE = -1;

    public interface TXVideoJoinerListener
    {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    private TXVideoJoinerListener mListener;

    public TXVideoJoiner(Context context)
    {
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener)
    {
        mListener = listener;
    }

    public int setVideoPathList(List<String> paths)
    {
        return 0;
    }

    public void setSplitScreenList(List<TXVideoEditConstants.TXAbsoluteRect> rects, int width, int height)
    {
    }

    public void splitJoinVideo(int quality, String outputPath)
    {
        final TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
        result.retCode = ERROR_NO_ENGINE;
        result.descMsg = "no video engine to join with";
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mListener != null)
                    mListener.onJoinComplete(result);
            }
        });
    }
}
