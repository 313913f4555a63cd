/*
 * Shows the header of a case detail page as either a playable video or a cover image, chosen per
 * item by whether the case has a video. For video, one slide player is created lazily, added into
 * the header layout, registered with the hosting activity and set up once. The inner CaseVideoView
 * overlays progress, duration and a play button on that player. Tapping the player or the play
 * button takes a snapshot of the current frame, and the snapshot callback opens a transition
 * activity with it. Clicks and playback ends are reported as analytics events built from the case
 * stored in tCaseDetail.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.UrlSuffixes;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackEvent;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtil;
import com.lorvelia.housekeeper.media.PlayPermissionChecker;
import com.lorvelia.housekeeper.media.util.ImageSizeCalculator;
import com.lorvelia.housekeeper.video.player.TVideoTransitionActivity;
import com.lorvelia.housekeeper.video.player.tool.VideoTimeFormatter;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.listener.ImageReadyCallback;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import app.toolkit.ScreenUtils;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class PreViewHolder extends RecyclerView.ViewHolder {

    private final ConstraintLayout contentCs;
    private ImageView mImageView;
    private ImageView mIvFlag;
    private Context mContext;
    /**
     * Always true in the shown code, so the player is prepared as soon as it is initialized.
     */
    private boolean autoPlay = true;
    private TVideoSlidePlayer mTVideoSlidePlayer;
    private TCaseDetailAdapter.ItemClickListener mListener;
    /**
     * Case from the latest setData call; click handlers and reportPlayEnd read it when they run,
     * so they use the most recent binding.
     */
    private TCaseDetail tCaseDetail;
    /**
     * Set by initPlayer. Once it is true, later setVideo calls skip URL setup, the overlay and the
     * permission check, so the player keeps whatever the first video bind loaded.
     */
    boolean hasInit;
    private CaseVideoView mCaseVideoView;

    public PreViewHolder(View itemView, TCaseDetailAdapter.ItemClickListener listener) {
        super(itemView);
        mContext = itemView.getContext();
        mListener = listener;
        mImageView = itemView.findViewById(R.id.img);
        mIvFlag = itemView.findViewById(R.id.img_3d_flag);
        contentCs = itemView.findViewById(R.id.id_head_content);
    }


    /**
     * Routes the item either to the video path or to the static cover path, depending on hasVideo.
     */
    public void setData(TCaseDetail.TCaseDetailPreviewItem item) {
        tCaseDetail = item.data;
        if (tCaseDetail.hasVideo()) {
            setVideo(tCaseDetail);
        } else {
            setCover(tCaseDetail);
        }
    }

    private void setCover(TCaseDetail data) {
        mImageView.setVisibility(View.VISIBLE);
        mIvFlag.setVisibility(View.VISIBLE);
        ImageLoader.with(itemView.getContext())
                .placeholder(R.color.white)
                .load(data.thumb)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(mImageView);

        // The flag is shown just above and then corrected here. Only cases whose caseSource is 3
        // keep the flag and get a click handler that opens the 3D page.
        mIvFlag.setVisibility(data.caseSource == 3 ? View.VISIBLE : View.GONE);

        if (data.caseSource == 3) {
            mImageView.setOnClickListener(v -> {

                // Opens threeDUrl with the fixed suffix appended and an empty title in the
                // external web activity, then reports the click.
                WebExternalProcessActivity.start(itemView.getContext(), "", data.threeDUrl + UrlSuffixes.THREE_D_SUFFIX);
                CaseTrackEvent.build(data)
                        .setWidgetUid("hole_house_photo")
                        .report();

            });
        }

    }

    /**
     * Without the header container there is nowhere to add the player, so the video path is
     * skipped entirely.
     */
    private void setVideo(TCaseDetail data) {
        if (contentCs == null) {
            return;
        }

        // The player is created once per holder and reused on later binds. The context is cast to
        // TCaseDetailActivity for registration, so this holder must be inflated inside that
        // activity or the cast throws ClassCastException.
        if (mTVideoSlidePlayer == null) {
            mTVideoSlidePlayer = new TVideoSlidePlayer(mContext);
            contentCs.addView(mTVideoSlidePlayer);

            ((TCaseDetailActivity) mContext).registerVideoController(mTVideoSlidePlayer);
        }
        mTVideoSlidePlayer.setVisibility(View.VISIBLE);
        mTVideoSlidePlayer.setAttach(mContext.hashCode());

        // Initialization, prepare and the permission check run only on the first video bind of
        // this holder.
        if (!hasInit) {
            initPlayer(data);
            if (autoPlay) {
                mTVideoSlidePlayer.prepare();
            }
            // Playback starts only when the checker calls onPass. onCancel does nothing, so the
            // player stays prepared but is never started.
            PlayPermissionChecker.getInstance()
                    .checkPermission(
                            mContext,
                            new PlayPermissionChecker.PlayPermissionCallback() {
                                @Override
                                public void onPass() {
                                    mTVideoSlidePlayer.play();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
        }

    }


    /**
     * Uses height divided by width. A 1920x1080 cover gives 1080/1920 = 0.5625, which is at most
     * 0.75, so it counts as out of range. A 1:1 cover gives 1.0 and stays in range. Both bounds
     * are inclusive, so exactly 4:3 or 3:4 also counts as out of range.
     */
    private boolean outOfRange(int coverHeight, int coverWidth) {
        float widthHeightRatio = coverHeight * 1.0f / coverWidth;
        return widthHeightRatio >= 4.0f / 3 || widthHeightRatio <= 3.0f / 4;
    }

    /**
     * hasInit is set first, and the overlay is attached before the cover checks, so the early
     * returns below still leave a configured player with its overlay.
     */
    private void initPlayer(TCaseDetail data) {
        hasInit = true;
        mTVideoSlidePlayer.setVideoUrl(data.getVideoUrl());
        mCaseVideoView = new CaseVideoView(mContext);
        mTVideoSlidePlayer.addCustomView(mCaseVideoView);

        ImageView coverImage = mTVideoSlidePlayer.getCoverImage();
        if (coverImage == null) {
            return;
        }
        // Clears any previous drawable before the new cover loads.
        coverImage.setImageDrawable(null);
        TCaseDetail.VideoBean video = data.getVideoAtOne();
        if (video == null) {
            return;
        }
        // The duration is multiplied by 1000 before formatting; for example, 65 becomes 65000.
        mCaseVideoView.timeText.setText(VideoTimeFormatter.format(data.getVideoAtOne().duration * 1000));
        int coverHeight = video.coverHeight;
        int coverWidth = video.coverWidth;
        // If both sides are missing, a 3:4 height-to-width shape is assumed. That ratio is exactly
        // 0.75, so it takes the fit-center branch below. If only one side is zero, the check at
        // the next branch skips outOfRange and the cover goes to the center-crop branch.
        if (coverHeight == 0 && coverWidth == 0) {
            coverHeight = 3;
            coverWidth = 4;
        }
        String coverUrl = data.getVideoAtOne().coverUrl;
        // The player is resized before the cover loads, so the image is placed into its final
        // bounds.
        limitPlayerHeight(coverHeight, coverWidth);
        // Covers that are out of range load at screen size and are fitted whole with scale mode 0.
        // Other covers are center-cropped with scale mode 1.
        if (coverHeight != 0 && coverWidth != 0 && outOfRange(coverHeight, coverWidth)) {
            mTVideoSlidePlayer.setScaleMode(0);
            ImageLoader.with(coverImage).load(coverUrl).size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()).addListener(new ImageReadyCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    coverImage.setImageBitmap(bitmap);
                }
            });
        } else {
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(coverImage).load(coverUrl).into(coverImage);
            mTVideoSlidePlayer.setScaleMode(1);
        }

        // A tap anywhere on the player opens the detail for the video captured at init time.
        mTVideoSlidePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2VideoDetail(video);
            }
        });

    }


    /**
     * Asks the player for a frame snapshot and does the navigation inside the snapshot callback,
     * so the transition can start from the current frame image.
     */
    private void jump2VideoDetail(TCaseDetail.VideoBean video) {
        mTVideoSlidePlayer.getAliyunVodPlayer().setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i2) {
                // The listener removes itself first, so a later snapshot will not launch the
                // transition again.
                mTVideoSlidePlayer.getAliyunVodPlayer().setOnSnapShotListener(null);
                String detailPageSourceType = CaseSourceUtil.getSourceName(tCaseDetail.caseSource);
                String detailPageSourceId = String.valueOf(tCaseDetail.caseId);
                String videoId = String.valueOf(video.id);
                // The transition starts only when the player still exists and its context is the
                // detail activity. Otherwise the snapshot is dropped.
                if (mTVideoSlidePlayer != null && mTVideoSlidePlayer.getContext() instanceof TCaseDetailActivity) {

                    TCaseDetailActivity activity = (TCaseDetailActivity) mTVideoSlidePlayer.getContext();
                    TVideoTransitionActivity.startActivityWithTransition(activity, mTVideoSlidePlayer, bitmap, video.coverWidth, video.coverHeight, videoId, detailPageSourceId, detailPageSourceType);
                }
            }
        });
        // The snapshot arrives later through the listener. The click event below is reported right
        // away, whether or not navigation follows.
        mTVideoSlidePlayer.getAliyunVodPlayer().snapshot();
        AppWidgetClickEvent.build()
                .setPageUid(TCaseDetailActivity.class)
                .setWidgetUid("view_video")
                .putString("case_type", CaseSourceUtil.getCaseType(tCaseDetail.caseSource))
                .putString("case_id", String.valueOf(tCaseDetail.caseId))
                .putString("video_id", String.valueOf(tCaseDetail.getVideoAtOne().id))
                .putString("video_type", CaseSourceUtil.getVideoType(tCaseDetail.caseSource))
                .report();

    }


    /**
     * Gives the player the full screen width and a height computed from the cover size by
     * ImageSizeCalculator, bounded by the 4/3 and 3/4 ratios.
     */
    private void limitPlayerHeight(int coverHeight, int coverWidth) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                mTVideoSlidePlayer.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        //(如果视频大于3/4等于3/4 小于4/3等于4/3)
        lp.height = ImageSizeCalculator.calculate(coverWidth, coverHeight, 4f / 3, 3f / 4, lp.width);

        mTVideoSlidePlayer.setLayoutParams(lp);
    }


    /**
     * Overlay attached to the slide player. The player drives it through the IVideoCustomAbstract
     * callbacks, and it reports play ends through PlayEndListener.
     */
    public class CaseVideoView extends IVideoCustomAbstract implements PlayEndListener {


        private ProgressBar progressBar;
        public TextView timeText;
        private ImageView playButton;
        private ProgressBar loadingView;

        /**
         * Last position received from updateProgress. It is divided by 1000 for the play_duration
         * field.
         */
        private long playPosition = 0L;
        /**
         * A value of -1 means switch_type is left out of the event. onPlayComplete sets it to 1
         * only after reporting, so the completion event itself has no switch_type and later
         * reports send 1.
         */
        private int switchType = -1;
        public final String eventName = "videoPlay";


        public CaseVideoView(Context context) {
            super(context);
            initView(context);
        }


        /**
         * Inflates the controller layout directly into this view and resets the progress bar to 0.
         */
        private void initView(Context context) {
            View root = LayoutInflater.from(context)
                    .inflate(R.layout.house_case_detail_item_video_controller, this);
            progressBar = root.findViewById(R.id.progressbar_case_details_item_video);
            loadingView = root.findViewById(R.id.loadingView);
            progressBar.setProgress(0);
            playButton = root.findViewById(R.id.iv_play_video);
            timeText = root.findViewById(R.id.time);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current tCaseDetail when the click happens and does nothing if the
                    // case has no video.
                    TCaseDetail.VideoBean video = tCaseDetail.getVideoAtOne();
                    if (video == null) {
                        return;
                    }
                    jump2VideoDetail(video);
                }
            });

        }

        @Override
        public void reset() {
            super.reset();
        }

        @Override
        public void onError(String s, int i) {

        }

        /**
         * Reports a finished play first, then marks later reports with switch type 1.
         */
        @Override
        public void onPlayComplete() {
            reportPlayEnd(true);
            switchType = 1;
        }

        @Override
        public void pause() {
            super.pause();
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }

        /**
         * The duration is cast to int for the progress bar maximum. updateProgress casts positions
         * the same way, so both stay on one scale.
         */
        @Override
        public void setDuration(long duration) {
            if (progressBar != null) {
                progressBar.setMax((int) duration);
            }
        }

        @Override
        public void updateProgress(long position) {
            playPosition = position;
            if (progressBar != null) {
                progressBar.setProgress((int) position);
            }
        }

        @Override
        public void hideLoading() {
            loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void reportPlayEnd(boolean isFinish) {
            // No event is sent when there is no bound case or it has no video.
            if (tCaseDetail != null && tCaseDetail.getVideoAtOne() != null) {
                AppEvent event = AppWidgetEvent.build(eventName)
                        .setPageUid(TCaseDetailActivity.class)
                        .setWidgetView(this)
                        .putString("video_time", String.valueOf(tCaseDetail.getVideoAtOne().duration))
                        .putString("play_duration", String.valueOf(playPosition / 1000))
                        .putString("play_is_finish", isFinish ? "1" : "0")
                        .putString("video_type", CaseSourceUtil.getVideoType(tCaseDetail.caseSource))
                        .putString("video_id", String.valueOf(tCaseDetail.getVideoAtOne().id))
                        .putString("video_title", tCaseDetail.getVideoAtOne().title)
                        .putString("case_type", CaseSourceUtil.getCaseType(tCaseDetail.caseSource))
                        .putString("case_id", String.valueOf(tCaseDetail.caseId));

                // switch_type is added only after a completion has set it to 0 or more.
                if (switchType >= 0) {
                    event.putString("switch_type", String.valueOf(switchType));
                }
                event.report();
            }


        }

    }

    public interface PlayEndListener {
        void reportPlayEnd(boolean isFinish);
    }
}
