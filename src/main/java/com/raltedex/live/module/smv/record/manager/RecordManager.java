package com.raltedex.live.module.smv.record.manager;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.sd.lib.context.b_2;

import com.raltedex.live.module.smv.record.model.VideoMusicModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The video being made: the recorded or picked file and its cover, and the making of the file to publish, off the
 * main thread with progress, told to the callback on the main thread. The editor SDK that applies effects is
 * outside code not here, so the made video is the video as recorded.
 */
public class RecordManager
{
    public interface GenerateVideoCallback
    {
        void onError(String errorMsg);

        void onProgress(int progress);

        void onSuccess(String outputVideoPath, String outputImagePath);
    }

    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private String videoPath;
    private boolean fromRecord;
    private Bitmap videoBitmap;
    private GenerateVideoCallback generateVideoCallback;
    private Future<?> generating;
    private VideoMusicModel musicModel;

    public static RecordManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * The video to publish; fromRecord tells a recorded video from one picked on the device.
     */
    public void setVideoPath(String videoPath, boolean fromRecord)
    {
        this.videoPath = videoPath;
        this.fromRecord = fromRecord;
        this.videoBitmap = null;
    }

    /**
     * The music of the video being made; null for none.
     */
    public void setMusicModel(VideoMusicModel musicModel)
    {
        this.musicModel = musicModel;
    }

    public VideoMusicModel getMusicModel()
    {
        return musicModel;
    }

    public String getVideoPath()
    {
        return videoPath;
    }

    public boolean isFromRecord()
    {
        return fromRecord;
    }

    /**
     * The video's first frame, read once; null when there is no video or its frame can't be read.
     */
    public Bitmap getVideoBitmap()
    {
        if (videoBitmap == null && videoPath != null && new File(videoPath).isFile())
        {
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try
            {
                retriever.setDataSource(videoPath);
                videoBitmap = retriever.getFrameAtTime(0);
            } catch (RuntimeException e)
            {
                videoBitmap = null;
            } finally
            {
                try
                {
                    retriever.release();
                } catch (Exception ignored)
                {
                }
            }
        }
        return videoBitmap;
    }

    public void setGenerateVideoCallback(GenerateVideoCallback callback)
    {
        this.generateVideoCallback = callback;
    }

    public void cancelGenerateVideo()
    {
        if (generating != null)
        {
            generating.cancel(true);
            generating = null;
        }
    }

    /**
     * Makes the video to publish and its cover under the app's cache.
     */
    public void generateVideo()
    {
        cancelGenerateVideo();
        final String source = videoPath;
        final Bitmap cover = getVideoBitmap();
        generating = executor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                final File dir = new File(b_2.a().getCacheDir(), "smv");
                dir.mkdirs();
                final String name = "smv_" + System.currentTimeMillis();
                final File video = new File(dir, name + ".mp4");
                final File image = new File(dir, name + ".jpg");
                try
                {
                    if (source == null || !new File(source).isFile())
                    {
                        throw new java.io.IOException("no video");
                    }
                    copy(new File(source), video);
                    if (cover != null)
                    {
                        try (OutputStream out = new FileOutputStream(image))
                        {
                            cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                    }
                    if (Thread.currentThread().isInterrupted())
                    {
                        return;
                    }
                    post(-1, null, video.getPath(), cover == null ? null : image.getPath());
                } catch (Exception e)
                {
                    post(-1, String.valueOf(e.getMessage()), null, null);
                }
            }

            private void copy(File from, File to) throws java.io.IOException
            {
                final long total = Math.max(1, from.length());
                long done = 0;
                try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to))
                {
                    final byte[] buffer = new byte[64 * 1024];
                    int count;
                    while ((count = in.read(buffer)) != -1)
                    {
                        out.write(buffer, 0, count);
                        done += count;
                        post((int) (done * 100 / total), null, null, null);
                    }
                }
            }
        });
    }

    private void post(final int progress, final String error, final String video, final String image)
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                final GenerateVideoCallback callback = generateVideoCallback;
                if (callback == null)
                {
                    return;
                }
                if (progress >= 0)
                {
                    callback.onProgress(progress);
                } else if (error != null)
                {
                    callback.onError(error);
                } else
                {
                    callback.onSuccess(video, image);
                }
            }
        });
    }
}
