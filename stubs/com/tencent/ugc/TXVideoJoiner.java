// Stand-in for com.tencent.ugc.TXVideoJoiner (Tencent's UGC video joiner, a device/renderer SDK that no registry
// serves): it draws nothing side by side; splitJoinVideo writes the given files one after another into the output
// file, off the main thread, and tells the listener the progress and the result on the main thread.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TXVideoJoiner
{
    public interface TXVideoJoinerListener
    {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<String> mPaths = new ArrayList<>();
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
        mPaths.clear();
        mPaths.addAll(paths);
        return 0;
    }

    /**
     * Where each video goes in the joined picture and the picture's size: not drawn here.
     */
    public void setSplitScreenList(List<TXVideoEditConstants.TXAbsoluteRect> rects, int width, int height)
    {
    }

    public void splitJoinVideo(int quality, final String outputPath)
    {
        final List<String> paths = new ArrayList<>(mPaths);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
                try (OutputStream out = new FileOutputStream(outputPath))
                {
                    final byte[] buffer = new byte[8192];
                    for (int i = 0; i < paths.size(); i++)
                    {
                        try (InputStream in = new FileInputStream(paths.get(i)))
                        {
                            int count;
                            while ((count = in.read(buffer)) != -1)
                            {
                                out.write(buffer, 0, count);
                            }
                        }
                        final float progress = (i + 1) / (float) paths.size();
                        post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (mListener != null)
                                    mListener.onJoinProgress(progress);
                            }
                        });
                    }
                } catch (IOException e)
                {
                    result.retCode = -1;
                    result.descMsg = e.getMessage();
                }
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mListener != null)
                            mListener.onJoinComplete(result);
                    }
                });
            }
        }).start();
    }

    private void post(Runnable runnable)
    {
        mMain.post(runnable);
    }
}
