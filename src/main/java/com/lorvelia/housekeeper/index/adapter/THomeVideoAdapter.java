/*
 * Binds the home video feed's rows: each row shows a cover whose width is half the screen width
 * less 48dp, a title or description, a like button with its count, and author details. The
 * constructor computes itemCoverWidth and fills a palette of 20 rounded background drawables. Rows
 * pick from that palette by position, both as the cover placeholder and as the whole cover when
 * item data is incomplete. Tapping a row opens TVideoSlideDetailActivity over the shared
 * mVideoItemInfos list. Tapping like may first wait for a login callback, then calls
 * InteractionManager's like or cancelLike.
 */
package com.lorvelia.housekeeper.index.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.common.image.ImageSizeCalculator;
import com.lorvelia.housekeeper.index.home.planB.THomeBVideoFragment;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeOperationHelper;
import com.lorvelia.housekeeper.track.ClickTracker;
import com.lorvelia.housekeeper.video.adapter.TLearnVideoWrapContentAdapter;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.ui.TLearnVideoDoubleListFragment;
import imageload.ImageLoader;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module.login.biz.LogoutCallbackAdapter;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.callback2.ResultCallback;
import interaction.InteractionManager;
import netlog.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides only holder creation and binding; mVideoItemInfos, mActivity and itemCoverWidth are
 * fields of the parent adapter.
 */
public class THomeVideoAdapter extends TLearnVideoWrapContentAdapter {

    private static final String TAG = THomeVideoAdapter.class.getName();
    /**
     * Palette of drawable resource ids, indexed by position % size; with 20 entries, position 23
     * maps to index 3, bg_rounded_rect_6dp_3.
     */
    private List<Integer> bgColors = new ArrayList<>();
    CollectListener collectAction;

    /**
     * actionInterface is handed to the parent constructor and also kept here as collectAction.
     */
    public THomeVideoAdapter(ArrayList<TVideoItemInfo> mVideoItemInfos,
                             CollectListener actionInterface, Activity activity) {
        super(mVideoItemInfos, activity, actionInterface);
        this.collectAction = actionInterface;
        // 这里得到每个Item本来应该的图片宽度
        int itemMargins = DisplayUtils.dpToPx(48, activity.getResources());
        int screenWidth = DisplayUtils.getScreenSize((Context) mActivity)[0];
        this.itemCoverWidth = (screenWidth - itemMargins) / 2;
        // 填充背景色
        bgColors.add(R.drawable.bg_rounded_rect_6dp_0);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_1);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_2);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_3);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_4);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_5);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_6);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_7);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_8);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_9);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_10);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_11);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_12);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_13);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_14);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_15);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_16);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_17);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_18);
        bgColors.add(R.drawable.bg_rounded_rect_6dp_19);
    }

    @Override
    public RecyclerView.ViewHolder createNormalItemViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflated root take its layout params
        // from parent while RecyclerView does the attaching.
        return new VideoViewHolder(LayoutInflater.from(mActivity)
                .inflate(R.layout.video_home_video_wrap_content_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder that is not a VideoViewHolder is left untouched by this method.
        if (holder instanceof VideoViewHolder) {
            TVideoItemInfo videoItemInfo = mVideoItemInfos.get(position);
            ((VideoViewHolder) holder).bind(videoItemInfo, position);
        }
    }

    /**
     * Looks up its child views once at creation; bind then only updates them.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout allContainer;
        ConstraintLayout previewContainer;
        ImageView authorAvatar, previewImage, authorIdentityIcon;
        TAnimateLikeView likeAnimateView;
        TextView descriptionView, authorNameView, praiseCountView;
        View topGapView;

        VideoViewHolder(View view) {
            super(view);
            allContainer = view.findViewById(R.id.cons_all);
            descriptionView = view.findViewById(R.id.tv_learn_video_item_description);
            authorNameView = view.findViewById(R.id.tv_learn_video_item_author);

            previewContainer = view.findViewById(R.id.vv_learn_video_preview_item);
            // The preview image is searched inside previewContainer rather than the whole row.
            previewImage = previewContainer.findViewById(R.id.video_learn_preview_img);

            authorAvatar = view.findViewById(R.id.rv_learn_video_author_avatar);

            praiseCountView = view.findViewById(R.id.iv_video_collect);
            authorIdentityIcon = view.findViewById(R.id.rv_learn_video_author_identity);

            likeAnimateView = view.findViewById(R.id.ani_video_collect);
            topGapView = view.findViewById(R.id.view_learn_video_top_gap);
        }

        /**
         * Holders are recycled, so every view touched here is given a value on each path,
         * including the early-return path for incomplete data and the branch for a missing author.
         */
        public void bind(final TVideoItemInfo data, final int position) {
            // Only positions 0 and 1 show the top gap; position 2 and later hide it with GONE, so
            // it takes no space.
            if (position == 0 || position == 1) {
                topGapView.setVisibility(View.VISIBLE);
            } else {
                topGapView.setVisibility(View.GONE);
            }
            // The click listener is set before the data guard below, so rows that take the early
            // return still respond to taps. It opens the detail screen with the full list, the
            // tapped position and the constants 0 and 10, then reports the item's ad id.
            allContainer.setOnClickListener(v -> {
                ClickTracker.track(THomeBVideoFragment.class, String.valueOf(position), data);
                TVideoSlideDetailActivity.startActivity(
                        mActivity,
                        0,
                        position,
                        mVideoItemInfos, 10, TLearnVideoDoubleListFragment.class.getCanonicalName());
                THomeOperationHelper.getInstance().reportClick(data.getAdId());
            });

            // 防空
            if (data == null || data.getCover() == null || data.getVideo() == null || data.getVideo().size() == 0 ||
                    data.getShare() == null) {
                // Any missing cover, missing or empty video list, or missing share sends the row
                // down this path. The palette color fills the cover (position 21 uses index 1),
                // the like listener is cleared, and the rest of bind is skipped by the return.
                previewImage.setImageResource(bgColors.get(position % bgColors.size()));
                descriptionView.setVisibility(View.GONE);
                praiseCountView.setVisibility(View.GONE);
                likeAnimateView.setOnClickListener(null);
                authorNameView.setText("");
                authorAvatar.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.own_avatar_mask));
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                authorIdentityIcon.setVisibility(View.INVISIBLE);
                return;
            }
            // 调整预览图大小
            int height = ImageSizeCalculator.calculateHeight(data.getCover().getWidth(), data.getCover().getHeight(), 4f / 3f, 3f / 4f, itemCoverWidth);
            // The cast requires previewImage's parent to be a ConstraintLayout, which holds
            // because it was found inside previewContainer.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) previewImage.getLayoutParams();
            params.height = height;
            previewImage.setLayoutParams(params);

            ImageLoader.with(mActivity)
                    .load(data.getCover().getCoverUrl())
                    .roundedCorners(2)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .placeholder(bgColors.get(position % bgColors.size()))
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).into(previewImage);

            // Outline providers exist only from API 21. The 2dp rounded rect is sized from the
            // view's width and height at the time the outline is queried.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                previewImage.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp2px(2));
                    }
                });
            }

            // The title is preferred only when reportCode is exactly "video" and the title is
            // non-empty. Otherwise a non-empty description is used, and if neither applies the
            // text view is hidden.
            if ("video".equals(data.getReportCode()) && data.getTitle() != null && !TextUtils.isEmpty(data.getTitle())) {
                descriptionView.setText(data.getTitle());
                descriptionView.setVisibility(View.VISIBLE);
            } else if (data.getDescription() != null && !TextUtils.isEmpty(data.getDescription())) {
                descriptionView.setText(data.getDescription());
                descriptionView.setVisibility(View.VISIBLE);
            } else {
                descriptionView.setVisibility(View.GONE);
            }

            if (data.getInteraction() != null) {
                // A praiseStatus of 1 is treated as already liked. The second argument lets the
                // view animate the change.
                likeAnimateView.setSelected(data.getInteraction().getPraiseStatus() == 1,
                        data.isShouldShowLikeAnimation());
                // The animation flag is consumed on the bind that reads it, so later rebinds of
                // the same item do not replay it. sendLike's success callback sets the flag again.
                data.setShouldShowLikeAnimation(false);
                int praiseNum = data.getInteraction().getPraiseNum();
                // Counts below 1 show nothing and hide the view; larger counts go through
                // CommentCountFormatter.
                praiseCountView.setText(praiseNum < 1 ? "" : CommentCountFormatter.formatCount(praiseNum));
                praiseCountView.setVisibility(praiseNum < 1 ? View.GONE : View.VISIBLE);
                likeAnimateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The analytics event is reported before any login check. It names
                        // "cancelLike" or "like" from the status at tap time.
                        AppWidgetEvent.build(data.getInteraction().getPraiseStatus() == 1 ? "cancelLike" : "like")
                                .setPageUid(THomeBVideoFragment.class).putString("page_title", "视频")
                                .putString("video_type", data.getReportCode()).putString("video_id", String.valueOf(data.getVideoId())).report();
                        // When ensureLogined returns true, the like is deferred: a login callback
                        // is registered and sendLike runs only from its onSuccess. When it returns
                        // false, sendLike runs at once.
                        if (LoginHelper.ensureLogined(mActivity)) {
                            LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LogoutCallbackAdapter() {
                                @Override
                                public void onClose() {
                                    super.onClose();
                                    // Closing the login flow sets the callback back to null, so a
                                    // later login does not fire this row's pending like.
                                    LocationManager2.getInstance().getLoginHelper().setLoginCallback((LoginListener) null);
                                }

                                @Override
                                public void onSuccess() {
                                    // The status is read again when login succeeds, not taken from
                                    // the moment of the tap.
                                    sendLike(data.getInteraction().getPraiseStatus());
                                    super.onSuccess();
                                }
                            });
                            return;
                        }
                        sendLike(data.getInteraction().getPraiseStatus());
                    }

                    // The source path is the class's simple name plus the literal "wholeCode".
                    // Status 1 cancels with no callback; any other status likes. A successful like
                    // only sets the animation flag, which takes effect the next time this item is
                    // bound. Errors are ignored.
                    final void sendLike(int praiseStatus) {
                        TLikeEvent event = new TLikeEvent.Builder().setObjectId(data.getVideoId())
                                .setPosition2(position)
                                .setSourcePath2(THomeVideoAdapter.class.getSimpleName() + "wholeCode")
                                .setModuleCode2(data.getModuleCode()).build();
                        if (praiseStatus == 1) {
                            InteractionManager.getInstance().cancelLike(event, null);
                        } else {
                            InteractionManager.getInstance().like(event, new ResultCallback<TBaseResponse<Score>>() {
                                @Override
                                public void onSuccess(TBaseResponse<Score> response) {
                                    data.setShouldShowLikeAnimation(true);
                                }

                                @Override
                                public void onError(ApiError error) {
                                }
                            });
                        }
                    }
                });

            }
            // 用户信息
            if (data.getAuthor() != null) {
                if (data.getAuthor().getName() != null && !TextUtils.isEmpty(data.getAuthor().getName())) {
                    authorNameView.setText(data.getAuthor().getName());
                } else {
                    authorNameView.setText("");
                }
                ImageLoader.with(mActivity)
                        .load(data.getAuthor().getImgUrl())
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .circleCrop()
                        .into(authorAvatar);
                // When identity is null, the icon is hidden, so a recycled row does not keep the
                // previous author's badge.
                if (data.getAuthor().getIdentity() != null) {
                    ImageLoader.with(mActivity)
                            .load(data.getAuthor().getIdentity().getImgUrl())
                            .circleCrop()
                            .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                            .into(authorIdentityIcon);
                    authorIdentityIcon.setVisibility(View.VISIBLE);
                } else {
                    authorIdentityIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                authorNameView.setText("");
                // With no author the row gets the same defaults as the incomplete-data path, and
                // the case is logged under TAG.
                authorAvatar.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.own_avatar_mask));
                authorIdentityIcon.setVisibility(View.INVISIBLE);
                Logger.log(TAG, "未知的用户信息");
            }
        }

    }


    /**
     * Callback pair taking the item and its position; the constructor passes it to the parent and
     * keeps it in collectAction.
     */
    public interface CollectListener {
        void collect(TVideoItemInfo info, int position);

        void unCollect(TVideoItemInfo info, int position);
    }
}
