/*
 * Declares a player contract covering setup (URL, render view, render mode, loop, auto play, start
 * position), playback control from prepare and play through pause, resume, seek and stop, and
 * teardown with destroy or reset. Listener interfaces give separate callbacks for state changes,
 * errors, start, render start, first frame, completion, progress and video size. getPlayState
 * reports one of three states, and getQualityController exposes a PlayQualityController.
 */
package com.raltedex.live.module.livesdk.play;

import android.view.View;

import com.raltedex.live.module.livesdk.common.PlayUrlInfo;
import com.raltedex.live.module.livesdk.common.RenderMode;
import com.raltedex.live.module.livesdk.quality.PlayQualityController;
import core.kit.lib.listener.BaseListener;

public interface IPlaySDK
{
    interface PlayStateListener extends BaseListener
    {
        void onPlayStateChanged(PlayState state);
    }

    interface PlayErrorListener extends BaseListener
    {
        void onPlayError();
    }

    interface PlayStartListener extends BaseListener
    {
        void onPlayStart();
    }

    interface PlayRenderListener extends BaseListener
    {
        void onRenderStart();
    }

    interface PlayFrameListener extends BaseListener
    {
        void onFirstFrame();
    }

    interface PlayCompleteListener extends BaseListener
    {
        void onPlayComplete();
    }

    interface PlayProgressListener extends BaseListener
    {
        /**
         * Receives the current and total time in one call, so a listener can show progress without
         * querying the player.
         */
        void onPlayProgress(long currentTime, long totalTime);
    }

    interface PlayVideoSizeListener extends BaseListener
    {
        void onVideoSizeChanged(int width, int height);
    }

    /**
     * PlayStateListener and getPlayState both use this enum, so both report the same three values.
     */
    enum PlayState
    {
        Idle,
        Playing,
        Paused,
    }

    String getTag();

    // 静音
    void setMute(boolean mute);

    // 设置播放速度
    void setSpeed(Float speed);

    PlayUrlInfo getVideoView();

    /**
     * 设置RenderView
     */
    void setRenderView(View view);

    void setUrl(String url);

    /**
     * 准备播放
     */
    void prepare();

    /**
     * 播放
     */
    void play();

    /**
     * 暂停
     */
    void pause();

    void resume();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 销毁播放器
     */
    void destroy();

    /**
     * 重置
     */
    void reset();

    /**
     * 设置开始播放位置
     *
     * @param position 毫秒
     */
    void setStartPosition(long position);

    void seek(long position);

    /**
     * 循环
     */
    void setLoop(boolean loop);

    /**
     * 是否自动播放
     */
    void setAutoPlay(boolean autoPlay);

    /**
     * 设置RenderMode
     */
    void setRenderMode(RenderMode mode);

    /**
     * 指定位置开始播放
     */
    void playFrom(long position);

    // region 状态

    /**
     * 返回播放状态
     */
    PlayState getPlayState();

    long getTotalDuration();

    long getCurrentPosition();
    // endregion

    /**
     * 返回播放质量管理器
     */
    PlayQualityController getQualityController();

}
