/*
 * Feeds a RecyclerView banner from a list of typed items whose payload is an image zone, a case
 * video or a 3D entry, creating one holder kind per payload. Image holders load a thumbnail,
 * prefetch the neighbouring thumbnails and wire a ZoomScaleMaskView so that pinching lifts a copy
 * of the image into the activity's decor view and animates it back on release. The video holder
 * sets up a TVideoSlidePlayer once, auto-plays it when the traffic guard passes, and reports click
 * and playback events. Clicks on every kind go to the CaseDetailCallbacks passed in and to an
 * optional ItemActionListener.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper;
import com.lorvelia.housekeeper.base.view.ZoomScaleMaskView;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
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

import java.util.ArrayList;
import java.util.List;

import imagecallback.ImageLoadCallback;

/**
 * The view type returned for a position decides which holder is created, and onBindViewHolder then
 * casts the holder by the payload's class, so an item's banner type and its data class must agree
 * or the cast throws.
 */
public class BannerPreAdapterNew extends RecyclerView.Adapter {

    public final static int TYPE_IMAGE = 0;

    public final static int TYPE_3D = 0;

    public final static int TYPE_VEDIO = 0;

    /**
     * Static, so shared by every adapter instance; they are overwritten on each draw of a video
     * holder with the size of the player's parent RelativeLayout.
     */
    public static int width;
    public static int height;

    private final List<TCaseDetailBannerType> list;
    private final TCaseDetail mCaseDetail;

    private final CaseDetailCallbacks listItemClickListener;

    /**
     * Optional second receiver of clicks, set through setOnItemClickListener; every holder checks
     * it for null before calling it.
     */
    private ItemActionListener listener;

    /**
     * Holds only the most recently created video holder; play, pause and release act on this one
     * holder, whichever video view was attached or detached.
     */
    private VideoViewHolder tempVideoViewHolder;

    public BannerPreAdapterNew(List<TCaseDetailBannerType> list, TCaseDetail caseDetail, CaseDetailCallbacks listener) {
        this.list = list;
        this.mCaseDetail = caseDetail;
        this.listItemClickListener = listener;
    }

    /**
     * Starts a thumbnail load for the items next to the given position, so they are fetched before
     * the user swipes to them. The callback does nothing, so no view is touched. Non-image
     * neighbours are skipped, and any exception is logged and dropped rather than breaking the
     * bind.
     */
    private void preLoadImages(Context context, int position) {
        try {
            // At position 0 there is no previous item, so only position 1 is requested; for
            // position 3 in a list of 5, positions 2 and 4 are requested.
            if (position == 0) {
                //预加载第二张图片
                if (position + 1 >= list.size()) return;
                Object o = list.get(position + 1).getData();
                if (o instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                    TCaseDetail.BodyContentBean.ZoneDataBean bean = (TCaseDetail.BodyContentBean.ZoneDataBean) list.get(position + 1).getData();
                    ImageLoader.with(context)
                            .load(bean.webpThumb)
                            .intoCallback(new ImageLoadCallback() {
                                @Override
                                public void onResourceReady(Bitmap bitmap) {

                                }
                            });
                }
            } else {
                //预加载前一张和后一张图片
                if (position - 1 >= 0) {
                    Object o = list.get(position - 1).getData();
                    if (o instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                        TCaseDetail.BodyContentBean.ZoneDataBean bean = (TCaseDetail.BodyContentBean.ZoneDataBean) list.get(position - 1).getData();
                        ImageLoader.with(context)
                                .load(bean.webpThumb)
                                .intoCallback(new ImageLoadCallback() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap) {

                                    }
                                });

                    }
                }
                if (position + 1 < list.size()) {
                    Object o = list.get(position + 1).getData();
                    if (o instanceof TCaseDetail.BodyContentBean.ZoneDataBean) {
                        TCaseDetail.BodyContentBean.ZoneDataBean bean = (TCaseDetail.BodyContentBean.ZoneDataBean) list.get(position + 1).getData();
                        ImageLoader.with(context)
                                .load(bean.webpThumb)
                                .intoCallback(new ImageLoadCallback() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap) {

                                    }
                                });
                    }
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("BannerPreAdapter", "preLoad Exception : " + e.getLocalizedMessage());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The banner item type is used unchanged as the view type, and onCreateViewHolder reads it
        // as 1 for image, 2 for 3D and 3 for video.
        return list.get(position).getBannerItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by the payload's runtime class, not by the view type, so the holder cast
        // below depends on the two matching.
        Object obj = list.get(position).getData();

        if (obj instanceof TCaseDetail.BodyContentBean.ZoneDataBean){
            TCaseDetail.BodyContentBean.ZoneDataBean bean = (TCaseDetail.BodyContentBean.ZoneDataBean)obj;
            ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
            imageViewHolder.bind(position,bean);
        }else if (obj instanceof TCaseDetail.VideoBean){
            TCaseDetail.VideoBean videoBean = (TCaseDetail.VideoBean)obj;
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bind(position,videoBean);
        }else if(obj instanceof  TCaseDetailThreeD.ImagesBean){
            TCaseDetailThreeD.ImagesBean imageThreeDBean = (TCaseDetailThreeD.ImagesBean)obj;
            ThreeDViewHolder threeDViewHolder = (ThreeDViewHolder) holder;
            threeDViewHolder.bind(position,imageThreeDBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder= null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_preview_img_new, parent, false);
            viewHolder = new ImageViewHolder(view);

        }else if(viewType == 3){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_preview_video, parent, false);
            // The new video holder is also kept in tempVideoViewHolder, replacing any earlier one.
            viewHolder = tempVideoViewHolder = new VideoViewHolder(view);
        }else if( viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_case_detail_item_3dpreview, parent, false);
            viewHolder = new ThreeDViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching any video holder resumes the remembered holder's player; play2 does nothing if
        // it is already playing.
        if (holder instanceof VideoViewHolder){
            play();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching pauses the remembered holder; pause2 does nothing if it is not playing.
        if (holder instanceof  VideoViewHolder){
            pause();
        }
    }
    public void pause() {
        if (tempVideoViewHolder!=null){
            tempVideoViewHolder.pause2();
        }
    }

    public void play() {
        if (tempVideoViewHolder!=null){
            tempVideoViewHolder.play2();
        }
    }

    /**
     * Releases the remembered holder's player; afterwards play and pause still reach that holder.
     */
    public void release() {
        if (tempVideoViewHolder!=null){
            tempVideoViewHolder.release3();
        }
    }
    /**
     * Accumulated pinch scale shared by every image in this adapter. Each zoom event multiplies
     * it, and it is reset to 1 only when the return animation ends.
     */
    private float finalScale = 1.0f;
    private ValueAnimator animator;
    /**
     * Taken from the context of the last bound image holder when that context is an Activity;
     * setImageZoom builds its overlay view and finds the decor view through it.
     */
    private Activity mActivity;
    private com.lorvelia.housekeeper.welnovik.detail.provider.CaseDetailBannerProvider bannerPreviewProvider;


    /**
     * Shows one image zone. The ImageView takes plain clicks, while the ZoomScaleMaskView gets the
     * pinch, double-tap and single-tap handlers from setImageZoom.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final ZoomScaleMaskView scaleMaskView;


        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            scaleMaskView = (ZoomScaleMaskView) itemView.findViewById(R.id.scale_img);
        }
        /**
         * Each bind loads the thumbnail with a placeholder, sets the click handler, prefetches the
         * neighbours, records the Activity and posts the zoom setup. Posting runs setImageZoom
         * after this bind returns, by which time mActivity has been set above.
         */
        private void bind(final int position,final TCaseDetail.BodyContentBean.ZoneDataBean zone){
            ImageLoader.with(imageView.getContext())
                    .load(zone.webpThumb)
                    .placeholder(R.drawable.logo_default_img_load)
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener!=null){
                        listItemClickListener.onZoneClick(zone.index,zone);
                    }

                    if (listener != null) {
                        listener.onItemAction(position, 0, zone);
                    }
                }
            });
            preLoadImages(imageView.getContext(), position);
            // mActivity must be set before the posted setImageZoom runs, since that method creates
            // its overlay ImageView with it.
            if (imageView.getContext() instanceof Activity) {
                mActivity = (Activity) imageView.getContext();
            }
            //缩放处理
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    setImageZoom(scaleMaskView, imageView, zone, position);
                }
            });
        }
    }
    /**
     * Installs the pinch-zoom handlers for one image. Touch start puts an overlay copy of the
     * image in the decor view over the item and hides the item. Each zoom event moves and scales
     * the overlay. Touch end animates it back to the item, then removes it and shows the item
     * again. The overlay view and its one-slot list are created once per call, so each bind makes
     * new ones.
     */
    private void setImageZoom(@NonNull ZoomScaleMaskView scaleMaskView, @NonNull final View item, final TCaseDetail.BodyContentBean.ZoneDataBean zoneBean, final int position) {
        // Holds the overlay while a gesture is active and is empty otherwise; the end listener
        // clears it after the overlay is removed.
        final ArrayList<View> catchedView = new ArrayList<>(1);
        final ImageView imageView = new ImageView(mActivity);
        // Before any touch start the list is empty, so get(0) throws and the empty catch drops the
        // event. Offsets add to the overlay's window position, and scale factors multiply into
        // finalScale, e.g. 1.2 then 1.5 gives 1.8.
        scaleMaskView.setEventListener((offsetX, offsetY, scale) -> {
            try {
                TsdkLogger.debugTagged("BannerZoomAdapter", "eventListener dx: " + offsetX + " dy: " + offsetY + " scale: " + scale);
                catchedView.get(0).setX(catchedView.get(0).getX() + offsetX);
                catchedView.get(0).setY(catchedView.get(0).getY() + offsetY);
                finalScale = (float) (finalScale * scale);
                catchedView.get(0).setScaleX(finalScale);
                catchedView.get(0).setScaleY(finalScale);
            } catch (Exception e) {
            }
            return null;
        });
        // Ending a running return animation first runs its end listener, which shows the earlier
        // item again and removes its overlay before a new one is added.
        scaleMaskView.setOnTouchStart(() -> {
            try {
                if (this.animator != null) animator.end();
                catchedView.add(imageView);

                // The overlay takes the item's measured size and its position in the window, so at
                // scale 1 it covers the item exactly.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(item.getMeasuredWidth(), item.getMeasuredHeight());
                catchedView.get(0).setLayoutParams(layoutParams);
                int[] location = new int[2];
                item.getLocationInWindow(location);
                catchedView.get(0).setX(location[0]);
                catchedView.get(0).setY(location[1]);

                if (catchedView.get(0) instanceof ImageView) {
                    ImageView temp = (ImageView) catchedView.get(0);
                    ImageLoader.with(mActivity)
                            .load(zoneBean.webpThumb)
                            .into(temp);
                }
                ((ViewGroup) mActivity.getWindow().getDecorView()).addView(catchedView.get(0));
                // The item is hidden while the overlay stands in for it, and becomes visible again
                // only in the animator's end listener.
                item.setVisibility(View.GONE);
            } catch (Exception e) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onTouchStart Exception: " + e.getLocalizedMessage());
            }
            return null;
        });

        // Nothing is animated if no touch start added an overlay. Otherwise the overlay moves from
        // where the pinch left it back to the item's current window position.
        scaleMaskView.setOnTouchEnd(() -> {
            try {
                View removedCatchedView = (catchedView.size() > 0) ? catchedView.get(0) : null;
                if (removedCatchedView == null) return null;
                // One animator is reused for every image in this adapter. Each touch end replaces
                // its update listener and end listener.
                if (animator == null) animator = ValueAnimator.ofFloat(1, 0);
                animator.setDuration(250);
                // location : x0 --> item location
                int[] xxx = new int[2];
                // Read at touch end, so the item's location at that moment is the target, not its
                // location at touch start.
                item.getLocationInWindow(xxx);
                float x0 = removedCatchedView.getX();
                float y0 = removedCatchedView.getY();

                // The animated value runs from 1 to 0, and the overshoot pushes it a little below
                // 0 near the end, so the overlay briefly passes the item's position and dips below
                // scale 1 before settling.
                animator.setInterpolator(new OvershootInterpolator(0.5f));
                // Listeners from earlier touches are cleared so that only this overlay and this
                // item are driven.
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    // Value 1 gives finalScale and value 0 gives scale 1; with finalScale 2 and
                    // value 0.5 the scale is 1.5.
                    float scale = 1.0f + (finalScale - 1.0f) * value;
                    removedCatchedView.setScaleX(scale);
                    removedCatchedView.setScaleY(scale);
                    // Linear blend between the item's position and the released position, e.g.
                    // item x 100, released x 300, value 0.25 gives x 150.
                    removedCatchedView.setX(xxx[0] + (x0 - xxx[0]) * value);
                    removedCatchedView.setY(xxx[1] + (y0 - xxx[1]) * value);
                });

                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Restores the item and resets the shared scale so the next pinch starts
                        // from 1.
                        item.setVisibility(View.VISIBLE);
                        finalScale = 1.0f;
                        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
                        // Passes null to removeView when the list was already cleared.
                        decorView.removeView(catchedView.size() > 0 ? catchedView.get(0) : null);
                        catchedView.clear();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                animator.start();
            } catch (Exception e) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onTouchEnd Exception: " + e.getLocalizedMessage());
            }
            return null;
        });
        // Forcing the animation to end runs its end listener, so the overlay is removed and the
        // item shown again when the mask view goes away mid-animation.
        scaleMaskView.setOnViewRemoved(() -> {
            if (this.animator != null) {
                animator.end();
            }
            return null;
        });

        // A double tap only forwards to the case callbacks; the item's context is read but not
        // used.
        scaleMaskView.setOnDoubleClick(() -> {
            TsdkLogger.warnTagged("BannerZoomAdapter", " onDoubleClick INVOKE ...");
            try {
                Context mContext = item.getContext();
                if (listItemClickListener!=null){
                    listItemClickListener.onDoubleClick();
                }
            } catch (Exception e) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onDoubleTap Exception:" + e.getLocalizedMessage());
            }
            return null;
        });
        // A single tap on the mask sends the same callbacks as a click on the image itself: the
        // zone with its index, then the position with action 0.
        scaleMaskView.setOnSingleClick(() -> {
            TsdkLogger.warnTagged("BannerZoomAdapter", " onSingleClick INVOKE ...");
            try {
                if (listItemClickListener!=null){
                    listItemClickListener.onZoneClick(zoneBean.index,zoneBean);
                }
                if (listener != null) {
                    listener.onItemAction(position, 0, zoneBean);
                }
            } catch (Exception e) {
                TsdkLogger.errorTagged("BannerZoomAdapter", "onSingleClick Exception:" + e.getLocalizedMessage());
            }
            return null;
        });
    }

    /**
     * Replaces any earlier listener; null turns these callbacks off.
     */
    public void setOnItemClickListener(ItemActionListener listener){
        this.listener = listener;
    }

    /**
     * Shows a 3D entry. The image is always the case's cover picture, not taken from the bound
     * bean, and the flag view marks it as 3D.
     */
    private class ThreeDViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        private final ImageView threeDFlagView;

        public ThreeDViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            threeDFlagView = (ImageView)itemView.findViewById(R.id.img_3d_flag);
        }

        /**
         * Both views are set visible on each bind, and the click opens the 3D page for this
         * position.
         */
        private void bind(final int position, final TCaseDetailThreeD.ImagesBean bean) {

            imageView.setVisibility(View.VISIBLE);
            threeDFlagView.setVisibility(View.VISIBLE);

            ImageLoader.with(imageView.getContext())
                    .placeholder(R.color.white)
                    .load(mCaseDetail.coverPic)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(imageView);

            imageView.setOnClickListener(v -> openThreeD(position, bean, v));

        }

        private void openThreeD(int position, TCaseDetailThreeD.ImagesBean bean, View v) {
            // Opens the case's 3D URL with the full-screen suffix added in an external web
            // activity, reports a click event for this case, and then notifies the listener.
            WebExternalProcessActivity.start(imageView.getContext(), "", mCaseDetail.threeDUrl + WebFullScreenHelper.urlActionScreen3dFull);

            CaseTrackUtils.buildCaseClickEvent(mCaseDetail)
                    .setWidgetUid("hole_house_photo")
                    .report();

            if (listener != null) {
                listener.onItemAction(position, 0, bean);
            }

        }

    }

    /**
     * Hosts the case video player. The player is set up once per holder and re-attached on later
     * binds; a draw listener keeps the player sized to its parent until it has a positive layout
     * size.
     */
    private class VideoViewHolder extends RecyclerView.ViewHolder {

        private final TVideoSlidePlayer videoPlayer;

        /**
         * Set by setupPlayer, so a holder configures its player and auto-play only on its first
         * bind.
         */
        private boolean bound;

        /**
         * Stops a second draw listener from being added when the same holder is bound again.
         */
        private boolean drawListenerAdded;

        private final boolean autoPlay = true;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlayer = (TVideoSlidePlayer) itemView.findViewById(R.id.tvplayer);
        }

        public void bind(final int position, TCaseDetail.VideoBean bean) {
            // A draw listener is added on the first bind of this holder and is never removed. On
            // each draw it copies the parent RelativeLayout's size into the static width and
            // height. The player is given that size only while its own layout size is not positive.
            if (!drawListenerAdded) {
            drawListenerAdded = true;
            videoPlayer.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                @Override
                public void onDraw() {
                    ViewParent parent = videoPlayer.getParent();
                    if (parent instanceof RelativeLayout) {
                        RelativeLayout relativeLayout = (RelativeLayout) parent;
                        width = relativeLayout.getWidth();
                        height = relativeLayout.getHeight();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
                        if (params.width <= 0 || params.height <= 0) {
                            params.width = width;
                            params.height = height;
                            videoPlayer.setLayoutParams(params);
                        }
                    }
                }
            });
            }
            // Called on every bind, unlike setupPlayer.
            videoPlayer.setAttach(videoPlayer.getContext().hashCode());
            if (!bound) {
                setupPlayer(position, bean, videoPlayer.getContext());

                if (autoPlay) {
                    videoPlayer.enableAutoPlay();
                    // Auto-play is turned on, but play is called only if the traffic guard calls
                    // onPass.
                    MobileTrafficGuard.getInstance().checkTrafficAndPass(videoPlayer.getContext(), new MobileTrafficGuard.PassCallback() {
                        @Override
                        public void onPass() {
                            videoPlayer.play();
                        }
                    });
                }
            }
        }


        /**
         * Pauses only a player that reports it is playing.
         */
        public void pause2() {
            if (videoPlayer!=null&& videoPlayer.isPlaying()){
                videoPlayer.pause();
            }
        }

        /**
         * Starts only a player that reports it is not playing.
         */
        public void play2() {
            if (videoPlayer!=null && !videoPlayer.isPlaying()){
                videoPlayer.play();
            }
        }
        public void release3(){
            if (videoPlayer!=null){
                videoPlayer.release();
            }
        }
        /**
         * Sets the first stream's URL, installs a new controller, loads the cover and sets the
         * click handler. When there are no streams no URL is set. If the player has no cover view
         * the method returns early, so the duration text and the click handler are not set.
         */
        private void setupPlayer(int position, final TCaseDetail.VideoBean bean, Context context) {
            bound = true;
            if (bean.list != null && bean.list.size() > 0) {
                TCaseDetail.VideoBean.StreamInfo info = bean.list.get(0);
                videoPlayer.setVideoUrl(info.url);
            }

            final VideoController controller = new VideoController(context, bean);
            videoPlayer.setCustomView(controller);
            final ImageView coverImage = videoPlayer.getCoverImage();
            if (coverImage == null) {
                return;
            }
            coverImage.setImageDrawable(null);
            // The duration is in seconds here and is turned into milliseconds for the formatter,
            // e.g. 95 becomes 95000.
            controller.timeView.setText(TimeFormatter.formatDuration(bean.duration * 1000));
            int coverHeight = bean.coverHeight;
            int coverWidth = bean.coverWidth;
            // When both sizes are missing a 4:3 landscape cover is assumed, which is a normal
            // ratio and takes the centre-crop path.
            if (coverWidth == 0 && coverHeight == 0) {
                coverHeight = 3;
                coverWidth = 4;
            }
            // When only one size is zero the ratio test is skipped and the centre-crop path is
            // used.
            String url = bean.coverUrl;
            //防止由于其它接口不规范，部分封面长宽异常或者为零的问题
            if (coverHeight != 0 && coverWidth != 0 && isAbnormalRatio(coverHeight, coverWidth)) {
                // Abnormal ratios are loaded at screen size and shown whole with FIT_CENTER, with
                // scale mode 0; normal ones are centre-cropped with scale mode 1.
                videoPlayer.setScaleMode(0);
                ImageLoader.withView(coverImage)
                        .load(url)
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                        .intoCallback(new ImageLoadCallback() {
                            @Override
                            public void onResourceReady(Bitmap resource) {
                                coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                coverImage.setImageBitmap(resource);
                            }
                        });
            } else {
                coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.withView(coverImage)
                        .load(url)
                        .into(coverImage);
                videoPlayer.setScaleMode(1);
            }
            // A click captures a frame for the transition and reports the click, then notifies the
            // listener.
            videoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    captureAndReportVideo(bean);
                    if (listener != null) {
                        listener.onItemAction(position, 0, bean);
                    }
                }
            });
        }

        /**
         * Requests a snapshot of the current frame; when it arrives the transition activity is
         * started with that bitmap, the cover size and the case and video ids. The click event is
         * reported at once, without waiting for the snapshot.
         */
        private void captureAndReportVideo(TCaseDetail.VideoBean videoBean) {
            videoPlayer.getAliyunVodPlayer().setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
                @Override
                public void onSnapShot(Bitmap bitmap, int width, int height) {
                    // The listener clears itself, so it fires once per request and later snapshots
                    // start nothing.
                    videoPlayer.getAliyunVodPlayer().setOnSnapShotListener(null);
                    String caseSource = CaseSourceUtils.getSourceCode(mCaseDetail.caseSource);
                    String caseId = String.valueOf(mCaseDetail.caseId);
                    String videoId = String.valueOf(videoBean.id);
                    // The transition starts only when the player lives in the case detail
                    // activity; otherwise the snapshot is dropped.
                    if (videoPlayer != null && videoPlayer.getContext() instanceof TCaseDetailActivity) {
                        TVideoTransitionActivity.startActivityWithTransition((TCaseDetailActivity) videoPlayer.getContext(), videoPlayer, bitmap, videoBean.coverWidth, videoBean.coverHeight, videoId, caseId, caseSource);
                    }
                }
            });
            videoPlayer.getAliyunVodPlayer().snapshot();
            // The video id reported here comes from the case's first video, not from the bound
            // bean.
            AppWidgetClickEvent.build()
                    .setPageUid(TCaseDetailActivity.class)
                    .setWidgetUid("view_video")
                    .putString("case_type", CaseSourceUtils.getCaseTypeKey(mCaseDetail.caseSource))
                    .putString("case_id", String.valueOf(mCaseDetail.caseId))
                    .putString("video_id", String.valueOf(mCaseDetail.getVideoAtOne().id))
                    .putString("video_type", CaseSourceUtils.getVideoType(mCaseDetail.caseSource))
                    .report();
        }

        /**
         * Height divided by width; a ratio above 4/3 or below 3/4 is abnormal. For width 1920 and
         * height 1080 the ratio is 0.5625, below 0.75, so that cover is abnormal.
         */
        private boolean isAbnormalRatio(int coverHeight, int coverWidth) {
            //大于4：3 或者 3：4 都算不正常情况，需要fit_center
            float ratio = 1.0f * coverHeight / coverWidth;
            return ratio > (4.0f / 3.0f) || ratio < (3.0f / 4.0f);
        }

        /**
         * Overlay inflated into the player: it shows a progress bar, a loading spinner and a
         * duration label, and it keeps the played time used when playback is reported.
         */
        public class VideoController extends IVideoCustomAbstract {

            private ProgressBar progressBar;

            private ProgressBar loadingBar;

            /**
             * Last played position in milliseconds from onPositionChanged; the report gives it in
             * whole seconds.
             */
            private long playedMillis = 0;

            /**
             * Stays -1 until playback completes, and the switch_type field is sent only when it is
             * 0 or more.
             */
            private int switchType = -1;

            public final String eventName = "videoPlay";

            private final TCaseDetail.VideoBean videoBean;

            public VideoController(Context context, TCaseDetail.VideoBean bean) {
                super(context);
                videoBean = bean;
                initViews(context);
            }

            /**
             * Inflates with this controller as the root, starts progress at 0 and hides the time
             * label; setupPlayer fills in the label's text later.
             */
            private void initViews(Context context) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.house_case_detail_item_video_controller, this);
                progressBar = (ProgressBar) contentView.findViewById(R.id.progressbar_case_details_item_video);
                loadingBar = (ProgressBar) contentView.findViewById(R.id.loadingView);
                progressBar.setProgress(0);
                timeView = (TextView) contentView.findViewById(R.id.time);
                timeView.setVisibility(GONE);
            }

            public TextView timeView;

            @Override
            public void setDuration(long duration) {
                if (progressBar != null)
                    progressBar.setMax((int) duration);
            }

            @Override
            public void onPlaying() {
            }

            @Override
            public void onPositionChanged(long playedDuration) {
                playedMillis = playedDuration;
                if (progressBar != null)
                    progressBar.setProgress((int) playedDuration);
            }

            @Override
            public void onError(String s, int code) {

            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onPlayComplete() {
                reportPlayEvent(true);
                // Set after the completion report, so switch_type 1 appears only in reports sent
                // after a video has finished.
                switchType = 1;
            }

            /**
             * Reports a playback event for the case's first video with its duration, the seconds
             * played and a finish flag; for example, 45300 ms played gives play_duration 45.
             * Nothing is sent when the case or its first video is null.
             */
            public void reportPlayEvent(boolean isFinish) {
                if (mCaseDetail == null || mCaseDetail.getVideoAtOne() == null) return;
                AppEvent event = AppWidgetEvent.build(eventName)
                        .setPageUid(TCaseDetailActivity.class)
                        .setWidgetView(this)
                        .putString("video_time", String.valueOf(mCaseDetail.getVideoAtOne().duration))
                        .putString("play_duration", String.valueOf(playedMillis / 1000L))
                        .putString("play_is_finish", isFinish ? "1" : "0")
                        .putString("video_type", CaseSourceUtils.getVideoType(mCaseDetail.caseSource))
                        .putString("video_id", String.valueOf(mCaseDetail.getVideoAtOne().id))
                        .putString("video_title", mCaseDetail.getVideoAtOne().title)
                        .putString("case_type", CaseSourceUtils.getCaseTypeKey(mCaseDetail.caseSource))
                        .putString("case_id", String.valueOf(mCaseDetail.caseId));
                if (switchType >= 0) event.putString("switch_type", String.valueOf(switchType));
                event.report();
            }

            @Override
            public void pause() {
                super.pause();
            }

            @Override
            public void stop() {
                super.stop();
            }

            /**
             * The loading spinner is hidden once the player is prepared and is not shown again by
             * this controller.
             */
            @Override
            public void onPrepared() {
                loadingBar.setVisibility(View.INVISIBLE);
            }
        }

    }

}
