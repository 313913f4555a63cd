package com.raltedex.live.module.smv.record.sdk.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.raltedex.live.module.smv.record.sdk.ThumbnailLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import c.k.a.g.d_2;

/**
 * The thumbnails of the edited video: frames taken evenly over its length with the platform's
 * MediaMetadataRetriever, off the main thread. Once loaded they are kept and given again until
 * setLoaded(false); getThumbnailListener passes thumbnails on to the edit SDK's ThumbnailListeners
 * of its tag.
 */
public class ThumbnailProvider implements ThumbnailLoader
{
    private final String videoPath;
    private final long durationMs;
    private final String tag;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Bitmap> thumbnails = new ArrayList<>();
    private boolean loaded;
    private volatile Thread task;

    public ThumbnailProvider(String videoPath, long durationMs, String tag)
    {
        this.videoPath = videoPath;
        this.durationMs = durationMs;
        this.tag = tag;
    }

    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }

    @Override
    public void loadThumbnails(final int count, final int width, final int height, final ThumbnailListener listener)
    {
        cancel();
        if (loaded && thumbnails.size() == count)
        {
            final List<Bitmap> list = new ArrayList<>(thumbnails);
            for (int i = 0; i < list.size(); i++)
            {
                listener.onThumbnail(i, timeUs(i, count), list.get(i));
            }
            listener.onSuccess(list);
            return;
        }
        thumbnails.clear();
        loaded = false;
        task = new Thread("smv-thumbnails")
        {
            @Override
            public void run()
            {
                final Thread self = this;
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try
                {
                    retriever.setDataSource(videoPath);
                    for (int i = 0; i < count && task == self; i++)
                    {
                        final int index = i;
                        final long timeUs = timeUs(i, count);
                        final Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame == null)
                        {
                            continue;
                        }
                        final Bitmap bitmap = Bitmap.createScaledBitmap(frame, Math.max(1, width), Math.max(1, height), true);
                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (task != self)
                                {
                                    return;
                                }
                                thumbnails.add(bitmap);
                                listener.onThumbnail(index, timeUs, bitmap);
                            }
                        });
                    }
                } catch (RuntimeException ignored)
                {
                    // An unreadable file has no thumbnails.
                } finally
                {
                    try
                    {
                        retriever.release();
                    } catch (Exception ignored)
                    {
                    }
                }
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (task != self)
                        {
                            return;
                        }
                        task = null;
                        loaded = true;
                        listener.onSuccess(new ArrayList<>(thumbnails));
                    }
                });
            }
        };
        task.start();
    }

    private long timeUs(int index, int count)
    {
        return count <= 0 ? 0 : durationMs * 1000 * index / count;
    }

    @Override
    public void cancel()
    {
        task = null;
    }

    public ThumbnailListener getThumbnailListener()
    {
        return new ThumbnailListener()
        {
            @Override
            public void onThumbnail(int index, long timeUs, Bitmap bitmap)
            {
                for (IEditVideoSDK.ThumbnailListener item : d_2.b().get(IEditVideoSDK.ThumbnailListener.class))
                {
                    if (Objects.equals(tag, item.getTagForStream(null)))
                    {
                        item.onThumbnail(index, timeUs / 1000, bitmap);
                    }
                }
            }

            @Override
            public void onSuccess(List<Bitmap> list)
            {
            }
        };
    }
}
