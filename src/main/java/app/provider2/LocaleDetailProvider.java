/*
 * Binds one diary entry of a locale detail page into a list row: status labels, timeline lines,
 * image grid, expandable text, quick-comment chips, a like bar with avatars, and a comment box.
 * convert reads the shared TLocaleDetail from the LiveData and the diary from the item, then calls
 * the bind helpers. Those helpers attach this package's listener and callback classes, which call
 * back into the package-visible members here. Diary flags and counts such as isPraise,
 * isTextExpand, likes and comments are changed in place on the entity, so a later rebind shows
 * them. Many actions also report analytics events.
 */
package app.provider2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.FilterPreferences;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.commentsdk.view.CommentInputHelper;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.TLikeAvatarView;
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.adapter.LikeAvatarItem;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.entity.TQuickComment;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryTemCommentAdapter;
import com.lorvelia.housekeeper.diary.ui.custom.InteractionLinearLayout;
import com.lorvelia.housekeeper.diary.ui.diary.DiaryDetailActivity;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import com.lorvelia.tianeye.util.PageUtils;

import app.diary2.DiaryPhotoGrid;
import common.DensityUtil;
import app.diary3.DiaryTextFormatter;
import imageload.ImageLoader;
import view.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class LocaleDetailProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

    /**
     * The self avatar item is built once here and rebuilt each time updateLikeState runs.
     */
    public LocaleDetailProvider(Activity activity,  MutableLiveData<TLocaleDetail> detailLiveData) {
        this.detailLiveData = detailLiveData;
        this.activity = activity;
        selfAvatarInfo = createSelfAvatarInfo();
    }

    /**
     * Read on every convert; a null value leaves the row unbound.
     */
    private final MutableLiveData<TLocaleDetail> detailLiveData;

    /**
     * A single span instance, handed to every photo grid built in convert.
     */
    private final ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#1A1C1A"));


    @Override
    public int viewType() {
        return 10;
    }

    @Override
    public int layout() {
        return R.layout.diary_item_locale_detail_for_page;
    }

    /**
     * Package-visible so the listener classes can run login checks against it. The null checks in
     * convert, onQuickCommentClick and onDiaryClick guard against it being null.
     */
    final Activity  activity;


    /**
     * Each early return leaves the row showing whatever it was last bound with, because no view is
     * reset before these checks.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TLocaleDetailItem item, int position) {
        // 跳过 footer(819) 与 header(273)
        if (helper.getItemViewType() == 819
            || helper.getItemViewType() == 273) {
            return;
        }
        if (item == null) {
            return;
        }
        TLocaleDetail localeDetail = detailLiveData.getValue();
        if (localeDetail == null) {
            return;
        }
        TDiaryDetail diaryDetail = item.diaryDetail;
        if (diaryDetail == null) {
            return;
        }
        boolean hasImage = diaryDetail.getImgs() != null && diaryDetail.getImgs().size() > 0;
        // The owner's uid is turned into text and compared with the logged-in uid; a missing owner
        // makes isSelf false.
        boolean isSelf = localeDetail.getUserInfo() != null && TextUtils.equals(String.valueOf(localeDetail.getUserInfo().uid), TUserManager.getInstance()
                .getuid());
        diaryDetail.setHasAddGood(false);
        DiaryPhotoGrid diaryPhotoGrid = new DiaryPhotoGrid.Builder()
                .setActivity(activity)
                .setHighlightSpan(textColorSpan)
                .setDiaryId(diaryDetail.getId())
                .setItems(mData)
                .setLocale(localeDetail)
                .setPageUid(TLocaleDetailFragment5.class.getCanonicalName())
                .build();
        // Statuses are compared as strings. "-2" shows the sending label, "1" shows the operation
        // area and interaction bar, and "-1" shows the fail group. A fail code of 20012 switches
        // the retry button text and shows the diary's own fail reason.
        boolean isNotAudit =
                TextUtils.equals("-2", diaryDetail.getStatus());
        boolean isAudit = TextUtils.equals("1", diaryDetail.getStatus());
        boolean isFail = TextUtils.equals("-1", diaryDetail.getStatus());
        boolean isReadyFail2 = diaryDetail.getFailErrorCode() == 20012;
        String string = diaryDetail.getFailReason();
        // Only the owner can see the tip: for status 2 or 3, or whenever the remark is non-empty.
        boolean status23 = isSelf && (TextUtils.equals(String.valueOf(2), diaryDetail.getStatus()) || TextUtils.equals(String.valueOf(3), diaryDetail.getStatus()) || !TextUtils.isEmpty(diaryDetail.getRemark()));//是否显示tv_tip
        // For status -2 the label is built by DiaryTextFormatter from the creation time. For any
        // other status the default text is set, but the label is hidden anyway.
        String str = isNotAudit ?
                DiaryTextFormatter.getInstance().getDiaryState(String.valueOf(diaryDetail.getCtime()), "发送中") :
                "发送中";
        // In setGone the flag means visible: true shows the view, false removes it from layout.
        // bindLikeBar sets the interaction bar's visibility again later, and there it also shows
        // for status "0".
        helper.setText(com.lorvelia.im.R.id.tv_tip, diaryDetail.getRemark()).
                setText(R.id.tv_diary_time, diaryDetail.getFirstStageName()).
                setText(R.id.tv_sending, str).
                setGone(R.id.tv_sending, isNotAudit).
                setText(R.id.tv_sending_again, isReadyFail2 ? "重新编辑" : "重新发送").
                setText(R.id.tv_fail_reason, isReadyFail2 ? string : "网络原因发送失败").
                setGone(R.id.layout_item_diary_section_operation, isSelf || isAudit).
                setGone(R.id.group_fail, isFail).//failed
                setGone(R.id.layout_interaction_bar, isAudit).
                setGone(com.lorvelia.im.R.id.tv_tip, status23).
                setGone(R.id.nineGridView, hasImage).
                setText(R.id.tv_diary_title, diaryDetail.getDiaryTitle()).
                addOnClickListener(com.lorvelia.im.R.id.tv_tip).
                addOnClickListener(R.id.tv_diary_title).
                addOnClickListener(R.id.expand_text_view).
                addOnClickListener(R.id.tv_sending_again);

        // The branch that clears the icon matters because the view is reused by other rows;
        // without it, a row with no audit-failure url could keep a previous row's icon.
        TMUIRoundButton textView = helper.getView(com.lorvelia.im.R.id.tv_tip);
        if (textView != null) {
            if (!TextUtils.isEmpty(diaryDetail.auditFailedUrl)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, textView.getResources().getDrawable(
                        R.drawable.diary_icon_nopass), null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        // item_line_up is removed only on the first row when that row shows the stage name.
        // item_line_bottom1 is removed on the last row. item_line_bottom turns invisible, keeping
        // its space, only on a last row that shows the stage name. For example, in a one-row list
        // that shows the stage name, all three lines are hidden.
        boolean isShowLineTop = position == 0 && diaryDetail.showFirstStageName;
        boolean isShowLineBottom = position == mData.size() - 1;
        boolean isShowLineBottom2 = isShowLineBottom && diaryDetail.showFirstStageName;

        helper.
                setGone(R.id.tv_diary_time, diaryDetail.showFirstStageName).
                setGone(R.id.item_point, diaryDetail.showFirstStageName).
                setGone(R.id.item_point1, !diaryDetail.showFirstStageName).
                setGone(R.id.item_line_up, !isShowLineTop).
                setGone(R.id.item_line_bottom1, !isShowLineBottom).
                setVisible(R.id.item_line_bottom, !isShowLineBottom2).
                setGone(R.id.tv_diary_title, !TextUtils.isEmpty(diaryDetail.getDiaryTitle()));
        // Images are bound only when there are images and an activity. With no images, the grid
        // view was already removed above.
        if (hasImage && activity != null) {
            diaryPhotoGrid.bindImages(diaryDetail, helper.getView(R.id.nineGridView), diaryDetail.getImgs(), localeDetail, helper.getAdapterPosition());
        }
        bindExpandText(helper, diaryDetail, localeDetail);
        bindQuickComments(helper, diaryDetail, item);
        bindLikeBar(helper, diaryDetail, localeDetail, position);
    }

    /**
     * The status callback keeps the expand state on the diary rather than on the view. A recycled
     * view therefore restores the correct state for whichever diary it shows next.
     */
    private void bindExpandText(BaseViewHolder helper, TDiaryDetail diaryDetail, TLocaleDetail localeDetail) {
        View view = helper.getView(R.id.expand_text_view);
        if (view instanceof TMUIExpandTextView) {
            TMUIExpandTextView expandTextView = (TMUIExpandTextView) view;
            expandTextView.bind(
                    new TMUIExpandTextView.ExpandStatusCallback() {
                        @Override
                        public void setStatus(TMUIExpandTextView.StatusType statusType) {
                            diaryDetail.isTextExpand = statusType == TMUIExpandTextView.StatusType.STATUS_EXPAND;
                        }

                        @Override
                        public TMUIExpandTextView.StatusType getStatus() {
                            return diaryDetail.isTextExpand ?
                                    TMUIExpandTextView.StatusType.STATUS_EXPAND :
                                    TMUIExpandTextView.StatusType.STATUS_CONTRACT;
                        }
                    });
            // A tap on the body text opens the diary the same way onDiaryClick does.
            expandTextView.setOnClickListener(v -> {
                onExpandClick(helper, diaryDetail, localeDetail, v);
            });
            // Only expanding reports a click event; collapsing just clears the flag.
            expandTextView.setExpandOrContractClickListener(
                    new TMUIExpandTextView.OnExpandOrContractClickListener() {
                        @Override
                        public void onExpandOrContractClick(TMUIExpandTextView.StatusType statusType) {
                            if (statusType == TMUIExpandTextView.StatusType.STATUS_EXPAND) {
                                diaryDetail.isTextExpand = true;
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("expanded_all_btn")
                                        .putString("diary_id", diaryDetail.getId())
                                        .putString("diary_type", "sheet")
                                        .putString("widget_type", diaryDetail.getSecondStageName())
                                        .report();
                            } else {
                                diaryDetail.isTextExpand = false;
                            }
                        }
                    });
            // The diary's content must be non-null here, since it is trimmed directly.
            expandTextView.setContent(diaryDetail.getContent().trim());
        }
    }

    /**
     * Shared by every row. It is created on first use, either in bindQuickComments or in
     * CommentLoginCheck.
     */
    CommentInputHelper commentPresenter;


    /**
     * A count of zero or less hides the label, but the text is set either way. For example, 3
     * gives a visible label containing 3.
     */
    void showCommentCount(TextView tvCount, int num) {
        if (num > 0) {
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
        tvCount.setText("查看全部" + num + "条评论");
    }

    private void showCommentBar(ViewGroup layoutInteractionBar, View viewShow, View vieGone) {
        vieGone.setVisibility(View.GONE);
        viewShow.setVisibility(View.VISIBLE);
    }

    /**
     * The footer must be the one from createLikeFooter, which holds tv_like_count.
     */
    private void setLikeCountText(View footerView, int likeCount) {
        TextView textView = footerView.findViewById(R.id.tv_like_count);
        textView.setText(formatLikeCount(likeCount));
    }

    /**
     * Used by like replies and by likes that arrive from other screens. It never animates, unlike
     * the bind path for diaries that are already praised.
     */
    void showLiked(TLikeAvatarView lavAvatar, TAnimateLikeView ivLike) {
        updateLikeState(lavAvatar, ivLike, false);
    }

    /**
     * With animate true the like view is also invalidated so it redraws. bindLikeBar passes true,
     * and showLiked passes false.
     */
    private void updateLikeState(TLikeAvatarView lavAvatar, TAnimateLikeView ivLike, boolean animate) {
        ivLike.setSelected(true, !animate);
        if (animate) {
            ivLike.invalidate();
        }
        // A fresh self item is created each time; the avatar view matches avatars by uid, so
        // showUnliked removes the self avatar whichever row added it.
        selfAvatarInfo = createSelfAvatarInfo();
        lavAvatar.addAvatar(
                selfAvatarInfo,
                animate);
    }

    /**
     * Removes whatever item selfAvatarInfo holds at this moment, which is the one last built by
     * updateLikeState or by the constructor.
     */
    void showUnliked(TLikeAvatarView lavAvatar, TAnimateLikeView ivLike) {
        ivLike.setSelected(false, true);
        lavAvatar.removeAvatar(selfAvatarInfo);
    }

    /**
     * Shows a bubble with the user's avatar and the comment text, which rises from the interaction
     * bar and fades. The show set runs for 1 s, then a 1 s pause is posted on the root, then the
     * hide set runs for 1 s. After that the bubble is removed from the root. Nothing is shown for
     * a null holder or chip, or for empty text.
     */
    void showFloatingComment(BaseViewHolder holder, String text, View ivComment) {
        if (holder == null || CollectionUtils.isEmpty2(text) || ivComment == null) {
            return;
        }
        ConstraintLayout root = holder.getView(R.id.layout_container);
        View layoutInteractionBar = holder.getView(R.id.layout_interaction_bar);
        View child = LayoutInflater.from(activity)
                .inflate(R.layout.diary_anim_template_comment, null, true);
        ImageView imageView = child.findViewById(R.id.anim_iv_avatar);
        loadUserAvatar(imageView);
        TextView textView = child.findViewById(R.id.anim_tv_comment);
        textView.setText(text);
        // The start point is 60 dp right of the chip's left edge and 30 dp above the interaction
        // bar's bottom.
        float xBegin = ivComment.getLeft() + DensityUtil.dp2px(60);
        float yBegin = layoutInteractionBar.getBottom() - DensityUtil.dp2px(30);
        child.setX(xBegin);
        child.setY(yBegin);
        root.addView(child);
        int moveUpDis = 40;
        // The translationY targets are fixed values worked out from yBegin: the show set moves to
        // yBegin minus 40 dp, and the hide set moves to yBegin minus 80 dp. For example, with
        // yBegin 500 px and 3 px per dp, the targets are 380 px and 260 px.
        ObjectAnimator objectAnimatorMoveUp1 = ObjectAnimator.ofFloat(child, "translationY", yBegin - DensityUtil.dp2px(moveUpDis));
        ObjectAnimator objectAnimatorMoveUp2 = ObjectAnimator.ofFloat(child, "translationY", yBegin - DensityUtil.dp2px(moveUpDis * 2));

        // Scale overshoots to 1.05 before it settles at 1.0. Alpha reaches 1 after the first third
        // of the show and stays there; in the hide set, alpha falls to 0 over the second half.
        ObjectAnimator objectAnimatorScaleX1 = ObjectAnimator.ofFloat(child, "scaleX", 0.65f, 1.05f, 1.0f);
        ObjectAnimator objectAnimatorScaleY1 = ObjectAnimator.ofFloat(child, "scaleY", 0.65f, 1.05f, 1.0f);

        ObjectAnimator objectAnimatorAlpha1 = ObjectAnimator.ofFloat(child, "alpha", 0, 1, 1, 1);
        ObjectAnimator objectAnimatorAlpha2 = ObjectAnimator.ofFloat(child, "alpha", 1, 1, 0);

        AnimatorSet animatorSetShow = new AnimatorSet();
        animatorSetShow.playTogether(objectAnimatorMoveUp1, objectAnimatorScaleX1, objectAnimatorScaleY1, objectAnimatorAlpha1);
        animatorSetShow.setDuration(1000);
        animatorSetShow.start();

        AnimatorSet animatorSetHide = new AnimatorSet();
        animatorSetHide.playTogether(objectAnimatorMoveUp2, objectAnimatorAlpha2);
        animatorSetHide.setDuration(1000);

        animatorSetShow.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The hide set starts 1000 ms after the show ends, so the bubble holds
                        // still for a second.
                        root.postDelayed(animatorSetHide::start, 1000);
                    }
                });

        animatorSetHide.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        child.clearAnimation();
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 0f);
                        child.setAnimation(alphaAnimation);
                        root.removeView(child);
                    }
                });
    }


    /**
     * Used only for entries with status -1 or -2, which open the detail screen with id "0" and
     * this locally built data. It writes the community name and the row count into the locale's
     * book info object in place, so getBookInfo() must be non-null.
     */
    private DiaryDetailInfo buildDiaryDetailInfo(TDiaryDetail diaryDetail, TLocaleDetail localeDetail) {
        DiaryDetailInfo diaryDetailInfo = new DiaryDetailInfo();
        diaryDetailInfo.setUserInfo(localeDetail.getUserInfo());
        TLocaleDetail.BookInfoBean bookInfoBean = localeDetail.getBookInfo();
        bookInfoBean.setCommunityName(localeDetail.communityName);
        bookInfoBean.setDiarySum(mData.size()); // 日记本日记总数
        diaryDetailInfo.setDiaryBookVO(bookInfoBean);
        diaryDetailInfo.setDiaryVO(diaryDetail);
        return diaryDetailInfo;
    }


    /**
     * An object id of -1 opens nothing. onCheckAllComments passes 0 for an empty id, so in that
     * case the list still opens.
     */
    private void openCommentList(int objectId, int commentsize, String ownerId) {
        if (objectId == -1) {
            return;
        }
        Intent intent = new Intent(activity, TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("type", "diary");
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", -1);
        intent.putExtra("commentCount", commentsize);
        intent.putExtra("authorId", ownerId);
        activity.startActivity(intent);
    }

    /**
     * The footer is inflated without a parent, so no layout params come with it; wrap-width and
     * match-height params are set here instead.
     */
    private View createLikeFooter(ViewGroup parent) {
        View footerView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_diary_like_avatar_footer, null, false);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return footerView;
    }

    /**
     * Counts above 6 get a leading qualifier word before the number. For example, 7 gives
     * qualifier, "7", suffix, while 6 gives just "6" and the suffix.
     */
    String formatLikeCount(int likeCount) {
        StringBuilder sb = new StringBuilder();
        if (likeCount > 6) {
            sb.append("等");
        }
        sb.append(likeCount).append("人喜欢");
        return sb.toString();
    }

    /**
     * The current user's avatar item. It is replaced in updateLikeState and removed by
     * showUnliked.
     */
    private LikeAvatarItem selfAvatarInfo;

    /**
     * The stored user is read several times. A missing user, avatar or id leaves the avatar string
     * empty and the bundle without a uid.
     */
    private LikeAvatarItem createSelfAvatarInfo() {
        String avatar = "";
        Bundle bundle = new Bundle();
        if (activity != null && FilterPreferences.getUser2(activity) != null) {
            if (CollectionUtils.isNotEmpty(FilterPreferences.getUser2(activity).getAvatar())) {
                avatar = FilterPreferences.getUser2(activity).getAvatar();
            }
            if (CollectionUtils.isNotEmpty(FilterPreferences.getUser2(activity).getUserId())) {
                bundle.putString("uid", FilterPreferences.getUser2(activity).getUserId());
            }
        }
        return new LikeAvatarItem(avatar, bundle);
    }

    /**
     * Each praise entry becomes one item, with its uid and identity in a bundle. Input that
     * CollectionUtils.isNotEmpty rejects gives an empty list.
     */
    private List<LikeAvatarItem> buildAvatarList(List<TDiaryDetail.PraiseAvatarBean> userInfoList) {
        List<LikeAvatarItem> avatarItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(userInfoList)) {
            for (int i = 0; i < userInfoList.size(); i++) {
                TDiaryDetail.PraiseAvatarBean praiseAvatarBean = userInfoList.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("uid", praiseAvatarBean.uid);
                bundle.putString("identity", praiseAvatarBean.identity);
                avatarItems.add(
                        new LikeAvatarItem(
                                praiseAvatarBean.avatar,
                                bundle));
            }
        }
        return avatarItems;
    }

    /**
     * Wires the like bar, the comment count label, the comment box and the interaction bar for one
     * row. Every listener is replaced on each bind, so each one holds the diary and views of the
     * latest bind.
     */
    private void bindLikeBar(BaseViewHolder holder, TDiaryDetail detail, TLocaleDetail localeDetail, int position) {
        TLikeAvatarView lavAvatar = holder.getView(R.id.lav_avatar);
        // The footer is created once per avatar view and reused on later binds.
        if (lavAvatar.getFooterView() == null) {
            lavAvatar.setFooterView(createLikeFooter(lavAvatar));
        }
        setLikeCountText(lavAvatar.getFooterView(), detail.getLikeNumber());
        // The avatar list is rebuilt from the diary's praise users on every bind.
        lavAvatar.setOriginalList(buildAvatarList(detail.userInfoList));
        lavAvatar.setIconRadius(10);
        lavAvatar.setMarginLeft(2);
        TAnimateLikeView ivLike = holder.getView(R.id.iv_like);
        ivLike.setLikeAinimation("like.json");
        ivLike.setOnClickListener(
                new LikeClickListener(this, detail, position, lavAvatar, ivLike));
        // A praised diary is drawn as liked with the animate flag set, which also adds the self
        // avatar. A diary that is not praised is only deselected.
        if (detail.isPraise) {
            updateLikeState(lavAvatar, ivLike,true);
        } else {
            ivLike.setSelected(false, false);
        }
        // The avatar view reports its own adds and removes here. An add marks the diary praised
        // and raises its like count; a remove does the reverse. Both steps run before the
        // null-view check, and only then are the footer label and the like or cancelLike event
        // handled. For example, a count of 6 becomes 7, and the label gains the leading qualifier.
        lavAvatar.setOnAvatarCountChangeListener(
                new ViewEventListener() {
                    @Override
                    public void onViewAttached(@Nullable View view) {
                        detail.isPraise = true;
                        detail.setLikeNumber(detail.getLikeNumber() + 1);
                        if (view == null) {
                            return;
                        }
                        TextView tvLikeCount = view.findViewById(R.id.tv_like_count);
                        tvLikeCount.setText(formatLikeCount(detail.getLikeNumber()));
                        AppWidgetEvent.build("like")
                                .putString("widget_position", "midium")
                                .putString("content_id", detail.getId())
                                .putString("content_type", "sheet")
                                .putString("author_id", localeDetail != null ? localeDetail.getOwnerId() : "")
                                .putInt("author_type", localeDetail != null ? localeDetail.getAuthorType() : 0)
                                .report();
                    }

                    @Override
                    public void onViewDetached(@Nullable View view) {
                        detail.isPraise = false;
                        detail.setLikeNumber(detail.getLikeNumber() - 1);
                        if (view == null) {
                            return;
                        }
                        TextView tvLikeCount = view.findViewById(R.id.tv_like_count);
                        tvLikeCount.setText(formatLikeCount(detail.getLikeNumber()));
                        AppWidgetEvent.build("cancelLike")
                                .putString("widget_position", "midium")
                                .putString("content_id", detail.getId())
                                .putString("content_type", "sheet")
                                .putString("author_id", localeDetail != null ? localeDetail.getOwnerId() : "")
                                .putInt("author_type", localeDetail != null ? localeDetail.getAuthorType() : 0)
                                .report();
                    }
                });
        // The label shows the current count, and a tap on it opens the full comment list.
        TextView tvCommentCount = holder.getView(R.id.tv_comment_count);
        showCommentCount(tvCommentCount, detail.getCommentNumber());
        tvCommentCount.setOnClickListener(
                v -> {
                    onCheckAllComments(detail, localeDetail, v);
                });
        EditText etComment = holder.getView(R.id.et_comment);
        // A new editor listener is made on every bind with this row's holder, diary and label, so
        // a send always targets the diary currently bound.
        etComment.setOnEditorActionListener(new CommentEditorListener(this,
                etComment, holder, detail, tvCommentCount));
        etComment.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            CharSequence text = etComment.getHint();
                            String widgetTitle = text == null ? "" : text.toString();
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("medium_comment_btn")
                                    .setWidgetTitle(widgetTitle)
                                    .report();
                        }
                    }
                });
        InteractionLinearLayout layoutInteractionBar = holder.getView(R.id.layout_interaction_bar);
        // This overrides the earlier visibility: the bar shows for status "1" or "0" and is gone
        // for any other status.
        if (TextUtils.equals(detail.getStatus(), "1") || TextUtils.equals(detail.getStatus(), "0")) {
            layoutInteractionBar.setVisibility(View.VISIBLE);
        } else {
            layoutInteractionBar.setVisibility(View.GONE);
        }
        layoutInteractionBar.setOnInteractionEventListener(
                new InteractionLinearLayout.InteractionEventListener() {

                    @Override
                    public void onLike(TLikeEvent likeEvent) {
                        // The diary id is compared as text against the event's object id. Events
                        // whose source path is this activity's class are skipped, because
                        // LikeLoginCallback stamps likes made on this screen with that path.
                        if (likeEvent != null
                                && TextUtils.equals("" + likeEvent.getmObjectId(), detail.getId())
                                && !TextUtils.equals(likeEvent.getSourcePath(), activity.getClass().getCanonicalName())) {
                            if (likeEvent.isLike()) {
                                showLiked(lavAvatar, ivLike);
                            } else {
                                showUnliked(lavAvatar, ivLike);
                            }
                        }
                    }

                    @Override
                    public void onCommentSuccess(TInteractionBarEvent commentEvent) {
                        // Only events of interaction type 3 for this diary apply. They replace the
                        // comment count with the event's count rather than adding to it.
                        if (commentEvent != null
                                && TextUtils.equals("" + commentEvent.objectId, detail.getId())
                                && commentEvent.getInteractionType() == 3) {
                            detail.setCommentNumber(commentEvent.count);
                            showCommentCount(tvCommentCount, detail.getCommentNumber());
                        }
                    }
                });
    }


    /**
     * Both comment areas start hidden. When the item asks for a comment layout, a null diary, a
     * stageStatus of 0, or an empty quick-comment list shows the plain comment box and returns;
     * otherwise the quick-comment strip is shown and filled. When isShowCommentLayout is false,
     * both areas stay hidden but the strip is still set up.
     */
    private void bindQuickComments(BaseViewHolder holder, TDiaryDetail detail, TLocaleDetailItem item) {
        View layoutTemComment = holder.getView(R.id.layout_tem_comment);
        View llComment = holder.getView(R.id.ll_comment);
        TextView textView = holder.getView(R.id.tv_comment_count);
        layoutTemComment.setVisibility(View.GONE);
        llComment.setVisibility(View.GONE);
        ImageView ivComment = holder.getView(R.id.iv_comment);
        loadUserAvatar(ivComment);

        if (item.isShowCommentLayout) {
            if (detail == null || detail.stageStatus == 0 || CollectionUtils.isEmpty2(item.commentList)) {
                showCommentBar((ViewGroup) holder.itemView, llComment, layoutTemComment);
                EditText editText = llComment.findViewById(R.id.et_comment);
                CharSequence hint = editText.getHint();
                String widgetTitle = hint == null ? "" : hint.toString();
                AppWidgetShowEvent.build()
                        .setWidgetUid("medium_comment_btn")
                        .setWidgetTitle(widgetTitle)
                        .report();
                return;
            } else {
                showCommentBar((ViewGroup) holder.itemView, layoutTemComment, llComment);
            }
        }
        ImageView imageView = holder.getView(R.id.iv_avatar);
        loadUserAvatar(imageView);
        RecyclerView recyclerView = holder.getView(R.id.rv_template_comment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Old scroll listeners are cleared first, so a recycled view does not keep trackers that
        // point at a previous diary's comments.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(
                new OnScrollListenerVisibleTrack(50) {
                    @Override
                    public void onTrack(View itemView, int position) {
                        // hasShow is stored on the comment itself, so each quick comment reports
                        // its show event once, even across rebinds and repeated scrolls.
                        TQuickComment quickComment = item.commentList.get(position);
                        if (quickComment != null && !quickComment.hasShow) {
                            quickComment.hasShow = true;
                            String widgetTitle = quickComment.comment;
                            AppWidgetShowEvent.build()
                                    .setWidgetUid("quick_comment")
                                    .setWidgetTitle(widgetTitle)
                                    .putString("diary_id", detail.getId())
                                    .putString("diary_type", "sheet")
                                    .putString("widget_type", detail.getFirstStageName())
                                    .report();
                        }
                    }
                });
        BaseQuickAdapter adapter = new TDiaryTemCommentAdapter(
                R.layout.diary_item_template_comment, item.commentList);
        // The presenter is created before any chip can be tapped, so CommentLoginCallback can use
        // it without a check.
        if (commentPresenter == null) {
            commentPresenter = new CommentInputHelper();
        }
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onQuickCommentClick(layoutManager, item, imageView, recyclerView, holder, detail, textView, adapter1, view, position);
        });
        recyclerView.setAdapter(adapter);
    }

    private void onExpandClick(
            BaseViewHolder helper, TDiaryDetail diaryDetail,
            TLocaleDetail localeDetail, View v) {
        onDiaryClick(helper, diaryDetail, localeDetail);
    }


    /**
     * An empty diary id becomes object id 0, and a missing owner gives an empty author id.
     */
    private void onCheckAllComments(TDiaryDetail detail, TLocaleDetail localeDetail, View v) {
        int objectId = TextUtils.isEmpty(detail.getId()) ? 0 : Integer.parseInt(detail.getId());

        String ownerId = localeDetail != null && localeDetail.getUserInfo() != null
                ?
                String.valueOf(localeDetail.getUserInfo().uid) :
                "";
        AppWidgetClickEvent.build()
                .setWidgetUid("check_all_comment")
                .putString("content_id", detail.getId())
                .putString("diary_type", "sheet")
                .report();
        openCommentList(objectId, detail.getCommentNumber(), ownerId);
    }

    /**
     * The click event is reported for every tap that gets past the null-view check. The login
     * check and the comment post run only when there is an activity and non-empty text.
     */
    private void onQuickCommentClick(
            LinearLayoutManager layoutManager,
            TLocaleDetailItem item, ImageView ivAvatar, RecyclerView recyclerView,
            BaseViewHolder holder, TDiaryDetail detail,
            TextView tvCommentCount,
            BaseQuickAdapter adapter, View view, int position) {
        if (view == null) {
            return;
        }
        // When less than 100 percent of the chip's width is visible, the list scrolls to it. The
        // same flag later delays the floating bubble by 300 ms.
        boolean scrollToPosition = PageUtils.getVisibleWidthPercent(view) < 100;
        if (scrollToPosition) {
            layoutManager.scrollToPosition(position);
        }
        // A null entry gives null text, which skips the login check but is still passed as the
        // event title.
        String text = item.commentList.get(position) != null
                ?
                item.commentList.get(position).comment : null;
        if (activity != null && CollectionUtils.isNotEmpty(text)) {
            LoginChecker.checkLoginWithCallback(activity, new CommentLoginCallback(
                    this, ivAvatar, recyclerView, holder, text,view,scrollToPosition,detail,tvCommentCount));
        }
        AppWidgetClickEvent.build()
                .setWidgetUid("quick_comment")
                .setWidgetTitle(text)
                .putString("diary_id", detail.getId())
                .putString("diary_type", "sheet")
                .putString("widget_type", detail.getFirstStageName())
                .report();
    }

    /**
     * With no logged-in user nothing is loaded or cleared, so the image view keeps what it showed
     * before.
     */
    void loadUserAvatar(ImageView ivComment) {
        if (TUserManager.getInstance().getUser() == null) {
            return;
        }
        ImageLoader.with(ivComment)
                .load(TUserManager.getInstance().getUser().getAvatar())
                .placeholder(R.drawable.icon_head_photo_new)
                .error(R.drawable.icon_head_photo_new)
                .cornerRadius(25)
                .into(ivComment);
    }

    /**
     * Entries with status -1 or -2 open the detail screen with id "0" and a DiaryDetailInfo built
     * from local data; any other status opens by id with no extra data. A null or destroyed
     * activity opens nothing, though the click event has already been reported.
     */
    private void onDiaryClick(BaseViewHolder helper, TDiaryDetail diaryDetail, TLocaleDetail localeDetail) {
        AppWidgetClickEvent.build()
                .setWidgetUid("sheet_list")
                .setWidgetIndex("" + helper.getAdapterPosition())
                .putString("diary_type", "sheet")
                .putString("diary_id", diaryDetail.getId())
                .putString("widget_type", diaryDetail.getSecondStageName())
                .report();
        boolean isStatusMinus1 = TextUtils.equals("-1", diaryDetail.getStatus());
        boolean isStatusMinus2 = TextUtils.equals("-2", diaryDetail.getStatus());
        if (activity != null && !activity.isDestroyed()) {
            DiaryDetailActivity.start(activity, isStatusMinus1 || isStatusMinus2 ? "0" : diaryDetail.getId(),
                    isStatusMinus1 || isStatusMinus2 ? buildDiaryDetailInfo(diaryDetail, localeDetail) : null);
        }
    }
}
