/*
 * Declares a music player for the push side: play a file, set volume, pause, resume, stop and
 * release, plus position and duration queries. Its PlayState and listeners are separate types from
 * the play SDK's same-named ones.
 */
package com.raltedex.live.module.livesdk.push;

import core.kit.lib.listener.BaseListener;

public interface IPushMusic
{
    interface MusicPlayStateListener extends BaseListener
    {
        void onPlayStateChanged(PlayState state);
    }

    interface MusicEventListener extends BaseListener
    {
        void onMusicStart();

        void onMusicComplete();
    }

    enum PlayState
    {
        Idle,
        Playing,
        Paused,
    }

    /**
     * 播放文件
     */
    void playFile(String file);

    /**
     * 设置音量
     */
    void setVolume(int volume);

    /**
     * 播放
     */
    void play();

    /**
     * 暂停
     */
    void pause();

    /**
     * 播放
     */
    void resume();

    /**
     * 停止
     */
    void stop();

    /**
     * 当前状态
     */
    PlayState getPlayState();

    /**
     * 释放
     */
    void release();

    long getPosition();

    long getDuration();

}
