/*
 * A video control overlay for a slide-detail page. It reflects player progress from
 * onPositionChanged and setDuration into a progress bar, a seek bar and the time text, and
 * forwards user play, pause and seek through customCallback. Full screen is switched both by the
 * button and by an OrientationEventListener enabled on attach, and orientationState keeps the
 * sensor from undoing a manual switch. A Handler shows a spinning loading icon 800 ms after attach
 * unless playback starts first. setUp must supply the activity before attach and detach, and
 * bindData must supply videoBean before onError, detach or reporting, since those paths
 * dereference them.
 */
package com.lorvelia.housekeeper.company.videoAndImage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCompanyVideoBean;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TCompanySlideVideoDetailActivity;
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import appoint.AppointManager;
import app.lib.event.bus.EventDispatcher;
import event.VideoEventMessage;
import app.util.toast.TsdkLogger;
import app.toolkit.ToastUtils;

/**
 * 自定义的 TCustomView，提供了播放，暂停，seek 的常用能力
 */
public class TCompanyVideoCustomView extends IVideoCustomAbstract implements View.OnClickListener {

    /**
     * Set true on attach and false on detach.
     */
    protected boolean attached;
    /**
     * Supplied by setUp. It is used to request orientation, to finish the page on back, and to
     * read the system auto-rotate setting.
     */
    private TBaseUiActivity activity;

    private View backButton, flyLayer, pauseButton, playButton, playBigButton;
    private ImageView fullScreenButton, loadingImage;
    private View errorView; //错误标志
    private TextView durationText, indexText; // 时长文字
    private ProgressBar positionProgress; // 进度条
    private SeekBar seekBar;


    /**
     * Supplied by bindData. Its isReload flag allows one automatic retry in onError, and its
     * report bundle feeds reportPlay.
     */
    private FlowCompanyVideoBean videoBean;
    /**
     * Last position from the player, kept even while seeking so that setDuration can show current
     * text.
     */
    private long currentPosition;
    private long duration;
    /**
     * Whether the overlay layer is shown. It also gates updating durationText on progress changes.
     */
    private boolean flyLayerVisible;

    // 是否全屏
    public boolean fullScreen;

    private int itemPosition; // 当前视频在列表的位置
    /**
     * True while the user drags the seek bar, so player updates don't pull the thumb back under
     * the finger.
     */
    private boolean seeking;
    private OrientationEventListener orientationListener;
    private boolean landscapeVideo;
    /**
     * Set to 0 after entering full screen by button and to 1 after leaving it by button, otherwise
     * -1. The sensor callback uses it to skip an automatic toggle until the device has physically
     * turned.
     */
    private int orientationState;

    private final int showLoadingWhat = 0x0101;
    private final int hideLoadingWhat = 0x0102;

    /**
     * Starts true. It decides which of the pause or play buttons appears when controls are
     * revealed.
     */
    private boolean playing = true;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case showLoadingWhat:
                    if (loadingImage != null) {
                        loadingImage.setVisibility(VISIBLE);
                        loadingImage.setRotation(0);
                        // The rotation is reset to 0 first, then the icon turns 30 * 360 degrees
                        // over 300 * 100 = 30000 ms, which is one turn per second for 30 seconds.
                        ViewCompat.animate(loadingImage).rotation(30 * 360).setDuration(300 * 100).start();
                    }
                    break;
                case hideLoadingWhat:
                    // Dropping a pending show keeps the delayed show posted on attach from
                    // appearing after playback has already begun.
                    handler.removeMessages(showLoadingWhat);
                    if (loadingImage != null) {
                        loadingImage.setVisibility(GONE);
                        ViewCompat.animate(loadingImage).cancel();
                        loadingImage.clearAnimation();
                    }
                    break;
            }
        }
    };

    public TCompanyVideoCustomView(Context context) {
        super(context);
        initView(context);
    }

    public TCompanyVideoCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TCompanyVideoCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Seek bar visibility serves as the "controls shown" flag. Hiding removes both play and pause
     * buttons, while showing reveals exactly one of them based on playing.
     */
    private void toggleControls() {
        if (seekBar.getVisibility() == View.VISIBLE) {
            seekBar.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            durationText.setVisibility(View.GONE);
            fullScreenButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            durationText.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.VISIBLE);
            if (playing) {
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            } else {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_video_custom_slide_detail, null);
        backButton = view.findViewById(R.id.company_video_iv_back);
        backButton.setOnClickListener(this);
        positionProgress = view.findViewById(R.id.company_video_pb_position);
        // Taps on this area go through onClick. In full screen they toggle the controls; otherwise
        // they toggle the fly layer.
        view.findViewById(R.id.company_video_cs_custom).setOnClickListener(this);
        seekBar = view.findViewById(R.id.company_video_seekbar_custom);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        flyLayer = view.findViewById(R.id.company_video_fly_custom_full);
        pauseButton = view.findViewById(R.id.company_video_iv_pause);
        pauseButton.setOnClickListener(this);
        playButton = view.findViewById(R.id.company_video_iv_play);
        playButton.setOnClickListener(this);
        playBigButton = view.findViewById(R.id.company_video_iv_play_big);
        playBigButton.setOnClickListener(this);
        durationText = view.findViewById(R.id.company_video_tv_duration);
        fullScreenButton = view.findViewById(R.id.company_video_iv_full_screen);
        fullScreenButton.setOnClickListener(this);
        loadingImage = view.findViewById(R.id.company_video_iv_loading);
        errorView = view.findViewById(R.id.company_video_iv_error);
        indexText = view.findViewById(R.id.tv_video_index);

        addView(view);
    }

    /**
     * Starting a drag pauses the video and sends onStop. Ending it resumes and sends onSeek with
     * the final progress, so the player seeks once per drag while intermediate moves only update
     * the text.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (seekBar != null) {
                    seekBar.setProgress(progress);
                }
                if (flyLayerVisible) {
                    durationText.setText(TimeFormatter.formatDuration(progress) + "/" + TimeFormatter.formatDuration(duration));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            pauseVideo();
            if (customCallback != null) {
                customCallback.onStop();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            resumeVideo();
            if (customCallback != null) {
                customCallback.onSeek(seekBar.getProgress());
            }
        }
    };

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Only landscape videos get the full-screen button and automatic rotation. For example,
        // 1920x1080 shows it and 1080x1920 hides it, and a square video counts as portrait.
        if (width > height) {
            fullScreenButton.setImageResource(R.drawable.icon_video_fullscreen);
            fullScreenButton.setVisibility(VISIBLE);
            landscapeVideo = true;
        } else {
            landscapeVideo = false;
            fullScreenButton.setVisibility(GONE);
        }
    }

    @Override
    public void onPositionChanged(long position) {
        currentPosition = position;
        // Returning here leaves the bars under the user's drag.
        if (seeking) {
            return;
        }
        if (positionProgress != null) {
            positionProgress.setProgress((int) position);
        }
        if (seekBar != null) {
            seekBar.setProgress((int) position);
        }
        if (flyLayerVisible) {
            durationText.setText(TimeFormatter.formatDuration(position) + "/" + TimeFormatter.formatDuration(duration));
        }
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * position is 0-based and is shown 1-based, so position 0 of 5 reads "1/5".
     */
    public void updateIndexText(int position, int total) {
        if (indexText != null) {
            indexText.setText((position + 1) + "/" + total);
        }
    }

    @Override
    public void onPlaying() {
        // The hide message also removes any pending delayed show.
        handler.sendEmptyMessage(hideLoadingWhat);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TsdkLogger.debug("TVideoCustomView onAttachedToWindow " + itemPosition + " ");
        landscapeVideo = false;
        errorView.setVisibility(GONE);
        // The 800 ms delay keeps the spinner hidden when playback starts quickly, because
        // onPlaying cancels it first.
        handler.sendEmptyMessageDelayed(showLoadingWhat, 800);
        attached = true;
        if (orientationListener == null) {
            // Created once and reused across attach cycles. It is enabled on attach and disabled
            // on detach.
            orientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int rotation) {
                    // Readings of 1–9, 171–189 and 351–359 degrees count as near-portrait and take
                    // the exit branch. A reading of -1 (device flat) or 0 enters this branch but
                    // matches neither landscape band, so it changes nothing.
                    if (rotation <= 350 && (rotation >= 10 || rotation <= 0) && (rotation <= 170 || rotation >= 190)) {
                        // 横屏方向，仅对横向视频切换全屏
                        if (((rotation > 80 && rotation < 100) || (rotation > 260 && rotation < 280)) && landscapeVideo) {
                            // Automatic entry happens only when not in full screen and not right
                            // after a button exit (state 1). For example, rotation 90 on a
                            // landscape video enters full screen, while 45 does nothing.
                            if (!fullScreen && orientationState != 1) {
                                orientationState = -1;
                                flyLayerVisible = true;
                                try {
                                    // This branch only toggles when system auto-rotate is on
                                    // (value 1). If the setting can't be read, the exception is
                                    // caught and nothing toggles.
                                    if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1) {
                                        updateFlyLayer();
                                        toggleFullScreen();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // After a button entry (state 0), reaching real landscape clears the
                            // guard, so a later turn to portrait will exit.
                            if (fullScreen && orientationState == 0) {
                                orientationState = -1;
                            }
                        }
                    } else {
                        // 竖屏方向，退出全屏
                        if (fullScreen && orientationState != 0) {
                            try {
                                if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1) {
                                    toggleFullScreen();
                                }
                            } catch (Exception e) {
                                // Unlike the entry branch, a failed settings read here still
                                // leaves full screen.
                                e.printStackTrace();
                                toggleFullScreen();
                            }
                            orientationState = -1;
                        }
                        if (!fullScreen && orientationState == 1) {
                            orientationState = -1;
                        }
                    }
                }
            };
        }
        // The listener is enabled only when the device can report orientation.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_video_cs_custom:
                if (fullScreen) {
                    toggleControls();
                } else {
                    flyLayerVisible = !flyLayerVisible;
                    updateFlyLayer();
                }
                break;
            case R.id.company_video_iv_back:
                // In full screen, back leaves full screen instead of finishing the activity.
                if (fullScreen) {
                    toggleFullScreen();
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                break;
            case R.id.company_video_iv_full_screen:
                // Records which way the button is toggling, so the sensor callback doesn't
                // immediately reverse it.
                if (fullScreen) {
                    orientationState = 1;
                } else {
                    orientationState = 0;
                }

                toggleFullScreen();
                break;
            case R.id.company_video_iv_play:
            case R.id.company_video_iv_play_big:
                resumeVideo();
                break;
            case R.id.company_video_iv_pause:
                pauseVideo();
                break;
        }
    }


    /**
     * Flips fullScreen first, then acts on the new value. Entering posts an event with code 257
     * carrying itemPosition and requests landscape. Leaving posts code 258 with no position and
     * requests portrait.
     */
    private void toggleFullScreen() {
        fullScreen = !fullScreen;
        if (fullScreen) {
            VideoEventMessage msg = new VideoEventMessage(257);
            msg.setPosition(getItemPosition());
            EventDispatcher.getDefault().post(msg);
            fullScreenButton.setImageResource(R.drawable.icon_video_norscreen);
            backButton.setVisibility(VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            fullScreenButton.setImageResource(R.drawable.icon_video_fullscreen);
            VideoEventMessage msg = new VideoEventMessage(258);
            EventDispatcher.getDefault().post(msg);
            // All controls are shown again on exit, because toggleControls may have hidden them
            // while in full screen.
            seekBar.setVisibility(VISIBLE);
            durationText.setVisibility(VISIBLE);
            fullScreenButton.setVisibility(VISIBLE);
            if (playing) {
                pauseButton.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
            } else {
                pauseButton.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
            }
            backButton.setVisibility(VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * A user pause notifies the callback before updating the buttons, and also reveals the big
     * play button.
     */
    private void pauseVideo() {
        if (customCallback != null) {
            customCallback.onPause();
        }
        playing = false;
        pauseButton.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
        playBigButton.setVisibility(VISIBLE);
    }

    private void resumeVideo() {
        if (customCallback != null) {
            customCallback.onPlay();
        }
        playing = true;
        playButton.setVisibility(GONE);
        playBigButton.setVisibility(GONE);
        if (fullScreen) {
            // In full screen, the pause button follows the seek bar's visibility, so resuming with
            // hidden controls doesn't show it alone.
            if (seekBar.getVisibility() == VISIBLE) {
                pauseButton.setVisibility(VISIBLE);
            } else {
                pauseButton.setVisibility(GONE);
            }
        } else {
            pauseButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingImage != null) {
            ViewCompat.animate(loadingImage).cancel();
            loadingImage.clearAnimation();
        }
        // Clears both pending handler messages so no show or hide runs after detach.
        handler.removeCallbacksAndMessages(null);
        attached = false;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // State is reset only when the activity isn't requested landscape. A detach while in full
        // screen therefore keeps position, full-screen and layer state.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            currentPosition = 0;
            flyLayerVisible = false;
            fullScreen = false;
            playing = false;
            positionProgress.setProgress(0);
            errorView.setVisibility(GONE);
            playBigButton.setVisibility(GONE);
            updateFlyLayer();
            orientationState = -1;
            landscapeVideo = false;
            if (fullScreenButton != null) {
                fullScreenButton.setVisibility(GONE);
            }
        }
        TsdkLogger.debug("TVideoCustomView onDetachedFromWindow " + itemPosition + " ");
        // Every detach reports the play as unfinished. The seek bar wasn't reset above, so its max
        // and progress still describe this video.
        reportPlay(0);
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        TsdkLogger.warn("play error " + errorMsg);
        // The first error retries once by resuming. Because isReload lives on the bean, the retry
        // is counted per video item rather than per view. A second error shows the error mark and
        // hides loading.
        if (!videoBean.isReload) {
            videoBean.isReload = true;
            errorView.setVisibility(GONE);
            resumeVideo();
        } else {
            errorView.setVisibility(VISIBLE);
            handler.sendEmptyMessage(hideLoadingWhat);
        }
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (seekBar != null) {
            seekBar.setMax((int) duration);
        }
        if (positionProgress != null) {
            positionProgress.setMax((int) duration);
        }
        durationText.setText(TimeFormatter.formatDuration(currentPosition) + "/" + TimeFormatter.formatDuration(duration));
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setUp(TBaseUiActivity activity) {
        this.activity = activity;
    }

    /**
     * A missing network only triggers a toast; binding still continues and playing is reset to
     * true.
     */
    public void bindData(FlowCompanyVideoBean videoBean) {
        TsdkLogger.debug("TVideoCustomView convert " + itemPosition);
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            ToastUtils.show(getContext().getString(R.string.empty_network_toast_video));
        }
        playing = true;
        this.videoBean = videoBean;
        updateIndexText(this.itemPosition, videoBean.totalVideoCount);
    }

    /**
     * External pause or play calls run the superclass first, then sync the flag and all three
     * buttons.
     */
    @Override
    public void pause() {
        super.pause();
        playing = false;
        updatePlayButtons();
    }

    @Override
    public void play() {
        super.play();
        playing = true;
        updatePlayButtons();
    }

    private void updatePlayButtons() {
        if (playing) {
            pauseButton.setVisibility(VISIBLE);
            playButton.setVisibility(GONE);
            playBigButton.setVisibility(GONE);
        } else {
            pauseButton.setVisibility(GONE);
            playButton.setVisibility(VISIBLE);
            playBigButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback callback) {
        this.customCallback = callback;
    }

    /**
     * The finished play is reported before the callback is asked to pause.
     */
    @Override
    public void onPlayComplete() {
        reportPlay(1);
        if (customCallback != null) {
            customCallback.onPause();
        }
    }

    private void updateFlyLayer() {
        if (flyLayerVisible) {
            flyLayer.setVisibility(VISIBLE);
        } else {
            flyLayer.setVisibility(GONE);
        }
    }

    /**
     * 视频播放上报
     *
     * @param is_finish 播放是否结束 0未结束 1结束
     */
    private void reportPlay(int is_finish) {
        // Seek bar values are divided by 1000 and truncated. For example, a max of 65432 gives a
        // video_time of 65. page_class depends on whether the selected city is in the A/B test.
        AppWidgetEvent.build("videoPlay")
                    .setPageUid(TCompanySlideVideoDetailActivity.class)
                    .putInt("video_time", (int) (seekBar.getMax() / 1000f))
                    .putInt("play_duration", (int) (seekBar.getProgress() / 1000f))
                    .putInt("play_is_finish", is_finish)
                    .putAll(videoBean.getReportBundle())
                    .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                    .report();
    }
}
