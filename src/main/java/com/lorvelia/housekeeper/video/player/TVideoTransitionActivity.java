/*
 * Shows a video full screen by borrowing the caller's running player instead of creating one.
 * startActivityWithTransition parks the player, a frame bitmap, the video size and the original
 * surface in static fields, and onCreate reads them back, so it must run first. A zero-length
 * shared-element transition links the caller's player view to fakeImageview, and playback here
 * starts only once it ends. Leaving takes two passes through onBackPressed: the first requests a
 * snapshot, and its callback shows the frame and calls back to finish. Display then returns to the
 * caller's surface, and onDestroy clears the statics.
 */
package com.lorvelia.housekeeper.video.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import app.util.toast.TsdkLogger;
import com.aliyun.player.IPlayer;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.databinding.ActivityVideoTransitionBinding;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.supreme.TVideoDouyinView;
import com.lorvelia.housekeeper.video.player.supreme.VideoEvent;
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.housekeeper.video.view.AnimationConstraintLayout;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

import android.transition.Fade;
import transitions.ScaleTransition;

import org.greenrobot.eventbus.ThreadMode;

import event.VideoActionHandler;
import event.VideoEventMessage;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.FollowOrNotEvent;

import xk.StatusBarUtils;

import playercache.PlayerCacheManager;

import control.PlayerEventListener;

public class TVideoTransitionActivity extends TInteractionActivity {

    private ActivityVideoTransitionBinding binding;

    /**
     * Shared with the caller. While it is null, onCreate and onResume close the page at once.
     */
    public static TVideoSlidePlayer sVideoPlayer;

    private static final String TRANSITION_SHARE_NAME = "SHARE_VIDEO";

    public static Bitmap sBitmap;

    /**
     * Set when the enter transition ends. onResume resumes playback only once it is true, so
     * playback does not start over the animation.
     */
    private boolean isAnimEnd;

    /**
     * Becomes true on the first back press and stays true. It turns the next onBackPressed into a
     * real finish, and it makes the transition callbacks hide this surface and hand display back
     * to surfaceViewOrigin.
     */
    private boolean isFinishing;

    private TVideoDouyinView customViewInternal;

    private static int sVideoWidth, sVideoHeight;

    public static final String BUNDLE_VIDEO_ID = "videoId";
    public static final String BUNDLE_BIZ_ID = "bizId";
    public static final String BUNDLE_BIZ_TYPE = "bizType";

    /**
     * The caller's own surface, saved so display can be pointed back at it when this page closes.
     */
    public static SurfaceView surfaceViewOrigin;
    /**
     * The caller's overlay. It is taken off the player on entry and put back on the first back
     * press.
     */
    public static PlayerEventListener sCustomView;
    private TVideoItemInfo itemInfo;

    // Handles follow and video slide events
    private final VideoActionHandler interactionHelper = new VideoActionHandler();


    private void doShareTransition() {
        final TransitionSet transitionSet = new TransitionSet();
        // 裁剪动画
        transitionSet.addTransition(new ChangeClipBounds());
        // 转换动画
        transitionSet.addTransition(new ChangeTransform());
        // 布局动画
        transitionSet.addTransition(new ChangeBounds());
        // 透明度动画
        transitionSet.addTransition(new Fade());
        // 缩放动画
        transitionSet.addTransition(new ScaleTransition());
        // Zero duration makes every transition in the set jump straight to its end state. Android
        // also reuses this enter set for the return when no return transition is set, which is why
        // the callbacks check isFinishing.
        transitionSet.setDuration(0);
        getWindow().setSharedElementEnterTransition(transitionSet);
        transitionSet.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                if (isFinishing) {
                    // On the way out the live surface is hidden, so only the snapshot in
                    // fakeImageview takes part in the return.
                    binding.surfaceview.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                binding.videoRootview.setBackgroundColor(Color.TRANSPARENT);
                isAnimEnd = true;
                // Entering: show this surface, which the holder callback has bound to the player,
                // and start playback.
                if (!isFinishing) {
                    binding.surfaceview.setVisibility(View.VISIBLE);
                    if (null != sVideoPlayer) {
                        sVideoPlayer.play();
                    }
                } else {
                    // Exiting: point the player back at the caller's surface and redraw, so the
                    // last frame shows there again.
                    if (sVideoPlayer != null && surfaceViewOrigin != null) {
                        sVideoPlayer.getAliyunVodPlayer().setDisplay(surfaceViewOrigin.getHolder());
                        sVideoPlayer.getAliyunVodPlayer().redraw();
                    }

                }
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        });
    }

    private void goSearch() {
        TSearchActivity.startActivity(TVideoTransitionActivity.this, 3, "", 3);
    }

    private void initSurfaceHolder() {
        binding.surfaceview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // These callbacks assume sVideoPlayer is set, which onCreate checks before calling
                // initSurfaceHolder.
                if (sVideoPlayer.getAliyunVodPlayer() != null) {
                    sVideoPlayer.getAliyunVodPlayer().setDisplay(holder);
                    sVideoPlayer.getAliyunVodPlayer().redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (sVideoPlayer.getAliyunVodPlayer() != null) {
                    sVideoPlayer.getAliyunVodPlayer().redraw();
                }

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (sVideoPlayer.getAliyunVodPlayer() != null) {
                    // Detaching on destroy keeps the player from drawing into a released surface.
                    sVideoPlayer.getAliyunVodPlayer().setDisplay(null);
                }

            }
        });
        sVideoPlayer.setScaleMode(0);
        // Playback waits here until onTransitionEnd starts it.
        sVideoPlayer.pause();
    }

    public static void startActivityWithTransition(Activity currentActivity, TVideoSlidePlayer player, Bitmap bitmap, int videoWidth, int videoHeight, String videoId, String bizId, String bizType) {

        // ActionThrottle drops repeated taps, and a finishing caller is skipped, so the statics
        // are overwritten only for a launch that goes ahead.
        if (ActionThrottle.allowClick() && currentActivity != null && !currentActivity.isFinishing()) {
            sVideoPlayer = player;
            // onCreate gives fakeImageview this same name, which pairs the two views for the
            // shared-element transition.
            ViewCompat.setTransitionName(sVideoPlayer, TRANSITION_SHARE_NAME);
            sBitmap = bitmap;
            sVideoWidth = videoWidth;
            sVideoHeight = videoHeight;
            sCustomView = sVideoPlayer.getCustomView();
            // The caller's overlay is detached and kept in sCustomView, so onBackPressed can
            // reattach it.
            if (sCustomView instanceof IVideoCustomAbstract) {
                sVideoPlayer.removeView((IVideoCustomAbstract) sCustomView);
            }
            surfaceViewOrigin = sVideoPlayer.getSurfaceView();
            // The player is detached from the caller's surface before this page's surface attaches
            // itself in surfaceCreated.
            sVideoPlayer.getAliyunVodPlayer().setDisplay(null);
            sVideoPlayer.pause();
            Intent intent = new Intent(currentActivity, TVideoTransitionActivity.class);
            intent.putExtra(BUNDLE_VIDEO_ID, videoId);
            intent.putExtra(BUNDLE_BIZ_ID, bizId);
            intent.putExtra(BUNDLE_BIZ_TYPE, bizType);
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(currentActivity, sVideoPlayer, TRANSITION_SHARE_NAME);
            // no_anim here and in onCreate keeps a window animation from playing alongside the
            // shared-element one.
            currentActivity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            currentActivity.startActivity(intent, optionsCompat.toBundle());
        }
    }

    @Override
    public void onBackPressed() {
        // First press: drop this page's overlay, restore the caller's, pause and request a frame.
        // The snapshot listener set in onCreate then calls onBackPressed again.
        if (null != sVideoPlayer && !isFinishing) {
            binding.videoRootview.removeView(customViewInternal);

            sVideoPlayer.setCustomView(sCustomView);
            sVideoPlayer.pause();
            if (ObjectUtil.isNotEmpty(sVideoPlayer.getAliyunVodPlayer())) {
                sVideoPlayer.getAliyunVodPlayer().snapshot();
            }
            TsdkLogger.info("step -- snapshot");
        } else {
            TsdkLogger.info("step -- onBackPressed finish");
            super.onBackPressed();
        }
        // Set after either branch, so the call from onSnapShot, or any later press, takes the
        // finish branch.
        isFinishing = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            setTheme(R.style.AppTheme);
        }

        // With no handed-over player there is nothing to show, for example after onDestroy cleared
        // the statics, so the page closes right after super.onCreate.
        if (null == sVideoPlayer) {
            super.onCreate(savedInstanceState);
            finish();
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            super.onCreate(savedInstanceState);

            com.lorvelia.housekeeper.base.util.StatusBarUtil.setFullTransparent(getWindow());

            binding = ActivityVideoTransitionBinding.inflate(LayoutInflater.from(this));
            setContentView(binding.getRoot());

            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            ViewGroup.LayoutParams lp = sVideoPlayer.getLayoutParams();

            // Only for tall videos (height/width at least 4/3). Example: a 720x1280 video in a
            // 1080x1000 view gives finalWidth = 1000*720/1280 = 562, so x starts at (1080-562)/2 =
            // 259.
            if (sVideoWidth > 0 && sVideoHeight > 0 && sVideoHeight * 1.0f / sVideoWidth >= (4f / 3f)) {
                int finalWidth = lp.height * sVideoWidth / sVideoHeight;
                if (lp.height > 0 && finalWidth > 0) {
                    // Keeps the centered column of sBitmap that matches the video's aspect at the
                    // view's height.
                    sBitmap = Bitmap.createBitmap(sBitmap, (lp.width - finalWidth) / 2, 0, finalWidth, lp.height);
                }

            }

            ConstraintLayout.LayoutParams ivBackConstraintParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();

            // Pushes the back button below the status bar, because the window is made fully
            // transparent above.
            ivBackConstraintParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            binding.ivBack.setLayoutParams(ivBackConstraintParams);
            ViewCompat.setTransitionName(binding.fakeImageview, TRANSITION_SHARE_NAME);
            initSurfaceHolder();
            doShareTransition();
            // Fires after the snapshot taken on the first back press.
            sVideoPlayer.getAliyunVodPlayer().setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
                @Override
                public void onSnapShot(Bitmap bmp, int w, int h) {
                    TsdkLogger.info("step -- onSnapShot bitmap = " + bmp);
                    try {
                        int bitmapWidth = bmp.getWidth();
                        // Crops the frame vertically to the video's aspect. Example: width 1080
                        // with a 720x1280 video gives finalHeight = 1080*1280/720 = 1920, and a
                        // 2340-tall frame starts at y = (2340-1920)/2 = 210.
                        int finalHeight = bitmapWidth * sVideoHeight / sVideoWidth;
                        Bitmap bitmap = bmp;
                        if (finalHeight > 0 && bitmapWidth > 0) {
                            bitmap = Bitmap.createBitmap(bmp, 0, (bmp.getHeight() - finalHeight) / 2, bitmapWidth, finalHeight);
                        }
                        binding.fakeImageview.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        TsdkLogger.info("step -- Exception" + e);
                    }
                    // Runs even when cropping throws, for example on a zero sVideoWidth, so the
                    // exit still proceeds.
                    TVideoTransitionActivity.this.onBackPressed();
                }
            });

            String bizId = getIntent().getStringExtra(BUNDLE_BIZ_ID);
            String bizType = getIntent().getStringExtra(BUNDLE_BIZ_TYPE);
            TimeFormatter timeFormatter = new TimeFormatter();
            // Loads the video's details asynchronously. Until onLoaded runs, customViewInternal
            // and itemInfo stay null, and onLifeBundle reports an empty bundle.
            timeFormatter.loadOtherVideo(bizId, bizType, TVideoTransitionActivity.this, getIntent().getStringExtra(BUNDLE_VIDEO_ID), new TimeFormatter.VideoInfoListener() {
                @Override
                public void onLoaded(TVideoItemInfo videoItemInfo) {
                    itemInfo = videoItemInfo;
                    // Copies the report code and the bizId and bizType from the intent onto the
                    // item before it is bound to the view.
                    itemInfo.reportCode = itemInfo.getModuleCode();
                    itemInfo.setBizId(bizId);
                    itemInfo.bizType = bizType;
                    itemInfo.previousPage = TCaseDetailActivity.class.getCanonicalName();
                    new VideoPlayReporter().pageUid = TVideoTransitionActivity.class.getCanonicalName();
                    customViewInternal = binding.douyinView;
                    customViewInternal.bindVideo(TVideoTransitionActivity.this, itemInfo);
                    customViewInternal.scheduleInteractionHide();
                    customViewInternal.setItemPosition(0);
                    // Seeds the view with the duration and size the player already knows, because
                    // the player has been running since before this page opened.
                    customViewInternal.onDurationReady(sVideoPlayer.getAliyunVodPlayer().getDuration());
                    customViewInternal.onVideoSizeChanged(sVideoWidth, sVideoHeight);
                    customViewInternal.reportExposureAndView();
                    // Redirects the player's callbacks to this page's view: each callback below
                    // forwards to the matching customViewInternal method. onBackPressed restores
                    // the caller's listener.
                    sVideoPlayer.setCustomView(new PlayerEventListener() {
                        @Override
                        public void onPlaying() {
                            customViewInternal.onStart();

                        }

                        @Override
                        public void onPositionChanged(long currentPosition) {
                            customViewInternal.onPositionChanged(currentPosition);
                        }

                        @Override
                        public void setDuration(long duration) {
                            customViewInternal.onDurationReady(duration);

                        }

                        @Override
                        public void release() {
                            customViewInternal.onRelease();

                        }

                        @Override
                        public void onError(String message, int code) {
                            customViewInternal.onError(message, code);

                        }

                        @Override
                        public void stop() {

                        }

                        @Override
                        public void onPlayComplete() {
                            customViewInternal.onCompletion();

                        }

                        @Override
                        public void play() {
                            customViewInternal.onPlay();

                        }

                        @Override
                        public void pause() {
                            customViewInternal.onPause();

                        }

                        @Override
                        public void onVideoSizeChanged(int width, int height) {
                            customViewInternal.onVideoSizeChanged(width, height);
                        }

                        @Override
                        public void setOnCustomEventCallback(VideoCustomCallback.CustomEventCallback customEventCallback) {

                        }
                    });

                }

                @Override
                public void onEnd() {

                }

                @Override
                public void onError() {

                }
            });
            // Registered only when the page is really set up. onDestroy unregisters it.
            EventDispatcher.getDefault().register(this);


            // A swipe on the root layout exits through the same two-step back path as the back
            // button.
            binding.videoRootview.setMoveListener(new AnimationConstraintLayout.MoveListener() {
                @Override
                public void onMove() {
                    onBackPressed();
                    TsdkLogger.debugTagged("test>>>>>>", "swipe back");
                }
            });

            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    TsdkLogger.debugTagged("test>>>>>>", "click back");
                }
            });

            binding.ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goSearch();
                    TsdkLogger.debugTagged("test>>>>>>", "click search");
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ObjectUtil.isNotEmpty(sVideoPlayer)) {
            // Dropping the snapshot listener keeps the shared player from calling into this
            // destroyed page.
            if (ObjectUtil.isNotEmpty(sVideoPlayer.getAliyunVodPlayer()))
                sVideoPlayer.getAliyunVodPlayer().setOnSnapShotListener(null);
        }
        PlayerCacheManager.getInstance().release();
        // Clearing the statics drops the borrowed references. onCreate or onResume without a new
        // handoff then closes the page.
        sVideoPlayer = null;
        sBitmap = null;
        surfaceViewOrigin = null;
        sCustomView = null;
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent followOrNotEvent) {
        // Follow changes, delivered on the main thread, are handed to the shared
        // VideoActionHandler.
        interactionHelper.trackEvent(followOrNotEvent, this);
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        // Adds the item's report data only once loadOtherVideo has delivered it.
        if (null != itemInfo) {
            bundle.putAll(itemInfo.getReportBundle());
        }
        return bundle;
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != sVideoPlayer) {
            sVideoPlayer.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        setStatusBarIconLight(this);
        setNavigationBarBackgroundDark(this);

        // Resumes playback only after the enter transition has finished. If the player was cleared
        // meanwhile, the page closes.
        if (null != sVideoPlayer && isAnimEnd) {
            sVideoPlayer.play();
        } else if (null == sVideoPlayer) {
            finish();
        }
    }

    @Subscribe
    public void onVideoSlideEvent(VideoEventMessage messageEvent) {
        interactionHelper.handleEvent(messageEvent, this);
    }


    @Subscribe
    public void videoEvent(VideoEvent event) {
        //不是自己的消息，不处理
        if (mActivity.hashCode() != event.targetId){
            return;
        }

        switch (event.type){
            case 257:
                if(null != sVideoPlayer)
                    sVideoPlayer.play();
                break;
            case 259:
                if(null != sVideoPlayer)
                    sVideoPlayer.pause();
                break;
        }
    }

}
