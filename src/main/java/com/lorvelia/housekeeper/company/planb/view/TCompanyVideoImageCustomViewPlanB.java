/*
 * Full-page video overlay with seeking, mute, full-screen switching, a back action and a loading
 * spinner. The player drives it through the IVideoCustomAbstract callbacks. Duration and position
 * fill the TVideoSeekBar, size changes record whether the video is wide, and both playing and
 * errors post a VideoStopEvent on the EventDispatcher. User actions flow the other way: taps and
 * seek-bar drags report analytics, update the playing flag and call the custom event callback.
 * Mute and full-screen changes are posted as VideoEventMessage objects. setUp must supply the
 * activity before full screen is toggled, because orientation requests use it unchecked.
 */
package com.lorvelia.housekeeper.company.planb.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.planb.detail.TCompanyVideoImageDetailActivity;
import com.lorvelia.housekeeper.video.view.TVideoSeekBar;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import text.WidgetEventBuilder;

import event.VideoEventMessage;

import app.lib.event.bus.EventDispatcher;

import app.util.toast.TsdkLogger;

import app.toolkit.ToastUtils;

import player.VideoStopEvent;

import imageload.ImageLoader;

/**
 * 公司主页，点击视频播放界面
 * 视频播放区域
 */
public class TCompanyVideoImageCustomViewPlanB extends IVideoCustomAbstract implements View.OnClickListener {

    private TVideoSeekBar seekBar;
    private int itemPosition;
    private int videoId;

    private View playBigButton;
    private View errorView;

    /**
     * Starts true, so a first tap on the tap area reports video_stop and pauses.
     */
    private boolean playing = true;

    protected boolean attached;

    public boolean errorOccurred;

    public boolean fullScreen;

    private int pendingPosition;

    /**
     * While true, onPositionChanged still records the player position but leaves the bar alone, so
     * player updates do not move the thumb under the finger.
     */
    private boolean seeking;//是否在手动滑动seekbar

    /**
     * Derived in onVideoSizeChanged, and reset to false on attach and on a portrait detach.
     */
    private boolean landscape;  // 是否是横行视频 true 是 false 竖行视频

    private TBaseUiActivity activity;

    public TCompanyVideoImageCustomViewPlanB(Context context) {
        super(context);
        initView(context);
    }

    public TCompanyVideoImageCustomViewPlanB(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TCompanyVideoImageCustomViewPlanB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must be called before toggleFullScreen, which dereferences activity without a null check;
     * the back action checks for null instead.
     */
    public void setUp(TBaseUiActivity activity) {
        this.activity = activity;
    }


    /**
     * Flips fullScreen and then acts on the new value. Entering posts message 257 with the item
     * index and requests landscape. Leaving posts 258, shows the seek bar again and requests
     * portrait. Two calls return to the starting state.
     */
    private void toggleFullScreen() {
        fullScreen = !fullScreen;

        if (fullScreen) {
            VideoEventMessage videoEventMessage = new VideoEventMessage(257);
            videoEventMessage.setPosition(getItemPosition());
            EventDispatcher.getDefault().post(videoEventMessage);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else {
            EventDispatcher.getDefault().post(new VideoEventMessage(258));
            seekBar.setVisibility(VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);

        // Besides the shared controls, this wires the voice icon to onClick and the seek bar to
        // seekListener. loadingView is looked up here, and only loadingHandler shows or hides it.
        View view = from.inflate(R.layout.company_video_image_custom_slide_detail_plan_b, null);

        iv_voice = view.findViewById(R.id.iv_voice);
        iv_voice.setOnClickListener(this);

        view.findViewById(R.id.company_video_cs_custom).setOnClickListener(this);
        seekBar = view.findViewById(R.id.company_video_seekbar_custom);
        seekBar.setOnSeekBarChangeListener(seekListener);
        playBigButton = view.findViewById(R.id.company_video_iv_play_big);
        playBigButton.setOnClickListener(this);
        loadingView = view.findViewById(R.id.company_video_iv_loading);
        errorView = view.findViewById(R.id.company_video_iv_error);
        addView(view);

    }

    @Override
    public void onPlaying() {
        // Each playing report posts a VideoStopEvent on the shared dispatcher; onError posts the
        // same event.
        EventDispatcher.getDefault().post(new VideoStopEvent());

    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (seekBar != null) {
            seekBar.setMax((int) duration);
        }
    }

    /**
     * Last position reported by the player, kept even while seeking, unlike the seek bar progress.
     * A portrait detach is the only place it is cleared to 0.
     */
    private long videoPosition;

    @Override
    public void onPositionChanged(long position) {
        videoPosition = position;
        if (seeking){
            return;
        }
        if (seekBar != null) {
            seekBar.setProgress((int) position);
        }
    }

    /**
     * Offline devices get a toast. In every case the big button is hidden, the error icon shown,
     * errorOccurred set and a VideoStopEvent posted.
     */
    @Override
    public void onError(String msg, int code) {
        TsdkLogger.warn("play error " + msg);
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            common.ToastUtils.show(R.string.empty_network_toast_video);
        }
        errorOccurred = true;
        playBigButton.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        EventDispatcher.getDefault().post(new VideoStopEvent());
    }

    @Override
    public void pause() {
        super.pause();
        playing = false;
        playBigButton.setVisibility(VISIBLE);

    }

    @Override
    public void play() {
        super.play();
        playing = true;
        playBigButton.setVisibility(GONE);
    }

    @Override
    public void stop() {
        super.stop();
        playing = false;
        playBigButton.setVisibility(VISIBLE);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // For example, 1920x1080 gives true and 720x1280 gives false; a square video counts as not
        // landscape.
        this.landscape=width>height;
    }

    /**
     * While the user is dragging, this returns the thumb position rather than the player position;
     * getVideoPosition returns the latter.
     */
    public int getCurrentPosition() {
        if (seekBar == null) {
            return 0;
        }
        return seekBar.getProgress();
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getVideoId() {
        return videoId;
    }

    @Override
    public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback callback) {
        this.customCallback = callback;
    }

    /**
     * 加载中旋转动画图标
     */
    private ImageView loadingView;
    private ImageView iv_voice;
    private boolean muted = false;

    @Override
    public void onClick(View v) {
        // Play and toggle taps report the same appWidgetClick events as the simpler overlay, with
        // the widget id read from playing before the toggle.
        switch (v.getId()) {
            case R.id.company_video_iv_pause:
                showPauseState();
                break;
            case R.id.company_video_iv_play_big:
            case R.id.company_video_iv_play:
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(
                                CompanyDetailParams.getInstance().getCompanyId(),
                                CompanyDetailParams.getInstance().getCompanyName()
                        )
                        .getEvent()
                        .setPageUid(TCompanyVideoImageDetailActivity.class.getCanonicalName())
                        //小视频播放
                        .setWidgetUid("video_play")
                        .setWidgetIndex(String.valueOf(itemPosition))
                        .putString("video_id",
                                String.valueOf(videoId))
                        .putString("video_type",
                                "video")
                        .report();

                showPlayState();
                break;
            case R.id.company_video_cs_custom:
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(
                                CompanyDetailParams.getInstance().getCompanyId(),
                                CompanyDetailParams.getInstance().getCompanyName()
                        )
                        .getEvent()
                        .setPageUid(TCompanyVideoImageDetailActivity.class.getCanonicalName())
                        .setWidgetUid(playing ?
                                "video_stop" :
                                "video_play")
                        .setWidgetIndex(String.valueOf(itemPosition))
                        .putString("video_id",
                                String.valueOf(videoId))
                        .putString("video_type",
                                "video")
                        .report();

                if (playing) {
                    showPauseState();
                } else {
                    showPlayState();
                }

                break;
            // The icon is picked from the old value, and then muted flips. When muted was false,
            // the disabled icon loads and setMute(true) is posted; the next tap loads the normal
            // icon and posts false.
            case R.id.iv_voice:
                ImageLoader.with(iv_voice).load(muted ? R.drawable.company_detail_video_voice : R.drawable.company_detail_video_voice_disable)
                        .into(iv_voice);
                setMute(muted = !muted);
                break;
            case R.id.company_video_iv_back:
                // In full screen, back only leaves full screen. Otherwise it finishes the activity
                // if one was set and it is not already finishing.
                if (fullScreen){
                    toggleFullScreen();
                }else {
                    //全屏情况下不退出
                    if (activity!=null&&!activity.isFinishing()){
                        activity.finish();
                    }
                }
                break;
        }
    }

    /**
     * 播放暂停事件
     */
    public void showPauseState() {

        // Asks the owner to pause through the callback, if one is set, then marks not playing and
        // shows the big button.
        if (customCallback != null) {
            customCallback.onPause();
        }

        playing = false;
        playBigButton.setVisibility(VISIBLE);

    }

    public void showPlayState() {
        // Asks the owner to play, marks playing, hides the big button and clears any error icon
        // left by onError.
        if (customCallback != null) {
            customCallback.onPlay();
        }

        playing = true;
        playBigButton.setVisibility(GONE);

        errorView.setVisibility(GONE);

        if (fullScreen) {
            seekBar.getVisibility();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TsdkLogger.debug("TVideoCustomView onAttachedToWindow "+itemPosition+" ");
        // Each attach clears landscape, so it stays false until the player reports a size again.
        // It also hides any old error icon.
        landscape = false;
        errorView.setVisibility(GONE);
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the spinner animation and drops any queued show or hide messages, so nothing runs
        // against a detached view.
        if (loadingView!=null){
            ViewCompat.animate(loadingView).cancel();
            loadingView.clearAnimation();
        }
        loadingHandler.removeCallbacksAndMessages(null);
        attached = false;

        //横屏模式下，不重置进度
        if (ObjectUtil.isNotEmpty(activity)
                && activity.getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            videoPosition=0;
            fullScreen = false;
            playing = false;
            errorView.setVisibility(GONE);
            playBigButton.setVisibility(GONE);
            pendingPosition = -1;
            landscape = false;
        }
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public long getVideoPosition() {
        return videoPosition;
    }

    private void setMute(boolean muted) {
        // Sends the new mute state on the dispatcher as message 521, carried in its showNoMore
        // field.
        VideoEventMessage mute = new VideoEventMessage(521);
        mute.setShowNoMore(muted);
        EventDispatcher.getDefault().post(mute);
    }

    /**
     * Message codes for loadingHandler only; they travel through this handler, not the
     * EventDispatcher.
     */
    private final int MSG_SHOW_LOADING = 257;
    private final int MSG_HIDE_LOADING = 258;

    private long duration;

    @SuppressLint("HandlerLeak")
    private final Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE_LOADING:
                    loadingHandler.removeMessages(MSG_SHOW_LOADING);
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                        loadingView.clearAnimation();
                    }
                    break;
                case MSG_SHOW_LOADING:
                    if (loadingView != null) {
                        loadingView.setVisibility(VISIBLE);
                        // 10800 degrees over 30,000 ms is 30 turns, at one turn per second; detach
                        // cancels it.
                        ViewCompat.animate(loadingView).rotation(10800).setDuration(30 * 1000).start();
                    }
                    break;
            }
        }
    };

    /**
     * Drives seeking. A drag pauses playback and tells the callback to stop; releasing resumes and
     * asks the callback to seek to the thumb position.
     */
    TVideoSeekBar.SeekBarChangeListener seekListener = new TVideoSeekBar.SeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags set progress here; the player's updates arrive through
            // onPositionChanged.
            if (fromUser) {
                if (seekBar != null) seekBar.setProgress(progress);
            }
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // seeking is set before pausing so position updates stop moving the thumb; the
            // callback receives both onPause and onStop.
            seeking = true;
            showPauseState();
            if (customCallback != null) customCallback.onStop();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Clears seeking, resumes through showPlayState, then asks the callback to seek to the
            // thumb progress, which uses the same units as the max set in setDuration.
            seeking = false;
            showPlayState();
            if (customCallback!=null){
                customCallback.onSeek(seekBar.getProgress());
            }
        }
    };

}
