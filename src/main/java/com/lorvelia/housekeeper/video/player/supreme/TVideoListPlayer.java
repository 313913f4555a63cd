/*
 * Wraps one list player tied to one activity. The constructor creates the player and registers it
 * in a shared registry keyed by the activity's hash code. It also subscribes to the event bus and
 * observes the activity lifecycle. Playback is driven by direct calls, by VideoEvents aimed at
 * this activity, and by resume and pause. Player callbacks update mPlayerState and are forwarded
 * to PlayStateCallback. The autoPlay and needPlay flags hold a play request until onPrepared runs,
 * and doDestroy on ON_DESTROY releases the player and undoes every registration.
 */
package com.lorvelia.housekeeper.video.player.supreme;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.activity.ComponentActivity;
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

public class TVideoListPlayer implements LifecycleObserver {
    /**
     * A one-shot request set by autoPlayOnce; onPrepared consumes it and calls doPlay, and doPause
     * or doStop clear it.
     */
    private boolean autoPlay;
    private final TMUIBaseActivity mActivity;

    public static final int CODE_LOAD_INSTANT = 257;
    public static final int CODE_PRE_LOAD = 258;
    /**
     * doPlay only touches the player while this is true; it starts false and is toggled by
     * onResume and onPause.
     */
    private boolean isActivityResume;
    protected AliListPlayer mAliyunVodPlayer;
    /**
     * Mirrors the last state reported by the state listener, except that doStop writes stopped
     * directly.
     */
    protected int mPlayerState = 0;
    private PlayStateCallback playStateCallBack;
    private SurfaceView preSurfaceView;
    /**
     * When the surface is created again, the display is rebound and redrawn; surfaceDestroyed does
     * nothing, so the display is not detached there.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.setDisplay(surfaceHolder);
                mAliyunVodPlayer.redraw();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.redraw();
            }
        }
    };

    /**
     * The player is built here, so it stays non-null until doDestroy sets it to null.
     */
    public TVideoListPlayer(TMUIBaseActivity tBaseCompatActivity) {
        this.mActivity = tBaseCompatActivity;
        EventDispatcher.getDefault().register(this);
        tBaseCompatActivity.getLifecycle().addObserver(this);
        initAliVcPlayer();
    }

    /**
     * Set when doPlay runs while idle or after a completion, so the next onPrepared calls doPlay
     * again.
     */
    private boolean needPlay;


    //准确索引阈值
    private static final int ACCURATE = 300000;

    /**
     * Picks the seek mode by duration, e.g. duration 250000 gives an Accurate seek and 400000
     * gives an Inaccurate one.
     */
    private void isAutoAccurate(int position) {
        if (mAliyunVodPlayer.getDuration() <= ACCURATE) {
            mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 追加链接
     *
     * @param url 视频链接
     */
    public void appendUrl(String url) {
        // Null or empty input is ignored. The url is passed as both source and uid, so playList
        // can find it later with moveTo(url).
        if (TextUtils.isEmpty(url)) return;
        mAliyunVodPlayer.addUrl(url, url);
    }

    public void autoPlayOnce() {
        autoPlay = true;
    }

    /**
     * 停止资源
     */
    public void doDestroy() {
        // onRelease fires while the player still exists, before teardown.
        if (playStateCallBack != null) {
            playStateCallBack.onRelease();
        }
        if (preSurfaceView != null) {
            // Detaching the callback stops later surface events from reaching the released player.
            preSurfaceView.getHolder().removeCallback(surfaceCallback);
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setDisplay(null);
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        playStateCallBack = null;
        // Uses the same activity hash key that initAliVcPlayer registered with.
        PlayerRegistry.getInstance().unregister(this.mActivity, this.mActivity.hashCode());
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * 暂停播放
     */
    public void doPause() {
        // Acts only in the started state, so a pending needPlay survives a pause that arrives
        // while the player is still preparing.
        if (isPlaying()) {
            autoPlay = needPlay = false;
            if (mAliyunVodPlayer == null) return;
            mAliyunVodPlayer.pause();
            if (playStateCallBack != null) {
                playStateCallBack.onPause();
            }

        }
    }

    /**
     * 开始播放
     */
    public void doPlay() {
        // An idle player cannot start yet, so onPrepared is asked to call doPlay again.
        if (mPlayerState == IPlayer.idle) {
            needPlay = true;
        }
        if (mAliyunVodPlayer != null && isActivityResume) {
            // Paused or prepared players just start, a started player is left alone, and any other
            // state is prepared first. onPlay fires whether or not the player was touched.
            if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                mAliyunVodPlayer.start();
            } else if (mPlayerState != IPlayer.started) {
                mAliyunVodPlayer.prepare();
                mAliyunVodPlayer.start();
            }
        }
        if (playStateCallBack != null) {
            playStateCallBack.onPlay();
        }
    }

    /**
     * 设置大小
     */
    public void doScaleType(int type) {
        // 0 fits, 1 fills keeping aspect, 2 stretches; other values change nothing.
        if (mAliyunVodPlayer == null) return;
        switch (type) {
            case 0:
                mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                break;
            case 1:
                mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
            case 2:
                mAliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                break;
        }
    }

    /**
     * 停止播放
     */
    public void doStop() {
        // Writing the state here makes isPlaying false at once, before any listener report.
        mPlayerState = IPlayer.stopped;
        autoPlay = needPlay = false;
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
    }

    /**
     * 初始化播放器
     */
    protected void initAliVcPlayer() {
        mAliyunVodPlayer = AliPlayerFactory.createAliListPlayer(mActivity.getApplicationContext());
        // Preloads one neighbouring source of the list.
        mAliyunVodPlayer.setPreloadCount(1);
        PlayerRegistry.getInstance().register(mAliyunVodPlayer, this.mActivity.hashCode());
        // The config is read, changed and written back, because edits to the copy only apply after
        // setConfig.
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        config.mReferrer = "https://videoapp.example";
        mAliyunVodPlayer.setConfig(config);
        // 视频准备成功事件
        mAliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Guards against callbacks arriving after doDestroy cleared the player.
                if (mAliyunVodPlayer == null) return;
                if (autoPlay || needPlay) {
                    // Flags are cleared before doPlay so a single request plays once.
                    autoPlay = needPlay = false;
                    doPlay();
                }
            }
        });
        // 播放完成事件
        mAliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mAliyunVodPlayer != null) {
                    // Re-preparing the current source and setting needPlay makes the next
                    // onPrepared start it again, so finished videos loop.
                    mAliyunVodPlayer.prepare();
                    mAliyunVodPlayer.reload();
                    needPlay = true;
                }
            }
        });
        mAliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // AutoPlayStart and BufferedPosition are ignored; only CurrentPosition is
                // forwarded, using its extra value as the position.
                if (infoBean.getCode() == InfoCode.AutoPlayStart || infoBean.getCode() == InfoCode.BufferedPosition) {

                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    if (playStateCallBack != null) {
                        playStateCallBack.onPositionChanged(infoBean.getExtraValue());
                    }
                } else {
                    infoBean.getCode();
                }
            }
        });
        // 播放状态事件
        mAliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                // Stored before the callbacks run, so isPlaying is already correct inside onStart.
                mPlayerState = state;
                if (state == IPlayer.started) {
                    if (playStateCallBack != null) {
                        playStateCallBack.onStart();
                    }
                } else if (state == IPlayer.completion) {
                    if (playStateCallBack != null) {
                        playStateCallBack.onCompletion();
                    }
                }

            }
        });
        mAliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (playStateCallBack != null) {
                    // Forwards the SDK message and the numeric value of its error code.
                    playStateCallBack.onError(errorInfo.getMsg(), errorInfo.getCode().getValue());
                }
            }
        });
        mAliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (playStateCallBack != null) {
                    // Duration and video size are reported when the first frame renders, when both
                    // are known.
                    playStateCallBack.onDurationReady(mAliyunVodPlayer.getDuration());
                    playStateCallBack.onVideoSizeChanged(mAliyunVodPlayer.getVideoWidth(), mAliyunVodPlayer.getVideoHeight());
                }
            }
        });
    }

    /**
     * 判断是否处于播放状态
     *
     * @return 是否播放
     */
    public boolean isPlaying() {
        // Only the started state counts; prepared or paused return false.
        return mPlayerState == IPlayer.started;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        ComponentActivity activity = mActivity;
        if (activity != null) {
            // The observer is removed before teardown so no further lifecycle events reach a
            // destroyed player.
            activity.getLifecycle().removeObserver(this);
        }
        doDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Cleared before doPause so a play request during the pause cannot start the player.
        isActivityResume = false;
        doPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Set before doPlay, since doPlay ignores the player while this flag is false.
        isActivityResume = true;
        doPlay();
    }

    /**
     * 播放列表
     *
     * @param url 视频链接
     */
    public void playList(String url) {
        // An empty url reports CODE_LOAD_INSTANT through onError when a callback exists; without
        // one it silently does nothing.
        if (TextUtils.isEmpty(url) && playStateCallBack != null) {
            playStateCallBack.onError("url is empty,please request url and replay", CODE_LOAD_INSTANT);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            mAliyunVodPlayer.moveTo(url);
        }
    }

    /**
     * -1 means no adapter position has been set, so reloadUrl never plays until setCurPosition is
     * called.
     */
    private int curPosition = -1;

    public void reloadUrl(String url, int position) {
        if (TextUtils.isEmpty(url)) return;
        appendUrl(url);
        // The url is always appended but played only for the current item, e.g. curPosition 3 with
        // position 3 moves to it, while position 5 just appends.
        if (curPosition == position) {
            playList(url);
        }
    }

    /**
     * 拖拽到新的位置
     *
     * @param msec 索引
     */
    public void seekTo(int msec) {
        if (mAliyunVodPlayer == null) return;
        isAutoAccurate(msec);
        // Starts after seeking, so a paused player resumes at the new position.
        mAliyunVodPlayer.start();
    }

    /**
     * 当前impl 适配器位置
     *
     * @param curPosition 位置
     */
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    /**
     * 视频状态回调监听
     *
     * @param listener 回调
     */
    public void setPlayStateListener(PlayStateCallback listener) {
        this.playStateCallBack = listener;
    }

    /**
     * 设置播放View
     *
     * @param surfaceView 视频控件
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        if (preSurfaceView != null) {
            // Passing the same view again is a no-op, which keeps the callback from being added
            // twice.
            if (surfaceView == preSurfaceView) return;
            preSurfaceView.getHolder().removeCallback(surfaceCallback);
        }
        preSurfaceView = surfaceView;
        preSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        preSurfaceView.getHolder().addCallback(surfaceCallback);
        if (mAliyunVodPlayer != null) {
            // Binding at once covers a surface that already exists, since surfaceCreated would not
            // fire again for it.
            mAliyunVodPlayer.setDisplay(surfaceView.getHolder());
            mAliyunVodPlayer.redraw();
        }
    }

    @Subscribe
    public void videoEvent(VideoEvent event) {
        // Events aimed at another activity are dropped; targetId must equal this activity's hash
        // code.
        if (mActivity.hashCode() != event.targetId) return;
        switch (event.type) {
            case CODE_LOAD_INSTANT:
                doPlay();
                break;
            case 259:
                doPause();
                break;
            case 261:
                seekTo(event.position);
                break;
            case 262:
                // For this event type the position field carries the scale type passed to
                // doScaleType.
                doScaleType(event.position);
                break;
            case 263:
                reloadUrl(event.url, event.position);
                break;
        }
    }

}
