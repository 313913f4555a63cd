/*
 * A video overlay view sits on top of a player supplied by the base class. It inflates one layout
 * and wires its controls: play and pause buttons, a seek bar and bottom progress bar, a
 * full-screen toggle, the description text, author and share actions, a loading spinner and an
 * embedded comment input fragment. Playback commands go out through customCallback, and the player
 * reports back through onPositionChanged, setDuration, onVideoSizeChanged and onPlaying. The click
 * handler, the seek listener and the orientation listener all read and change the shared flags
 * playing, fullScreen, descExpanded, landscape and orientationState. setUp must supply the
 * activity before the view is attached, because attaching, toggling full screen, orientation
 * handling and detaching all dereference it.
 */
package com.lorvelia.housekeeper.video.player.local;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import app.lib.event.bus.EventDispatcher;
import event.VideoEventMessage;
import app.community.feed.FeedClickHandler;
import app.util.toast.TsdkLogger;

public class TVideoLocalSpecificView extends IVideoCustomAbstract implements View.OnClickListener {
    /**
     * Starts true, so the buttons treat the video as running until pause(), the pause button or a
     * seek drag clears it.
     */
    private boolean playing = true;
    protected boolean attached;
    private TopicFeed topicFeed;
    /**
     * Last position from onPositionChanged. setDuration reads it to build the "position/duration"
     * label, and detach resets it to 0 unless the activity is locked to landscape.
     */
    private long currentPosition;
    private long duration;
    private AppCompatActivity activity;
    public boolean fullScreen;
    private View pauseView;
    private View playView;
    private TextView durationView;
    private ImageView fullScreenView;
    private View playBigView;
    private View backView;
    private ProgressBar bottomProgress;
    private SeekBar seekBar;
    /**
     * True while the user drags the seek bar. During that time onPositionChanged still stores the
     * position but leaves both bars alone, so player updates do not move the thumb under the
     * finger.
     */
    private boolean tracking;

    private View alphaLayer;
    private View shareWxView;
    private View shareCircleView;
    private THeadView avatarView;
    private TextView authorView;
    private TextView followView;

    private ImageView loadingView;
    private View errorView;

    private TExpandTextView describeView;
    /**
     * When true, updateDescriptionLayout shows fullCustomView and hides fullGroup, and the
     * duration label follows the position. Taps on the custom area outside full screen flip it,
     * and turning a landscape video sideways sets it.
     */
    private boolean descExpanded;

    private OrientationEventListener orientationListener;
    /**
     * Records how the full-screen button was last used: 0 when it entered full screen and 1 when
     * it left. The orientation listener or detach sets it to -1 once that choice has been
     * consumed. Its initial value is 0.
     */
    private int orientationState;

    private TCommentInputFragment commentFragment;
    private FrameLayout commentContainer;

    private View fullCustomView;
    private Group fullGroup;
    private Group bidGroup;
    /**
     * Set by onVideoSizeChanged when width is greater than height. Only such videos show the
     * full-screen button or enter full screen from the sensor.
     */
    private boolean landscape;

    private ImageView bidIconView;
    private TextView bidContentView;

    public TVideoLocalSpecificView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TVideoLocalSpecificView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Tells the player first, then hides the pause icon and shows both the small and the large
     * play icons. It runs on a pause tap and at the start of a seek drag.
     */
    private void pauseVideo() {
        if (customCallback != null) {
            customCallback.onPause();
        }
        playing = false;
        pauseView.setVisibility(GONE);
        playView.setVisibility(VISIBLE);
        playBigView.setVisibility(VISIBLE);
    }

    /**
     * In full screen the pause icon reappears only if the control bar is showing, because
     * toggleControls may have hidden it; seek bar visibility stands for that state. Outside full
     * screen the icon is always shown.
     */
    private void resumeVideo() {
        if (customCallback != null) {
            customCallback.onPlay();
        }
        playing = true;
        playView.setVisibility(GONE);
        playBigView.setVisibility(GONE);
        if (fullScreen) {
            if (seekBar.getVisibility() == VISIBLE) {
                pauseView.setVisibility(View.VISIBLE);
            } else {
                pauseView.setVisibility(View.GONE);
            }
        } else {
            pauseView.setVisibility(VISIBLE);
        }
    }

    /**
     * Flips fullScreen, posts event 257 on entering or 258 on leaving, swaps the button icon and
     * asks the activity for landscape or portrait. Leaving also restores every control
     * toggleControls may have hidden and picks pause or play from the playing flag.
     */
    private void toggleFullScreen() {
        fullScreen = !fullScreen;
        if (fullScreen) {
            VideoEventMessage videoEventMessage = new VideoEventMessage(257);
            EventDispatcher.getInstance().post(videoEventMessage);
            fullScreenView.setImageResource(R.drawable.icon_video_norscreen);
            backView.setVisibility(VISIBLE);
            shareWxView.setVisibility(GONE);
            shareCircleView.setVisibility(GONE);
            // onDetachedFromWindow checks this requested orientation to decide whether to keep or
            // reset the playback state.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            authorView.setVisibility(GONE);
            avatarView.setVisibility(GONE);
            followView.setVisibility(GONE);

        } else {
            fullScreenView.setImageResource(R.drawable.icon_video_fullscreen);
            EventDispatcher.getInstance().post(new VideoEventMessage(258));
            shareWxView.setVisibility(VISIBLE);
            shareCircleView.setVisibility(VISIBLE);
            seekBar.setVisibility(VISIBLE);
            durationView.setVisibility(VISIBLE);
            fullScreenView.setVisibility(VISIBLE);
            if (playing) {
                pauseView.setVisibility(VISIBLE);
                playView.setVisibility(GONE);
            } else {
                pauseView.setVisibility(GONE);
                playView.setVisibility(VISIBLE);
            }
            backView.setVisibility(VISIBLE);
            authorView.setVisibility(VISIBLE);
            avatarView.setVisibility(VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root, the layout_ attributes on the XML root are not applied; the view gets
        // its parameters from addView below.
        View inflate = inflater.inflate(R.layout.video_custom_slide_detail, null);
        backView = inflate.findViewById(R.id.video_iv_back);
        backView.setOnClickListener(this);
        avatarView = inflate.findViewById(R.id.video_iv_avatar);
        authorView = inflate.findViewById(R.id.video_tv_author);

        bidIconView = inflate.findViewById(R.id.video_iv_bid_icon);
        bidContentView = inflate.findViewById(R.id.video_tv_bid_content);
        inflate.findViewById(R.id.video_view_bid_bg).setOnClickListener(this);
        inflate.findViewById(R.id.video_tv_share).setOnClickListener(this);

        bottomProgress = inflate.findViewById(R.id.video_pb_position);

        describeView = inflate.findViewById(R.id.video_tv_describe);
        // Reacts only when the text can expand. Expanding posts 257 and shows alphaLayer;
        // collapsing posts 258 and hides it. A tap on alphaLayer in onClick runs the same collapse
        // path.
        describeView.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandStateChanged(boolean isExpand) {
                if (describeView.isExpandable()) {
                    if (isExpand) {
                        VideoEventMessage videoEventMessage = new VideoEventMessage(257);
                        EventDispatcher.getInstance().post(videoEventMessage);
                        alphaLayer.setVisibility(VISIBLE);
                    } else {
                        VideoEventMessage videoEventMessage = new VideoEventMessage(258);
                        EventDispatcher.getInstance().post(videoEventMessage);
                        alphaLayer.setVisibility(GONE);
                    }
                }
            }
        });

        // Taps on this area go to onClick: in full screen they show or hide the controls,
        // otherwise they flip descExpanded.
        View customView = inflate.findViewById(R.id.video_cs_custom);
        customView.setOnClickListener(this);
        commentContainer = inflate.findViewById(R.id.video_fly_comment);

        seekBar = inflate.findViewById(R.id.video_seekbar_custom);
        seekBar.setOnSeekBarChangeListener(seekListener);
        fullGroup = inflate.findViewById(R.id.video_group_full);
        fullCustomView = inflate.findViewById(R.id.video_fly_custom_full);
        bidGroup = inflate.findViewById(R.id.vieo_group_bid);

        bidGroup.setVisibility(GONE);
        pauseView = inflate.findViewById(R.id.video_iv_pause);
        pauseView.setOnClickListener(this);
        playView = inflate.findViewById(R.id.video_iv_play);
        playView.setOnClickListener(this);
        playBigView = inflate.findViewById(R.id.video_iv_play_big);
        playBigView.setOnClickListener(this);
        durationView = inflate.findViewById(R.id.video_tv_duration);
        fullScreenView = inflate.findViewById(R.id.video_iv_full_screen);
        fullScreenView.setOnClickListener(this);
        alphaLayer = inflate.findViewById(R.id.video_view_alpha_layer);
        alphaLayer.setOnClickListener(this);

        shareWxView = inflate.findViewById(R.id.video_iv_share_wx);
        shareWxView.setOnClickListener(this);
        shareCircleView = inflate.findViewById(R.id.video_iv_share_circle);
        shareCircleView.setOnClickListener(this);
        inflate.findViewById(R.id.video_iv_avatar).setOnClickListener(this);
        inflate.findViewById(R.id.video_tv_author).setOnClickListener(this);
        followView = inflate.findViewById(R.id.video_tv_follow);
        followView.setOnClickListener(this);
        followView.setVisibility(GONE);

        loadingView = inflate.findViewById(R.id.video_iv_loading);
        errorView = inflate.findViewById(R.id.video_iv_error);
        addView(inflate);
    }

    /**
     * Creates the fragment only once, so later attaches reuse the field and add no second
     * fragment. All three listener answers are the negation of the same
     * checkInteractable(topicFeed) call. Requires a non-null activity and a container with an id.
     */
    private void initCommentInput(AppCompatActivity activity) {
        TsdkLogger.debug("TVideoCustomView initBottomInteraction");
        if (commentFragment == null) {
            commentFragment = new TCommentInputFragment();
            commentFragment.setTransparent();
            commentFragment.setOnInformationListener(new EmptyCommentViewListener() {
                @Override
                public boolean isReplyEnabled() {
                    return !FeedClickHandler.checkInteractable(topicFeed);
                }

                @Override
                public boolean isLoadingMore() {
                    return !FeedClickHandler.checkInteractable(topicFeed);
                }

                @Override
                public boolean isRefreshable() {
                    return !FeedClickHandler.checkInteractable(topicFeed);
                }
            });
            // Posted 16 ms ahead, so it runs after this method has queued the add transaction
            // below. A logged-out user is passed as uid "0".
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    String uid;
                    if (TUserManager.getInstance().isLogined()) {
                        uid = TUserManager.getInstance().getuid();
                    } else {
                        uid = "0";
                    }
                    commentFragment.setObjectInformation(uid, 0, false, 0, 0, 0,
                            false, "", "");
                }
            }, 16);
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, at the cost of the add being lost if that state is later restored.
            fragmentTransaction.add(commentContainer.getId(), commentFragment, commentFragment.getClass().getName()).commitAllowingStateLoss();
        }
    }

    /**
     * Uses seek bar visibility as the single flag for whether the controls are shown. Hiding
     * covers seek bar, back, duration, full-screen, play and pause. Showing picks pause or play
     * from playing. The large play icon is left untouched.
     */
    private void toggleControls() {
        if (seekBar.getVisibility() == VISIBLE) {
            seekBar.setVisibility(GONE);
            backView.setVisibility(GONE);
            durationView.setVisibility(GONE);
            fullScreenView.setVisibility(GONE);
            playView.setVisibility(GONE);
            pauseView.setVisibility(GONE);
        } else {
            seekBar.setVisibility(VISIBLE);
            backView.setVisibility(VISIBLE);
            durationView.setVisibility(VISIBLE);
            fullScreenView.setVisibility(VISIBLE);
            if (playing) {
                pauseView.setVisibility(VISIBLE);
                playView.setVisibility(GONE);
            } else {
                pauseView.setVisibility(GONE);
                playView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Must run after each change to descExpanded so the two layouts match it. The expanded side
     * also collapses the description text.
     */
    private void updateDescriptionLayout() {
        if (descExpanded) {
            fullCustomView.setVisibility(VISIBLE);
            describeView.collapse();
            fullGroup.setVisibility(GONE);
        } else {
            fullCustomView.setVisibility(GONE);
            fullGroup.setVisibility(VISIBLE);
        }
    }

    /**
     * Called by play() and pause() when playback is changed from outside. It only updates the
     * icons and makes no callback, so the player is not told again about a change it made.
     */
    private void updatePlayButtons() {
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

    private void setExpandText(String text) {
        describeView.setText(text);
    }

    /**
     * Callback order for one drag is onPause and onStop on touch-down, then onPlay and
     * onSeek(progress) on release. Between those, only the label changes, and only if
     * descExpanded.
     */
    SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (seekBar != null)
                    seekBar.setProgress(progress);
                if (descExpanded) {
                    // Progress uses the same units as duration, because setDuration sets the bar's
                    // max to duration. A drag to the middle of a 90000 bar shows
                    // formatDuration(45000)/formatDuration(90000).
                    durationView.setText(TimeFormatter.formatDuration(progress) + "/" + TimeFormatter.formatDuration(duration));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
            pauseVideo();
            if (customCallback != null) {
                customCallback.onStop();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            resumeVideo();
            if (customCallback != null)
                customCallback.onSeek(seekBar.getProgress());
        }
    };

    /**
     * Only runs FeedClickHandler.checkInteractable on the current feed. The follow button, both
     * share icons and the share text all route here.
     */
    public void share() {
        FeedClickHandler.checkInteractable(topicFeed);
    }

    /**
     * Message codes for this view's own spinner handler.
     */
    private final int showMessage = 257;
    private final int hideMessage = 258;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case showMessage:
                    if (loadingView != null) {
                        loadingView.setVisibility(VISIBLE);
                        loadingView.setRotation(0);
                        ViewCompat.animate(loadingView).rotation(30 * 360).setDuration(30 * 1000).start();
                    }
                    break;
                case hideMessage:
                    // Drops a pending show, so if attach queued showMessage for 800 ms and
                    // playback starts at 300 ms, the spinner never appears.
                    handler.removeMessages(showMessage);
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                        ViewCompat.animate(loadingView).cancel();
                        loadingView.clearAnimation();
                    }
                    break;
            }
        }
    };

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void onPlaying() {
        // Goes through the handler so the hide is ordered with any queued show on the same queue.
        handler.sendEmptyMessage(hideMessage);
    }

    @Override
    public void onError(String msg, int extra) {

    }

    /**
     * Stores the position first, so setDuration has it even while a drag is skipping bar updates.
     */
    @Override
    public void onPositionChanged(long position) {
        currentPosition = position;
        if (tracking) {
            return;
        }
        if (bottomProgress != null) {
            // The cast keeps only the low 32 bits, the same narrowing setDuration applies to the
            // max.
            bottomProgress.setProgress((int) position);
        }
        if (seekBar != null) {
            seekBar.setProgress((int) position);
        }
        if (descExpanded) {
            durationView.setText(TimeFormatter.formatDuration(position) + "/" + TimeFormatter.formatDuration(duration));
        }
    }

    /**
     * A square size counts as portrait. For example, 1920 by 1080 sets landscape and shows the
     * button, while 1080 by 1920 or 720 by 720 hides it.
     */
    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (width > height) {
            fullScreenView.setImageResource(R.drawable.icon_video_fullscreen);
            fullScreenView.setVisibility(VISIBLE);
            landscape = true;
        } else {
            landscape = false;
            fullScreenView.setVisibility(GONE);
        }
    }

    /**
     * Sets the max of both bars, then writes the label from the stored position whatever
     * descExpanded is. With currentPosition 0 it shows formatDuration(0)/formatDuration(duration).
     */
    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (seekBar != null) {
            seekBar.setMax((int) duration);
        }
        if (bottomProgress != null) {
            bottomProgress.setMax((int) duration);
        }
        durationView.setText(TimeFormatter.formatDuration(currentPosition) + "/" + TimeFormatter.formatDuration(duration));
    }

    /**
     * Stores into the inherited customCallback field; every command sent from this view
     * null-checks it first.
     */
    @Override
    public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback callback) {
        this.customCallback = callback;
    }

    /**
     * Must be called before the view is attached, because attaching, full-screen changes,
     * orientation handling and detaching all use this activity.
     */
    public void setUp(AppCompatActivity activity) {
        this.activity = activity;
    }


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

    /**
     * Resets landscape until the next onVideoSizeChanged, hides the error icon and queues the
     * spinner 800 ms ahead, so a load that finishes sooner shows no spinner. The orientation
     * listener is created once and reused on later attaches.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        landscape = false;
        errorView.setVisibility(GONE);
        handler.sendEmptyMessageDelayed(showMessage,800);
        attached = true;
        if (orientationListener == null) {
            // Angles are in degrees. When the device lies flat the listener reports -1, which
            // matches none of the ranges below, so nothing changes.
            orientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int angle) {
                    // near portrait (upright or upside down)
                    boolean canLand = angle > 350 || (angle > 0 && angle < 10) || (angle > 170 && angle < 190);
                    if (canLand) {
                        // Turning upright leaves full screen unless the user has just entered it
                        // with the button (state 0). The exit needs the system auto-rotate setting
                        // at 1, but a failed read exits anyway. Either way the state becomes -1.
                        if (fullScreen && orientationState != 0) {
                            try {
                                int autoRotateOn = Settings.System.getInt(activity.getContentResolver(),
                                        Settings.System.ACCELEROMETER_ROTATION);
                                if (autoRotateOn == 1) {
                                    toggleFullScreen();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                toggleFullScreen();
                            }
                            orientationState = -1;
                        }
                        // After a button exit (state 1), reaching upright clears the guard so a
                        // later sideways turn can enter full screen again.
                        if (!fullScreen && orientationState == 1) {
                            orientationState = -1;
                        }
                        return;
                    }
                    // Covers 81 to 99 and 261 to 279 degrees, with the device on its side.
                    boolean canIllegal = (angle > 80 && angle < 100) || (angle > 260 && angle < 280);
                    if (canIllegal) {
                        if (landscape) {
                            // Sideways entry is blocked right after a button exit (state 1).
                            // Unlike the exit path, a failed settings read here leaves everything
                            // unchanged.
                            if (!fullScreen && orientationState != 1) {
                                orientationState = -1;
                                // descExpanded is set only when auto-rotate is on and the layout
                                // change follows.
                                try {
                                    int autoRotateOn = Settings.System.getInt(activity.getContentResolver(),
                                            Settings.System.ACCELEROMETER_ROTATION);
                                    // 自动旋转开关开了
                                    if (autoRotateOn == 1) {
                                        descExpanded = true;
                                        updateDescriptionLayout();
                                        toggleFullScreen();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Full screen was entered with the button and the device is now
                            // sideways, so a later upright turn may exit it.
                            if (fullScreen && orientationState == 0) {
                                orientationState = -1;
                            }
                        }
                    }
                }
            };
        }
        // Stays disabled when the device has no usable orientation sensor.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
        initCommentInput(activity);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingView != null) {
            ViewCompat.animate(loadingView).cancel();
            loadingView.clearAnimation();
        }
        if (describeView != null) {
            describeView.collapse();
        }
        if (alphaLayer != null) {
            alphaLayer.setVisibility(GONE);
        }
        handler.removeCallbacksAndMessages(null);
        attached = false;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            currentPosition = 0;
            descExpanded = false;
            fullScreen = false;
            playing = false;
            bottomProgress.setProgress(0);
            errorView.setVisibility(GONE);
            playBigView.setVisibility(GONE);
            updateDescriptionLayout();
            orientationState = -1;
            landscape = false;
            if (fullScreenView != null) {
                fullScreenView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The full-screen case writes orientationState before toggling, so the sensor listener
        // knows which way the user went. The back button leaves full screen first and finishes the
        // activity only from normal view. The bid background has no action.
        switch (v.getId()) {
            case R.id.video_iv_play:
            case R.id.video_iv_play_big:
                resumeVideo();
                break;
            case R.id.video_iv_pause:
                pauseVideo();
                break;
            case R.id.video_cs_custom:
                if (fullScreen) {
                    toggleControls();
                } else {
                    descExpanded = !descExpanded;
                    updateDescriptionLayout();
                }
                break;
            case R.id.video_iv_full_screen:
                if (!fullScreen) {
                    orientationState = 0;
                } else {
                    orientationState = 1;
                }
                toggleFullScreen();
                break;
            case R.id.video_iv_back:
                if (fullScreen) {
                    toggleFullScreen();
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                break;
            case R.id.video_iv_avatar:
            case R.id.video_tv_author:
                ARouter.getInstance()
                        .build("/ucenter/homePage")
                        .withString("viewPagerPage", "video")
                        .withString("target_uid", topicFeed.getAuthor().uid + "")
                        .navigation();
                break;
            case R.id.video_tv_follow:
                share();
                break;
            case R.id.video_iv_share_wx:
                share();
                break;
            case R.id.video_iv_share_circle:
                share();
                break;
            case R.id.video_view_alpha_layer:
                describeView.collapse();
                VideoEventMessage videoEventMessage = new VideoEventMessage(258);
                EventDispatcher.getInstance().post(videoEventMessage);
                alphaLayer.setVisibility(GONE);
                break;
            case R.id.video_view_bid_bg:
                break;
            case R.id.video_tv_share:
                share();
                break;
        }
    }

    /**
     * Builds a new feed holding only bizType, uploadStatus, author and the two audit fields. Those
     * three plain fields are copied before the nested reads, so if the incoming set or extra is
     * null they survive and only the audit fields keep their defaults. A null argument fails at
     * bizType and leaves an empty feed with fresh set and extra objects.
     */
    public void setData(TopicFeed topicFeed) {
        this.topicFeed = new TopicFeed();
        try {
            this.topicFeed.set = new TopicFeed.SetBean();
            this.topicFeed.set.extra = new TopicFeed.SetBean.ExtraBean();
            this.topicFeed.bizType = topicFeed.bizType;
            this.topicFeed.uploadStatus = topicFeed.uploadStatus;
            this.topicFeed.author = topicFeed.author;
            this.topicFeed.set.extra.auditReason = topicFeed.set.extra.auditReason;
            this.topicFeed.set.extra.auditStatus = topicFeed.set.extra.auditStatus;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
