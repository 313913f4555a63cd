/*
 * A custom ViewGroup that puts a VideoView in a black RelativeLayout container with several other
 * views: a title bar, a bottom controller, a preview image, a centre play icon, error text, a
 * network-tip overlay, a loading view and a gesture hint box. It switches this container between a
 * portrait strip and a landscape full-screen layout. Playback starts in setPlayVideo, which checks
 * the network type before handing the URL to the VideoView. onPrepared then starts playback and
 * audio focus, plus a one-second Timer whose ticks the Handler turns into time, seek-bar and stall
 * updates. Taps on the video toggle the controller, and drags adjust brightness, volume or
 * position. setActivity must be called first, because window flags, brightness, the network
 * receiver and sensor-driven orientation all go through the stored Activity.
 */
package com.lorvelia.housekeeper.base.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TVideoLoadingView;
import common.PreferenceStore;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the seek-bar, touch, player and click callbacks itself, so this one object is
 * registered on the VideoView, the seek bar and every controller button.
 */
public class TSuperVideoView extends ViewGroup implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        View.OnClickListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Posted on the handler 4000 ms after onPrepared and after a seek-bar drag ends, and removed
     * when a drag starts. It hides the bars only when they are fully shown and not animating, so a
     * late run after a manual hide does nothing.
     */
    private final Runnable hideControllerTask = new Runnable() {
        @Override
        public void run() {
            if (playState == PlayState.SHOW && !controllerAnimating) {
                hideController();
            }
        }
    };

    private Activity activity;
    private final int touchSlop;
    /**
     * Reset to true at every ACTION_UP. It turns false only when the finger is released more than
     * touchSlop from the down point, which suppresses the controller toggle.
     */
    private boolean isTapValid = true;
    /**
     * Playback position captured when a seek-bar drag ends. With forward seeking disabled, a
     * deferred seek target beyond it is refused with the unSeekText toast.
     */
    private int lastSeekPosition;
    /**
     * Position seen on the previous handler tick; an unchanged position on the next tick counts as
     * a stall. setLastPlayPosition lets callers seed it.
     */
    private int lastPlayPosition;

    //    播放源
    protected String currentVideoPath;
    //  播放状态
    private PlayState playState = PlayState.SHOW;

    /**
     * Holds 1, the value of ActivityInfo's portrait constant, or 2 as stored by setOrientation.
     * Layout, lock and button choices all compare against these two values.
     */
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private final Context context;

    /**
     * Whether the controller and title bars are on screen. The animations set it only when they
     * end, so it lags the visible state during the 200 ms transition.
     */
    private enum PlayState {
        HID,
        SHOW
    }

    //    当前时间
    private int currentTime;


    //  animation
    private final AnimatorSet showIconAnimator, hideIconAnimator, showControllerAnimator, hideControllerAnimator;

    /**
     * 控制标记
     */
    private boolean controllerAnimating; //是否是动画
    /**
     * Set by the full-screen button. While true, the sensor listener will not switch back to
     * portrait; it is cleared once the device reaches a landscape angle.
     */
    private boolean portraitForced; //是否手动进入全屏
    /**
     * This flag and the brightness and volume flags below lock a drag to the first mode it entered
     * until ACTION_UP clears all three.
     */
    private boolean isHorizontalSeeking;  //是够正在进行左右手势
    /**
     * True after setPlayVideo or an error, false after completion. While false, togglePlayback
     * only notifies playVideoListener.
     */
    private boolean isPlayerActive; //是否处于可播放状态
    private boolean isAdjustingBrightness; //是否正在调整亮度
    private boolean isAdjustingVolume; //是否正在调整声音
    /**
     * Gates restoreVolume's call on mediaPlayer. It is cleared by a new URL, on completion and on
     * error.
     */
    private boolean isPrepared = false;  //是否准备就绪
    /**
     * Set when a seek-bar drag ends and consumed by the next progress change made by code. That
     * change performs the deferred seek when forward seeking is disabled.
     */
    private boolean isUserSeeking = false; //用户是否触摸滑动
    /**
     * When false, horizontal drags cannot fast-forward, and a seek-bar drag is applied only if it
     * does not pass the position where the drag ended.
     */
    private boolean canSeekForward = true; //能够前进

    // system service/components
    private final AudioManager audioManager;

    // screen size
    private final int screenWidth;

    private final int screenHeight;
    /**
     * Portrait height of the video area in pixels: dp(200) by default, changed by setVideoHeight,
     * and read by applyLayoutParams and onLayout.
     */
    private int videoHeight;
    /**
     * Shared height of the bottom controller and the title bar. The hide animation slides each of
     * them by this value minus 5 px.
     */
    private final int controllerHeight;

    // view size
    private int viewWidth;
    /**
     * Both sizes are refreshed in onLayout from the measured size. The gesture methods divide drag
     * distances by them to turn pixels into fractions.
     */
    private int viewHeight;

    // view/layout param
    private final RelativeLayout videoContainer;
    /**
     * Sized to the screen height by the screen width as read at construction, that is the display
     * dimensions swapped, for the landscape container.
     */
    private final RelativeLayout.LayoutParams fullLayoutParams;
    private final RelativeLayout.LayoutParams normalLayoutParams;

    // player controller and view
    protected RelativeLayout controllerLayout;
    private final VideoView videoView;

    private final TextView titleView;
    private final ImageView playButton, nextButton, fullscreenButton, lockButton;
    private final TextView currentTimeView, totalTimeView, volumeButton;
    private final SeekBar seekBar;
    private final TVideoLoadingView loadingView;
    //    预览图
    private final ImageView previewImage;
    private final ImageView centerPlayIcon;
    /**
     * Centred box showing icon and text feedback for drag gestures. Each gesture step shows it,
     * and ACTION_UP hides it.
     */
    private final View fastHintLayout;
    private final ImageView hintIcon;
    private final TextView hintText;

    private final View lockFullLayout;
    /**
     * Black, clickable overlay holding the mobile-network tip and the keep-play button. Because it
     * is clickable, it absorbs taps so they do not reach the video beneath.
     */
    private final RelativeLayout loadingLayout;
    private final TextView wifiTipText;
    private final Button keepPlayButton;
    private final TextView errorText;
    /**
     * Created in initHandler on the thread that runs the constructor. It receives the Timer's
     * what=1 ticks and runs hideControllerTask.
     */
    private Handler handler;
    /**
     * Registered by startPlayback's focus request and dropped by pausePlayback's
     * abandonAudioFocus.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A permanent loss pauses and abandons focus through pausePlayback, and a transient
            // loss pauses directly. Only AUDIOFOCUS_GAIN restarts playback; ducking and any other
            // value are ignored.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                pausePlayback();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Focus is kept, so the later focus gain resumes playback.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    updatePlayButton();
                }
            } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                    && focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                startPlayback();
            }
        }
    };

    /**
     * Created and registered in setActivity. It is unregistered in onDetachedFromWindow and by
     * unregisterNetworkReceiver, and both catch exceptions.
     */
    private NetworkChangeReceiver networkReceiver;
    private OnOrientationChangeListener orientationListener;

    private float lastTouchX;
    private float lastTouchY;
    private float currentBrightness;
    private int downX;
    private int downY;
    /**
     * Duplicate guard for setPlayVideo, emptied by clearVideoUrl. videoUrl below keeps the last
     * requested URL for retries and for keep-play.
     */
    private String lastPlayedUrl;
    private String videoUrl;
    private OnPlayVideoListener playVideoListener;
    private OnPlayNextVideoListener playNextListener;

    /**
     * Starts true, matching the volume button, which starts selected. onPrepared silences the
     * player while it is set, and restoreVolume clears it only if the music stream volume is above
     * zero.
     */
    private boolean muted = true;
    /**
     * Set by exitFullScreen so the sensor listener does not turn landscape again until the device
     * has passed through a portrait angle.
     */
    private boolean autoRotateBlocked;
    private boolean canPlayNext = true;
    /**
     * Checked only in setActivity, where it decides whether the orientation sensor listener is
     * started.
     */
    private boolean autoOrientationEnabled = true;
    /**
     * The child besides videoContainer, picked in onMeasure. onLayout places it below the video in
     * portrait and hides it in landscape.
     */
    private View extraChildView;
    /**
     * Toggled by the lock button, in landscape only. While true, the sensor listener ignores every
     * angle.
     */
    private boolean screenLocked;
    private String unSeekText;
    /**
     * Set on completion so handler ticks stop updating. It is cleared on prepare, on error and by
     * a new URL.
     */
    private boolean playbackCompleted;
    /**
     * Last seek-bar value dragged by the user, held for the deferred seek when forward seeking is
     * disabled.
     */
    private int progressValue;
    private int playbackPosition;
    /**
     * Null until the first onPrepared; until then startPlayback, pausePlayback and setVolume do
     * nothing.
     */
    private MediaPlayer mediaPlayer;
    private OnPlayCompletionListener playCompletionListener;
    private IntentFilter networkFilter;

    public TSuperVideoView(Context context, AttributeSet att) {
        this(context, att, 0);
    }

    /**
     * Builds the children in code, apart from three inflated layouts, and adds them to
     * videoContainer in z-order. Later children draw on top, so loadingView covers the rest, and
     * the overlays raise themselves with bringToFront when shown.
     */
    @TargetApi(17)
    public TSuperVideoView(Context context, AttributeSet att, int defStyle) {
        super(context, att, defStyle);
        this.context = context;
        this.showIconAnimator = new AnimatorSet();
        this.hideIconAnimator = new AnimatorSet();
        this.showControllerAnimator = new AnimatorSet();
        this.hideControllerAnimator = new AnimatorSet();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Display size is read once here. The final fields are reused by fullLayoutParams and both
        // layout branches, so they are not refreshed after a rotation.
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // dp converts density-independent pixels: at density 3.0, dp(200) is 600 px, dp(56) is 168
        // px and the touchSlop dp(5) is 15 px.
        this.videoHeight = dp(200);
        this.controllerHeight = dp(56);
        this.touchSlop = dp(5);

        this.videoContainer = new RelativeLayout(this.context);
        this.videoContainer.setBackgroundColor(Color.BLACK);
        this.fullLayoutParams = new RelativeLayout.LayoutParams(this.screenHeight, this.screenWidth);
        this.normalLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams vvLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.videoView = new VideoView(this.context);
        vvLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.videoView.setLayoutParams(vvLayoutParams);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, controllerHeight);
        this.titleView = new TextView(context);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView.setTextColor(Color.WHITE);
        this.titleView.setPadding(dp(16), 0, 0, 0);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.titleView.setLayoutParams(titleParams);

        RelativeLayout.LayoutParams prLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.previewImage = new ImageView(context);
        this.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        prLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.previewImage.setLayoutParams(prLayoutParams);

        RelativeLayout.LayoutParams lyParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.loadingLayout = new RelativeLayout(context);
        lyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.loadingLayout.setLayoutParams(lyParams);
        this.loadingLayout.setClickable(true);
        this.loadingLayout.setBackgroundColor(Color.BLACK);

        RelativeLayout.LayoutParams vtLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        View view = View.inflate(context, R.layout.video_load_layout, null);
        vtLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(vtLayoutParams);
        this.wifiTipText = view.findViewById(R.id.txt_wifi_tip);
        this.keepPlayButton = view.findViewById(R.id.txt_keep_play);
        this.loadingLayout.addView(view);
        this.keepPlayButton.setClickable(true);
        this.keepPlayButton.setOnClickListener(this);

        RelativeLayout.LayoutParams erLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.errorText = new TextView(context);
        this.errorText.setTextColor(Color.WHITE);
        this.errorText.setText("这个视频出错啦!");
        this.errorText.setGravity(Gravity.CENTER);
        this.errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        erLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.errorText.setLayoutParams(erLayoutParams);
        this.errorText.setClickable(true);
        this.errorText.setBackgroundColor(Color.BLACK);
        // Tapping the error text retries videoUrl. The retry passes setPlayVideo's duplicate check
        // because every error path clears lastPlayedUrl first.
        this.errorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    setPlayVideo(videoUrl);
                }
            }
        });

        RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.centerPlayIcon = new ImageView(this.context);
        ivLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.centerPlayIcon.setLayoutParams(ivLayoutParams);
        this.centerPlayIcon.setClickable(true);
        this.centerPlayIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayback();
            }
        });

//        播放控件
        View view1 = View.inflate(this.context, R.layout.video_controller2, null);
        this.playButton = view1.findViewById(R.id.video_play);
        this.nextButton = view1.findViewById(R.id.video_next);
        this.currentTimeView = view1.findViewById(R.id.video_current_time);
        this.fullscreenButton = view1.findViewById(R.id.video_big);
        this.totalTimeView = view1.findViewById(R.id.video_total_time);
        this.seekBar = view1.findViewById(R.id.video_seek);
        this.lockButton = view1.findViewById(R.id.video_lock);
        this.volumeButton = view1.findViewById(R.id.video_volume);
        this.lockFullLayout = view1.findViewById(R.id.layout_lock_full);

        // Selected stands for muted: the volume click restores the volume when selected and
        // silences the player when not, then flips the flag.
        this.volumeButton.setSelected(true);

        RelativeLayout.LayoutParams showDialogLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.fastHintLayout = View.inflate(this.context, R.layout.video_show_dialog, null);
        this.hintIcon = this.fastHintLayout.findViewById(R.id.img_show_tag);
        this.hintText = this.fastHintLayout.findViewById(R.id.txt_show_title);
        showDialogLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.fastHintLayout.setLayoutParams(showDialogLayout);

        RelativeLayout.LayoutParams controllerLyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.controllerHeight);
        this.controllerLayout = new RelativeLayout(context);
        controllerLyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.controllerLayout.setGravity(Gravity.BOTTOM);
        this.controllerLayout.setLayoutParams(controllerLyParams);
        this.controllerLayout.setAlpha(0.8f);
        this.controllerLayout.addView(view1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
//        添加loading
        RelativeLayout.LayoutParams loadingVLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.loadingView = new TVideoLoadingView(context);
        this.loadingView.setLayoutParams(loadingVLayoutParams);
        this.videoContainer.addView(this.videoView);
        this.videoContainer.addView(this.fastHintLayout);
        this.videoContainer.addView(this.controllerLayout);
        this.videoContainer.addView(this.titleView);
        this.videoContainer.addView(this.previewImage);
        this.videoContainer.addView(this.centerPlayIcon);
        this.videoContainer.addView(this.errorText);
        this.videoContainer.addView(this.loadingLayout);
        this.videoContainer.addView(this.loadingView);
        // videoContainer is this ViewGroup's own child; onMeasure treats any other child as
        // extraChildView.
        addView(this.videoContainer);
        // Starting state: the tip overlay, error text, loading view and gesture hint are all
        // hidden, and the buttons are set for portrait.
        this.loadingLayout.setVisibility(INVISIBLE);
        updateOrientationUi();
        hideErrorText();
        resetLoadingIndicator();
        hideFastHint();
        this.playButton.setOnClickListener(this);
        this.fullscreenButton.setOnClickListener(this);
        this.lockButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.volumeButton.setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(this);
        initBackgrounds();
        initHandler();
        initPlayerListeners();
        this.setBackgroundColor(Color.BLACK);
    }

    /**
     * Handles connectivity broadcasts from setActivity's filter. Mobile data (type 2) shows the
     * on_wifi_tip string and stores 2 under wifiState, Wi-Fi (type 1) stores 1, and no network
     * stores nothing.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (getNetworkType(context) == 2) {
                showToast(context, context.getResources().getString(R.string.on_wifi_tip));
                PreferenceStore.getInstance().putInt("wifiState", 2);
            } else if (getNetworkType(context) == 1) {
                PreferenceStore.getInstance().putInt("wifiState", 1);
            }
        }
    }

    /**
     * Moves back by the drag's share of the view width applied to the whole duration. For example,
     * siff 2 on a 1080 px view with a 540000 ms video moves 1000 ms back; the seek bar, time text
     * and hint then follow the new position.
     */
    private void rewind(float siff) {
        showFastHint();
        hintIcon.setBackgroundResource(R.drawable.video_fast_back);
        int np = videoView.getCurrentPosition() - (int) ((siff / (float) viewWidth) * videoView.getDuration());
        videoView.seekTo(np);
        // Progress is a whole percentage of the duration.
        seekBar.setProgress(np * 100 / videoView.getDuration());
        currentTimeView.setText(formatTime(np));
        hintText.setText("" + formatTime(np));
    }

    /**
     * Taps that arrive during a running show or hide animation are dropped.
     */
    private void toggleController() {
        if (!controllerAnimating) {
            if (playState == PlayState.SHOW) {
                hideController();
            } else {
                showController();
            }
        }
    }

    /**
     * Portrait shows only the full-screen button, and landscape swaps it for the next and lock
     * buttons. INVISIBLE keeps a button's slot in the controller layout, while GONE frees it.
     */
    private void updateOrientationUi() {
        if (this.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.nextButton.setVisibility(View.GONE);
            this.fullscreenButton.setVisibility(View.VISIBLE);
            this.lockButton.setVisibility(View.INVISIBLE);
        } else {
            this.nextButton.setVisibility(View.VISIBLE);
            this.fullscreenButton.setVisibility(View.INVISIBLE);
            this.lockButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works only in landscape. It swaps the lock icon, toasts the new state and flips
     * screenLocked, which the sensor listener checks.
     */
    private void toggleScreenLock() {
        if (this.orientation == 2) {
            if (this.screenLocked) {
                this.lockButton.setBackgroundResource(R.drawable.video_lock_no_selector);
                Toast.makeText(this.context, "开启屏幕", Toast.LENGTH_SHORT).show();
            } else {
                this.lockButton.setBackgroundResource(R.drawable.video_lock_off_selector);
                Toast.makeText(this.context, "锁定屏幕", Toast.LENGTH_SHORT).show();
            }
            this.screenLocked = !this.screenLocked;
        }
    }

    /**
     * Shows the stop icon while the VideoView reports playing and the play icon otherwise, so
     * callers invoke it after each state change.
     */
    private void updatePlayButton() {
        if (this.videoView != null) {
            if (this.videoView.isPlaying()) {
                this.playButton.setBackgroundResource(R.drawable.video_stop_selector);
            } else {
                this.playButton.setBackgroundResource(R.drawable.video_play_selector);
            }
        }
    }

    /**
     * Returns 1 for Wi-Fi, 2 for mobile data and 0 for neither. Wi-Fi is checked first, so a
     * device with both connected returns 1; a null context also returns 1.
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            return 1;
        }
        // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return 1;
        }
        NetworkInfo ni = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (ni != null && ni.isConnected()) {
            return 2;
        }
        return 0;
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP, so the result is the value times the display density, truncated
     * toward zero.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(1, (float) value, this.getResources().getDisplayMetrics());
    }

    /**
     * Turns milliseconds into mm:ss, padding each part to two digits. Minutes are not wrapped into
     * hours: 3725000 ms gives 62:05, and 65000 ms gives 01:05.
     */
    private String formatTime(long value) {
        String s1;
        long vv = value / 1000L;
        int m = (int) (vv / 60L);
        int ss = (int) (vv % 60L);
        s1 = "";
        if (m < 10) s1 = s1 + "0" + m;
        else s1 = s1 + m + "";
        s1 = s1 + ":";
        if (ss < 10) s1 = s1 + "0" + ss;
        else s1 = s1 + ss + "";
        return s1;
    }

    /**
     * Does nothing when forward seeking is disabled. Otherwise it mirrors rewind, adding siff /
     * viewWidth of the duration to the current position.
     */
    private void fastForward(float siff) {
        if (canSeekForward) {
            showFastHint();
            hintIcon.setBackgroundResource(R.drawable.video_fast_forward);
            int cp = videoView.getCurrentPosition();
            int tp = videoView.getDuration();
            int ff = cp + (int) ((siff / (float) viewWidth) * (float) tp);
            videoView.seekTo(ff);
            seekBar.setProgress(ff * 100 / videoView.getDuration());
            currentTimeView.setText(formatTime(ff));
            hintText.setText("" + formatTime(ff));
        }
    }


    /**
     * Hides the centre icon: it grows to twice its size and fades out over 200 ms. The icon then
     * becomes INVISIBLE, so it stops taking taps.
     */
    private void showPlayIconAnimation() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(centerPlayIcon, "scaleX", 2f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(centerPlayIcon, "scaleY", 2f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(centerPlayIcon, "alpha", 0f);
        hideIconAnimator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        hideIconAnimator.setDuration(200);
        hideIconAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                centerPlayIcon.setVisibility(View.INVISIBLE);
            }
        });
        hideIconAnimator.start();
    }

    /**
     * Slides the controller down and the title up by controllerHeight - 5, leaving a 5 px sliver
     * of each. controllerAnimating blocks toggles until the end listener sets playState to HID.
     */
    private void hideController() {
        controllerAnimating = true;
        ObjectAnimator hideControllerAnimator = ObjectAnimator.ofFloat(controllerLayout, "translationY", controllerHeight - 5);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleView, "translationY", -controllerHeight + 5);
        this.hideControllerAnimator.playTogether(hideControllerAnimator, alphaAnimator);
        this.hideControllerAnimator.setDuration(200);
        this.hideControllerAnimator.start();
        this.hideControllerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playState = PlayState.HID;
                controllerAnimating = false;
            }
        });
    }

    /**
     * Returns both bars to translationY 0 over 200 ms and marks the state SHOW when the animation
     * ends.
     */
    private void showController() {
        controllerAnimating = true;
        ObjectAnimator controllerAnimator = ObjectAnimator.ofFloat(controllerLayout, "translationY", 0f);
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleView, "translationY", 0f);
        this.showControllerAnimator.playTogether(controllerAnimator, titleAnimator);
        this.showControllerAnimator.setDuration(200);
        this.showControllerAnimator.start();
        this.showControllerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playState = PlayState.SHOW;
                controllerAnimating = false;
            }
        });
    }


    private void hideFastHint() {
        if (fastHintLayout.getVisibility() != View.INVISIBLE) {
            fastHintLayout.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * bringToFront runs only when the box was hidden, raising it above children added after it,
     * such as the preview and error text.
     */
    private void showFastHint() {
        if (fastHintLayout.getVisibility() != View.VISIBLE) {
            fastHintLayout.bringToFront();
            fastHintLayout.setVisibility(View.VISIBLE);
        }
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

    private void hideWifiTip() {
        loadingLayout.setVisibility(View.INVISIBLE);
        wifiTipText.setVisibility(View.INVISIBLE);
        keepPlayButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Covers the video with the black tip overlay and the keep-play button; onClick handles that
     * button under txt_keep_play.
     */
    private void showWifiTip() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.bringToFront();
        wifiTipText.setVisibility(View.VISIBLE);
        keepPlayButton.setVisibility(View.VISIBLE);
        keepPlayButton.setOnClickListener(this);
    }

    private void hidePreview() {
        if (previewImage.getVisibility() != View.GONE) {
            previewImage.setVisibility(View.GONE);

        }
    }

    private void showPreview() {
        if (previewImage.getVisibility() != View.VISIBLE) {
            previewImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * showOpaque is used when a new source starts loading, while onPlaybackStalled uses
     * showTranslucent over a video already playing.
     */
    private void showLoading() {
        loadingView.showOpaque();
    }

    private void onPlaybackStalled() {
        loadingView.showTranslucent();
    }

    /**
     * Clears lastPlayedUrl so the same URL can be tried again, replaces the error text with the
     * network message and raises it.
     */
    private void showNetworkError() {
        clearVideoUrl();
        errorText.setText("请检查网络!");
        showErrorText();
    }

    /**
     * The Timer thread only sends what=1 messages, so all view updates happen here on the
     * handler's thread. Ticks are ignored after completion and while the video is not playing.
     */
    private void initHandler() {
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1 && !playbackCompleted && videoView.isPlaying()) {
                    playbackPosition = videoView.getCurrentPosition();

                    // 播放进度未变化，视为卡顿
                    if (lastPlayPosition == playbackPosition) {
                        // A moving position hides the indicator again, so it disappears on the
                        // first tick after playback moves on.
                        onPlaybackStalled();
                    } else {
                        resetLoadingIndicator();
                    }

                    if (playbackPosition > 0) {
                        currentTimeView.setText(formatTime(playbackPosition));
                        // For example, 30000 ms of a 120000 ms video sets progress 25.
                        int process = playbackPosition * 100 / videoView.getDuration();
                        seekBar.setProgress(process);
                        // Within the last 100 ms, the display resets to 00:00 and 0 ahead of
                        // onCompletion.
                        if (playbackPosition > videoView.getDuration() - 100) {
                            currentTimeView.setText("00:00");
                            seekBar.setProgress(0);

                        }
                        // Secondary progress shows the VideoView's buffered percentage.
                        seekBar.setSecondaryProgress(videoView.getBufferPercentage());
                    } else {
                        currentTimeView.setText("00:00");
                        seekBar.setProgress(0);
                    }
                    // currentTime keeps the last positive position, and startPlayback seeks to it.
                    // A resume after a pause therefore returns to the last tick's position, up to
                    // about one second before the pause.
                    if (playbackPosition > 0) {
                        currentTime = playbackPosition;
                    }

                    lastPlayPosition = playbackPosition;
                }
            }
        };
    }

    private void initBackgrounds() {
        this.controllerLayout.setBackgroundResource(R.drawable.video_ontroller_bg);
        this.playButton.setBackgroundResource(R.drawable.video_play_selector);
        this.lockButton.setBackgroundResource(R.drawable.video_lock_no_selector);
        this.nextButton.setBackgroundResource(R.drawable.video_next_selector);
        this.fullscreenButton.setBackgroundResource(R.drawable.video_full_selector);
        this.centerPlayIcon.setImageResource(R.drawable.icon_item_video_play);
        this.titleView.setBackgroundResource(R.drawable.video_title_bg);
    }

    /**
     * Touches go to onTouch, which returns true for handled events, so the VideoView's own touch
     * handling does not run for them.
     */
    private void initPlayerListeners() {
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnCompletionListener(this);
        this.videoView.setOnErrorListener(this);
        this.videoView.setOnTouchListener(this);
    }

    /**
     * Darkens by twice the drag's share of the view height: siff 30 on a 600 px view lowers
     * brightness by 0.1. A negative window value, which means the window follows the system
     * setting, is used as it is here, so the result clamps to 0.01.
     */
    private void decreaseBrightness(float siff) {
        this.showFastHint();
        this.hintIcon.setBackgroundResource(R.drawable.video_brightness_hint);
        float ss = (siff * 2.0f / (float) viewHeight);
        this.currentBrightness = this.activity.getWindow().getAttributes().screenBrightness;
        WindowManager.LayoutParams attribute = this.activity.getWindow().getAttributes();
        attribute.screenBrightness = currentBrightness - ss;
        if (attribute.screenBrightness > 1.0f) {
            attribute.screenBrightness = 1.0f;
        } else if (attribute.screenBrightness < 0.01f) {
            attribute.screenBrightness = 0.01f;
        }
        this.activity.getWindow().setAttributes(attribute);
        // A clamped 0.01 would read as 1%, so it is shown as 0%.
        int pb = (int) ((attribute.screenBrightness * 100f));
        if (pb == 1) {
            pb = 0;
        }
        this.hintText.setText("" + pb + "%");
    }

    /**
     * Uses the same scale as decreaseBrightness, but upward, and clamps to 1.0.
     */
    private void increaseBrightness(float siff) {
        showFastHint();
        hintIcon.setBackgroundResource(R.drawable.video_brightness_hint);
        float ss = (siff * 2.0f / (float) viewHeight);
        currentBrightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative value means the window follows the system brightness, which is read instead.
        if (currentBrightness < 0.0f) {
            try {
                // SCREEN_BRIGHTNESS runs from 0 to 255, so 255 maps to 1.0. If the setting is
                // missing, the negative value stays and the sum still clamps to at least 0.01.
                currentBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
            } catch (Settings.SettingNotFoundException e) {
            }
        }
        WindowManager.LayoutParams attribute = activity.getWindow().getAttributes();
        attribute.screenBrightness = currentBrightness + ss;
        if (attribute.screenBrightness > 1.0f) {
            attribute.screenBrightness = 1.0f;
        } else if (attribute.screenBrightness < 0.01f) {
            attribute.screenBrightness = 0.01f;
        }
        activity.getWindow().setAttributes(attribute);
        int pb = (int) ((attribute.screenBrightness * 100f));
        if (pb == 1) {
            pb = 0;
        }
        hintText.setText(pb + "%");
    }

    private void decreaseVolume(float siff) {
        showFastHint();
        hintIcon.setBackgroundResource(R.drawable.video_sound_hint);
        int maxVolume = audioManager.getStreamMaxVolume(3);
        // The step is the fraction of the height moved times three times the max volume. For
        // example, siff 20 on a 600 px view with max 15 gives 1.5: 1 step now, and the 0.5 carries
        // to the next move. The result is floored at 0 on stream 3, the music stream.
        int volume = Math.max(audioManager.getStreamVolume(3) + takeVolumeSteps(-siff, maxVolume), 0);
        audioManager.setStreamVolume(3, volume, 0);
        hintText.setText(volume * 100 / maxVolume + "%");
    }

    /**
     * Capped at the music stream maximum. The hint shows the volume as a percentage, for example 9
     * of 15 is 60%.
     */
    private void increaseVolume(float siff) {
        showFastHint();
        hintIcon.setBackgroundResource(R.drawable.video_sound_hint);
        int maxVolume = audioManager.getStreamMaxVolume(3);
        int volume = Math.min(audioManager.getStreamVolume(3) + takeVolumeSteps(siff, maxVolume), maxVolume);
        hintText.setText(volume * 100 / maxVolume + "%");
        audioManager.setStreamVolume(3, volume, 0);
    }

    /**
     * Shared by both directions. The int cast truncates toward zero, so a downward move keeps a
     * negative remainder: -1.5 gives -1 step and leaves -0.5, which a later upward move partly
     * cancels.
     */
    private float volumeRemainder;

    private int takeVolumeSteps(float siff, int maxVolume) {
        volumeRemainder += siff / viewHeight * maxVolume * 3.0f;
        int steps = (int) volumeRemainder;
        volumeRemainder -= steps;
        return steps;
    }

    /**
     * Sets both channels on the prepared player; any exception is printed and ignored.
     */
    private void setVolume(float volume) {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setVolume(volume, volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears one rule by writing 0 into the array that getRules returns. Verb 0 and indexes past
     * the end of the array are left untouched.
     */
    private void removeRule(RelativeLayout.LayoutParams layoutParamspa, int verb) {
        if (layoutParamspa != null) {
            int[] arr = layoutParamspa.getRules();
            if (arr != null) {
                if (verb > 0 && verb < arr.length) {
                    arr[verb] = 0;
                }
            }
        }
    }

    /**
     * Used on completion to return to the idle look: paused, loading hidden, preview and centre
     * icon shown.
     */
    private void resetPlayback() {
        this.pausePlayback();
        this.resetLoadingIndicator();
        this.showPreview();
        this.showPlayIcon();
    }

    private OrientationEventListener orientationEventListener;

    private void listenOrientation() {
        // Disabled while the view is detached from its window; a later call replaces it.
        if (orientationEventListener != null)
            orientationEventListener.disable();
        orientationEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!screenLocked) {
                    // Angles within 3° of 0/360 or 180 count as portrait, and angles within 3° of
                    // 90 or 270 count as landscape. Angles between these windows, and the -1
                    // reported when the device lies flat, change nothing. For example, 91 switches
                    // to landscape unless autoRotateBlocked is set.
                    if (rotation >= 0 && rotation <= 3 || rotation >= 353 && rotation <= 360 || rotation >= 177 && rotation <= 183) {
                        autoRotateBlocked = false;
                        // portraitForced keeps a full-screen choice made with the button until the
                        // device is actually turned to a landscape angle.
                        if (TSuperVideoView.this.orientation != 1 && !portraitForced) {
                            TSuperVideoView.this.setOrientation(1);
                        }
                    } else if (rotation >= 87 && rotation <= 93 || rotation >= 267 && rotation <= 273) {
                        portraitForced = false;
                        if (TSuperVideoView.this.orientation != 2 && !autoRotateBlocked) {
                            TSuperVideoView.this.setOrientation(2);
                        }
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Before any source is active, it hands the tap to playVideoListener. Otherwise it either
     * pauses and shows the centre icon, or starts playback and hides the icon and the preview.
     */
    public void togglePlayback() {
        if (!this.isPlayerActive) {
            if (this.playVideoListener != null) {
                this.playVideoListener.onPlayVideo();
            }
            return;
        }
        if (this.videoView.isPlaying()) {
            this.pausePlayback();
            this.showPlayIcon();
            this.resetLoadingIndicator();
        } else {
            this.startPlayback();
            this.showPlayIconAnimation();
            this.hidePreview();
        }
    }

    /**
     * Clears only lastPlayedUrl, the duplicate guard of setPlayVideo; videoUrl is kept for
     * retries.
     */
    public void clearVideoUrl() {
        this.lastPlayedUrl = "";
    }

    public void resetLoadingIndicator() {
        this.loadingView.hide();
    }

    /**
     * Public hook checked on each move. Overriding it to return false makes onTouch return false
     * and skip every drag gesture.
     */
    public boolean canHandleTouch() {
        return true;
    }

    /**
     * Skipped while the activity is finishing. Unregistering a receiver that is no longer
     * registered, for example after onDetachedFromWindow already did it, throws
     * IllegalArgumentException, which is caught here.
     */
    public void unregisterNetworkReceiver() {
        try {
            if (networkReceiver != null && activity != null && !activity.isFinishing()) {
                activity.unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses both the MediaPlayer and the VideoView and gives up audio focus, so focus returns
     * only through startPlayback's new request. An IllegalStateException from the player is
     * ignored.
     */
    public void pausePlayback() {
        if (this.mediaPlayer != null) {
            try {
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.pause();
                    this.videoView.pause();
                    this.updatePlayButton();
                    this.audioManager.abandonAudioFocus(this.audioFocusListener);
                }
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Sizes the given view and the VideoView. Orientation 1 gives a top-aligned strip of screen
     * width by videoHeight. Any other value makes the view screenHeight + 500 wide by screenWidth
     * high and centres a screenHeight by screenWidth VideoView in it.
     */
    public void applyLayoutParams(int orientation, TSuperVideoView view) {
        if (orientation == 1) {
            RelativeLayout.LayoutParams vcParams = (RelativeLayout.LayoutParams) view.getLayoutParams(); //获取video容器的布局
            vcParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            vcParams.width = this.screenWidth;
            vcParams.height = this.videoHeight;
            vcParams.setMargins(0, 0, 0, 0);
            view.setLayoutParams(vcParams);
            view.requestLayout();
            RelativeLayout.LayoutParams vvParams = (RelativeLayout.LayoutParams) this.videoView.getLayoutParams(); //获取VideoView的布局
            vvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            vvParams.width = this.screenWidth;
            vvParams.height = this.videoHeight;
            this.videoView.setLayoutParams(vvParams);
            this.videoView.requestLayout();
        } else {
            RelativeLayout.LayoutParams vcParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            vcParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            vcParams.width = this.screenHeight + 500;
            vcParams.height = this.screenWidth;
            view.setLayoutParams(vcParams);
            view.requestLayout();

            RelativeLayout.LayoutParams vvParams = (RelativeLayout.LayoutParams) this.videoView.getLayoutParams();
            // The top rule, added by the portrait branch or setVideoHeight, is removed so that the
            // video is centred instead of pinned to the top.
            this.removeRule(vvParams, RelativeLayout.ALIGN_PARENT_TOP);
            vvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            vvParams.width = this.screenHeight;
            vvParams.height = this.screenWidth;
            this.videoView.setLayoutParams(vvParams);
            this.videoView.requestLayout();

        }

    }

    /**
     * Sets the player to the stream's fraction of its maximum; for example, 9 of 15 gives 0.6 on
     * both channels. The call is skipped until the player is prepared, and muted is cleared only
     * if the stream is not at 0.
     */
    public void restoreVolume() {
        try {
            final int cv = this.audioManager.getStreamVolume(3);
            int mxV = this.audioManager.getStreamMaxVolume(3);
            if (cv > 0) {
                this.muted = false;
            }
            if (this.isPrepared) {
                this.mediaPlayer.setVolume((float) cv * 1.0f / (float) mxV, (float) cv * 1.0f / (float) mxV);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises and shows the centre icon, then animates it back to scale 1 and alpha 1 over 200 ms,
     * undoing the hide animation.
     */
    public void showPlayIcon() {
        this.centerPlayIcon.bringToFront();
        this.centerPlayIcon.setVisibility(View.VISIBLE);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(centerPlayIcon, "scaleX", 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(centerPlayIcon, "scaleY", 1);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(centerPlayIcon, "alpha", 1);
        this.showIconAnimator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        this.showIconAnimator.setDuration(200);
        showIconAnimator.start();
    }

    public int getCurrentOrientation() {
        return this.orientation;
    }

    /**
     * Returns the last positive position in ms from the ticks, -1 after completion, or whatever
     * setCurrentTime stored.
     */
    public int getCurrentTime() {
        return this.currentTime;
    }

    public ImageView getPreviewImage() {
        return this.previewImage;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public TextView getVolume() {
        return this.volumeButton;
    }

    /**
     * Needs the player from onPrepared. Playback starts only if audio focus is granted, so a
     * denied request leaves it stopped without notice.
     */
    public void startPlayback() {
        if (this.mediaPlayer != null) {
            try {
                if (!this.mediaPlayer.isPlaying()) {
                    int focus = this.audioManager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    if (focus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        this.mediaPlayer.start();
                        this.videoView.start();
                        // Seeks to currentTime: the last tick position, or a resume point from
                        // setCurrentTime.
                        this.setSeekTo(this.currentTime);
                        this.updatePlayButton();
                        this.showPlayIconAnimation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int precent) {
    }

    /**
     * Dispatches by view id among the controller buttons, the keep-play button and the volume
     * toggle.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The full-screen button sets portraitForced so the sensor does not send the view straight
        // back to portrait.
        if (R.id.video_big == id) {
            this.portraitForced = true;
            this.setOrientation(2);
        } else if (R.id.video_lock == id) {
            this.toggleScreenLock();
        } else if (R.id.video_next == id) {
            if (playNextListener != null) {
                playNextListener.playNext();
            }
        } else {
            if (R.id.video_play == id) {
                this.togglePlayback();
            } else if (R.id.txt_keep_play == id) {
                // Keep-play acts only on mobile data (type 2), loading videoUrl directly without
                // setPlayVideo's checks. On Wi-Fi (type 1) nothing happens, and with no network
                // the network error is shown.
                if (getNetworkType(context) == 2) {
                    if (TextUtils.isEmpty(this.videoUrl)) {
                        return;
                    }

                    this.videoView.setVideoPath(this.videoUrl);
                    this.hideWifiTip();
                    this.hideErrorText();
                    this.showPlayIconAnimation();
                    this.hidePreview();
                    this.showLoading();
                } else if (getNetworkType(context) == 0) {
                    this.showNetworkError();
                }
            } else if (R.id.video_volume == id) {
                if (this.volumeButton.isSelected()) {
                    this.restoreVolume();
                } else {
                    this.setVolume(0.0f);
                    this.muted = true;
                }

                this.volumeButton.setSelected(!this.volumeButton.isSelected());
            }

        }
    }

    /**
     * Clears the duplicate guard and restores the idle look. It sets currentTime to -1 and
     * playbackCompleted so ticks stop, and marks the player inactive so the next play tap goes to
     * playVideoListener.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        clearVideoUrl();
        this.resetPlayback();
        this.currentTime = -1;
        this.playbackCompleted = true;
        this.isPlayerActive = false;
        this.isPrepared = false;
        // playNext runs before onCompletion, so a listener that starts another video does so
        // before the completion callback fires.
        if (this.playNextListener != null) {
            this.playNextListener.playNext();
        }
        if (this.playCompletionListener != null) {
            this.playCompletionListener.onCompletion();
        }
        this.updatePlayButton();
    }

    private Timer progressTimer;

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so each start builds a new one. Ticks
     * begin at once and repeat every 1000 ms on the Timer's own thread.
     */
    private void startProgressTimer() {
        if (progressTimer != null)
            progressTimer.cancel();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0L, 1000L);
    }

    /**
     * Restarts the ticks and the sensor listener only if onPrepared and setActivity created them
     * earlier; the network receiver is not registered again here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (progressTimer != null)
            startProgressTimer();
        if (orientationEventListener != null)
            orientationEventListener.enable();
    }

    /**
     * Stops the ticks and the sensor listener and unregisters the receiver, catching the exception
     * thrown if it was already unregistered.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressTimer != null)
            progressTimer.cancel();
        if (orientationEventListener != null)
            orientationEventListener.disable();
        try {
            if (networkReceiver != null && activity != null) {
                activity.unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps isPlayerActive true so that a play tap calls startPlayback rather than
     * playVideoListener. It clears the duplicate guard so a tap on the error text can retry, then
     * shows the error; with no network, the network message replaces it.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int arg1, int arg2) {
        if (this.playCompletionListener != null) {
            this.playCompletionListener.onPlayError();
        }
        this.playbackCompleted = false;
        this.isPlayerActive = true;
        this.isPrepared = false;
        clearVideoUrl();
        this.showErrorText();
        if (getNetworkType(context) == 0) {
            showNetworkError();
        }
        this.resetLoadingIndicator();
        this.updatePlayButton();
        // Returning true marks the error as handled, so the player does not go on to call
        // onCompletion.
        return true;
    }

    /**
     * Lays out only when the size or position changed. Portrait gives the container screen width
     * by videoHeight and the extra child the rest of the height; landscape gives the container the
     * swapped screen size and hides the extra child.
     */
    @Override
    protected void onLayout(boolean b, int arg1, int arg2, int arg3, int arg4) {
        if (b) {
            this.viewWidth = this.getMeasuredWidth();
            this.viewHeight = this.getMeasuredHeight();
            if (this.orientation == 1) {
                this.videoContainer.layout(0, 0, this.screenWidth, this.videoHeight);
                if (this.extraChildView != null) {
                    if (this.extraChildView.getVisibility() != View.VISIBLE) {
                        this.extraChildView.setVisibility(View.VISIBLE);
                    }

                    // The extra child starts at the container's measured height and fills down to
                    // this view's measured size.
                    this.extraChildView.layout(0, this.videoContainer.getMeasuredHeight(),
                            this.getMeasuredWidth(),
                            this.getMeasuredHeight());

                }
            } else {
                this.videoContainer.layout(0, 0, this.screenHeight, this.screenWidth);
                if (this.extraChildView != null) {
                    if (this.extraChildView.getVisibility() != View.GONE) {
                        this.extraChildView.setVisibility(View.GONE);
                    }

                }
            }

        }
    }

    @Override
    protected void onMeasure(int arg0, int arg1) {
        // Every child other than videoContainer is measured and stored in extraChildView, so with
        // several such children the last one wins. The search runs only while extraChildView is
        // still null.
        if (this.getChildCount() > 0 && this.extraChildView == null) {
            for (int index = 0; index < this.getChildCount(); ++index) {
                View view = this.getChildAt(index);
                if (view != this.videoContainer) {
                    this.extraChildView = view;
                    this.measureChild(view, arg0, arg1);
                }
            }

        }

        // The container's params are chosen by orientation before the container is measured.
        if (this.orientation == 1) {
            this.videoContainer.setLayoutParams(this.normalLayoutParams);
            this.normalLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            this.videoContainer.setLayoutParams(this.normalLayoutParams);
        } else {
            this.videoContainer.setLayoutParams(this.fullLayoutParams);
            this.normalLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.videoContainer.setLayoutParams(this.fullLayoutParams);
        }

        // super.onMeasure then sets this view's own size from the incoming specs.
        this.measureChild(this.videoContainer, arg0, arg1);
        super.onMeasure(arg0, arg1);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Stored first, because startPlayback, setVolume and restoreVolume all act through this
        // field.
        this.mediaPlayer = mediaPlayer;
        this.playbackCompleted = false;
        this.isPrepared = true;
        mediaPlayer.setOnBufferingUpdateListener(this);
        this.startPlayback();
        this.resetLoadingIndicator();
        clearVideoUrl();
        int totalTime = mediaPlayer.getDuration();
        // Any pending hide is removed before a new one is scheduled 4000 ms out, so only one stays
        // queued.
        this.handler.removeCallbacks(this.hideControllerTask);
        this.handler.postDelayed(this.hideControllerTask, 4000L);
        this.totalTimeView.setText(this.formatTime((long) totalTime));
        // A Timer posts a tick to the handler every 1000 ms. Each prepare replaces the previous one.
        startProgressTimer();
        // Mute is applied after startPlayback, so every time a source prepares, the player follows
        // the volume button's state.
        if (this.muted) {
            this.setVolume(0.0f);
        }

        // A positive currentTime, such as one set by setCurrentTime before playing, resumes there;
        // the -1 left by onCompletion starts the next source from 0.
        if (this.currentTime > 0) {
            this.setSeekTo(this.currentTime);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int po, boolean from) {
        // With forward seeking on, each user change seeks straight away: progress 40 on a 200000
        // ms video seeks to 80000 ms.
        if (canSeekForward) {
            if (from) {
                int seekTo = po * videoView.getDuration() / 100;
                videoView.seekTo(seekTo);
            }
        } else {

            // With forward seeking off, user changes are only stored, and the seek waits for the
            // next change made by code, such as a handler tick, after the drag ended. A target
            // past lastSeekPosition is refused with unSeekText, so the user can only move back.
            if (from) {
                progressValue = po;
            }
            if (!from && isUserSeeking) {
                int seekTo = progressValue * videoView.getDuration() / 100;
                if (seekTo > lastSeekPosition) {
                    Toast.makeText(context, unSeekText, Toast.LENGTH_SHORT).show();
                } else {
                    videoView.seekTo(seekTo);
                }
                isUserSeeking = false;
            }

        }

    }

    /**
     * Keeps the controller up during the drag and drops any deferred seek that was still pending.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
        isUserSeeking = false;
        handler.removeCallbacks(hideControllerTask);
    }

    /**
     * Arms the deferred seek, records the position it may not pass, and schedules the controller
     * to hide again.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isUserSeeking = true;
        lastSeekPosition = videoView.getCurrentPosition();
        handler.postDelayed(hideControllerTask, 4000L);
    }

    /**
     * Registered on the VideoView. It returns true for every event except a move rejected by
     * canHandleTouch.
     */
    @Override
    public boolean onTouch(View view, MotionEvent arg1) {
        float event_x = arg1.getX();
        float event_y = arg1.getY();
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event_x;
                lastTouchY = event_y;
                downX = (int) event_x;
                downY = (int) event_y;
                break;
            case MotionEvent.ACTION_UP: // 松开
                // A release more than touchSlop from the down point on either axis is a drag, not
                // a tap.
                if ((Math.abs(event_x - downX) > touchSlop) || (Math.abs(event_y - downY) > touchSlop)) {
                    isTapValid = false;
                }
                lastTouchX = 0;
                lastTouchY = 0;
                downX = 0;
                if (isTapValid) {
                    toggleController();
                }
                isTapValid = true;
                isAdjustingBrightness = false;
                isAdjustingVolume = false;
                isHorizontalSeeking = false;
                hideFastHint();
                break;

            case MotionEvent.ACTION_MOVE: // 移动
                if (!canHandleTouch()) {
                    return false;
                }
                // Offsets are measured from the last handled event, not from the down point.
                float mOffSetY = event_y - lastTouchY;
                float mOffSetX = event_x - lastTouchX;
                float absMobileX = Math.abs(mOffSetX);
                float absMobileY = Math.abs(mOffSetY);
                float absValueY = absMobileY;
                // 纵向滑动调节亮度/音量，横向滑动快进/快退
                boolean horizontal;
                // A move counts only once an axis passes touchSlop. The larger axis wins, and ties
                // go horizontal. Smaller moves return early without updating lastTouchX and
                // lastTouchY, so they add up until they cross the slop. With a 15 px slop, dx 20
                // and dy 4 is horizontal.
                if (absMobileX > touchSlop && absMobileY > touchSlop) {
                    horizontal = !(absMobileX < absMobileY);
                } else if (absMobileX < touchSlop && absMobileY > touchSlop) {
                    horizontal = false;
                } else if (absMobileX > touchSlop && absMobileY < touchSlop) {
                    horizontal = true;
                } else {
                    return true;
                }
                if (!horizontal) {
                    // The left half of the view adjusts brightness and the right half volume.
                    // Dragging down lowers the value and dragging up raises it, and only while the
                    // video plays.
                    if ((event_x < this.getMeasuredWidth() / 2)) { //左边
                        if (!(isAdjustingVolume || isHorizontalSeeking)) {
                            if (videoView.isPlaying()) {
                                isAdjustingBrightness = true;
                                if (mOffSetY > 0) {
                                    decreaseBrightness(absValueY);
                                } else {
                                    if (mOffSetY < 0) {
                                        increaseBrightness(absValueY);
                                    }
                                }
                            }
                        }
                    } else { //右边
                        if (!(isAdjustingBrightness || isHorizontalSeeking)) {
                            if (videoView.isPlaying()) {
                                isAdjustingVolume = true;
                                if (mOffSetY > 0) {
                                    decreaseVolume(absValueY);
                                } else {
                                    if (mOffSetY < 0) {
                                        increaseVolume(absValueY);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (!(isAdjustingBrightness || isAdjustingVolume)) {
                        if (videoView.isPlaying()) {
                            isHorizontalSeeking = true;
                            if (mOffSetX > 0) {
                                // The offset is divided by 10 before it becomes a share of the
                                // duration. A 120 px step gives siff 12, which on a 1080 px view
                                // with a 540000 ms video seeks 6000 ms.
                                fastForward(absMobileX / 10);
                            } else {
                                if (mOffSetX < 0) {
                                    rewind(absMobileX / 10);
                                }
                            }
                        }
                    }
                }
                // Updated only for handled moves, so each step uses the distance since the last
                // move that passed the slop.
                lastTouchX = event_x;
                lastTouchY = event_y;
                break;
        }
        return true;
    }

    /**
     * Must be called before rotation, brightness gestures or network tracking can work. Each call
     * registers a new receiver and, with auto orientation on, replaces the sensor listener.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        activity.registerReceiver(networkReceiver, networkFilter);
        if (autoOrientationEnabled) {
            listenOrientation();
        }
    }

    /**
     * Only updates the flag that setPlayNextVideo checks; the next button's visibility does not
     * change.
     */
    public void setCanPlayNextVideo(boolean canPlayNextVideo) {
        if (this.nextButton == null) return;
        if (this.canPlayNext != canPlayNextVideo) {
            this.canPlayNext = canPlayNextVideo;
        }
    }

    /**
     * Takes effect on the next gesture or seek-bar change.
     */
    public void setCanSeekForward(boolean canSeekForward) {
        this.canSeekForward = canSeekForward;
    }

    /**
     * Resume point in ms. onPrepared seeks to it when it is positive, and startPlayback seeks to
     * it on every start.
     */
    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setLastPlayPosition(int lastPlayPosition) {
        this.lastPlayPosition = lastPlayPosition;
    }

    public void setOnOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationListener = listener;
    }

    public void setOnPlayCompletionListener(OnPlayCompletionListener listener) {
        playCompletionListener = listener;
    }

    public void setOnPlayNextVideoListener(OnPlayNextVideoListener listener) {
        playNextListener = listener;
    }

    public void setOnPlayVideoListener(OnPlayVideoListener listener) {
        playVideoListener = listener;
    }

    public void setOnVideoPreparedListener(OnVideoPreparedListener listener) {
    }

    /**
     * Does nothing without an Activity. Orientation 1 clears FLAG_FULLSCREEN and requests
     * portrait; any other value sets full screen, requests landscape and stores 2. The listener is
     * told before the layout params change and the buttons are swapped.
     */
    public void setOrientation(int orientation) {
        if (activity != null) {
            if (orientation == 1) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.orientation = 1;
                if (orientationListener != null) {
                    orientationListener.onChanged(1);
                }
            } else {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                this.orientation = 2;
                if (orientationListener != null) {
                    orientationListener.onChanged(2);
                }
            }
            applyLayoutParams(orientation, this);
            updateOrientationUi();
        }
    }

    public void setPlayNextVideo(String s) {
        // Pauses the current video before switching. An empty URL, or canPlayNext false, shows the
        // last-video toast instead.
        if (videoView != null && !TextUtils.isEmpty(s) && canPlayNext) {
            if (this.videoView.isPlaying()) {
                this.videoView.pause();
            }

            this.setPlayVideo(s);
        } else {
            Toast.makeText(this.context, "已经播放到最后一个了", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * An empty URL is ignored. A URL equal to lastPlayedUrl is also ignored, which stops repeated
     * taps from restarting the same source. lastPlayedUrl is cleared in onPrepared, onCompletion,
     * onError and showNetworkError, so the same URL can be played again after any of those.
     */
    public void setPlayVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.equals(lastPlayedUrl)) {
                return;
            }
            currentVideoPath = url;
            playbackCompleted = false;
            isPrepared = false;
            lastPlayedUrl = url;
            videoUrl = url;
            isPlayerActive = true;
            hideErrorText();
            showPlayIconAnimation();
            hidePreview();
            // needCheckNetState defaults to true; when it is false, the URL loads at once on any
            // network.
            if (PreferenceStore.getInstance().getBoolean("needCheckNetState", true)) {
                // On mobile data the URL is not loaded. The duplicate guard is cleared, playback
                // pauses and the tip asks the user whether to continue; keep-play then loads
                // videoUrl.
                if (getNetworkType(context) == 2) {
                    clearVideoUrl();
                    if (videoView.isPlaying()) {
                        pausePlayback();
                    }
                    showWifiTip();
                } else if (getNetworkType(context) == 1) {
                    hideWifiTip();
                    showLoading();
                    videoView.setVideoPath(url);
                    playButton.setBackgroundResource(R.drawable.video_stop_selector);
                } else if (getNetworkType(context) == 0) {
                    if (videoView.isPlaying()) {
                        pausePlayback();
                    }
                    showNetworkError();
                }
            } else {
                hideWifiTip();
                showLoading();
                videoView.setVideoPath(url);
                playButton.setBackgroundResource(R.drawable.video_stop_selector);
            }

        }
    }

    public void setSeekTo(int msec) {
        this.videoView.seekTo(msec);
    }

    public void setUnCanSeekForwardText(String text) {
        this.unSeekText = text;
    }

    /**
     * Resizes only the VideoView right away; the container picks up the new height at the next
     * onLayout or applyLayoutParams.
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
        RelativeLayout.LayoutParams vvParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams(); //获取VideoView的布局文件
        vvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        vvParams.width = screenWidth;
        vvParams.height = this.videoHeight;
        videoView.setLayoutParams(vvParams);
        videoView.requestLayout();
    }

    /**
     * Acts only in landscape. autoRotateBlocked keeps the sensor from turning back to landscape
     * until the device is held upright.
     */
    public void exitFullScreen() {
        if (orientation == 2) {
            autoRotateBlocked = true;
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * onCompletion fires after playNext at the end of a video, and onPlayError fires first in
     * onError.
     */
    public interface OnPlayCompletionListener {
        void onCompletion();

        void onPlayError();
    }

    public interface OnVideoPreparedListener {

    }

    /**
     * Receives play taps while no source is active.
     */
    public interface OnPlayVideoListener {
        void onPlayVideo();
    }

    /**
     * Receives 1 or 2 before the layout changes.
     */
    public interface OnOrientationChangeListener {
        void onChanged(int orientation);
    }

    /**
     * Called by the next button and at the end of each video.
     */
    public interface OnPlayNextVideoListener {
        void playNext();
    }
}
