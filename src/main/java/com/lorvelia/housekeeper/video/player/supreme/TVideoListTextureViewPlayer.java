/*
 * Wraps one Aliyun list player per activity and drives it from three sources: the activity
 * lifecycle, direct calls, and VideoEvent messages on the event bus that carry this activity's
 * hash code. Player listeners keep mPlayerState in step with the player and translate its
 * callbacks into PlayStateCallback events. The autoPlay and needPlay flags record a wish to play
 * while the player is not ready; onPrepared consumes them and calls doPlay, which only starts
 * playback while the activity is resumed. A TextureView supplies the Surface the player renders
 * to, and doDestroy releases the player and unregisters everything when the activity is destroyed.
 */
package com.lorvelia.housekeeper.video.player.supreme;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.obtenor.tmui.common.base.TMUIBaseActivity;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import registry.PlayerRegistry;

/**
 * 阿里云列表播放器的基类
 */
public class TVideoListTextureViewPlayer implements LifecycleObserver {
    /**
     * Error code passed to onError when playList gets an empty url.
     */
    public static final int CODE_LOAD_INSTANT = 257;//加载播放错误
    public static final int CODE_PRE_LOAD = 258;//加载播放错误
    /**
     * Five minutes in milliseconds; videos no longer than this seek in accurate mode, and longer
     * ones use the player's inaccurate mode.
     */
    private static final int ACCURATE = 5 * 60 * 1000;
    private final TMUIBaseActivity mActivity;
    protected AliListPlayer mAliyunVodPlayer;
    /**
     * Last state reported by the state listener, or set directly by doStop; doPlay and isPlaying
     * branch on it.
     */
    protected int mPlayerState = IPlayer.idle;
    private PlayStateCallback playStateCallBack;
    private TextureView preTextureView;
    /**
     * needPlay and autoPlay are both consumed and cleared in onPrepared; doPause and doStop clear
     * them so a later prepare does not start playback.
     */
    private boolean needPlay;    //检测是否需要加载播放器上一次状态
    private boolean autoPlay;    //是否自动播放
    private boolean isActivityResume;    //activity 是否处于resume状态
    /**
     * Index of the item currently shown; it is -1 until setCurPosition is called, and reloadUrl
     * only plays a url whose index equals it.
     */
    private int curPosition = -1;
    private Surface mSurface;    //当前交给播放器的Surface

    /**
     * The bus registration lets videoEvent receive posts, and the lifecycle observer ties pause,
     * resume and destroy to the activity; the player is created last.
     */
    public TVideoListTextureViewPlayer(TMUIBaseActivity activity) {
        mActivity = activity;
        EventDispatcher.getDefault().register(this);
        mActivity.getLifecycle().addObserver(this);
        initAliVcPlayer();
    }

    /**
     * 根据视频时长设置自动切换精准模式
     *
     * @param time 跳转位置
     */
    private void isAutoAccurate(int time) {
        // Example: a 240000 ms video seeks in accurate mode, and a 600000 ms video seeks in
        // inaccurate mode.
        if (mAliyunVodPlayer.getDuration() <= ACCURATE) {
            mAliyunVodPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunVodPlayer.seekTo(time, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 将url加入播放列表
     *
     * @param url 拼接的url
     */
    public void appendUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The url doubles as the item uid, which is what playList passes to moveTo; empty urls
            // are skipped.
            mAliyunVodPlayer.addUrl(url, url);
        }
    }

    /**
     * 自动播放
     */
    public void autoPlayOnce() {
        autoPlay = true;
    }

    public void doDestroy() {
        // The callback is told first, then the texture listener is detached and the player stopped
        // and released; nulling the field makes the null checks in the listeners and other methods
        // skip further work.
        if (playStateCallBack != null) {
            playStateCallBack.onRelease();
        }
        if (preTextureView != null) {
            preTextureView.setSurfaceTextureListener(null);
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setDisplay(null);
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        playStateCallBack = null;
        // Undoes the registration made in initAliVcPlayer, using the same activity hash code.
        PlayerRegistry.getInstance().unregister(mActivity, mActivity.hashCode());
        EventDispatcher.getDefault().unregister(this);
    }

    public void doPause() {
        // Does nothing unless the player is in the started state.
        if (isPlaying()) {
            autoPlay = false;
            needPlay = false;
            if (mAliyunVodPlayer == null) {
                return;
            }
            mAliyunVodPlayer.pause();
            if (playStateCallBack != null) {
                playStateCallBack.onPause();
            }
        }
    }

    public void doPlay() {
        if (mPlayerState == IPlayer.idle) { //播放器空闲时记下待播放，准备完成后再播放
            needPlay = true;
        }
        // While the activity is not resumed the player is left alone; onResume calls doPlay again.
        if (mAliyunVodPlayer != null && isActivityResume) {
            if (mPlayerState == IPlayer.paused
                    || mPlayerState == IPlayer.prepared) { //暂停或已准备时直接开始播放
                mAliyunVodPlayer.start();
            } else if (mPlayerState != IPlayer.started) { //其他未播放状态先准备再播放
                mAliyunVodPlayer.prepare();
                mAliyunVodPlayer.start();
            }
        }
        // onPlay is reported on every call, even when playback was only deferred or was already
        // running.
        if (playStateCallBack != null) {
            playStateCallBack.onPlay();
        }
    }

    public void doScaleType(int type) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // 0 fits the video inside the view keeping its aspect, 1 fills the view keeping its aspect
        // and cropping, and 2 stretches it to fill; other values leave the mode unchanged.
        switch (type) {
            case 1:
                mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
            case 2:
                mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                break;
            case 0:
                mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                break;
        }
    }

    /**
     * 停止播放并清除自动播放标记
     */
    public void doStop() {
        // The state is set here directly so isPlaying and doPlay see stopped at once, without
        // waiting for the state listener.
        mPlayerState = IPlayer.stopped;
        autoPlay = false;
        needPlay = false;
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
    }

    /**
     * 阿里播放器初始化
     */
    protected void initAliVcPlayer() {
        mAliyunVodPlayer = AliPlayerFactory.createAliListPlayer(mActivity.getApplicationContext());
        mAliyunVodPlayer.setPreloadCount(1);
        PlayerRegistry.getInstance().register(mAliyunVodPlayer, mActivity.hashCode());
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        config.mReferrer = "https://referrer.example";
        mAliyunVodPlayer.setConfig(config);
        mAliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() { //播放器准备完毕
                if (mAliyunVodPlayer == null) {
                    return;
                }
                // The flags are cleared before doPlay so that one request produces one start.
                if (autoPlay || needPlay) { //自动播放或者手动播放的情况
                    autoPlay = false;
                    needPlay = false;
                    doPlay();
                }
            }
        });
        mAliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() { //播放完成后
                if (mAliyunVodPlayer != null) {
                    // Preparing and reloading the same item with needPlay set makes the next
                    // onPrepared start it again, so a finished video replays.
                    mAliyunVodPlayer.prepare();
                    mAliyunVodPlayer.reload();
                    needPlay = true;
                }
            }
        });
        mAliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Auto-play start and buffered-position updates are ignored; only the current
                // position, carried in the extra value, is forwarded.
                if (infoBean.getCode() == InfoCode.AutoPlayStart || infoBean.getCode() == InfoCode.BufferedPosition) {
                    return;
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) { //播放进度
                    if (playStateCallBack != null) {
                        playStateCallBack.onPositionChanged(infoBean.getExtraValue());
                    }
                } else {
                    infoBean.getCode();
                }
            }
        });
        mAliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Every new state is stored; only started and completion are passed to the
                // callback.
                mPlayerState = newState;
                if (newState == IPlayer.started) {
                    if (playStateCallBack != null) {
                        playStateCallBack.onStart();
                    }
                } else if (newState == IPlayer.completion) { //播放完毕
                    if (playStateCallBack != null) {
                        playStateCallBack.onCompletion();
                    }
                }
            }
        });
        mAliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (playStateCallBack != null) { //播放错误
                    playStateCallBack.onError(errorInfo.getMsg(), errorInfo.getCode().getValue());
                }
            }
        });
        mAliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (playStateCallBack != null) {
                    // Duration and video size are reported when the first frame renders.
                    playStateCallBack.onDurationReady(mAliyunVodPlayer.getDuration());
                    playStateCallBack.onVideoSizeChanged(mAliyunVodPlayer.getVideoWidth(), mAliyunVodPlayer.getVideoHeight());
                }
            }
        });
    }

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The observer is removed before doDestroy releases the player.
        if (mActivity != null) {
            mActivity.getLifecycle().removeObserver(this);
        }
        doDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // While this flag is false, doPlay does not touch the player.
        isActivityResume = false;
        doPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Setting the flag first lets doPlay resume or start the player.
        isActivityResume = true;
        doPlay();
    }

    public void playList(final String url) {
        // An empty url with no callback set is ignored without any report.
        if (TextUtils.isEmpty(url) && playStateCallBack != null) { //url为空 播放错误回调
            playStateCallBack.onError("url is empty,please request url and replay", CODE_LOAD_INSTANT);
            return;
        }
        if (!TextUtils.isEmpty(url) && mAliyunVodPlayer != null) {
            mAliyunVodPlayer.moveTo(url);
        }
    }

    /**
     * 加入url，若索引为当前显示索引则立即播放
     *
     * @param url      当前显示url
     * @param position 当前显示索引
     */
    public void reloadUrl(String url, int position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        appendUrl(url);
        // Example: after setCurPosition(3), reloadUrl(u, 3) appends u and moves to it, while
        // reloadUrl(u, 4) only appends it.
        if (curPosition == position) {
            playList(url);
        }
    }

    public void seekTo(int time) {
        if (mAliyunVodPlayer == null) return;
        // start follows the seek, so seeking also resumes a paused video.
        isAutoAccurate(time);
        mAliyunVodPlayer.start();
    }

    public void setCurPosition(int position) {
        curPosition = position;
    }

    /**
     * 播放控制器回调
     *
     * @param callBack 播放状态回调
     */
    public void setPlayStateListener(PlayStateCallback callBack) {
        playStateCallBack = callBack;
    }

    /**
     * ALi渲染监听 设置播放的view 给播放器提供显示窗口
     *
     * @param textureView textureView
     */
    public void setTextureView(TextureView textureView) {
        if (preTextureView != null) {
            // Setting the same view again does nothing; a different view replaces the old one,
            // whose listener is detached so it no longer drives the player.
            if (textureView == preTextureView) {
                return;
            } else {
                preTextureView.setSurfaceTextureListener(null);
            }
        }
        preTextureView = textureView;
        preTextureView.setSurfaceTextureListener(surfaceTextureListener);
        // If the texture already exists, onSurfaceTextureAvailable will not fire for it, so the
        // Surface is attached now.
        if (mAliyunVodPlayer != null && preTextureView.getSurfaceTexture() != null) { //防止黑屏
            mSurface = new Surface(preTextureView.getSurfaceTexture());
            mAliyunVodPlayer.setSurface(mSurface);
            mAliyunVodPlayer.redraw();
        }
    }

    @Subscribe
    public void videoEvent(VideoEvent event) {
        // Senders set targetId from a Context hash code, so only events posted with this activity
        // as the context are handled.
        if (mActivity.hashCode() != event.targetId) {
            return;
        }
        switch (event.type) {
            case VideoEvent.EVENT_PLAY:
                doPlay();
                break;
            case VideoEvent.EVENT_PAUSE:
                doPause();
                break;
            case VideoEvent.EVENT_SET_VIDEO_PATH:
                reloadUrl(event.url, event.position);
                break;
            // For seek and scale events, the position field carries the seek time and the scale
            // type code respectively.
            case VideoEvent.EVENT_SEET_TO:
                seekTo(event.position);
                break;
            case VideoEvent.EVENT_SCALE_TYPE:
                doScaleType(event.position);
                break;
            default:
                break;
        }
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (mAliyunVodPlayer != null) {
                // Each new texture gets its own Surface, kept in mSurface so the destroy callback
                // can release it.
                mSurface = new Surface(surface);
                mAliyunVodPlayer.setSurface(mSurface);
                mAliyunVodPlayer.redraw();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.redraw();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Detaches the player and releases the Surface; returning true lets the TextureView
            // release the SurfaceTexture.
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
}
