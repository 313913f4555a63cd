/*
 * Shows a case's detail banner as a RecyclerView list of plain image, video and 3D-cover items.
 * Each TCaseDetailBannerType entry supplies an item type, which picks the layout, and a data
 * object, whose class picks the binding. Image items load a thumbnail and preload their
 * neighbours. Video items wire a TVideoSlidePlayer with a custom controller overlay, size the
 * player to its parent on draw, and start playback once a mobile-traffic check passes. 3D items
 * show the case cover and open the 3D page in a web activity, while the adapter keeps the last
 * created video holder so attach, detach and the public play, pause and release calls all drive
 * that one player.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.provider.CaseDetailBannerProvider;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailBannerType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.housekeeper.video.MobileTrafficGuard;
import com.lorvelia.housekeeper.video.player.TVideoTransitionActivity;
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;
import com.lorvelia.supreme.sdk.video.player.interfaces.IVideoCustomAbstract;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.welnovik.detail.CaseDetailCallbacks;
import app.util.toast.TsdkLogger;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;
import imagecallback.ImageLoadCallback;

import java.util.List;

/**
 * A raw RecyclerView.Adapter, so holders are cast by hand in onBindViewHolder; the cast follows
 * the data object's class, so an entry's item type and data class must agree or the cast fails.
 */
public class BannerPreAdapter extends RecyclerView.Adapter {

    public static final int TYPE_VEDIO = 0;
    public static final int TYPE_IMAGE = 0; //普通图片
    public static final int TYPE_3D = 0; //3d图片
    /**
     * Held as given, not copied, and read directly by getItemCount, getItemViewType,
     * onBindViewHolder and preLoadImages.
     */
    private final List<TCaseDetailBannerType> list;
    private final CaseDetailCallbacks listItemClickListener;
    /**
     * Last video holder built by onCreateViewHolder; play, pause and release act only on it, and
     * it is never cleared, so it stays set after that holder is detached or recycled.
     */
    private VideoViewHolder tempVideoViewHolder;
    /**
     * Size of the video player's parent RelativeLayout, rewritten on every draw by the video
     * holder's draw listener; static, so one value is shared by all adapter instances.
     */
    public static int width, height;
    /**
     * Supplies the tracking fields for video events and the cover picture and URL used by 3D
     * items.
     */
    private final TCaseDetail mCaseDetail;

    /**
     * Leaves bannerPreviewProvider null, so image clicks are never gated by the cover margin
     * check.
     */
    public BannerPreAdapter(List<TCaseDetailBannerType> list, TCaseDetail caseDetail,
                            CaseDetailCallbacks listItemClickListener) {
        this.list = list;
        this.mCaseDetail = caseDetail;
        this.listItemClickListener = listItemClickListener;
    }

    /**
     * Optional; when present, image clicks are dropped while isCoverMarginSufficient() returns
     * false.
     */
    private CaseDetailBannerProvider bannerPreviewProvider;

    public BannerPreAdapter(List<TCaseDetailBannerType> list, TCaseDetail caseDetail,
                            CaseDetailCallbacks listItemClickListener, CaseDetailBannerProvider provider) {
        this.list = list;
        this.mCaseDetail = caseDetail;
        this.listItemClickListener = listItemClickListener;
        this.bannerPreviewProvider = provider;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Values 1, 2 and 3 are the ones onCreateViewHolder inflates a layout for.
        return list.get(position).getBannerItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding is chosen by the data object's class, not by viewType; data of any other
        // class leaves the holder as it was.
        Object data = list.get(position).getData();
        if (data instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
            ImageViewHolder.bindFrom((ImageViewHolder) holder, position, (TCaseDetail.BodyContentBean.ZoneDataBean) data);
        } else if (data instanceof TCaseDetail.VideoBean) {
            ((VideoViewHolder) holder).bind(position, (TCaseDetail.VideoBean) data);
        } else if (data instanceof TCaseDetailThreeD.ImagesBean) {
            ThreeDViewHolder.bindFrom((ThreeDViewHolder) holder, position, (TCaseDetailThreeD.ImagesBean) data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for a viewType other than 1, 2 or 3.
        RecyclerView.ViewHolder holder = null;
        // 1: 普通图片, 3: 视频, 2: 3d图片
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_preview_img, parent, false);
            holder = new ImageViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_preview_video, parent, false);
            holder = new VideoViewHolder(view);
            // With more than one video entry, only the most recently created holder is the one
            // play, pause and release reach.
            tempVideoViewHolder = (VideoViewHolder) holder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_case_detail_item_3dpreview, parent, false);
            holder = new ThreeDViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            // Starts the remembered holder's player, which need not be the holder that was just
            // attached.
            play();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            // Pauses the remembered holder's player, again regardless of which video holder was
            // detached.
            pause();
        }
    }

    /**
     * 预加载相邻图片
     */
    private void preLoadImages(Context context, int position) {
        // Each neighbour thumbnail is requested into an empty callback, so nothing is shown; at
        // position 0 only the next entry is requested, elsewhere the previous and next. For a list
        // of 4 at position 3, only position 2 is requested because 4 is out of range. Entries
        // whose data is not a plain image are skipped.
        try {
            if (position == 0) {
                // A single-entry list has no neighbour to fetch.
                if (position + 1 >= list.size()) return;
                TCaseDetailBannerType _type = list.get(position + 1);
                Object _caseDetailPicBean = _type.getData();
                //会像的数据源 进行刚好预加载图片
                if (_caseDetailPicBean instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                    TCaseDetail.BodyContentBean.ZoneDataBean _preImageBean = (TCaseDetail.BodyContentBean.ZoneDataBean) list.get(position + 1).getData();
                    ImageLoader.with(context).load(_preImageBean.webpThumb).intoCallback(new ImageLoadCallback() {
                        @Override
                        public void onResourceReady(Bitmap resource) {
                        }
                    });
                }
            } else {
                //不等于0  需要预加载的是前一张图片
                if (position - 1 >= 0) {
                    TCaseDetailBannerType _type = list.get(position - 1);
                    Object _caseDetailPicBean = _type.getData();
                    if (_caseDetailPicBean instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                        TCaseDetail.BodyContentBean.ZoneDataBean _preImageBean = (TCaseDetail.BodyContentBean.ZoneDataBean) list.get(position - 1).getData();
                        ImageLoader.with(context).load(_preImageBean.webpThumb).intoCallback(new ImageLoadCallback() {
                            @Override
                            public void onResourceReady(Bitmap resource) {
                            }
                        });
                    }
                }

                //不超过 总长度  需要预加载的是后一张图片
                if (position + 1 < list.size()) {
                    TCaseDetailBannerType _type = list.get(position + 1);
                    Object _caseDetailPicBean = _type.getData();

                    if (_caseDetailPicBean instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                        TCaseDetail.BodyContentBean.ZoneDataBean _nextImageBean = (TCaseDetail.BodyContentBean.ZoneDataBean) list.get(position + 1).getData();
                        ImageLoader.with(context).load(_nextImageBean.webpThumb).intoCallback(new ImageLoadCallback() {
                            @Override
                            public void onResourceReady(Bitmap resource) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the lookups or the loader is logged and swallowed, so binding of
            // the current image carries on.
            TsdkLogger.errorTagged("BannerPreAdapter", "preLoad Exception : " + e.getLocalizedMessage());
        }
    }

    /**
     * Pauses only the remembered holder's player and only while it is playing; does nothing if no
     * video holder was created.
     */
    public void pause() {
        if (tempVideoViewHolder != null) {
            tempVideoViewHolder.pauseVideo();
        }
    }

    /**
     * Plays only the remembered holder's player and only while it is not already playing.
     */
    public void play() {
        if (tempVideoViewHolder != null) {
            tempVideoViewHolder.playVideo();
        }
    }

    /**
     * Releases only the remembered holder's player; other video holders are left alone.
     */
    public void release() {
        if (tempVideoViewHolder != null) {
            tempVideoViewHolder.releaseVideo();
        }
    }

    /**
     * Optional; every shown click path passes the adapter position, 0 and the item's data object.
     */
    private ItemActionListener listener;

    public void setOnItemClickListener(ItemActionListener listener) {
        this.listener = listener;
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
        }

        /**
         * Bridges the cast holder from onBindViewHolder to its instance binding.
         */
        static void bindFrom(ImageViewHolder holder, int position, TCaseDetail.BodyContentBean.ZoneDataBean zoneData) {
            holder.bindImage(position, zoneData);
        }

        private void bindImage(int position, TCaseDetail.BodyContentBean.ZoneDataBean zoneData) {

            // Thumbnail with a placeholder drawable, cropped to fill the view.
            ImageLoader.with(imageView.getContext()).load(zoneData.webpThumb).placeholder(R.drawable.logo_default_img_load)
                    .scaleType(TSDKScaleType.CenterCrop).into(imageView);
            // The listener captures position and zoneData from this bind; a rebind replaces it
            // with fresh values.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gate: with a provider present, the click is dropped while the cover margin
                    // is reported insufficient; without a provider every click passes.
                    if (bannerPreviewProvider != null && !bannerPreviewProvider.isCoverMarginSufficient()) {
                        return;
                    }
                    if (listItemClickListener != null) {
                        // Passes the zone's own index field, not the adapter position.
                        listItemClickListener.onZoneClick(zoneData.index, zoneData);
                    }
                    if (listener != null) {
                        listener.onItemAction(position, 0, zoneData);
                    }
                }
            });

            //预加载图片
            preLoadImages(imageView.getContext(), position);
        }
    }

    private class VideoViewHolder extends RecyclerView.ViewHolder {

        private final TVideoSlidePlayer videoPlayer;

        private final boolean autoPlay = true;
        /**
         * Set by bindVideo; once true, bind skips the video setup, so a holder keeps the first
         * bean it was bound to.
         */
        private boolean initialized;
        /**
         * Keeps the sizing draw listener to a single registration per holder, since bind runs on
         * every rebind.
         */
        private boolean drawListenerAdded;


        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.tvplayer);
        }

        /**
         * Overlay view installed on the player by bindVideo; it mirrors the playback position onto
         * a progress bar, hides the loading view once playing starts, and reports a play event
         * when playback completes.
         */
        public class VideoController extends IVideoCustomAbstract {

            private final TCaseDetail.VideoBean videoBean;
            private ProgressBar progressBar;
            private ProgressBar loadingView;
            //上次播放的位置
            private long playedPosition = 0;
            //视频切换状态
            private int switchType = -1;
            //视频埋点
            public final String eventName = "videoPlay";
            /**
             * Public so bindVideo can write the formatted duration into it; initViews starts it
             * hidden.
             */
            public TextView timeView;

            public VideoController(Context context, TCaseDetail.VideoBean videoBean) {
                super(context);
                this.videoBean = videoBean;
                initViews(context);
            }

            private void initViews(Context context) {
                // Inflated with this view as root, so the layout's children become the overlay's
                // children.
                View view = LayoutInflater.from(context).inflate(R.layout.house_case_detail_item_video_controller, this);
                progressBar = view.findViewById(R.id.progressbar_case_details_item_video);
                loadingView = view.findViewById(R.id.loadingView);
                // A fresh controller starts with an empty bar.
                progressBar.setProgress(0);
                timeView = view.findViewById(R.id.time);
                timeView.setVisibility(GONE);
            }


            @Override
            public void pause() {
                super.pause();
            }

            @Override
            public void onPositionChanged(long progress) {
                // Kept for the play_duration field of reportPlayEvent, which divides it by 1000.
                playedPosition = progress;
                if (progressBar != null)
                    progressBar.setProgress((int) progress);
            }

            @Override
            public void setDuration(long duration) {
                // Uses the same int cast as onPositionChanged, so the bar's fill is position over
                // duration.
                if (progressBar != null)
                    progressBar.setMax((int) duration);

            }


            public void hideLoading() {
                // INVISIBLE rather than GONE keeps the loading view's space in the layout.
                loadingView.setVisibility(INVISIBLE);
            }


            @Override
            public void onError(String errorMessage, int errorCode) {
            }

            @Override
            public void onPlayComplete() {
                // The report runs before switchType is set, so the first completion event carries
                // no switch_type; any later report carries switch_type 1.
                reportPlayEvent(true);
                switchType = 1;
            }

            @Override
            public void onPlaying() {
                // First frame playing is the signal to drop the loading indicator.
                hideLoading();
            }

            // int,int 因暂时用不到暂时不获取
            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            /**
             * Builds a videoPlay widget event tied to TCaseDetailActivity with video and case
             * fields, and sends nothing when the case or its first video is null. play_duration is
             * playedPosition / 1000 in integer division, e.g. 95400 becomes 95.
             */
            public void reportPlayEvent(boolean isPlayCompleted) {
                if (mCaseDetail != null && mCaseDetail.getVideoAtOne() != null) {
                    AppEvent appEvent = AppWidgetEvent.build(eventName)
                            .setPageUid(TCaseDetailActivity.class)
                            .setWidgetView(this)
                            //视频数据
                            .putString("video_time", String.valueOf(mCaseDetail.getVideoAtOne().duration))
                            .putString("play_duration", String.valueOf(playedPosition / 1000L))
                            .putString("play_is_finish", isPlayCompleted ? "1" : "0")
                            .putString("video_type", CaseSourceUtils.getVideoType(mCaseDetail.caseSource))
                            .putString("video_id", String.valueOf(mCaseDetail.getVideoAtOne().id))
                            .putString("video_title", mCaseDetail.getVideoAtOne().title)
                            //案例数据
                            .putString("case_type", CaseSourceUtils.getCaseTypeKey(mCaseDetail.caseSource))
                            .putString("case_id", String.valueOf(mCaseDetail.caseId));
                    // switchType starts at -1, so the field is left out until onPlayComplete has
                    // set it.
                    if (switchType >= 0) {
                        appEvent.putString("switch_type", String.valueOf(switchType));
                    }
                    appEvent.report();
                }
            }

        }

        /**
         * Static accessor used by the draw listener to reach this holder's player.
         */
        static TVideoSlidePlayer getVideoPlayer(VideoViewHolder holder) {
            return holder.videoPlayer;
        }

        /**
         * Entry point for the player's click listener.
         */
        static void captureFrom(VideoViewHolder holder, TCaseDetail.VideoBean bean) {
            holder.captureSnapshot(bean);
        }

        /**
         * 快照截取视频封面
         */
        private void captureSnapshot(TCaseDetail.VideoBean videoBean) {
            //截图
            videoPlayer.getAliyunVodPlayer().setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
                @Override
                public void onSnapShot(Bitmap bm, int with, int height) {
                    // Removes itself first, so only the first snapshot after this click opens the
                    // transition.
                    videoPlayer.getAliyunVodPlayer().setOnSnapShotListener(null);
                    String _caseType = CaseSourceUtils.getSourceCode(mCaseDetail.caseSource);
                    String _caseID = String.valueOf(mCaseDetail.caseId);
                    String _videoID = String.valueOf(videoBean.id);
                    // The transition needs an activity; when the player's context is not a
                    // TCaseDetailActivity the captured frame is dropped.
                    if (videoPlayer != null && videoPlayer.getContext() instanceof TCaseDetailActivity) {
                        // Hands over the captured frame and the cover's stored width and height
                        // with the video, case and source ids.
                        TVideoTransitionActivity.startActivityWithTransition(
                                ((TCaseDetailActivity) videoPlayer.getContext()),
                                videoPlayer,
                                bm,
                                videoBean.coverWidth,
                                videoBean.coverHeight,
                                _videoID,
                                _caseID,
                                _caseType
                        );
                    }
                }
            });
            // The frame arrives through the listener set above.
            videoPlayer.getAliyunVodPlayer().snapshot();

            // Sent right after requesting the snapshot, without waiting for it, so it is reported
            // whether or not the transition starts.
            AppWidgetClickEvent.build()
                    .setPageUid(TCaseDetailActivity.class)
                    .setWidgetUid("view_video")
                    .putString("case_type", CaseSourceUtils.getCaseTypeKey(mCaseDetail.caseSource))
                    .putString("case_id", String.valueOf(mCaseDetail.caseId))
                    .putString("video_id", String.valueOf(mCaseDetail.getVideoAtOne().id))
                    .putString("video_type", CaseSourceUtils.getVideoType(mCaseDetail.caseSource))
                    .report();
        }


        private void bindVideo(int position, TCaseDetail.VideoBean bean, Context context) {
            // Set before anything else, so later binds skip this method even when it returns early
            // below.
            initialized = true;

            List<TCaseDetail.VideoBean.StreamInfo> list = bean.list;

            // Only the first stream is used; with no streams the player's URL is left unset.
            if (list != null && list.size() > 0) {
                TCaseDetail.VideoBean.StreamInfo streamInfo = list.get(0);
                videoPlayer.setVideoUrl(streamInfo.url);
            }

            // Each call builds a new controller and makes it the player's overlay.
            VideoController controller = new VideoController(context, bean);
            videoPlayer.setCustomView(controller);

            ImageView coverImage = videoPlayer.getCoverImage();
            // Without a cover view the method stops here, so neither the scale mode nor the click
            // listener is set.
            if (coverImage == null) return;
            //clean old image
            coverImage.setImageDrawable(null);

            // bean.duration is multiplied by 1000 before formatting, e.g. 95 becomes 95000.
            controller.timeView.setText(TimeFormatter.formatDuration(1000 * bean.duration));
            int coverHeight = bean.coverHeight;
            int coverWidth = bean.coverWidth;
            // Both zero falls back to 4:3, a height-over-width ratio of 0.75, which is not below
            // the 3:4 bound and so takes the non-extreme CENTER_CROP branch.
            if (coverWidth == 0 && coverHeight == 0) {
                // 长宽都为0时，将比例设为常规比例4:3
                coverHeight = 3;
                coverWidth = 4;
            }
            String coverUrl = bean.coverUrl;
            // False only when exactly one side is zero, which goes to the else branch.
            if (coverHeight != 0 && coverWidth != 0) {
                boolean isExtremeRatio = isExtremeAspectRatio(coverHeight, coverWidth);
                if (isExtremeRatio) {
                    // Extreme covers use scale mode 0, and the cover is loaded at screen size and
                    // shown FIT_CENTER so the whole frame stays visible.
                    videoPlayer.setScaleMode(0);
                    ImageLoader.withView(coverImage).load(coverUrl).override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()).intoCallback(new ImageLoadCallback() {
                        @Override
                        public void onResourceReady(Bitmap bitmap) {
                            coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            coverImage.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    // Ordinary ratios crop the cover to fill and use scale mode 1.
                    coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.withView(coverImage).load(coverUrl).into(coverImage);
                    videoPlayer.setScaleMode(1);
                }
            } else {
                // 长宽有一个为0时，封面按CENTER_CROP填充
                coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.withView(coverImage).load(coverUrl).into(coverImage);
                videoPlayer.setScaleMode(1);
            }

            // A click captures a frame for the transition, then notifies the listener with this
            // bind's position.
            videoPlayer.setOnClickListener(v -> {
                captureFrom(VideoViewHolder.this, bean);

                if (listener != null) {
                    listener.onItemAction(position, 0, bean);
                }
            });
        }

        /**
         * 判断是否为4:3时的极端比例（宽扁或细长）
         */
        private boolean isExtremeAspectRatio(int coverHeight, int coverWidth) {
            // The ratio is height over width. For example, a 1080x1920 (width x height) cover
            // gives 1.78, and a 1920x1080 cover gives 0.56; both count as extreme. Exactly 4:3 or
            // 3:4 does not count, because both bounds are exclusive. The caller never passes a zero
            // width.
            float aspectRatio = coverHeight * 1.0f / coverWidth;
            return aspectRatio > 4.0f / 3.0f || aspectRatio < 3.0f / 4.0f;
        }

        /**
         * Adds the sizing draw listener once, re-attaches the player to its context on every bind,
         * and does the video setup and playback start only on the first bind.
         */
        public void bind(int position, TCaseDetail.VideoBean bean) {

            if (!drawListenerAdded) {
            drawListenerAdded = true;
            // Runs on every draw, not once: it rewrites the static width and height each time and
            // fixes the layout params only while either side is not positive, as with MATCH_PARENT
            // (-1) or WRAP_CONTENT (-2).
            videoPlayer.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                @Override
                public void onDraw() {
                    ViewParent parent = getVideoPlayer(VideoViewHolder.this).getParent();
                    if (parent instanceof RelativeLayout) {
                        RelativeLayout relativeLayout = (RelativeLayout) parent;
                        width = relativeLayout.getWidth();
                        height = relativeLayout.getHeight();
                        // The parent check above means these params belong to a RelativeLayout
                        // child, which this cast relies on.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getVideoPlayer(VideoViewHolder.this).getLayoutParams();

                        if (layoutParams.width <= 0 || layoutParams.height <= 0) {
                            layoutParams.width = width;
                            layoutParams.height = height;
                            getVideoPlayer(VideoViewHolder.this).setLayoutParams(layoutParams);
                        }


                    }
                }
            });
            }
            // Runs on every bind, unlike the setup below.
            videoPlayer.setAttach(videoPlayer.getContext().hashCode());

            if (!initialized) {
                bindVideo(position, bean, videoPlayer.getContext());
                // Auto play is enabled before the traffic check; the explicit play() runs only
                // once MobileTrafficGuard calls onPass.
                videoPlayer.enableAutoPlay();
                MobileTrafficGuard.getInstance().checkTrafficAndPass(videoPlayer.getContext(), new MobileTrafficGuard.PassCallback() {
                    @Override
                    public void onPass() {
                        videoPlayer.play();
                    }
                });
            }
        }


        public void pauseVideo() {
            // The isPlaying check makes repeated pause calls from detach or the adapter harmless
            // no-ops.
            if (videoPlayer != null && videoPlayer.isPlaying())
                videoPlayer.pause();
        }

        public void playVideo() {
            // Mirrors pauseVideo: play is only requested when the player is not already playing.
            if (videoPlayer != null && !videoPlayer.isPlaying())
                videoPlayer.play();
        }

        public void releaseVideo() {
            // Releases the player unconditionally; it is reached only through the adapter's
            // release().
            if (videoPlayer != null)
                videoPlayer.release();
        }
    }

    /**
     * 3D图片将先显示一帧封面图片
     */
    private class ThreeDViewHolder extends RecyclerView.ViewHolder {
        /**
         * Marker drawn over the cover to flag the item as 3D.
         */
        private final ImageView coverImage;
        private final ImageView flagImage;

        public ThreeDViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img);
            flagImage = itemView.findViewById(R.id.img_3d_flag);
        }

        static void bindFrom(ThreeDViewHolder holder, int position, TCaseDetailThreeD.ImagesBean bean) {
            holder.bindCover(position, bean);
        }

        /**
         * Both views are made visible on every bind; the cover is the case's coverPic rather than
         * anything from the bean, so every 3D entry shows the same picture.
         */
        private void bindCover(int position, TCaseDetailThreeD.ImagesBean bean) {
            coverImage.setVisibility(View.VISIBLE);
            flagImage.setVisibility(View.VISIBLE);

            ImageLoader.with(coverImage.getContext()).placeholder(R.color.white).load(mCaseDetail.coverPic).scaleType(TSDKScaleType.CenterCrop).into(coverImage);

            // The click captures position and bean from this bind.
            coverImage.setOnClickListener(v -> openThreeDView(position, bean, v));
        }

        private void openThreeDView(int position, TCaseDetailThreeD.ImagesBean bean, View v) {
            // Opens the case's threeDUrl with the full-screen 3D suffix appended, in a separate
            // web activity.
            WebExternalProcessActivity.start(coverImage.getContext(), "", mCaseDetail.threeDUrl + WebFullScreenHelper.urlActionScreen3dFull);
            // Reports the hole_house_photo click, then notifies the listener.
            CaseTrackUtils.buildCaseClickEvent(mCaseDetail).setWidgetUid("hole_house_photo").report();
            if (listener != null) {
                listener.onItemAction(position, 0, bean);
            }
        }
    }


}
