/*
 * Runs a short-video recording screen built around RecordVideoBusiness, which owns the recording
 * mode, state and SDKs. onCreate finds the views and binds the listener fields below to
 * PlaySDKRegistry. It then wires click and selection callbacks, hands the preview view to the
 * business object and routes camera frames through the Ti beauty renderer. Business callbacks
 * mostly re-run bindBusinessState, which shows or hides controls for the current Video, Gif or
 * Album mode and state. Countdown recording, aspect-ratio cycling, an optional follow video and
 * VideoStatusEvent posts on EventBus tie the screen to other pages.
 */
package com.raltedex.live.module.smv.record.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.util2.TimeFormatUtils;
import core.kit.app.service.ServiceLocator;
import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import core.media.video.sdk.record.page.event.VideoStatusEvent;
import support.ui.dialog.alert.base.simple.helper.AlertDialogUtil;

import cn.tillusory.sdk.bean.TiRotation;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.SwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.appview.TCSwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.ti.manager.TiBeautyManager;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.permission.PermissionChecker;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.RecordCountDownView;
import com.raltedex.live.module.smv.record.appview.RecordMenuBar;
import com.raltedex.live.module.smv.record.appview.RecordSelectTimeView;
import com.raltedex.live.module.smv.record.appview.VideoTextTipsView;
import com.raltedex.live.module.smv.record.appview.mode.RecordModeView;
import com.raltedex.live.module.smv.record.appview.speed.RecordSpeedView;
import com.raltedex.live.module.smv.record.business.RecordVideoBusiness;
import com.raltedex.live.module.smv.record.dialog.BeautySettingsDialog;
import com.raltedex.live.module.smv.record.dialog.RecordTimeDialog;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.raltedex.live.module.smv.record.sdk.model.RecordVideoResult;
import com.raltedex.live.module.smv.record.router.MusicPickerRouter;
import com.raltedex.live.module.smv.record.service.AlbumModeHelper;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.utils.extend.EditInputHelper;
import com.sd.lib.utils.extend.FViewScaleLock;
import com.obtenor.tmui.common.util.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXUGCRecord;
import com.lorvelia.gallery.MediaActivity;
import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;
import com.lorvelia.supreme.sdk.video.record.view.RecordTimeRoundView;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subscribes to EventBus from onCreate until onDestroy. It accepts an optional follow-video path
 * through EXTRA_VIDEO_PATH.
 */
public class RecordVideoActivity extends BaseActivity
{
    /**
     * Intent extra key. onCreate passes a non-empty value to setFollowVideo, and if that returns
     * false it shows a toast and goes through onClickClose.
     */
    public static final String EXTRA_VIDEO_PATH = "extra_video_path";

    /**
     * gif录制时长
     */
    private static final int GIF_DURATION = 3 * 1000;

    /**
     * Built at field initialisation with getStreamTag(). Every listener field except
     * mClosePublishVideoPageCallback returns this same tag from getTagForStream.
     */
    private final RecordVideoBusiness mBusiness = new RecordVideoBusiness(getStreamTag());

    /**
     * Bottom tab strip; it is only given a navigator in initBottom when MediaActivity.mPages has
     * entries.
     */
    public MagicIndicator magicIndicator;

    private View view_title_bar;
    private View view_close;

    private RecordMenuBar view_menu_bar;
    private RecordTimeRoundView view_record_progress;

    private RecordSpeedView view_select_speed;
    private View view_record_button;
    private View mPlayRoundView;

    private View sdk_iv_rec_delete;
    private View iv_next_page;

    private RecordModeView view_mode;

    private TCSwipeBeautyFilterView view_swipe_filter;
    private ViewGroup fl_album_mode;

    private TXCloudVideoView view_video_record;
    private TXCloudVideoView view_video_follow;
    private RecordCountDownView mCountDownView;

    private RelativeLayout mTabContainer;
    private TextView sdk_tv_rec_duration;
    private ImageView sdk_iv_rec_flash;
    private ImageView sdk_iv_rec_ratio;
    private View sdk_iv_rec_switch_camera;
    private LinearLayout view_video_container;
    /**
     * Aspect-ratio code last passed to setAspectRatio. It starts at 0, matching the full-size
     * container, and changeAspectRatio cycles it 0 → 2 → 1 → 0.
     */
    private int mRatioSpec = 0;
    private VideoTextTipsView mTextTipsView;

    /**
     * Both scale locks stay null until the follow-video callback creates them.
     */
    private FViewScaleLock mRecordScaleLock;//录制
    private FViewScaleLock mFollowScaleLock;//跟拍

    /**
     * Created lazily by getDialogBeautySettings. register() calls that getter during onCreate, so
     * the dialog exists before onDestroy releases it.
     */
    private BeautySettingsDialog mDialogBeautySettings;

    /**
     * Makes onResume switch the camera on the first resume only.
     */
    private boolean firstSwitch = true;

    /**
     * The first call also runs initTCBeautyFilter, which reads mDialogBeautySettings directly, so
     * the field must be assigned before that call.
     */
    private BeautySettingsDialog getDialogBeautySettings()
    {
        if (mDialogBeautySettings == null)
        {
            mDialogBeautySettings = new BeautySettingsDialog(this, mBusiness.getRecordSDK());
            initTCBeautyFilter();
        }
        return mDialogBeautySettings;
    }

    /**
     * Installs a per-frame texture hook on the record SDK. Each camera texture goes through the Ti
     * SDK renderTexture2D with no extra rotation, and the id it returns is what the hook hands
     * back. When the SDK reports the texture destroyed, the Ti manager singleton is destroyed with
     * it.
     */
    private void initBeautySDK()
    {
        ServiceLocator.get(BeautyLogger.class).info("record initBeautySDK Ti");
        mBusiness.getRecordSDK().setCustomProcessListener(new TXUGCRecord.VideoCustomProcessListener()
        {
            @Override
            public void onDetectFacePoints(float[] facePoints)
            {
            }

            @Override
            public int onTextureCustomProcess(int textureId, int imageWidth, int imageHeight)
            {
                // The camera side is read on every frame, so a camera switch in the middle of a
                // session changes the mirroring flag from the next frame on.
                boolean isFrontCamera = mBusiness.getRecordSDK().getCameraState() == IRecordVideoSDK.CameraState.Front;

                return TiBeautyManager.getInstance().getTiSDKManager()
                        .renderTexture2D(textureId, imageWidth, imageHeight, TiRotation.CLOCKWISE_ROTATION_0, isFrontCamera);
            }

            @Override
            public void onTextureDestroyed()
            {
                ServiceLocator.get(BeautyLogger.class).info("record onTextureDestoryed");
                TiBeautyManager.getInstance().destroy();
            }
        });
    }

    /**
     * Only the close, delete and next buttons are routed here, because onCreate registers this
     * activity as their listener; the other controls get their own listeners in register().
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == view_close)
        {
            onClickClose();
        } else if (v == sdk_iv_rec_delete)
        {
            // When the state is anything other than RecordPartShowDelete, clickDeletePart runs
            // once right away. The confirm dialog then calls it again from its listener, so in
            // that case it runs twice once the user confirms.
            if (mBusiness.getState() != RecordVideoBusiness.State.RecordPartShowDelete)
                mBusiness.clickDeletePart();
            AlertDialogUtil.show(this, "是否删除最后一段录制片段?", "否", "是", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    mBusiness.clickDeletePart();
                }
            });

        } else if (v == iv_next_page)
        {
            mBusiness.clickNextPage();
        }
    }

    /**
     * Applies the same exit rules for the close button, back key, the close-page callback, a
     * failed follow path and denied permissions. In Prepare the page finishes at once, during
     * Recording only a toast is shown, and in any other state the user must confirm.
     */
    private void onClickClose()
    {
        RecordVideoBusiness.State state = mBusiness.getState();
        if (state == RecordVideoBusiness.State.Prepare)
        {
            doFinish();
        } else if (state == RecordVideoBusiness.State.Recording)
        {
            ToastUtil.show(getResources().getString(R.string.smv_recording));
        } else
        {
            showQuitDialog();
        }
    }

    /**
     * The listener passed here runs doFinish, so quitting after confirmation posts the same finish
     * event as a direct close.
     */
    private void showQuitDialog()
    {
        AlertDialogUtil.show(getActivity(), "是否放弃此次视频录制?", "否", "是", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                doFinish();
            }
        });
    }

    /**
     * Registered as an ExportErrorListener despite its field name. It shows the camera-error text
     * followed by the code and message. Unlike the preview and result error dialogs, it does not
     * pass mResetDismissListener to its dialoger.
     */
    private final IRecordVideoSDK.ExportErrorListener mCameraErrorCallback = new IRecordVideoSDK.ExportErrorListener()
    {
        @Override
        public void onError(final int errCode, final String errMsg)
        {
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.b(null);
            view.setTextContent(getResources().getString(R.string.smv_record_error_camera) + ":" + errCode + " " +
                    errMsg);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Shared by the preview and record-result error dialogs; its callback puts the business back
     * to its initial state with resetState.
     */
    private final com.sd.lib.dialoger.b_2.c_2 mResetDismissListener = new com.sd.lib.dialoger.b_2.c_2()
    {
        @Override
        public void a(com.sd.lib.dialoger.b_2 dialoger)
        {
            mBusiness.resetState();
        }
    };

    /**
     * Shows the preview-error text with code and message, then hands mResetDismissListener to the
     * dialog's dialoger before showing it.
     */
    private final IRecordVideoSDK.PreviewErrorListener mRecordErrorCallback = new IRecordVideoSDK.PreviewErrorListener()
    {
        @Override
        public void onError(final int errCode, final String errMsg)
        {
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.b(null);
            view.setTextContent(getResources().getString(R.string.smv_record_error) + ":" + errCode + " " + errMsg);
            view.getDialoger().a(mResetDismissListener);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Dismisses any progress dialog first, then shows the result-error text with code and message.
     * It also hands mResetDismissListener to the dialoger.
     */
    private final IRecordVideoSDK.RecordErrorListener mRecordResultErrorCallback = new IRecordVideoSDK.RecordErrorListener()
    {
        @Override
        public void onError(final int errCode, final String errMsg)
        {
            dismissProgressDialog();

            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.b(null);
            view.setTextContent(getResources().getString(R.string.smv_record_result_error) + ":" + errCode + " " +
                    errMsg);
            view.getDialoger().a(mResetDismissListener);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Routes a close request from elsewhere through onClickClose, so the recording-state checks
     * still apply. It is the only listener here that returns null from getTagForStream.
     */
    private final RecordManager.ClosePageCallback mClosePublishVideoPageCallback = new RecordManager.ClosePageCallback()
    {
        @Override
        public void onClosePage()
        {
            onClickClose();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return null;
        }
    };

    /**
     * When the camera state becomes None, re-applies the beauty settings after a 200 ms schedule
     * through mApplyBeautyTask.
     */
    private final IRecordVideoSDK.CameraStateListener mCameraStateCallback = new IRecordVideoSDK.CameraStateListener()
    {
        @Override
        public void onCameraStateChanged(IRecordVideoSDK.CameraState cameraState, IRecordVideoSDK.CameraState oldState)
        {
            if (cameraState == IRecordVideoSDK.CameraState.None)
            {
                mApplyBeautyTask.schedule(200);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Re-applies the current beauty-dialog settings when the scheduled task runs. onDestroy
     * cancels any pending run.
     */
    private final EditInputHelper mApplyBeautyTask = new EditInputHelper()
    {
        @Override
        protected void run()
        {
            getDialogBeautySettings().apply();
        }
    };

    /**
     * setFollowVideo makes the follow view visible and puts both the record view and the follow
     * view under a 9:16 scale lock with ScaleSide.Height. It then starts the Tencent play SDK.
     * onError shows the join-failed text with code and message.
     */
    private final com.raltedex.live.module.smv.record.business.RecordVideoBusiness.FollowVideoCallback mVideoFollowCallback = new com.raltedex.live.module.smv.record.business.RecordVideoBusiness.FollowVideoCallback()
    {
        @Override
        public void setFollowVideo(VideoInfo videoInfo)
        {
            view_video_follow.setVisibility(View.VISIBLE);
            mRecordScaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Height);
            mRecordScaleLock.setScale(9, 16);
            mRecordScaleLock.setView(view_video_record);

            mFollowScaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Height);
            mFollowScaleLock.setScale(9, 16);
            mFollowScaleLock.setView(view_video_follow);

            mBusiness.getTencentPlaySDK().play();
        }

        @Override
        public void onError(final int errCode, final String errMsg)
        {
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.b(null);
            view.setTextContent(getResources().getString(R.string.smv_record_tips_join_video_failed) + ":" +
                    errCode + " " +
                    errMsg);
            view.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Keeps the flash button icon in step with every flash state the SDK reports.
     */
    private final IRecordVideoSDK.FlashStateListener mFlashStateCallback = new IRecordVideoSDK.FlashStateListener()
    {
        @Override
        public void onFlashStateChanged(IRecordVideoSDK.FlashState flashState)
        {
            bindFlashState(flashState);
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Receives recording events from the business object. Its two private fields turn the SDK's
     * total duration into a progress value that restarts at zero for each part.
     */
    private final com.raltedex.live.module.smv.record.business.RecordVideoBusiness.RecordBarCallback mBusinessCallback = new com.raltedex.live.module.smv.record.business.RecordVideoBusiness.RecordBarCallback()
    {
        // Set after a part is recorded and after a result is shown, so the next setProgress call
        // takes its duration as the new base.
        private boolean needBaseTime;
        // Total recorded duration at the first progress tick after needBaseTime was set.
        private long baseTime;

        @Override
        public void setMode(RecordVideoBusiness.Mode mode)
        {
            bindBusinessState();
        }

        @Override
        public void onPartDeleted()
        {
            // Removes the last segment from the progress ring. When no segments remain, it posts
            // VideoStatusEvent 258, which this activity's subscriber answers by showing the tab
            // container. It also shows the ratio button again, which the record button hides.
            view_record_progress.removeLastPart();
            if (view_record_progress.isEmpty())
            {
                EventBus.getDefault().post(new VideoStatusEvent(258));

                sdk_iv_rec_ratio.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onNewPartRecorded()
        {
            // Adds a segment to the ring and arms needBaseTime, so the next part's progress starts
            // from its own first tick.
            view_record_progress.addPart();
            needBaseTime = true;
        }

        @Override
        public void onMaxDuration()
        {
            ToastUtil.show(getResources().getString(R.string.smv_record_tips_record_full));
        }

        @Override
        public void setProgressRange(int minDuration, int maxDuration)
        {
            // The ring's full length is the maximum duration, and the per-part progress is cleared
            // to 0.
            view_record_progress.setTotalLength(maxDuration);
            view_record_progress.setPerProgress(0);
        }

        // Stores the video path in RecordManager with the flag true and opens EditVideoActivity.
        // In Gif mode it also calls resetState; other modes keep their state.
        @Override
        public void showResult(RecordVideoResult result)
        {
            //跳到编辑界面
            RecordManager.getInstance().setVideoPath(result.videoPath, true);

            Intent intent = new Intent(getActivity(), EditVideoActivity.class);
            startActivity(intent);

            needBaseTime = true;
            if (mBusiness.getMode() == RecordVideoBusiness.Mode.Gif)
            {
                mBusiness.resetState();
            }

        }

        // Worked example: the flag is armed and the first tick reports 4 200 ms, so baseTime
        // becomes 4 200. A later tick of 6 200 ms sets the per-part progress to 2 000, while the
        // duration text shows the formatted total of 6 200.
        @Override
        public void setProgress(long durationMS)
        {
            if (needBaseTime)
            {
                needBaseTime = false;
                baseTime = durationMS;
            }
            // 进度显示总是以0开始
            view_record_progress.setPerProgress((int) (durationMS - baseTime));
            // The text always shows the total duration, not the per-part value passed to the ring
            // above.
            sdk_tv_rec_duration.setText(TimeFormatUtils.formatDuration(durationMS));
        }

        @Override
        public void setState(RecordVideoBusiness.State state)
        {
            bindBusinessState();
        }

        // When enabled, the next button is visible, clickable and green. When disabled, it is grey
        // and stays visible only if the state's hasRecord() is true; otherwise it is gone.
        @Override
        public void setNextEnabled(boolean enabled)
        {
            if (enabled)
            {
                iv_next_page.setEnabled(true);
                iv_next_page.setVisibility(View.VISIBLE);
                iv_next_page.setBackgroundResource(R.drawable.sdk_video_shape_green_radius_15);
            } else
            {
                iv_next_page.setEnabled(false);
                iv_next_page.setVisibility(mBusiness.getState().hasRecord() ? View.VISIBLE : View.GONE);
                iv_next_page.setBackgroundResource(R.drawable.sdk_video_shape_grey_radius_15);
            }
        }

        // A null model clears the music name on the menu bar.
        @Override
        public void setMusicModel(VideoMusicModel music)
        {
            if (music != null)
            {
                view_menu_bar.setMusicName(music.getName());
            } else
            {
                view_menu_bar.setMusicName(null);
            }
        }

        // A count-down record that stops or is cancelled gives the controls back.
        @Override
        public void onCountDownStop(int videoDuration)
        {
            bindBusinessState();
        }

        @Override
        public void onCountDownCancel(int videoDuration)
        {
            bindBusinessState();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> listenerClazz)
        {
            return getStreamTag();
        }
    };

    /**
     * Initial sync after the SDK has been set up: the flash icon from the SDK's current flash
     * state, then all mode and state controls.
     */
    private void bindData()
    {
        bindFlashState(mBusiness.getRecordSDK().getFlashState());
        bindBusinessState();
    }

    /**
     * Album mode shows the album page over the recorder; in the other modes it is hidden.
     */
    private void bindBusinessState()
    {
        // Every business mode or state change, countdown stop or cancel, and failed countdown
        // start comes back here.
        final RecordVideoBusiness.Mode mode = mBusiness.getMode();

        // These two views are made INVISIBLE when a countdown starts, so each rebind restores them
        // before the mode binders adjust the rest.
        view_record_progress.setVisibility(View.VISIBLE);
        view_mode.setVisibility(View.VISIBLE);

        switch (mode)
        {
            case Video:
                bindStateVideoMode();
                break;
            case Gif:
                bindStateGifMode();
                break;
            case Album:
                bindStateAlbumMode();
                break;
            default:
                break;
        }

        // Only the Album binder shows the album container, so every other mode hides it here.
        if (mode != RecordVideoBusiness.Mode.Album)
        {
            fl_album_mode.setVisibility(View.GONE);
        }

        // 触发重新布局，测量尺寸
        findViewById(android.R.id.content).requestLayout();
    }

    /**
     * FlashState None hides the button; Open and Close show it with the matching icon.
     */
    private void bindFlashState(IRecordVideoSDK.FlashState flashState)
    {
        switch (flashState)
        {
            case None:
                sdk_iv_rec_flash.setVisibility(View.GONE);
                break;
            case Open:
                sdk_iv_rec_flash.setVisibility(View.VISIBLE);
                sdk_iv_rec_flash.setImageResource(R.drawable.video_flash_open);
                break;
            case Close:
                sdk_iv_rec_flash.setVisibility(View.VISIBLE);
                sdk_iv_rec_flash.setImageResource(R.drawable.video_flash_close);
                break;
            default:
                break;
        }
    }

    /**
     * GIF录制模式
     */
    private void bindStateGifMode()
    {
        view_title_bar.setVisibility(View.VISIBLE);
        view_menu_bar.setVisibility(View.VISIBLE);
        view_menu_bar.setCountDownVisibility(View.GONE);
        view_menu_bar.setMusicVisibility(View.GONE);

        sdk_iv_rec_delete.setVisibility(View.INVISIBLE);
        iv_next_page.setVisibility(View.GONE);
        view_record_button.setVisibility(View.VISIBLE);

        ViewCompat.animate(mPlayRoundView).setDuration(500).scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator()).start();

        switch (mBusiness.getState())
        {
            case Recording:
                // This scale-down on the same view is started after the restore animation above,
                // so a recording gif ends at 0.4 scale.
                ViewCompat.animate(mPlayRoundView).setDuration(300).scaleX(0.4f).scaleY(0.4f).setInterpolator(new AccelerateInterpolator()).start();

                bindRecordingGifMode();
                break;
        }
    }

    /**
     * A recording gif hides exactly the same controls as a recording video.
     */
    private void bindRecordingGifMode()
    {
        bindRecordingVideoMode();
    }

    /**
     * Resets the defaults for Video mode and then changes them per state. Music stays disabled
     * except in Prepare, and it is forced disabled and invisible when a follow video is set.
     */
    private void bindStateVideoMode()
    {
        view_title_bar.setVisibility(View.VISIBLE);
        view_menu_bar.setVisibility(View.VISIBLE);
        view_menu_bar.setCountDownVisibility(View.VISIBLE);

        int duration = mBusiness.getRecordSDK().getDuration();
        int maxDuration = mBusiness.getRecordSDK().getConfig().getMaxDuration();
        // The countdown is only usable while recorded time is below the maximum. For example, with
        // a maximum of 60 000 ms, a recorded 60 000 ms disables it and 59 000 ms leaves it
        // enabled.
        view_menu_bar.setCountDownEnable(duration < maxDuration);
        view_menu_bar.setMusicVisibility(View.VISIBLE);
        view_menu_bar.setMusicEnable(false);

        sdk_iv_rec_delete.setVisibility(View.INVISIBLE);
        iv_next_page.setVisibility(View.GONE);
        view_record_button.setVisibility(View.VISIBLE);

        switch (mBusiness.getState())
        {
            case Prepare:
                view_menu_bar.setMusicEnable(true);
                break;
            case RecordPartShowDelete:
                sdk_iv_rec_delete.setVisibility(View.VISIBLE);
                break;
            case Recording:
                // The outer ring shrinks to 0.4 with an accelerating curve while recording.
                // RecordPart scales it back to 1 with an overshoot.
                ViewCompat.animate(mPlayRoundView).setDuration(300).scaleX(0.4f).scaleY(0.4f).setInterpolator(new AccelerateInterpolator()).start();

                sdk_tv_rec_duration.setVisibility(View.VISIBLE);
                bindRecordingVideoMode();
                break;
            case RecordPart:
                ViewCompat.animate(mPlayRoundView).setDuration(500).scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator()).start();
                sdk_iv_rec_delete.setVisibility(View.VISIBLE);
                sdk_tv_rec_duration.setVisibility(View.INVISIBLE);
                break;
        }
        // Runs after the state switch, so a follow video hides music even in Prepare, where the
        // switch had just enabled it.
        if (mBusiness.isFollowVideo())
        {
            view_menu_bar.setMusicEnable(false);
            view_menu_bar.setMusicVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the title bar, menu bar, delete and next buttons while recording. startCountDownRecord
     * also uses it when the countdown begins.
     */
    private void bindRecordingVideoMode()
    {
        view_title_bar.setVisibility(View.INVISIBLE);
        view_menu_bar.setVisibility(View.INVISIBLE);
        sdk_iv_rec_delete.setVisibility(View.INVISIBLE);
        iv_next_page.setVisibility(View.GONE);
    }

    /**
     * The album view is created from AlbumModeHelper's factory only while the container has no
     * children, so switching back to Album reuses the first view.
     */
    private void bindStateAlbumMode()
    {
        if (fl_album_mode.getChildCount() <= 0)
        {
            View view = AlbumModeHelper.albumModeFactory.createView(this);
            ViewPaddingUtil.replaceView(fl_album_mode, view);
        }

        fl_album_mode.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches the current tip and drops the reference, so a later call does nothing.
     */
    private void cancelTips()
    {
        if (mTextTipsView != null)
        {
            mTextTipsView.detach();
            mTextTipsView = null;
        }
    }

    /**
     * Removes any earlier tip first, so at most one tip view is held. The new one is added to the
     * content with null layout params.
     */
    private void showTips(String text)
    {
        cancelTips();

        addContentView(mTextTipsView = new VideoTextTipsView(this, null), null);
        mTextTipsView.setText(text);
    }

    /**
     * Built lazily and attached to the content root. Its onDetachedFromWindow override clears the
     * field, so after a detach, including the one in onPause, the next call builds a fresh view.
     */
    private RecordCountDownView getCountDownView()
    {
        if (mCountDownView == null)
        {
            mCountDownView = new RecordCountDownView(this, null)
            {
                @Override
                protected void onDetachedFromWindow()
                {
                    super.onDetachedFromWindow();
                    mCountDownView = null;
                }
            };
            mCountDownView.setContainer(findViewById(android.R.id.content));
        }
        return mCountDownView;
    }

    /**
     * Cycles the ratio code 0 → 2 → 1 → 0. Each step updates the icon, tells the SDK and resizes
     * the preview container. Any other value only resets the code to 0 without touching the SDK or
     * the views.
     */
    private void changeAspectRatio()
    {
        switch (mRatioSpec)
        {
            case 0:
                mRatioSpec = 2;
                sdk_iv_rec_ratio.setImageResource(R.mipmap.sdk_icon_rec_ratio_1);
                mBusiness.getRecordSDK().setAspectRatio(2);
                // The container becomes full width with a height equal to the screen width in
                // pixels.
                view_video_container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenWidth()));
                break;
            case 2:
                mRatioSpec = 1;
                sdk_iv_rec_ratio.setImageResource(R.mipmap.sdk_icon_rec_ratio_3);
                mBusiness.getRecordSDK().setAspectRatio(1);
                // Integer division runs before the float multiply. For example, a width of 1 080
                // gives 360 × 4 = 1 440, and 1 081 also gives 1 440, since the remainder is
                // dropped.
                int height = (int) (DensityUtil.getScreenWidth() / 3 * 4.0f);
                view_video_container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                break;
            case 1:
                mRatioSpec = 0;
                sdk_iv_rec_ratio.setImageResource(R.mipmap.sdk_icon_rec_ratio_9);
                mBusiness.getRecordSDK().setAspectRatio(0);
                // Back to MATCH_PARENT in both directions, the layout for code 0.
                view_video_container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            default:
                mRatioSpec = 0;
                break;
        }
    }

    /**
     * Posts VideoStatusEvent 262 with position -1 before finishing. A tab click in initBottom
     * posts the same type with that tab's index instead.
     */
    private void doFinish()
    {
        VideoStatusEvent videoStatusEvent = new VideoStatusEvent(262);
        videoStatusEvent.setPosition(-1);
        EventBus.getDefault().post(videoStatusEvent);
        finish();
    }

    /**
     * Attaches listeners to the controls that onCreate does not route through onClick. The mode
     * callback is set before the initial Video selection at the end of the method.
     */
    private void register()
    {
        sdk_iv_rec_flash.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Flash changes come back through mFlashStateCallback, which updates the icon.
                mBusiness.getRecordSDK().switchFlash();
            }
        });

        sdk_iv_rec_switch_camera.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mBusiness.getRecordSDK().switchCamera();
            }
        });
        sdk_iv_rec_ratio.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                changeAspectRatio();
            }
        });

        view_select_speed.setCallback(new RecordSpeedView.SpeedCallback()
        {
            @Override
            public void onSpeedSelected(VideoSpeedModel model, View speedView)
            {
                // Only the SDK speed is changed; no business state or binding is touched.
                mBusiness.getRecordSDK().setSpeed(model.getSpeed());
            }
        });
        view_menu_bar.setCallback(new RecordMenuBar.MenuBarCallback()
        {
            @Override
            public void onMusicClick()
            {
                reportPoint("音乐");
                // The picker starts from the current music model, and a selection is stored on the
                // business object.
                MusicPickerRouter.instance.open(getActivity(), mBusiness.getMusicModel(), new MusicPickerRouter.OnMusicSelectListener()
                {
                    @Override
                    public void onMusicSelected(VideoMusicModel musicModel)
                    {
                        mBusiness.setMusicModel(musicModel);
                    }
                });
            }

            @Override
            public void onBeautyClick()
            {
                reportPoint("美化");
                getDialogBeautySettings().show();
            }

            @Override
            public void onCountDownClick()
            {
                reportPoint("倒计时");
                showSelectRecordTimeDialog();
            }
        });
        // Starts or stops recording through the business object, then posts VideoStatusEvent 257,
        // which this activity's subscriber answers by hiding the tab container. It also hides the
        // ratio button; onPartDeleted shows it again once the progress ring is empty.
        view_record_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mBusiness.clickRecord();
                EventBus.getDefault().post(new VideoStatusEvent(257));

                sdk_iv_rec_ratio.setVisibility(View.GONE);
            }
        });
        view_mode.setCallback(new RecordModeView.ModeCallback()
        {
            @Override
            public void onModeSelected(RecordModeView.Mode mode)
            {
                switch (mode)
                {
                    case Gif:
                        // Gif mode records for GIF_DURATION, 3 000 ms.
                        mBusiness.initGif(GIF_DURATION);
                        view_mode.setLightUI(false);
                        break;
                    case Video:
                        // Video mode is set up with 5 000 and 60 000 ms.
                        mBusiness.initVideo(5 * 1000, 60 * 1000);
                        view_mode.setLightUI(false);
                        break;
                    case Album:
                        mBusiness.setAlbumMode();
                        // Album is the only mode that switches the mode view to its light UI.
                        view_mode.setLightUI(true);
                        break;
                }
            }
        });
        view_mode.setSelectedMode(RecordModeView.Mode.Video);

        view_swipe_filter.setVisibility(View.VISIBLE);
        // Swiping blends the left and right filters, each with its own strength, by the swipe
        // percent. A settled selection is passed on to the beauty dialog's filter tab.
        view_swipe_filter.setCallback(new SwipeBeautyFilterView.FilterCallback<TCBeautyFilterModel>()
        {
            @Override
            public void onSwipe(TCBeautyFilterModel leftFilter, TCBeautyFilterModel rightFilter, float percent)
            {
                mBusiness.getRecordSDK().setOverlay(
                        leftFilter.getFilterBitmap(), leftFilter.getProgress(),
                        rightFilter.getFilterBitmap(), rightFilter.getProgress(), percent
                );
            }

            @Override
            public void onSelected(TCBeautyFilterModel selected)
            {
                getDialogBeautySettings().getFilterTabView().select(selected);
            }
        });

        // The swipe strip shows the same filter list as the beauty dialog, which is created here
        // during onCreate if it does not exist yet.
        List<TCBeautyFilterModel> listBeautyFilter = getDialogBeautySettings().getBeautyConfig().getTCBeautyFilterSettings().getListBeautyFilter();
        view_swipe_filter.setData(listBeautyFilter);
    }

    /**
     * Reports a widget-click event for this page under the record-button widget id, with the
     * tapped menu item's title.
     */
    private void reportPoint(String title)
    {
        AppWidgetEvent.build("appWidgetClick")
                .setPageUid(RecordVideoActivity.class.getCanonicalName())
                .setWidgetUid("take_video_btn")
                .putString("widget_title", title)
                .report();
    }

    /**
     * The maximum and the already-recorded duration are read once, when the dialog opens. A
     * selected time counts only if it is above the recorded duration; for example, with 12 000 ms
     * recorded, choosing 12 000 does nothing.
     */
    private void showSelectRecordTimeDialog()
    {
        final int MAX_DURATION = mBusiness.getRecordSDK().getConfig().getMaxDuration();
        final int RECORDED_DURATION = mBusiness.getRecordSDK().getDuration();

        RecordTimeDialog recordTimeDialog = new RecordTimeDialog(this);
        recordTimeDialog.getSelectTimeView().setMaxDuration(MAX_DURATION);
        recordTimeDialog.getSelectTimeView().setRecordedDuration(RECORDED_DURATION);
        recordTimeDialog.getSelectTimeView().setCallback(new RecordSelectTimeView.TimeSelectCallback()
        {
            @Override
            public void onTimeSelected(int time)
            {
                if (time > RECORDED_DURATION)
                {
                    startCountDownRecord(time);
                }
            }
        });
        recordTimeDialog.show();
    }

    /**
     * Attaches the countdown view and counts down from 3. At the start it hides the recording
     * controls and posts 257, just as the record button does. When it finishes it asks the
     * business object to record up to maxDuration, and if that returns false it rebinds the
     * controls. A cancel also rebinds them.
     */
    private void startCountDownRecord(final int maxDuration)
    {
        getCountDownView().attach(false);
        getCountDownView().startCountDown(3, new RecordCountDownView.Callback()
        {
            @Override
            public void onCountDownStart()
            {
                bindRecordingVideoMode();

                view_record_button.setVisibility(View.INVISIBLE);
                view_record_progress.setVisibility(View.INVISIBLE);
                view_mode.setVisibility(View.INVISIBLE);

                EventBus.getDefault().post(new VideoStatusEvent(257));

                sdk_iv_rec_ratio.setVisibility(View.GONE);
            }

            @Override
            public void onCountDownFinished()
            {
                view_record_progress.setVisibility(View.VISIBLE);

                // The progress ring is shown again before recording starts. The other controls are
                // only restored by a rebind or by business callbacks.
                if (!mBusiness.startCountDownRecord(maxDuration))
                {
                    bindBusinessState();
                }
            }

            @Override
            public void onCountDownCancelled()
            {
                bindBusinessState();
            }
        });
    }

    /**
     * Links the dialog's filter tab back to this screen: a selection moves the swipe strip to that
     * filter and shows its name as a tip. It relies on mDialogBeautySettings already being
     * assigned, which the getter guarantees.
     */
    private void initTCBeautyFilter()
    {
        mDialogBeautySettings.getFilterTabView().addListener(new BeautyFilterTabView.BeautyFilterListener<TCBeautyFilterModel>()
        {
            @Override
            public void onSelected(TCBeautyFilterModel beautyFilterModel)
            {
                view_swipe_filter.selectItem(beautyFilterModel);
                showTips(beautyFilterModel.getName());
            }

            @Override
            public void onProgressChanged(TCBeautyFilterModel beautyFilterModel)
            {

            }
        });
    }

    /**
     * The back key follows the same rules as the close button, so it cannot leave the page while
     * recording.
     */
    @Override
    public void onBackPressed()
    {
        onClickClose();
    }

    /**
     * The status bar is made transparent before super.onCreate. The listeners are bound to the
     * registry before initSDK and bindData run. A failed follow-video setup returns early, which
     * skips bindData and the permission check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ActivityHelper.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_record_video);
        EventBus.getDefault().register(this);

        view_title_bar = findViewById(R.id.view_title_bar);
        view_close = findViewById(R.id.view_close);
        view_menu_bar = (RecordMenuBar) findViewById(R.id.view_menu_bar);
        view_record_progress = (RecordTimeRoundView) findViewById(R.id.view_record_progress);
        view_select_speed = (RecordSpeedView) findViewById(R.id.view_select_speed);

        view_record_button = findViewById(R.id.view_record_button);
        mPlayRoundView = findViewById(R.id.sdk_view_out_round);
        sdk_iv_rec_delete = findViewById(R.id.sdk_iv_rec_delete);
        iv_next_page = findViewById(R.id.iv_next_page);

        view_mode = (RecordModeView) findViewById(R.id.view_mode);
        view_swipe_filter = (TCSwipeBeautyFilterView) findViewById(R.id.view_swipe_filter);
        fl_album_mode = (ViewGroup) findViewById(R.id.fl_album_mode);
        view_video_record = (TXCloudVideoView) findViewById(R.id.view_video_record);
        view_video_follow = (TXCloudVideoView) findViewById(R.id.view_video_follow);

        mTabContainer = (RelativeLayout) findViewById(R.id.tabContainer);
        magicIndicator = (MagicIndicator) findViewById(R.id.tabSegment);

        sdk_tv_rec_duration = (TextView) findViewById(R.id.sdk_tv_rec_duration);
        sdk_iv_rec_flash = (ImageView) findViewById(R.id.sdk_iv_rec_flash);
        sdk_iv_rec_switch_camera = findViewById(R.id.sdk_iv_rec_switch_camera);
        sdk_iv_rec_ratio = (ImageView) findViewById(R.id.sdk_iv_rec_ratio);
        view_video_container = (LinearLayout) findViewById(R.id.view_video_container);


        view_close.setOnClickListener(this);
        sdk_iv_rec_delete.setOnClickListener(this);
        iv_next_page.setOnClickListener(this);

        // The shared loading dialog cannot be dismissed by the user.
        getLoadingDialog().setCancelable(false);

        initBottom();

        // Each listener field is bound together with this activity.
        PlaySDKRegistry.getInstance().bind(mBusinessCallback, this);
        PlaySDKRegistry.getInstance().bind(mVideoFollowCallback, this);
        PlaySDKRegistry.getInstance().bind(mCameraStateCallback, this);
        PlaySDKRegistry.getInstance().bind(mFlashStateCallback, this);
        PlaySDKRegistry.getInstance().bind(mCameraErrorCallback, this);
        PlaySDKRegistry.getInstance().bind(mRecordErrorCallback, this);
        PlaySDKRegistry.getInstance().bind(mRecordResultErrorCallback, this);
        PlaySDKRegistry.getInstance().bind(mClosePublishVideoPageCallback, this);

        register();

        // The preview view is handed to the business object before the beauty hook is installed on
        // its record SDK.
        mBusiness.initSDK(view_video_record);

        initBeautySDK();

        // Without the extra, the page records normally with no follow video.
        String videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        if (!TextUtils.isEmpty(videoPath))
        {
            if (!mBusiness.setFollowVideo(view_video_follow, videoPath))
            {
                ToastUtil.show(getResources().getString(R.string.smv_record_tips_init_follow_video_path_failed));
                onClickClose();
                return;
            }
        }

        bindData();

        // Denied permissions go through onClickClose, which finishes directly in Prepare. Granting
        // needs no extra step.
        new PermissionChecker()
        {

            @Override
            protected void onDenied(List<String> permissions)
            {
                onClickClose();
            }

            @Override
            protected void onGranted(List<String> permissions)
            {

            }
        }.check();
    }

    /**
     * Builds the bottom tab strip only when the static MediaActivity.mPages list has entries, with
     * one title per page. The last entry stands for this page: it is shown as selected, and
     * tapping it does nothing.
     */
    private void initBottom()
    {
        if (MediaActivity.mPages != null && !MediaActivity.mPages.isEmpty())
        {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter()
            {
                @Override
                public int getCount()
                {
                    return MediaActivity.mPages.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context)
                {
                    // Every tab shares this underline, 24 dp wide with a 3 dp corner radius.
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setColors(Color.parseColor("#FFFFFF"));
                    linePagerIndicator.setLineWidth(DensityUtil.dp2px(24));
                    linePagerIndicator.setRoundRadius(DensityUtil.dp2px(3));
                    linePagerIndicator.setMode(2);
                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index)
                {
                    net.lucode.hackware.magicindicator.g.d.e.b_2 simplePagerTitleView = new net.lucode.hackware.magicindicator.g.d.e.b_2(context);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#50FFFFFF"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                    simplePagerTitleView.setText(MediaActivity.mPages.get(index).getText());
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    simplePagerTitleView.setPadding(0, 0, 0, DensityUtil.dp2px(12));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // A tap on any tab but the last posts VideoStatusEvent 262 with that
                            // tab's index and then finishes this page.
                            final int position = index;
                            if (position == MediaActivity.mPages.size() - 1)
                                return;

                            VideoStatusEvent videoStatusEvent = new VideoStatusEvent(262);
                            videoStatusEvent.setPosition(position);
                            EventBus.getDefault().post(videoStatusEvent);
                            finish();
                        }
                    });
                    return simplePagerTitleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Marks the last page, this recording page, as selected when the strip is first shown.
            magicIndicator.onPageSelected(MediaActivity.mPages.size() - 1);
        }
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // Together with the transparent status bar set in onCreate, this lets the content draw
        // under the system bars.
        contentView.setFitsSystemWindows(false);
    }

    @Override
    protected void onDestroy()
    {
        // Resets the SDK aspect ratio to 0 whatever mRatioSpec is, and cancels any pending beauty
        // re-apply. It also unregisters from EventBus and releases the beauty dialog.
        super.onDestroy();
        mBusiness.getRecordSDK().setAspectRatio(0);
        mBusiness.c();
        mApplyBeautyTask.cancel();
        EventBus.getDefault().unregister(this);
        getDialogBeautySettings().release();
    }

    @Override
    protected void onPause()
    {
        // Pauses the business object. It also detaches a running countdown, which clears
        // mCountDownView through its override, and turns off the activity transition animation.
        super.onPause();
        mBusiness.onPause();
        if (mCountDownView != null)
        {
            mCountDownView.detach();
        }

        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, including a return from EditVideoActivity: any edit in
        // RecordManager is cancelled before the business object resumes.
        RecordManager.getInstance().cancelEdit();
        mBusiness.onResume();

        // Switches the camera once, on the first resume only; later resumes keep whichever camera
        // is active.
        if (firstSwitch)
        {
            mBusiness.getRecordSDK().switchCamera();
            firstSwitch = false;
        }
    }

    @Subscribe
    public void onVideoStatusEvent(VideoStatusEvent event)
    {
        if (259 == event.getType() || 261 == event.getType())
        {
            finish();
        } else if (257 == event.getType())
        {
            if (mTabContainer != null)
            {
                mTabContainer.setVisibility(View.GONE);
            }
        } else if (258 == event.getType())
        {
            if (mTabContainer != null)
            {
                mTabContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
