/*
 * Wraps an Aliyun list player that renders into a TextureView and ties playback to the hosting
 * activity's lifecycle and to how much of the view is visible on screen. Callers construct it with
 * the activity, attach a view with setTextureView, add URLs with appendUrl or reloadUrl and switch
 * between them with playList, then call doPlay. The flags autoPlay and needPlay hold a pending
 * play request until the player reports it is prepared, and the prepared listener then calls
 * doPlay again. Scroll and attach listeners pause playback when less than half the view is visible
 * and start it once when it comes back, unless pauseIfNeed has set hasFragmentPause, which blocks
 * automatic playback until resumeIfNeed. onDestroy detaches from the lifecycle and releases the
 * player, the surface listener and the callback.
 */
package com.lorvelia.housekeeper.community.view;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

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
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.video.player.supreme.PlayStateCallback;

/**
 * 基于阿里播放器封装的播放器，提供播放、暂停等功能，内部持有TextureView作为播放载体
 */
public class VideoTextureViewPlayer implements LifecycleObserver {
    /**
     * Error code passed to onError when playList is given an empty URL.
     */
    public static final int CODE_LOAD_INSTANT = 0x101;
    /**
     * Duration threshold used by isAutoAccurate: videos no longer than this are seeked accurately,
     * longer ones inaccurately.
     */
    private static final int ACCURATE = 1000 * 300;
    /**
     * Minimum visible percentage of the TextureView at which automatic playback may start; below
     * it playback is paused.
     */
    private static final int AUTO_PLAY_VISIBILITY_PERCENT = 50;

    protected AliListPlayer mAliyunVodPlayer;
    /**
     * Mirrors the player state; it is written by the state-change listener and by doStop.
     */
    protected int mPlayerState = IPlayer.idle;
    private final ComponentActivity mActivity;
    private TextureView preTextureView;
    private Surface mSurface;
    private PlayStateCallback playStateCallBack;
    /* 是否需要自动播放 */
    private boolean autoPlay;
    /* 是否需要主动播放 */
    private boolean needPlay;
    public static int sPlayingId;
    /* 恢复时用于跳转的播放进度，小于0表示不跳转 */
    public static long sPlayingTime = -1;
    private OnAutoPauseListener onAutoPauseListener;
    private boolean isActivityResume;

    public VideoTextureViewPlayer(ComponentActivity activity) {
        mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
        initAliVcPlayer();
    }

    public void appendUrl(String url) {
        // Both an empty URL and a missing player are ignored without notice.
        if (TextUtils.isEmpty(url) || !ObjectUtil.isNotEmpty(mAliyunVodPlayer)) {
            return;
        }
        // The URL doubles as its own uid, which lets playList later switch to it with moveTo(url).
        mAliyunVodPlayer.addUrl(url, url);
    }

    /**
     * 只自动播放一次
     */
    public void autoPlayOnce() {
        autoPlay = true;
    }

    public void onDestroy() {
        if (null != mActivity) {
            mActivity.getLifecycle().removeObserver(this);
        }
        // doDestroy can also be called alone, but then the lifecycle observer stays registered.
        doDestroy();
    }

    public void doDestroy() {
        if (null != playStateCallBack) {
            playStateCallBack.onRelease();
        }
        if (null != preTextureView) {
            preTextureView.setSurfaceTextureListener(null);
        }
        if (null != mAliyunVodPlayer) {
            mAliyunVodPlayer.setDisplay(null);
            // Stop comes before release, and the field is nulled so the listeners and other
            // methods that check for null become no-ops.
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        playStateCallBack = null;
        registry.PlayerRegistry.getInstance().unregister(mActivity, mActivity.hashCode());
    }

    public void doPause() {
        if (isPlaying()) {
            // Clearing hasDoPlay lets the scroll listener start playback again once the view is
            // visible; nothing happens at all unless the player is currently started.
            hasDoPlay = false;
            autoPlay = false;
            needPlay = false;
            if (mAliyunVodPlayer == null) {
                return;
            }
            mAliyunVodPlayer.pause();
            if (null != playStateCallBack) {
                playStateCallBack.onPause();
            }
        }
    }

    /**
     * 播放
     */
    public void doPlay() {
        if (mPlayerState == IPlayer.idle) {
            // While idle nothing is prepared yet, so the request is remembered and onPrepared will
            // call doPlay again.
            needPlay = true;
        }
        // When the activity is not resumed nothing starts, but the onPlay callback below is still
        // sent.
        if (mAliyunVodPlayer != null && isActivityResume) {
            // 暂停或已准备好时直接调用start接口，其他状态（除播放中外）需要重新prepare
            if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                // When already started, neither branch runs, so repeated calls do not restart
                // playback.
                mAliyunVodPlayer.start();
            } else if (mPlayerState != IPlayer.started) {
                // 异步准备
                mAliyunVodPlayer.prepare();
                mAliyunVodPlayer.start();
            }
        }

        if (null != playStateCallBack) {
            playStateCallBack.onPlay();
        }
    }

    /**
     * 设置画面填充模式
     * 0: SCALE_ASPECT_FIT
     * 1: SCALE_ASPECT_FILL
     * 2: SCALE_TO_FILL
     */
    public void doScaleType(int scaleType) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // Any value other than 0, 1 or 2 leaves the scale mode unchanged.
        switch (scaleType) {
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

    public void doStop() {
        // The state is set directly here rather than waiting for the state-change listener.
        mPlayerState = IPlayer.stopped;
        autoPlay = false;
        needPlay = false;
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
    }

    public AliListPlayer getAliyunVodPlayer() {
        return mAliyunVodPlayer;
    }

    public TextureView getPreTextureView() {
        return preTextureView;
    }

    protected void initAliVcPlayer() {
        mAliyunVodPlayer = AliPlayerFactory.createAliListPlayer(mActivity.getApplicationContext());
        // Keeps one neighbouring item of the list preloaded.
        mAliyunVodPlayer.setPreloadCount(1);

        PlayerConfig config = mAliyunVodPlayer.getConfig();
        // 设置播放器的referrer地址
        config.mReferrer = "https://referrer.example";
        mAliyunVodPlayer.setConfig(config);

        mAliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (mAliyunVodPlayer == null) {
                    return;
                }
                // 播放开始
                if (autoPlay || needPlay) {
                    autoPlay = false;
                    needPlay = false;
                    doPlay();
                }
            }
        });

        mAliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mAliyunVodPlayer != null) {
                    // Preparing and reloading again, with needPlay set, makes the next onPrepared
                    // restart playback, so finished videos loop.
                    mAliyunVodPlayer.prepare();
                    mAliyunVodPlayer.reload();
                    needPlay = true;
                }
            }
        });

        mAliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // Only position updates are forwarded; other info codes are ignored.
                    if (playStateCallBack != null) {
                        playStateCallBack.onPositionChanged(infoBean.getExtraValue());
                    }
                } else {
                }
            }
        });

        mAliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                // Every state is stored, but only started and completion are reported to the
                // callback.
                mPlayerState = state;
                if (mPlayerState == IPlayer.started) {
                    // 播放中状态改变回调。
                    if (playStateCallBack != null) {
                        playStateCallBack.onStart();
                    }
                } else if (mPlayerState == IPlayer.completion) {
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
                    playStateCallBack.onError(errorInfo.getMsg(), errorInfo.getCode().getValue());
                }
            }
        });

        mAliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (playStateCallBack != null) {
                    // Duration and video size are reported when the first frame renders, not when
                    // prepared.
                    playStateCallBack.onDurationReady(mAliyunVodPlayer.getDuration());
                    playStateCallBack.onVideoSizeChanged(mAliyunVodPlayer.getVideoWidth(), mAliyunVodPlayer.getVideoHeight());
                }
            }
        });
    }

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    private void isAutoAccurate(long startTime) {
        // Example: with a duration of 200000, which is not above ACCURATE, the seek is Accurate;
        // with 400000 it is Inaccurate.
        if (mAliyunVodPlayer.getDuration() <= ACCURATE) {
            mAliyunVodPlayer.seekTo(startTime, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunVodPlayer.seekTo(startTime, IPlayer.SeekMode.Inaccurate);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        isActivityResume = false;
        // After pauseIfNeed the player is already paused, so only the resume flag is cleared.
        if (hasFragmentPause) {
            return;
        }
        /* activity onPause的时候暂停播放，不释放资源 */
        doPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Visibility is checked first, so a mostly hidden view is never resumed, not even to a
        // saved position.
        if (preTextureView != null && getVisibilityPercents(preTextureView) < AUTO_PLAY_VISIBILITY_PERCENT) {
            /* 播放器可见比例不足时不自动播放 */
            isActivityResume = true;
            return;
        } else if (!isActivityResume && !hasFragmentPause && sPlayingTime >= 0) {
            /* 有记录的播放进度时，跳转到该进度继续播放 */
            seekTo(sPlayingTime);
            sPlayingTime = -1;
            isActivityResume = true;
            return;
        }
        /* 调用过pauseIfNeed后不再自动播放 */
        if (hasFragmentPause) {
            isActivityResume = true;
            return;
        }
        isActivityResume = true;
        doPlay();
    }

    public void pauseIfNeed() {
        // The flag stays set until resumeIfNeed, blocking onResume and the scroll listener from
        // starting playback.
        hasFragmentPause = true;
        doPause();
    }

    /**
     * 根据播放地址切换播放
     */
    public void playList(String url) {
        // An empty URL is reported to the callback with CODE_LOAD_INSTANT and no switch happens.
        if (TextUtils.isEmpty(url)) {
            if (playStateCallBack != null) {
                playStateCallBack.onError("url is empty,please request url and replay", CODE_LOAD_INSTANT);
            }
        }
        if (!TextUtils.isEmpty(url) && null != mAliyunVodPlayer) {
            // moveTo finds the item by the uid given in appendUrl, which is the URL itself.
            mAliyunVodPlayer.moveTo(url);
        }
    }

    public void reloadUrl(String playUrl, int position) {
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        // Adding first makes sure the URL is in the list before playList switches to it.
        appendUrl(playUrl);
        playList(playUrl);
    }

    public void resumeIfNeed() {
        /* 只要不是被手动暂停的，都可以自动播放 */
        hasFragmentPause = false;
        // Playback restarts only if at least half the view is visible and it is not already
        // playing.
        if (null != preTextureView && getVisibilityPercents(preTextureView) >= AUTO_PLAY_VISIBILITY_PERCENT && !isPlaying()) {
            doPlay();
        }
    }

    public void seekTo(long startTime) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        isAutoAccurate(startTime);
        // Starting right after the seek means a seek always resumes playback.
        mAliyunVodPlayer.start();
    }

    public void setOnAutoPauseListener(OnAutoPauseListener onAutoPauseListener) {
        this.onAutoPauseListener = onAutoPauseListener;
    }

    public void setPlayStateListener(PlayStateCallback callback) {
        playStateCallBack = callback;
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (mAliyunVodPlayer != null) {
                // A new Surface wraps each available SurfaceTexture and is kept so it can be
                // released when the texture is destroyed.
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
            if (mAliyunVodPlayer != null) {
                // The player is detached before the Surface is released so it no longer draws into
                // it.
                mAliyunVodPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // Returning true lets the TextureView release the SurfaceTexture.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private final View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // A detached view is paused and the listener told only if it was playing; listeners
            // are removed, and setTextureView with the same view adds them back.
            if (isPlaying()) {
                doPause();
                if (onAutoPauseListener != null) {
                    onAutoPauseListener.onAutoPause();
                }
            }
            preTextureView.removeOnAttachStateChangeListener(this);
            preTextureView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        }
    };
    /* 标志对象的自动播放是否执行过 */
    private boolean hasDoPlay = false;
    /*  监听对象是否在滑动，以完成自动播放看到就播放的功能  */
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (getVisibilityPercents(preTextureView) < AUTO_PLAY_VISIBILITY_PERCENT) {
                // Captured before pausing so the auto-pause notice is sent only when playback was
                // actually running.
                boolean wasPlaying = isPlaying();
                doPause();
                if (wasPlaying && onAutoPauseListener != null) {
                    onAutoPauseListener.onAutoPause();
                }
            } else if (!hasFragmentPause && !isPlaying() && !hasDoPlay) {
                hasDoPlay = true;
                doPlay();
            }
        }
    };

    /**
     * Returns the visible share of the view's height as a whole percentage, taken from its local
     * visible rectangle.
     */
    private int getVisibilityPercents(View view) {
        view.getLocalVisibleRect(textureViewVisibleRect);
        int height = view.getHeight();
        // Example: height 200 with the rect spanning 0 to 200 gives 100; top 50 gives
        // (200-50)*100/200 = 75; top 0 and bottom 80 gives 80*100/200 = 40; other cases give 0.
        if (textureViewVisibleRect.top == 0 && textureViewVisibleRect.bottom == height) {
            return 100;
        } else {
            if (textureViewVisibleRect.top > 0) {
                return (height - textureViewVisibleRect.top) * 100 / height;
            }
            if (textureViewVisibleRect.bottom > 0 && textureViewVisibleRect.bottom < height) {
                return textureViewVisibleRect.bottom * 100 / height;
            }
        }
        return 0;
    }

    /**
     * One Rect is reused by every visibility check instead of allocating one on each scroll event.
     */
    private final Rect textureViewVisibleRect = new Rect();

    public void setTextureView(TextureView textureView) {
        if (preTextureView != null) {
            /* 先移除旧TextureView上的监听 */
            preTextureView.removeOnAttachStateChangeListener(onAttachStateChangeListener);
            preTextureView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
            if (textureView != preTextureView) {
                /* 释放原来的SurfaceTexture监听器 */
                preTextureView.setSurfaceTextureListener(null);
            } else {
                // For the same view only the attach and scroll listeners are added back; the
                // surface listener and surface stay as they are.
                preTextureView.addOnAttachStateChangeListener(onAttachStateChangeListener);
                preTextureView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
                return;
            }
        }
        preTextureView = textureView;
        preTextureView.addOnAttachStateChangeListener(onAttachStateChangeListener);
        preTextureView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        preTextureView.setSurfaceTextureListener(surfaceTextureListener);
        // If the texture already exists, onSurfaceTextureAvailable will not fire for it again, so
        // the surface is bound to the player right away.
        if (mAliyunVodPlayer != null && preTextureView.getSurfaceTexture() != null) {
            mSurface = new Surface(preTextureView.getSurfaceTexture());
            mAliyunVodPlayer.setSurface(mSurface);
            mAliyunVodPlayer.redraw();
        }
    }

    /**
     * Set by pauseIfNeed and cleared by resumeIfNeed; while true, lifecycle resume and scrolling
     * do not start playback.
     */
    private boolean hasFragmentPause = false;

    /**
     * Notified when playback is paused because the view scrolled mostly out of sight or was
     * detached.
     */
    public interface OnAutoPauseListener {
        void onAutoPause();
    }
}
