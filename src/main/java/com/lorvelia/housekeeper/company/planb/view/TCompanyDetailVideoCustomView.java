/*
 * Video control overlay for a company page. It inflates a layout with a tap area, a progress bar,
 * a large play button and an error icon, and keeps them in step with a player that drives it
 * through the IVideoCustomAbstract callbacks. The player pushes duration and position into the
 * seek bar and reports errors. Taps first report an analytics click event and then switch state
 * through the custom event callback. One playing flag is set both by the player-facing play, pause
 * and stop overrides and by the tap handlers, and it decides which way a tap on the tap area
 * toggles.
 */
package com.lorvelia.housekeeper.company.planb.view;

import common.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.planb.detail.TCompanyVideoImageDetailActivity;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import text.WidgetEventBuilder;


import app.util.toast.TsdkLogger;

/**
 * 公司主页，点击视频播放界面
 * 视频播放区域
 */
public class TCompanyDetailVideoCustomView extends IVideoCustomAbstract implements View.OnClickListener {

    /**
     * Used only as a progress display: its max is the duration and its progress is the latest
     * position, so getCurrentPosition reads the position back from it.
     */
    private SeekBar seekBar;
    /**
     * Item index and video id are only stored here and sent with every click event; callers set
     * them through the setters.
     */
    private int itemPosition;
    private int videoId;

    private View playBigButton;
    private View errorView;

    /**
     * Starts true, so a tap on the tap area before any play or pause call is treated as pausing:
     * it reports video_stop and calls showPausedState.
     */
    private boolean playing = true;

    protected boolean attached;
    /**
     * Set on every playback error; no method in this class sets it back to false.
     */
    public boolean errorOccurred;

    public TCompanyDetailVideoCustomView(Context context) {
        super(context);
        initView(context);
    }

    public TCompanyDetailVideoCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TCompanyDetailVideoCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with no parent and adds the result as the only child. The tap area and the big play
     * button send clicks to onClick, while this view itself is made non-clickable. seekBar,
     * playBigButton and errorView must be found here, because later methods use the last two
     * without null checks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);

        View view = from.inflate(R.layout.company_detail_video_custom, null);
        view.findViewById(R.id.company_video_cs_custom).setOnClickListener(this);
        seekBar = view.findViewById(R.id.company_video_seekbar_custom);
        playBigButton = view.findViewById(R.id.company_video_iv_play_big);
        playBigButton.setOnClickListener(this);
        errorView = view.findViewById(R.id.company_video_iv_error);
        setClickable(false);
        addView(view);

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void setDuration(long duration) {
        // Duration is narrowed to int because SeekBar works in ints. For example, 90000 becomes a
        // max of 90000, and positions arrive in the same units.
        if (seekBar != null) {
            seekBar.setMax((int) duration);
        }
    }

    @Override
    public void onPositionChanged(long position) {
        if (seekBar != null) {
            seekBar.setProgress((int) position);
        }
    }

    /**
     * The network toast appears only when the device is offline. In every case the big play button
     * is hidden and the error icon shown, until showPlayingState or an attach or detach hides it.
     */
    @Override
    public void onError(String msg, int code) {
        TsdkLogger.warn("play error " + msg);
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.empty_network_toast_video);
        }
        errorOccurred = true;
        playBigButton.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * pause, play and stop run the base class behaviour first, then update the flag and the big
     * play button: pause and stop show it, play hides it.
     */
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
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    /**
     * Returns the last position pushed by onPositionChanged, or 0 when no seek bar was found.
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

    @Override
    public void onClick(View v) {
        // Each play or toggle tap is reported as an appWidgetClick event before the state changes.
        // The event is tagged with the company from CompanyDetailParams, the item index and the
        // video id.
        switch (v.getId()) {
            case R.id.company_video_iv_pause:
                showPausedState();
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

                showPlayingState();
                break;
            // The widget id is chosen from playing before the toggle. Tapping while playing
            // reports video_stop and then pauses; tapping while paused reports video_play and then
            // plays.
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
                    showPausedState();
                } else {
                    showPlayingState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放暂停事件
     */
    public void showPausedState() {
        // Unlike pause(), this asks the owner to pause through the callback and then updates the
        // local flag and the big button. With no callback set, only the UI changes.
        if (customCallback != null) {
            customCallback.onPause();
        }
        playing = false;
        playBigButton.setVisibility(VISIBLE);
    }

    /**
     * Asks the callback to play and also hides the error icon, clearing what onError left on
     * screen.
     */
    public void showPlayingState() {
        if (customCallback != null) {
            customCallback.onPlay();
        }
        playing = true;
        playBigButton.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach hides any error icon left from an earlier use of the view.
        errorView.setVisibility(GONE);
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach the view resets to not playing, with both the big play button and the error
        // icon hidden. A reattached view shows neither until a play, pause or error call arrives.
        attached = false;
        playing = false;
        errorView.setVisibility(GONE);
        playBigButton.setVisibility(GONE);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
