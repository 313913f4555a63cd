/*
 * Renders one company review row into a list view holder. bind fills the author, text, score line,
 * stage tags, star rating and media grid, then rebuilds the nested follow-up and reply rows inside
 * the reply container. Nested rows use the same highlightKeywords and bindImages helpers as the
 * main comment, so keyword colouring and grid taps behave alike everywhere. A grid tap opens
 * either a video viewer holding only the tapped video or a picture pager over the photos alone.
 * Tracking events take the company id and name from the CompanyDetailParams singleton, and context
 * is overwritten on each bind before the grid click handler reads it.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.TCommentSelf;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TVideoImageDetailActivity;
import com.lorvelia.housekeeper.newhome.bean.TCommentMediaProxyBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

import app.diary2.TextFormatUtils;
import appoint.AppointManager;
import company.data.AppWidgetTracker;
import imageload.ImageLoader;
import ui.actionbar.NineGridExtensionsKt;
import ui.actionbar.RatingBarBinder;

/**
 * 通用的评论item渲染
 */
public class CommentItemBinder {

    /**
     * Overwritten on every bind call; the grid click handler only launches viewers when this is an
     * Activity that has not been destroyed.
     */
    protected Context context;
    /**
     * Holds the most recently inflated follow-up row; each addFollowComment call replaces it, so
     * with several follow-ups it refers to the last one added.
     */
    protected View followView;
    /**
     * Optional; when set, its data size tells bind which row is last. Without it, only the
     * home-page flag hides the divider.
     */
    private BaseQuickAdapter adapter;
    /**
     * Gates the row-click and first-show review events in bind; media events sent through
     * reportWidgetEvent from bindImages are not affected by it.
     */
    protected boolean reportEnabled = true;

    /**
     * Fills a nine-grid with the media list and wires per-cell show reporting and tap handling;
     * commentId only serves as the review id in the reported events.
     */
    private void bindImages(TMUINineGridView view, List<TCommentInfo.CommentImage> images, int commentId) {
        NineGridExtensionsKt.setItemsWithAdapter(view, images, new TMUINineGridView.NineImageAdapter(view, images) {
            @NonNull
            private BaseCommunityPicCustomView createPicView(List items, @NonNull Context itemView) {
                // Builds one pager page, sized by how many items are passed in; onItemClick passes
                // the photo-only URL list.
                return new CommonPicCustomView(itemView, items.size(), null);
            }

            @Override
            public void bindView(@NonNull View itemView, int i, @NonNull TMUINineGridView.ImageInfo2 imageInfo) {
                super.bindView(itemView, i, imageInfo);
                // Runs each time a cell is bound, so a cell bound again while scrolling reports
                // another show event; videos and photos use different widget ids.
                reportWidgetEvent("appWidgetShow", imageInfo.isVideo() ? "cmp_review_video" : "cmp_review_photo", String.valueOf(commentId), imageInfo.getNineThumbUrl());
            }

            @Override
            public void onItemClick(@NonNull Context itemView, int index, @NonNull List<TMUINineGridView.ImageInfo2> items) {
                super.onItemClick(itemView, index, items);
                if (CommentItemBinder.this.context instanceof Activity) {
                    Activity activity = (Activity) CommentItemBinder.this.context;
                    // Rejects taps on a destroyed activity or past the adapter count before
                    // images.get(index) is read, which also assumes the adapter count matches the
                    // images list.
                    if (!activity.isDestroyed() && getCount() != 0 && index < getCount()) {
                        TCommentInfo.CommentImage currentImage = images.get(index);
                        //  码捆上报
                        reportWidgetEvent("appWidgetClick",
                                currentImage.isVideo() ? "cmp_review_video" : "cmp_review_photo",
                                String.valueOf(commentId),
                                currentImage.fileUrl);

                        // Collects, in child order, the ImageView inside each grid cell as source
                        // views for the picture pager. Every child is cast to ViewGroup; cells
                        // whose first child is not an ImageView are skipped, so the list can be
                        // shorter than the grid. It stays null when the grid has no children.
                        List<View> imageViews = null;
                        int count = view.getChildCount();
                        if (count > 0) {
                            imageViews = new ArrayList<>(count);

                            for (int i = 0; i < count; i++) {
                                ViewGroup childAt = (ViewGroup) view.getChildAt(i);
                                if (childAt != null) {
                                    View subChild = childAt.getChildAt(0);
                                    if (subChild instanceof ImageView) {
                                        imageViews.add((ImageView) subChild);
                                        subChild.getLocalVisibleRect(new Rect());
                                    }
                                }
                            }
                        }

                        // Splits the media so photos fill parallel thumbnail and full-size URL
                        // lists in grid order, while videos are left out of both lists.
                        List<String> thumnail = new ArrayList<>();
                        List<String> full = new ArrayList<>();
                        int videoIndex = -1;
                        for (int i = 0; i < images.size(); i++) {
                            if (images.get(i).isVideo()) {
                                videoIndex = i;
                            } else {
                                full.add(images.get(i).getFileUrl());
                                thumnail.add(images.get(i).getNineThumbUrl());
                            }
                        }
                        // Branches on whether any photos were collected: with photos, a tapped
                        // video opens the video viewer and a tapped photo opens the pager; with no
                        // photos, only a tapped video does anything.
                        if (!ObjectUtil.isEmpty2(full)) {
                            if (currentImage.isVideo()) {
                                List<TCommentMediaProxyBean> list = new ArrayList<>();
                                TCommentList.TCommentMedia media = new TCommentList.TCommentMedia();
                                media.setSrc(currentImage.getFileUrl());
                                media.setCoverSrc(currentImage.getNineThumbUrl());
                                media.setType("video");
                                list.add(new TCommentMediaProxyBean(media));
                                // The viewer receives a one-element list starting at 0, so other
                                // videos in the same grid cannot be reached from it.
                                TVideoImageDetailActivity.startActivity(activity, list, 0);
                            } else {
                                // Maps the grid index to an index in the picture-only list by
                                // skipping the videos. For example, with [photo, video, photo],
                                // tapping index 2 opens picture 1. Every video before the tap
                                // is accounted for.
                                int pos = index;
                                for (int i = 0; i < index; i++) {
                                    if (images.get(i).isVideo()) {
                                        pos--;
                                    }
                                }
                                // pos is passed as both position arguments, and the page factory
                                // builds each page from the photo-only full list.
                                TCommunityPictureActivity.startActivity(activity, imageViews, thumnail, full, pos, pos, (itemView1) -> {
                                    return createPicView(full, itemView1);
                                }, false, false);
                            }
                        } else {
                            if (currentImage.isVideo()) {
                                List<TCommentMediaProxyBean> list = new ArrayList<>();
                                TCommentList.TCommentMedia media = new TCommentList.TCommentMedia();
                                media.setSrc(currentImage.getFileUrl());
                                media.setCoverSrc(currentImage.getNineThumbUrl());
                                media.setType("video");
                                list.add(new TCommentMediaProxyBean(media));
                                TVideoImageDetailActivity.startActivity(activity, list, 0);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Inflates one follow-up row into reply and fills it with the same highlight and grid helpers
     * as the main text; its images report under the parent comment id that bind copies in first.
     */
    private void addFollowComment(Context context, TCommentInfo.ReplyComment comment, LinearLayout reply) {
        followView = LayoutInflater.from(context).inflate(R.layout.company_detail_comment_item_follow, reply, false);
        TextView followTitle = followView.findViewById(R.id.follow_title);
        TextView followTime = followView.findViewById(R.id.txt_follow_comment_time);
        TextView followContent = followView.findViewById(R.id.txt_follow_comment_content);
        TMUINineGridView replyImages = followView.findViewById(R.id.comment_item_image_layout);
        followTime.setText(comment.replyTime);
        // Falls back to a fixed title string when appendCommentDays is null or empty.
        followTitle.setText(TextUtils.isEmpty(comment.appendCommentDays) ? "追加评价" : comment.appendCommentDays);
        highlightKeywords(followContent, comment.highlight, comment.content);
        bindImages(replyImages, comment.videoAndImage, comment.commentId);

        reply.addView(followView);
    }

    /**
     * Same steps as addFollowComment but with the reply layout, no title line and no reference
     * kept to the inflated row.
     */
    private void addReplyComment(Context context, TCommentInfo.ReplyComment comment, LinearLayout reply) {
        View replyView = LayoutInflater.from(context).inflate(R.layout.company_detail_comment_item_reply, reply, false);
        TextView replyTime = replyView.findViewById(R.id.txt_reply_time);
        TextView replyContent = replyView.findViewById(R.id.txt_reply_content);
        TMUINineGridView replyImages = replyView.findViewById(R.id.comment_item_image_layout);
        replyTime.setText(comment.replyTime);
        highlightKeywords(replyContent, comment.highlight, comment.content);
        bindImages(replyImages, comment.videoAndImage, comment.commentId);
        reply.addView(replyView);
    }

    /**
     * Colours each [start, end) range from every keyword bean over the plain content. A pair is
     * skipped when it has fewer than two values, a negative start, a start not before its end, or
     * an end past the text length; values after the second are ignored. For example, content "good
     * service" with index [[0,4],[5,20]] colours "good" and skips the second pair. Null highlight
     * or content shows the text unchanged, and a null bean or null index list returns at once with
     * plain text, dropping any spans already set.
     */
    private void highlightKeywords(TextView followContent, ArrayList<TCommentInfo.KeyWordBean> highlight, String content) {
        if (highlight == null || content == null) {
            followContent.setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (TCommentInfo.KeyWordBean keyWordBean : highlight) {
            if (keyWordBean == null) {
                followContent.setText(content);
                return;
            }
            ArrayList<ArrayList<Integer>> index = keyWordBean.index;
            if (index == null) {
                followContent.setText(content);
                return;
            }
            for (ArrayList<Integer> ints : index) {
                if (ints == null) {
                    continue;
                }
                if (ints.size() <= 1) {
                    continue;
                }

                if (ints.get(0) < 0 || ints.get(0) >= ints.get(1)) {
                    continue;
                }
                if (ints.get(1) > content.length()) {
                    continue;
                }

                // A new span per range is needed because setting the same span object again moves
                // it instead of adding a second one; the colour is opaque orange.
                ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF8A00);
                builder.setSpan(span, ints.get(0), ints.get(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        followContent.setText(builder);
    }


    /**
     * Fills one row from itemData; position is used only for the last-row divider check. Since
     * holders are recycled, each view is set or cleared on every call so nothing from a previously
     * bound item remains.
     */
    public void bind(int position, Context context, BaseViewHolder helper, TCommentInfo itemData, boolean isHomePage) {
        this.context = context;
        // The divider is hidden on the home page and on the last adapter row, and shown on every
        // other row.
        if (isHomePage) {
            helper.setVisible(R.id.comment_divide_line, false);
        } else if (adapter != null && adapter.getData().size() - 1 == position) {
            helper.setVisible(R.id.comment_divide_line, false);
        } else {
            helper.setVisible(R.id.comment_divide_line, true);
        }
        ImageView img = helper.getView(R.id.img_portrait);
        // Loads the avatar cropped to a circle, showing the default head image until it arrives.
        ImageLoader.with(img.getContext())
                .load(itemData.ownerAvatar)
                .placeholder(R.drawable.icon_head_photo_default)
                .circleCrop()
                .into(img);
        helper.setText(R.id.txt_nick, itemData.ownerName);
        helper.setText(R.id.txt_time, itemData.releaseDate);
        helper.setGone(R.id.img_verified_type, itemData.isSign);
        helper.setGone(R.id.im_good_icon, itemData.boutique > 0);

        helper.setGone(R.id.txt_content, !TextUtils.isEmpty(itemData.userComment));
        TextView commentContentView = helper.getView(R.id.txt_content);
        highlightKeywords(commentContentView, itemData.highlight, itemData.userComment);
        // Home page rows clamp the comment to two lines; other rows show all of it.
        commentContentView.setMaxLines(isHomePage ? 2 : Integer.MAX_VALUE);

        // Per-item scores in subItems take precedence over the three role scores, joined as name,
        // full-width colon, score with a light grey bar between entries. For example, items A=5
        // and B=4 give "A：5 | B：4". An empty list yields empty text, which the check further down
        // hides.
        if (itemData.subItems != null) {
            StringBuffer buffer = new StringBuffer();
            for(TCommentFilter.CommentScoreItemBean itemBean : itemData.subItems){
                if(buffer.length()>0){
                    buffer.append("   <font color='#EBECF5'>|</font>   ");
                }
                buffer.append(itemBean.name);
                buffer.append("：");
                buffer.append(itemBean.score);
            }
            helper.setText(R.id.tv_rating_score,Html.fromHtml(buffer.toString()));
            helper.setGone(R.id.tv_rating_score, true);
        }else {
            // Fallback: up to three role scores, each added only when above zero and formatted
            // with one decimal in the default locale. For example, designerScore 4.5 with the
            // other two at 0 gives a single entry ending in 4.5.
            List<String> starTexts = new ArrayList<>();
            if (itemData.designerScore > 0) {
                String format = String.format("%.1f", itemData.designerScore);
                starTexts.add("设计师:" + format);
            }
            if (itemData.workScore > 0) {
                String format = String.format("%.1f", itemData.workScore);
                starTexts.add("客服:" + format);
            }
            if (itemData.managerScore > 0) {
                String format = String.format("%.1f", itemData.managerScore);
                starTexts.add("项目经理:" + format);
            }

            if (starTexts.isEmpty()) {
                helper.setGone(R.id.tv_rating_score, false);

            } else {
                helper.setText(R.id.tv_rating_score, Html.fromHtml(TextFormatUtils.join("   <font color='#EBECF5'>|</font>   ",starTexts)));
                helper.setGone(R.id.tv_rating_score, true);
            }
        }

        // Main comment media, wired through the same grid handlers as the nested rows.
        bindImages(helper.getView(R.id.comment_item_image_layout), itemData.getCommentImage(), itemData.commentId);
        RatingBarBinder.bindRatingBarHollow(helper.getView(R.id.tb_rating_bar), itemData.evaluationLevel);

        // The overall star number is only set when the rating is positive; otherwise it is
        // cleared.
        if (itemData.evaluationLevel > 0) {
            // Uses one decimal in the default locale, e.g. 4.0 becomes "4.0"; a zero or negative
            // level leaves the text empty so a recycled row loses its old value.
            helper.setText(R.id.all_star, String.format("%.1f", itemData.evaluationLevel));
        } else {
            helper.setText(R.id.all_star, "");
        }
        // Final pass hides the score line whenever its text ended up empty, covering an empty
        // subItems list that the first branch still made visible.
        TextView ratingScoreView = helper.getView(R.id.tv_rating_score);
        if (ratingScoreView != null && TextUtils.isEmpty(ratingScoreView.getText().toString())) {
            ratingScoreView.setVisibility(View.GONE);
        }

        List<String> commentStriles = itemData.step;
        if (commentStriles != null) {
            // Stage tags are joined with a narrower grey bar; a null list clears the text rather
            // than hiding the view.
            helper.setText(R.id.tv_comment_style, Html.fromHtml(TextFormatUtils.join("  <font color='#EBECF5'>|</font>  ",commentStriles)));
        } else {
            helper.setText(R.id.tv_comment_style, "");
        }
        // Replaced on every bind and captures this call's itemData, helper and context; the
        // adapter position is read at tap time, not at bind time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportEnabled) {
                    AppWidgetTracker.reportReviewClick("appWidgetClick",
                            isHomePage ? "review_list" : "review_all_list",
                            sourceTag(itemData, isHomePage),
                            String.valueOf(CompanyDetailParams.getInstance().getCompanyId()),
                            CompanyDetailParams.getInstance().getCompanyName(),
                            String.valueOf(itemData.commentId),
                            helper.getAdapterPosition());
                }


                // Targets the detail screen by class name string, resolved when the activity
                // starts. The extras carry the company from CompanyDetailParams and the owner's id
                // and name, not the comment id.
                Intent intent = new Intent().setClassName(context, "com.lorvelia.housekeeper.newhome.comment.detail.TCommentDetailActivity");
                intent.putExtra("companyId", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()));
                intent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
                intent.putExtra("yzId", String.valueOf(itemData.ownerId));
                intent.putExtra("userName", itemData.ownerName);
                context.startActivity(intent);
            }
        });

        if (reportEnabled) {
            // hasShow is stored on the data item, so the show event goes out once per item object
            // even though bind runs again when rows are recycled; the show event sends an empty
            // source tag.
            if (!itemData.hasShow) {
                itemData.hasShow = true;
                AppWidgetTracker.reportReviewClick("appWidgetShow",
                        isHomePage ? "review_list" : "review_all_list",
                        "",
                        String.valueOf(CompanyDetailParams.getInstance().getCompanyId()),
                        CompanyDetailParams.getInstance().getCompanyName(),
                        String.valueOf(itemData.commentId),
                        helper.getAdapterPosition());
            }
        }

        LinearLayout reply = helper.getView(R.id.reply);
        //每次进来移除追加评论和回复评论的布局，从添加
        reply.removeAllViews();
        // Non-null entries with content are routed by identify: 0 becomes a follow-up row and 1 a
        // reply row, while other values or empty content are dropped. The parent's commentId is
        // written into each routed entry so its image events carry it. If every entry is dropped,
        // the container stays visible but empty.
        if (itemData.replyComment != null && itemData.replyComment.size() > 0) {
            reply.setVisibility(View.VISIBLE);
            for (TCommentInfo.ReplyComment replyComment : itemData.replyComment) {
                if (replyComment == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(replyComment.content) && replyComment.identify == 0) {
                    //追加评论的bean
                    replyComment.commentId = itemData.commentId;
                    addFollowComment(context, replyComment, reply);
                } else if (!TextUtils.isEmpty(replyComment.content) && replyComment.identify == 1) {
                    //回复评论的bean
                    replyComment.commentId = itemData.commentId;
                    addReplyComment(context, replyComment, reply);
                }
            }
        } else {
            reply.setVisibility(View.GONE);
        }


    }

    /**
     * Empty on the home page; elsewhere "mine" for a TCommentSelf item and "other" for any other
     * item. Only the row-click event uses it, and subclasses may override it.
     */
    protected String sourceTag(TCommentInfo itemData, boolean isHomePage) {
        return isHomePage ? "" : (itemData instanceof TCommentSelf ? "mine" : "other");
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sends one widget event for a review media cell with the company from CompanyDetailParams.
     * page_class is new_page or old_page depending on whether the selected city is in the
     * AppointManager A/B test.
     */
    public void reportWidgetEvent(String action, String widgetUid, String id, String widgetSrc) {
        AppWidgetEvent.build(action)
                .setWidgetUid(widgetUid)
                .putString("review_type", "review")
                .putString("review_id", id)
                .putString("cmp_id", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()))
                .putString("cmp_type", "cmp")
                .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                .putString("widget_src", widgetSrc)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }
}
