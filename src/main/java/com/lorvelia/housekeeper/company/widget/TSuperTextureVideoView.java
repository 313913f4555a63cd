/*
 * A FrameLayout that plays one video URL through an inflated TextureVideoView and stacks a preview
 * image, an error text, a black cover and a loading view above it, plus an optional controller
 * view added later. setPlayVideo checks connectivity and hands the URL to the video view.
 * onPrepared then captures the MediaPlayer, starts playback under audio focus and starts a
 * one-second Timer whose ticks pass through a Handler to track position, switch the loading view
 * and report progress to the controller. onCompletion rewinds and restarts when PlayerEventBus
 * allows it, and onError shows the error text. setActivity registers a connectivity receiver;
 * release unregisters it, cancels the timer and drops the handler, so it belongs at the end of the
 * view's use.
 */
package com.lorvelia.housekeeper.company.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TVideoLoadingView;
import com.lorvelia.housekeeper.base.util.PlayerEventBus;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import app.util.toast.TsdkLogger;
import interceptor.UrlHelper;

import java.util.Timer;
import java.util.TimerTask;

public class TSuperTextureVideoView extends FrameLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, View.OnClickListener, MediaPlayer.OnBufferingUpdateListener {

    private class NetworkChangeReceiver extends BroadcastReceiver {
        private NetworkChangeReceiver() {
        }

        /**
         * getNetworkType returns 2 only when mobile data is connected and Wi-Fi is not, so the tip
         * shows on each connectivity broadcast received while on mobile data.
         */
        public void onReceive(Context context, Intent intent) {
            if (getNetworkType(context) == 2) {
                showToast(context, context.getResources().getString(R.string.on_wifi_tip));
            }
        }
    }

    private final Context context;
    private Activity activity;
    private Handler handler;
    private final TextureVideoView videoView;
    private final ImageView previewImage;
    private final RelativeLayout coverLayout;
    private final TVideoLoadingView loadingView;
    private final TextView errorText;
    private IVideoCustomAbstract customController;
    /**
     * Until onPrepared replaces it with the player handed over by the video view, this is a
     * separately created instance, so volume, play and pause calls before preparation act on that
     * instance.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * videoPath is what startPlayback reloads after an IllegalStateException, and setVideoPath may
     * replace it with a pass-through URL.
     */
    protected String videoPath;
    /**
     * Guard against loading the same URL twice in setPlayVideo; it is emptied after preparation,
     * on a network error and on an error-text tap, which lets the same URL load again.
     */
    private String playedUrl;
    /**
     * Last URL given to setPlayVideo, reused by the error-text tap and the keep-play click.
     */
    private String videoUrl;
    /**
     * Last known position in milliseconds, written by seeks and by timer ticks with a positive
     * position, and restored after preparation and 100 ms after each startPlayback.
     */
    private int savedTime;

    private int position;
    /**
     * Position from the previous tick, compared with the current one to tell a stalled video from
     * a moving one.
     */
    private int lastPosition;
    private boolean muted;
    /**
     * Gates only the seeks that the controller's progress callback requests.
     */
    private boolean seekable = true;
    private Timer progressTimer;
    private IntentFilter connectivityFilter;
    private NetworkChangeReceiver receiver;

    /**
     * Set by setPlayVideo and onError, cleared by onCompletion; togglePlayback chooses its branch
     * from it.
     */
    private boolean hasError;
    private final AudioManager audioManager;

    public TSuperTextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void pause() {
        pauseMediaPlayer(false);
    }

    /**
     * Records the target in savedTime as well, so a later startPlayback or onPrepared restores
     * this position rather than an older one.
     */
    public void setSeekTo(int currentTime) {
        TsdkLogger.debug("TSuperTextureVideoView setSeekTo currentTime " + currentTime);
        videoView.seekTo(currentTime);
        this.savedTime = currentTime;
        if (customController != null) {
            customController.onSeek(currentTime);
        }
    }

    /**
     * Unlike startPlayback, this starts the video view without waiting for audio focus to be
     * granted and does not restore savedTime; the preview is hidden even if the player was already
     * playing or threw.
     */
    public void resume() {
        if (mediaPlayer != null) {
            try {
                if (!mediaPlayer.isPlaying()) {
                    videoView.start();
                    if (customController != null) {
                        customController.play();
                    }
                    audioManager.requestAudioFocus(audioFocusListener,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                }
            } catch (IllegalStateException ex) {
            }
        }
        hidePreview();
    }

    /**
     * An empty value never equals a non-empty URL, so the next setPlayVideo call with the same URL
     * goes through.
     */
    private void clearPlayedUrl() {
        playedUrl = "";
    }

    private void hideErrorText() {
        if (errorText.getVisibility() != View.INVISIBLE) {
            errorText.setVisibility(View.INVISIBLE);
        }
    }

    private void showErrorText() {
        if (errorText.getVisibility() != View.VISIBLE) {
            errorText.setVisibility(View.VISIBLE);
            errorText.bringToFront();
        }
    }

    private void hideCover() {
        coverLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The loading view has three states: opaque while a URL loads, translucent while a tick finds
     * playback stalled, and hidden through resetLoading.
     */
    private void showLoading() {
        loadingView.showOpaque();
    }

    private void showNetworkError() {
        // Clearing the guard first means that a later setPlayVideo with the same URL retries the
        // load.
        clearPlayedUrl();
        errorText.setText("请检查网络!");
        showErrorText();
    }

    private void hidePreview() {
        if (previewImage.getVisibility() != View.GONE) {
            previewImage.setVisibility(View.GONE);
        }
    }

    private void hideLoading() {
        loadingView.showTranslucent();
    }

    private void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public boolean isPlaying2() {
        return videoView.isPlaying();
    }

    /**
     * Only records the position; it takes effect at the next onPrepared or startPlayback.
     */
    public void setCurrentTime(int currentTime) {
        this.savedTime = currentTime;
    }

    public int getCurrentTime() {
        return this.savedTime;
    }

    public ImageView getPreviewImage() {
        return this.previewImage;
    }

    /**
     * The order of addView calls sets the z-order: the video is at the bottom, then the preview,
     * error text, cover, and the loading view on top; a controller added by setCustomView lies
     * above all of them.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public TSuperTextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.muted = true;
        setBackgroundColor(Color.BLACK);
        final LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        previewImage.setLayoutParams(layoutParams);

        final LayoutParams coverParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        coverLayout = new RelativeLayout(context);
        coverLayout.setLayoutParams(coverParams);
        coverLayout.setBackgroundColor(Color.BLACK);

        final LayoutParams errorParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        errorText = new TextView(context);
        errorText.setTextColor(Color.WHITE);
        errorText.setText("这个视频出错啦!");
        errorText.setGravity(Gravity.CENTER);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorText.setLayoutParams(errorParams);
        errorText.setClickable(true);
        errorText.setBackgroundColor(Color.BLACK);
        errorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error text clears the guard so that the same URL is loaded again
                // from the start.
                if (!TextUtils.isEmpty(videoUrl)) {
                    clearPlayedUrl();
                    setPlayVideo(videoUrl);
                }
            }
        });

        final LayoutParams loadingLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        loadingView = new TVideoLoadingView(context);
        loadingView.setLayoutParams(loadingLayoutParams);

        View view = LayoutInflater.from(context).inflate(R.layout.company_texture_item_layout, null);
        videoView = (TextureVideoView) view.findViewById(R.id.texture_it);
        addView(view);
        addView(previewImage);
        addView(errorText);
        addView(coverLayout);
        addView(loadingView);
        coverLayout.setVisibility(View.INVISIBLE);
        hideErrorText();
        resetLoading();
        initHandler();
        initListeners();
        setBackgroundColor(Color.BLACK);
        // A tap anywhere on the view that no child consumes toggles playback.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
    }

    public void setIsMute(boolean isMute) {
        this.muted = isMute;
        // Besides zeroing the player's volume, this mutes the whole music stream through
        // AudioManager, so other audio on that stream is affected too.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, this.muted);
        setVolume(this.muted ? 0 : 1);
    }

    /**
     * 设置播放地址
     */
    public void setPlayVideo(final String playVideo) {
        if (TextUtils.isEmpty(playVideo)) {
            return;
        }

        // A repeated call with the URL still loading returns here, so scrolling or rebinding does
        // not restart the load.
        if (playVideo.equals(playedUrl)) {
            return;
        }

        this.videoPath = playVideo;
        this.playedUrl = playVideo;
        this.videoUrl = playVideo;
        // hasError is set on every new load, so togglePlayback uses its pause/play branch until a
        // completion clears it.
        hasError = true;

        hideErrorText();
        hidePreview();

        // Wi-Fi (1) and mobile (2) both load; with neither (0) a playing video is paused and the
        // network message replaces the video.
        if (getNetworkType(context) == 2 || getNetworkType(context) == 1) {
            hideCover();
            showLoading();
            videoView.setVideoPath(playVideo);
        } else if (getNetworkType(context) == 0) {
            if (videoView.isPlaying()) {
                pause();
            }
            showNetworkError();
        }
    }

    /**
     * Codes are 1 for connected Wi-Fi or a null context, 2 for connected mobile data, and 0
     * otherwise; Wi-Fi is checked first, so a device with both connected reports 1.
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            return 1;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return 1;
        }
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            return 2;
        }
        return 0;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that builds the view, so timer
        // ticks posted from the Timer thread update views on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what != 1) {
                    return;
                }
                if (videoView.isPlaying()) {
                    position = videoView.getCurrentPosition();
                    // position unchanged since the last tick: playback is stalled
                    if (lastPosition == position) {
                        hideLoading();
                    } else {
                        resetLoading();
                    }
                    if (position > 0 && customController != null) {
                        customController.onPositionChanged(position);
                    }
                    // Position 0 is skipped, so a tick just after a rewind or before the first
                    // frame keeps the earlier savedTime.
                    if (position > 0) {
                        savedTime = position;
                    }
                    lastPosition = position;
                }
            }
        };
    }

    private void initListeners() {
        videoView.requestFocus();
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
    }

    /**
     * Either kind of focus loss pauses, ducking is ignored, and regaining focus resumes through
     * startPlayback.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    startPlayback();
                    break;
            }
        }
    };

    public void startPlayback() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (!mediaPlayer.isPlaying()) {
                // Playback starts only when focus is granted; otherwise nothing changes and no
                // exception is raised.
                if (audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mediaPlayer.start();
                    videoView.start();
                    if (customController != null) {
                        customController.play();
                    }
                    // After 100 ms the video returns to savedTime, so a resume after pausing at a
                    // last tick of 12000 ms seeks to 12000 ms.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setSeekTo(savedTime);
                        }
                    }, 100);
                    hidePreview();
                    PlayerEventBus.getInstance().notifyListeners(2, false);
                }
            }
        } catch (IllegalStateException e) {
            // The reload goes through setPlayVideo, so its empty-URL and same-URL guards apply to
            // this retry.
            if (!TextUtils.isEmpty(videoPath)) {
                setPlayVideo(videoPath);
            }
        }
    }

    public void pauseMediaPlayer(boolean isPause) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // Only a playing player is paused, and focus is abandoned with it, so focus changes
            // stop arriving until the next startPlayback or resume requests focus again.
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                if (customController != null) {
                    customController.pause();
                }
                videoView.pause();
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        } catch (IllegalStateException ex) {
        }
    }

    public void resetLoading() {
        loadingView.hide();
    }

    /**
     * Only stores the path; nothing is loaded here, and a non-empty pass-through result from
     * UrlHelper replaces the given path.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        String passUrl = UrlHelper.passThrough(videoPath);
        if (!TextUtils.isEmpty(passUrl)) {
            this.videoPath = passUrl;
        }
    }

    public void release() {
        if (receiver != null) {
            // A receiver exists only after setActivity, so the activity field is set whenever this
            // call is reached.
            activity.unregisterReceiver(receiver);
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        if (customController != null) {
            customController.release();
        }

        if (handler != null) {
            // Nulling the handler makes any timer tick that is still queued do nothing, because
            // the task reads the field before sending.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        activity = null;
        customController = null;
    }

    /**
     * Each call registers a new receiver with the given activity; release is what unregisters it.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        activity.registerReceiver(receiver, connectivityFilter);
    }

    public void setCustomView(IVideoCustomAbstract customView) {
        this.customController = customView;
        customController.setOnCustomEventCallback(new VideoCustomCallback.CustomEventCallback() {
            @Override
            public void onStop() {
            }

            @Override
            public void onSeek(int posted) {
                if (seekable) {
                    // The callback passes a percentage; for example 25 on a 200000 ms video seeks
                    // to 50000 ms and stores that in savedTime.
                    int position = (posted * videoView.getDuration()) / 100;
                    videoView.seekTo(position);
                    savedTime = position;
                }
            }

            @Override
            public void onPlay() {
                startPlayback();
            }

            @Override
            public void onPause() {
                pause();
            }
        });

        addView(customView);

        // Clicks on the controller view pause playback instead of reaching this view's toggle
        // listener.
        customView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
            }
        });

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The player is captured before startPlayback so that focus, start and volume act on the
        // player the video view actually drives.
        this.mediaPlayer = mp;
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        startPlayback();
        resetLoading();
        // Clearing the guard after preparation lets the same URL be loaded again later.
        clearPlayedUrl();
        int duration = mp.getDuration();
        if (customController != null) {
            customController.setDuration(duration);
        }

        // Cancelling the previous timer before creating a new one keeps at most one repeating tick
        // task per view.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();

        // Posts message 1 to the handler every 1000 ms from the timer thread, so the handler
        // updates the views on the thread it was created on. Each onPrepared starts a fresh
        // timer, so only one repeating task runs.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The field is copied to a local variable so that a release on the UI thread
                // between the null check and the send cannot cause a null dereference.
                Handler tickHandler = handler;
                if (tickHandler != null) {
                    tickHandler.sendEmptyMessage(1);
                }
            }
        }, 0, 1000);

        // muted starts as true in the constructor, so a freshly prepared video is silent until
        // setIsMute(false) is called.
        if (muted) {
            setVolume(0);
        }

        // A position stored before the load, through setCurrentTime or by an earlier session, is
        // restored once the player is ready.
        if (savedTime > 0) {
            setSeekTo(savedTime);
        }

        if (customController != null) {
            customController.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        hasError = false;
        if (customController != null) {
            customController.onPlayComplete();
        }

        // When the bus reports that playback is not allowed, the video stays at its end; otherwise
        // it loops after 100 ms from position 0.
        if (!PlayerEventBus.getInstance().isPlayable()) {
            return;
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                setSeekTo(0);
                if (customController != null) {
                    customController.onPositionChanged(0L);
                }
                startPlayback();
            }
        }, 100);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (customController != null) {
            customController.onError("播放出错", what);
        }
        hasError = true;
        showErrorText();
        // When offline, the generic error message is replaced by the network message, which also
        // clears the same-URL guard.
        if (getNetworkType(context) == 0) {
            showNetworkError();
        }
        resetLoading();
        return true;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // On mobile data the stored URL is loaded straight into the video view, bypassing
        // setPlayVideo's guard; offline shows the network error, and on Wi-Fi the click does
        // nothing.
        if (vId == R.id.txt_keep_play) {
            if (getNetworkType(context) == 2) {
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                videoView.setVideoPath(videoUrl);
                hideCover();
                hideErrorText();
                hidePreview();
                showLoading();
            } else if (getNetworkType(context) == 0) {
                showNetworkError();
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    /**
     * After a completion (hasError false) a tap only asks the controller to play; otherwise it
     * pauses a playing video or starts a stopped one.
     */
    public void togglePlayback() {
        if (!hasError) {
            if (customController != null) {
                customController.play();
            }
        } else {
            if (videoView.isPlaying()) {
                pause();
                resetLoading();
            } else {
                startPlayback();
                hidePreview();
            }
        }
    }

}
