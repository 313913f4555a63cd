/*
 * Fills one recycled comment row from a TCommentInfo, in full mode or in a compact mode chosen by
 * the isReviewList flag passed to bind. bind is the entry point: it stores the context, then sets
 * the praise button, avatar, nickname badges, highlighted text, score, image grid, row click,
 * service and project lines, designer card, and rebuilds the follow-up and reply child rows. Many
 * of these steps report show or click analytics events; the designer and service show events fire
 * once per data object through hasShow flags stored on the data. Praise taps pass a login check,
 * and praisePending allows one like or unlike request per comment id at a time. The context field
 * is replaced on every bind and is read later by click handlers.
 */
package com.lorvelia.housekeeper.company.discover.company.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.actionbar.NineGridExtensionsKt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDesigner;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.TCommentSelf;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TVideoImageDetailActivity;
import com.lorvelia.housekeeper.company.widget.ScoreSpan;
import com.lorvelia.housekeeper.newhome.bean.TCommentMediaProxyBean;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import appoint.AppointLauncher;
import appoint.AppointManager;

import app.diary2.TextFormatUtils;

import imageload.ImageLoader;

import common.DensityUtil;

/**
 * CommentItemRenderer 负责将 TCommentInfo 数据渲染到评论 Item 视图上，
 * 支持完整模式和紧凑模式。
 */
public class CommentItemRenderer {

    /** 外部可自定义 Item 布局 */
    public static int itemLayoutRes = R.layout.company_detail_comment_item;

    /**
     * Replaced by every bind call. Click handlers read it later to launch the image viewer, the
     * detail page and the appointment popup, so it holds whichever context was bound last.
     */
    protected Context context;
    /**
     * Holds the follow-up row most recently inflated by addFollowComment; each new follow-up
     * overwrites it.
     */
    protected View followItemView;
    /** 是否需要上报点击事件，默认为 true */
    protected boolean reportEnabled = true;
    /** 评论排序方式，用于上报埋点 */
    protected String reviewSortMethod = "";
    /**
     * Ids of comments whose like or unlike request is still in flight. togglePraise adds the id
     * before sending and both callbacks remove it, so a failed request does not block later taps.
     */
    private final Set<Integer> praisePending = new HashSet<>();

    /**
     * 设置设计师名片，紧凑模式下隐藏
     */
    private void bindDesignerCard(BaseViewHolder helper, final TCommentInfo data, boolean isCompact) {

        // 设计师名片：完整模式显示，紧凑模式隐藏
        final TCommentInfo.CommentDesignerInfo dataDesigner = data.commentDesignerInfoVO;
        // The card needs both a designer object and full mode; in compact mode it is hidden even
        // when designer data exists.
        boolean isVisible = (dataDesigner != null) && !isCompact;
        // The second argument is the shown state, so false hides the whole card, including its
        // appoint button.
        helper.setGone(R.id.cl_designer, isVisible);
        if (isVisible) {
            THeadView ivHead = helper.getView(R.id.iv_avatar);
            // The avatar is loaded circle-cropped into the head view's inner image view, with the
            // default head photo as placeholder.
            ImageLoader.withContext(helper.itemView.getContext()).load(dataDesigner.designerAvatar).placeholder(R.drawable.icon_head_photo_default).circleCrop().into(ivHead.getHeadImageView());
            helper.setText(R.id.tv_name, dataDesigner.designerName);
            // Zero counts become empty strings rather than "作品0" or "0年工作经验". For example, caseNum
            // 12 and workExperience 0 pass the position, "作品12" and an empty string to joinArray.
            String subTitle = TextFormatUtils.joinArray("  ",
                    dataDesigner.designerPosition, dataDesigner.caseNum > 0 ? "作品" + dataDesigner.caseNum : "",
                    dataDesigner.workExperience > 0 ? dataDesigner.workExperience + "年工作经验" : "");
            helper.setText(R.id.tv_discription, subTitle);
            // hasShow lives on the data object, so rebinding the same comment into a recycled row
            // does not report the exposure again. Setting it before reporting marks it even if
            // reporting throws.
            if (!dataDesigner.hasShow) {
                dataDesigner.hasShow = true;
                // Exposure event for the designer card itself.
                AppWidgetEvent.build("appWidgetShow")
                        .setWidgetUid("review_designer_btn")
                        .putString("widget_title", dataDesigner.designerName)
                        .putString("widget_subtitle", subTitle)
                        .putString("review_type", "review")
                        .putString("review_id", String.valueOf(data.commentId))
                        .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                        .putString("cmp_type", "cmp")
                        .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                        .putString("review_sort_method", reviewSortMethod)
                        .putString("designer_type", "designer")
                        .putInt("designer_id", dataDesigner.designerId)
                        .report();
                // A second exposure event for the appoint button. Its payload matches the card's
                // and only the widget uid differs.
                AppWidgetEvent.build("appWidgetShow")
                        .setWidgetUid("review_appointment_btn")
                        .putString("widget_title", dataDesigner.designerName)
                        .putString("widget_subtitle", subTitle)
                        .putString("review_type", "review")
                        .putString("review_id", String.valueOf(data.commentId))
                        .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                        .putString("cmp_type", "cmp")
                        .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                        .putString("review_sort_method", reviewSortMethod)
                        .putString("designer_type", "designer")
                        .putInt("designer_id", dataDesigner.designerId)
                        .report();
            }
            // Handlers are set on every bind, replacing the ones a recycled row got for an earlier
            // comment.
            helper.setOnClickListener(R.id.rb_appoint, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The appointment popup gets the designer, the company id from the comment and
                    // the company name and city from the shared CompanyDetailParams singleton, and
                    // is launched on the last bound context.
                    new AppointLauncher().setAppointParams(new TAppointParamsDesigner()
                            .setDesignerId(dataDesigner.designerId)
                            .setDesignerName(dataDesigner.designerName)
                            .setCompanyId(String.valueOf(data.companyId))
                            .setCompanyName(CompanyDetailParams.getInstance().getCompanyName())
                            .setCityName(CompanyDetailParams.getInstance().getCityName())
                            .setWidgetUid("review_designer_btn")
                            .setAppointType(3)
                            .setAppointTag("Android_14")
                            .setPagePosition("10")
                            .build())
                            .launchPopType1(context);
                    // The click is reported after the popup is launched, under the appointment
                    // button's uid.
                    AppWidgetEvent.build("appWidgetClick")
                            .setWidgetUid("review_appointment_btn")
                            .putString("widget_title", dataDesigner.designerName)
                            .putString("widget_subtitle", subTitle)
                            .putString("review_type", "review")
                            .putString("review_id", String.valueOf(data.commentId))
                            .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                            .putString("cmp_type", "cmp")
                            .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                            .putString("review_sort_method", reviewSortMethod)
                            .putString("designer_type", "designer")
                            .putInt("designer_id", dataDesigner.designerId)
                            .report();
                }
            });
            // A tap elsewhere on the card opens the designer detail page by company id and
            // designer id.
            helper.setOnClickListener(R.id.cl_designer, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TRouteTable.Company.startCompanyDesignerDetail(data.companyId, dataDesigner.designerId);
                    // The click is reported after navigation, under the card's uid.
                    AppWidgetEvent.build("appWidgetClick")
                            .setWidgetUid("review_designer_btn")
                            .putString("widget_title", dataDesigner.designerName)
                            .putString("widget_subtitle", subTitle)
                            .putString("review_type", "review")
                            .putString("review_id", String.valueOf(data.commentId))
                            .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                            .putString("cmp_type", "cmp")
                            .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                            .putString("review_sort_method", reviewSortMethod)
                            .putString("designer_type", "designer")
                            .putInt("designer_id", dataDesigner.designerId)
                            .report();
                }
            });
        }
    }

    /**
     * Follow-up and reply grids go through here, so they use full mode: up to five images and
     * tappable cells.
     */
    private void bindImages(TMUINineGridView imageSet, List<TCommentInfo.CommentImage> data, int commentId) {
        // The commentId passed in only labels the analytics events raised by the grid.
        setupImageGrid(imageSet, data, commentId, false);
    }

    /**
     * 设置评论图片九宫格，compact=true 时取前3张，false 时最多5张
     */
    private void setupImageGrid(final TMUINineGridView mNineGridView, final List<TCommentInfo.CommentImage> data,
            final int mCommentId, final boolean isCompact) {
        // In compact mode the list is cut to its first three entries with subList, which is a view
        // backed by data. With five images, entries 0 to 2 are shown.
        List<TCommentInfo.CommentImage> displayImageDatas = data;
        if (isCompact && data != null && data.size() > 3) {
            displayImageDatas = data.subList(0, 3);
        }

        // The grid's own cap matches the trimming: three cells in compact mode, five otherwise.
        mNineGridView.setMaxSize(isCompact ? 3 : 5);
        if (isCompact) {
            // Single-item sizing is set only in compact mode.
            mNineGridView.setSingleItemSize(1);
        }
        // The click handler indexes into this list, so tapped positions refer to the same trimmed
        // list that was shown.
        final List<TCommentInfo.CommentImage> finalImages = displayImageDatas;
        TMUINineGridView.NineImageAdapter imageAdapter = new TMUINineGridView.NineImageAdapter(mNineGridView, displayImageDatas) {

            // Builds the viewer's overlay view, sized by the number of pictures passed to the
            // viewer.
            private static BaseCommunityPicCustomView createPicView(final List<String> images, final Context context) {
                return new CommonPicCustomView(context, images.size(), null);
            }

            // In compact mode the adapter reports itself unclickable, so grid taps do not open a
            // viewer.
            @Override
            public boolean isClickable() {
                return !isCompact;
            }

            // Runs each time a cell is bound. Unlike the designer and service exposures, the show
            // event here has no once-only flag and repeats on rebinding.
            @Override
            public void bindView(@NonNull View container, int position, @NonNull TMUINineGridView.ImageInfo2 imageInfo2) {
                super.bindView(container, position, imageInfo2);
                ImageView imageView = container.findViewById(R.id.iv_image);
                if (imageView != null) {
                    // The thumbnail is loaded center-cropped with 6 rounded corners, with the same
                    // small rounded placeholder for loading and for errors.
                    ImageLoader.withView(container).load(imageInfo2.getNineThumbUrl())
                            .placeholder(R.drawable.bg_rounded_rect_small_default)
                            .error(R.drawable.bg_rounded_rect_small_default)
                            .roundedCorners(6)
                            .scaleType(TSDKScaleType.CenterCrop)
                            .into(imageView);
                }
                // Videos and photos are reported under different widget uids, both carrying the
                // thumbnail URL.
                reportWidgetEvent("appWidgetShow", imageInfo2.isVideo() ? "cmp_review_video" : "cmp_review_photo",
                        String.valueOf(mCommentId), imageInfo2.getNineThumbUrl());
            }

            @Override
            public void onItemClick(@NonNull Context context, int index, @NonNull List<TMUINineGridView.ImageInfo2> list) {
                // The base handler runs first; everything below is extra handling for this screen.
                super.onItemClick(context, index, list);
                // The viewer screens are started from an Activity, so a non-Activity context or a
                // destroyed Activity ends the tap here.
                if (!(CommentItemRenderer.this.context instanceof Activity)) return;
                if (((Activity) CommentItemRenderer.this.context).isDestroyed()) {
                    return;
                }
                // Guards finalImages.get below against an empty adapter or an index past the shown
                // items.
                if (getCount() == 0 || index >= getCount()){
                    return;
                }
                TCommentInfo.CommentImage cim = finalImages.get(index);
                // The click event carries the full file URL, while the show event carried the
                // thumbnail URL.
                reportWidgetEvent("appWidgetClick", cim.isVideo() ? "cmp_review_video" : "cmp_review_photo",
                        String.valueOf(mCommentId), cim.fileUrl);
                // The first child of each grid cell that is an ImageView is collected as the
                // picture viewer's source views. With no children, null is passed instead.
                int childCount = mNineGridView.getChildCount();
                ArrayList<View> origImagesView;
                if (childCount > 0) {
                    origImagesView = new ArrayList<>(childCount);
                    for (int j = 0; j < childCount; j++) {
                        ViewGroup linearLayout = (ViewGroup) mNineGridView.getChildAt(j);
                        if (linearLayout != null) {
                            View childAt = linearLayout.getChildAt(0);
                            if (childAt instanceof ImageView) {
                                origImagesView.add(childAt);
                                Rect rect = new Rect();
                                childAt.getLocalVisibleRect(rect);
                            }
                        }
                    }
                }else {
                    origImagesView = null;
                }
                ArrayList<String> origImages = new ArrayList<>();
                ArrayList<String> smallImages = new ArrayList<>();
                Activity activity = (Activity) CommentItemRenderer.this.context;
                int videoIndex = -1;
                // Videos are left out of both URL lists, so the viewer pages only through photos;
                // originals and thumbnails stay in the same order.
                for (int i = 0; i < finalImages.size(); i++) {
                    if (finalImages.get(i).isVideo()) {
                        videoIndex = i;
                    } else {
                        origImages.add(finalImages.get(i).getFileUrl());
                        smallImages.add(finalImages.get(i).getNineThumbUrl());
                    }
                }
                // If the comment has at least one photo, a video tap opens the single-video page
                // and a photo tap opens the picture viewer.
                if (!ObjectUtil.isEmpty2(origImages)){
                    if (cim.isVideo()){
                        // The tapped video is wrapped alone in a media bean typed "video" and
                        // opened at position 0, so the page shows only that video.
                        List<Object> videolist = new ArrayList<>();
                        TCommentList.TCommentMedia tcm = new TCommentList.TCommentMedia();
                        tcm.setSrc(cim.getFileUrl());
                        tcm.setCoverSrc(cim.getNineThumbUrl());
                        tcm.setType("video");
                        videolist.add(new TCommentMediaProxyBean(tcm));
                        TVideoImageDetailActivity.startActivity(activity, videolist, 0);
                    }else {
                        // 前面有视频时，index 包含了视频项，需减去这些视频的数量得到图片的实际索引
                        int picIndex = 0;
                        // Pictures before the tapped one are counted, because videos are left out
                        // of origImages. For example, with [photo, video, photo] and index 2,
                        // picIndex is 1.
                        for (int i = 0; i < index; i++) {
                            if (!finalImages.get(i).isVideo()) {
                                picIndex++;
                            }
                        }
                        // picIndex is given as both the start position and the source-view
                        // position, with origin views, thumbnails, originals and the overlay
                        // factory.
                        TCommunityPictureActivity.startActivity(activity, origImagesView, smallImages, origImages,
                                picIndex, picIndex, context1 -> createPicView(origImages, context1), false, false);
                    }
                }else{
                    // If the comment has no photos, only a video tap opens anything, through the
                    // same single-video page.
                    if (cim.isVideo()){
                        List<Object> videolist = new ArrayList<>();
                        TCommentList.TCommentMedia tcm = new TCommentList.TCommentMedia();
                        tcm.setSrc(cim.getFileUrl());
                        tcm.setCoverSrc(cim.getNineThumbUrl());
                        tcm.setType("video");
                        videolist.add(new TCommentMediaProxyBean(tcm));
                        TVideoImageDetailActivity.startActivity(activity, videolist, 0);
                    }
                }
            }
        };
        // The total count uses the full list, not the trimmed one, so the grid can tell how many
        // images exist beyond the three shown in compact mode. A null list counts as empty.
        imageAdapter.setTotalCount(data == null ? 0 : data.size());
        // Shown items and adapter are bound together; the adapter was built over the same trimmed
        // list.
        NineGridExtensionsKt.setItemsWithAdapter(mNineGridView, displayImageDatas, imageAdapter);
    }

    /**
     * 绑定服务保障、分项评分和服务项目，是否显示取决于数据本身
     */
    private void bindServiceAndStyle(BaseViewHolder helper, TCommentInfo data) {
        // 服务保障
        List<TCommentInfo.CommentServiceAssurance> commentServiceAssuranceVOList = data.commentServiceAssuranceVOList;
        // The service line shows only for a non-null, non-empty assurance list.
        boolean serviceIsVisible = (commentServiceAssuranceVOList != null && commentServiceAssuranceVOList.size() > 0);
        helper.setGone(R.id.tv_comment_service, serviceIsVisible);
        // subModelStar holds entries split by ";", each "label:score". For example
        // "design:5;build:4" renders grey "design", bold green "5", then grey "build", bold green
        // "4", separated by non-breaking spaces.
        if (!TextUtils.isEmpty(data.subModelStar)) {
            try {
                StringBuilder subStarString = new StringBuilder();
                String[] subStar = data.subModelStar.split(";");
                for (String s : subStar) {
                    // An entry without a colon makes temp[1] throw; the catch below then hides the
                    // whole sub-score line instead of showing part of it.
                    String[] temp = s.split(":");
                    String desc = temp[0];
                    String star = temp[1];
                    subStarString.append("<font color='#777777'>").append(desc).append("</font>")
                            .append("&nbsp;<font color='#00C55F'><b>").append(star).append("&nbsp;&nbsp;</b></font>");
                }
                // Legacy HTML mode turns the font and bold tags into colored spans.
                helper.setText(R.id.tv_sub_star, Html.fromHtml(subStarString.toString(), Html.FROM_HTML_MODE_LEGACY));
                helper.setGone(R.id.tv_sub_star, true);
            } catch (Exception e) {
                helper.setGone(R.id.tv_sub_star, false);
            }
        } else {
            helper.setGone(R.id.tv_sub_star, false);
        }
        // Text is "已享保障:" followed by each assurance name, all joined by two spaces.
        if (serviceIsVisible) {
            ArrayList<String> list = new ArrayList<>();
            list.add("已享保障:");
            for (TCommentInfo.CommentServiceAssurance serviceAssurance : data.commentServiceAssuranceVOList) {
                list.add(serviceAssurance.serviceAssuranceName);
            }
            String content = TextFormatUtils.join("  ", list);
            helper.setText(R.id.tv_comment_service, content);
            // The row is one text view, so only the first assurance's URL and hasShow flag drive
            // the exposure event and the click.
            final TCommentInfo.CommentServiceAssurance commentServiceAssurance = data.commentServiceAssuranceVOList.get(0);
            final String serviceAssuranceUrl = commentServiceAssurance.serviceAssuranceUrl;
            // Once-only exposure, tracked on the first assurance object as the designer card does.
            if (!commentServiceAssurance.hasShow) {
                commentServiceAssurance.hasShow = true;
                AppWidgetEvent.build("appWidgetShow")
                        .setWidgetUid("review_server_btn")
                        .putString("widget_title", content)
                        .putString("widget_href", serviceAssuranceUrl)
                        .putString("review_type", "review")
                        .putString("review_id", String.valueOf(data.commentId))
                        .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                        .putString("cmp_type", "cmp")
                        .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                        .putString("review_sort_method", reviewSortMethod)
                        .report();
            }
            // Without a URL, any listener left over from an earlier bind of this recycled view is
            // removed.
            if (!TextUtils.isEmpty(serviceAssuranceUrl)) {
                // The click reports first, then routes to the assurance URL through TRoute.go.
                helper.setOnClickListener(R.id.tv_comment_service, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppWidgetEvent.build("appWidgetClick")
                                .setWidgetUid("review_server_btn")
                                .putString("widget_title", content)
                                .putString("widget_href", serviceAssuranceUrl)
                                .putString("review_type", "review")
                                .putString("review_id", String.valueOf(data.commentId))
                                .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                                .putString("cmp_type", "cmp")
                                .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                                .putString("review_sort_method", reviewSortMethod)
                                .report();
                        TRoute.go(serviceAssuranceUrl);
                    }
                });
            } else {
                helper.setOnClickListener(R.id.tv_comment_service, null);
            }
        }
        // 服务项目
        TCommentInfo.CommentProjectInfoVO commentProjectInfoVO = data.commentProjectInfoVO;
        // The project line joins district, area, decoration type and stage with two spaces and is
        // hidden when the result is empty or no project info exists.
        if (commentProjectInfoVO != null) {
            String styleStr = TextFormatUtils.joinArray("  ",
                    commentProjectInfoVO.district,
                    commentProjectInfoVO.area,
                    commentProjectInfoVO.decorationType,
                    commentProjectInfoVO.decorationStage);
            helper.setGone(R.id.tv_comment_style, ObjectUtil.isNotEmpty(styleStr));
            helper.setText(R.id.tv_comment_style, styleStr);
        } else {
            helper.setGone(R.id.tv_comment_style, false);
        }
    }

    /**
     * Inflates one follow-up row without attaching it, fills it, then appends it to followLayout.
     */
    private void addFollowComment(Context mContext, TCommentInfo.ReplyComment info, LinearLayout followLayout) {
        followItemView = LayoutInflater.from(mContext).inflate(R.layout.company_comment_item_follow, followLayout, false);
        TextView txtFollowCommentAfter = followItemView.findViewById(R.id.follow_title);
        TextView txtFollowCommentTime = followItemView.findViewById(R.id.txt_follow_comment_time);
        TextView txtFollowComment = followItemView.findViewById(R.id.txt_follow_comment_content);
        TMUINineGridView mNineGridView = followItemView.findViewById(R.id.comment_item_image_layout);
        // bind sets info.commentId to the parent comment's id before calling, so grid events carry
        // the parent id.
        bindImages(mNineGridView, info.videoAndImage, info.commentId);
        txtFollowCommentTime.setText(info.replyTime);
        // When the server gives no append-days text, the title falls back to "追加评价".
        txtFollowCommentAfter.setText(TextUtils.isEmpty(info.appendCommentDays) ? "追加评价" : info.appendCommentDays);
        // Uses the same highlighting rules as the main comment text.
        highlightKeywords(txtFollowComment, info.highlight, info.content);
        followLayout.addView(followItemView);
    }

    /**
     * Inflates one reply row with a full-mode grid, a time, an optional reply-type label with a
     * help popup, and an expandable, highlighted body, then appends it to replyLayout.
     */
    @SuppressLint("MissingInflatedId")
    private void addReplyComment(Context mContext, final TCommentInfo.ReplyComment info, LinearLayout replyLayout) {
        View replyItem = LayoutInflater.from(mContext).inflate(R.layout.company_comment_item_reply, replyLayout, false);
        TextView txtReplyTime = replyItem.findViewById(R.id.txt_reply_time);
        TMUIExpandTextView txtReplyComment = replyItem.findViewById(R.id.txt_reply_content);
        TMUINineGridView mNineGridView = replyItem.findViewById(R.id.comment_item_image_layout);
        bindImages(mNineGridView,info.videoAndImage, info.commentId);
        txtReplyTime.setText(info.replyTime);
        View llIsNonymous = replyItem.findViewById(R.id.ll_isnonymous);
        // The label group shows only when replyTypeStr is non-empty; the dot drawable depends on
        // whether replyType is 1.
        if (!TextUtils.isEmpty(info.replyTypeStr)) {
            llIsNonymous.setVisibility(View.VISIBLE);
            View mSdianDot = replyItem.findViewById(R.id.iv_sdian);
            if (info.replyType == 1) {
                mSdianDot.setBackgroundResource(R.drawable.comment_sdian2);
            } else {
                mSdianDot.setBackgroundResource(R.drawable.comment_sdian3);
            }
            if (info.replyType == 1) {
                mSdianDot.setBackgroundResource(R.drawable.comment_sdian2);
            } else {
                mSdianDot.setBackgroundResource(R.drawable.comment_sdian3);
            }
            // The help icon uses a debounced listener, so rapid taps do not stack several popups
            // showing replyTypeDesc.
            replyItem.findViewById(R.id.iv_sdian_what).setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    showPopupAtView(view, info.replyTypeDesc);
                }
            });
        } else {
            llIsNonymous.setVisibility(View.GONE);
        }
        // Called once the text view has laid out its lines; the expand button's exposure is
        // reported only when the text was cut short.
        txtReplyComment.setOnLineInitListener(new TMUIExpandTextView.OnLineInitListener() {
            @Override
            public void onLineInit(int lineCount, boolean isTextEllipsize) {
                if (isTextEllipsize) {
                    AppWidgetEvent.build("appWidgetShow").setWidgetUid("review_cmp_open_btn")
                            .putString("widget_title", "展开")
                            .putString("review_type", "review")
                            .putString("review_id", String.valueOf(info.commentId))
                            .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                            .putString("cmp_type", "cmp")
                            .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                            .putString("review_sort_method", reviewSortMethod)
                            .report();
                }
            }
        });
        // Only expanding is reported; collapsing raises no event.
        txtReplyComment.setExpandOrContractClickListener(new TMUIExpandTextView.OnExpandOrContractClickListener() {
            @Override
            public void onExpandOrContractClick(TMUIExpandTextView.StatusType status) {
                if (status == TMUIExpandTextView.StatusType.STATUS_EXPAND) {
                    AppWidgetEvent.build("appWidgetClick").setWidgetUid("review_cmp_open_btn")
                            .putString("widget_title", "展开")
                            .putString("review_type", "review")
                            .putString("review_id", String.valueOf(info.commentId))
                            .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                            .putString("cmp_type", "cmp")
                            .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                            .putString("review_sort_method", reviewSortMethod)
                            .report();
                }
            }
        });
        // Expand state is read from and written to the reply data, so a recycled row shows the
        // same expanded or collapsed state when it is bound again.
        txtReplyComment.bind(new TMUIExpandTextView.ExpandStatusCallback() {
            @Override
            public void setStatus(TMUIExpandTextView.StatusType type) {info.statusType = type;}

            @Override
            public TMUIExpandTextView.StatusType getStatus() {return info.statusType;}
        });
        // Content is set after the callbacks so that the line-init listener is already in place
        // when the text is laid out.
        highlightExpandKeywords(txtReplyComment, info.highlight, info.content);
        replyLayout.addView(replyItem);
    }

    /**
     * Sends a like or cancel-like request for the comment and updates the data and button only
     * when the request succeeds.
     */
    private void togglePraise(final TextView txtPraise, final TCommentInfo mCommentInfo, boolean isPraise) {
        TLikeEvent.Builder builder = new TLikeEvent.Builder().setObjectId(mCommentInfo.commentId);
        builder.setModuleCode2("onlineStoreComment");
        TLikeEvent likeEvent = builder.build();
        // Set.add returns false when the id is already pending, so a second tap during a request
        // is dropped.
        if (!praisePending.add(mCommentInfo.commentId))
            return;
        if (isPraise) {
            // Liking sets status 1 and adds one to the count, for example 4 becomes 5.
            TInteractionHelper.getInstance().likeObject(likeEvent, new RequestCallback<TBaseResponse<Score>>() {
                @Override
                public void onSuccess(TBaseResponse<Score> response) {
                    praisePending.remove(mCommentInfo.commentId);
                    mCommentInfo.praiseStatus = 1;
                    mCommentInfo.praiseNum = mCommentInfo.praiseNum + 1;
                    setPraiseView(txtPraise, true, mCommentInfo.praiseNum);
                }

                @Override
                public void onError(ApiError error) {
                    // On failure the data and view are left as they were; clearing the pending id
                    // lets the user retry.
                    praisePending.remove(mCommentInfo.commentId);
                }
            });
        } else {
            TInteractionHelper.getInstance().cancelLikeObject(likeEvent, new RequestCallback<TBaseResponse>() {
                @Override
                public void onSuccess(TBaseResponse response) {
                    praisePending.remove(mCommentInfo.commentId);
                    mCommentInfo.praiseStatus = 0;
                    // Unliking sets status 0 and lowers the count, floored at zero: 5 becomes 4
                    // and 0 stays 0.
                    mCommentInfo.praiseNum = Math.max(0, mCommentInfo.praiseNum - 1);
                    setPraiseView(txtPraise, false, mCommentInfo.praiseNum);
                }

                @Override
                public void onError(ApiError error) {
                    praisePending.remove(mCommentInfo.commentId);
                }
            });
        }
    }

    /**
     * A null view ends the call. Otherwise the login check uses the view's own Activity if it has
     * one, or the top Activity, and the praise request runs only after login passes; cancelling
     * does nothing.
     */
    private void togglePraiseWithLogin(final TextView txtPraise, final TCommentInfo mCommentInfo, final boolean isPraise) {
        if (txtPraise == null) {
            return;
        }

        if (txtPraise.getContext() instanceof Activity) {
            LoginHelper.checkLoginWithListener((Activity) txtPraise.getContext(), new LoginHelper.LoginCheckListener() {
                @Override
                public void onPassLoginCheck() {
                    togglePraise(txtPraise, mCommentInfo, isPraise);
                }

                @Override
                public void onCancelLogin() {
                }
            });
        } else {
            LoginHelper.checkLoginWithListener(ActivityUtils.getTopActivity(), new LoginHelper.LoginCheckListener() {
                @Override
                public void onPassLoginCheck() {
                    togglePraise(txtPraise, mCommentInfo, isPraise);
                }

                @Override
                public void onCancelLogin() {
                }
            });
        }
    }

    /**
     * Orange spans go over [start, end) ranges from the keyword index pairs; a pair is used only
     * when 0 <= start < end <= content length. With content of length 10, pair [2,5] colors
     * characters 2 to 4 and [8,12] is skipped.
     */
    private void highlightKeywords(TextView textview, ArrayList<TCommentInfo.KeyWordBean> keywordBeans, String content) {
        // Null keywords or null content set the raw text with no spans.
        if (keywordBeans == null || content == null) {
            textview.setText(content);
            return;
        }
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
        for (TCommentInfo.KeyWordBean keyWordBean : keywordBeans) {
            // A null keyword bean or a null index list ends the method with plain text, dropping
            // spans already added for earlier beans.
            if (keyWordBean == null) {
                textview.setText(content);
                return;
            }
            ArrayList<ArrayList<Integer>> keyWordIndexs = keyWordBean.index;
            if (keyWordIndexs == null) {
                textview.setText(content);
                return;
            }
            for (ArrayList<Integer> keyWordIndex : keyWordIndexs) {
                // Pairs with fewer than two entries are skipped; only the first two entries of a
                // longer pair are used.
                if (keyWordIndex != null && keyWordIndex.size() > 1) {
                    if (keyWordIndex.get(0) >= 0 && (keyWordIndex.get(0) < keyWordIndex.get(1)) && keyWordIndex.get(1) <= content.length()) {
                        ForegroundColorSpan keySpan = new ForegroundColorSpan(0xFFFF8A00);
                        contentBuilder.setSpan(keySpan, keyWordIndex.get(0), keyWordIndex.get(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        textview.setText(contentBuilder);
    }

    /**
     * Same range rules as highlightKeywords, for the expandable view. An empty keyword list also
     * counts as nothing to highlight.
     */
    private void highlightExpandKeywords(TMUIExpandTextView textView, ArrayList<TCommentInfo.KeyWordBean> keywordBeans, String content) {
        if (keywordBeans == null || keywordBeans.size() == 0 || content == null) {
            // The plain-text paths call setContent, while the highlighted path at the end calls
            // setText.
            textView.setContent(content);
            return;
        }
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
        for (TCommentInfo.KeyWordBean keyWordBean : keywordBeans) {
            if (keyWordBean == null) {
                textView.setContent(content);
                return;
            }
            ArrayList<ArrayList<Integer>> keyWordIndexs = keyWordBean.index;
            if (keyWordIndexs == null) {
                textView.setContent(content);
                return;
            }
            for (ArrayList<Integer> keyWordIndex : keyWordIndexs) {
                if (keyWordIndex != null && keyWordIndex.size() > 1) {
                    if (keyWordIndex.get(0) >= 0 && (keyWordIndex.get(0) < keyWordIndex.get(1)) && keyWordIndex.get(1) <= content.length()) {
                        ForegroundColorSpan keySpan = new ForegroundColorSpan(0xFFFF8A00);
                        contentBuilder.setSpan(keySpan, keyWordIndex.get(0), keyWordIndex.get(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        textView.setText(contentBuilder);
    }

    /**
     * 判断评论的 commentProjectInfoVO.decorationStage 是否包含"总体"关键字。
     */
    private boolean isWholeHouseDecoration(TCommentInfo data) {
        // Each check guards the next, so a null comment, a missing project or a missing stage
        // gives false before contains is called.
        return data != null
                && ObjectUtil.isNotEmpty(data.commentProjectInfoVO)
                && ObjectUtil.isNotEmpty(data.commentProjectInfoVO.decorationStage)
                && data.commentProjectInfoVO.decorationStage.contains("总体");
    }

    /**
     * The row click reports an event when reportEnabled is true and then opens the comment detail
     * page.
     */
    private void bindItemClick(final BaseViewHolder holder, final TCommentInfo data, final boolean isReviewList, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportEnabled) {
                    AppWidgetEvent.build("appWidgetClick")
                            .setWidgetUid(isReviewList ? "review_list" : "review_all_list")
                            .setWidgetIndex(String.valueOf(position))
                            .putString("widget_class", getWidgetClass(data, isReviewList))
                            .putString("review_type", "review")
                            .putString("review_id", String.valueOf(data.commentId))
                            .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                            .putString("cmp_type", "cmp")
                            .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                            .putString("review_sort_method", reviewSortMethod)
                            .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId())? "new_page":"old_page")
                            .report();
                }
                // The detail page gets the company and owner as strings. Numeric ids are converted
                // with String.valueOf.
                // newhome's comment detail (still pending with its own closure): named by class name
                Intent intent = new Intent().setClassName(context, "com.lorvelia.housekeeper.newhome.comment.detail.TCommentDetailActivity");
                // Company id and owner id are sent as strings; the owner's id goes under the key
                // "yzId".
                intent.putExtra("companyId", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()));
                intent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
                intent.putExtra("yzId", String.valueOf(data.ownerId));
                intent.putExtra("userName", data.ownerName);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The icon and text follow the passed state and count, not the data object, so callers pass
     * the updated values. A null view is ignored.
     */
    private void setPraiseView(TextView txtPraise, boolean isPraise, int praiseNum) {
        if (txtPraise == null) {
            return;
        }
        Drawable drawable = null;
        if (isPraise) {
            drawable = txtPraise.getResources().getDrawable(R.drawable.ic_comment_prise_p);

        } else {
            drawable = txtPraise.getResources().getDrawable(R.drawable.ic_comment_prise);
        }
        txtPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        String praiseStr = "";
        // A count of 0 drops the number: 3 gives "3人觉得有帮助" and 0 gives "觉得有帮助".
        if (praiseNum == 0) {
            praiseStr = "";
        } else {
            praiseStr = praiseNum + "人";
        }
        txtPraise.setText(praiseStr + "觉得有帮助");
    }

    /**
     * Shows the reply-type description in a focusable, wrap-content popup whose close button
     * dismisses it.
     */
    private void showReplyPopup(Context mContext, String text, int x, int y, int contentWidth, int contentHeight) {
        // 创建浮出层视图
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.company_comment_item_reply_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView mContent = popupView.findViewById(R.id.tv_content);
        mContent.setText(text);
        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is placed at pixel x 90 and 150 pixels above the anchor's screen top; an
        // anchor at y 800 puts it at y 650.
        popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 90, y - 150);
        // These two settings are applied after the popup is already showing.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Reads the anchor's on-screen position and passes it to showReplyPopup; a null view shows
     * nothing.
     */
    private void showPopupAtView(View v, final String text) {
        if (v != null) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showReplyPopup(v.getContext(), text, location[0], location[1], v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }

    /**
     * 绑定评论数据到 ViewHolder，isReviewList 为 true 时使用紧凑模式
     */
    public void bind(final int position, final Context mContext, final BaseViewHolder holder, final TCommentInfo data, boolean isReviewList) {
        // Stored first, because the handlers bound below read this field when tapped.
        this.context = mContext;
        // A count of -1 or lower hides the praise button; 0 and above shows it.
        if (data.praiseNum > -1) {
            holder.setGone(R.id.tv_comment_prise, true);
            final TextView txtPraise = holder.getView(R.id.tv_comment_prise);
            txtPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The requested state is the opposite of the current one: status 1 means
                    // liked, so a tap on it unlikes.
                    togglePraiseWithLogin(txtPraise, data, data.praiseStatus != 1);
                }
            });
            setPraiseView(txtPraise, data.praiseStatus == 1, data.praiseNum);
        } else {
            holder.setGone(R.id.tv_comment_prise, false);
        }

        ImageView imgPortrait = holder.getView(R.id.img_portrait);
        ImageLoader.withContext(imgPortrait.getContext()).load(data.ownerAvatar).placeholder(R.drawable.icon_head_photo_default).circleCrop().into(imgPortrait);

        holder.setText(R.id.txt_time, data.releaseDate);
        View nickView = holder.getView(R.id.txt_nick);
        //如果显示了已上传标识图，那么这个地方就要把nick进行约束
        if (data.isSign || isWholeHouseDecoration(data)) {
            // Only when a badge will show, the nickname's right edge is tied to the badge's left
            // edge so a long name stops before the badge.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nickView.getLayoutParams();
            layoutParams.rightToLeft = R.id.img_verified_type;
            nickView.setLayoutParams(layoutParams);
        }

        holder.setText(R.id.txt_nick, data.ownerName);
        // A whole-house stage shows the upload-sign icon even without isSign; otherwise the signed
        // icon shows only when isSign is true.
        if (isWholeHouseDecoration(data)) {
            holder.setGone(R.id.img_verified_type, true).setImageResource(R.id.img_verified_type, R.drawable.company_ic_user_has_upload_sign);
        } else {
            holder.setGone(R.id.img_verified_type, data.isSign).setImageResource(R.id.img_verified_type, R.drawable.company_ic_user_has_signed_2);

        }
        // The good-comment icon shows for any boutique value above zero.
        holder.setGone(R.id.im_good_icon, data.boutique > 0);
        // Empty comment text hides the view, but highlighting below still sets its text.
        holder.setGone(R.id.txt_content, !TextUtils.isEmpty(data.userComment));
        TextView txtContent = holder.getView(R.id.txt_content);
        highlightKeywords(txtContent, data.highlight, data.userComment);
        //设置最大行数
        txtContent.setMaxLines(isReviewList? 2 : Integer.MAX_VALUE);

        TextView tvRatingScore = holder.getView(R.id.tv_rating_score);
        // The pattern gives one or two decimals: 4 becomes "4.0", 4.5 stays "4.5" and 4.567
        // becomes "4.57".
        DecimalFormat decimalFormat = new DecimalFormat("#0.0#");
        String scoreStr = decimalFormat.format(data.avgLevel);
        String scoreStrAll = "评分 " + scoreStr;

        SpannableString spannableString = new SpannableString(scoreStrAll);
        ScoreSpan scoreSpan = new ScoreSpan(DensityUtil.dp2px(18));
        scoreSpan.setColor(Color.parseColor("#00C55F"));
        scoreSpan.setBold(true);
        // The span starts at index 2, the space after "评分", and runs to the end, so the space and
        // the score get the large bold green style; "评分 4.5" spans indices 2 to 6.
        spannableString.setSpan(scoreSpan,2,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRatingScore.setText(spannableString);
        //设置图片
        TMUINineGridView mNineGridView = holder.getView(R.id.comment_item_image_layout);
        // Compact mode, used for the review list, trims the grid to three untappable images.
        setupImageGrid(mNineGridView, data.getCommentImage(), data.commentId, isReviewList);
        //item点击打开detail页面
        bindItemClick(holder, data, isReviewList, position);
        //设置服务保障，分项评分，服务项目
        bindServiceAndStyle(holder, data);
        //设置设计师名片
        bindDesignerCard(holder, data, isReviewList);
        // Both containers are cleared on every bind, because recycled rows still hold child rows
        // from an earlier comment.
        LinearLayout followLayout = holder.getView(R.id.follow);
        LinearLayout replyLayout = holder.getView(R.id.reply);
        replyLayout.removeAllViews();
        // The follow container may be missing from the layout, so it is null-checked here and
        // replaced by the reply container below.
        if (null != followLayout) {
            followLayout.removeAllViews();
            followLayout.setVisibility(View.GONE);
        }
        replyLayout.setVisibility(View.GONE);
        // Replies with empty content are skipped. With content, identify 0 goes to the follow-up
        // container and any other value goes to the reply container.
        if (data.replyComment != null && data.replyComment.size() > 0) {
            for (TCommentInfo.ReplyComment replyComment : data.replyComment) {
                if (replyComment != null) {
                    if (!TextUtils.isEmpty(replyComment.content) && (replyComment.identify == 0)) {
                        // The parent id is copied onto each child before it is rendered, so its
                        // grid and expand events refer to the parent comment.
                        replyComment.commentId = data.commentId;
                        // Without a follow container, follow-ups are added to the reply container
                        // among the replies.
                        LinearLayout followLayout1 = followLayout == null ? replyLayout : followLayout;
                        followLayout1.setVisibility(View.VISIBLE);
                        addFollowComment(mContext, replyComment, followLayout1);
                    } else {
                        if (!TextUtils.isEmpty(replyComment.content)) {
                            replyComment.commentId = data.commentId;
                            // The reply container is made visible only when at least one reply is
                            // added.
                            replyLayout.setVisibility(View.VISIBLE);
                            addReplyComment(mContext, replyComment, replyLayout);
                        }
                    }
                }
            }
        }

    }


    /**
     * 获取 widget_class 上报值。
     * @param data 评论数据
     * @param isReview 是否为紧凑列表
     * @return isReview 为 true 时返回 ""，否则自己的评论为 "mine"，他人的评论为 "others"
     */
    protected String getWidgetClass(TCommentInfo data, boolean isReview) {
        if (isReview) {
            return "";
        }
        // "mine" depends on the runtime type of the data object, not on a field.
        return (data instanceof TCommentSelf) ? "mine" : "others";
    }

    /**
     * 上报评论相关事件（图片/视频）。
     * @param event 事件名（appWidgetShow / appWidgetClick）
     * @param widgetUid 控件 UID
     * @param commentIdStr 评论 ID
     * @param srcUrl 资源 URL
     */
    public void reportWidgetEvent(String event, String widgetUid, String commentIdStr, String srcUrl) {
        // Shared by the image grid's show and click events. cmp_id is put as a string here, while
        // the other events in this class put it as an int.
        AppWidgetEvent.build(event)
                .setWidgetUid(widgetUid)
                .putString("review_type", "review")
                .putString("review_id", commentIdStr)
                .putString("cmp_id", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()))
                .putString("cmp_type", "cmp")
                .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                .putString("widget_src", srcUrl)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }
}
