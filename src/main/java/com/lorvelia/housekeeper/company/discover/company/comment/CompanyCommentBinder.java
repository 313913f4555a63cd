/*
 * Binds one company comment into a recycled list row: the praise counter, the score lines, the
 * highlighted comment text, the picture and video grids, and the reply and follow-up entries.
 * bindView fills the row and hands each grid to renderImages, whose click handler opens either the
 * picture viewer or the video player. A praise tap runs requestPraise, then the login check, then
 * updatePraise, which sends a like or unlike request. On success the request updates the model's
 * count and status and redraws the label through setPraiseView. The praisePending set is shared
 * across rows so a comment cannot have two praise requests in flight at once.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.actionbar.NineGridExtensionsKt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TVideoImageDetailActivity;
import com.lorvelia.housekeeper.newhome.bean.TCommentMediaProxyBean;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.diary2.TextFormatUtils;

public class CompanyCommentBinder {

    /**
     * Row layout that bindView expects; the ids it looks up must exist in this layout.
     */
    public static int itemLayoutId = R.layout.company_comment_detail_item_new;

    /**
     * Comment ids whose like or unlike request has not finished yet. An id is added before the
     * request is sent and removed on success and on error, so a second tap while a request is
     * running is ignored.
     */
    private final Set<Integer> praisePending = new HashSet<>();

    /**
     * Attaches the media list to the nine-grid through an adapter whose click handler picks a
     * viewer for the tapped item.
     */
    private void renderImages(TMUINineGridView tmuiNineGridView, List<TCommentInfo.CommentImage> commentImages, int commentId) {
        NineGridExtensionsKt.setItemsWithAdapter(
                tmuiNineGridView,
                commentImages,
                new TMUINineGridView.NineImageAdapter(tmuiNineGridView, commentImages) {
                    @Override
                    public void bindView(@NonNull View view, int i, @NonNull TMUINineGridView.ImageInfo2 imageInfo) {
                        super.bindView(view, i, imageInfo);
                    }

                    @Override
                    public void onItemClick(@NonNull Context context, int i, @NonNull List<TMUINineGridView.ImageInfo2> list) {
                        super.onItemClick(context, i, list);

                        // Both viewers are started from an Activity, so a click from any other
                        // context does nothing, as does a click on a destroyed activity or a
                        // position outside the adapter.
                        if (context instanceof Activity) {
                            final Activity activity = (Activity) context;
                            if (activity.isDestroyed())
                                return;
                            if (getCount() == 0 || i >= getCount())
                                return;

                            TCommentInfo.CommentImage commentImage = commentImages.get(i);
                            // Gathers the ImageViews already on screen for the picture viewer.
                            // Each grid child is cast to ViewGroup and its first child is taken as
                            // the picture; children without an ImageView there are left out of the
                            // list.
                            int childCount = tmuiNineGridView.getChildCount();
                            List<View> baseBigImageViewList = null;
                            if (childCount > 0) {
                                baseBigImageViewList = new ArrayList<>(childCount);
                                for (int j = 0; j < childCount; j++) {
                                    ViewGroup childAt = (ViewGroup) tmuiNineGridView.getChildAt(j);
                                    if (null != childAt) {
                                        View childViewImage = childAt.getChildAt(0);
                                        if (childViewImage instanceof ImageView){
                                            baseBigImageViewList.add(childViewImage);
                                            Rect visibleRect = new Rect();
                                            childViewImage.getLocalVisibleRect(visibleRect);
                                        }

                                    }
                                }
                            }

                            List<String> imageSmallUrlList = new ArrayList<>();
                            List<String> imageOriginUrlList = new ArrayList<>();
                            int videoIndex = -1;
                            // Splits the media into picture URLs, full-size and thumbnail lists
                            // kept in the same order. Videos are left out of both lists, so these
                            // lists can be shorter than commentImages.
                            for (int j = 0; j < commentImages.size(); j++) {
                                if (commentImages.get(j).isVideo()) {
                                    videoIndex = j;
                                } else {
                                    imageOriginUrlList.add(commentImages.get(j).getFileUrl());
                                    imageSmallUrlList.add(commentImages.get(j).getNineThumbUrl());
                                }
                            }
                            // When at least one picture exists, a tapped video still opens the
                            // video player, and a tapped picture opens the picture viewer.
                            if (!ObjectUtil.isEmpty2(imageOriginUrlList)) {
                                final List<String> actualOriginList = imageOriginUrlList;


                                    // The video player is given a list holding only the tapped
                                    // video, typed "video", with its thumbnail as the cover, so it
                                    // opens at index 0.
                                    if (commentImage.isVideo()) {
                                        List<TCommentMediaProxyBean> beans = new ArrayList<>();
                                        TCommentList.TCommentMedia media = new TCommentList.TCommentMedia();
                                        media.setSrc(commentImage.getFileUrl());
                                        media.setCoverSrc(commentImage.getNineThumbUrl());
                                        media.setType("video");
                                        beans.add(new TCommentMediaProxyBean(media));
                                        TVideoImageDetailActivity.startActivity(activity, beans, 0);
                                    } else {
                                        // The viewer receives only the picture URLs, so the tapped
                                        // grid position has to be shifted past the video. For
                                        // example, with items [image, video, image], tapping
                                        // position 2 opens picture 1. Every video before the
                                        // tapped position is skipped.
                                        int originIndex = 0;
                                        for (int j = 0; j < i; j++) {
                                            if (!commentImages.get(j).isVideo()) {
                                                originIndex++;
                                            }
                                        }
                                        // The same index is passed as both the start and the
                                        // current position, and the custom view gets the picture
                                        // count. For items [video, image, image], tapping position
                                        // 2 counts one picture before it and opens picture 1 of 2.
                                        TCommunityPictureActivity.startActivity(activity, baseBigImageViewList, imageSmallUrlList, imageOriginUrlList, originIndex, originIndex, context1 -> {
                                            return new CommonPicCustomView(context1, actualOriginList.size(), null);
                                        }, false, false);
                                    }

                            } else {
                                // 只有视频
                                if (commentImage.isVideo()) {
                                    List<TCommentMediaProxyBean> beans = new ArrayList<>();
                                    TCommentList.TCommentMedia media = new TCommentList.TCommentMedia();
                                    media.setSrc(commentImage.getFileUrl());
                                    media.setCoverSrc(commentImage.getNineThumbUrl());
                                    media.setType("video");
                                    beans.add(new TCommentMediaProxyBean(media));
                                    TVideoImageDetailActivity.startActivity(activity, beans, 0);
                                }
                            }
                        }
                    }
                }
        );

    }

    /**
     * Inflates one follow-up entry, fills its grid, time and highlighted text, and appends it to
     * the follow-up container.
     */
    private void addFollowComment(Context context, TCommentInfo.ReplyComment replyComment, LinearLayout layoutFollow) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_detail_comment_item_follow_new, layoutFollow, false);
        TextView tvFollowTitle = view.findViewById(R.id.follow_title);
        TextView tvReplyTime = view.findViewById(R.id.txt_follow_comment_time);
        TextView tvReplyContent = view.findViewById(R.id.txt_follow_comment_content);
        TMUINineGridView tmuiNineGridView = view.findViewById(R.id.comment_item_image_layout);
        renderImages(tmuiNineGridView, replyComment.videoAndImage, replyComment.commentId);
        tvReplyTime.setText(replyComment.replyTime);

        // Uses the server's day label as the title, falling back to the fixed "追加评价" title when
        // that label is empty.
        tvFollowTitle.setText(TextUtils.isEmpty(replyComment.appendCommentDays) ? "追加评价" : replyComment.appendCommentDays);

        highlightKeywords(tvReplyContent, replyComment.highlight, replyComment.content);
        layoutFollow.addView(view);
    }

    /**
     * Inflates one reply entry the same way as a follow-up but without a title, and appends it to
     * the reply container.
     */
    private void addReplyComment(Context context, TCommentInfo.ReplyComment replyComment, LinearLayout layoutReply) {
        View view = LayoutInflater.from(context).inflate(R.layout.company_detail_comment_item_reply_new, layoutReply, false);
        TextView tvReplyTime = view.findViewById(R.id.txt_reply_time);
        TextView tvReplyContent = view.findViewById(R.id.txt_reply_content);
        TMUINineGridView tmuiNineGridView = view.findViewById(R.id.comment_item_image_layout);
        renderImages(tmuiNineGridView, replyComment.videoAndImage, replyComment.commentId);

        tvReplyTime.setText(replyComment.replyTime);
        highlightKeywords(tvReplyContent, replyComment.highlight, replyComment.content);
        layoutReply.addView(view);
    }

    /**
     * Fills a recycled row from item. Every view is set on each call, either shown or hidden, so
     * no value from a previously bound comment stays visible.
     */
    public void bindView(int position, Context context, BaseViewHolder holder, TCommentInfo item, boolean hideName) {

        // A negative praiseNum hides the counter. With 0 the label reads only "觉得有帮助"; with 5 it
        // reads "5人觉得有帮助". Here setGone is given true to show a view and false to hide it.
        if (item.praiseNum > -1) {
            holder.setGone(R.id.tv_comment_prise, true);
            holder.setText(R.id.tv_comment_prise, (item.praiseNum == 0 ? "" : item.praiseNum + "人") + "觉得有帮助");
            TextView praiseView = holder.getView(R.id.tv_comment_prise);
            praiseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap asks for the opposite of the current state: praiseStatus 1 means
                    // already praised, so the tap requests an unlike.
                    requestPraise(praiseView, item, item.praiseStatus != 1);
                }
            });
            // Sets the icon that matches praiseStatus and rewrites the label with the same text as
            // above.
            setPraiseView(praiseView, item.praiseStatus == 1, item.praiseNum);
        } else {
            holder.setGone(R.id.tv_comment_prise, false);
        }

        holder.itemView.setClickable(false);

        TMUINineGridView gridView = (TMUINineGridView) holder.getView(R.id.comment_item_image_layout);

        renderImages(gridView, item.getCommentImage(), item.commentId);

        float evaluationLevel = item.evaluationLevel;
        // A score of 0 or less clears the star text.
        if (evaluationLevel > 0) {
            holder.setText(R.id.all_star, SpanTextUtil.formatScore(evaluationLevel));
        } else {
            holder.setText(R.id.all_star, "");
        }
        // The rating line is shown by default; only the fallback branch below can hide it.
        holder.setGone(R.id.tv_rating_score, true);
        if (item.subItems != null) {
            StringBuilder stringBuilder = new StringBuilder();

            // Builds HTML that joins each sub-score as "name：score", with a colored bar between
            // entries. For two items the result is "设计：5   |   施工：4". The separator is added only
            // before the second and later entries.
            for (TCommentFilter.CommentScoreItemBean subItem : item.subItems) {
                if (stringBuilder.length() > 0) {
                    // 添加分隔线
                    stringBuilder.append("   " + "<font color='#EBECF5'>|</font>" + "   ");
                }
                stringBuilder.append(subItem.name);
                stringBuilder.append("：");
                stringBuilder.append(subItem.score);
            }
            holder.setText(R.id.tv_rating_score, Html.fromHtml(stringBuilder.toString()));
        } else {
            // Without sub-items, only the designer, service and manager scores above zero are
            // listed, joined with the same separator. If none of them is above zero, the line is
            // hidden.
            List<String> scoreText = new ArrayList<>();
            if (item.designerScore > 0) {
                scoreText.add("设计师:" + SpanTextUtil.formatScore(item.designerScore));
            }
            if (item.workScore > 0) {
                scoreText.add("客服:" + SpanTextUtil.formatScore(item.workScore));
            }
            if (item.managerScore > 0) {
                scoreText.add("项目经理:" + SpanTextUtil.formatScore(item.managerScore));
            }
            if (scoreText.isEmpty()) {
                holder.setGone(R.id.tv_rating_score, false);
            } else {
                holder.setText(R.id.tv_rating_score, Html.fromHtml(TextFormatUtils.join("   " + "<font color='#EBECF5'>|</font>" + "   ", scoreText)));
            }

        }
        // The content view is hidden when the comment text is empty, but the text is still set so
        // the recycled view never keeps an older comment.
        holder.setGone(R.id.txt_content, !TextUtils.isEmpty(item.userComment));
        highlightKeywords(holder.getView(R.id.txt_content), item.highlight, item.userComment);
        LinearLayout layoutReply = holder.getView(R.id.reply);
        LinearLayout layoutFollow = holder.getView(R.id.follow);
        holder.setGone(R.id.follow_line, false);
        // Clears entries left from the previous binding of this recycled row before any new ones
        // are added.
        layoutReply.removeAllViews();
        layoutFollow.removeAllViews();
        // Only entries with non-empty content and an identify of 1 or 0 are drawn; any other entry
        // is skipped. Each drawn entry gets the parent's commentId, and the follow-up divider is
        // shown only once a follow-up is added.
        if (item.replyComment == null || item.replyComment.isEmpty()) {
            layoutReply.setVisibility(View.GONE);
            layoutFollow.setVisibility(View.GONE);
        } else {
            layoutReply.setVisibility(View.VISIBLE);
            layoutFollow.setVisibility(View.VISIBLE);
            // identify: 1回复 0追评

            for (TCommentInfo.ReplyComment replyComment : item.replyComment) {
                if (replyComment == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(replyComment.content) && replyComment.identify == 1) {
                    // 回复
                    replyComment.commentId = item.commentId;
                    addReplyComment(context, replyComment, layoutReply);
                } else if (!TextUtils.isEmpty(replyComment.content) && replyComment.identify == 0) {
                    // 追评
                    replyComment.commentId = item.commentId;
                    holder.setGone(R.id.follow_line, true);
                    addFollowComment(context, replyComment, layoutFollow);
                }
            }
        }
    }


    /**
     * Colors character ranges of text. Each index entry is a [start, end) pair; for text "质量很好"
     * the pair [0, 2] colors the first two characters. A pair is skipped when it has fewer than
     * two values, a negative start, start not below end, or an end past the text length.
     */
    private void highlightKeywords(TextView v, ArrayList<TCommentInfo.KeyWordBean> highLight, String text) {
        // With no highlight list or no text, the text is shown as it is.
        if (highLight == null || text == null) {
            v.setText(text);
            return;
        }
        SpannableStringBuilder spl = new SpannableStringBuilder(text);
        for (TCommentInfo.KeyWordBean key : highLight) {
            // A null keyword or a null range list stops the whole method and shows plain text,
            // which also drops any spans already added for earlier keywords.
            if (key == null) {
                v.setText(text);
                return;
            }
            ArrayList<ArrayList<Integer>> indexs = key.index;
            if (indexs == null) {
                v.setText(text);
                return;
            }
            for (ArrayList<Integer> index : indexs) {
                if (index == null || index.size() <= 1
                        || index.get(0) < 0 || index.get(0) >= index.get(1)
                        || index.get(1) > text.length()) {
                    continue;
                }
                // A new span object is created for each range, because one span instance can only
                // be attached once to a Spannable. The color is a fixed ARGB value.
                ForegroundColorSpan fcs = new ForegroundColorSpan(0xFFFF8A00);
                spl.setSpan(fcs, index.get(0), index.get(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        v.setText(spl);
    }

    /**
     * Sends the like or unlike for one comment and, only on success, updates the model and the
     * label. On error the pending id is cleared and nothing else changes, so the user can tap
     * again.
     */
    private void updatePraise(final TextView view, final TCommentInfo commentInfo, boolean like) {
        TLikeEvent likeEvent =
                new TLikeEvent.Builder()
                        .setObjectId(commentInfo.commentId)
                        .setModuleCode2("onlineStoreComment")
                        .build();


        // Set.add returns false when the id is already pending, which drops repeated taps on the
        // same comment until its request finishes.
        if (!praisePending.add(commentInfo.commentId))
            return;
        if (like) {
            TInteractionHelper.getInstance().likeObject(likeEvent, new RequestCallback<TBaseResponse<Score>>() {

                @Override
                public void onError(ApiError error) {
                    praisePending.remove(commentInfo.commentId);
                }


                @Override
                public void onSuccess(TBaseResponse<Score> data) {
                    praisePending.remove(commentInfo.commentId);
                    commentInfo.praiseStatus = 1;
                    // The model count is updated here because bindView reads praiseNum and
                    // praiseStatus again when the row is rebound.
                    commentInfo.praiseNum++;
                    setPraiseView(view, true, commentInfo.praiseNum);
                }
            });
        } else {
            TInteractionHelper.getInstance().cancelLikeObject(likeEvent, new RequestCallback<TBaseResponse>() {

                @Override
                public void onError(ApiError error) {
                    praisePending.remove(commentInfo.commentId);
                }


                @Override
                public void onSuccess(TBaseResponse data) {
                    praisePending.remove(commentInfo.commentId);
                    commentInfo.praiseStatus = 0;
                    // Unliking lowers the count but never below zero; with a count of 0 it stays
                    // 0.
                    commentInfo.praiseNum = Math.max(0, commentInfo.praiseNum - 1);
                    setPraiseView(view, false, commentInfo.praiseNum);
                }
            });
        }
    }

    /**
     * Checks login before any praise request. The listener calls updatePraise only when the check
     * passes, so cancelling the login sends nothing.
     */
    private void requestPraise(TextView view, TCommentInfo commentInfo, boolean like) {

        if (view == null)
            return;

        // The login check needs an Activity. The view's own context is used when it is one;
        // otherwise the current activity is taken from ActivityUtils.
        if (view.getContext() instanceof Activity) {
            LoginHelper.checkLoginWithListener((Activity) view.getContext(), new LoginHelper.LoginCheckListener() {
                @Override
                public void onCancelLogin() {

                }


                @Override
                public void onPassLoginCheck() {
                    updatePraise(view, commentInfo, like);
                }
            });
        } else {
            LoginHelper.checkLoginWithListener(ActivityUtils.getCurrentActivity(), new LoginHelper.LoginCheckListener() {
                @Override
                public void onCancelLogin() {

                }


                @Override
                public void onPassLoginCheck() {
                    updatePraise(view, commentInfo, like);
                }
            });
        }

    }

    /**
     * Shows the filled or outline icon at the left of the label and writes the same count text
     * that bindView builds, so the two stay the same.
     */
    private void setPraiseView(TextView view, boolean praise, int praiseNum) {
        if (view == null)
            return;
        if (praise) {
            view.setCompoundDrawablesWithIntrinsicBounds(view.getResources().getDrawable(R.drawable.ic_comment_prise_p), null, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(view.getResources().getDrawable(R.drawable.ic_comment_prise), null, null, null);
        }
        view.setText((praiseNum == 0 ? "" : praiseNum + "人") + "觉得有帮助");
    }
}
