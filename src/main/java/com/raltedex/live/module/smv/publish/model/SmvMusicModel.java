/*
 * Holds one music track's metadata and link, plus client-side state, progress, playing and local
 * flags that callers set directly.
 */
package com.raltedex.live.module.smv.publish.model;

import com.sd.lib.dldmgr.f;

import java.io.File;

public class SmvMusicModel
{
    private int classified_id;
    private long audio_id;
    private long size;
    private long time_len;
    private long album_id;
    private String album;
    private String artist_name;
    private String audio_name;
    private String audio_link;

    /**
     * Plain ints with no range checks; the setters store any value given.
     */
    private int state;
    private int progress;

    private boolean isPlaying;
    private boolean isLocal;

    public String getAlbum()
    {
        return album;
    }

    public long getAlbum_id()
    {
        return album_id;
    }

    public String getArtist_name()
    {
        return artist_name;
    }

    public long getAudio_id()
    {
        return audio_id;
    }

    public String getAudio_link()
    {
        return audio_link;
    }

    public String getAudio_name()
    {
        return audio_name;
    }

    public int getClassified_id()
    {
        return classified_id;
    }

    /**
     * Derived from audio_link on each call instead of being stored, so it follows any later
     * setAudio_link.
     */
    public File getMusicPath()
    {
        File file = f.f().e(audio_link);
        return file;
    }

    public int getProgress()
    {
        return progress;
    }

    public long getSize()
    {
        return size;
    }

    public int getState()
    {
        return state;
    }

    public long getTime_len()
    {
        return time_len;
    }

    public int getTime_len_ms()
    {
        // The cast applies to time_len before the multiplication, so the product is computed in
        // int: 90 gives 90000, and values above 2147483 wrap.
        return (int) time_len * 1000;
    }

    public boolean isLocal()
    {
        return isLocal;
    }

    public boolean isPlaying()
    {
        return isPlaying;
    }

    public void setAlbum(String album)
    {
        this.album = album;
    }

    public void setAlbum_id(long album_id)
    {
        this.album_id = album_id;
    }

    public void setArtist_name(String artist_name)
    {
        this.artist_name = artist_name;
    }

    public void setAudio_id(long audio_id)
    {
        this.audio_id = audio_id;
    }

    public void setAudio_link(String audio_link)
    {
        this.audio_link = audio_link;
    }

    public void setAudio_name(String audio_name)
    {
        this.audio_name = audio_name;
    }

    public void setClassified_id(int classified_id)
    {
        this.classified_id = classified_id;
    }

    public void setLocal(boolean local)
    {
        isLocal = local;
    }

    public void setPlaying(boolean playing)
    {
        isPlaying = playing;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public void setSize(long size)
    {
        this.size = size;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setTime_len(long time_len)
    {
        this.time_len = time_len;
    }
}
