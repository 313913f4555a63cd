package com.raltedex.live.module.smv.record.sdk;

/**
 * The recorder's background music: the file and the part of it that plays while a video is
 * recorded, started, paused and resumed with the recording.
 */
public interface BeautyController
{
    void setMusicPath(String path);

    /**
     * The part of the music that plays, in milliseconds.
     */
    void setMusicRange(long start, long end);

    void startMusic();

    void pauseMusic();

    void resumeMusic();

    void stopMusic();
}
