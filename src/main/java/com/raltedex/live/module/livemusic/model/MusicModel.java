/*
 * Holds one song's metadata and works out its download state on demand from the music file manager
 * singleton. getState first checks whether a music file for audio_id exists on disk. If not, it
 * checks whether the manager is tracking a download with the same id, and only if neither applies
 * does it return the stored state. isDownloading also copies the tracked model's progress into
 * this one, so getProgress is current only after getState has run. Equality and hashing use
 * audio_id alone, so two instances with the same id count as one song in sets and lists.
 */
package com.raltedex.live.module.livemusic.model;

import android.text.TextUtils;

import com.raltedex.live.module.livemusic.common.MusicFileManager;

import java.io.File;

public class MusicModel
{
    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOAD_SUCCESS = 2;
    public static final int STATE_DOWNLOAD_FAIL = -1;

    private String artist_name; // 歌手名字

    private long time_len;      // 歌曲长度

    private String audio_id;    // 歌曲id
    private String audio_name;  // 歌名
    private String audio_link;  // 歌曲地址

    private String lrc_link;    // 歌词地址
    private String lrc_content; // 歌词

    /**
     * The stored state is a fallback: getState overwrites it with SUCCESS or DOWNLOADING whenever
     * the file manager reports either, so setState only shows for the other cases, such as
     * STATE_DOWNLOAD_FAIL.
     */
    private int state = STATE_NORMAL;   // 下载状态
    private int progress = 0;   // 下载进度

    private boolean hasDownloaded()
    {
        return !TextUtils.isEmpty(getMusicPath());
    }

    private boolean isDownloading()
    {
        // A non-null model means a download for this id is in progress, and its progress value is
        // copied here as a side effect.
        final MusicModel model = MusicFileManager.getInstance().getDownloadingModel(audio_id);
        if (model != null)
        {
            progress = model.getProgress();
        }
        return model != null;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof MusicModel))
        {
            return false;
        }
        final MusicModel src = (MusicModel) o;
        return audio_id.equals(src.getAudio_id());
    }

    @Override
    public int hashCode()
    {
        return audio_id.hashCode();
    }

    public String getArtist_name()
    {
        return artist_name;
    }

    public void setArtist_name(String artist_name)
    {
        this.artist_name = artist_name;
    }

    public String getAudio_id()
    {
        return audio_id;
    }

    public void setAudio_id(String audio_id)
    {
        this.audio_id = audio_id;
    }

    public String getAudio_name()
    {
        return audio_name;
    }

    public void setAudio_name(String audio_name)
    {
        this.audio_name = audio_name;
    }

    public String getAudio_link()
    {
        return audio_link;
    }

    public void setAudio_link(String audio_link)
    {
        this.audio_link = audio_link;
    }

    /**
     * Returns null when the manager gives no file or the file is not on disk, so a non-null path
     * means the file existed at call time.
     */
    public String getMusicPath()
    {
        final File file = MusicFileManager.getInstance().getMusicFile(audio_id);
        if (file != null && file.exists())
        {
            return file.getAbsolutePath();
        }
        return null;
    }

    public long getTime_len()
    {
        return time_len;
    }

    public void setTime_len(long time_len)
    {
        this.time_len = time_len;
    }

    public String getLrc_link()
    {
        return lrc_link;
    }

    public void setLrc_link(String lrc_link)
    {
        this.lrc_link = lrc_link;
    }

    public String getMusicLrcPath()
    {
        final File file = MusicFileManager.getInstance().getLrcFile(audio_id);
        if (file != null && file.exists())
        {
            return file.getAbsolutePath();
        }
        return null;
    }

    public String getLrc_content()
    {
        return lrc_content;
    }

    public void setLrc_content(String lrc_content)
    {
        this.lrc_content = lrc_content;
    }

    /**
     * A finished file wins over an active download: if the file exists while the id is still
     * tracked, this returns STATE_DOWNLOAD_SUCCESS and progress is not refreshed.
     */
    public int getState()
    {
        if (hasDownloaded())
        {
            state = STATE_DOWNLOAD_SUCCESS;
        } else if (isDownloading())
        {
            state = STATE_DOWNLOADING;
        }
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }
}
