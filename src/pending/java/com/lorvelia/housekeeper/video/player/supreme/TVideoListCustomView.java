/*
 * Drives one video item of a list as a FrameLayout: it inflates the overlay controls once, fills
 * them from a TVideoItemInfo, and reacts to callbacks from VideoPlayerContract. Data enters
 * through bindVideo or refreshVideoUi, and through loadVideo, which fetches fresh details and then
 * asks VideoPlayerUtil to play the URL. The player reports back through onDurationChanged,
 * onProgressChanged2, onPlayStart, onPaused, onPlayError and onPlayComplete, which update the seek
 * bar, time label and play buttons. A Handler runs the spinner, retry and view-report steps in
 * order, and the attached, dataReady, loadingShown, playing and seeking flags tie these paths
 * together. setUp and setReportHelper must run before binding or attaching, and follow state is
 * kept in step with the shared FollowStatusCache.
 */
package com.lorvelia.housekeeper.video.player.supreme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.api.VideoStatistics;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InteractionListener;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TVerticalInteractionView;
import com.lorvelia.housekeeper.newucenter.UserCenterManager;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.player.TVideoTransitionActivity;
import com.lorvelia.housekeeper.video.player.VideoReportHelper;
import com.lorvelia.housekeeper.video.player.event.VideoPlayState;
import com.lorvelia.housekeeper.video.player.event.VideoSlideEvent;
import com.lorvelia.housekeeper.video.player.presenter.VideoListPresenter;
import com.lorvelia.housekeeper.video.player.tool.VideoTimeFormatter;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.callback.ApiCallback;
import com.lorvelia.supreme.sdk.video.player.cache.FollowStatusCache;
import com.lorvelia.tianeye.internal.PageTracker;

import org.greenrobot.eventbus.c_2;

import common.log.debug.android.util.Logger;

import java.util.List;

@Deprecated
public class TVideoListCustomView extends FrameLayout implements View.OnClickListener, VideoPlayerContract.VideoPlayerListener {
    /**
     * Index of the bound item in the list; it is passed to presenter.onDataChanged,
     * VideoPlayerUtil.play and the report helper, so each call targets this item's play record.
     */
    public int itemPosition;
    public TBaseUiActivity activity;
    /**
     * Last position from onProgressChanged2, in the same unit as duration; it is kept even during
     * a drag and is reset to 0 on a portrait detach.
     */
    private long progress;
    private long duration;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is set, player progress
     * does not move the bar under the user's finger.
     */
    private boolean seeking;
    public TVideoItemInfo videoInfo;
    protected boolean attached;
    /**
     * Gate for showInteraction together with attached. setUp and refreshVideoUi set it; it is
     * cleared when the activity is gone, on a portrait detach, and in non-debug builds.
     */
    private boolean dataReady;
    /**
     * Requested spinner state: a delayed MSG_SHOW_LOADING shows the spinner only if this is still
     * true when the message arrives.
     */
    private boolean loadingShown;
    private TextView durationView;
    private TVerticalInteractionView interactionView;
    private ImageView fullScreenView;
    private TextView browseFromView;
    private VideoReportHelper reportHelper;

    public void setReportHelper(VideoReportHelper reportHelper) {
        this.reportHelper = reportHelper;
    }

    /**
     * Must run before the view is attached or bound, because onAttachedToWindow and bindVideo read
     * activity, some of them without a null check.
     */
    public void setUp(final TBaseUiActivity activity) {
        this.activity = activity;
        this.dataReady = true;
    }

    public void setItemPosition(int position) {
        itemPosition = position;
    }

    private View backView;
    private ImageView bidIcon;
    private TextView bidContent;
    private Group bidGroup;
    private View shareView;
    private View playBigView;
    private View shareWxView;
    private View shareCircleView;
    private View alphaLayer;

    private TextView followView;
    private View playView;
    private View pauseView;
    private TExpandTextView describeView;

    private View errorView;

    private ImageView loadingView;
    private VideoListPresenter presenter;
    private THeadView headView;
    private TextView authorView;

    private SeekBar seekBar;

    public void setVideoInfo(TVideoItemInfo videoInfo) {
        this.videoInfo = videoInfo;
        // presenter always exists here, since each of the three constructors calls initViews,
        // which creates it first.
        presenter.onDataChanged(itemPosition);
    }

    public TVideoItemInfo getData() {
        return videoInfo;
    }

    public TVideoListCustomView(Context context) {
        super(context);
        initViews(context);
    }

    public TVideoListCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TVideoListCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /* 显示加载 */
    private final int MSG_SHOW_LOADING = 0X101;

    /* 隐藏加载 */
    private final int MSG_HIDE_LOADING = 0X102;
    /* 重试处理 */
    private final int MSG_RETRY = 0X103;
    /* 上报视频浏览 */
    private final int MSG_LOAD_VIDEO = 0X104;

    /**
     * 30 000 ms; the spinner turns 30 × 360 = 10 800 degrees over this time, which is one full
     * turn per second.
     */
    private final int LOADING_DURATION = 1000 * 30;

    /**
     * Starts true so a freshly bound item counts as playing; bindVideo sets it true again, and a
     * portrait detach sets it false.
     */
    private boolean playing = true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // The show message may be delayed, so a hide that arrives first clears
                    // loadingShown and the spinner never appears.
                    if (loadingView != null && loadingShown) {
                        loadingView.setVisibility(VISIBLE);
                        loadingView.setRotation(0);
                        ViewCompat.animate(loadingView).rotation(30 * 360).setDuration(LOADING_DURATION).start();
                    }
                    break;
                case MSG_HIDE_LOADING:
                    loadingShown = false;
                    // Also drops a delayed show still in the queue, such as the 800 ms one from
                    // onAttachedToWindow, so it cannot bring the spinner back.
                    handler.removeMessages(MSG_SHOW_LOADING);
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                        loadingView.clearAnimation();
                    }
                    break;
                case MSG_RETRY:
                    // Removing queued retries first turns several retries from onPlayError into a
                    // single loadVideo call.
                    handler.removeMessages(MSG_RETRY);
                    loadVideo();
                    break;
                case MSG_LOAD_VIDEO:
                    // Removing queued view reports the same way makes the deferred report fire
                    // once per bind.
                    handler.removeMessages(MSG_LOAD_VIDEO);
                    reportVideoView();
                    break;
            }
        }
    };

    private void updateFollowVisibility() {
        // The follow button shows only for an author with a known uid who is not the logged-in
        // user; a null author uid hides it.
        if (videoInfo.getAuthor().getUid() != null && !TUserManager.getInstance().getuid().equals(videoInfo.getAuthor().getUid()))
            followView.setVisibility(View.VISIBLE);
        else
            followView.setVisibility(View.GONE);
    }

    /**
     * Mirrors playing onto the controls: the pause button shows while playing, and both play
     * buttons show while paused.
     */
    private void updatePlayControls() {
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

    private void setExpandText(String expandText) {
        describeView.setContent(expandText);
    }

    private VideoPlayState playState = new VideoPlayState();

    private void initViews(Context context) {
        // The presenter is created before any view lookup, because setVideoInfo and the click and
        // expand handlers call it.
        presenter = new VideoListPresenter(this);
        View layout = LayoutInflater.from(context).inflate(R.layout.video_supreme_custom_slide_detail, null);
        browseFromView = layout.findViewById(R.id.video_iv_browse_from);
        browseFromView.setOnClickListener(this);

        backView = layout.findViewById(R.id.video_iv_back);
        backView.setOnClickListener(this);

        headView = layout.findViewById(R.id.video_iv_avatar);
        authorView = layout.findViewById(R.id.video_tv_author);

        bidIcon = layout.findViewById(R.id.video_iv_bid_icon);
        bidContent = layout.findViewById(R.id.video_tv_bid_content);
        View bidBgView = layout.findViewById(R.id.video_view_bid_bg);
        bidBgView.setOnClickListener(this);

        shareView = layout.findViewById(R.id.video_tv_share);
        shareView.setOnClickListener(this);

        interactionView = layout.findViewById(R.id.vertical_interaction_view);
        describeView = layout.findViewById(R.id.video_tv_describe);
        // Hides the keyboard, then acts only when the text is expandable: on expand it sends
        // VideoSlideEvent 257 to c_2.f().c and shows the dim layer, on collapse it sends 258 and
        // hides the layer; tapping that layer in onClick does the same collapse.
        describeView.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandClick(boolean isExpand) {
                presenter.hideKeyboard();
                if (describeView.isExpandable()) {
                    if (isExpand) {
                        c_2.f().c(new VideoSlideEvent(257));
                        alphaLayer.setVisibility(VISIBLE);
                    } else {
                        c_2.f().c(new VideoSlideEvent(258));
                        alphaLayer.setVisibility(GONE);
                    }
                }
            }
        });

        View videoCs = layout.findViewById(R.id.video_cs_custom);
        videoCs.setOnClickListener(this);

        seekBar = layout.findViewById(R.id.video_seekbar_custom);
        seekBar.setOnSeekBarChangeListener(seekListener);

        bidGroup = layout.findViewById(R.id.vieo_group_bid);

        pauseView = layout.findViewById(R.id.video_iv_pause);
        pauseView.setOnClickListener(this);
        playView = layout.findViewById(R.id.video_iv_play);
        playView.setOnClickListener(this);
        playBigView = layout.findViewById(R.id.video_iv_play_big);
        playBigView.setOnClickListener(this);
        durationView = layout.findViewById(R.id.video_tv_duration);

        fullScreenView = layout.findViewById(R.id.video_iv_full_screen);
        fullScreenView.setOnClickListener(this);

        alphaLayer = layout.findViewById(R.id.video_view_alpha_layer);
        alphaLayer.setOnClickListener(this);

        shareWxView = layout.findViewById(R.id.video_iv_share_wx);
        shareWxView.setOnClickListener(this);

        shareCircleView = layout.findViewById(R.id.video_iv_share_circle);
        shareCircleView.setOnClickListener(this);

        // The avatar and the author name lead to the same case in onClick.
        layout.findViewById(R.id.video_iv_avatar).setOnClickListener(this);

        layout.findViewById(R.id.video_tv_author).setOnClickListener(this);

        followView = layout.findViewById(R.id.video_tv_follow);
        followView.setOnClickListener(this);

        loadingView = layout.findViewById(R.id.video_iv_loading);

        errorView = layout.findViewById(R.id.video_iv_error);
        addView(layout);
    }

    SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only echoes user drags back to the bar; the real seek waits until the finger lifts
            // in onStopTrackingTouch.
            if (fromUser && seekBar != null)
                seekBar.setProgress(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            // Playback pauses for the whole drag, so player progress does not fight the bar.
            pausePlayback();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            // Playback resumes first, then it seeks to the bar position, which is in the player's
            // unit because onDurationChanged sets the bar's max to the duration.
            resumePlayback();
            VideoPlayerContract.VideoPlayerUtil.seekTo(activity, seekBar.getProgress());
        }
    };

    public void bindVideo(TVideoItemInfo data) {
        // Binds a new item. Null data, a missing activity or a finishing one stops it early;
        // otherwise it resets playing, reports the view, redraws the whole overlay and resets the
        // item's play record, so reportHelper must already be set.
        Logger.log("video -- convert " + itemPosition);
        // The toast comes before the null checks, so a network type of 0 shows it even when the
        // bind is then abandoned.
        if (DensityUtil.getNetworkType((Context) activity) == 0) ToastUtils.ToastUtil.show("\u7f51\u7edc\u4e0d\u592a\u7ed9\u529b\u54e6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
        if (data == null || activity == null || activity.isFinishing())
            return;
        this.videoInfo = data;
        playing = true;
        // With no video URL yet, the view report is deferred 1000 ms through MSG_LOAD_VIDEO; with
        // a URL it is sent at once.
        if (TextUtils.isEmpty(data.getVideoUrl()))
            handler.sendEmptyMessageDelayed(MSG_LOAD_VIDEO, 1000);
        else
            reportVideoView();
        refreshVideoUi(data, false);
        reportHelper.resetPlayRecord(itemPosition);
    }

    public void refreshVideoUi(TVideoItemInfo data, boolean uiOnly) {
        Logger.log("video - invalidateUi(\u66f4\u65b0\u90bb\u5c45item) " + itemPosition + " data" + data);
        // Skips only a UI-only refresh of the same video URL; a neighbour refreshed with uiOnly
        // true and an unchanged URL does nothing, while bindVideo and loadVideo pass false and
        // always redraw.
        if (isSameVideo(data) && uiOnly) {
            return;
        }
        videoInfo = data;
        // Without a usable activity the data is still stored but marked not ready, so
        // showInteraction will not build the panel.
        if (activity == null || activity.isFinishing()) {
            dataReady = false;
            return;
        }
        dataReady = true;
        String uid = TUserManager.getInstance().getuid();
        if (activity != null && !activity.isFinishing()) {
            // Collapses the description and hides its dim layer, so a reused view does not keep
            // the previous item's expanded state.
            describeView.collapse();
            alphaLayer.setVisibility(GONE);
            setExpandText(data.getDescription());
            // The ad row appears only with a non-empty ad title, and each such refresh also
            // reports an ad display.
            if (!TextUtils.isEmpty(data.getAdTitle())) {
                bidGroup.setVisibility(VISIBLE);
                data.setAdIcon(activity, bidIcon);
                bidContent.setText(data.getAdTitle());
                reportHelper.reportAdShow(data);
            } else {
                bidGroup.setVisibility(GONE);
            }
            // Inside TVideoTransitionActivity the source button is left as it is; elsewhere it
            // shows the source's button text and reports the display, or hides when there is no
            // source.
            if (!(activity instanceof TVideoTransitionActivity)) {
                if (data.getFrom() != null) {
                    browseFromView.setText(data.getFrom().getButton());
                    browseFromView.setVisibility(VISIBLE);
                    reportHelper.reportFromShow(videoInfo);
                } else {
                    browseFromView.setVisibility(GONE);
                }
            }

            // The author block shows only with a non-empty uid; an empty avatar URL falls back to
            // the default head drawable, which is also the placeholder while an avatar loads.
            if (!TextUtils.isEmpty(data.getAuthor().getUid())) {
                authorView.setVisibility(VISIBLE);
                headView.setVisibility(VISIBLE);
                authorView.setText(data.getAuthor().getName());
                if (TextUtils.isEmpty(data.getAuthor().getImgUrl())) {
                    headView.getHeadImageView().setImageResource(R.drawable.icon_head_photo_default);
                } else {
                    ImageLoader.with(activity).load(data.getAuthor().getImgUrl()).circle().placeholder(R.drawable.icon_head_photo_default).into(headView.getHeadImageView());
                }

                if (!TextUtils.isEmpty(data.getAuthor().getIdentity().getImgUrl())) {
                    ImageLoader.with(activity).load(data.getAuthor().getIdentity().getImgUrl()).circle().into(headView.getIdentifyImageView());
                    headView.getIdentifyImageView().setVisibility(VISIBLE);
                } else {
                    headView.getIdentifyImageView().setVisibility(GONE);
                }
            } else {
                authorView.setVisibility(GONE);
                headView.setVisibility(GONE);
            }
            updateFollowVisibility();
        }
        // Only for a logged-in user: a cache status of -1 starts a follow-status request, 1 marks
        // followed at once, and any other value marks unfollowed.
        if (!TextUtils.isEmpty(uid)) {
            if (FollowStatusCache.getInstance().getStatus(videoInfo.getAuthor().getUid()) == -1) {
                // Captured so the reply can be dropped if the view has been bound to another
                // author's video in the meantime.
                final String requestedAuthorUid = videoInfo.getAuthor().getUid();
                TFollowApi.getFollowStatus(activity, uid, videoInfo.getAuthor().getUid(), new ApiCallback<List<TFollowStatus>>() {
                    @Override
                    public void onSuccess(List<TFollowStatus> list, int total) {
                        if (videoInfo == null || !TextUtils.equals(requestedAuthorUid, videoInfo.getAuthor().getUid()))
                            return;
                        // Only the first entry counts: status 1 means followed and 0 means
                        // unfollowed, while an empty result or any other status changes nothing.
                        if (total > 0) {
                            if (list.get(0).status == 1) {
                                setFollowState(true);
                            } else if (list.get(0).status == 0) {
                                setFollowState(false);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
            } else if (FollowStatusCache.getInstance().getStatus(videoInfo.getAuthor().getUid()) == 1) {
                setFollowState(true);
            } else {
                setFollowState(false);
            }
        }
        // Runs right after the request is sent, so the model's own follow status is applied and
        // cached first; a later reply for the same author then overwrites it.
        updateFollowState(data);
    }

    /**
     * The cache wins when it holds 1 or 0; otherwise the author's followStatus decides, and any
     * non-zero value counts as followed.
     */
    private void updateFollowState(TVideoItemInfo data) {
        if (FollowStatusCache.getInstance().getStatus(videoInfo.getAuthor().getUid()) == 1) {
            setFollowState(true);
        } else if (FollowStatusCache.getInstance().getStatus(videoInfo.getAuthor().getUid()) == 0) {
            setFollowState(false);
        } else {
            setFollowState(data.getAuthor().followStatus() == 0 ? false : true);
        }
    }

    /**
     * Updates three things together: the button's look and text, the author model's follow flag,
     * and FollowStatusCache, so later refreshes of any item by the same author read the new state;
     * visibility is checked again at the end.
     */
    public void setFollowState(boolean hasFollowed) {
        if (!hasFollowed) {
            followView.setBackground(getResources().getDrawable(R.drawable.video_shape_follow_no));
            followView.setText("\u5173\u6ce8");
            followView.setTextColor(Color.WHITE);
            videoInfo.getAuthor().setHasFollow(0);
            FollowStatusCache.getInstance().setStatus(videoInfo.getAuthor().getUid(), false);

        } else {
            followView.setBackground(getResources().getDrawable(R.drawable.video_shape_follow_yes));
            followView.setTextColor(0x88FFFFFF);
            followView.setText("\u5df2\u5173\u6ce8");
            videoInfo.getAuthor().setHasFollow(1);
            FollowStatusCache.getInstance().setStatus(videoInfo.getAuthor().getUid(), true);
        }
        updateFollowVisibility();
    }

    private boolean isSameVideo(TVideoItemInfo newData) {
        // Returns false when nothing is bound or the bound item has no URL; newData must not be
        // null.
        return videoInfo != null && videoInfo.getVideoUrl() != null && videoInfo.getVideoUrl().equals(newData.getVideoUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_iv_back:
                // The transition activity gets a normal back press, while any other live activity
                // is finished directly.
                if (activity instanceof TVideoTransitionActivity)
                    activity.onBackPressed();
                else if (activity != null && !activity.isFinishing()) activity.finish();
                break;
            case R.id.video_iv_share_wx:
                presenter.handleAction(262);
                break;
            case R.id.video_iv_share_circle:
                presenter.handleAction(263);
                break;
            case R.id.video_tv_share:
                presenter.handleAction(261);
                break;
            case R.id.video_view_alpha_layer:
                describeView.collapse();
                c_2.f().c(new VideoSlideEvent(258));
                alphaLayer.setVisibility(GONE);
                break;
            case R.id.video_iv_play:
            case R.id.video_iv_play_big:
                resumePlayback();
                break;
            case R.id.video_iv_pause:
                pausePlayback();
                break;
            case R.id.video_iv_browse_from:
                // Does nothing inside the transition activity or when the item has no source;
                // otherwise it reports the click before routing.
                if (activity instanceof TVideoTransitionActivity || videoInfo.getFrom() == null)
                    break;
                reportHelper.reportFromClick(videoInfo);
                TRoute.go(videoInfo.getFrom().route);
                break;
            case R.id.video_view_bid_bg:
                reportHelper.reportAdClick(videoInfo);
                videoInfo.clickAdLink(activity);
                break;
            case R.id.video_tv_follow:
                // Action code 272 when the author's followStatus is non-zero and 265 when it is 0;
                // the presenter acts on the code.
                int action = videoInfo.getAuthor().followStatus() != 0 ? 272 : 265;
                presenter.handleAction(action);
                break;
            case R.id.video_iv_avatar:
            case R.id.video_tv_author:
                // Ignored when PageTracker's top page is the personal home-page fragment, compared
                // by canonical class name.
                String topActivity = PageTracker.getInstance().topPage;
                if (!TextUtils.isEmpty(topActivity) && topActivity.equals(THomePagePersonalActFragment.class.getCanonicalName())) {
                    break;
                }
                presenter.handleAction(264);
                break;
            case R.id.video_cs_custom:
                // A tap on the background only hides the keyboard, and only in the slide detail
                // activity while its keyboard is showing.
                if (activity instanceof TVideoSlideDetailActivity && ((TVideoSlideDetailActivity) activity).isShowKeyBoard)
                    presenter.hideKeyboard();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPlayError(String errorMsg, int errorCode) {
        Logger.error("play error " + errorMsg);
        // With no data, or an item that cannot reload, it shows the error view and hides the
        // spinner; otherwise it hides the error and retries, at once for error code 257 and after
        // 1000 ms for any other code.
        if (videoInfo == null || !videoInfo.canReload()) {
            loadingShown = false;
            errorView.setVisibility(VISIBLE);
            handler.sendEmptyMessage(MSG_HIDE_LOADING);
        } else {
            errorView.setVisibility(GONE);
            if (errorCode == 257) handler.sendEmptyMessage(MSG_RETRY);
            else handler.sendEmptyMessageDelayed(MSG_RETRY, 1000);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Videos wider than tall get the full-screen button: 1920×1080 shows it, while 1080×1920
        // or a square 1080×1080 hides it.
        if (width > height) {
            fullScreenView.setImageResource(R.drawable.icon_video_fullscreen);
            fullScreenView.setVisibility(VISIBLE);
        } else {
            fullScreenView.setVisibility(GONE);
        }

    }

    @Override
    public void onDurationChanged(long duration) {
        this.duration = duration;
        // The bar's max is the duration cast to int, so bar progress and seekTo share the player's
        // unit.
        if (seekBar != null) seekBar.setMax((int) duration);
        // The label shows the last stored progress over the new total.
        durationView.setText(VideoTimeFormatter.formatTime(progress) + "/" + VideoTimeFormatter.formatTime(duration));
    }

    @Override
    public void onProgressChanged2(long progress) {
        // Progress is stored before the seeking check, so play-duration reports use the latest
        // position even during a drag.
        this.progress = progress;
        if (seeking) return;
        if (seekBar != null) seekBar.setProgress((int) progress);
    }

    @Override
    public void onPlayComplete() {
        Logger.log("video -- onPlayComplete  pos = " + itemPosition);
        // The play record is reset before the watched span is reported with the final progress and
        // duration.
        reportHelper.resetPlayRecord(itemPosition);
        reportHelper.reportPlayDuration(videoInfo, progress, duration, itemPosition);
    }

    @Override
    public void onPaused() {
        playing = false;
        updatePlayControls();
    }

    @Override
    public void onPlayStart() {
        playing = true;
        updatePlayControls();
    }

    @Override
    public void hideLoading() {
        loadingShown = false;
        handler.sendEmptyMessage(MSG_HIDE_LOADING);
    }

    public void loadVideo() {
        // Shows the spinner at once, then asks for fresh details: diary videos by biz id and type,
        // all others by video id.
        loadingShown = true;
        handler.sendEmptyMessage(MSG_SHOW_LOADING);
        VideoTimeFormatter.VideoLoadCallback callback = new VideoTimeFormatter.VideoLoadCallback() {
            @Override
            public void onLoaded(TVideoItemInfo data) {
                if (data != null && data.getVideo() != null) {
                    // isPlayOrigin is copied from the slide detail activity before the merge, so
                    // the merged item carries it.
                    if (activity instanceof TVideoSlideDetailActivity)
                        data.isPlayOrigin = ((TVideoSlideDetailActivity) activity).isPlayOrigin;
                    // The merged result replaces videoInfo; then the overlay is redrawn with
                    // uiOnly false, the presenter is notified, and play is requested with the
                    // loaded URL.
                    videoInfo = data.clone(videoInfo);
                    refreshVideoUi(videoInfo, false);
                    presenter.onDataChanged(itemPosition);
                    VideoPlayerContract.VideoPlayerUtil.play(activity, itemPosition, data.getVideoUrl());
                } else {
                    // A reply with no data or no video is handled as a failure.
                    errorView.setVisibility(VISIBLE);
                    loadingShown = false;
                    handler.sendEmptyMessage(MSG_HIDE_LOADING);
                }
            }

            @Override
            public void onEnd() {
                loadingShown = false;
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onError() {
                errorView.setVisibility(VISIBLE);
                // MSG_HIDE_LOADING clears loadingShown itself, so the spinner stays hidden even
                // though this path does not clear it first.
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }
        };
        // NetClient.cancel is called with the activity before either new request starts.
        NetClient.cancel((Object) activity);
        if (videoInfo.isDiaryVideo()) {
            VideoTimeFormatter formatter = new VideoTimeFormatter();
            formatter.loadDiaryVideo(videoInfo.getBizId(), videoInfo.bizType, activity, String.valueOf(videoInfo.getVideoId()), callback);
        } else {
            VideoTimeFormatter formatter = new VideoTimeFormatter();
            formatter.loadVideo(activity, String.valueOf(videoInfo.getVideoId()), callback);
        }
    }

    private void pausePlayback() {
        // Tells the player to pause, then swaps the controls so both play buttons show and the
        // pause button hides.
        VideoPlayerContract.VideoPlayerUtil.pause(activity);
        playing = false;
        pauseView.setVisibility(GONE);
        playView.setVisibility(VISIBLE);
        playBigView.setVisibility(VISIBLE);
    }

    private void resumePlayback() {
        // Hides both play buttons but leaves the pause button to onPlayStart, which sets every
        // control through updatePlayControls.
        VideoPlayerContract.VideoPlayerUtil.resume(activity);
        playing = true;
        playView.setVisibility(GONE);
        playBigView.setVisibility(GONE);
    }

    private void reportVideoView() {
        // Diary videos report their biz id; any other video reports its numeric id as a string, so
        // id 42 is sent as "42" to all four reporters below.
        String id = videoInfo.isDiaryVideo() ? videoInfo.getBizId() : String.valueOf(videoInfo.getVideoId());
        VideoStatistics.reportView(String.valueOf(id), videoInfo.getBizType(), videoInfo.getTitle(), activity.getClass().getName());
        TVideoApi.addPlayCount(activity, String.valueOf(id));
        TVideoApi.addBrowseRecord(activity, String.valueOf(id), videoInfo.getBizType());
        UserCenterManager.getInstance().recordVideoView(activity, String.valueOf(id));
    }

    /**
     * 调用次方法仅数据有效时才显示
     */
    private void showInteraction() {
        // Needs both flags: onAttachedToWindow sets attached, and setUp or refreshVideoUi sets
        // dataReady.
        if (!attached || !dataReady)
            return;
        // The interaction panel is built only in debug builds.
        if (TBaseModuleApplication.IS_DEBUG) {
            interactionView.setVisibility(VISIBLE);
            int id = 0;
            try {
                // A biz id that is not a number leaves the target id at 0.
                id = videoInfo.isDiaryVideo() ? Integer.valueOf(videoInfo.getBizId()) : videoInfo.getVideoId();
            } catch (NumberFormatException e) {
            }
            new TVerticalInteractionView.InteractionBuilder(activity, interactionView).setTargetId(id).setPageName(activity.getClass().getName()).setTypeKey("photo_type").setTypeName("des_photo").setIdKey("photo_id").setCollected(videoInfo.getInteraction().isCollection()).setCommentCount(videoInfo.getInteraction().getCommentNum()).setCollectCount(videoInfo.getInteraction().getCollectNum()).setPraiseCount(videoInfo.getInteraction().getPraiseNum()).setPraised(videoInfo.getInteraction().isPraised())
                    .setModuleCode(videoInfo.getModuleCode()).setCollectType(223).setCoverUrl(videoInfo.getCover().getCoverUrl()).setListener(new InteractionListener() {
                @Override
                public boolean onAction(int actionType, boolean isCollect, int praiseCount, String commentCount, int collectCount) {
                    // Action type 6 sends VideoSlideEvent 261 with this item; every action returns
                    // false.
                    if (actionType == 6) {
                        new VideoSlideEvent(261).post(videoInfo);
                    }
                    return false;
                }

                @Override
                public void onActionClick(int actionType, boolean isCollect) {
                    Log.e("kangshifu", "click" + actionType);
                }

                @Override
                public void onFinish() {
                }

                @Override
                public int intercept() {
                    return 0;
                }
            }).build();
        } else {
            // In non-debug builds both flags are cleared, so nothing here runs again until they
            // are set anew.
            dataReady = false;
            attached = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (errorView != null) errorView.setVisibility(GONE);
        attached = true;

        // When the requested orientation is landscape, the reset, the spinner and the panel are
        // skipped. Otherwise the spinner is queued 800 ms later and never shows if hideLoading
        // arrives first.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            seekBar.setProgress(0);
            loadingShown = true;
            handler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, 800);
            showInteraction();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("video -- onDetachedFromWindow  pos = " + itemPosition);
        if (loadingView != null) {
            // Both the animator and any view animation are stopped, so the 30-second spin does not
            // go on off screen.
            ViewCompat.animate(loadingView).cancel();
            loadingView.clearAnimation();
        }
        if (describeView != null) describeView.collapse();
        if (alphaLayer != null) alphaLayer.setVisibility(GONE);
        attached = false;
        // A portrait detach reports the watched span first, then clears every queued message so no
        // retry, report or spinner fires for a detached view, and resets the playback state.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            reportHelper.reportPlayDuration(videoInfo, progress, duration, itemPosition);
            handler.removeCallbacksAndMessages(null);
            progress = 0;
            dataReady = false;
            playing = false;
            seekBar.setProgress(0);
            errorView.setVisibility(GONE);
            playBigView.setVisibility(GONE);
            if (fullScreenView != null) fullScreenView.setVisibility(GONE);
        }
    }

    @Override
    public void onDestroy() {
        Logger.log("video -- onDestory  pos = " + itemPosition);
        // Resets the item's play record when the owner calls onDestroy.
        reportHelper.resetPlayRecord(itemPosition);
    }
}
