// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry here serves: the
// player interface, states, modes and listeners that the app's players use.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {

    int unknow = -1;
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL}

    enum SeekMode {Accurate, Inaccurate}

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    void setDataSource(UrlSource source);

    /** Renders onto this surface (a texture view's); null detaches it. */
    void setSurface(android.view.Surface surface);

    void setMute(boolean mute);

    void prepare();

    void start();

    void pause();

    void stop();

    void reload();

    void release();

    void seekTo(long position, SeekMode mode);

    void redraw();

    void setDisplay(SurfaceHolder holder);

    void setScaleMode(ScaleMode mode);

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setOnPreparedListener(OnPreparedListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setOnRenderingStartListener(OnRenderingStartListener l);

    interface OnSnapShotListener {
        void onSnapShot(android.graphics.Bitmap bitmap, int width, int height);
    }

    void setOnSnapShotListener(OnSnapShotListener l);

    /** Grabs the current frame for the snapshot listener. */
    void snapshot();
}
