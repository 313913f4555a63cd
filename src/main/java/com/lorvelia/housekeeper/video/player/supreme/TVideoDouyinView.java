/*
 * A vertical video page item that shows one video's overlay: author, follow button, music, source,
 * ad, goods card, a rotating description and hot-comment strip, a seek bar and the side
 * interaction bar. bindVideo stores the activity and the item, then bindAll wires every part in a
 * fixed order; the has* flags it computes are read later by setInfoVisibility. Player state
 * arrives through the PlayStateCallback methods, and play, pause and seek commands go back out
 * through VideoEvent. Player errors post reloadRunnable on the field handler, which fetches fresh
 * info and rebinds. onDetachedFromWindow clears that handler's tasks and reports progress.
 */
package com.lorvelia.housekeeper.video.player.supreme;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.base.view.emoji.view.EmojiconTextView;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.housekeeper.commentsdk.view.TLottieFollowView;
import com.lorvelia.housekeeper.commentsdk.view.comment.ContentInfo;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InteractionCallback;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCommentView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TDownloadView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TVerticalInteractionView;
import com.lorvelia.housekeeper.community.view.LiveHeadView;
import com.lorvelia.housekeeper.company.over.TCaldaBexActivity;
import com.lorvelia.housekeeper.newucenter.CreditTaskManager;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.video.player.VideoReporter;
import com.lorvelia.housekeeper.video.player.tool.InteractionHintManager;
import com.lorvelia.housekeeper.video.player.tool.TVideoDownLoadUtils;
import com.lorvelia.housekeeper.video.player.tool.TimeFormatter;
import com.lorvelia.housekeeper.video.view.TVideoSeekBar;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.toast.TsdkLogger;
import app.dialog2.ConfirmDialog;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import app.inspiration.PageReferrerTracker;
import event.VideoActionHandler;
import event.VideoEventMessage;
import imageload.ImageLoader;
import common.ToastUtils;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;

public class TVideoDouyinView extends FrameLayout implements View.OnClickListener, PlayStateCallback {

    /**
     * Assigned only when bindDescFlipper finds a non-empty description; otherwise it keeps the
     * value from an earlier bind.
     */
    private TMUIExpandTextView expandTextView;

    /**
     * List position of this item, passed to the reporter, to the log lines and to
     * VideoEvent.sendSetVideoPath when a reload finishes.
     */
    private int itemPosition;
    private View rootView;
    private TVideoItemInfo videoInfo;
    private TBaseUiActivity activity;

    /**
     * Each flag is recomputed by its bind method during bindAll. hasAdBid reads hasGoods, so
     * hasGoods has to be set first.
     */
    private boolean hasMusic, hasAuthor, hasBrowseFrom, hasAdBid, hasGoods, isLiveIn;//各信息项是否显示

    private TVideoSeekBar seekBar;

    private TVerticalInteractionView interactionView;

    /**
     * Counts goods-card showings. bindGoodsCard and onCompletion both add 1, and onCompletion
     * shows the card only when the count reaches exactly 1. Example: a tap on the goods icon takes
     * it 0→1, so the next completion takes it to 2 and skips the automatic card. It is reset to 0
     * in bindAll and on detach.
     */
    private int goodsShowCount;

    private VideoReporter reportHelper;//上报

    /**
     * True while the user drags the seek bar, so onPositionChanged stops moving the thumb under
     * the finger.
     */
    private boolean isSeeking;
    /**
     * Set true by onPlay and resumePlayback and false by onPause and pausePlayback. A single tap
     * reads it to choose between pausing and resuming.
     */
    public boolean isPaused;

    private View playIcon;//播放按钮

    private LikeAnimationHelper doubleTapHelper;

    /**
     * Maps view ids to views found under rootView, filled lazily by findCachedView and emptied by
     * onRelease.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    public TVideoDouyinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVideoDouyinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating in the constructor makes rootView exist before any findCachedView call.
        inflateLayout(context);
    }

    //根据类型显示不同的视频信息
    private void setInfoVisibility(boolean visible) {
        // With visible false every row here is hidden whatever its flag; with true a row shows
        // only if its has* flag is set. Example: hasMusic true and hasAuthor false gives music
        // icon and text VISIBLE, author GONE.
        findCachedView(R.id.video_dy_iv_music).setVisibility(visible && hasMusic ? View.VISIBLE : View.GONE);
        findCachedView(R.id.video_dy_tv_music).setVisibility(visible && hasMusic ? View.VISIBLE : View.GONE);
        findCachedView(R.id.video_dy_tv_browse_from).setVisibility(visible && hasBrowseFrom ? View.VISIBLE : View.GONE);
        findCachedView(R.id.video_dy_tv_author).setVisibility(visible && hasAuthor ? View.VISIBLE : View.GONE);
        findCachedView(R.id.video_dy_group_bid).setVisibility(visible && hasAdBid ? View.VISIBLE : View.GONE);
        findCachedView(R.id.video_dy_group_goods_icon).setVisibility(visible && hasGoods ? View.VISIBLE : View.GONE);
    }

    private void pausePlayback() {
        // Updates the icon at once and asks the activity to pause. The player's later onPause call
        // sets the same state again.
        isPaused = false;
        playIcon.setVisibility(View.VISIBLE);
        VideoEvent.sendPause(activity);
    }

    private void resumePlayback() {
        // Mirror of pausePlayback: hides the play icon and sends a play command to the activity.
        isPaused = true;
        playIcon.setVisibility(View.GONE);
        VideoEvent.sendPlay(activity);
    }

    /**
     * Starting a drag pauses playback and sets isSeeking. Releasing clears it, resumes, then sends
     * the chosen position. The value is in the units the player reports through onPositionChanged
     * and onDurationReady.
     */
    private final TVideoSeekBar.SeekBarChangeListener seekBarListener = new TVideoSeekBar.SeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && seekBar != null) {
                seekBar.setProgress(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
            pausePlayback();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeeking = false;
            resumePlayback();
            VideoEvent.sendSeekTo(activity, seekBar.getProgress());
        }
    };

    private void downloadVideoFile() {
        MSTShareHelper.SaveBean saveBean = new MSTShareHelper.SaveBean();
        // The URL must already be filled; downloadOrSave fetches it first when it is empty. The
        // video description is used as the file name.
        saveBean.downdloadUrl = videoInfo.getDownloadUrl();
        saveBean.fileName = videoInfo.description;
        new TVideoDownLoadUtils().downloadVideo(activity,saveBean);

    }

    private String formatCommentText(TCommentNew.CommentListBean bean) {
        // A null bean gives an empty line. Otherwise nickname and content are joined by a colon,
        // e.g. nickname "Ann" and content "nice" give "Ann:nice".
        if (bean == null) return "";
        return bean.getNickname() + ":" + bean.getContent();
    }

    //打开视频作者
    private void openAuthorPage() {
        // Does nothing for an empty uid or "0". Otherwise one of three routes is chosen from the
        // biz type and the author identity. The company route parses uid with Integer.parseInt, so
        // it expects a decimal number there.
        if (!TextUtils.isEmpty(videoInfo.getAuthor().getUid()) && !"0".equals(videoInfo.getAuthor().getUid())) {
            if ("b0041".equals(videoInfo.getBizType()) || "2".equals(videoInfo.getAuthor().getIdentity().authorIdentity)) {
                TRouteTable.Company.startCompanyDetail(Integer.parseInt(videoInfo.getAuthor().getUid()), "", "");
            } else if ("1".equals(videoInfo.getAuthor().getIdentity().authorIdentity)) {
                ARouter.getInstance().build("/ucenter/homePage")
                        .withString("target_uid", videoInfo.getAuthor().getUid())
                        .withString("viewPagerPage", "video")
                        .withBoolean("isSheJiBenDesigner", true)
                        .navigation();
            } else {
                String content = "";
                // Only identification types "11" and "6" pass source page info, built from a deep
                // link to this video. Other types, including a missing type, pass an empty string.
                if ("11".equals(videoInfo.getAuthor().getIdentity().identificationType) || "6".equals(videoInfo.getAuthor().getIdentity().identificationType)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("video_type", videoInfo.getModuleCode());
                    params.put("video_id", videoInfo.getVideoId());
                    // The deep link always carries contentId; bizId and bizType are appended only
                    // when they are non-empty.
                    String url = "to8to://tbtrouter/video/slide?contentId=" + videoInfo.getVideoId();
                    if (!TextUtils.isEmpty(videoInfo.getBizId())) {
                        url += "&bizId=" + videoInfo.getBizId();
                    }
                    if (!TextUtils.isEmpty(videoInfo.getBizType())) {
                        url += "&bizType=" + videoInfo.getBizType();
                    }
                    content = TCaldaBexActivity.buildSourcePageInfo(videoInfo.getCover().coverUrl, videoInfo.getTitle(), "", 3, url, params);
                }
                ARouter.getInstance()
                        .build("/ucenter/homePage")
                        .withString("target_uid", videoInfo.getAuthor().getUid())
                        .withString("sourcePageInfo", content)
                        .withString("viewPagerPage", "video")
                        .navigation();
            }
            //埋点特殊处理
            EventDispatcher.getDefault().post(new VideoEventMessage(257));
            // A new Handler on the calling thread's looper sends the second event one second after
            // the first. This is not the field handler, so onDetachedFromWindow does not cancel
            // it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventDispatcher.getDefault().post(new VideoEventMessage(258));
                }
            }, 1000);
        }
    }

    private void reportVideoView() {//上报播放埋点
        // Diary videos are identified by bizId and all others by videoId. The chosen id is sent to
        // all four calls: the track upload, the view record, the notice-read mark and the
        // watch-score claim.
        String realBizId;
        if (videoInfo.isDiaryVideo()) {
            realBizId = videoInfo.getBizId();
        } else {
            realBizId = String.valueOf(videoInfo.getVideoId());
        }
        TrackApi.uploadTrack(String.valueOf(realBizId), videoInfo.getBizType(), videoInfo.getTitle(), getReportHelper().pageUid);
        TVideoApi.recordVideoView(activity, String.valueOf(realBizId));
        TVideoApi.markNoticeReaded(activity, String.valueOf(realBizId), videoInfo.getBizType());
        CreditTaskManager.getInstance().claimVideoWatchScore(String.valueOf(realBizId));
    }

    /**
     * 构建评论的View
     */
    private List<View> buildHotCommentViews(List<TCommentNew.CommentListBean> data) {
        // Uses at most the first 4 comments and puts two on each inflated page: comment i goes to
        // page i/2, slot i%2. Example: 3 comments give 2 pages, page 0 holding comments 0 and 1
        // and page 1 only comment 2 in its first slot. When ObjectUtil.isNotEmpty rejects the
        // data, the list comes back empty.
        List<View> views = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(data)) {
            if (data.size() > 4)
                data = data.subList(0, 4);
            for (int i = 0; i < data.size(); i++) {
                View itemView;
                // The page for this pair already exists once the list holds i/2+1 views, so odd i
                // reuses the page made for i-1.
                if (views.size() >= (i / 2 + 1)) {
                    itemView = views.get(i / 2);
                } else {
                    itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_hot_comments, null);
                    views.add(itemView);
                }

                if (i % 2 == 0) {
                    EmojiconTextView tv1 = itemView.findViewById(R.id.tv_hot_comment_1);
                    tv1.setText(formatCommentText(data.get(i)));
                } else {
                    EmojiconTextView tv2 = itemView.findViewById(R.id.tv_hot_comment_2);
                    tv2.setText(formatCommentText(data.get(i)));
                }
            }
        }
        return views;
    }

    //显示信息隐藏商品信息
    private void showInfoHideGoods() {
        // Restores the info rows according to their flags and hides the goods card. The close
        // button, the timed hide and a card click all use it.
        setInfoVisibility(true);
        findCachedView(R.id.video_dy_group_goods).setVisibility(View.GONE);
    }

    private void bindAuthorInfo() {
        TextView tvAuthor = (TextView) findCachedView(R.id.video_dy_tv_author);
        // The name row needs both a uid and a name; the avatar and live head views get the click
        // listener in every case.
        hasAuthor = !TextUtils.isEmpty(videoInfo.getAuthor().getUid()) && !TextUtils.isEmpty(videoInfo.getAuthor().getName());
        if (hasAuthor) {
            tvAuthor.setVisibility(View.VISIBLE);
            tvAuthor.setText(videoInfo.getAuthor().getName());
            tvAuthor.setOnClickListener(this);
        } else {
            tvAuthor.setVisibility(View.GONE);
        }
        TMUIRoundButton roundButton = findCachedView(R.id.video_dy_author_status);
        ImageView ivAuthor = (ImageView) findCachedView(R.id.video_dy_iv_author);
        ivAuthor.setOnClickListener(this);
        LiveHeadView author_head_live = findCachedView(R.id.video_dy_author_head_live);
        author_head_live.setOnClickListener(this);
        CommonIdentifyView identifyView = findCachedView(R.id.user_identity_view);
        if (videoInfo.getAuthor() != null && videoInfo.getAuthor().identity != null) {
            // The identity badge is bound only when identificationType is non-empty, and that
            // value is parsed as an int.
            if (!TextUtils.isEmpty(videoInfo.getAuthor().identity.identificationType)) {
                identifyView.bindIdentify(Integer.parseInt(videoInfo.getAuthor().identity.identificationType), videoInfo.getAuthor().identity.subCategory, 1);
            }
        }
        // Live means a liveVO whose liveIn is "1". Then the status button gets a gradient, the
        // live head replaces the avatar, and the avatar goes INVISIBLE so it keeps its layout
        // space. Otherwise the live head's animation is stopped.
        isLiveIn = videoInfo.liveVO != null && "1".equals(videoInfo.liveVO.liveIn);
        if (isLiveIn) {
            RoundGradientDrawable drawable = (RoundGradientDrawable) roundButton.getBackground();
            drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
            drawable.setColors(new int[]{Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48")});
            roundButton.setVisibility(VISIBLE);
            ivAuthor.setVisibility(INVISIBLE);
            author_head_live.setVisibility(VISIBLE);
        } else {
            roundButton.setVisibility(GONE);
            author_head_live.setVisibility(INVISIBLE);
            author_head_live.stopAnimation();
            ivAuthor.setVisibility(VISIBLE);
        }
        // The avatar image is loaded into whichever of the two image views is showing.
        ImageLoader.with(activity)
                .load(videoInfo.getAuthor().getImgUrl())
                .disableAnimation()
                .placeholder(R.drawable.icon_head_photo_default)
                .into(isLiveIn ? author_head_live.getIvImage() : ivAuthor);
        // Runs last because bindFollowButton reads isLiveIn, set just above.
        bindFollowButton();
    }

    private void bindAdInfo() {
        Group groupBid = (Group) findCachedView(R.id.video_dy_group_bid);
        ImageView imageView = (ImageView) findCachedView(R.id.video_dy_iv_bid);
        TextView textView = (TextView) findCachedView(R.id.video_dy_tv_bid);
        // The ad row appears only with a non-empty ad title and no goods. Example: goods present
        // and an ad title set still hide the ad group.
        hasAdBid = !TextUtils.isEmpty(videoInfo.getAdTitle()) && !hasGoods;
        if (hasAdBid) {
            groupBid.setVisibility(View.VISIBLE);
            videoInfo.setAdIcon(activity, imageView);
            textView.setText(videoInfo.getAdTitle());
            findCachedView(R.id.video_dy_group_bg).setOnClickListener(this);
        } else {
            groupBid.setVisibility(View.GONE);
        }
    }

    /**
     * onCompletion posts this 5 s after showing the goods card. Removing its own callbacks first
     * drops any other pending copy.
     */
    private final Runnable hideGoodsRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(hideGoodsRunnable);
            showInfoHideGoods();
        }
    };

    private final Handler handler = new Handler();

    /**
     * Posted by onError; it removes any other pending copy before reloading, so several errors
     * lead to one reload at a time.
     */
    private final Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(reloadRunnable);
            reloadInner();
        }
    };

    private ViewFlipper flipper;

    /**
     * Rebuilds the strip from scratch on each bind. The description page, if any, is added first,
     * and hot-comment pages are appended when the request returns. startFlipper then decides
     * whether to rotate.
     */
    private void bindDescFlipper() {
        flipper = findViewById(R.id.view_flipper_video_douyin_view);
        flipper.setInAnimation(getContext(), R.anim.translate_up_in_y);
        flipper.setOutAnimation(getContext(), R.anim.translate_up_out_y);
        flipper.removeAllViews();
        flipper.setVisibility(View.VISIBLE);
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getDescription())) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_expand_view, null);
            expandTextView = view.findViewById(R.id.expand_text_view);
            if (expandTextView != null) {
                expandTextView.setContent(videoInfo.getDescription());
                expandTextView.setCurrStatus(TMUIExpandTextView.StatusType.STATUS_CONTRACT);
                // Expanding or collapsing the description opens the comment panel; the new state
                // is not used.
                expandTextView.setExpandOrContractClickListener(type -> {
                    onDescToggled(type);
                }, false);
                flipper.addView(view);
            }
        }
        flipper.setOnClickListener(v -> onFlipperClicked(v));
        // 加载热门评论后开始轮播
        if (!TextUtils.isEmpty(videoInfo.getModuleCode())) {
            TInteractionApi.getCommentNewList(1, 40, 3, videoInfo.isDiaryVideo() ? Integer.valueOf(videoInfo.getBizId()) : videoInfo.getVideoId(), videoInfo.getAuthor().getUid(), videoInfo.getModuleCode(), new ApiCallback<TBaseResponse<TCommentNew>>() {
                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                    startFlipper(); // 不管成功或失败都要进行动画
                }

                @Override
                public void onSuccess(TBaseResponse<TCommentNew> entity) {
                    // Both result paths start the flipper, so a failed request still lets the
                    // description show.
                    List<View> hotComments = buildHotCommentViews(entity.data.getCommentList());
                    for (View view : hotComments) {
                        flipper.addView(view);
                    }
                    startFlipper(); // 不管成功或失败都要进行动画
                }
            });
        }
    }

    private void startFlipper() {
        if (flipper == null) {
            return;
        }
        // No pages hides the strip, and exactly one page stays still. Two or more wait 4 s, jump
        // to page 1 and then change every 4 s. Example: description plus 2 comment pages shows the
        // description for 4 s, then cycles through all three.
        if (flipper.getChildCount() <= 0) {
            flipper.setVisibility(View.GONE);
        } else if (flipper.getChildCount() != 1) {
            // This goes through the view's own post queue, not the field handler, so
            // onDetachedFromWindow's removeCallbacksAndMessages does not cancel it.
            flipper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flipper.setFlipInterval(4 * 1000);
                    flipper.setDisplayedChild(1);
                    flipper.startFlipping();
                }
            }, 1000 * 4);
        }
    }

    private void bindBrowseFrom() {
        TextView tvBrowerFrom = (TextView) findCachedView(R.id.video_dy_tv_browse_from);
        // Any non-null from object shows the source button; its text and route come from that
        // object.
        hasBrowseFrom = videoInfo.from != null;// 是否显示来源
        if (hasBrowseFrom) {
            tvBrowerFrom.setOnClickListener(this);
            tvBrowerFrom.setText(videoInfo.getFrom().getButton());
            tvBrowerFrom.setVisibility(View.VISIBLE);
        } else {
            tvBrowerFrom.setVisibility(GONE);
        }
    }

    /**
     * One detector drives the content area. A single confirmed tap toggles playback, a double tap
     * likes, and a horizontal scroll opens the author page.
     */
    private void setupGestures() {
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isPaused) {
                    pausePlayback();
                } else {
                    resumePlayback();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Items with videoId -1 swallow double taps without any like or animation.
                if (videoInfo.getVideoId() == -1) return true;
                // A like is sent only for a logged-in user, a bound interaction bar and a video
                // not yet praised. A double tap never removes a like, and the heart animation
                // plays either way.
                if (TUserManager.getInstance().isLogined()
                        && interactionView != null
                        && !videoInfo.getInteraction().isPraised()) {
                    interactionView.refreshLike();
                }
                doubleTapHelper.showDoubleLike(e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                TsdkLogger.info("onScroll" + distanceX);
                // distanceX is the previous X minus the current X, so a value above 40 means a
                // move left of more than 40 px since the last scroll event.
                // ActionThrottle.allowKeyWithin("video", 500) also has to allow it.
                if (distanceX > 40 && ActionThrottle.allowKeyWithin("video", 500)) {
                    openAuthorPage();
                }
                return true;
            }
        });

        View content = findCachedView(R.id.video_dy_content);
        content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Whatever the detector returns is passed on. When it declines ACTION_DOWN, the
                // clickable flag set below makes the view consume the down event, so later move
                // and up events still reach this listener.
                return gestureDetector.onTouchEvent(event);
            }
        });
        content.setClickable(true);
        content.setLongClickable(true);
        TLottieFollowView tLottieFollowView = findCachedView(R.id.video_dy_follow);
        // Report extras for follow actions: video_id and video_type.
        Bundle bundle = new Bundle();
        bundle.putInt("video_id", videoInfo.getVideoId());
        bundle.putString("video_type", videoInfo.reportCode);
        tLottieFollowView.setFollowReportExtra(bundle);
    }

    /**
     * Posted by scheduleInteractionHide and removed by hideInteraction or on detach.
     */
    private final Runnable hideInteractionRunnable = new Runnable() {
        @Override
        public void run() {
            interactionView.updateShareAnimation(true, true);
        }
    };

    //绑定互动栏
    private void bindInteractionBar() {
        // Without interaction data the bar is left unbound.
        if (videoInfo == null || videoInfo.getInteraction() == null)
            return;

        // Copies the item's goods fields into a new GoodsVo. The copy is held in a final local so
        // the comment-click listener can capture it.
        GoodsVo goodsVo = null;
        if (videoInfo.goodsVO != null) {
            goodsVo = new GoodsVo();
            goodsVo.targetUrl = videoInfo.goodsVO.targetUrl;
            goodsVo.description = videoInfo.goodsVO.description;
            goodsVo.image = videoInfo.goodsVO.image;
            goodsVo.price = videoInfo.goodsVO.price;
            goodsVo.name = videoInfo.goodsVO.name;
        }

        Bundle extBundle = new Bundle();
        PageReferrerTracker.addPageReferrer(extBundle);
        // The page referrer goes in first; diary videos then add their own report bundle on top.
        if (videoInfo.isDiaryVideo()) {
            extBundle.putAll(videoInfo.getReportBundle());
        }
        GoodsVo finalGoodsVo = goodsVo;
        new TVerticalInteractionView.InteractionBuilder(activity, interactionView)
                .withObjectId(videoInfo.isDiaryVideo() ? videoInfo.getBizIdInt() : videoInfo.getVideoId())
                .withPageUid(activity.getClass().getName())
                .withTypeKey("video_type")
                .withTypeValue(videoInfo.getReportCode())
                .withIdKey("video_id")
                .withExtinfo(extBundle)
                .withShowCollect(videoInfo.getInteraction().isCollection())
                .withCommentCount(videoInfo.getInteraction().getCommentNum())
                .withCollectCount(videoInfo.getInteraction().getCollectNum())
                .withLikeCount(videoInfo.getInteraction().getPraiseNum())
                .withShowComment(videoInfo.getInteraction().isPraised())
                .withType(videoInfo.getModuleCode())
                .withCommentPid(videoInfo.getInteraction().shareNum)
                .withGoodsVo(goodsVo)
                .withAuthorId(videoInfo.getAuthor() == null ? "0" : videoInfo.getAuthor().getUid())
                .withTitle(videoInfo.getCover().getCoverUrl())
                .withCommentViewClickListener(new TCommentView.OnCommentViewClickListener() {
                    @Override
                    public void onViewClicked() {
                        showCommentPanel(finalGoodsVo);
                    }
                })
                .withDownloadClickListener(new TDownloadView.OnDownloadViewClickListener() {
                    @Override
                    public void onViewClicked() {
                        downloadOrSave();
                    }
                })
                .withListener(new InteractionCallback() {
                    @Override
                    public int getInteractionType() {
                        // Returns 7 when handleInteractionToast showed a toast, 0 otherwise.
                        return handleInteractionToast() ? 7 : 0;
                    }

                    @Override
                    public void onInteraction(int interactionId, boolean selected) {

                    }

                    @Override
                    public boolean onInteractionResult(int interactionId, boolean isSelected, int actionId, String msg, int count) {
                        // Writes the bar's results back into videoInfo so a later bind shows
                        // current values. Case 3 stores praise state and count, 2 collection state
                        // and count, 1 the comment count. Case 6 toggles the share animation and
                        // reports it, then starts sharing. The method always returns false.
                        switch (interactionId) {
                            case 3:
                                videoInfo.getInteraction().setisPraised(isSelected);
                                videoInfo.getInteraction().setPraiseNum(count);
                                break;
                            case 2:
                                videoInfo.getInteraction().setIsCollection(isSelected);
                                videoInfo.getInteraction().setCollectNum(count);
                                break;
                            case 1:
                                videoInfo.getInteraction().setCommentNum(count);
                                break;
                            case 6: {
                                // The return of updateShareAnimation becomes "1" or "0" for both
                                // the report and the is_barrage share parameter.
                                boolean isOpen = interactionView.updateShareAnimation(false, false);
                                getReportHelper().reportShare(videoInfo, isOpen ? "1" : "0");
                                HashMap<String, String> map = new HashMap<>(2);
                                map.put("is_barrage", isOpen ? "1" : "0");
                                new VideoActionHandler().prepareAndShare(videoInfo, "all", activity, map);
                            }
                            break;
                        }
                        return false;
                    }

                    @Override
                    public void onInputOpened() {
                    }

                })
                .apply();
    }


    // 绑定背景音乐
    private void bindMusicInfo() {
        // An empty but non-null audioName still counts as music and shows an empty row.
        hasMusic = videoInfo.musicVO != null && videoInfo.musicVO.audioName != null;
        View ivMusic = findCachedView(R.id.video_dy_iv_music);
        TextView tvMusic = (TextView) findCachedView(R.id.video_dy_tv_music);
        ivMusic.setVisibility(hasMusic ? VISIBLE : GONE);
        tvMusic.setVisibility(hasMusic ? VISIBLE : GONE);
        tvMusic.setText(hasMusic ? videoInfo.musicVO.audioName : "");
        tvMusic.setSelected(hasMusic);
    }

    private void inflateLayout(Context context) {
        // Inflated without a parent and then added, so the root is a direct child of this
        // FrameLayout; doubleTapHelper is bound to this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.video_douyin_view, null);
        addView(rootView);
        doubleTapHelper = new LikeAnimationHelper(this);
    }

    private boolean handleInteractionToast() {
        // An "interactionToast" intent extra wins over the item's localVideoToast. A null or
        // finishing activity, or one without an intent, gives false and no toast.
        if (activity != null && !activity.isFinishing() && activity.getIntent() != null) {
            String interactionToast = activity.getIntent().getStringExtra("interactionToast");
            if (TextUtils.isEmpty(interactionToast)) {
                interactionToast = videoInfo.localVideoToast;
            }
            if (!TextUtils.isEmpty(interactionToast)) {
                ToastUtils.show(interactionToast);
                return true;
            }
        }
        return false;
    }

    private void reloadInner() {
        // Reloads the item and shows the error icon when the result, or its video, is null. On a
        // slide-detail activity it copies isPlayOrigin and requests a recommend card. It then
        // calls clone with the current videoInfo, rebinds everything (including a new hot-comment
        // request) and sends the new URL for itemPosition.
        new TimeFormatter().loadVideo(activity, videoInfo, new TimeFormatter.VideoInfoListener() {
            @Override
            public void onLoaded(TVideoItemInfo newInfo) {
                if (newInfo == null || newInfo.getVideo() == null) {
                    findCachedView(R.id.video_dy_iv_error).setVisibility(View.VISIBLE);
                    return;
                }
                // 每次播放前都回去拉取一下推荐数据
                if (activity instanceof TVideoSlideDetailActivity) {
                    TVideoSlideDetailActivity videoSlideDetailActivity = (TVideoSlideDetailActivity) activity;
                    newInfo.isPlayOrigin = videoSlideDetailActivity.isPlayOrigin;
                    videoSlideDetailActivity.requestRecommendCard(newInfo);
                }

                newInfo.clone(videoInfo);
                bindVideo(activity, videoInfo);
                VideoEvent.sendSetVideoPath(activity, itemPosition, newInfo.getVideoUrl());
                TsdkLogger.info("video play reload v " + itemPosition);
            }

            @Override
            public void onError() {
                findCachedView(R.id.video_dy_iv_error).setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindAll() {
        // Order matters here. hasGoods is set before bindAdInfo, and bindAuthorInfo sets isLiveIn
        // before the follow button. showInfoHideGoods comes last so it sees every flag. playIcon
        // and seekBar are assigned only here, so pausePlayback, onPlay and onPause expect
        // bindVideo to have run.
        interactionView = findCachedView(R.id.video_dy_interaction);

        setupGestures();

        hasGoods = videoInfo.goodsVO != null && !TextUtils.isEmpty(videoInfo.goodsVO.name);
        findCachedView(R.id.video_dy_group_goods_icon).setVisibility(hasGoods ? View.VISIBLE : View.GONE);
        findCachedView(R.id.video_dy_bg_goods_icon).setOnClickListener(this);

        playIcon = findCachedView(R.id.video_dy_iv_play);
        playIcon.setVisibility(View.GONE);

        seekBar = findCachedView(R.id.video_dy_video_dy_seekbar);
        seekBar.setTotalTime(videoInfo.getDuration());
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        bindMusicInfo();

        bindBrowseFrom();

        bindDescFlipper();

        bindInteractionBar();

        bindAdInfo();

        bindAuthorInfo();

        showInfoHideGoods();

        // A rebound item can show its goods card automatically again after the next completion.
        goodsShowCount = 0;
    }

    private void onDescToggled(TMUIExpandTextView.StatusType type) {
        showDefaultComment();
    }

    private void onFlipperClicked(View v) {
        showDefaultComment();
    }

    private void downloadOrSave() {
        if (videoInfo == null) return;
        // With a stored URL the download starts at once. Otherwise a tip dialog shows while the
        // extended detail is fetched, by bizId, falling back to videoId, and by videoId.
        if (TextUtils.isEmpty(videoInfo.getDownloadUrl())) {
            activity.showTipDialog();
            List<String> bizIds = new ArrayList<>();
            if (!TextUtils.isEmpty(videoInfo.getBizId())) {
                bizIds.add(videoInfo.getBizId());
            } else {
                bizIds.add(String.valueOf(videoInfo.getVideoId()));
            }
            List<String> videoIds = new ArrayList<>();
            videoIds.add(String.valueOf(videoInfo.getVideoId()));
            TVideoApi.getVideoDetailExtend(activity, bizIds, videoIds, videoInfo.bizType, new ResponseCallback<List<TVideoDownLoadUtils.DownLoadBean>>() {
                @Override
                public void onEnd() {
                    // onEnd dismisses the tip dialog that was shown before the request.
                    super.onEnd();
                    activity.dismissTipDialog();
                }

                @Override
                public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                    ToastUtils.show(error.getMessage());
                }

                @Override
                public void onSuccess(List<TVideoDownLoadUtils.DownLoadBean> beans) {
                    // Only the first bean is used. Its URL is stored on videoInfo, so a later
                    // download skips the request.
                    if (beans == null || beans.isEmpty() || TextUtils.isEmpty(beans.get(0).downloadUrl)) {
                        ToastUtils.show("请稍后重试");
                    } else {
                        videoInfo.setDownloadUrl(beans.get(0).downloadUrl);
                        downloadVideoFile();
                    }
                }
            });
        } else {
            downloadVideoFile();
        }
    }

    private void showDefaultComment() {
        showCommentPanel(null);
    }

    /**
     * Opens the comment panel only on TVideoSlideDetailActivity; elsewhere nothing happens. A null
     * goodsVo falls back to the item's own goods. Each number is parsed in its own try, so one
     * failure zeroes only that value: uid "abc" gives actId 0 while objectId still parses.
     */
    private void showCommentPanel(GoodsVo goodsVo) {
        if (!ObjectUtil.isEmpty2(videoInfo) && !ObjectUtil.isEmpty2(videoInfo.getAuthor())) {
            if (goodsVo == null) goodsVo = videoInfo.goodsVO;
            int objectId = 0;
            try {
                objectId = videoInfo.isDiaryVideo() ? Integer.parseInt(videoInfo.getBizId()) : videoInfo.getVideoId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int actId = 0;
            try {
                actId = Integer.parseInt(videoInfo.getAuthor().getUid());
            } catch (Exception e) {
                e.printStackTrace();
            }
            int identify = 0;
            try {
                identify = Integer.parseInt(videoInfo.getAuthor().getIdentity().authorIdentity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoAuthorInfo videoInfo1 = new VideoAuthorInfo(videoInfo.getAuthor().getName(), videoInfo.getAuthor().imgUrl, videoInfo.description, videoInfo.getAuthor().getUid(), identify);
            if (ObjectUtil.isNotEmpty(activity)) {
                if (activity instanceof TVideoSlideDetailActivity)
                    ((TVideoSlideDetailActivity) activity).showComment(new ContentInfo(objectId, actId, null, videoInfo.getModuleCode(), 0, 0, videoInfo1, goodsVo));
            }
        }
    }

    private void reportExposure() {
        // The live show is reported every time; ad and source shows only when their rows are
        // enabled.
        getReportHelper().attachWindow(itemPosition);
        if (hasAdBid) {
            getReportHelper().reportContactShowOnce(videoInfo);
        }
        if (hasBrowseFrom) {
            getReportHelper().reportSourceShow(videoInfo);
        }
        getReportHelper().reportLiveShow(videoInfo);
    }

    private void bindGoodsCard() {
        // With named goods, it counts a showing, hides the info rows, fills the card and sets the
        // button gradient. Clicking the card opens the goods link, reports it and closes the card.
        // Without goods it only restores the info rows.
        if (videoInfo.goodsVO != null && !TextUtils.isEmpty(videoInfo.goodsVO.name)) {
            goodsShowCount += 1;

            setInfoVisibility(false);
            findCachedView(R.id.video_dy_group_goods).setVisibility(View.VISIBLE);

            ImageLoader.with(activity)
                    .load(videoInfo.goodsVO.image)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .roundCorners(4, 0, 4, 0)
                    .into(findCachedView(R.id.include_dy_iv_goods));

            final TextView tvTitle = findCachedView(R.id.include_dy_tv_goods);
            tvTitle.setText(videoInfo.goodsVO.name);

            final TextView tvDesc = findCachedView(R.id.include_dy_tv_goods_des);
            tvDesc.setText(videoInfo.goodsVO.description);

            final TMUIRoundButton btnBg = findCachedView(R.id.include_dy_btn_goods_go);
            RoundGradientDrawable drawable = (RoundGradientDrawable) btnBg.getBackground();
            drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
            drawable.setColors(new int[]{Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48")});

            findCachedView(R.id.include_dy_btn_goods_close).setOnClickListener(this);
            findCachedView(R.id.include_dy_group_goods_bg).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go(videoInfo.goodsVO.targetUrl);
                    getReportHelper().reportProductClick(videoInfo);
                    showInfoHideGoods();
                }
            });
            getReportHelper().reportProductShow(videoInfo);
        } else {
            showInfoHideGoods();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // <泛型>find View组件方法封装
    //////////////////////////////////////////////////////////////////////////////////////////////
    @SuppressWarnings("unchecked")
    public <T extends View> T findCachedView(@IdRes int id) {
        // The first lookup for an id searches rootView and caches the result. The cast is
        // unchecked, so the caller's target type must match the real view or the assignment throws
        // ClassCastException.
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // <PlayStateCallback>视频播放相关回调
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onStart() {

    }

    @Override
    public void onPlay() {
        // Called by the player; it sets the same state as resumePlayback without sending a command
        // back.
        isPaused = true;
        playIcon.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        isPaused = false;
        playIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error, int i) {
        // With no item, or one that cannot reload, only the error icon shows. Code 257 reloads on
        // the next handler turn and first cancels the requests tied to the activity. The cancel
        // runs now, before the queued reload starts, so the reload's own request is not cancelled.
        // Any other code reloads after 1.5 s.
        if (videoInfo == null || !videoInfo.canReload()) {
            findCachedView(R.id.video_dy_iv_error).setVisibility(View.VISIBLE);
        } else {
            findCachedView(R.id.video_dy_iv_error).setVisibility(View.GONE);
            if (i == 257) {
                handler.post(reloadRunnable);
                TsdkLogger.info("video play Error pos " + itemPosition + " reload now !");
                NetManager.cancelByObject(activity);//清空所有请求
            } else {
                handler.postDelayed(reloadRunnable, 1500);
                TsdkLogger.info("video play Error pos " + itemPosition + " delay reload");
            }
        }
    }

    @Override
    public void onRelease() {
        // After clearing, findCachedView searches rootView again on the next call.
        if (viewCache != null)
            viewCache.clear();
        getReportHelper().attachWindow(itemPosition);
    }

    public void scheduleInteractionHide() {
        if (InteractionHintManager.getInstance().shouldScheduleHide(videoInfo)) {
            // The 5 s hide is scheduled only when InteractionHintManager allows it for this item.
            handler.postDelayed(hideInteractionRunnable, 5000);
        }
    }

    @Override
    public void onCompletion() {
        // Only the completion that brings the count to 1 shows the goods card and schedules its
        // hide 5 s later; the old hide is removed first, so one stays pending. Play progress is
        // reported on every completion.
        goodsShowCount += 1;
        if (goodsShowCount == 1) {
            bindGoodsCard();
            handler.removeCallbacks(hideGoodsRunnable);
            handler.postDelayed(hideGoodsRunnable, 5000);
        }
        if (seekBar != null) {
            getReportHelper().attachWindow(itemPosition);
            getReportHelper().reportVideoPlay(videoInfo, seekBar.getProgress(), seekBar.getMax(), itemPosition);
        }

    }

    public void reportExposureAndView() {
        // Exposure is reported before the view, so attachWindow has run before the view track goes
        // out.
        reportExposure();
        reportVideoView();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 绑定数据
    //////////////////////////////////////////////////////////////////////////////////////////////
    public void bindVideo(TBaseUiActivity activity, TVideoItemInfo data) {
        // Entry point for binding; it may be called again with a new item, as reloadInner does.
        this.activity = activity;
        this.videoInfo = data;
        bindAll();
    }

    @Override
    public void onPositionChanged(long pos) {
        // Player updates are dropped during a drag so the thumb stays where the user holds it.
        if (isSeeking) return;
        if (seekBar != null)
            seekBar.setProgress((int) pos);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public VideoReporter getReportHelper() {
        // Created lazily; passing null to setReportHelper makes the next call create a fresh one.
        if (reportHelper == null) reportHelper = new VideoReporter();
        return reportHelper;
    }

    public void setReportHelper(VideoReporter reportHelper) {
        this.reportHelper = reportHelper;
    }

    public void setSeekBarProgress(int current) {
        if (ObjectUtil.isNotEmpty(seekBar)) {
            seekBar.setProgress(current);
        }
    }

    public long getSeekBarProgress() {
        // Returns -1 when ObjectUtil.isEmpty2 treats the seek bar as empty, as before bindVideo.
        return ObjectUtil.isEmpty2(seekBar) ? -1 : seekBar.getProgress();
    }

    @Override
    public void onDurationReady(long totalSeconds) {
        // The max is the duration cast to int, the same scale onPositionChanged uses for progress.
        if (seekBar != null)
            seekBar.setMax((int) totalSeconds);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        TsdkLogger.infoTagged("onVideoSizeChanged", "width:" + width);
        TsdkLogger.infoTagged("onVideoSizeChanged", "height:" + height);
        // 处理宽高
        if (height == 0) return;
        float aspectRatio = ((float) width) / height;
        if (ObjectUtil.isNotEmpty(videoInfo)) videoInfo.setVideoAspectRatio(aspectRatio);
    }

    public void hideInteraction() {
        // Resets the bar's animation and cancels a pending timed hide; nothing happens before the
        // bar is bound.
        if (interactionView == null) return;
        interactionView.resetAnimation();
        handler.removeCallbacks(hideInteractionRunnable);
    }

    private TLottieFollowView followView;

    /**
     * 绑定关注
     */
    public void bindFollowButton() {
        followView = findCachedView(R.id.video_dy_follow);
        // The follow button hides for a live author, a uid of "0", or when the logged-in user is
        // the author. Otherwise it is set up with the stored follow status and its state is then
        // queried.
        if (isLiveIn || "0".equals(videoInfo.getAuthor().getUid()) || (!TextUtils.isEmpty(TUserManager.getInstance().getuid()) && TUserManager.getInstance().getuid().equals(videoInfo.getAuthor().getUid()))) {
            followView.setVisibility(View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
            followView.setInfomation(activity, videoInfo.getAuthor().hasFollow(), videoInfo.getAuthor().getUid(), new TLottieFollowView.FollowStatusListener() {
                @Override
                public void confirmFollow(TLottieFollowView.ConfirmCallback callback) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button confirms; any other choice just closes the
                            // dialog without calling back.
                            if (which == DialogInterface.BUTTON_POSITIVE && callback != null) {
                                callback.onResult(true);
                            }
                            dialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }

                @Override
                public void onSelfUnfollow() {
                    followView.setVisibility(GONE);
                }

                @Override
                public void onFollowStatusChanged(boolean checked) {
                    if (ObjectUtil.isEmpty2(videoInfo) || ObjectUtil.isEmpty2(videoInfo.getAuthor())) {
                        return;
                    }
                    // 避免status 刷新了
                    int tmpStatus = videoInfo.getAuthor().followStatus();
                    // The stored status is updated every time, but event 529 is posted only when
                    // it differs from the previous followStatus() value. Example: previous status
                    // 1 and checked true posts nothing.
                    boolean preStatus = tmpStatus == 1 ? true : false;
                    videoInfo.getAuthor().setHasFollow(checked ? 1 : 0);
                    if (preStatus != checked) {
                        VideoEventMessage videoEventMessage = new VideoEventMessage(529);
                        videoEventMessage.label = videoInfo.getAuthor().uid;
                        videoEventMessage.setLoading(checked);
                        EventDispatcher.getDefault().post(videoEventMessage);
                    }
                }
            });
            followView.getFollowState();
        }
    }

    @Override
    protected void onAttachedToWindow() {// 视频来去后刷新下
        super.onAttachedToWindow();
        // After reattaching, the follow icon is reset from the author's stored status, which
        // onFollowStatusChanged keeps current.
        if (ObjectUtil.isNotEmpty(followView) && ObjectUtil.isNotEmpty(videoInfo) && ObjectUtil.isNotEmpty(videoInfo.getAuthor())) {
            followView.mDefaultFollowIv.setFollowStatus(videoInfo.getAuthor().hasFollow() ? 1 : 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_dy_tv_author:// 视频作者名称
                openAuthorPage();
                getReportHelper().reportNameClick(videoInfo);
                break;
            case R.id.video_dy_iv_author: // 视频作者头像
                openAuthorPage();
                getReportHelper().reportLiveClick(videoInfo);
                break;
            case R.id.video_dy_tv_browse_from: // 浏览来源
                if (videoInfo.getFrom() != null) {
                    getReportHelper().reportSourceClick(videoInfo);
                    TRoute.go(videoInfo.getFrom().route);
                }
                break;
            case R.id.video_dy_group_bg: // 视频合作
                videoInfo.clickAdLink(activity, videoInfo);
                getReportHelper().reportContactClick(videoInfo);
                break;
            // Opening the card from the icon also raises goodsShowCount, which stops the automatic
            // card after the next completion.
            case R.id.video_dy_bg_goods_icon: // 视频商品买买买
                bindGoodsCard();
                getReportHelper().reportVideoProductClick(videoInfo);
                break;
            case R.id.include_dy_btn_goods_close: // 商品面板关闭按钮
                showInfoHideGoods();
                break;
            case R.id.video_dy_author_head_live:
                TRoute.go(videoInfo.liveVO.targetUrl);
                getReportHelper().reportLiveClick(videoInfo);
                break;
            default:
                break;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 释放资源
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending task on the field handler (reload, goods hide, interaction hide) and
        // resets the goods counter. Progress is reported before the seek bar is zeroed.
        handler.removeCallbacksAndMessages(null);
        goodsShowCount = 0;
        if (seekBar != null) {
            getReportHelper().reportVideoPlay(videoInfo, seekBar.getProgress(), seekBar.getMax(), itemPosition);
            seekBar.setProgress(0);
        }
    }

}
