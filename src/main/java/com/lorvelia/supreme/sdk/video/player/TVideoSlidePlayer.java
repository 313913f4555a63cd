/*
 * Hosts an Aliyun AliPlayer inside a RelativeLayout, stacking a SurfaceView, a black cover layer
 * holding an image, and an optional overlay view that receives player events. The constructor runs
 * init, which creates the surface before the player because initPlayer binds the surface holder,
 * and then adds the cover above both. Player listeners update playerState and forward duration,
 * position, size, errors and completion to the overlay, while the overlay's callback sends play,
 * pause and seek back into this class. Completion triggers replay, so playback loops, and the
 * startOnPrepare and playOnPrepared flags carry a play request across asynchronous preparation.
 * release tears everything down and unregisters the player from PlayerRegistry.
 */
package com.lorvelia.supreme.sdk.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import display.ScreenUtils;
import registry.PlayerRegistry;
import control.PlayerControl;
import control.PlayerEventListener;

public class TVideoSlidePlayer extends RelativeLayout implements PlayerControl {
    protected AliPlayer player;
    protected RelativeLayout coverLayout;
    protected ImageView coverImage;
    protected SurfaceView surfaceView;
    protected int playerState = IPlayer.idle;
    protected PlayerEventListener customView;
    protected int attachType;
    /**
     * startOnPrepare is the opt-in auto-play switch set by enableAutoPlay; playOnPrepared records
     * a play or replay request made before preparation finished. onPrepared clears both before it
     * starts playback, and pause and stop clear them so a late prepare does not resume playback.
     */
    protected boolean startOnPrepare, playOnPrepared;
    /**
     * Position to seek to once preparation completes; zero means no seek, and it is reset to zero
     * after use.
     */
    protected int pendingSeek;

    public TVideoSlidePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Picks seek precision by length: videos up to five minutes (300000 ms) seek accurately,
     * longer ones inaccurately. For example, a 240000 ms video seeks accurately and a 600000 ms
     * one does not. Needs a non-null player, because getDuration reads it directly.
     */
    private void seekTo(int position) {
        if (getDuration() <= 5 * 60 * 1000) {
            player.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            player.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * Installs an overlay and wires its action callback so the overlay's play, seek and pause
     * requests reach this player; a null argument is ignored and keeps any earlier overlay. Only
     * IVideoCustomAbstract instances are views, so only they are added as full-size children,
     * after the surface and cover, which draws them on top. Returns this for chaining.
     */
    public TVideoSlidePlayer setCustomView(PlayerEventListener customView) {
        if (customView != null) {
            this.customView = customView;
            this.customView.setOnCustomEventCallback(new VideoCustomCallback.CustomEventCallback() {
                @Override
                public void onPlay() {
                    play();
                }

                @Override
                public void onSeek(int position) {
                    seekAndPlay(position);
                }

                @Override
                public void onStop() {

                }

                @Override
                public void onPause() {
                    pause();
                }
            });
            if (customView instanceof IVideoCustomAbstract) {
                RelativeLayout.LayoutParams surfaceViewLp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((IVideoCustomAbstract) this.customView).setLayoutParams(surfaceViewLp);
                addView((IVideoCustomAbstract) customView);
            }
        }
        return this;
    }

    @Override
    public void release() {
        if (customView != null) {
            customView.release();
        }
        coverImage = null;
        coverLayout = null;
        surfaceView = null;
        player.stop();
        player.release();
        player = null;
        customView = null;
        PlayerRegistry.getInstance().unregister(getContext(), attachType);
    }

    /**
     * 默认关闭
     *
     * 使用此方法开启准备完成后自动播放
     */
    public void enableAutoPlay() {
        startOnPrepare = true;
    }

    protected void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        com.aliyun.player.nativeclass.PlayerConfig config = player.getConfig();
        // The player's config carries a fixed referrer, applied by writing the modified config
        // back.
        config.mReferrer = "https://video-referrer.example";
        player.setConfig(config);
        //----------------------------------------------------------------
        //设置监听
        //----------------------------------------------------------------
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The player may have been released while preparation was still running.
                if (player == null) {
                    return;
                }
                if (customView != null) {
                    customView.onPrepared();
                }
                // The pending seek is applied before any auto-start, so playback begins at the
                // requested position.
                if (pendingSeek != 0) {
                    seekTo(pendingSeek);
                    pendingSeek = 0;
                }
                // Both flags are cleared before play() runs, so a queued request starts playback
                // once for each preparation.
                if (startOnPrepare || playOnPrepared) {
                    startOnPrepare = false;
                    playOnPrepared = false;
                    play();
                }
            }
        });

        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Restarting on completion makes playback loop until it is paused or stopped.
                replay();
            }
        });

        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    //缓冲进度
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    //播放进度
                    if (customView != null) {
                        // Only the current-position event is forwarded; its extra value is the
                        // playback position handed to the overlay.
                        customView.onPositionChanged(infoBean.getExtraValue());
                    }
                } else {
                    InfoCode code = infoBean.getCode();
                }
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Every state change is mirrored into playerState, which isPlaying and play()
                // read.
                playerState = newState;
                if (newState == IPlayer.started) {
                    if (customView != null) {
                        customView.onPlaying();
                    }
                    // Hides the cover 48 ms after playback starts; the runnable re-checks
                    // coverImage because release may null the views during the delay.
                    if (coverImage != null && coverImage.getVisibility() == View.VISIBLE) {
                        coverLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (coverImage != null) {
                                    coverImage.setVisibility(View.GONE);
                                    coverLayout.setVisibility(View.GONE);
                                }
                            }
                        }, 48);
                    }
                } else if (newState == IPlayer.completion) {
                    if (customView != null) {
                        customView.onPlayComplete();
                    }
                }
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (customView != null) {
                    // Forwards the message together with the numeric value of the error code.
                    customView.onError(errorInfo.getMsg(), errorInfo.getCode().getValue());
                }
            }
        });
        player.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Duration and video size are read at first render rather than at prepare, and are
                // then pushed to the overlay.
                if (customView != null) {
                    customView.setDuration(player.getDuration());
                    customView.onVideoSizeChanged(player.getVideoWidth(), player.getVideoHeight());
                }
            }
        });
        // Binds the surface created in initSurfaceView; the holder callback rebinds it whenever
        // the surface is created again.
        player.setDisplay(surfaceView.getHolder());
    }

    protected void initCoverView() {
        RelativeLayout.LayoutParams coverLp = new RelativeLayout.LayoutParams(
                ScreenUtils.getScreenSize(getContext())[0], ViewGroup.LayoutParams.MATCH_PARENT);
        coverLayout = new RelativeLayout(getContext());
        // Opaque black, so the surface behind it stays hidden until playback starts.
        coverLayout.setBackgroundColor(0xFF000000);
        coverImage = new ImageView(getContext());
        RelativeLayout.LayoutParams imgLp = new RelativeLayout.LayoutParams(
                ScreenUtils.getScreenSize(getContext())[0], ViewGroup.LayoutParams.MATCH_PARENT);
        imgLp.addRule(CENTER_IN_PARENT);

        coverLayout.addView(coverImage, imgLp);
        // Added after the surface, so it draws above the video until it is hidden.
        addView(coverLayout, coverLp);
    }

    protected void initSurfaceView() {
        surfaceView = new SurfaceView(getContext().getApplicationContext());
        surfaceView.setBackgroundColor(0x00000000);
        RelativeLayout.LayoutParams surfaceViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(surfaceView, surfaceViewLp);
        // Keeps the player's display in step with the surface lifecycle: it rebinds and redraws on
        // creation, redraws on resize, and detaches on destruction so the player stops rendering
        // to a destroyed surface.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                    player.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });

    }

    public AliPlayer getAliyunVodPlayer() {
        return player;
    }

    /**
     * Besides returning the image, syncs cover visibility with the current state: hidden while
     * playing, shown otherwise. Returns null after release.
     */
    public ImageView getCoverImage() {
        if (coverImage != null) {
            coverImage.setVisibility(isPlaying() ? GONE : VISIBLE);
            coverLayout.setVisibility(isPlaying() ? GONE : VISIBLE);
        }
        return coverImage;
    }

    public PlayerEventListener getCustomView() {
        return customView;
    }

    public long getDuration() {
        return player.getDuration();
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Returns width and height, both of which stay 0 once the player has been released.
     */
    public int[] getVideoPixel() {
        int[] size = new int[2];
        if (player != null) {
            size[0] = player.getVideoWidth();
            size[1] = player.getVideoHeight();
        }
        return size;
    }

    /**
     * Order matters: initPlayer reads surfaceView's holder, so the surface must exist first, and
     * the cover is added last so it sits on top.
     */
    protected void init() {
        initSurfaceView();
        initPlayer();
        initCoverView();
    }

    /**
     * Based on the last state reported by the state listener, or on stopped after stop().
     */
    public boolean isPlaying() {
        return playerState == IPlayer.started;
    }


    /**
     * 1.循环播放实现方法一
     */
    public void replay() {
        // Re-prepares and reloads the current source, and flags playOnPrepared so that onPrepared
        // calls play once the source is ready.
        if (player != null) {
            player.prepare();
            player.reload();
            playOnPrepared = true;
        }
    }

    @Override
    public void pause() {
        // Clearing the flags cancels any queued start, so a preparation still in progress does not
        // override the pause.
        startOnPrepare = false;
        playOnPrepared = false;
        if (player == null) {
            return;
        }
        player.pause();
        if (customView != null) {
            customView.pause();
        }
    }


    @Override
    public void play() {
        // In the idle state the request is also remembered, so onPrepared repeats it once a source
        // is prepared.
        if (playerState == IPlayer.idle) {
            playOnPrepared = true;
        }
        if (player != null) {
            // Paused or prepared players resume directly, and an already started player is left
            // alone; any other state, including idle and stopped, goes through prepare and then
            // start.
            if (playerState == IPlayer.paused || playerState == IPlayer.prepared) {
                player.start();
            } else if (playerState != IPlayer.started) {
                //除了started就是未播放，直接走全流程处理
                player.prepare();
                player.start();
            }
        }
        // The overlay is told to play even when player is null or already started.
        if (customView != null) {
            customView.play();
        }
    }

    public void setAttach(int type) {
        // Stored so that release can unregister the same type; the constructor has already created
        // player, so this registers the live instance unless release has run.
        attachType = type;
        PlayerRegistry.getInstance().register(player, type);
    }

    /**
     * Sets the source and starts asynchronous preparation; playback begins only if auto-play or a
     * queued play request is pending, or when play() is called later.
     */
    public void setVideoUrl(String videoUrl) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        player.setDataSource(urlSource);
        player.prepare();
    }

    @Override
    public void stop() {
        startOnPrepare = false;
        playOnPrepared = false;
        // Set directly rather than waiting for the listener, so isPlaying turns false at once and
        // a later play() takes the prepare-then-start path.
        playerState = IPlayer.stopped;
        if (player != null) {
            if (coverImage != null) {
                //显示封面
                coverImage.setVisibility(View.VISIBLE);
                coverLayout.setVisibility(View.VISIBLE);
            }
            player.stop();
        }
        if (customView != null) {
            customView.stop();
        }
    }

    /**
     * Maps 0, 1 and 2 to aspect fit, aspect fill and stretch-to-fill; any other value leaves the
     * scale mode unchanged.
     */
    public void setScaleMode(int type) {
        switch (type) {
            case 0:
                //AspectFit
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                break;
            case 1:
                //AspectFill
                player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
            case 2:
                //Fill
                player.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                break;
        }
    }

    /**
     * Seeks with duration-based precision and then starts, whatever the current state; it does
     * nothing after release.
     */
    public void seekAndPlay(int position) {
        if (player == null) {
            return;
        }
        seekTo(position);
        player.start();
    }

    /**
     * Every construction path ends here, so init runs once for each instance and the player exists
     * before any setter is called.
     */
    public TVideoSlidePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
