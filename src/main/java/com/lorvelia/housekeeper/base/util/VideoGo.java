/*
 * Wraps an IjkExoMediaPlayer that renders into a SurfaceView it places in a caller's FrameLayout,
 * and reports state, progress, preparation, completion and errors to one PlaybackListener. Callers
 * attach (optionally with a URL), then use load, togglePlay, play and pause. The player is created
 * lazily once a context is set, and its prepared, completion and error callbacks drive the state
 * and any bound SeekBar and TextViews. A Handler re-posts a progress task every second while
 * playing. Destroying the surface stores the position and may pause 200 ms later.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.exo.IjkExoMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoGo {
    private Context context;
    private IjkExoMediaPlayer player;
    private SurfaceView surfaceView;
    private FrameLayout container;

    private String dataSource = "";
    private PlaybackListener listener;

    private PlayState state = PlayState.STATE_IDLE;
    private long position;

    private Handler handler;

    private AudioManager audioManager;
    /**
     * Static, so it is shared by every instance; readStreamVolume writes it and restoreVolume
     * writes it back to the music stream.
     */
    private  static int originalVolume; // 存储原音量
    /**
     * Set only inside restoreVolume, so each instance restores the volume at most once.
     */
    private boolean volumeRestored = false; // 避免重复恢复

    private boolean isSeeking = false;
    public SeekBar seekBar;
    public TextView positionText;
    public TextView durationText;
    private boolean playingBeforeDestroy = false;

    public enum PlayState {
        STATE_IDLE,
        STATE_LOADING,
        STATE_PLAY,
        STATE_PAUSE,
        STATE_COMPLETION,
        STATE_ERROR
    }

    public interface PlaybackListener {
        void onStateChanged(VideoGo player, PlayState state);
        void onProgress(VideoGo player, long position, String timeStr,long duration,String durationstr);
        void onCompletion2(VideoGo voiceGo);//onCompletion
        void onError2(VideoGo ijkvideoViewGo);
        void onPrepared2(VideoGo ijkvideoViewGo);
    }

    public VideoGo() {
        // Only bus events with type 2 are acted on: visible starts playback, hidden pauses it.
        PlayerEventBus.getInstance().setVideoGo(this);
        PlayerEventBus.getInstance().addListener(new PlayerEventBus.PlayerEventListener() {
            @Override
            public void onStateChanged(int type, boolean isVisibleToUser) {
                if(type == 2){
                    if(isVisibleToUser){//可显示开始播放
                        play();
                    }else{
                        pause();//不显示 暂停播放
                    }
                }
            }
        });
    }

    /**
     * With a null context the last stored value is returned unchanged, which is 0 if nothing was
     * read yet.
     */
    public static int  readStreamVolume(Context context){
        if(context!=null){
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            originalVolume =audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
     return    originalVolume;
     }

    public VideoGo setListener(PlaybackListener l) {
        listener = l;
        return this;
    }

    public VideoGo setStartPosition(long startPosition) {
        this.position = startPosition;
        return this;
    }

    /* === 绑定 SeekBar === */
    public VideoGo setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    // The fromUser check skips the setProgress calls made by this class, so only
                    // drags seek. Progress is in milliseconds because onPrepared sets the max to
                    // the duration.
                    if (fromUser && player != null) {
                        player.seekTo(progress);
                    }
                }
                @Override public void onStartTrackingTouch(SeekBar s) {

                }
                @Override public void onStopTrackingTouch(SeekBar s) {

                }
            });
        }

        return this;
    }



    /* === 播放控制 === */
    public void pause() {
        // Does nothing unless the player is actually playing, so the state is not forced to PAUSE
        // from other states.
        if (player != null && player.isPlaying()) {
            player.pause();
            updateState(PlayState.STATE_PAUSE);
        }
    }

    public void play() {
        if (player != null) {
            player.start();
            updateState(PlayState.STATE_PLAY);
            // Removing before posting keeps a single pending progress task when play is called
            // repeatedly.
            ensureHandler().removeCallbacks(progressUpdater);
            ensureHandler().postDelayed(progressUpdater, 1000);
        }
    }


    /* === 视频绑定 === */
    public VideoGo attach(Context ctx, FrameLayout container) {
        // An empty URL means the view is set up without loading anything.
        attachWithUrl(ctx, container, "");
        return this;
    }

    public VideoGo attachWithUrl(Context ctx, FrameLayout container, String url) {
        this.context = ctx;
        this.container = container;

        audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);//控制系统媒体播放音量的
        // Must come after the context is stored, because initPlayer returns early while the
        // context is null. An existing player is reused.
        initPlayer();



        if (container != null) {
            // Clears any previous surface, so attaching twice leaves one SurfaceView in the
            // container.
            container.removeAllViews();
            surfaceView = new SurfaceView(ctx);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(surfaceView, params);
            surfaceView.getHolder().addCallback(surfaceCallback);

        }

        if (!TextUtils.isEmpty(url)) {
            load(url);
        }
        return this;
    }

    public long getCurrentPosition2() {
        return (player != null) ? player.getCurrentPosition() : 0;
    }

    public long getDuration2() {
        return (player != null) ? player.getDuration() : 0;
    }

    /**
     * With no player nothing happens, so attach must come first. The URL is used only when the
     * player is neither playing nor paused, for example idle, completed or in error.
     */
    public VideoGo togglePlay(String url) {
        if (player != null) {
            if (player.isPlaying()) {
                pause();
            } else if (state == PlayState.STATE_PAUSE) {
                play();
            } else {
                load(url);
            }
        }
        return this;
    }

    /* === 资源 === */

    public void restoreVolume() {
        // Needs both the player and the AudioManager that attachWithUrl sets.
        if (player != null && audioManager != null&&!volumeRestored) {
            volumeRestored =true;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void reload() {
        load(dataSource);
    }

    /* === 内部方法 === */
    public void load(String dataSource) {
        try {
            // If no context was attached, the player stays null and only the LOADING state is
            // reported.
            initPlayer();
            this.dataSource = dataSource;
            updateState(PlayState.STATE_LOADING);

            if (player != null) {
                // Reset returns the reused player to idle so a new data source can be set.
                player.reset();
                if (surfaceView != null) {
                    player.setDisplay(surfaceView.getHolder());
                }
                player.setDataSource(this.dataSource);
                player.prepareAsync();
                player.start();
            }
        } catch (Exception e) {
            // Any exception from setting the source or preparing turns into the ERROR state plus
            // onError2.
            updateState(PlayState.STATE_ERROR);
            if (listener != null) {
                listener.onError2(VideoGo.this);
            }
        }
    }

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override public void surfaceCreated(@NonNull SurfaceHolder holder) { }
        @Override public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            // Rebinds the display whenever the surface is recreated or resized.
            if (player != null) player.setDisplay(holder);


            ensureHandler().removeCallbacks(resumeCheckTask);
            ensureHandler().postDelayed(resumeCheckTask, 200);

        }
        @Override public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // isPlaying queries the player, not the state field, so setting IDLE first does not
            // affect the flag recorded next.
            updateState(PlayState.STATE_IDLE);
            playingBeforeDestroy = isPlaying();


            if (player != null) {
                // Stores the current position, so a later prepare seeks to that value.
                position = player.getCurrentPosition();


            }



            ensureHandler().removeCallbacks(pauseTask);
            // The pause runs 200 ms later and only if playback was running when the surface went
            // away.
            ensureHandler().postDelayed(pauseTask, 200);


        }
    };

    private void initPlayer() {
        if (context == null) return;
        if (player != null) return;
        // The listeners are registered once, when the player is first created.
        player = new IjkExoMediaPlayer(context);

        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override public void onPrepared(IMediaPlayer mp) {
                restoreVolume();
                updateState(PlayState.STATE_PLAY);
                if(listener!=null){
                listener.onPrepared2(VideoGo.this);
                    }
                // The duration is in milliseconds and feeds both the listener and the SeekBar max.
                long duration = player.getDuration();
                String durationstr = formatPosition(duration);
                if (listener != null) {
                    listener.onProgress(VideoGo.this, 0, formatPosition(0), duration, durationstr);
                }

                if (seekBar != null) seekBar.setMax((int) duration);
                if (durationText != null) durationText.setText(durationstr);

                // A positive position comes from setStartPosition or from a destroyed surface, so
                // playback resumes there after preparation.
                if (position > 0) {
                    player.seekTo(position);
                    if (seekBar != null) seekBar.setProgress((int) position);
                }
                // Starts the once-per-second progress loop.
                postProgressUpdate();
                // Announces preparation on the shared bus as event type 1 with a false flag.
                PlayerEventBus.getInstance().notifyListeners(1,false);

            }
        });

        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override public void onCompletion(IMediaPlayer mp) {
                updateState(PlayState.STATE_COMPLETION);
                if(listener!=null){
                listener.onCompletion2(VideoGo.this);
                    }
                // Reset so the next preparation starts from the beginning instead of the end.
                position = 0;
                if (seekBar != null) seekBar.setProgress(0);
            }
        });

        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override public boolean onError(IMediaPlayer mp, int what, int extra) {
                updateState(PlayState.STATE_ERROR);

                if(listener!=null){
                    listener.onError2(VideoGo.this);
                }

                // Cleared so a reload after an error does not seek to the old position.
                position = 0;
                return false;
            }
        });


    }

    private final Runnable pauseTask = new Runnable() {
        @Override public void run() {
            if (player != null&&playingBeforeDestroy){
                pause(); // 保证画面消失后暂停
            }
        }
    };

    private final Runnable resumeCheckTask = new Runnable() {
        @Override public void run() {
        }
    };

    private final Runnable progressUpdater = new Runnable() {
        @Override public void run() {
            // The loop stops re-posting itself once playback stops, and play restarts it.
            if (isPlaying()) {
                if (!isSeeking) {
                    position = player.getCurrentPosition();
                    String timestr = formatPosition(position);

                    if (listener != null) {
                        listener.onProgress(VideoGo.this, position,timestr, player.getDuration(), "");
                    }
                    if (seekBar != null) seekBar.setProgress((int) position);
                    // The " / " suffix lets positionText sit in front of durationText, for example
                    // "01:05 / 03:20".
                    if (positionText != null) positionText.setText(timestr+" / ");
                }
                ensureHandler().postDelayed(this, 1000);
            }
        }
    };

    private void postProgressUpdate() {
        ensureHandler().postDelayed(progressUpdater, 1000);
    }

    private String formatPosition(long millis) {
        // For example, 3725000 ms gives 3725 s: 5 seconds, 2 minutes, 1 hour, so "01:02:05".
        // 125000 ms gives "02:05" because the hour part is dropped when it is zero.
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    private Handler ensureHandler() {
        // The no-argument Handler binds to the looper of the thread that first calls this, so
        // every post runs on that thread.
        if (handler == null) handler = new Handler();
        return handler;
    }

    private void updateState(PlayState newState) {
        // The listener is notified on every call, even when the state does not change.
        state = newState;
        if (listener != null) listener.onStateChanged(VideoGo.this, newState);
    }

}
