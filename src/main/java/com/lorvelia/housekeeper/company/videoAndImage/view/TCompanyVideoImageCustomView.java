/*
 * A video overlay for one list item that shows a cover image, a spinning loading indicator, play
 * and pause buttons, a seek bar, a progress bar and a position/duration label, and passes the
 * user's play, pause and seek requests to a callback. The player drives it through overridden
 * hooks: setDuration sizes both bars, onPositionChanged moves them unless a drag is under way, and
 * onPlaying and onError hide the spinner and the cover. The `playing` flag is read by click
 * handling, control visibility and fullscreen switching. Attaching to a window shows the spinner
 * and enables an orientation listener that can enter or leave landscape fullscreen, while
 * detaching disables it and resets playback state. setVideoInfo must supply the activity before
 * any fullscreen switch or detach, because both use it without a null check.
 */
package com.lorvelia.housekeeper.company.videoAndImage.view;

import app.util.toast.TsdkLogger;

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
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;

import event.VideoEventMessage;

import imageload.ImageLoader;

import app.toolkit.ToastUtils;

import app.lib.event.bus.EventDispatcher;

public class TCompanyVideoImageCustomView extends IVideoCustomAbstract implements View.OnClickListener {
    private TBaseUiActivity activity;
    private ProgressBar positionBar;
    private SeekBar seekBar;
    private View fullscreenView;
    private View pauseView;
    private View playView;
    private View playBigView;
    private TextView durationText;
    private ImageView loadingView;
    private View errorView;
    /**
     * Set to true only by onError; attaching hides the error image but leaves this flag as it is.
     */
    public boolean error;
    /**
     * Flipped only by toggleFullscreen and cleared on detach when the activity is not held in
     * landscape.
     */
    public boolean fullscreen;
    protected boolean attached;
    /**
     * Created on the first attach and reused; it is enabled on each attach and disabled on each
     * detach.
     */
    private OrientationEventListener orientationListener;

    private long duration;
    /**
     * Last position reported by the player, stored even while the user drags, so getVideoPosition
     * stays current.
     */
    private long position;

    /**
     * Starts true, so the first tap on the overlay surface before any play or pause call requests
     * a pause.
     */
    private boolean playing = true;
    private String coverUrl;
    private ImageView coverView;
    /**
     * Index of the list item this view shows, sent with the fullscreen event and written to the
     * attach and detach logs.
     */
    private int itemPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public long getVideoPosition() {
        return position;
    }

    public TCompanyVideoImageCustomView(Context context) {
        super(context);
        initView(context);
    }

    public TCompanyVideoImageCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TCompanyVideoImageCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        // The layout is inflated without a parent and then added as this view's child at the end,
        // so it gets addView's default layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.company_video_image_custom_slide_detail, null);
        positionBar = inflate.findViewById(R.id.company_video_pb_position);
        coverView = inflate.findViewById(R.id.iv_cover);
        // A tap anywhere on this container toggles between requestPause and requestPlay according
        // to `playing`.
        inflate.findViewById(R.id.company_video_cs_custom).setOnClickListener(this);
        seekBar = inflate.findViewById(R.id.company_video_seekbar_custom);
        // seekListener is a field initializer, so it has already run before the constructor body
        // calls initView and is not null here.
        seekBar.setOnSeekBarChangeListener(seekListener);
        fullscreenView = inflate.findViewById(R.id.company_video_fly_custom_full);
        pauseView = inflate.findViewById(R.id.company_video_iv_pause);
        pauseView.setOnClickListener(this);
        playView = inflate.findViewById(R.id.company_video_iv_play);
        playView.setOnClickListener(this);
        playBigView = inflate.findViewById(R.id.company_video_iv_play_big);
        playBigView.setOnClickListener(this);
        durationText = inflate.findViewById(R.id.company_video_tv_duration);
        loadingView = inflate.findViewById(R.id.company_video_iv_loading);
        errorView = inflate.findViewById(R.id.company_video_iv_error);
        addView(inflate);
    }

    public void setVideoInfo(TBaseUiActivity activity, String coverUrl) {
        this.activity = activity;
        this.coverUrl = coverUrl;
        if (coverView != null) {
            ImageLoader.with(coverView).load(this.coverUrl).into(coverView);
            coverView.setVisibility(VISIBLE);
        }
    }

    /**
     * Called only from the player-side play() and pause(); unlike requestPlay, it shows the pause
     * button whether or not the view is fullscreen.
     */
    private void updateControls() {
        if (playing) {
            pauseView.setVisibility(VISIBLE);
            playView.setVisibility(GONE);
            playBigView.setVisibility(GONE);
        } else {
            pauseView.setVisibility(GONE);
            playView.setVisibility(VISIBLE);
            playBigView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_video_iv_pause:
                requestPause();
                break;
            case R.id.company_video_iv_play_big:
            case R.id.company_video_iv_play:
                requestPlay();
                break;
            case R.id.company_video_cs_custom:
                if (playing) {
                    requestPause();
                } else {
                    requestPlay();
                }
                break;
            // In fullscreen, back only leaves fullscreen; otherwise it finishes the activity
            // unless it is already finishing.
            case R.id.company_video_iv_back:
                if (fullscreen) {
                    toggleFullscreen();
                } else if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
        }
    }

    private boolean landscape;

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Equal width and height count as portrait, so a square video never allows automatic
        // landscape fullscreen.
        if (width > height) {
            landscape = true;
        } else {
            landscape = false;
        }
    }

    /**
     * True between the start and end of a seek-bar drag; meanwhile onPositionChanged stores the
     * position without moving the bars or label.
     */
    private boolean tracking;

    SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        /**
         * value是通过seekBar.getProgress()获得的
         */
        public void onProgressChanged(SeekBar seekBar, int value,
                                      boolean fromUser) {
            // Only user drags update the label, so it previews the target time, e.g. dragging to
            // 65000 with duration 120000 shows both values formatted by TimeFormatter.
            if (fromUser) {
                if (seekBar != null) {
                    seekBar.setProgress(value);
                }
                durationText.setText(TimeFormatter.formatDuration(value) + "/" + TimeFormatter.formatDuration(duration));
            }
        }

        /**
         * 开始拖动
         */
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The callback receives onPause from requestPause, then onStop, in that order.
            tracking = true;
            requestPause();
            if (customCallback != null) {
                customCallback.onStop();
            }
        }

        /**
         * 结束拖动
         */
        public void onStopTrackingTouch(SeekBar seekBar) {
            // requestPlay sends onPlay before onSeek delivers the final progress, so the callback
            // sees a resume followed by the seek target.
            tracking = false;
            requestPlay();
            if (customCallback != null) {
                customCallback.onSeek(seekBar.getProgress());
            }
        }
    };

    /**
     * 显示与隐藏 加载菊花
     */
    private final int showMessage = 0X101;
    private final int hideMessage = 0X102;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the view, so show and
     * hide run on that thread in queue order.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case showMessage:
                    if (loadingView != null) {
                        loadingView.setVisibility(VISIBLE);
                        loadingView.setRotation(0);
                        // 10800 degrees over 30000 ms is 30 turns at one turn per second; the spin
                        // stops after 30 seconds unless another show message restarts it.
                        ViewCompat.animate(loadingView).rotation(3600F * 3).setDuration(30000).start();
                    }
                    break;
                case hideMessage:
                    // Dropping queued show messages stops a show posted earlier from bringing the
                    // spinner back after this hide.
                    handler.removeMessages(showMessage);
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                        loadingView.clearAnimation();
                    }
                    break;
            }
        }
    };

    @Override
    public void onError(String mediaId, int errCode) {
        TsdkLogger.warn("play error " + mediaId);
        // The no-network toast is shown only when offline, but the error state below is set in
        // every case.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            common.ToastUtils.show(R.string.empty_network_toast_video);
        }
        error = true;
        fullscreenView.setVisibility(GONE);
        playBigView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        // The spinner is hidden through the handler queue, after any show message already queued.
        handler.sendEmptyMessage(hideMessage);
        coverView.setVisibility(View.GONE);
    }

    @Override
    public void onPlaying() {
        handler.sendEmptyMessage(hideMessage);
        coverView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onPositionChanged(long position) {
        // During a drag the method returns after storing the position, so the bars keep the user's
        // thumb where it is.
        this.position = position;
        if (tracking) {
            return;
        }
        if (positionBar != null) {
            positionBar.setProgress((int) position);
        }
        if (seekBar != null) {
            seekBar.setProgress((int) position);
        }
        durationText.setText(TimeFormatter.formatDuration(position) + "/" + TimeFormatter.formatDuration(duration));
    }

    /**
     * Read by the orientation listener, which compares it with 0 and 1 and writes -1 after it
     * acts; detach also sets it to -1.
     */
    private int orientationState;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TsdkLogger.debug("TVideoCustomView onAttachedToWindow " + itemPosition + " ");

        // Each attach shows the spinner again; onPlaying, onError or requestPause hides it.
        handler.sendEmptyMessage(showMessage);
        // Cleared so automatic landscape fullscreen waits until onVideoSizeChanged reports a video
        // wider than it is tall.
        landscape = false;

        errorView.setVisibility(GONE);

        attached = true;
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int rotation) {
                    // Portrait means 351 to 359, 1 to 9, or 171 to 189 degrees; an exact 0 or the
                    // -1 the listener reports for an unknown orientation matches neither this nor
                    // the landscape bands, so nothing happens.
                    if (rotation > 350 || (rotation > 0 && rotation < 10)
                            || (rotation > 170 && rotation < 190)) {    //竖屏
                        // Leaves fullscreen when the device turns upright, but only if system
                        // auto-rotate is on; if reading the setting throws, it leaves fullscreen
                        // anyway.
                        if (fullscreen && orientationState != 0) {
                            try {
                                // 主要是关闭了系统自动旋转的开关
                                // 需要用户手动的去设置 才会出现 横竖屏切换
                                int isAutoRotate = Settings.System.getInt(activity.getContentResolver(),
                                        Settings.System.ACCELEROMETER_ROTATION);
                                if (isAutoRotate == 1) {
                                    toggleFullscreen();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                toggleFullscreen();
                            }
                            orientationState = -1;
                        }
                        // In portrait and not fullscreen, a state of 1 is cleared to -1 and
                        // nothing else changes.
                        if (!fullscreen && orientationState == 1) {
                            orientationState = -1;
                        }
                    } else {//横屏
                        // Landscape means 81 to 99 or 261 to 279 degrees, and it counts only for a
                        // wide video; e.g. 90 degrees with a 1920x1080 video passes, and 45
                        // degrees matches neither band.
                        if (((rotation > 80 && rotation < 100) || (rotation > 260 && rotation < 280))
                                && landscape) {
                            // Enters fullscreen only when auto-rotate is on; if reading the
                            // setting throws, the view stays as it is, unlike the portrait branch.
                            if (!fullscreen && orientationState != 1) {
                                orientationState = -1;
                                try {
                                    int isAutoRotate = Settings.System.getInt(activity.getContentResolver(),
                                            Settings.System.ACCELEROMETER_ROTATION);
                                    if (isAutoRotate == 1) {
                                        toggleFullscreen();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fullscreen && orientationState == 0) {
                                orientationState = -1;
                            }
                        }
                    }
                }
            };
        }
        // On a device that cannot report orientation, the listener is disabled and no automatic
        // fullscreen switch happens.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingView != null) {
            ViewCompat.animate(loadingView).cancel();
            loadingView.clearAnimation();
        }
        // Removing every pending message stops a queued show or hide from touching the spinner
        // after detach.
        handler.removeCallbacksAndMessages(null);

        attached = false;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Playback and fullscreen state is kept while the activity has requested landscape;
        // otherwise it is reset, so a later attach starts from position 0, paused and not
        // fullscreen.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            position = 0;
            fullscreen = false;
            playing = false;
            positionBar.setProgress(0);
            errorView.setVisibility(GONE);
            playBigView.setVisibility(GONE);
            orientationState = -1;
            landscape = false;
        }
        TsdkLogger.debug("TVideoCustomView onDetachedFromWindow " + itemPosition + " ");
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (seekBar != null) {
            // Both bars share the duration as their maximum, so a position of 60000 with duration
            // 120000 puts each bar at half; both values are cast to int.
            seekBar.setMax((int) duration);
        }
        if (positionBar != null) {
            positionBar.setMax((int) duration);
        }
        durationText.setText(TimeFormatter.formatDuration(position) + "/" + TimeFormatter.formatDuration(duration));
    }

    @Override
    public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback callback) {
        // customCallback is the superclass field that every request method and the seek listener
        // check for null before calling.
        customCallback = callback;
    }

    @Override
    public void play() {
        // The superclass handles playback first; this only brings the flag and buttons into line
        // with it.
        super.play();
        playing = true;
        updateControls();
    }

    @Override
    public void pause() {
        super.pause();
        playing = false;
        updateControls();
    }

    /**
     * 请求播放
     */
    public void requestPlay() {
        // Only the callback is told to play; this method changes just the overlay's own state and
        // buttons.
        if (customCallback != null) {
            customCallback.onPlay();
        }
        playing = true;
        playView.setVisibility(GONE);
        playBigView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        // In fullscreen, the pause button is shown only when the seek bar is visible.
        if (fullscreen) {
            if (seekBar.getVisibility() == VISIBLE) {
                pauseView.setVisibility(VISIBLE);
            } else {
                pauseView.setVisibility(GONE);
            }
        } else {
            pauseView.setVisibility(VISIBLE);
        }
    }

    /**
     * 请求暂停
     */
    public void requestPause() {
        if (customCallback != null) {
            customCallback.onPause();
        }
        playing = false;
        pauseView.setVisibility(GONE);
        playView.setVisibility(VISIBLE);
        playBigView.setVisibility(VISIBLE);
        // A paused video should not show the spinner, so any pending show message is also dropped
        // through hideMessage.
        handler.sendEmptyMessage(hideMessage);
    }

    /**
     * Entering fullscreen posts event 257 with the item position and asks for landscape; leaving
     * posts 258, shows the seek bar and label again, sets the play and pause buttons from
     * `playing`, and asks for portrait.
     */
    private void toggleFullscreen() {
        fullscreen = !fullscreen;
        if (fullscreen) {
            VideoEventMessage eventMsg = new VideoEventMessage(257);
            eventMsg.setPosition(getItemPosition());
            EventDispatcher.getDefault().post(eventMsg);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            EventDispatcher.getDefault().post(new VideoEventMessage(258));
            // Both are shown again on leaving fullscreen, whatever visibility they had while in
            // it.
            seekBar.setVisibility(VISIBLE);
            durationText.setVisibility(VISIBLE);
            if (playing) {
                pauseView.setVisibility(VISIBLE);
                playView.setVisibility(GONE);
            } else {
                pauseView.setVisibility(GONE);
                playView.setVisibility(VISIBLE);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
