// Stand-in for com.tencent.ugc.TXUGCPublish (Tencent's video cloud upload, a cloud storage service that can't be
// had here): it takes the upload signature, the video and its cover and reaches no cloud, so every publish tells
// the listener, on the main thread, that it failed, with no urls.
package com.tencent.ugc;

import android.os.Handler;
import android.os.Looper;

public class TXUGCPublish
{
    /** The result code of every publish: no cloud service here. */
    public static final int ERROR_NO_SERVICE = -1;

    public interface TXVideoPublishListener
    {
        void onPublishComplete(TXPublishResult result);
    }

    /**
     * How an upload ended: retCode 0 is success, with the urls of the video and its cover; else descMsg tells why.
     */
    public static class TXPublishResult
    {
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }

    private TXVideoPublishListener mListener;

    public void setListener(TXVideoPublishListener listener)
    {
        mListener = listener;
    }

    public void publishVideo(String signature, String videoPath, String coverPath)
    {
        final TXPublishResult result = new TXPublishResult();
        result.retCode = ERROR_NO_SERVICE;
        result.descMsg = "video cloud unreachable";
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mListener != null)
                    mListener.onPublishComplete(result);
            }
        });
    }
}
