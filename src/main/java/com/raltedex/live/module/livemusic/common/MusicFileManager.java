package com.raltedex.live.module.livemusic.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.raltedex.live.module.livemusic.model.MusicModel;
import com.sd.lib.context.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The downloaded songs: each song's audio and lyrics file under the app's files, named by audio id; a song added
 * with addTask downloads off the main thread, telling the listeners its state and progress on the main thread.
 */
public final class MusicFileManager
{
    public interface MusicFileListener
    {
        void onMusicUpdate(MusicModel music);
    }

    private static final MusicFileManager INSTANCE = new MusicFileManager();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Map<String, MusicModel> mDownloading = new ConcurrentHashMap<>();
    private final Map<String, Future<?>> mFutures = new ConcurrentHashMap<>();
    private final List<MusicFileListener> mListeners = new CopyOnWriteArrayList<>();

    private MusicFileManager()
    {
    }

    public static MusicFileManager getInstance()
    {
        return INSTANCE;
    }

    private File getDir()
    {
        final File dir = new File(b_2.a().getFilesDir(), "music");
        dir.mkdirs();
        return dir;
    }

    public File getAudioFile(String audio_id)
    {
        return TextUtils.isEmpty(audio_id) ? null : new File(getDir(), audio_id + ".mp3");
    }

    public File getMusicFile(String audio_id)
    {
        return getAudioFile(audio_id);
    }

    public File getLrcFile(String audio_id)
    {
        return TextUtils.isEmpty(audio_id) ? null : new File(getDir(), audio_id + ".lrc");
    }

    public MusicModel getDownloadingModel(String audio_id)
    {
        return audio_id == null ? null : mDownloading.get(audio_id);
    }

    public void addListener(MusicFileListener listener)
    {
        if (listener != null && !mListeners.contains(listener))
        {
            mListeners.add(listener);
        }
    }

    public void removeListener(MusicFileListener listener)
    {
        mListeners.remove(listener);
    }

    /**
     * Downloads the song's audio link and writes its lyrics, unless it is downloading or downloaded.
     */
    public void addTask(final MusicModel music)
    {
        final String id = music.getAudio_id();
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(music.getAudio_link()) || mDownloading.containsKey(id)
                || music.getMusicPath() != null)
        {
            return;
        }
        music.setProgress(0);
        music.setState(MusicModel.STATE_DOWNLOADING);
        mDownloading.put(id, music);
        notifyUpdate(music);
        final Future<?>[] self = new Future<?>[1];
        self[0] = mExecutor.submit(new Runnable()
        {
            @Override
            public void run()
            {
                final boolean ok = download(music);
                mMain.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mFutures.get(id) != self[0])
                        {
                            return;
                        }
                        mFutures.remove(id);
                        if (mDownloading.remove(id) == null)
                        {
                            return;
                        }
                        music.setState(ok ? MusicModel.STATE_DOWNLOAD_SUCCESS : MusicModel.STATE_DOWNLOAD_FAIL);
                        notifyUpdate(music);
                    }
                });
            }
        });
        mFutures.put(id, self[0]);
    }

    public void removeTask(String audio_id)
    {
        if (audio_id == null)
        {
            return;
        }
        mDownloading.remove(audio_id);
        final Future<?> future = mFutures.remove(audio_id);
        if (future != null)
        {
            future.cancel(true);
        }
    }

    private boolean download(final MusicModel music)
    {
        final File target = getAudioFile(music.getAudio_id());
        final File temp = new File(target.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        try
        {
            final HttpURLConnection connection = (HttpURLConnection) new URL(music.getAudio_link()).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp))
            {
                final long total = connection.getContentLength();
                final byte[] buffer = new byte[8192];
                long done = 0;
                int count;
                while ((count = in.read(buffer)) != -1)
                {
                    if (Thread.currentThread().isInterrupted())
                    {
                        return false;
                    }
                    out.write(buffer, 0, count);
                    done += count;
                    if (total > 0)
                    {
                        final int progress = (int) (done * 100 / total);
                        if (progress != music.getProgress())
                        {
                            mMain.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    music.setProgress(progress);
                                    notifyUpdate(music);
                                }
                            });
                        }
                    }
                }
            } finally
            {
                connection.disconnect();
            }
            if (!TextUtils.isEmpty(music.getLrc_content()))
            {
                try (OutputStream out = new FileOutputStream(getLrcFile(music.getAudio_id())))
                {
                    out.write(music.getLrc_content().getBytes(StandardCharsets.UTF_8));
                }
            }
            return temp.renameTo(target);
        } catch (Exception e)
        {
            temp.delete();
            return false;
        }
    }

    private void notifyUpdate(MusicModel music)
    {
        for (MusicFileListener listener : mListeners)
        {
            listener.onMusicUpdate(music);
        }
    }
}
