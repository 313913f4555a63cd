/*
 * A video player view that puts a VideoView in a black container, with overlays stacked in the
 * same container: a title bar, a preview image, a center play button, error text, a mobile-data
 * prompt, a loading spinner, a bottom controller bar and a gesture hint. Any other child of this
 * view is treated as page content; it is laid out below the video in portrait and hidden in
 * landscape. setPlayVideo picks a path by network type, and the VideoView callbacks onPrepared,
 * onCompletion and onError then drive the overlays and the registered listeners. After
 * preparation, a Timer posts message 1 to the Handler once per second to refresh the time, the
 * seek bar and stall detection. Taps on the video toggle the controller, and swipes seek or change
 * brightness or volume; setActivity must be called before orientation switching or brightness
 * gestures can work.
 */
package com.lorvelia.steward.video;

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
import android.os.Build;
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.custom.LoadingView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The view is its own listener for the media player callbacks, the controller buttons, touches on
 * the video surface and the seek bar. The fields are shared by these callbacks, and all of them
 * are expected to run on the thread that built the view.
 */
public class TSuperVideoView extends ViewGroup implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Notified by setOrientation with 1 for portrait or 2 for landscape, after the window flags
     * and requested orientation are set and before the layout is adjusted.
     */
    public interface OnOrientationChangeListener {
        void onOrientationChange(int orientation);
    }

    /**
     * Called when the next button is pressed and when a video finishes playing.
     */
    public interface OnPlayNextVideoListener {
        void playNext();
    }

    /**
     * Called by togglePlayback when no video has been assigned since the last completion, so the
     * host decides what to play.
     */
    public interface OnPlayVideoListener {
        void onPlayVideo();
    }

    /**
     * onCompletion fires after the end-of-video UI reset, and onPlayError fires first in onError,
     * before any overlay changes.
     */
    public interface OnPlayCompletionListener {
        void onCompletion();

        void onPlayError();
    }

    /**
     * Registered by setActivity for connectivity broadcasts.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a switch to mobile data (type 2) shows the tip; Wi-Fi and disconnects stay
            // silent here.
            if (getNetworkType(context) == 2)
                showToast(context, context.getResources().getString(R.string.on_wifi_tip));
        }
    }

    /**
     * Tracks the controller bar's resting position and is updated only when a show or hide
     * animation ends.
     */
    private enum ControllerState {
        HID, SHOW
    }

    /**
     * A computed brightness percentage equal to this value is displayed as 0, so the 0.01 floor
     * reads as 0%.
     */
    private static final int MIN_BRIGHTNESS = 1;
    /**
     * Scales a vertical swipe into a brightness change: twice the swipe's fraction of the view
     * height.
     */
    private static final int BRIGHTNESS_MULTIPLE = 2;
    /**
     * Portrait size of the video container: full screen width by smallVideoHeight. It is also used
     * as the container's layout params in onMeasure.
     */
    private RelativeLayout.LayoutParams smallLayoutParams;
    private VideoView videoView;
    private RelativeLayout videoContainer;
    private TextView errorView;
    private RelativeLayout loadingPanel;
    private AudioManager audioManager;
    private TextView wifiTipText;
    private Button keepPlayButton;
    /**
     * Landscape container size built from the portrait screen metrics swapped, width =
     * screenHeight and height = screenWidth.
     */
    private RelativeLayout.LayoutParams fullScreenLayoutParams;

    private int screenWidth;
    private int screenHeight;
    private int smallVideoHeight;
    private int controllerHeight;
    /**
     * Position of the previous MOVE event; it is reset after each handled move so that gestures
     * act on incremental deltas.
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * Only one of these three gesture flags can become true per touch sequence, and all are
     * cleared on ACTION_UP.
     */
    private boolean horizontalSeeking;
    private boolean volumeSwiping;
    private boolean brightnessSwiping;
    private int touchSlop;

    private Context context;
    private Activity activity;

    /**
     * Position at ACTION_DOWN, kept for the whole gesture and used only to decide whether the
     * release counts as a tap.
     */
    private int downY;
    private int downX;

    private MediaPlayer mediaPlayer;
    private String playingUrl;
    /**
     * Gate for setPlayNextVideo; when false, that method shows the last-video toast instead of
     * loading.
     */
    private boolean canPlayNext = true;

    private OnOrientationChangeListener orientationChangeListener;
    private OnPlayNextVideoListener nextListener;
    private OnPlayVideoListener playVideoListener;

    private ImageView centerPlayButton;
    private ImageView playButton;
    private ImageView nextButton;
    private TextView currentTimeView;
    private ImageView fullscreenButton;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private ImageView lockButton;
    private LoadingView loadingView;
    private ImageView previewImage;
    private AnimatorSet centerPlayShowAnim;
    private AnimatorSet centerPlayHideAnim;
    private TextView titleView;

    /**
     * Set by setPlayVideo and onError and cleared by onCompletion. togglePlayback plays or pauses
     * directly only while it is true and otherwise defers to playVideoListener.
     */
    private boolean hasError;
    private String videoUrl;

    /**
     * Set by the full-screen button so the sensor listener does not snap back to portrait until
     * the device is actually turned to landscape.
     */
    private boolean fullscreenRequested;
    /**
     * Set by exitFullscreen so the sensor listener does not go straight back to landscape until
     * the device reaches a portrait angle.
     */
    private boolean autoOrientationSuppressed;
    private boolean canSeekForward;
    private String unseekableText;
    /**
     * Playback position captured when the user releases the seek bar; when forward seeking is
     * disabled, targets beyond it are refused.
     */
    private int maxSeekPosition;
    /**
     * True between releasing the seek bar and the next progress change that is not from the user,
     * which performs the deferred seek.
     */
    private boolean seekingFromBar;
    private int savedProgress;
    /**
     * True from completion until the next setPlayVideo or prepare; while set, the progress handler
     * skips its updates.
     */
    private boolean playbackCompleted;

    private ControllerState controllerState;
    private RelativeLayout controllerLayout;
    private AnimatorSet controllerShowAnim;
    private AnimatorSet controllerHideAnim;

    private NetworkChangeReceiver networkReceiver;
    private IntentFilter networkFilter;
    private View contentView;
    private OnPlayCompletionListener completionListener;

    /**
     * Converts dp to pixels with the display density; for example, 200 dp at density 2.0 gives 400
     * px, with the fraction truncated.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getResources().getDisplayMetrics());
    }

    /**
     * Builds every child view in code or from layouts and stacks them in videoContainer in add
     * order, so later children draw on top and loadingView ends up topmost. It then sets the
     * initial hidden states, wires listeners and creates the progress handler. Screen size is read
     * once here, so the portrait and landscape sizes follow the orientation at construction time.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public TSuperVideoView(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        orientation = 1;
        canSeekForward = true;
        controllerState = ControllerState.SHOW;
        seekingFromBar = false;
        // Posted 4 s after preparation and after a seek-bar release, and cancelled when a seek-bar
        // drag starts. It skips the hide if the bar is already hidden or an animation is running.
        hideControllerTask = new Runnable() {
            @Override
            public void run() {
                if (controllerState == ControllerState.SHOW && !controllerAnimating)
                    hideController();
            }
        };
        this.context = context;
        centerPlayShowAnim = new AnimatorSet();
        centerPlayHideAnim = new AnimatorSet();
        controllerShowAnim = new AnimatorSet();
        controllerHideAnim = new AnimatorSet();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        // Portrait video height, controller bar height and the gesture slop (used for both tap and
        // swipe thresholds) are fixed pixel sizes worked out from dp.
        smallVideoHeight = dpToPx(200);
        controllerHeight = dpToPx(56);
        touchSlop = dpToPx(5);
        videoContainer = new RelativeLayout(context);
        videoContainer.setBackgroundColor(Color.BLACK);
        // Width and height are swapped so that, in landscape, the container fills the rotated
        // screen.
        fullScreenLayoutParams = new RelativeLayout.LayoutParams(screenHeight, screenWidth);
        smallLayoutParams = new RelativeLayout.LayoutParams(screenWidth, smallVideoHeight);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView = new VideoView(context);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(videoParams);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, controllerHeight);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(dpToPx(16), 0, 0, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleView.setLayoutParams(titleParams);
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        previewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImage.setLayoutParams(previewParams);
        RelativeLayout.LayoutParams loadingPanelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        loadingPanel = new RelativeLayout(context);
        loadingPanelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingPanel.setLayoutParams(loadingPanelParams);
        loadingPanel.setClickable(true);
        loadingPanel.setBackgroundColor(Color.BLACK);
        RelativeLayout.LayoutParams wifiTipParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The mobile-data prompt: a tip text and a keep-play button whose click goes to onClick
        // under R.id.txt_keep_play.
        View wifiTipLayout = View.inflate(context, R.layout.video_load_layout, null);
        wifiTipParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        wifiTipLayout.setLayoutParams(wifiTipParams);
        wifiTipText = (TextView) wifiTipLayout.findViewById(R.id.txt_wifi_tip);
        keepPlayButton = (Button) wifiTipLayout.findViewById(R.id.txt_keep_play);
        loadingPanel.addView(wifiTipLayout);
        keepPlayButton.setClickable(true);
        keepPlayButton.setOnClickListener(this);
        RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        errorView = new TextView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setText("这个视频出错啦!");
        errorView.setGravity(Gravity.CENTER);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        errorView.setLayoutParams(errorParams);
        errorView.setClickable(true);
        errorView.setBackgroundColor(Color.BLACK);
        // Tapping the error overlay retries the last assigned URL. setPlayVideo accepts it because
        // onError and showNetworkError have already cleared playingUrl.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!TextUtils.isEmpty(videoUrl))
                    setPlayVideo(videoUrl);
            }
        });
        RelativeLayout.LayoutParams centerPlayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerPlayButton = new ImageView(context);
        centerPlayParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerPlayButton.setLayoutParams(centerPlayParams);
        centerPlayButton.setClickable(true);
        centerPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                togglePlayback();
            }
        });
        // Controller children are looked up by id, so the inflated layout must contain each of
        // these ids or later calls will fail on null.
        View controllerView = View.inflate(context, R.layout.video_controller, null);
        playButton = (ImageView) controllerView.findViewById(R.id.video_play);
        nextButton = (ImageView) controllerView.findViewById(R.id.video_next);
        currentTimeView = (TextView) controllerView.findViewById(R.id.video_current_time);
        fullscreenButton = (ImageView) controllerView.findViewById(R.id.video_big);
        totalTimeView = (TextView) controllerView.findViewById(R.id.video_total_time);
        seekBar = (SeekBar) controllerView.findViewById(R.id.video_seek);
        lockButton = (ImageView) controllerView.findViewById(R.id.video_lock);
        RelativeLayout.LayoutParams fastHintParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        fastHintLayout = View.inflate(context, R.layout.video_show_dialog, null);
        fastHintIcon = (ImageView) fastHintLayout.findViewById(R.id.img_show_tag);
        fastHintText = (TextView) fastHintLayout.findViewById(R.id.txt_show_title);
        fastHintParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        fastHintLayout.setLayoutParams(fastHintParams);
        RelativeLayout.LayoutParams controllerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, controllerHeight);
        controllerLayout = new RelativeLayout(context);
        controllerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controllerLayout.setGravity(Gravity.BOTTOM);
        controllerLayout.setLayoutParams(controllerParams);
        // The controller bar is slightly translucent at all times, and its visibility is changed
        // only by sliding it with translationY.
        controllerLayout.setAlpha(0.8f);
        controllerLayout.addView(controllerView);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        loadingView = new LoadingView(context);
        loadingView.setLayoutParams(loadingParams);
        // This add order fixes the default z-order; showErrorView, showCenterPlay,
        // showLoadingPanel and showFastHint call bringToFront to lift their view above the later
        // siblings.
        videoContainer.addView(videoView);
        videoContainer.addView(fastHintLayout);
        videoContainer.addView(controllerLayout);
        videoContainer.addView(titleView);
        videoContainer.addView(previewImage);
        videoContainer.addView(centerPlayButton);
        videoContainer.addView(errorView);
        videoContainer.addView(loadingPanel);
        videoContainer.addView(loadingView);
        addView(videoContainer);
        // 4 is View.INVISIBLE; the mobile-data prompt stays hidden until setPlayVideo finds a
        // mobile connection.
        loadingPanel.setVisibility(4);
        // Runs before any activity is set, so the controller buttons start in the portrait
        // arrangement.
        updateOrientationViews();
        hideErrorView();
        hideLoading();
        hideFastHint();
        playButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        setBackgroundColorForControl();
        createHandler();
        setupVideoListeners();
        setBackgroundColor(Color.BLACK);
    }

    public TSuperVideoView(Context context) {
        this(context, null);
    }

    public TSuperVideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the Timer's
     * background posts are handled on that thread where views can be touched.
     */
    private void createHandler() {
        handler = new Handler() {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case 1:
                        // Ticks do nothing while paused or after completion, so lastPosition keeps
                        // its old value until playback resumes.
                        if (!playbackCompleted && videoView.isPlaying()) {
                            currentPosition = videoView.getCurrentPosition();
                            // an unchanged position since the last tick means playback is stalled
                            if (lastPosition == currentPosition) {
                                onPlaybackStalled();
                            } else {
                                hideLoading();
                            }
                            if (currentPosition > 0) {
                                currentTimeView.setText(formatTime((long) currentPosition));
                                // Progress is a percentage; for example, 45000 ms of 180000 ms
                                // gives 25.
                                int progress = (currentPosition * 100) / videoView.getDuration();
                                seekBar.setProgress(progress);
                                // Within the last 100 ms the display resets to 00:00 and progress
                                // 0, ahead of the completion callback.
                                if (currentPosition > videoView.getDuration() - 100) {
                                    currentTimeView.setText("00:00");
                                    seekBar.setProgress(0);
                                }
                                // The secondary bar shows VideoView's buffered percentage;
                                // onBufferingUpdate itself is empty.
                                seekBar.setSecondaryProgress(videoView.getBufferPercentage());
                            } else {
                                currentTimeView.setText("00:00");
                                seekBar.setProgress(0);
                            }
                            // currentTime keeps the last positive position, so a tick that reads 0
                            // does not wipe what getCurrentTime reports.
                            if (currentPosition > 0) {
                                currentTime = currentPosition;
                            }
                            lastPosition = currentPosition;
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        };
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    /**
     * Runs when the video plays to its end. It also asks the next-video listener to advance, then
     * the completion listener, before the play button is refreshed.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing playingUrl lets setPlayVideo accept the same URL again to replay it.
        clearVideoPath();
        resetPlaybackUi();
        currentTime = 0;
        // Stops the progress handler updating the now-reset time and seek bar.
        playbackCompleted = true;
        // With this cleared, the play buttons route to playVideoListener instead of restarting
        // this video.
        hasError = false;
        if (nextListener != null)
            nextListener.playNext();
        if (completionListener != null)
            completionListener.onCompletion();
        updatePlayButton();
    }

    /**
     * Handles any playback error: it notifies the completion listener first, then shows the error
     * overlay, with the network message replacing the default text when there is no connection.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (completionListener != null)
            completionListener.onPlayError();
        hasError = true;
        clearVideoPath();
        showErrorView();
        // showNetworkError overwrites the error text; the text is not restored, so later errors
        // keep the network message.
        if (getNetworkType(context) == 0) {
            showNetworkError();
        }
        hideLoading();
        updatePlayButton();
        // Returning true marks the error as handled, so VideoView neither shows its own error
        // dialog nor calls onCompletion.
        return true;
    }

    /**
     * Entry point once the path from setPlayVideo or the keep-play button is ready. It starts
     * playback at once, schedules the controller to hide after 4 s and shows the total duration.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The player is kept so that startPlayback and pausePlayback can drive it along with
        // VideoView; before the first prepare it is null and only VideoView is used.
        this.mediaPlayer = mediaPlayer;
        playbackCompleted = false;
        mediaPlayer.setOnBufferingUpdateListener(this);
        startPlayback();
        hideLoading();
        clearVideoPath();
        int duration = mediaPlayer.getDuration();
        // Removing before posting leaves at most one pending hide, so the 4 s countdown restarts
        // with each new video.
        handler.removeCallbacks(hideControllerTask);
        handler.postDelayed(hideControllerTask, 4000);
        totalTimeView.setText(formatTime(duration));
        // The timer ticks every 1000 ms starting at once and posts message 1, so seek-bar updates
        // run on the handler's thread. Each prepare replaces the previous timer.
        startProgressTimer();
    }

    /**
     * Created on first preparation. Its presence tells onAttachedToWindow whether ticking was ever
     * started.
     */
    private Timer progressTimer;

    /**
     * Cancelling the old timer first keeps one tick per second; otherwise repeated prepares would
     * each leave a timer running.
     */
    private void startProgressTimer() {
        if (progressTimer != null)
            progressTimer.cancel();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Restores ticking and sensor tracking that onDetachedFromWindow stopped. A view that was
     * never prepared gets no timer.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (progressTimer != null)
            startProgressTimer();
        if (orientationListener != null)
            orientationListener.enable();
    }

    /**
     * Stops the Timer thread and sensor callbacks while off screen; the cancelled timer object is
     * kept so that reattaching creates a new one.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (progressTimer != null)
            progressTimer.cancel();
        if (orientationListener != null)
            orientationListener.disable();
        super.onDetachedFromWindow();
    }

    /**
     * The window brightness read at the start of each brightness step, in the 0 to 1 range, or
     * negative when the window uses the system default.
     */
    private float downBrightness;

    private View fastHintLayout;

    /**
     * Visibility 0 is VISIBLE and 4 is INVISIBLE; the checks avoid redundant calls, and the hint
     * is raised above other overlays only when it first appears.
     */
    private void showFastHint() {
        if (this.fastHintLayout.getVisibility() != 0) {
            this.fastHintLayout.bringToFront();
            this.fastHintLayout.setVisibility(0);
        }
    }

    /**
     * Called on every ACTION_UP, so the hint lasts only while a swipe is in progress.
     */
    private void hideFastHint() {
        if (this.fastHintLayout.getVisibility() != 4) {
            this.fastHintLayout.setVisibility(4);
        }
    }

    private void hideErrorView() {
        if (this.errorView.getVisibility() != 4) {
            this.errorView.setVisibility(4);
        }
    }

    private void showErrorView() {
        if (this.errorView.getVisibility() != 0) {
            this.errorView.setVisibility(0);
            this.errorView.bringToFront();
        }
    }

    private ImageView fastHintIcon;

    private TextView fastHintText;

    /**
     * Assigns drawable backgrounds for the controller, its buttons, the center play icon and the
     * title bar; the play button drawable is changed later by updatePlayButton.
     */
    private void setBackgroundColorForControl() {
        controllerLayout.setBackgroundResource(R.drawable.video_ontroller_bg);
        playButton.setBackgroundResource(R.drawable.video_play_selector);
        lockButton.setBackgroundResource(R.drawable.video_lock_no_selector);
        nextButton.setBackgroundResource(R.drawable.video_next_selector);
        fullscreenButton.setBackgroundResource(R.drawable.video_full_selector);
        centerPlayButton.setImageResource(R.drawable.video_center_play);
        titleView.setBackgroundResource(R.drawable.video_title_bg);
    }

    /**
     * Routes VideoView's prepare, completion and error callbacks and touches on the video surface
     * to this view.
     */
    private void setupVideoListeners() {
        videoView.requestFocus();
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnTouchListener(this);
    }

    /**
     * Besides measuring, this picks the page content child once and sets the container's layout
     * params to match the current orientation before measuring it.
     */
    protected void onMeasure(int i, int i2) {
        // Runs only until contentView is found; after that, content is measured by super.onMeasure
        // alone. If several extra children exist, the last one scanned is kept.
        if (getChildCount() > 0 && contentView == null) {
            for (int i3 = 0; i3 < getChildCount(); i3++) {
                View childAt = getChildAt(i3);
                if (childAt != videoContainer) {
                    contentView = childAt;
                    measureChild(contentView, i, i2);
                }
            }
        }
        // orientation uses 1 for portrait and 2 for landscape, as set by setOrientation.
        if (orientation == 1) {
            videoContainer.setLayoutParams(smallLayoutParams);
            smallLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoContainer.setLayoutParams(smallLayoutParams);
        } else {
            videoContainer.setLayoutParams(fullScreenLayoutParams);
            smallLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoContainer.setLayoutParams(fullScreenLayoutParams);
        }
        // The container is measured explicitly because layout later reads
        // videoContainer.getMeasuredHeight to place the content.
        measureChild(videoContainer, i, i2);
        super.onMeasure(i, i2);
    }

    private int measuredWidth;
    private int measuredHeight;

    /**
     * Children are positioned by hand: the video container at the top-left, with the content
     * either below it or hidden. Nothing is laid out when the size has not changed.
     */
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        if (z) {
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();
            if (orientation == 1) {
                // In portrait the video takes the top smallVideoHeight pixels, and the content
                // fills from the container's measured bottom to this view's bottom.
                videoContainer.layout(0, 0, screenWidth, smallVideoHeight);
                if (contentView != null) {
                    if (contentView.getVisibility() != 0) {
                        contentView.setVisibility(0);
                    }
                    contentView.layout(0, videoContainer.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
                    return;
                }
                return;
            }
            // In landscape the container uses the swapped screen size, and the content is set GONE
            // so that only video remains; portrait layout makes it visible again.
            videoContainer.layout(0, 0, screenHeight, screenWidth);
            if (contentView != null && contentView.getVisibility() != View.GONE) {
                contentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resizes the given view and the inner VideoView for the orientation. Both must sit in a
     * RelativeLayout because their params are cast to RelativeLayout.LayoutParams. setOrientation
     * passes this view itself as the first argument.
     */
    public void applyOrientationLayout(int orientation, TSuperVideoView videoView) {
        RelativeLayout.LayoutParams layoutParams;
        // Portrait: the outer view and the inner VideoView both get screen width by
        // smallVideoHeight at the top, and the outer margins are cleared.
        if (orientation == 1) {
            layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.width = screenWidth;
            layoutParams.height = smallVideoHeight;
            layoutParams.setMargins(0, 0, 0, 0);
            videoView.setLayoutParams(layoutParams);
            videoView.requestLayout();
            layoutParams = (RelativeLayout.LayoutParams) this.videoView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.width = screenWidth;
            layoutParams.height = smallVideoHeight;
            this.videoView.setLayoutParams(layoutParams);
            this.videoView.requestLayout();
            return;
        }
        // Landscape: the inner VideoView takes the swapped screen size and is centered, with the
        // top-align rule removed first so that the two rules do not conflict.
        layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.width = screenHeight + 500;
        layoutParams.height = screenWidth;
        videoView.setLayoutParams(layoutParams);
        videoView.requestLayout();
        layoutParams = (RelativeLayout.LayoutParams) this.videoView.getLayoutParams();
        clearRule(layoutParams, RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.width = screenHeight;
        layoutParams.height = screenWidth;
        this.videoView.setLayoutParams(layoutParams);
        this.videoView.requestLayout();
    }

    /**
     * Zeroing the entry in the rules array removes that verb, with no need for the newer
     * removeRule API.
     */
    private void clearRule(RelativeLayout.LayoutParams layoutParams, int i) {
        if (layoutParams != null) {
            layoutParams.getRules()[i] = 0;
        }
    }

    public void setCanSeekForward(boolean canSeekForward) {
        this.canSeekForward = canSeekForward;
    }

    public void setUnCanSeekForwardText(String unCanSeekForwardText) {
        this.unseekableText = unCanSeekForwardText;
    }

    /**
     * Handles seek-bar changes in two modes. With forward seeking allowed, each user drag step
     * seeks at once to that percentage of the duration; for example, 30 of a 200000 ms video gives
     * 60000 ms. Otherwise the drag only records savedProgress, and the seek happens on the next
     * non-user update after release.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int seekPosition;
        if (canSeekForward) {
            if (fromUser) {
                // Computed as duration times progress over 100.
                seekPosition = (videoView.getDuration() * progress) / 100;
                videoView.seekTo(seekPosition);
            }
            return;
        }
        if (fromUser) {
            // Updated on every drag step, so the value at release is the one used.
            savedProgress = progress;
        }
        // seeking beyond the position reached so far is refused
        if (!fromUser && seekingFromBar) {
            // Example: released at 90000 ms of a 200000 ms video. Progress 50 targets 100000 ms,
            // which is beyond the release position, so it is refused with a toast; progress 40
            // targets 80000 ms and is sought.
            seekPosition = (savedProgress * videoView.getDuration()) / 100;
            if (seekPosition > maxSeekPosition) {
                Toast makeText = Toast.makeText(context, unseekableText, Toast.LENGTH_SHORT);
                if (makeText instanceof Toast) {
                    VdsAgent.showToast(makeText);
                } else {
                    makeText.show();
                }
            } else {
                videoView.seekTo(seekPosition);
            }
            seekingFromBar = false;
        }
    }

    /**
     * While dragging, the controller is kept visible and any earlier deferred seek is dropped.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekingFromBar = false;
        handler.removeCallbacks(hideControllerTask);
    }

    /**
     * Arms the deferred seek check and captures the release-time position as its upper bound, then
     * restarts the 4 s auto-hide.
     */
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        seekingFromBar = true;
        maxSeekPosition = videoView.getCurrentPosition();
        handler.postDelayed(hideControllerTask, 4000);
    }

    /**
     * Handles the controller buttons and the keep-play button, dispatching on view id.
     */
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.video_play:
                togglePlayback();
                return;
            case R.id.txt_keep_play:
                // Keep-play loads the video only while still on mobile data. With no connection it
                // shows the network error, and on Wi-Fi it does nothing.
                if (getNetworkType(context) == 2) {
                    if (!TextUtils.isEmpty(videoUrl)) {
                        videoView.setVideoPath(videoUrl);
                        hideLoadingPanel();
                        hideErrorView();
                        hideCenterPlay();
                        hidePreview();
                        showLoading();
                        return;
                    }
                    return;
                } else if (getNetworkType(context) == 0) {
                    showNetworkError();
                    return;
                } else {
                    return;
                }
            // Marking the request keeps a portrait-angled device from undoing the switch until it
            // is turned to landscape.
            case R.id.video_big:
                fullscreenRequested = true;
                setOrientation(2);
                return;
            case R.id.video_next:
                if (nextListener != null)
                    nextListener.playNext();
                return;
            // The lock only takes effect in landscape; see toggleLock.
            case R.id.video_lock:
                toggleLock();
                return;
            default:
                return;
        }
    }

    /**
     * Shows a short toast through VdsAgent.showToast.
     */
    public static void showToast(Context context, String str) {
        Toast makeText = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        if (makeText instanceof Toast) {
            VdsAgent.showToast(makeText);
        } else {
            makeText.show();
        }
    }

    /**
     * Returns the view to its idle look: playback paused, spinner hidden, preview and center play
     * button shown.
     */
    private void resetPlaybackUi() {
        pausePlayback();
        hideLoading();
        showPreview();
        showCenterPlay();
    }

    /**
     * Assigns and starts a video. Empty URLs are ignored, as are URLs equal to playingUrl, which
     * is cleared once a video is prepared, completes or fails. Then, by network type, it either
     * shows the mobile-data prompt, loads the path directly on Wi-Fi, or shows the network error.
     */
    public void setPlayVideo(String str) {
        if (!TextUtils.isEmpty(str) && !str.equals(playingUrl)) {
            playbackCompleted = false;
            playingUrl = str;
            videoUrl = str;
            // This makes the play buttons control this video directly instead of asking
            // playVideoListener.
            hasError = true;
            hideErrorView();
            hideCenterPlay();
            hidePreview();
            // On mobile data nothing is loaded. playingUrl is cleared so that the same URL can be
            // set again, and the keep-play button calls setVideoPath with videoUrl later.
            if (getNetworkType(context) == 2) {
                clearVideoPath();
                if (videoView.isPlaying()) {
                    pausePlayback();
                }
                showLoadingPanel();
            } else if (getNetworkType(context) == 1) {
                // On Wi-Fi the path is set immediately, and onPrepared will start it. The stop
                // drawable is shown early, before playback actually begins.
                hideLoadingPanel();
                showLoading();
                videoView.setVideoPath(str);
                playButton.setBackgroundResource(R.drawable.video_stop_selector);
            } else if (getNetworkType(context) == 0) {
                if (videoView.isPlaying()) {
                    pausePlayback();
                }
                showNetworkError();
            }
        }
    }

    /**
     * Hides the prompt panel and its two children together so that none stays clickable on its
     * own.
     */
    private void hideLoadingPanel() {
        loadingPanel.setVisibility(4);
        wifiTipText.setVisibility(4);
        keepPlayButton.setVisibility(4);
    }

    /**
     * An empty playingUrl lets the next setPlayVideo call with any non-empty URL through,
     * including the one that just played.
     */
    private void clearVideoPath() {
        playingUrl = "";
    }

    /**
     * Also clears playingUrl, so tapping the error overlay can retry the same URL.
     */
    private void showNetworkError() {
        clearVideoPath();
        errorView.setText("请检查网络!");
        showErrorView();
    }

    /**
     * Raises the prompt above the other overlays. The panel is clickable, so touches do not reach
     * the video below it.
     */
    private void showLoadingPanel() {
        loadingPanel.setVisibility(0);
        loadingPanel.bringToFront();
        wifiTipText.setVisibility(0);
        keepPlayButton.setVisibility(0);
        keepPlayButton.setOnClickListener(this);
    }

    /**
     * Plays the given URL as the next video. If the URL is empty or playing next is disabled, it
     * shows the end-of-list toast instead. It pauses the current video first.
     */
    public void setPlayNextVideo(String videoUrl) {
        if (videoView == null || TextUtils.isEmpty(videoUrl) || !canPlayNext) {
            Toast makeText = Toast.makeText(context, "已经播放到最后一个了", Toast.LENGTH_SHORT);
            if (makeText instanceof Toast) {
                VdsAgent.showToast(makeText);
            } else {
                makeText.show();
            }
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        setPlayVideo(videoUrl);
    }

    /**
     * nextButton is set in the constructor, so in practice this only skips writes that change
     * nothing.
     */
    public void setCanPlayNextVideo(boolean z) {
        if (nextButton != null && this.canPlayNext != z) {
            this.canPlayNext = z;
        }
    }

    /**
     * Called from the progress tick when the position has not advanced for a second; a later tick
     * that sees movement hides the spinner.
     */
    private void onPlaybackStalled() {
        loadingView.showTranslucent();
    }

    /**
     * Starts both the prepared MediaPlayer (when known) and VideoView, then updates the play
     * button from VideoView's state.
     */
    private void startPlayback() {
        if (mediaPlayer != null)
            mediaPlayer.start();
        videoView.start();
        updatePlayButton();
    }

    /**
     * Pauses both the prepared MediaPlayer (when known) and VideoView, then updates the play
     * button.
     */
    private void pausePlayback() {
        if (mediaPlayer != null)
            mediaPlayer.pause();
        videoView.pause();
        updatePlayButton();
    }

    /**
     * Picks the drawable from VideoView's actual playing state instead of a stored flag.
     */
    private void updatePlayButton() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                playButton.setBackgroundResource(R.drawable.video_stop_selector);
            } else {
                playButton.setBackgroundResource(R.drawable.video_play_selector);
            }
        }
    }

    /**
     * Shared by the controller play button and the center button.
     */
    private void togglePlayback() {
        // With a video assigned, this toggles play and pause along with the center button and
        // preview. Without one, the host is asked to supply a video.
        if (hasError) {
            if (videoView.isPlaying()) {
                pausePlayback();
                showCenterPlay();
                hideLoading();
            } else {
                startPlayback();
                hideCenterPlay();
                hidePreview();
            }
        } else if (playVideoListener != null) {
            playVideoListener.onPlayVideo();
        }
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE.
     */
    private void hidePreview() {
        if (previewImage.getVisibility() != 8)
            previewImage.setVisibility(8);
    }

    private void showPreview() {
        if (previewImage.getVisibility() != 0)
            previewImage.setVisibility(0);
    }

    /**
     * Flips screenLocked and its icon only in landscape, with a toast naming the new state. While
     * locked, the orientation listener ignores the sensor.
     */
    private void toggleLock() {
        if (orientation == 2) {
            Toast makeText;
            if (screenLocked) {
                lockButton.setBackgroundResource(R.drawable.video_lock_no_selector);
                makeText = Toast.makeText(context, "开启屏幕", Toast.LENGTH_SHORT);
                if (makeText instanceof Toast) {
                    VdsAgent.showToast(makeText);
                } else {
                    makeText.show();
                }
            } else {
                lockButton.setBackgroundResource(R.drawable.video_lock_off_selector);
                makeText = Toast.makeText(context, "锁定屏幕", Toast.LENGTH_SHORT);
                if (makeText instanceof Toast) {
                    VdsAgent.showToast(makeText);
                } else {
                    makeText.show();
                }
            }
            screenLocked = !screenLocked;
        }
    }

    /**
     * Must be called before orientation switching, brightness gestures or the network tip can
     * work. It starts the sensor listener and registers the connectivity receiver on the activity,
     * which unregisterNetworkReceiver later removes.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        registerOrientationListener();
        networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        activity.registerReceiver(networkReceiver, networkFilter);
    }

    /**
     * Meant to be called once the activity is finishing. It does nothing when setActivity was
     * never called.
     */
    public void unregisterNetworkReceiver() {
        if (networkReceiver != null)
            activity.unregisterReceiver(networkReceiver);
    }

    /**
     * Does nothing until setActivity has been called. Any value other than 1 means landscape, and
     * both branches set the full-screen flag and requested orientation before telling the
     * listener. Then it resizes the views and swaps the controller buttons.
     */
    public void setOrientation(int i) {
        if (activity != null) {
            if (i == 1) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                orientation = 1;
                if (orientationChangeListener != null)
                    orientationChangeListener.onOrientationChange(1);
            } else {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                orientation = 2;
                if (orientationChangeListener != null)
                    orientationChangeListener.onOrientationChange(2);
            }
            // Runs after the orientation field changes, so that updateOrientationViews sees the
            // new value.
            applyOrientationLayout(i, this);
            updateOrientationViews();
        }
    }

    /**
     * Portrait shows only the full-screen button. Landscape shows next and lock and makes the
     * full-screen button invisible while keeping its space.
     */
    private void updateOrientationViews() {
        if (orientation == 1) {
            nextButton.setVisibility(View.GONE);
            fullscreenButton.setVisibility(View.VISIBLE);
            lockButton.setVisibility(View.INVISIBLE);
            return;
        }
        nextButton.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(View.INVISIBLE);
        lockButton.setVisibility(View.VISIBLE);
    }

    /**
     * Created in the constructor and shared by every schedule and cancel call on the handler.
     */
    private Runnable hideControllerTask;

    /**
     * Taps are ignored while a slide is running; the state changes only when an animation ends.
     */
    private void toggleController() {
        if (!controllerAnimating) {
            if (controllerState == ControllerState.SHOW) {
                hideController();
            } else {
                showController();
            }
        }
    }

    /**
     * Slides the controller bar and title back to their resting positions over 200 ms; the SHOW
     * state is set only when the animation ends.
     */
    private void showController() {
        controllerAnimating = true;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(controllerLayout, "translationY", new float[]{0.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(titleView, "translationY", new float[]{0.0f});
        controllerShowAnim.playTogether(new Animator[]{ofFloat, ofFloat2});
        controllerShowAnim.setDuration(200);
        controllerShowAnim.start();
        controllerShowAnim.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                controllerState = ControllerState.SHOW;
                controllerAnimating = false;
            }
        });
    }

    /**
     * True while a controller slide runs; it blocks taps and the auto-hide task from starting
     * another slide.
     */
    private boolean controllerAnimating;

    /**
     * Slides the controller down and the title up over 200 ms and marks the HID state when done.
     */
    private void hideController() {
        controllerAnimating = true;
        // The bars move by their height less 5 px, so a 5 px edge of each stays on screen. For
        // example, a 112 px bar moves 107 px.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(controllerLayout, "translationY", new float[]{(float) (controllerHeight - 5)});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(titleView, "translationY", new float[]{(float) (-controllerHeight + 5)});
        controllerHideAnim.playTogether(new Animator[]{ofFloat, ofFloat2});
        controllerHideAnim.setDuration(200);
        controllerHideAnim.start();
        controllerHideAnim.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                controllerState = ControllerState.HID;
                controllerAnimating = false;
            }
        });
    }

    /**
     * Scales the button to 2x while fading it out over 200 ms, then makes it invisible so it takes
     * no taps.
     */
    private void hideCenterPlay() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(centerPlayButton, "scaleX", new float[]{2.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(centerPlayButton, "scaleY", new float[]{2.0f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(centerPlayButton, "alpha", new float[]{0.0f});
        centerPlayHideAnim.playTogether(new Animator[]{ofFloat, ofFloat2, ofFloat3});
        centerPlayHideAnim.setDuration(200);
        centerPlayHideAnim.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                centerPlayButton.setVisibility(View.INVISIBLE);
            }
        });
        centerPlayHideAnim.start();
    }

    /**
     * The button is made visible and raised before animating back to normal scale and full
     * opacity, undoing hideCenterPlay.
     */
    private void showCenterPlay() {
        centerPlayButton.bringToFront();
        centerPlayButton.setVisibility(View.VISIBLE);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(centerPlayButton, "scaleX", new float[]{1.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(centerPlayButton, "scaleY", new float[]{1.0f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(centerPlayButton, "alpha", new float[]{1.0f});
        centerPlayShowAnim.playTogether(new Animator[]{ofFloat, ofFloat2, ofFloat3});
        centerPlayShowAnim.setDuration(200);
        centerPlayShowAnim.start();
    }

    /**
     * Starts true for each gesture; a release beyond the slop from the down point clears it, so
     * only near-stationary releases toggle the controller.
     */
    private boolean isTap = true;

    /**
     * Touch handler for the VideoView surface; it consumes every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        boolean verticalSlide;
        float deltaX;
        float absDeltaX;
        switch (motionEvent.getAction()) {
            // Both reference points start at the down position: touchStart moves with each handled
            // move, while down stays fixed for the tap test.
            case MotionEvent.ACTION_DOWN:
                touchStartX = x;
                touchStartY = y;
                downX = (int) x;
                downY = (int) y;
                break;
            // Classifies each move against touchSlop. When both deltas exceed the slop, the larger
            // axis wins. When only one exceeds it, that axis wins. When neither clearly does, the
            // event is skipped and touchStart is left in place, so small motions add up until one
            // axis crosses the slop.
            case MotionEvent.ACTION_MOVE:
                verticalSlide = false;
                deltaX = x - touchStartX;
                float deltaY = y - touchStartY;
                absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // Example with a 10 px slop: dx 3 and dy 12 is vertical; dx 15 and dy 4 is
                // horizontal; dx 6 and dy 8 is skipped.
                if (absDeltaX <= ((float) touchSlop) || absDeltaY <= ((float) touchSlop)) {
                    if (absDeltaX < ((float) touchSlop) && absDeltaY > ((float) touchSlop)) {
                        verticalSlide = true;
                    } else if (absDeltaX > ((float) touchSlop) && absDeltaY < ((float) touchSlop)) {
                        verticalSlide = false;
                    } else {
                        // Skipping here leaves touchStart unchanged, so the next move measures
                        // from the same point.
                        break;
                    }
                } else if (absDeltaX < absDeltaY) {
                    // Both deltas exceeded the slop and the vertical one is larger; otherwise
                    // verticalSlide stays false, meaning horizontal.
                    verticalSlide = true;
                }
                // horizontal swipes seek, vertical swipes change brightness (left half) or volume (right half)
                if (!verticalSlide) {
                    // Gestures only act while playing, and the first kind started in a touch
                    // sequence locks out the other two until release.
                    if (!brightnessSwiping && !volumeSwiping && videoView.isPlaying()) {
                        horizontalSeeking = true;
                        if (deltaX > 0.0f) {
                            // One tenth of the horizontal pixels moved is passed on as the seek
                            // amount.
                            seekForward(absDeltaX / 10.0f);
                        } else if (deltaX < 0.0f) {
                            seekBackward(absDeltaX / 10.0f);
                        }
                    }
                } else if (x < ((float) (getMeasuredWidth() / 2))) {
                    // A swipe on the left half of the view changes brightness; moving down lowers
                    // it and moving up raises it.
                    if (!volumeSwiping && !horizontalSeeking && videoView.isPlaying()) {
                        brightnessSwiping = true;
                        if (deltaY > 0.0f) {
                            decreaseBrightness(absDeltaY);
                        } else if (deltaY < 0.0f) {
                            increaseBrightness(absDeltaY);
                        }
                    }
                } else if (!brightnessSwiping && !horizontalSeeking && videoView.isPlaying()) {
                    volumeSwiping = true;
                    if (deltaY > 0.0f) {
                        decreaseVolume(absDeltaY);
                    } else if (deltaY < 0.0f) {
                        increaseVolume(absDeltaY);
                    }
                }
                // Moving the reference point after each handled move makes the next delta
                // incremental rather than cumulative.
                touchStartX = x;
                touchStartY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Compared with the down point; for example, with a 10 px slop, a release 12 px
                // away ends as a drag and does not toggle the controller.
                if (Math.abs(x - ((float) downX)) > ((float) touchSlop) || Math.abs(y - ((float) downY)) > ((float) touchSlop)) {
                    isTap = false;
                }
                touchStartX = 0.0f;
                touchStartY = 0.0f;
                downX = 0;
                // The gesture flags are cleared after the tap check, so the next touch can start a
                // new gesture of any kind.
                if (isTap) {
                    toggleController();
                }
                isTap = true;
                brightnessSwiping = false;
                volumeSwiping = false;
                horizontalSeeking = false;
                hideFastHint();
                break;
        }
        return true;
    }

    /**
     * Seeks back by a share of the duration: f divided by the view width, times the duration. For
     * example, f = 5 with width 1000 and duration 600000 ms moves back 3000 ms. The seek bar, time
     * text and hint show the new target.
     */
    private void seekBackward(float f) {
        showFastHint();
        fastHintIcon.setBackgroundResource(R.drawable.video_fast_back);
        int currentPosition = videoView.getCurrentPosition() - ((int) (f / measuredWidth * videoView.getDuration()));
        videoView.seekTo(currentPosition);
        seekBar.setProgress((currentPosition * 100) / videoView.getDuration());
        currentTimeView.setText(formatTime(currentPosition));
        fastHintText.setText(formatTime(currentPosition));
    }

    /**
     * Same computation as seekBackward but moves forward, and does nothing when forward seeking is
     * disabled.
     */
    private void seekForward(float f) {
        if (canSeekForward) {
            showFastHint();
            fastHintIcon.setBackgroundResource(R.drawable.video_fast_forward);
            int currentPosition = videoView.getCurrentPosition() + ((int) (f / measuredWidth * videoView.getDuration()));
            videoView.seekTo(currentPosition);
            seekBar.setProgress((currentPosition * 100) / videoView.getDuration());
            currentTimeView.setText(formatTime(currentPosition));
            fastHintText.setText(formatTime(currentPosition));
        }
    }

    /**
     * Uses audio stream 3, the music stream. The shown percentage is the new volume over the
     * maximum; for example, 7 of 15 shows 46%.
     */
    private void decreaseVolume(float f) {
        showFastHint();
        fastHintIcon.setBackgroundResource(R.drawable.video_sound_hint);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        // Three times the swipe's fraction of view height is added to or removed from the music
        // stream volume; for example 100 px of 1000 px with max 15 gives a step of 4 (from 4.5),
        // and the fraction carries to the next move. The result stays between 0 and the maximum.
        int max = Math.max(audioManager.getStreamVolume(3) + takeVolumeSteps(-f, streamMaxVolume), 0);
        audioManager.setStreamVolume(3, max, 0);
        fastHintText.setText(((max * 100) / streamMaxVolume) + "%");
    }

    /**
     * Mirror of decreaseVolume: it adds steps to the music stream and caps the result at the
     * stream maximum.
     */
    private void increaseVolume(float f) {
        showFastHint();
        fastHintIcon.setBackgroundResource(R.drawable.video_sound_hint);
        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
        int min = Math.min(audioManager.getStreamVolume(3) + takeVolumeSteps(f, streamMaxVolume), streamMaxVolume);
        fastHintText.setText(((min * 100) / streamMaxVolume) + "%");
        audioManager.setStreamVolume(3, min, 0);
    }

    /**
     * The fractional volume change carried between moves. It is signed, so a change of direction
     * first uses up the leftover fraction.
     */
    private float volumeRemainder;

    /**
     * Adds three times the swipe's share of the view height, scaled by the maximum volume, and
     * returns the whole part. The cast truncates toward zero, so -4.5 returns -4 and leaves -0.5
     * for the next call.
     */
    private int takeVolumeSteps(float f, int streamMaxVolume) {
        volumeRemainder += f / measuredHeight * streamMaxVolume * 3.0f;
        int steps = (int) volumeRemainder;
        volumeRemainder -= steps;
        return steps;
    }

    /**
     * Lowers window brightness by twice the swipe's share of the view height; for example, 100 px
     * of 1000 px takes off 0.2. The result is clamped to 0.01 to 1, and it is shown as a
     * percentage with 1% displayed as 0%.
     */
    private void decreaseBrightness(float f) {
        showFastHint();
        fastHintIcon.setBackgroundResource(R.drawable.video_brightness_hint);
        float f2 = (((float) BRIGHTNESS_MULTIPLE) * f) / ((float) measuredHeight);
        // The window value is used as read. A negative value, which means the window follows the
        // system setting, is pushed down further and so ends at the 0.01 floor.
        downBrightness = activity.getWindow().getAttributes().screenBrightness;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = downBrightness - f2;
        if (attributes.screenBrightness > 1.0f) {
            attributes.screenBrightness = 1.0f;
        } else if (attributes.screenBrightness < 0.01f) {
            attributes.screenBrightness = 0.01f;
        }
        activity.getWindow().setAttributes(attributes);
        int i = (int) (attributes.screenBrightness * 100.0f);
        if (i == MIN_BRIGHTNESS) {
            i = 0;
        }
        fastHintText.setText(i + "%");
    }

    /**
     * Raises window brightness by twice the swipe's share of the view height, with the same clamp
     * and display as decreaseBrightness.
     */
    private void increaseBrightness(float f) {
        showFastHint();
        fastHintIcon.setBackgroundResource(R.drawable.video_brightness_hint);
        float f2 = (((float) BRIGHTNESS_MULTIPLE) * f) / ((float) measuredHeight);
        downBrightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative window value means the window follows the system setting. In that case the
        // system brightness, on a 0 to 255 scale, is converted to the window's 0 to 1 scale as the
        // starting point; for example, 128 becomes about 0.5.
        if (downBrightness < 0.0f) {
            try {
                downBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
            } catch (Settings.SettingNotFoundException e) {
            }
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = f2 + downBrightness;
        if (attributes.screenBrightness > 1.0f) {
            attributes.screenBrightness = 1.0f;
        } else if (attributes.screenBrightness < 0.01f) {
            attributes.screenBrightness = 0.01f;
        }
        activity.getWindow().setAttributes(attributes);
        int i = (int) (attributes.screenBrightness * 100.0f);
        if (i == MIN_BRIGHTNESS) {
            i = 0;
        }
        fastHintText.setText(i + "%");
    }

    private String formatTime(long milliseconds) {
        // Minutes are not wrapped into hours; for example, 65000 ms gives 01:05 and 3725000 ms
        // gives 62:05.
        int minutes = (int) ((milliseconds / 1000) / 60);
        int seconds = (int) (milliseconds / 1000 % 60);
        String result = "";
        if (minutes < 10)
            result = result + "0" + minutes;
        else
            result += minutes;
        result += ":";
        if (seconds < 10)
            result = result + "0" + seconds;
        else
            result += seconds;
        return result;
    }

    /**
     * Both calls pass straight to the LoadingView, which sits above every other overlay.
     */
    private void showLoading() {
        loadingView.show();
    }

    private void hideLoading() {
        loadingView.hide();
    }

    /**
     * Set only by toggleLock in landscape. While true, sensor readings cannot change orientation,
     * but the buttons and exitFullscreen still can.
     */
    private boolean screenLocked;
    /**
     * 1 means portrait and 2 means landscape; it starts at 1 in the constructor and changes only
     * through setOrientation.
     */
    private int orientation;

    /**
     * Creates a sensor listener bound to the activity, replacing and disabling any earlier one. It
     * switches orientation only within narrow angle bands around the four device positions.
     */
    private void registerOrientationListener() {
        // The listener is enabled here and disabled while the view is detached from its window.
        if (orientationListener != null)
            orientationListener.disable();
        orientationListener = new OrientationEventListener(activity) {
            public void onOrientationChanged(int orientation) {
                if (!screenLocked) {
                    // Device angles within 3 degrees of 0, 180 or 360 count as portrait. Other
                    // angles, including unknown readings, fall through both tests and change
                    // nothing.
                    if ((orientation >= 0 && orientation <= 3) || ((orientation >= 353 && orientation <= 360) || (orientation >= 177 && orientation <= 183))) {
                        autoOrientationSuppressed = false;
                        if (TSuperVideoView.this.orientation != 1) {
                            // A pending full-screen request keeps the view in landscape even while
                            // the device is held upright.
                            if (!fullscreenRequested) {
                                setOrientation(1);
                            }
                        }
                    } else if ((orientation >= 87 && orientation <= 93) || (orientation >= 267 && orientation <= 273)) {
                        // Reaching a landscape angle (90 or 270 degrees, give or take 3) ends the
                        // full-screen request. A prior exitFullscreen still blocks the automatic
                        // switch until the device has been upright once.
                        fullscreenRequested = false;
                        if (TSuperVideoView.this.orientation != 2) {
                            if (!autoOrientationSuppressed) {
                                setOrientation(2);
                            }
                        }
                    }
                }
            }
        };
        orientationListener.enable();
    }

    /**
     * Enabled in registerOrientationListener and onAttachedToWindow, and disabled in
     * onDetachedFromWindow.
     */
    private OrientationEventListener orientationListener;

    /**
     * Set once by createHandler in the constructor. It receives progress ticks and the controller
     * auto-hide task.
     */
    private Handler handler;

    /**
     * Position from the previous tick; it is compared with the current one to detect stalls.
     */
    private int lastPosition;
    private int currentPosition;

    /**
     * The last positive playback position in ms. It resets to 0 on completion but is kept after an
     * error.
     */
    private int currentTime;

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Seeks the VideoView directly to a millisecond position with no bounds check or UI update.
     */
    public void setSeekTo(int seekTo) {
        videoView.seekTo(seekTo);
    }

    public void setOnOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationChangeListener = listener;
    }

    public void setOnPlayNextVideoListener(OnPlayNextVideoListener listener) {
        nextListener = listener;
    }

    public ImageView getPreviewImage() {
        return previewImage;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setOnPlayVideoListener(OnPlayVideoListener listener) {
        playVideoListener = listener;
    }

    // 1: wifi (or no context), 2: mobile network, 0: not connected
    public static int getNetworkType(Context context) {
        // A null context counts as Wi-Fi, so callers go straight to loading without the
        // mobile-data prompt.
        if (context == null) {
            return 1;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
        if (networkInfo != null && networkInfo.isConnected()) {
            return 1;
        }
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(0);
        if (mobileNetworkInfo == null || !mobileNetworkInfo.isConnected()) {
            return 0;
        }
        return 2;
    }

    /**
     * Returns to portrait only from landscape, and marks the exit so that the sensor does not flip
     * back to landscape before the device has been upright.
     */
    public void exitFullscreen() {
        if (orientation == 2) {
            autoOrientationSuppressed = true;
            setOrientation(1);
        }
    }

    /**
     * Returns 1 for portrait or 2 for landscape.
     */
    public int getCurrentOrientation() {
        return orientation;
    }

    /**
     * Replaces any earlier completion listener; only one is kept.
     */
    public void setOnPlayCompletionListener(OnPlayCompletionListener listener) {
        completionListener = listener;
    }
}
