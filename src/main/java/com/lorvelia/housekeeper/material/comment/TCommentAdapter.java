/*
 * Binds comment items for a paging RecyclerView: the author head and nick, which open the author's
 * home page, content, brand and style line, price and channel line, star score, a picture grid
 * that opens a full-screen viewer, and delete, edit and reason controls. Those controls depend on
 * uploadTaskEntityStatus, which CommentUploadTask sets to -1 while publishing, 1 on success and 2
 * on failure, and on the audit fields. Clicks on edit, delete and, when editable, the reason are
 * registered as child clicks for the adapter's owner to handle. Detach events go to an optional
 * listener.
 */
package com.lorvelia.housekeeper.material.comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.NineGridExtensionsKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.widget.ScoreSpan;
import com.lorvelia.housekeeper.material.bean.NineGridThumbProvider;
import com.lorvelia.housekeeper.material.content.OnViewDetachedListener;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.diary2.TextFormatUtils;

import common.DensityUtil;

public class TCommentAdapter extends TBaseQuickPagingAdapter<TCommentListItem, BaseViewHolder> {

    /**
     * Optional; while it is null, detach events are not forwarded.
     */
    private OnViewDetachedListener detachedFromWindowListener;

    public TCommentAdapter(RecyclerView recyclerView, PagingConfig config) {
        super(recyclerView, config, R.layout.item_comment_list);
    }

    /**
     * A null or empty picture list hides the grid and attaches no click handler. Otherwise each
     * picture is wrapped as a thumbnail provider and handed to the grid.
     */
    private void bindImageView(TCommentListItem items, TMUINineGridView gridView, List<TUploadPic> pictures) {

        if (pictures == null || pictures.size() <= 0) {
            gridView.setVisibility(View.GONE);
            return;
        }

        List<NineGridThumbProvider> imageInfo = new ArrayList<>();
        for (TUploadPic pic : pictures) {
           imageInfo.add(new NineGridThumbProvider(pic));
        }
        NineGridExtensionsKt.setItems(gridView,imageInfo);
        // The click is ignored when the context is not an Activity, the activity is destroyed, or
        // the position falls outside the picture list.
        gridView.setAdapterItemClickListener(new TMUINineGridView.OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull Context context, int position) {
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    if (activity.isDestroyed()) {
                        return;
                    }
                    if (pictures.size() == 0) {
                        return;
                    }
                    if (position >= pictures.size()) {
                        return;
                    }

                    // Collects the first child of each grid cell that is an ImageView and passes
                    // it to the viewer along with the clicked position.
                    List<View> views = null;
                    final int childCount = gridView.getChildCount();
                    if (childCount > 0) {
                        views = new ArrayList<>(childCount);
                        for (int i = 0; i < childCount; i++) {
                            ViewGroup group = (ViewGroup) gridView.getChildAt(i);
                            if (group == null) {
                                continue;
                            }
                            View imageView = group.getChildAt(0);
                            if (imageView instanceof ImageView) {
                                views.add(imageView);
                                Rect globalRect = new Rect();
                                imageView.getLocalVisibleRect(globalRect);
                            }
                        }
                    }
                    // Builds parallel lists by index, with thumbnail URLs in before and full-size
                    // sources in after. Both come from pictures, so their sizes match.
                    List<String> before = new ArrayList<>();
                    List<String> after = new ArrayList<>();
                    for (int i = 0; i < imageInfo.size(); i++) {
                        before.add(imageInfo.get(i).getNineThumbUrl());
                        after.add(getBigImgUrl(pictures.get(i)));
                    }
                    Bundle bundle = new Bundle();
                    // The category id goes in as widget_target for the viewer's custom view, which
                    // also receives the picture count.
                    bundle.putString("widget_target", items.categoryId);
                    if (ObjectUtil.isEmpty2(after)) {
                        return;
                    }
                    TCommunityPictureActivity.startActivity(activity, views, before, after, position, new TCommunityPictureActivity.CustomViewBinder() {
                        @Override
                        public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                            return new CommonPicCustomView(context, pictures.size(), bundle);
                        }
                    });

                }
            }
        });
    }



    /**
     * Grade is on a doubled scale. Grade 7 gives a 3.5-star rating and the text "评分 3", because
     * the cast truncates. The span starts at index 2, after the two-character label, so only the
     * space and the number get the 14dp bold orange style.
     */
    private void bindStar(BaseViewHolder helper, TCommentListItem item) {
        TMUIRatingBar ratingBar = helper.getView(R.id.star);
        float score = item.grade / 2.0f;
        ratingBar.setRating(score);

        TextView textView = helper.getView(R.id.tv_rating_score);
        SpannableString sp = new SpannableString("评分 " + (int) (score));
        ScoreSpan sizeSpan = new ScoreSpan(DensityUtil.dpToPx(14));
        sizeSpan.setColor(Color.parseColor("#ff5b2a"));
        sizeSpan.setBold(true);
        sp.setSpan(sizeSpan, 2, sp.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    /**
     * Prefers the uploaded URL and falls back to the local path for pictures that have not been
     * uploaded yet.
     */
    public String getBigImgUrl(TUploadPic item) {
        if (!TextUtils.isEmpty(item.getUrl())) {
        return item.getUrl(); }
        return item.getPath();
    }


    public void setDetachedFromWindowListener(OnViewDetachedListener detachedFromWindowListener) {
        this.detachedFromWindowListener = detachedFromWindowListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCommentListItem item) {

        // Without userInfo, the head and nick are not bound and get no click listeners.
        if (item.userInfo != null) {
            THeadView currentColorBlockView = helper.getView(R.id.img_portrait);
            currentColorBlockView.setHeadInfo(
                    item.userInfo.authorAvatar,
                    item.userInfo.identificationType,
                    item.userInfo.subCategory);

            helper.setText(R.id.txt_nick, item.userInfo.authorName);
            View.OnClickListener listener = view -> ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid",
                            item.userInfo.uid+"")
                    .navigation();
            currentColorBlockView.setOnClickListener(listener);
            TextView tvNickName = helper.getView(R.id.txt_nick);
            tvNickName.setOnClickListener(listener);

        }


        // In this adapter, setGone's flag means visible: the icon shows only when special is
        // positive, and the content shows only when comment is non-empty.
        helper.setGone(R.id.im_good_icon, item.special > 0);

        helper.setGone(R.id.txt_content, !TextUtils.isEmpty(item.comment));
        helper.setText(R.id.txt_content, item.comment);

        // 品牌款式
        String brandStand = TextFormatUtils.joinArray("-", item.brandName, item.goodInfo);
        helper.setText(R.id.tv_comment_style, brandStand);

        // 入手价格，渠道
        String price = TextFormatUtils.joinArray("", "入手价格：", item.price, item.priceDesc, item.unit, item.unitDesc);
        String conclusionString = TextFormatUtils.joinArray("　", price, "购入渠道：" + item.channelDesc);
        helper.setText(R.id.tv_comment_service, conclusionString);

        bindStar(helper, item);

        TMUINineGridView gridView = helper.getView(R.id.comment_item_image_layout);
        List<TUploadPic> imgList = item.getAllImageList();

        bindImageView(item, gridView, imgList);//商品图片信息

        // 不在发布中的本人评论才能删除
        boolean isLegalUid = item.uploadTaskEntityStatus != -1
                && item.userInfo != null
                && TextUtils.equals("" + item.userInfo.uid, TUserManager.getInstance().getuid());
        helper.setGone(R.id.comment_delete, isLegalUid);


        // Fallback reason text when the server gave no audit reason; a failed upload (status 2)
        // shows the network failure message instead.
        String uploadResultString = "审核未通过，查看原因";
        if (item.uploadTaskEntityStatus == 2) {
            uploadResultString = "网络异常，发布失败";
        }

        boolean noAuditReason = TextUtils.isEmpty(item.auditReason); //审核失败的原因
        boolean auditReasonMore = !TextUtils.isEmpty(item.auditResultUrl); //查看更多文档

        // The reason line shows when there is an audit reason, the upload failed, or the item is
        // editable. For example, status 2 with no reason shows "网络异常，发布失败".
        helper.setVisible(R.id.tv_comment_reason, !noAuditReason
                || item.uploadTaskEntityStatus == 2
                || item.showEdit);
        helper.setVisible(R.id.tv_comment_reason_more, auditReasonMore);
        helper.setVisible(R.id.comment_edit, item.uploadTaskEntityStatus == 2 || item.showEdit);

        helper.setText(R.id.tv_comment_reason, noAuditReason ? uploadResultString : item.auditReason);

        helper.addOnClickListener(R.id.comment_edit);
        helper.addOnClickListener(R.id.comment_delete);
        // The reason text is clickable only on editable items.
        if (item.showEdit) {
            helper.addOnClickListener(R.id.tv_comment_reason);
        }
        // The time is hidden whenever an audit reason exists. Otherwise it is shown only when the
        // status is 0 and the item is not editable.
        if (!noAuditReason) {
            helper.setGone(R.id.tv_comment_time, false);
        } else {
            helper.setGone(R.id.tv_comment_time, item.uploadTaskEntityStatus == 0 && !item.showEdit);
            helper.setText(R.id.tv_comment_time, item.evaluationTime);
        }

    }

    /**
     * Passes the item view and its adapter position to the listener after the base handling.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (detachedFromWindowListener != null) {
            detachedFromWindowListener.onViewDetachedFromWindow(holder.itemView, holder.getAdapterPosition());
        }
    }
}
