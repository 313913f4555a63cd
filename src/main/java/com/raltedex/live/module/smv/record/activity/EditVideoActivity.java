/*
 * Runs the screen where a recorded clip is edited before it is generated. In onCreate it loads the
 * clip through RecordManager, then drives preview, trimming, cover, music and filters through the
 * IEditVideoSDK that EditVideoBusiness exposes. Business events come back through
 * mBusinessCallback, and generation progress comes back through mGenerateVideoCallback. A base
 * layout and three side panels (cover, cutter, music) take turns being visible, with an animation
 * over fl_video_container between them. Which panel is visible decides what onBackPressed and
 * onResume do. A single mAnimator field stops a second panel transition from starting while one is
 * still running.
 */
package com.raltedex.live.module.smv.record.activity;

import android.animation.Animator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.lib.event.bus.EventDispatcher;
import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import support.ui.dialog.alert.base.simple.helper.AlertDialogUtil;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.SwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.appview.TCSwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.EditPageCloseEvent;
import com.raltedex.live.module.livesdk.common.PlayUrlInfo;
import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.appview.EditMenuBar;
import com.raltedex.live.module.smv.record.appview.EditSelectCoverView;
import com.raltedex.live.module.smv.record.appview.EditSelectCutterView;
import com.raltedex.live.module.smv.record.appview.EditSelectMusicView;
import com.raltedex.live.module.smv.record.appview.VideoTextTipsView;
import com.raltedex.live.module.smv.record.business.EditVideoBusiness;
import com.raltedex.live.module.smv.record.dialog.BeautyFilterDialog;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.raltedex.live.module.smv.record.router.MusicPickerRouter;
import com.raltedex.live.module.smv.record.router.VideoResultRouter;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.g;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.dialogview.b_2;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.extend.FViewScaleLock;
import com.sd.lib.utils.extend.h;
import com.sd.lib.utils.u;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class EditVideoActivity extends BaseActivity
{
    /**
     * Intent extra key for the path of the clip to edit. When it is absent or empty, onCreate uses
     * whatever path RecordManager already holds.
     */
    public static final String BUNDLE_VIDEO_PATH = "video_path";

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        contentView.setFitsSystemWindows(false);
    }

    private TCSwipeBeautyFilterView view_swipe_filter;
    private ViewGroup view_base_layout;
    private ViewGroup fl_video;
    private ImageView iv_loading;
    private ViewGroup fl_video_container;
    private View iv_back;
    private EditMenuBar view_menu_bar;
    private EditSelectCoverView view_select_cover;
    private EditSelectCutterView view_select_cutter;
    private EditSelectMusicView view_select_music;
    private View view_next_page;
    private View view_root;

    private Animator mAnimator;

    /**
     * Built with the Width side and used only in initVideoViewScale, which either fits fl_video to
     * view_root using the clip's pixel size or drops the lock when the two ratios are close.
     */
    private final FViewScaleLock mVideoViewScaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Width);

    /**
     * Created in a field initializer, so getStreamTag() is read during construction, before
     * onCreate. The callbacks below hand that same tag back from getTagForStream.
     */
    private final EditVideoBusiness mBusiness = new EditVideoBusiness(getStreamTag());

    /**
     * Registered with PlaySDKRegistry in onCreate. When asked to close the page it just finishes
     * this activity, and its stream tag is null, unlike mBusinessCallback.
     */
    private final RecordManager.ClosePageCallback mClosePublishVideoPageCallback = new RecordManager.ClosePageCallback()
    {
        @Override
        public void onClosePage()
        {
            finish();
        }

        @Override
        public Object getTagForStream(Class<? extends stream.Stream> cls)
        {
            return null;
        }
    };

    /**
     * Installed on RecordManager at the end of onCreate. It shows progress while the final clip is
     * generated, then either opens the result page with the output video and cover paths or shows
     * the error message as a toast.
     */
    private final RecordManager.GenerateVideoCallback mGenerateVideoCallback = new RecordManager.GenerateVideoCallback()
    {
        @Override
        public void onProgress(int pro)
        {
            // The percent is appended to the localized prefix, so progress 45 shows the tips text
            // followed by "45%". The same progress dialog is updated on each call.
            String text = getString(R.string.smv_edit_tips_generate_video);
            showProgressDialog(text + pro + "%");
        }

        @Override
        public void onSuccess(String videoPath, String coverPath)
        {
            dismissProgressDialog();
            VideoResultRouter.instance.navigate(getActivity(), videoPath, coverPath);
        }

        @Override
        public void onError(String msg)
        {
            dismissProgressDialog();
            ToastUtil.show(msg);
        }
    };

    /**
     * Chooses how the preview frame is sized from the root view's aspect ratio and the clip's
     * ratio. It is called once in onCreate and again on every layout change of view_root. Before
     * the first layout, the width or height is 0 and the method returns without doing anything.
     */
    private void initVideoViewScale()
    {
        final int width = view_root.getWidth();
        final int height = view_root.getHeight();

        if (width <= 0 || height <= 0)
        {
            return;
        }
        final float viewRatio = (float) width / (float) height;
        if (viewRatio <= 0)
        {
            return;
        }
        // Without clip info from the SDK, or with a non-positive ratio, there is nothing to size
        // against, so the current layout is kept.
        final PlayUrlInfo playUrlInfo = mBusiness.getEditVideoSDK().getFilter();
        if (playUrlInfo == null)
        {
            return;
        }

        final float videoRatio = playUrlInfo.getRatio();
        if (videoRatio <= 0)
        {
            return;
        }

        // 视图与视频比例接近时铺满显示
        final boolean isDiffRatio = Math.abs(viewRatio - videoRatio) < 0.3f;

        // Example: with a 1080x1920 root the ratio is 0.5625. A 9:16 clip gives a difference of 0,
        // so the lock is cleared and fl_video is passed -1 by -1. A 16:9 clip (about 1.78) differs
        // by about 1.2, so the else branch runs.
        if (isDiffRatio)
        {
            mVideoViewScaleLock.b(null);
            u.d(fl_video, -1, -1);
        } else
        {
            // The clip's width and height are passed to the lock together with fl_video as the
            // sized view and view_root as the reference.
            mVideoViewScaleLock.a(playUrlInfo.width, playUrlInfo.height);
            mVideoViewScaleLock.b(fl_video);
            mVideoViewScaleLock.a(view_root);
        }
    }

    // 延迟加载当前位置的封面缩略图
    private final h mLoadSeekThumbnailTask = new h()
    {
        // The work the task runs: it takes the thumbnail at the SDK's current position and shows
        // it in the cover panel.
        @Override
        protected void b()
        {
            Bitmap bitmap = mBusiness.getEditVideoSDK().getThumbnail();
            view_select_cover.setSeekThumbnail(bitmap);
        }
    };

    /**
     * Reschedules the thumbnail task with 300. It is called after every cover seek release, on
     * resume while the cover panel is open, and when the cover panel opens.
     */
    private void loadSeekThumbnail()
    {
        mLoadSeekThumbnailTask.b(300);
    }

    /**
     * Receives events from EditVideoBusiness after being registered with PlaySDKRegistry in
     * onCreate, and maps them to dialogs, music panel state and the loading image.
     */
    private final EditVideoBusiness.Callback mBusinessCallback = new EditVideoBusiness.Callback()
    {
        @Override
        public void onVideoLoaded(VideoInfo filter)
        {
            // Clips longer than the SDK's maximum are trimmed to the range from 0 to that maximum,
            // and the preview is then reset in either case.
            if (filter.duration > mBusiness.getEditVideoSDK().getMaxDuration())
            {
                mBusiness.getEditVideoSDK().setTimeRange((long) 0, mBusiness.getEditVideoSDK().getMaxDuration());
            }
            mBusiness.getEditVideoSDK().reset();
        }

        // Shows the localized failure text followed by the error code and message. One handler
        // finishes the page, and the other calls processVideo again, so a retry can fail and bring
        // this dialog back.
        @Override
        public void onProcessFailed(int errCode, String msg)
        {
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextContent(getResources().getString(R.string.smv_edit_tips_process_video_failed) + "\r\n" + errCode + " " + msg);
            view.b(getResources().getString(R.string.smv_edit_quit));
            view.c(getResources().getString(R.string.smv_edit_retry_process));
            view.a(new b_2.a_2()
            {
                @Override
                public void a(View v, b_2 item)
                {
                    super.a(v, item);
                    finish();
                }

                @Override
                public void b(View v, b_2 item)
                {
                    super.b(v, item);
                    mBusiness.processVideo();
                }
            });
            view.getDialoger().show();
        }

        // Opens the music picker with the current music preselected, and stores whatever the user
        // picks through setMusic.
        @Override
        public void onSelectMusic()
        {
            MusicPickerRouter.instance.open(getActivity(), mBusiness.getMusic(), new MusicPickerRouter.OnMusicSelectListener()
            {
                @Override
                public void onMusicSelected(VideoMusicModel model)
                {
                    mBusiness.setMusic(model);
                }
            });
        }

        // Only one handler is overridden here, and it removes the music. The other dialog outcome
        // leaves the music as it is.
        @Override
        public void onGiveUpMusic()
        {
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextContent(getResources().getString(R.string.smv_edit_tips_give_up_music));
            view.a(new b_2.a_2()
            {
                @Override
                public void b(View v, b_2 item)
                {
                    super.b(v, item);
                    mBusiness.removeMusic();
                }
            });
            view.getDialoger().show();
        }

        @Override
        public void onHasMusic()
        {
            view_select_music.selectHasMusic();
        }

        @Override
        public void onNoMusic()
        {
            view_select_music.selectNoMusic();
        }

        // A null model clears the name shown in the music panel.
        @Override
        public void onMusicChanged(VideoMusicModel model)
        {
            if (model != null)
            {
                view_select_music.setMusicName(model.getName());
            } else
            {
                view_select_music.setMusicName(null);
            }
        }

        // One handler sends the user to the cover panel to choose a frame. The other only calls
        // clear on the SDK and stays on the current screen.
        @Override
        public void onCreateCoverFailed()
        {
            FDialogConfirmView view = new FDialogConfirmView(getActivity());
            view.setTextContent(getString(R.string.smv_edit_tips_create_cover_failed));
            view.c(getString(R.string.smv_edit_go_select_cover));
            view.a(new b_2.a_2()
            {
                @Override
                public void b(View v, b_2 item)
                {
                    super.b(v, item);
                    showSelectCover();
                }

                @Override
                public void a(View v, b_2 item)
                {
                    super.a(v, item);
                    mBusiness.getEditVideoSDK().clear();
                }
            });
            view.getDialoger().show();
        }

        // Hides the placeholder image that onCreate filled with the recorded clip's bitmap.
        @Override
        public void hideLoading()
        {
            u.m(iv_loading, View.GONE);
        }

        // Unlike the close-page callback, this one returns the activity's stream tag, which is the
        // same tag EditVideoBusiness was built with.
        @Override
        public Object getTagForStream(Class<? extends stream.Stream> cls)
        {
            return getStreamTag();
        }
    };


    /**
     * Created lazily by getDialogBeautyFilter. register() calls that getter, so the dialog exists
     * once onCreate has finished.
     */
    private BeautyFilterDialog mDialogBeautyFilter;

    private BeautyFilterDialog getDialogBeautyFilter()
    {
        if (mDialogBeautyFilter == null)
        {
            mDialogBeautyFilter = new BeautyFilterDialog(this, mBusiness.getEditVideoSDK());
            // The dialog and the swipe view keep each other in step. Picking a filter here selects
            // it in the swipe view and shows its name as a tip, while the swipe view's onSelected
            // selects the same model in this tab view.
            mDialogBeautyFilter.getTabView().addListener(new BeautyFilterTabView.BeautyFilterListener<TCBeautyFilterModel>()
            {
                @Override
                public void onProgressChanged(TCBeautyFilterModel model)
                {
                }

                @Override
                public void onSelected(TCBeautyFilterModel model)
                {
                    view_swipe_filter.selectItem(model);
                    showTips(model.getName());
                }
            });
        }
        return mDialogBeautyFilter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // An intent path is optional. If one is present it must load, otherwise the page finishes.
        // Either way, RecordManager must end up holding a non-empty path, or the page finishes
        // before any layout is inflated.
        String videoPath = getIntent().getStringExtra(BUNDLE_VIDEO_PATH);
        mBusiness.getEditVideoSDK().init(this);
        if (!TextUtils.isEmpty(videoPath))
        {
            VideoInfo info = RecordManager.getInstance().loadVideo(videoPath, false);
            if (info == null)
            {
                ToastUtil.show(getResources().getString(R.string.smv_edit_tips_load_video_failed));
                finish();
                return;
            }
        }

        if (TextUtils.isEmpty(RecordManager.getInstance().getVideoPath()))
        {
            ToastUtil.show(getResources().getString(R.string.smv_edit_tips_empty_video_path));
            finish();
            return;
        }

        setContentView(R.layout.smv_act_edit_video);
        view_root = findViewById(R.id.view_root);
        iv_back = findViewById(R.id.iv_back);
        iv_loading = (ImageView) findViewById(R.id.iv_loading);
        fl_video = (ViewGroup) findViewById(R.id.fl_video);
        fl_video_container = (ViewGroup) findViewById(R.id.fl_video_container);

        view_base_layout = (ViewGroup) findViewById(R.id.view_base_layout);
        view_select_cover = (EditSelectCoverView) findViewById(R.id.view_select_cover);
        view_select_music = (EditSelectMusicView) findViewById(R.id.view_select_music);
        view_select_cutter = (EditSelectCutterView) findViewById(R.id.view_select_cutter);
        view_menu_bar = (EditMenuBar) findViewById(R.id.view_menu_bar);
        view_next_page = findViewById(R.id.view_next_page);
        view_swipe_filter = (TCSwipeBeautyFilterView) findViewById(R.id.view_swipe_filter);

        // Both callbacks are registered with this activity as the second argument, before
        // initBusiness runs.
        PlaySDKRegistry.getInstance().register(mBusinessCallback, this);
        PlaySDKRegistry.getInstance().register(mClosePublishVideoPageCallback, this);

        mBusiness.initBusiness();

        getProgressView().getDialoger().b(false);


        // This first attempt usually finds view_root unmeasured and returns early. The layout
        // listener added in register() retries after layout.
        initVideoViewScale();
        Bitmap bitmap = RecordManager.getInstance().getVideoBitmap();
        iv_loading.setImageBitmap(bitmap);

        // Both clicks go to onClick, which tells them apart by view identity.
        iv_back.setOnClickListener(this);
        view_next_page.setOnClickListener(this);

        register();


        IEditVideoSDK sdk = mBusiness.getEditVideoSDK();

        // The preview target must be set before processing starts or the preview is reset below.
        sdk.setPreview(fl_video);

        // A clip that is still Processing is left alone. None or Fail starts processing again.
        // Success resets the preview and refreshes the business state without processing again.
        IEditVideoSDK.ProcessState state = sdk.getProcessState();
        if (state != IEditVideoSDK.ProcessState.Processing)
        {
            if (state == IEditVideoSDK.ProcessState.Fail || state == IEditVideoSDK.ProcessState.None)
            {
                mBusiness.processVideo();
            } else if (state == IEditVideoSDK.ProcessState.Success)
            {
                sdk.reset();
                mBusiness.refreshState();
            }
        }

        // Seeds the cover panel with the SDK's current position and elapsed time, its thumbnail
        // source and the clip info, so it is ready before it is first shown.
        view_select_cover.setSeekProgress((int) sdk.getCurrentPosition(), (int) sdk.getElapsed());
        view_select_cover.setThumbnailLoader(sdk.getThumbnailCallback());
        view_select_cover.setVideoInfo(sdk.getFilter());

        RecordManager.getInstance().setGenerateVideoCallback(mGenerateVideoCallback);
    }

    /**
     * Wires every listener on the child views and fills the filter list. It runs once from
     * onCreate after all views are found.
     */
    private void register()
    {
        view_root.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                initVideoViewScale();
            }
        });
        // Each menu entry reports a click event with its own label before opening its panel. The
        // filter entry shows the dialog instead of animating a panel.
        view_menu_bar.setCallback(new EditMenuBar.Callback()
        {
            @Override
            public void onCoverClick()
            {
                reportPoint("封面");
                showSelectCover();
            }

            @Override
            public void onMusicClick()
            {
                reportPoint("配乐");
                showSelectMusic();
            }

            @Override
            public void onClipClick()
            {
                reportPoint("裁剪");
                showSelectCutter();
            }

            @Override
            public void onFilterClick()
            {
                reportPoint("滤镜");
                getDialogBeautyFilter().show();
            }
        });

        // Whether the cut is confirmed or cancelled, the start and end are passed to the cover
        // panel's seek range. Only confirm also releases the cover panel's thumbnail.
        view_select_cutter.setCallback(new EditSelectCutterView.Callback()
        {
            @Override
            public void onCutCancel(long start, long end)
            {
                view_select_cover.setSeekProgress((int) start, (int) end);
                hideSelectCutter();
            }

            @Override
            public void onCutConfirm(long start, long end)
            {
                view_select_cover.setSeekProgress((int) start, (int) end);
                view_select_cover.releaseThumbnail();
                hideSelectCutter();
            }
        });

        view_select_cover.setCallback(new EditSelectCoverView.Callback()
        {
            @Override
            public void onConfirm(int duration)
            {
                // Confirming needs a frame at the current position. With no bitmap, the page
                // finishes and shows a toast. Otherwise that frame becomes the cover and the panel
                // closes.
                Bitmap bitmap = mBusiness.getEditVideoSDK().getThumbnail();
                if (bitmap == null)
                {
                    finish();
                    Toast.makeText(EditVideoActivity.this, "视频选择有误，请重新选择", Toast.LENGTH_SHORT).show();
                } else
                {
                    mBusiness.setCover(bitmap);
                    hideSelectCover();
                }
            }

            @Override
            public void onCancel()
            {
                hideSelectCover();
            }

            // Seeks the preview continuously while dragging. The start time and the thumbnail are
            // only updated when the drag is released.
            @Override
            public void onSeekChanged(int duration)
            {
                mBusiness.getEditVideoSDK().seek(duration);
            }

            @Override
            public void onSeekReleased(int duration)
            {
                mBusiness.getEditVideoSDK().setStartTime((long) duration);
                loadSeekThumbnail();
            }
        });

        // Volume and music-choice events are passed straight to EditVideoBusiness, which reports
        // back through onHasMusic, onNoMusic and onMusicChanged.
        view_select_music.setCallback(new EditSelectMusicView.Callback()
        {
            @Override
            public void onMusicVolumeChanged(int volume)
            {
                mBusiness.setMusicVolume(volume);
            }

            @Override
            public void onVideoVolumeChanged(int volume)
            {
                mBusiness.setVideoVolume(volume);
            }

            @Override
            public void onHasMusicClick()
            {
                mBusiness.onHasMusic();
            }

            @Override
            public void onNoMusicClick()
            {
                mBusiness.onNoMusic();
            }

            // Asks whether to give up the music. The listener clears the music and closes the
            // panel.
            @Override
            public void onCancel()
            {
                AlertDialogUtil.show(getActivity(), "是否放弃配乐?", "否", "是", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        mBusiness.setMusic((VideoMusicModel) null);
                        hideSelectMusic();
                    }
                });
            }

            @Override
            public void onConfirm()
            {
                hideSelectMusic();
            }
        });
        // The panel starts with the business's current volumes and with no music selected.
        view_select_music.setVideoVolume(mBusiness.getVideoVolume());
        view_select_music.setMusicVolume(mBusiness.getMusicVolume());
        view_select_music.selectNoMusic();

        view_swipe_filter.setCallback(new SwipeBeautyFilterView.FilterCallback<TCBeautyFilterModel>()
        {
            @Override
            public void onSelected(TCBeautyFilterModel model)
            {
                getDialogBeautyFilter().getTabView().select(model);
            }

            @Override
            public void onSwipe(TCBeautyFilterModel model1, TCBeautyFilterModel model2, float swipeOffset)
            {
                // Passes the two neighbouring filters' bitmaps and strengths, together with the
                // swipe offset, to the SDK so that it can show both filters while the user drags
                // between them.
                mBusiness.getEditVideoSDK().addOverlay(model1.getFilterBitmap(), model1.getProgress(), model2.getFilterBitmap(), model2.getProgress(), swipeOffset);
            }
        });
        // The swipe view gets its list from the dialog, so both views offer the same filters.
        view_swipe_filter.setData(getDialogBeautyFilter().getFilterList());
    }

    /**
     * Sends an appWidgetClick event tagged with this class's canonical name and a fixed widget id,
     * carrying the tapped menu label.
     */
    private void reportPoint(String widget_title)
    {
        AppWidgetEvent.build("appWidgetClick")
                .setPageUid(EditVideoActivity.class.getCanonicalName())
                .setWidgetUid("edit_video_btn")
                .putString("widget_title", widget_title)
                .report();
    }

    /**
     * Back closes the page from the base layout and closes the cover or music panel when one is
     * open. While the cutter panel is open, back does nothing.
     */
    @Override
    public void onBackPressed()
    {
        if (view_base_layout.getVisibility() == View.VISIBLE)
        {
            onClickClose();
        } else if (view_select_cover.getVisibility() == View.VISIBLE)
        {
            hideSelectCover();
        } else if (view_select_music.getVisibility() == View.VISIBLE)
        {
            hideSelectMusic();
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == iv_back)
        {
            onClickClose();
        } else if (v == view_next_page)
        {
            // Moving on to the next step is left to RecordManager, which may later call the
            // close-page callback.
            RecordManager.getInstance().goNext();
        }
    }

    /**
     * RecordManager and the business are released before the base class tears down. A panel
     * animation still running is cancelled afterwards.
     */
    @Override
    protected void onDestroy()
    {
        RecordManager.getInstance().release();
        mBusiness.destroy();
        super.onDestroy();
        if (mAnimator != null)
        {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The preview is paused on every pause. onResume decides what to restore based on the
        // visible panel.
        mBusiness.getEditVideoSDK().pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // From the base layout or the music panel, resume calls clear. From the cover panel, it
        // puts the start time back to the selected frame and reloads its thumbnail.
        if (view_base_layout.getVisibility() == View.VISIBLE)
        {
            mBusiness.getEditVideoSDK().clear();
        } else if (view_select_cover.getVisibility() == View.VISIBLE)
        {
            mBusiness.getEditVideoSDK().setStartTime((long) view_select_cover.getCurrentDuration());
            loadSeekThumbnail();
        } else if (view_select_music.getVisibility() == View.VISIBLE)
        {
            mBusiness.getEditVideoSDK().clear();
        }
    }

    /**
     * The video shrinks, with its top at the top of the panel's video frame, to that frame's height.
     */
    private NodeAnimator scaleTo(View target)
    {
        final int height = fl_video_container.getHeight();
        // Scale is the target's height over the container's height. For example, 400 / 1000 gives
        // 0.4. If either height is 0, the scale is 1, so the size is left as it is.
        final float scale = height > 0 && target.getHeight() > 0 ? (float) target.getHeight() / height : 1f;
        // A pivot Y of 0 keeps the container's top edge fixed while it scales, so only the
        // translation below moves its top.
        fl_video_container.setPivotY(0);
        final int[] from = new int[2];
        final int[] to = new int[2];
        // The vertical offset is the difference between the two on-screen tops. For example, a
        // container at y 200 and a target at y 350 give 150.
        fl_video_container.getLocationOnScreen(from);
        target.getLocationOnScreen(to);
        return new g(fl_video_container)
                .setDuration(200)
                .e(1, scale)
                .c0()
                .c(1, scale)
                .c0()
                .l(0, to[1] - from[1]);
    }

    /**
     * Ignored while another panel animation is running, so mAnimator holds one transition at a
     * time.
     */
    private void showSelectCover()
    {
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }

        final View pivotTarget = view_select_cover.getVideoViewTarget();
        mAnimator = scaleTo(pivotTarget)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        // At animation start the preview is stopped and the panels are swapped.
                        // The start time is then moved to the cover panel's current position so
                        // that its thumbnail matches.
                        mBusiness.getEditVideoSDK().stop();
                        view_base_layout.setVisibility(View.INVISIBLE);
                        view_select_cover.setVisibility(View.VISIBLE);

                        mBusiness.getEditVideoSDK().setStartTime((long) view_select_cover.getCurrentDuration());
                        loadSeekThumbnail();
                    }
                })
                .Y()
                .X();
        mAnimator.start();
    }

    /**
     * 隐藏选择封面
     */
    private void hideSelectCover()
    {
        // Runs the same builder chain with 1 and 0 instead of the computed scale and offset. The
        // panels are swapped only when the animation ends.
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }
        mAnimator = new g(fl_video_container)
                .e(1)
                .setDuration(200)
                .c0()
                .c(1)
                .c0()
                .l(0)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        view_base_layout.setVisibility(View.VISIBLE);
                        view_select_cover.setVisibility(View.INVISIBLE);

                        // After the cover panel closes, the preview is reset.
                        mBusiness.getEditVideoSDK().reset();
                    }
                })
                .Y()
                .X();
        mAnimator.start();
    }

    /**
     * 显示裁剪
     */
    private void showSelectCutter()
    {
        // Like showSelectCover, except the preview keeps its state and only the visibility of the
        // panels changes at animation start.
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }
        final View pivotTarget = view_select_cutter.getVideoViewTarget();
        mAnimator = scaleTo(pivotTarget)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        // The base layout becomes INVISIBLE rather than GONE, and onBackPressed
                        // and onResume read these visibilities to know which panel is open.
                        view_base_layout.setVisibility(View.INVISIBLE);
                        view_select_cutter.setVisibility(View.VISIBLE);
                    }
                })
                .Y()
                .X();
        mAnimator.start();
    }

    /**
     * 隐藏裁剪
     */
    private void hideSelectCutter()
    {
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }
        mAnimator = new g(fl_video_container)
                .e(1)
                .setDuration(200)
                .c0()
                .c(1)
                .c0()
                .l(0)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        view_base_layout.setVisibility(View.VISIBLE);
                        view_select_cutter.setVisibility(View.INVISIBLE);
                    }
                })
                .Y()
                .X();
        mAnimator.start();
    }

    /**
     * 显示选择音乐
     */
    private void showSelectMusic()
    {
        // Like showSelectCutter, but for the music panel, whose target view gives the height and
        // top to animate to.
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }

        final View pivotTarget = view_select_music.getVideoViewTarget();
        mAnimator = scaleTo(pivotTarget)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        super.onAnimationStart(animation);
                        view_base_layout.setVisibility(View.INVISIBLE);
                        view_select_music.setVisibility(View.VISIBLE);
                    }
                })
                .Y()
                .X();
        mAnimator.start();
    }

    /**
     * 隐藏选择音乐
     */
    private void hideSelectMusic()
    {
        // Dropped if an animation is running. For example, a confirm tapped during the opening
        // animation leaves the music panel open.
        if (mAnimator != null && mAnimator.isRunning())
        {
            return;
        }
        mAnimator = new g(fl_video_container)
                .e(1)
                .setDuration(200)
                .c0()
                .c(1)
                .c0()
                .l(0)
                .b(new a_2()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        view_base_layout.setVisibility(View.VISIBLE);
                        view_select_music.setVisibility(View.INVISIBLE);
                    }
                })
                .Y()
                .X();
        mAnimator.start();
    }

    /**
     * The business is told first, then an EditPageCloseEvent goes out on the event bus, and the
     * activity finishes last.
     */
    private void onClickClose()
    {
        mBusiness.onClose();
        EventDispatcher.getInstance().post(new EditPageCloseEvent());
        finish();
    }

    /**
     * Holds the tip view currently attached, or null. showTips and cancelTips keep at most one
     * attached at a time.
     */
    private VideoTextTipsView mTextTipsView;

    /**
     * Any previous tip is detached before a new one is added to the content view with the filter's
     * name.
     */
    private void showTips(String content)
    {
        cancelTips();
        addContentView(mTextTipsView = new VideoTextTipsView(this, null), null);
        mTextTipsView.setText(content);
    }

    /**
     * Safe to call when no tip is shown. The field is cleared so that a later call does nothing.
     */
    private void cancelTips()
    {
        if (mTextTipsView != null)
        {
            mTextTipsView.detach();
            mTextTipsView = null;
        }
    }
}
