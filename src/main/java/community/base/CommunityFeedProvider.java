/*
 * Binds one community feed item (TopicFeed) into a recycler row, filling the author header, upload
 * or audit tips, text, image grid, topic tags, bottom bar, interaction bar and comment preview.
 * convert runs in a fixed order: it pads the container, lazily caches resources, binds the
 * optional block-mask header and the author header, then the upload status, and then bindContent,
 * which drives every other section. The public and protected flags set by subclasses or callers
 * choose which sections are bound. The source object is passed to WidgetReporter.forPage and
 * TopicStateHolder, so reporting and topic-page detection depend on it. Interaction callbacks
 * write new counts back into the item, so later rebinds show them.
 */
package community.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.actionbar.NineGridExtensionsKt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.adapter.NineGridImageAdapter;
import com.lorvelia.housekeeper.community.view.CommunityCommentView;
import com.lorvelia.housekeeper.community.view.LiveHeadView;
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.interaction.bar.TBaseInteractionBar;

import java.util.ArrayList;
import java.util.List;

import community.feed.provider.FeedHeaderHelper;

import imageload.ImageLoader;

import common.ToastUtils;

import app.community.feed.FeedClickHandler;
import app.community.feed.FeedShareHelper;
import app.community.feed.WidgetReporter;

/**
 * 社区卡片基类，负责填充通用UI
 */
public abstract class CommunityFeedProvider extends BaseItemProvider<TopicFeed, BaseViewHolder> {
    /**
     * When false, bindContent skips bindImages and leaves the nine-grid view as the layout or a
     * recycled row left it.
     */
    protected boolean showImages = true;
    /** Whether the row shows its author header. */
    protected boolean showHeader = true;
    /** Whether the header may show the follow button (the feed item still decides). */
    protected boolean showFollowButton = true;
    /** Whether the list draws a divider after the row. */
    public boolean showDivider = true;
    /** Whether the row spans every column of a staggered grid. */
    public boolean fullSpan;
    /**
     * Also feeds the bottom-bar decision in bindContent: topic tags only force the bar on when
     * this is true.
     */
    protected boolean showTopics = true;
    public boolean showInteractionBar = true;
    public boolean showComment = true;
    /**
     * Off by default; when false, bindUploadStatus returns at once and the tip views keep whatever
     * state they had.
     */
    protected boolean showUploadStatus = false;
    /**
     * Only matters when q_content is a TMUIExpandTextView; when false, or for a plain TextView,
     * the content is set as plain text with no expand state or click handling.
     */
    protected boolean expandableContent = true;
    /**
     * When true, FeedHeaderHelper.bindHeader runs as well, independent of showHeader, so both
     * header bindings may run for one row.
     */
    public boolean showBlockMask = false;
    /**
     * 是否显示右上角更多菜单
     */
    public boolean showMoreMenu = true;
    /**
     * Page context handed to WidgetReporter.forPage for every report, to FeedShareHelper, and to
     * TopicStateHolder.isTopicFragment, which hides topic tags when it returns true.
     */
    public Object source;

    /**
     * 为 false 时所有图片点击事件无效
     */
    public boolean pictureClickable = true;
    /**
     * Resource caches filled on the first convert call; a color of zero, or a null drawable,
     * counts as not loaded yet.
     */
    private int grayTextColor;
    private int blackTextColor;
    private Drawable unpassIcon;
    /**
     * 为 true 时使用 NineGridImageAdapter 展示图片
     */
    public boolean useCustomAdapter = false;
    /**
     * Applied to ll_container only when both paddings are positive; if either is zero, the
     * container keeps its layout padding.
     */
    public  int horizontalPadding;  // 设置左右的间距
    public  int verticalPadding;  // 设置上下的间距

    /**
     * Should be set before rows bind, since listeners read the field at click time and reports go
     * to whatever page it names then.
     */
    public void setSource(Object source) {
        this.source = source;
    }

    /**
     * Entry point per row; the order puts header and upload tip before content, and each bind
     * method sets visibility itself, so recycled views are reset on every call.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicFeed item, int position) {
        // The layout may not contain ll_container, so the view is null-checked before the cast.
        View inflate1 = helper.getView(R.id.ll_container);

        if (inflate1 != null) {
            LinearLayout linearLayout = (LinearLayout) inflate1;
            // Example: horizontal 16 and vertical 0 fails the check, so no padding is set at all,
            // not even the horizontal part.
            if (horizontalPadding > 0 && verticalPadding > 0) {
                linearLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }

        }

        // Loaded lazily here because mContext is used for the lookup; later rows reuse the cached
        // values.
        if (grayTextColor == 0) {
            grayTextColor = mContext.getResources().getColor(com.lorvelia.tally.R.color.color_878b99);
        }
        if (blackTextColor == 0) {
            blackTextColor = mContext.getResources().getColor(com.lorvelia.tally.R.color.black);
        }
        if (unpassIcon == null) {
            unpassIcon = mContext.getResources().getDrawable(R.drawable.diary_icon_nopass);
        }

        if (showBlockMask) {
            FeedHeaderHelper.bindHeader(helper, item);
        }
        if (showHeader) {
            bindHeader(helper, item, position);
        }
        // Called unconditionally; the showUploadStatus check lives inside bindUploadStatus.
        bindUploadStatus(helper, item, position);
        bindContent(helper, item, position);
    }

    /**
     * Partial refresh path: after the default handling, only the follow button is updated, and
     * only when the first payload is the follow marker; other payloads change nothing here.
     */
    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TopicFeed item, int position, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, position, payloads);
        if (payloads.size() > 0 && "payload_follow" == payloads.get(0)) {
            CommonFollow follow = helper.getView(R.id.btn_follow);
            follow.setFollowStatus(item.getExtraFollowStatusInt());
        }
    }

    /**
     * Binds the body of the card and then, under their flags, images, topics, bottom bar,
     * interaction bar and comments; text views are only touched when content is non-empty.
     */
    protected void bindContent(BaseViewHolder helper, TopicFeed item, int position) {
        // The title layout is shown only for a non-empty title, q_content only for non-empty
        // content, and the title text goes into tv_source.
        helper.setGone(R.id.layout_title, !TextUtils.isEmpty(item.set.title))
                .setGone(R.id.q_content, !TextUtils.isEmpty(item.set.content))
                .setText(R.id.tv_source, item.set.title)
                .addOnClickListener(R.id.layout_title);
        helper.setImageResource(R.id.iv_title_icon, R.drawable.community_icon_title);

        if (!TextUtils.isEmpty(item.set.content)) {
            View tvContent = helper.getView(R.id.q_content);
            if (expandableContent && tvContent instanceof TMUIExpandTextView) {
                TMUIExpandTextView expandTextView = (TMUIExpandTextView) tvContent;
                // Expand state is read from and written to item.set.isContentExpand, so a recycled
                // view restores each item's own expanded or collapsed state.
                expandTextView.bind(new TMUIExpandTextView.ExpandStatusCallback() {
                    @Override
                    public void setStatus(TMUIExpandTextView.StatusType status) {
                        item.set.isContentExpand = status;
                    }

                    @Override
                    public TMUIExpandTextView.StatusType getStatus() {
                        return item.set.isContentExpand;
                    }
                });
                // Mention handling is switched by FeedHeaderHelper.isOwnerSaid on the item's
                // wholeCode, the same test that hides the more menu in shouldShowMore.
                expandTextView.setNeedMention(FeedHeaderHelper.isOwnerSaid(item.wholeCode));
                expandTextView.setExpandOrContractClickListener(new TMUIExpandTextView.OnExpandOrContractClickListener() {
                    @Override
                    public void onExpandOrContractClick(TMUIExpandTextView.StatusType status) {
                        // Reports the expand or collapse tap for this item against the current
                        // source page.
                        WidgetReporter.forPage(source).reportOpenClick(item);
                    }
                });
                expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the body text opens the detail page through openFeedDetail,
                        // which applies its own guards.
                        openFeedDetail(expandTextView, item);
                    }
                });
                // The content is passed with one trailing space appended.
                expandTextView.setContent(item.set.content + " ");
            } else if (tvContent instanceof TextView) {
                ((TextView) tvContent).setText(item.set.content);
            }
        }

        if (showImages) {    //需要处理图片展示
            bindImages(helper, item, position);
        }

        if (showTopics) {
            bindTopics(helper, item, position);
        }

        //标签展示时，底部需要同时显示圈子浏览量，故多一个变量hasBottombar控制此处的显示
        boolean hasBottombar;
        // Same test bindTopics uses: at least one tag and not on a topic page.
        boolean hasTopicTag = item.set.tweet != null && item.set.tweet.size() > 0
                && !TopicStateHolder.isTopicFragment(source);
        // Example: with tags present but showTopics false, the bar falls back to the view-count
        // rule, so it shows only if creatorViewNum is non-empty.
        if (showTopics && hasTopicTag) {
            hasBottombar = true;
        } else {
            hasBottombar = item.set != null && !TextUtils.isEmpty(item.set.creatorViewNum);
        }

        // Not every layout has a bottom bar, so the view is looked up and null-checked first.
        if (helper.getView(R.id.bottombar) != null) {
            //有标签或浏览量时显示底栏
            if (hasBottombar) {
                helper.setVisible(R.id.bottombar, true);
            } else {
                helper.setGone(R.id.bottombar, false);
            }
        }

        if (helper.getView(R.id.tv_viewCount) != null) {
            // An empty string is set rather than skipping, so a recycled row does not keep another
            // item's view count.
            if (item.set != null && !TextUtils.isEmpty(item.set.creatorViewNum)) {
                helper.setText(R.id.tv_viewCount, item.set.creatorViewNum);
            } else {
                helper.setText(R.id.tv_viewCount, "");
            }
        }

        if (showInteractionBar) {
            bindInteractionBar(helper, item, position);
        }

        // Visibility is set even when showInteractionBar is false, which hides a bar the layout
        // would otherwise show.
        TBaseInteractionBar interaction_bar = helper.getView(R.id.layout_interaction_bar);
        if (interaction_bar != null) {
            interaction_bar.setVisibility(showInteractionBar ? View.VISIBLE : View.GONE);
        }

        if (showComment) {
            bindCommentView(helper, item, position);
        }
    }

    /**
     * 绘制图片信息
     */
    protected void bindImages(BaseViewHolder helper, TopicFeed item, int position) {
        // Passes the item's image list straight to bindNineGrid; the grid view comes from the
        // nineGridView id.
        final List<TopicFeed.SetBean.DataBean> datas = item.set.data;
        bindNineGrid(helper.getView(R.id.nineGridView), datas, item);
    }

    /**
     * 强制绑定到 nineGridView
     * <p/>可以覆写以使用自定义 TMUINineGridView 的子View
     */
    protected void bindNineGrid(TMUINineGridView nineGridView, final List<TopicFeed.SetBean.DataBean> datas, TopicFeed item) {
        // Built once per bind and shared by both adapter branches; it reads nineGridView, datas
        // and item captured from this bind.
        TMUINineGridView.OnItemClickListener2 clickListener = new TMUINineGridView.OnItemClickListener2() {
            @Override
            public void onItemClick(@NonNull Context context, int position) {
                // Only opens the viewer when the grid's context is an Activity; otherwise the tap
                // does nothing.
                if (context instanceof Activity) {
                    int childCount = nineGridView.getChildCount();
                    List<View> views = NineGridExtensionsKt.getImageViews(nineGridView);
                    List<String> originUrl = new ArrayList<>(childCount);
                    List<String> thumbnailUrl = new ArrayList<>(childCount);
                    // Origin and thumbnail lists are filled in datas order, so the tapped position
                    // indexes the same image in both lists.
                    for (TopicFeed.SetBean.DataBean d : datas) {
                        originUrl.add(d.getImgUrl());
                        thumbnailUrl.add(d.getThumbnailUrl());
                    }
                    WidgetReporter.forPage(source).reportBizClick(0, item);
                    TCommunityPictureActivity.startActivity((Activity) context, views, originUrl, thumbnailUrl, position,
                            new TCommunityPictureActivity.CustomViewBinder() {
                                @Override
                                public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                                    // The viewer builds its overlay from the feed item, with the
                                    // viewer's context cast to TBaseUiActivity.
                                    return new TCommunitySpecialView((TBaseUiActivity) context, item);
                                }
                            });
                }
            }
        };
        // The branches differ only in adapter class; both return pictureClickable from
        // isClickable, read when the adapter asks, so changing the field affects existing rows.
        if (useCustomAdapter) {
            NineGridExtensionsKt.setItemsWithAdapter(nineGridView, datas, new NineGridImageAdapter(nineGridView, datas) {
                @Override
                public boolean isClickable() {
                    return pictureClickable;
                }
            });
            nineGridView.setAdapterItemClickListener(clickListener);
        } else {
            NineGridExtensionsKt.setItemsWithAdapter(nineGridView, datas, new TMUINineGridView.NineImageAdapter(nineGridView, datas) {
                @Override
                public boolean isClickable() {
                    return pictureClickable;
                }
            });
            nineGridView.setAdapterItemClickListener(clickListener);
        }
    }

    /**
     * 评论显示
     */
    protected void bindCommentView(BaseViewHolder helper, TopicFeed item, int position) {
        // Registering the child click lets the adapter's item-child click listener handle taps on
        // the comment view before its data is set.
        helper.addOnClickListener(R.id.community_view_comment);
        CommunityCommentView comment_view = helper.getView(R.id.community_view_comment);
        comment_view.setData(item);
    }

    /**
     * Shows flexbox_topic only when the item has tags and the source is not a topic page, then
     * rebuilds its children.
     */
    protected void bindTopics(BaseViewHolder helper, TopicFeed item, int position) {
        List<CommunityTopic> tweet = item.set.tweet;
        boolean hasTweenTag = tweet != null && tweet.size() > 0 && !TopicStateHolder.isTopicFragment(source);
        helper.setGone(R.id.flexbox_topic, hasTweenTag);

        if (hasTweenTag) {
            TMUIFloatLayout flexbox_topic = helper.getView(R.id.flexbox_topic);

            // Clearing first is needed because rows are recycled; without it tags from earlier
            // binds would pile up.
            flexbox_topic.removeAllViews();
            for (CommunityTopic topic : tweet) {
                // Null entries in the tag list are skipped instead of failing.
                if (topic != null) {
                    View v = createTopicView(topic, item);
                    flexbox_topic.addView(v);
                }
            }
        }
    }

    /**
     * 通过圈子对象创建一个标签view
     *
     * @param topic 圈子对象
     * @param item  动态对象
     */
    protected View createTopicView(CommunityTopic topic, TopicFeed item) {
        // Inflates a fresh tag view for each topic and bind.
        View inflate = View.inflate(mContext, R.layout.community_item_section_detail_topic, null);
        TextView tv_topic = inflate.findViewById(R.id.tv_topic);
        ImageView iv_icon = inflate.findViewById(R.id.iv_icon);

        tv_topic.setText(topic.getTitle());

        // A remote icon loads with the green label as placeholder and error image; without a URL,
        // tweetType 1 picks the location icon and any other value the green label.
        if (!TextUtils.isEmpty(topic.getTweetIcon())) {
            ImageLoader.with(iv_icon.getContext()).placeholder(R.drawable.community_ic_label_grren)
                    .error(R.drawable.community_ic_label_grren).load(topic.getTweetIcon()).into(iv_icon);
        } else {
            iv_icon.setImageResource(topic.getTweetType() == 1 ? R.drawable.community_ic_label_location : R.drawable.community_ic_label_grren);
        }

        // Tapping a tag reports the click and then opens that topic's page.
        inflate.setOnClickListener(v -> openTopicDetail(topic, item, v));
        return inflate;
    }

    /**
     * 绘制交互信息
     */
    protected void bindInteractionBar(BaseViewHolder helper, TopicFeed item, int position) {
        // Builds the like, collect, comment and share bar from the item's interaction bean; the
        // first image's thumbnail, if any, becomes the collect cover.
        final TopicFeed.InteractionBean interactionBean = item.getInteraction();

        TBaseInteractionBar interactionBar = helper.getView(R.id.layout_interaction_bar);
        if (interactionBar != null) {
            String thumbnailUrl = null;
            List<TopicFeed.SetBean.DataBean> datas = item.set.data;
            if (datas != null && datas.size() > 0) {
                thumbnailUrl = item.set.data.get(0).getThumbnailUrl();
            }
            // The report bundle gets the page's standard data, topic extras, and a fixed
            // widget_uid of comment_btn.
            Bundle extInfo = WidgetReporter.forPage(source).buildBundle(item);
            WidgetReporter.putTopicExtras(extInfo, item);
            extInfo.putString("widget_uid", "comment_btn");
            new TBaseInteractionBar.InteractionBarBuilder(interactionBar)
                    .setLoveCount(interactionBean.praiseNum)
                    .setIsLove(interactionBean.praiseStatus)
                    .setCollectCount(interactionBean.collectNum)
                    .setIsCollect(interactionBean.collectStatus)
                    .setCommentCount(interactionBean.commentNum)
                    .setAuthorUid(String.valueOf(item.getAuthor().uid))
                    .setCollectCoverUrl(thumbnailUrl)
                    .setModuleCode(item.moduleCode)
                    .setPageUid(WidgetReporter.forPage(source).getPageName())
                    .setWidgetUid(WidgetReporter.forPage(source).widgetUid)
                    .setExtinfo(extInfo)
                    .setObjectId(item.bizId)
                    .setActivity(mContext instanceof Activity ? (Activity) mContext : null)
                    .apply();
            // onInteractionClick returns true after handling share or blocking a shielded item
            // with a toast; otherwise it returns the negation of
            // FeedClickHandler.checkInteractable.
            interactionBar.setOnInteractionListener(new TBaseInteractionBar.InteractionListener() {
                @Override
                public boolean onInteractionClick(int barType) {
                    //类型 4 为分享
                    if (barType == 4) {
                        FeedShareHelper.shareFeed(source, mContext, item);
                        return true;
                    }
                    if (FeedClickHandler.isShielded(item)) {
                        ToastUtils.show(R.string.community_topic_shield_cannot_interaction);
                        return true;
                    }
                    return !FeedClickHandler.checkInteractable(item);
                }

                @Override
                public void onCommentChanged(int num, int position) {
                    // These callbacks copy new counts and states into the shared interaction bean,
                    // so the next bind of this item shows them without a reload.
                    interactionBean.commentNum = num;
                }

                @Override
                public void onLikeChanged(boolean statue, int num, int position) {
                    interactionBean.praiseNum = num;
                    interactionBean.praiseStatus = statue;
                }

                @Override
                public void onCollectChanged(boolean statue, int num, int position) {
                    interactionBean.collectNum = num;
                    interactionBean.collectStatus = statue;
                }
            });
        }
    }

    /**
     * 资讯上传状态
     */
    protected void bindUploadStatus(BaseViewHolder helper, TopicFeed item, int position) {
        // Works out the upload and audit flags and shows one of two tips: send failure with retry,
        // or the audit message.
        if (!showUploadStatus) {
            return;
        }

        // Any non-empty audit reason shows the audit tip, even when the viewer is not the author;
        // the other three flags need the author to be the current user.
        boolean auditPassed = TextUtils.isEmpty(item.getAuditReason());
        boolean self = TextUtils.equals("" + item.getAuthor().uid, TUserManager.getInstance().getuid());
        //是否是本地上传失败的数据
        boolean isSendError = self && !TextUtils.isEmpty(item.localUniqueId) && item.uploadStatus == 2;
        //是否是审核不通过的数据
        boolean isAuditNoPass = self && item.set.extra != null && item.set.extra.auditStatus == 3;
        //是否是正在审核的数据
        boolean isAuditing = self && item.set.extra != null && item.set.extra.auditStatus == 2;
        //是否显示审核提示
        boolean showTip = isAuditing || isAuditNoPass || !auditPassed;

        // Send failure wins: tv_tip and tv_retry show only for it, and tv_tip_unpass shows only
        // when there is no send failure but showTip holds.
        helper.setGone(R.id.layout_upload_tip, isSendError || showTip)
                .setGone(com.lorvelia.im.R.id.tv_tip, isSendError)
                .setGone(R.id.tv_retry, isSendError)
                .setGone(R.id.tv_tip_unpass, (!isSendError && showTip))
                .addOnClickListener(R.id.tv_retry)
                .addOnClickListener(R.id.tv_tip_unpass);
        // Error code 20012 with a non-empty reason shows the server's reason with a re-edit label;
        // every other case shows the generic network failure text with a retry label.
        if (item.uploadErrorCode == 20012 && ObjectUtil.isNotEmpty(item.uploadReason)) {
            helper.setText(com.lorvelia.im.R.id.tv_tip, item.uploadReason);
            helper.setText(R.id.tv_retry, "重新编辑");
        } else {
            helper.setText(com.lorvelia.im.R.id.tv_tip, "网络不给力，发送失败！");
            helper.setText(R.id.tv_retry, "重试");
        }

        // Without an extra block the unpass text and icon are left as set before.
        if (item.set.extra != null) {
            TextView unPass = helper.getView(R.id.tv_tip_unpass);
            if (!TextUtils.isEmpty(item.set.extra.auditResultUrl)) {
                // The arrow icon is added only when an audit result URL exists, and cleared
                // explicitly otherwise, so recycled rows do not keep it.
                unPass.setCompoundDrawablesWithIntrinsicBounds(null, null, unpassIcon, null);
            } else {
                unPass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The audit tip text comes from extra.auditReason, not from the item's own audit
            // reason used for showTip.
            helper.setText(R.id.tv_tip_unpass, item.set.extra.auditReason);
        }
    }

    /**
     * 用户头像UI信息
     */
    protected void bindHeader(BaseViewHolder helper, TopicFeed item, int position) {
        // Compares the author uid, as a string, with the current user's uid to decide own-post
        // behavior such as the more menu.
        boolean isMyTopic = TextUtils.equals("" + item.getAuthor().uid, TUserManager.getInstance().getuid());
        THeadView ivAvater = helper.getView(R.id.iv_avatar);
        CommonFollow followBtn = helper.getView(R.id.btn_follow);
        boolean showMore = shouldShowMore(item, isMyTopic);
        // The follow button needs both the provider flag and the item's own showFollowBtn; clicks
        // on header parts go to the adapter's child click listener.
        helper.setText(R.id.tv_username, item.getAuthor().name)
                .setGone(R.id.tv_follow_topic, item.showFollowTopic())
                .setGone(R.id.iv_more, showMore)
                .setGone(R.id.btn_follow, showFollowButton && item.showFollowBtn())
                .setGone(R.id.tv_live_status, item.isLiving())
                .addOnClickListener(R.id.tv_live_status)
                .addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.tv_username)
                .addOnClickListener(R.id.iv_live_head)
                .addOnClickListener(R.id.btn_follow);
        // Follow status is applied only when the button is visible, matching the visibility rule
        // above.
        if (showFollowButton && item.showFollowBtn()) {
            followBtn.setFollowStatus(item.getExtraFollowStatusInt());
        }
        // The more button is registered for clicks only when it is shown.
        if (showMore) {
            helper.addOnClickListener(R.id.iv_more);
        }

        boolean isOuthentication;
        LiveHeadView ivLiveHead = helper.getView(R.id.iv_live_head);

        // A living author gets a gradient live badge and the live head view; the plain avatar goes
        // INVISIBLE, keeping its layout space.
        if (item.isLiving()) {
            //直播view效果替换
            TMUIRoundButton live_status = helper.getView(R.id.tv_live_status);
            RoundGradientDrawable rgd = (RoundGradientDrawable) live_status.getBackground();

            rgd.setOrientation(GradientDrawable.Orientation.BL_TR);
            int[] colors = new int[]{Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48")};
            rgd.setColors(colors);
            ImageLoader.with(mContext).placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop().load(item.getAuthor().imgUrl).into(ivLiveHead.getIvImage());
            ivLiveHead.setVisibility(View.VISIBLE);
            ivAvater.setVisibility(View.INVISIBLE);
        } else {

            // Authentication counts only when identify exists and its status is 1; otherwise the
            // avatar gets type -1 and sub-category 0.
            if (item.getAuthor().identify != null) {
                isOuthentication = item.getAuthor().identify.status == 1;
            } else {
                isOuthentication = false;
            }


            ivAvater.refreshIdentify(item.getAuthor().imgUrl, isOuthentication ? item.getAuthor().identify.type : -1, isOuthentication ? item.getAuthor().identify.subCategory : 0);
            ivLiveHead.setVisibility(View.GONE);
            ivAvater.setVisibility(View.VISIBLE);


        }
    }

    /**
     * The more menu needs all of: the showMoreMenu flag, the viewer's own post, a bizType other
     * than b0049, and an item that FeedHeaderHelper.isOwnerSaid rejects.
     */
    protected boolean shouldShowMore(TopicFeed item, boolean isMyTopic) {
        return showMoreMenu && isMyTopic && !TextUtils.equals(item.bizType, "b0049") &&
                (!FeedHeaderHelper.isOwnerSaid(item.wholeCode));
    }

    /**
     * 跳转至圈子主页
     *
     * @param topic 话题对象
     * @param item  数据对象
     * @param v     view
     */
    private void openTopicDetail(CommunityTopic topic, TopicFeed item, View v) {
        WidgetReporter.forPage(source).reportTopicClick(topic, item);
        TRoute.obtain("/community/topic/detail")
                .withString("topicId", String.valueOf(topic.getId()))
                .navigation();
    }

    /**
     * 打开 Feed 详情
     */
    private void openFeedDetail(View v, TopicFeed item) {
        // Returns early for a null view, an empty item, an empty bizType, or an item
        // FeedClickHandler.isUploadReady rejects.
        if (v == null || ObjectUtil.isEmpty2(item)) {
            return;
        }
        String bizType = item.bizType;
        //当bizType 类型为空是直接返回
        if (TextUtils.isEmpty(bizType)) {
            return;
        }


        //控制卡片点击阻断
        if (!FeedClickHandler.isUploadReady(item)) {
            return;
        }

        // Only bizTypes b0016 and b0032 with non-empty content navigate: the item's extra schema
        // is preferred, and without one the picture detail route opens with bizId as ugc_id.
        if (TextUtils.equals("b0016", bizType) || TextUtils.equals("b0032", bizType)) {
            if (!TextUtils.isEmpty(item.set.content)) {
                if (!TextUtils.isEmpty(item.getExtraSchema())) {
                    TRoute.go(item.getExtraSchema());
                } else {
                    TRoute.obtain("/ugc/pic/detail/act").withInt("ugc_id",item.bizId).navigation();
                }
            }
        }
    }
}
