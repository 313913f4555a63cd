/*
 * Shows one short video in a swipe feed. It binds a video model to the side bar, bottom bar, cover
 * and commodity views, and drives a TencentPlaySDK through listeners registered with
 * PlaySDKRegistry. It also handles taps, long presses, volume keys, sharing, reporting and
 * downloads. setVideoInfo resets all per-video state, binds the model and, when the view's tag is
 * the centre swipe position, fetches fresh details that are bound again on return. Playback starts
 * only while the view is active, the network allows it and the user has not paused by tap.
 * videoInfo, active and resumedAfterPause are shared by the playback, network and lifecycle
 * callbacks.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import core.live.room.info.UserManager;
import app.live.guard.action.ActionGuard;
import app.smv.http.api.SMVideoApi;
import core.biz.smv.download.FollowMaterialDownloader;
import core.biz.smv.download.VideoDownloader;
import core.biz.smv.event.VideoChangedEvent;
import app.module.smv.event.VideoRemovedEvent;
import app.live.text.format.AtUserTextFormatter;
import app.lib.event.bus.EventDispatcher;
import lib.event.bus.core.EventSubscriber;
import common.kit.http.request.RequestHandle;
import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.appview.LoadingProgressView;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.utils.ShareUtil;
import com.raltedex.live.util.StringUtil;
import com.raltedex.live.module.common.config.NetworkPolicy;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.model.JoinLiveData;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.livesdk.common.PlayUrlInfo;
import com.raltedex.live.module.livesdk.play.IPlaySDK;
import com.raltedex.live.module.livesdk.tencent.play.TencentPlaySDK;
import com.raltedex.live.module.smv.publish.videoupload.impl.NetworkUtil;
import com.raltedex.module_live.model.User_shareResponse;
import com.raltedex.module_small_video.dialog.CommentDialog;
import com.raltedex.module_small_video.dialog.OperationDialog;
import com.raltedex.module_small_video.dialog.ShareDialog;
import com.raltedex.module_small_video.dialog.SMVRecommendProductDialog;
import com.raltedex.module_small_video.model.SMVInviteInfoModel;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.raltedex.module_small_video.model.SMVideoDiggActModel;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.raltedex.module_small_video.model.SMVideoLiveInfoModel;
import com.raltedex.module_small_video.view.AutoScaleTypeImageView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogProgressView;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler;
import com.sd.lib.utils.l;
import com.sd.lib.utils.u;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FControlView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * Implements the callbacks of the side bar, share dialog, product views and operation dialog, so
 * each of those components reports user actions straight back to this view.
 */
public class SMVVideoDetailsView extends FControlView implements SMVideoSideBarView.SideBarCallback, ShareDialog.ShareDialogCallback, SMVRecommedProductSmallView.ProductClickCallback, SMVRecommendProductDialog.ProductCallback, View.OnLongClickListener, OperationDialog.OperationDialogCallback {
    /**
     * True while this page is the selected one. The TencentPlaySDK subclass built in getPlaySDK
     * ignores play and resume while it is false, so every start is gated by this flag.
     */
    private boolean active = false;

    /**
     * Set after a single tap leaves the player paused or idle. While it is true, resumePlayback
     * does not restart the player, so lifecycle and network resumes respect the user's pause.
     * reset clears it for each new video.
     */
    private boolean resumedAfterPause = false;

    private RefreshCallback refreshCallback;

    /**
     * False from the start of a detail request until that request finishes, whether it succeeds or
     * fails. getOperationDialog hands the dialog the current info only while this is true.
     */
    private boolean infoLoaded;
    /**
     * Handle of the in-flight detail request, kept so a new request or reset can cancel the old
     * one first.
     */
    private RequestHandle infoRequest;

    /**
     * Model for the current page, replaced by setVideoInfo and by each OK detail fetch.
     */
    private SMVideoInfoModel videoInfo;
    /**
     * Top comment taken from the model given to setVideoInfo; updateComments puts it at the head
     * of the comment list.
     */
    private SMVideoCommentModel topComment;

    private TXCloudVideoView playerView;
    private ViewGroup coverContainer;
    private ImageView coverImage;

    private SMVideoSideBarView sideBarView;
    private SMVideoBottomView bottomView;

    private ImageView playButton;
    private View playPauseView;

    private SMVLikeView likeView;

    private LoadingProgressView loadingView;
    private FDialogProgressView downloadProgressView;

    private boolean unusedFlag = false;

    private SeekBar seekBar;
    private SeekBar volumeSeekBar;
    private View loadingAnimView;

    /**
     * Taps on the play/pause area counted within a 400 ms window, to tell a single tap from a
     * double tap.
     */
    private int clickCount = 0;
    /**
     * 0 once the loading animation has been started and not yet stopped, 1 after stopLoadingAnim.
     */
    private int loadingState = 0;
    public SMVRecommedProductSmallView recommendProductSmallView;
    private SMVRecommendProductDialog recommendProductDialog;
    /**
     * Mirrors the server's has_digg flag after each bind. A double tap therefore likes an unliked
     * video once and does not resend the like for an already liked one.
     */
    private boolean liked = false;//标记双击
    /**
     * Leaving Wi-Fi always shows the mobile-data tip, but only pauses when the network policy is
     * not enabled. Returning to Wi-Fi always tries to resume.
     */
    private FNetworkReceiver networkReceiver = new FNetworkReceiver() {
        @Override
        protected void a(int networkState) {
            if (networkState != ConnectivityManager.TYPE_WIFI) {
                ToastUtil.show(getResources().getString(R.string.smv_network_mobile_tip));
                if (!NetworkPolicy.getInstance().isAllowPlay()) {
                    pausePlayback();
                }
            } else {
                resumePlayback();
            }
        }
    };

    /**
     * Registered for the view's lifetime at construction. On any VideoChangedEvent it rebinds the
     * current videoInfo; it reads no data from the event itself.
     */
    private final EventSubscriber<VideoChangedEvent> videoChangedSubscriber = new EventSubscriber<VideoChangedEvent>()
    {
        @Override
        public void onEvent(VideoChangedEvent event)
        {
            if (videoInfo == null)
            {
                return;
            }

            refreshViews(videoInfo);
        }
    }.register(this);

    private final IPlaySDK.PlayProgressListener playProgressListener = new IPlaySDK.PlayProgressListener()
    {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> streamClass)
        {
            // All four player listeners answer with getStreamTagView(), the same value the
            // TencentPlaySDK is created with in getPlaySDK.
            return getStreamTagView();
        }

        @Override
        public void onPlayProgress(long duration, long sign)
        {
            // Casts the long duration and position to int for the seek bar. Each tick ends the
            // loading animation and may auto-open the product dialog through updateProgress.
            updateProgress((int) duration, (int) sign, true);
        }
    };
    private final IPlaySDK.PlayRenderListener playStartListener = new IPlaySDK.PlayRenderListener()
    {
        @Override
        public void onRenderStart()
        {
            // When rendering starts, the loading spinner ends and the side bar marks the audio as
            // playing.
            hideLoading();
            sideBarView.setAudioPlaying(true);
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> streamClass)
        {
            return getStreamTagView();
        }
    };
    private final IPlaySDK.PlayFrameListener playCoverListener = new IPlaySDK.PlayFrameListener() {
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> streamClass)
        {
            return getStreamTagView();
        }

        @Override
        public void onFirstFrame()
        {
            u.m(coverImage, View.GONE);
        }
    };
    private final IPlaySDK.PlayStateListener playStateListener = new IPlaySDK.PlayStateListener()
    {
        @Override
        public void onPlayStateChanged(IPlaySDK.PlayState state)
        {
            // Paused and Idle both count as stopped and show the play button over the video; every
            // other state hides it.
            if (state == IPlaySDK.PlayState.Paused
                    || state == IPlaySDK.PlayState.Idle)
            {
                playButton.setVisibility(VISIBLE);
                sideBarView.setAudioPlaying(false);
            } else
            {
                playButton.setVisibility(GONE);
                sideBarView.setAudioPlaying(true);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> streamClass)
        {
            return getStreamTagView();
        }
    };

    public SMVVideoDetailsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_details);

        playerView = (TXCloudVideoView) findViewById(R.id.smv_video_Player);
        coverContainer = (ViewGroup) findViewById(R.id.fl_cover_container);

        sideBarView = (SMVideoSideBarView) findViewById(R.id.smv_sidebar_view);
        bottomView = (SMVideoBottomView) findViewById(R.id.smv_bottom_view);

        playButton = (ImageView) findViewById(R.id.smv_play_btn);
        playPauseView = findViewById(R.id.view_play_pause);
        likeView = findViewById(R.id.smv_like_view);


        loadingView = (LoadingProgressView) findViewById(R.id.smv_progress_view);
        downloadProgressView = (FDialogProgressView) findViewById(R.id.smv_progress_download_view);

        seekBar = (SeekBar) findViewById(R.id.smv_seek_bar);
        volumeSeekBar = (SeekBar) findViewById(R.id.smv_volume_seekbar);
        loadingAnimView = findViewById(R.id.smv_loading_view);

        recommendProductSmallView = findViewById(R.id.smv_recommend_product_small);
        recommendProductDialog = findViewById(R.id.smv_recommend_product);
        // Hardware volume keys in the host activity now adjust the media stream, the same stream
        // the key handler and the volume bar use.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        playPauseView.setOnClickListener(this);
        playPauseView.setOnLongClickListener(this);
        sideBarView.setCallback(this);
        recommendProductSmallView.setCallback(this);
        recommendProductDialog.setCallback(this);

        // All four listeners are bound once here for the view's lifetime; this class has no
        // matching unbind.
        PlaySDKRegistry.getInstance().bind(playStartListener, this);
        PlaySDKRegistry.getInstance().bind(playCoverListener, this);
        PlaySDKRegistry.getInstance().bind(playProgressListener, this);
        PlaySDKRegistry.getInstance().bind(playStateListener, this);

        // Compares against the host activity's fully qualified runtime class name, so a subclass
        // of that activity also takes the branch below.
        if (!"com.raltedex.module_main.activity.LiveMainActivity".equals(getActivity().getClass().getName()))
        {
            u.d(findViewById(R.id.rl_seek_bar), 0);
        }

        recommendProductSmallView.setText(getResources().getString(R.string.smv_video_recommend_product_small_title));
        recommendProductSmallView.setIcon(R.drawable.smv_ic_comment_product);
    }

    private void hideLoading()
    {
        u.m(loadingView, View.GONE);
        loadingView.stopLoading();
    }

    private CommentDialog commentDialog;

    /**
     * Creates the comment dialog on first use only and reuses it afterwards, with this view as its
     * product callback.
     */
    private void ensureCommentDialog()
    {
        if (commentDialog == null)
        {
            commentDialog = new CommentDialog(getActivity());
            commentDialog.setProductCallback(this);
        }
    }

    /**
     * Needs a non-null videoInfo. With no commodity both product views are hidden. Otherwise the
     * small entry is shown and the model is handed to the full dialog, which updateProgress or
     * onProductClick opens later.
     */
    private void updateCommodity()
    {
        SMVideoCommodityModel model = videoInfo.getInfo().getVideo_commodity();
        if (model == null)
        {
            u.m(recommendProductSmallView, View.GONE);
            u.m(recommendProductDialog, View.GONE);

        } else
        {
            recommendProductSmallView.setVisibility(View.VISIBLE);
            recommendProductDialog.setCommodify(model);
        }
    }

    @Override
    public void onClickPlayWatch() {}

    /**
     * Asks before deleting. On confirm, the video is deleted by its weibo id, and on an HTTP
     * success a VideoRemovedEvent is posted with this video and the host activity's simple class
     * name as its source.
     */
    private void showDeleteConfirm()
    {
        FDialogConfirmView confirmView = new FDialogConfirmView(getActivity());
        confirmView.setTextContent("您确定删除当前视频吗？");
        confirmView.a(new com.sd.lib.dialogview.b_2.a_2()
        {
            @Override
            public void b(View convertView, com.sd.lib.dialogview.b_2 item)
            {
                super.b(convertView, item);
                // The response body's isOk is not consulted here; reaching onSuccess is enough to
                // post the removal event.
                SMVideoApi.deleteVideo(videoInfo.getInfo().getWeibo_id(),
                        new HttpCallback<BaseResponse>()
                        {
                            @Override
                            public void onSuccess()
                            {
                                VideoRemovedEvent event = new VideoRemovedEvent();
                                event.video = videoInfo;
                                event.source = SMVVideoDetailsView.this.getActivity().getClass().getSimpleName();

                                EventDispatcher.getDefault().post(event);
                            }
                        });
            }
        });
        com.sd.lib.dialoger.b_2 config = confirmView.getDialoger();
        config.b(true);
        config.a(true);
        config.show();
    }

    /**
     * Drops the cover view and nulls the field, so the next loadCoverImage builds and loads a
     * fresh one.
     */
    private void removeCoverImage()
    {
        j.d("removeCoverImage " + this);
        coverContainer.removeAllViews();
        coverImage = null;
    }

    /**
     * 设置自身是否处于选中状态
     */
    public void setActive(boolean active)
    {
        // Acts only on a real change, so repeated calls with the same value neither re-pause nor
        // re-resume.
        if (this.active != active)
        {
            this.active = active;
            if (active)
            {
                resumePlayback();
            } else
            {
                pausePlayback();
            }
        }
    }

    /**
     * Fetches fresh details for the current video and rebinds them. It runs only for the view
     * whose tag is the centre swipe position, so neighbouring pages in the feed send no request.
     */
    private void loadVideoInfo()
    {
        if (videoInfo == null)
        {
            return;
        }

        if (getTag() == null
                || !InfiniteSwipeMenuHandler.Direction.Center.equals(getTag()))
        {
            return;
        }

        // Cancels any older request so its late response cannot overwrite the new one.
        cancelInfoRequest();

        final String id = videoInfo.getInfo().getWeibo_id();
        infoLoaded = false;
        infoRequest = SMVideoApi.getVideoInfo(id, new HttpCallback<SMVideoInfoModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();

                // Runs on both success and failure, so getOperationDialog starts passing info
                // either way.
                infoLoaded = true;
            }

            @Override
            public void onSuccess()
            {
                SMVideoInfoModel info = getActModel();
                if (info.isOk())
                {
                    // The refresh callback receives the new model before the field is replaced.
                    // Views are rebound and playback resumed even when the response is not OK,
                    // using the previous info.
                    SMVVideoDetailsView.this.getRefreshCallback().onInfoLoaded(info);
                    videoInfo = info; //更新详情
                }
                refreshViews(videoInfo);
                resumePlayback();
            }
        });
    }

    private void toggleLoading()
    {
        if (downloadProgressView.isShown())
        {
            hideLoading();
        } else
        {
            u.m(loadingView, View.VISIBLE);
            loadingView.startLoading();
        }
    }

    private VideoDownloader videoDownloader;

    /**
     * Saves the current video through VideoDownloader. It needs info and a non-empty URL, cancels
     * any earlier video download, and passes the player's reported width and height when known.
     * Progress text goes to the download dialog; success or error just hides it.
     */
    private void startVideoDownload()
    {
        if (videoInfo == null)
        {
            return;
        }

        String url = videoInfo.getInfo().getVideo_url();
        if (TextUtils.isEmpty(url))
        {
            return;
        }

        cancelVideoDownload();

        PlayUrlInfo videoViewInfo = getPlaySDK().getVideoView();
        if (videoViewInfo == null)
        {
            videoDownloader = new VideoDownloader(url);
        } else
        {
            videoDownloader = new VideoDownloader(url,
                    videoViewInfo.width,
                    videoViewInfo.height);
        }

        videoDownloader.callback.set(new VideoDownloader.DownloadCallback()
        {
            @Override
            public void onProgress(String message)
            {
                showDownloadProgress(message);
            }

            @Override
            public void onError(String message)
            {
                hideDownloadProgress();
            }

            @Override
            public void onSuccess()
            {
                hideDownloadProgress();
            }
        });
        videoDownloader.run();
    }

    private FollowMaterialDownloader followMaterialDownloader;

    /**
     * Loads the video as follow-shot material, with the same preconditions and cancel-first rule
     * as startVideoDownload. Progress arrives as an integer, so 42 shows 正在加载跟拍素材42%. An error
     * hides the dialog and shows a toast.
     */
    private void startFollowMaterialDownload()
    {
        if (videoInfo == null)
        {
            return;
        }

        String url = videoInfo.getInfo().getVideo_url();
        if (TextUtils.isEmpty(url))
        {
            return;
        }

        cancelFollowMaterialDownload();

        followMaterialDownloader = new FollowMaterialDownloader(url);
        followMaterialDownloader.callback.set(new FollowMaterialDownloader.FollowMaterialCallback()
        {
            @Override
            public void onError(String message)
            {
                hideDownloadProgress();
                ToastUtil.show("加载跟拍素材失败");
            }

            @Override
            public void onProgress(int progress)
            {
                showDownloadProgress("正在加载跟拍素材" + progress + "%");
            }

            @Override
            public void onSuccess()
            {
                hideDownloadProgress();
            }
        });
        followMaterialDownloader.run();
    }

    /**
     * Swaps the seek bar out for the loading animation and marks state 0; called at the start of
     * every resumePlayback.
     */
    private void startLoadingAnim()
    {
        u.m(seekBar, View.GONE);
        u.m(loadingAnimView, View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_smv_loading);
        anim.setInterpolator(new AccelerateInterpolator());
        loadingAnimView.startAnimation(anim);

        loadingState = 0;
    }

    private void stopLoadingAnim()
    {
        // Only the first stop after each start passes View.VISIBLE for the seek bar. Later
        // per-tick calls from updateProgress find state 1 and skip that step.
        if (loadingState == 0)
        {
            u.m(seekBar, View.VISIBLE);
        }

        u.m(loadingAnimView, View.GONE);
        loadingAnimView.clearAnimation();

        loadingState = 1;
    }

    private OperationDialog operationDialog;

    /**
     * Creates the dialog lazily. Once infoLoaded is true, it refreshes the dialog's info on every
     * call so the dialog shows the latest fetched details.
     */
    private OperationDialog getOperationDialog()
    {
        if (operationDialog == null)
        {
            operationDialog = new OperationDialog(getActivity());
            operationDialog.setCallback(this);
        }

        if (infoLoaded)
        {
            operationDialog.setVideoInfo(videoInfo);
        }

        return operationDialog;
    }

    private TencentPlaySDK playSDK;

    /**
     * Creates the player on first use, bound to playerView, looping at normal speed. Its play and
     * resume act only while this view is active, so calls made for an inactive page do nothing.
     * play still shows a no-network toast first.
     */
    private TencentPlaySDK getPlaySDK()
    {
        if (playSDK == null)
        {
            playSDK = new TencentPlaySDK(getStreamTagView())
            {
                @Override
                public void play()
                {
                    if (!NetworkUtil.isConnected(SMVVideoDetailsView.this.getContext())) ToastUtil.show("网络不给力！");
                    if (active)
                    {
                        super.play();
                    }
                }

                @Override
                public void resume()
                {
                    if (active)
                    {
                        super.resume();
                    }
                }
            };
            playSDK.setRenderView(playerView);
            playSDK.setLoop(true);
            playSDK.setSpeed(Float.valueOf(1.0f));
        }
        return playSDK;
    }

    /**
     * Clears everything tied to the previous video before a new one is bound: the pending request
     * and downloads, the cover, the stream URL, progress, overlays and the user-pause flag.
     */
    private void reset()
    {
        cancelInfoRequest();
        cancelFollowMaterialDownload();
        cancelVideoDownload();

        removeCoverImage();

        getPlaySDK().prepare();
        // Stops the player and clears its URL, so bindVideoInfo later sets the new stream on a
        // stopped player.
        getPlaySDK().stop();
        getPlaySDK().setUrl(null);

        // Max 100 with position 0 shows an empty bar; false means the bar does not animate on API
        // 24 and later.
        updateProgress(100, 0, false);

        playButton.setVisibility(GONE);

        hideLoading();
        hideDownloadProgress();

        resumedAfterPause = false;

        recommendProductSmallView.setVisibility(GONE);
        recommendProductDialog.hideView();
    }

    /**
     * Used only to post and cancel hideVolumeRunnable.
     */
    private Handler handler = new Handler();

    /**
     * Puts the seek bar back in place of the volume bar, two seconds after the last volume key
     * press.
     */
    private Runnable hideVolumeRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            u.m(seekBar, View.VISIBLE);
            u.m(volumeSeekBar, View.GONE);

            u.m(loadingAnimView, View.GONE);
        }
    };

    /**
     * Shows the media volume on a seek bar scaled to the stream's maximum: volume 7 of max 15 sets
     * max 15 and progress 7. Any pending hide is removed before a new one is posted, so each key
     * press restarts the 2000 ms timer. Presses at 0 and 1500 ms hide the bar at 3500 ms.
     */
    private void showVolumeBar()
    {
        u.m(seekBar, View.GONE);
        u.m(volumeSeekBar, View.VISIBLE);

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(volume);

        if (hideVolumeRunnable != null)
        {
            handler.removeCallbacks(hideVolumeRunnable);
        }
        handler.postDelayed(hideVolumeRunnable, 2000);
    }

    private void cancelVideoDownload()
    {
        if (videoDownloader != null)
        {
            videoDownloader.cancel();
            videoDownloader = null;
        }
    }

    private void cancelFollowMaterialDownload()
    {
        if (followMaterialDownloader != null)
        {
            followMaterialDownloader.cancel();
            followMaterialDownloader = null;
        }
    }

    private void cancelInfoRequest()
    {
        if (infoRequest != null)
        {
            infoRequest.cancel();
            infoRequest = null;
        }
    }

    /**
     * Never returns null; without a caller-set callback it lazily installs one that ignores loads.
     */
    public RefreshCallback getRefreshCallback()
    {
        if (refreshCallback == null)
        {
            refreshCallback = new RefreshCallback()
            {
                @Override
                public void onInfoLoaded(SMVideoInfoModel videoInfo)
                {

                }
            };
        }
        return refreshCallback;
    }

    /**
     * On destroy the player is destroyed and the pending volume hide is removed, so the hide does
     * not fire after destruction.
     */
    @Override
    public void onActivityDestroyed(Activity activity)
    {
        cancelInfoRequest();

        getPlaySDK().destroy();

        hideLoading();

        handler.removeCallbacks(hideVolumeRunnable);
        loadingAnimView.clearAnimation();
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        pausePlayback();
    }

    /**
     * Returning to the foreground goes through resumePlayback, so the active, network and
     * user-pause rules still apply.
     */
    @Override
    public void onActivityResumed(Activity activity)
    {
        resumePlayback();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        keyEventHandler.a(getActivity());
    }

    private com.sd.lib.eventact.h.d_2 keyEventHandler = new com.sd.lib.eventact.h.d_2()
    {
        // Consumes only key-down presses of the two volume keys. Each adjusts the music stream by
        // one step with a sound and shows the volume bar. Every other key returns false and is
        // left to the activity.
        @Override
        public boolean a(Activity activity, KeyEvent event)
        {
            AudioManager au = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP &&
                    event.getAction() == KeyEvent.ACTION_DOWN)
            {
                au.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                showVolumeBar();
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN &&
                    event.getAction() == KeyEvent.ACTION_DOWN)
            {
                au.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                showVolumeBar();
                return true;
            } else
            {
                return false;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // A double tap reported by likeView likes an unliked video once through the side bar;
        // liked then stays true until the next bind.
        if (likeView.doubleTapping && !liked) {
            sideBarView.clickLike();
            liked = true;
        }

        // Each tap bumps clickCount and posts a check 400 ms later. With one tap the check sees 1
        // and toggles playback; with two taps inside the window it sees 2 and toggles nothing.
        // Either way, the first check removes all pending callbacks on that handler, dropping the
        // second check, and resets the count.
        if (v == playPauseView) {
            clickCount++;
            com.sd.lib.utils.f.b().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (clickCount == 1) {
                        // Paused calls resume, Idle calls play, and any other state pauses. The
                        // state read afterwards sets resumedAfterPause, so a tap-pause survives
                        // later automatic resumes.
                        IPlaySDK.PlayState current = getPlaySDK().getPlayState();
                        if (current == IPlaySDK.PlayState.Paused) {
                            getPlaySDK().resume();
                        } else if (current == IPlaySDK.PlayState.Idle) {
                            getPlaySDK().play();
                        } else {
                            getPlaySDK().pause();
                        }
                        IPlaySDK.PlayState state = getPlaySDK().getPlayState();
                        resumedAfterPause = state == IPlaySDK.PlayState.Paused
                                || state == IPlaySDK.PlayState.Idle;
                    }
                    com.sd.lib.utils.f.b().removeCallbacksAndMessages(null);
                    clickCount = 0;
                }
            }, 400);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Leaving the window deactivates the page, which pauses it, and cancels both downloads; a
        // pending detail request is not cancelled here.
        super.onDetachedFromWindow();
        setActive(false);

        cancelFollowMaterialDownload();
        cancelVideoDownload();
    }

    @Override
    public boolean onLongClick(View v)
    {
        // Always consumes the long press; the operation dialog opens only when neither downloader
        // is running.
        if ((videoDownloader != null && videoDownloader.isRunning())
                || (followMaterialDownloader != null && followMaterialDownloader.isRunning()))
        {
            // 如果正在下载，直接返回
            return true;
        } else
        {
            getOperationDialog().getDialoger().show();
            return true;
        }
    }

    public void pausePlayback()
    {
        getPlaySDK().pause();
    }

    /**
     * Always shows the loading animation. It then starts the player only when the user has not
     * paused by tap and the device is on Wi-Fi or the network policy allows playback. On mobile
     * data with playback not allowed, only the animation runs. Both play and resume are also gated
     * by active inside the player.
     */
    public void resumePlayback()
    {
        startLoadingAnim();
        boolean isWifi = (NetworkUtil.getNetworkType(getContext()) == ConnectivityManager.TYPE_WIFI);
        boolean canPlay = NetworkPolicy.getInstance().isAllowPlay();

        boolean resumeVideo = isWifi || canPlay;
        if (!resumedAfterPause && resumeVideo) {
            getPlaySDK().play();
            getPlaySDK().resume();
        }
    }

    /**
     * Callers pair this with unregisterNetworkReceiver; the view itself does not call either one.
     */
    public void registerNetworkReceiver() {
        networkReceiver.a(getContext());
    }

    public void unregisterNetworkReceiver() {
        networkReceiver.b(getContext());
    }

    public void setRefreshCallback(RefreshCallback callback)
    {
        this.refreshCallback = callback;
    }

    @Override
    public void onClickShare() {
        // Needs the invite info from the server. Its click URL, image, title and content become
        // the share payload handled by ActionGuard.shareHandler.
        SMVInviteInfoModel shareModel = videoInfo.getInvite_info();
        InteractionData data = new InteractionData();
        data.setShareInfo(new InteractionData.ShareInfo(
                shareModel.getClickUrl(),
                shareModel.getImageUrl(),
                shareModel.getTitle(),
                shareModel.getContent()));
        ActionGuard.shareHandler.handle(data);
    }

    @Override
    public void onProductClick() {
        // Passes false when opened by the user, while the automatic open in updateProgress passes
        // true.
        recommendProductDialog.showView(false);
    }

    @Override
    public void onClickUserIcon() {
        // A creator who is live opens their room, with the live image shown while it loads;
        // otherwise the creator's home page opens.
        SMVideoLiveInfoModel liveInfo = videoInfo.getInfo().getLive_video();
        if (liveInfo != null) {
            JoinLiveData data = new JoinLiveData();
            data.setRoomId(Integer.valueOf(liveInfo.getRoom_id()));
            data.setCreatorId(liveInfo.getUser_id());
            data.setLoadingVideoImageUrl(liveInfo.getLive_image());
            LiveRoomLauncher.joinRoom(data, getActivity());
        } else {
            LiveRoomLauncher.openUserHome(getActivity(), videoInfo.getInfo().getUser_id());
        }
    }

    @Override
    public void onClickComment() {
        ensureCommentDialog();
        commentDialog.setVideoInfo(videoInfo);
        commentDialog.show();
    }

    @Override
    public void onClickFocus() {
        // Read before the request so the toast matches the action taken; on an OK response the
        // details are refetched to show the new follow state.
        final boolean followed = videoInfo.getInfo().getHas_focus() == 1;
        SMVideoApi.followUser(videoInfo.getInfo().getUser_id(),
                videoInfo.getInfo().getWeibo_id(),
                new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                        if (getActModel().isOk()) {
                            if (followed) {
                                ToastUtil.show("取消关注成功！");
                            } else {
                                ToastUtil.show("关注成功！");
                            }
                            loadVideoInfo();
                        }
                    }
                });
    }

    @Override
    public void onClickLike(boolean isLike) {
        // isLike is not used. An OK response refetches details to show the new like state and
        // count; otherwise a toast reports the failure.
        SMVideoApi.diggVideo(videoInfo.getInfo().getWeibo_id(),
                new HttpCallback<SMVideoDiggActModel>() {
                    @Override
                    public void onSuccess() {
                        if (getActModel().isOk()) {
                            loadVideoInfo();
                        } else {
                            ToastUtil.show("啊喔，点赞失败了哦！");
                        }
                    }
                });
    }

    @Override
    public void onShareItemClick(SMVShareItemView.ShareType type) {
        // Share targets go to handleShareType. Download, unlike and follow refuse to start while
        // either downloader runs and show a toast instead. The share dialog, when one exists, is
        // dismissed after every item.
        switch (type) {
            case QQ:
            case QQ_ZONE:
            case WECHAT:
            case WECHAT_FRIENDS:
            case MICRO_BLOG:
                handleShareType(type);
                break;
            case REPORT_DELETE:
                showDeleteConfirm();
                break;
            case REPORT_USER:
                showReportMenu(true);
                break;
            case REPORT_VIDEO:
                showReportMenu(false);
                break;
            case OPERATION_DOWLOAD:
                if ((videoDownloader != null && videoDownloader.isRunning())
                        || (followMaterialDownloader != null && followMaterialDownloader.isRunning())) {
                    ToastUtil.show("视频正在下载中，请勿重复操作！");

                } else {
                    startVideoDownload();
                }
                break;
            case OPERATION_UNLIKE:
                if ((videoDownloader != null && videoDownloader.isRunning())
                        || (followMaterialDownloader != null && followMaterialDownloader.isRunning())) {
                    ToastUtil.show("视频正在下载中，请稍后！");
                } else {
                    unlikeVideo();
                }
                break;
            case OPERATION_FOLLOW:
                if ((videoDownloader != null && videoDownloader.isRunning())
                        || (followMaterialDownloader != null && followMaterialDownloader.isRunning())) {
                    ToastUtil.show("视频正在下载中，请稍后！");
                } else {
                    startFollowMaterialDownload();
                }
                break;
            case OPERATION_COPY_URL:
                copyShareUrl();
                break;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onProductClick(SMVideoCommodityModel model) {
        // Collect-type URLs open the in-app route with a fixed title; any other URL opens in
        // LiveWebViewActivity under the url extra.
        if (StringUtil.isCollectUrl(model.getCommodity_url())) {
            ARouter.getInstance()
                    .build("/base/web/collect/detail")
                    .withString("url", model.getCommodity_url())
                    .withString("title", "选购商品详情")
                    .navigation();
        } else {
            Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
            intent.putExtra("url", model.getCommodity_url());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onOperationItemClick(SMVShareItemView.ShareType type) {
        // Handles only report, download and unlike; other types are ignored. startVideoDownload
        // cancels an earlier video download by itself.
        switch (type) {
            case REPORT_VIDEO:
                showReportMenu(false);
                break;
            case OPERATION_DOWLOAD:
                startVideoDownload();
                break;
            case OPERATION_UNLIKE:
                unlikeVideo();
                break;
        }
    }

    /**
     * Lets the owner receive each OK detail model fetched for this page.
     */
    public interface RefreshCallback
    {
        void onInfoLoaded(SMVideoInfoModel videoInfo);
    }

    private void handleShareType(SMVShareItemView.ShareType shareType) {
    }

    /**
     * Files a video report with the chosen reason as content, along with the creator and video
     * ids; the result is not checked.
     */
    void sendComment(final String content) {
        SMVideoApi.reportVideo(videoInfo.getInfo().getUser_id(),
                videoInfo.getInfo().getWeibo_id(),
                content,
                new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /**
     * Reports the creator with the chosen reason; the result is not checked.
     */
    void reportUserWithReason(final String reason) {

        SMVideoApi.reportUser(videoInfo.getInfo().getUser_id(),
                reason,
                new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                    }
                });
    }

    private void showReportMenu(final boolean reportUser) {
        // Fetches the report reasons first. ReportTypeCallback then shows them and, using this
        // flag, routes the chosen one back to reportUserWithReason or sendComment.
        SMVideoApi.getReportTypes(new ReportTypeCallback(this, reportUser));
    }

    private void copyShareUrl() {
        // Copies the invite info's share text, not the click URL that onClickShare uses.
        SMVInviteInfoModel shareModel = videoInfo.getInvite_info();
        ShareUtil.getInstance().copyText(shareModel.getShare());
    }

    private void shareVideo(String shareTo) {
        SMVideoApi.recordShare(videoInfo.getInfo().getWeibo_id(), shareTo,
                new HttpCallback<User_shareResponse>() {
                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /**
     * Marks the video as disliked and, on an HTTP success, posts the same kind of
     * VideoRemovedEvent that a delete posts.
     */
    private void unlikeVideo() {
        SMVideoApi.dislikeVideo(videoInfo.getInfo().getWeibo_id(),
                new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                        VideoRemovedEvent event = new VideoRemovedEvent();
                        event.video = videoInfo;
                        event.source = SMVVideoDetailsView.this.getActivity().getClass().getSimpleName();
                        EventDispatcher.getDefault().post(event);
                    }
                });
    }

    private ShareDialog shareDialog;

    public void setShowCreateTime(boolean show) {
        bottomView.setShowCreateTime(show);
    }

    /**
     * Per-page entry point: reset runs before binding so nothing from the previous video remains.
     * A null model leaves the page reset with side-bar clicks disabled. A non-null model is bound
     * at once and then refetched by loadVideoInfo.
     */
    public void setVideoInfo(SMVideoInfoModel info) {
        videoInfo = info;

        reset();

        if (videoInfo != null) {
            topComment = videoInfo.getTop_comment();

            sideBarView.setCanClick(true);
            bindVideoInfo(videoInfo);

            loadVideoInfo();

        } else {
            sideBarView.setCanClick(false);
        }
    }

    private void refreshViews(SMVideoInfoModel info) {
        bindVideoInfo(info);
        updateComments(info);
    }

    /**
     * Binds the cover, side bar, bottom bar, stream URL and commodity from one model.
     * setHasFocused gets true only when the creator is another user not yet followed, so viewers
     * never get true on their own videos.
     */
    private void bindVideoInfo(SMVideoInfoModel model) {
        SMVideoInfoDetailModel info = model.getInfo();
        loadCoverImage(info);

        sideBarView.setUserIcon(info.getHead_image());
        sideBarView.setHasFocused(!info.getUser_id().equals(UserManager.getUserId()) && info.getHas_focus() == 0);
        sideBarView.setHasDigg(info.getHas_digg() == 1);
        sideBarView.setLikeCount(info.getDigg_count());
        sideBarView.setCommentCount(info.getComment_count());
        sideBarView.setShareCount(info.getRepost_count());
        sideBarView.setLiveState(info.getLive_video() != null);

        liked = info.getHas_digg() == 1;

        // The verified icon is passed only for authenticated creators; others get an empty string.
        String vIcon = info.isAuthenticated() ? info.getV_icon() : "";
        bottomView.setUserInfo(vIcon, info.getNick_name(), info.getCreate_time());
        bottomView.setVideoTitle(AtUserTextFormatter.format(info.getContent(), info.getAt_user_list(), -1));
        bottomView.setAudioInfo(model.getInfo().getAudio());

        // Sets the stream for the bound video; playback itself starts later through
        // resumePlayback.
        getPlaySDK().setUrl(info.getVideo_url());
        updateCommodity();
    }

    /**
     * Pushes the model into an existing comment dialog. When the model has both a comment list and
     * a top comment, the top comment is inserted at index 0 and the dialog opens. The invite info
     * and comment list are then copied onto videoInfo, which must be non-null.
     */
    private void updateComments(SMVideoInfoModel info) {
        if (commentDialog != null) {
            commentDialog.setVideoInfo(info);
        }

        List<SMVideoCommentModel> comments = info.getComment_list();
        if (comments != null && topComment != null) {
            ensureCommentDialog();
            commentDialog.setVideoInfo(info);
            comments.add(0, topComment);
            commentDialog.show();
        }

        videoInfo.setInvite_info(info.getInvite_info());
        videoInfo.setComment_list(info.getComment_list());
    }

    private void updateProgress(int duration, int sign, boolean fromStream) {
        // The first progress tick ends the loading animation.
        stopLoadingAnim();
        seekBar.setMax(duration);
        // The two-argument setProgress, which animates when its flag is true, exists from API 24;
        // older versions set the progress without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBar.setProgress(sign, fromStream);
        } else {
            seekBar.setProgress(sign);
        }
        // Once the value l.a returns for position and duration exceeds 0.6, the product dialog
        // auto-opens, but only if it is not already visible and the video has a commodity. Any
        // exception here, such as missing info, is printed and ignored.
        try {
            double zfb = l.a((double) sign, (double) duration, 2);
            if (zfb > 0.6 && !recommendProductDialog.isVisibleNow() && videoInfo.getInfo().getVideo_commodity() != null) {
                recommendProductDialog.showView(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ends the loading spinner before showing the download dialog with the given text.
     */
    private void showDownloadProgress(String text) {
        hideLoading();
        u.m(downloadProgressView, View.VISIBLE);
        downloadProgressView.d(text);
    }

    private void hideDownloadProgress() {
        u.m(downloadProgressView, View.GONE);
    }

    /**
     * Creates and loads the cover only when none exists, so rebinds of the same video keep the
     * first cover. reset removes it so the next video gets its own, and playCoverListener acts on
     * it at the first frame.
     */
    private void loadCoverImage(SMVideoInfoDetailModel infoDetailModel) {
        if (coverImage == null) {
            coverImage = new AutoScaleTypeImageView(getContext());
            u.c(coverContainer, coverImage);

            String coverImageUrl = infoDetailModel.getFirst_image();
            Glide.with(com.sd.lib.context.b_2.a())
                    .load(coverImageUrl)
                    .into(coverImage);
            j.d("loadCoverImage " + this);
        }

    }

}
