/*
 * Binds one feed card: a cover whose height follows the cover's own dimensions, a title that may
 * be led by a colored tag, a left-bottom label styled by its mask style, and a like or collect
 * counter, through the hooks it overrides from CommonProvider. The tag's width is only known after
 * layout, so the title is indented later from a posted callback. The title view's tag links that
 * late callback to the item it was started for. Clicks on paid ads also post a click-cost request.
 */
package flowcard.provider;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TCollectView;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.imageloader.ImageRequestBuilder;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;
import common.DensityUtil;
import ui.drawing.ColorPalette;
import ui.drawing.SizeScaler;

import java.util.HashMap;

public class BlueSubTitleProvider extends CommonProvider {

    /**
     * Sets the image view's layout height from the item's cover size and returns the same view, or
     * null when the item is null. Any exception, such as a null cover or null layout params, is
     * printed and swallowed; the height is then left unchanged and the view is still returned.
     */
    public static ImageView adjustCoverHeight(ImageView ima, FlowItem flowBean) {
        if (flowBean == null)
            return null;

        try {
            int coverWidth = flowBean.getCover().getWidth(), coverHeight = flowBean.getCover().getHeight();

            int height;
            // Non-ad covers without the free-size flag go through SizeScaler with a 0.75 ratio;
            // ads and free-size covers keep their exact aspect ratio. For example, if maxSize were
            // 300, a 400 by 600 cover gives 600 * 300 / 400 = 450; multiplying before dividing
            // keeps integer division from truncating the ratio to 1. A zero or negative dimension
            // falls back to maxSize in both branches.
            if (!flowBean.isAd && !flowBean.getCover().isFreeCoverSizeLimit()) {
                height = (coverWidth > 0 && coverHeight > 0)
                        ? SizeScaler.computeScaledSize(coverWidth, coverHeight, 1f, 0.75F)
                        : SizeScaler.maxSize;
            } else
                height = (coverWidth > 0 && coverHeight > 0)
                        ? coverHeight * SizeScaler.maxSize / coverWidth
                        : SizeScaler.maxSize;

            ViewGroup.LayoutParams lp = ima.getLayoutParams();
            lp.height = height;
            ima.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ima;
    }

    /**
     * Shows the tag text with its colors, then reports the wrapper's measured width to the
     * callback once layout has run. A malformed or null color string is ignored, so the view keeps
     * whatever colors it had before.
     */
    private void bindTextTag(final BaseViewHolder holder, FlowContentBean.TextTag textTag, final OnWidthMeasured callback) {
        if (textTag == null)
            return;

        final View view = holder.getView(R.id.tv_title_tag_wrapper);
        TextView tv = holder.getView(R.id.tv_title_tag);
        tv.setText(textTag.tag);
        try {
            view.setBackgroundColor(Color.parseColor(textTag.backgroundColor));
            tv.setTextColor(Color.parseColor(textTag.foregroundColor));
        } catch (Exception e) {
        }

        // Posting to the item view defers the width read until after the pending layout pass; a
        // synchronous read on a freshly bound wrapper could still return 0.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                // The 8 px are added as a gap between the tag and the title text. A width of 0
                // means the tag is not measured yet, so the 144 fallback below is used instead.
                int maxWidth = view.getWidth();
                if (maxWidth == 0)
                    maxWidth = 144;
                else
                    maxWidth += 8;
                if (callback != null)
                    callback.onMeasured(maxWidth);
            }
        });
    }

    @Override
    protected void bindTitle(BaseViewHolder holder, final FlowItem flowBean) {
        // The item is stored as the title view's tag so the posted width callback can tell whether
        // the view has since been rebound to another item.
        holder.getView(R.id.tv_title).setTag(R.id.tv_title, flowBean);
        if (!TextUtils.isEmpty(flowBean.getCover().getTitle())) {
            holder.setText(R.id.tv_title, flowBean.getCover().getTitle());
            final TextView titleView = holder.getView(R.id.tv_title);

            if (flowBean.getContent() != null && flowBean.getContent().getTextTag() != null) {
                holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.VISIBLE);
                // The title stays hidden until the tag width is known, so it is never shown
                // without its indentation.
                titleView.setVisibility(View.GONE);

                bindTextTag(holder, flowBean.getContent().getTextTag(), new OnWidthMeasured() {
                    @Override
                    public void onMeasured(int width) {
                        // A recycled holder may now show another item; its tag then differs, and
                        // this stale callback must not overwrite that item's title.
                        if (titleView.getTag(R.id.tv_title) != flowBean)
                            return;
                        titleView.setVisibility(View.VISIBLE);

                        SpannableString spannableString = new SpannableString(flowBean.getCover().getTitle());
                        // 首行缩进 width 像素，为标签留出位置
                        LeadingMarginSpan.Standard usePx = new LeadingMarginSpan.Standard(width, 0);
                        spannableString.setSpan(usePx, 0, flowBean.getCover().getTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        titleView.setText(spannableString);
                        holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                    }
                });
            } else {
                holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.GONE);
                holder.setText(R.id.tv_title, flowBean.getCover().getTitle());
                holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            }
        } else {
            // With no title, both the title and the tag wrapper are hidden, even if a text tag is
            // present.
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_title_tag_wrapper).setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so nothing is bound for the source on this card.
     */
    @Override
    protected void bindSource(BaseViewHolder holder, FlowItem flowItemBean) {

    }

    @Override
    protected void bindCover(BaseViewHolder holder, final FlowItem flowItemBean) {
        // adjustCoverHeight returns null only for a null item, which skips the image load; a null
        // cover still loads, from an empty URL, after its height error is swallowed.
        ImageView imageView = adjustCoverHeight(holder.getView(R.id.iv_cover), flowItemBean);

        if (imageView != null) {
            ImageRequestBuilder builder =
                    ImageLoader.withContext(imageView.getContext())
                            .uri(PerformanceTracker.getInstance().getTracker(
                                    flowItemBean.getCover() == null ? "" : flowItemBean.getCover().getImgUrl())
                                    .addParam("widget_type", flowItemBean.getBizs())
                                    .buildUrl());

            builder.crop(FlowCardState.defaultColumns, FlowCardState.defaultColumns, 0, 0)
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .into(imageView);
        }

        TextView tv_text = holder.getView(R.id.tv_lb_txt);
        ImageView iv_icon = holder.getView(R.id.iv_lb_icon);

        // unit is the pixel size of 1 dp, so margins scale with density; at a density of 3, 8 *
        // unit is 24 px.
        int unit = DensityUtil.dp2px(1);
        View view_location_bg = holder.getView(R.id.view_location_bg);
        View ll_sub_icon5 = holder.getView(R.id.ll_sub_icon5);

        if (tv_text != null) {
            LinearLayout.LayoutParams params_text = (LinearLayout.LayoutParams) tv_text.getLayoutParams();
            LinearLayout.LayoutParams params_icon = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();

            // Mask style 1 gives white text over the visible location background, zero icon
            // margins and no rounded backing. Every other case, including a missing tag, uses the
            // main text color, padded margins and the rounded white backing. iv_icon is expected
            // whenever tv_text exists.
            if (flowItemBean != null && flowItemBean.getCover() != null && flowItemBean.getCover().leftBottomTag != null && flowItemBean.getCover().leftBottomTag.maskStyle == 1) {
                tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), R.color.color_fff));

                params_text.setMargins(3 * unit, 0, 0, 0);
                params_icon.setMargins(0, 0, 0, 0);

                view_location_bg.setVisibility(View.VISIBLE);
                ll_sub_icon5.setBackground(null);
            } else {
                tv_text.setTextColor(ContextCompat.getColor(tv_text.getContext(), R.color.tmui_color_main_text));

                params_text.setMargins(3 * unit, 0, 8 * unit, 0);
                params_icon.setMargins(5 * unit, 2 * unit, 0, 2 * unit);

                view_location_bg.setVisibility(View.GONE);
                ll_sub_icon5.setBackgroundResource(R.drawable.base_shape_solid_fff_radius_4);
            }
        }
    }

    @Override
    protected void bindInteraction(BaseViewHolder holder, final FlowItem flowBean) {
        // Interaction type selects the widget: 1 shows the like view with its count, 0 hides the
        // whole interaction row, 2 shows the collect view, and any other value hides both views
        // and clears the count.
        final FlowItem.InteractionBean interaction = flowBean.getInteraction();

        final TAnimateLikeView likeView = holder.getView(R.id.iv_like_anim);
        final TextView tvLiked = holder.getView(R.id.tv_liked);
        final TCollectView collectView = holder.getView(R.id.iv_collect_anim);

        // Hidden up front so that, on a recycled holder, only the type 2 branch can show it.
        collectView.setVisibility(View.GONE);
        if (interaction.getType() == 1) {//点赞
            holder.setVisible(R.id.ll_interactive, true);

            likeView.setVisibility(View.VISIBLE);
            likeView.setSelected(interaction.isStatus(), false);
            tvLiked.setText(CommentCountFormatter.formatCountWithDefault(interaction.getNum(), ""));
            tvLiked.setTextColor(ColorPalette.getAlertColor(interaction.isStatus()));
        } else if (interaction.getType() == 0) //没有交互模式
            holder.setGone(R.id.ll_interactive, false);
        else if (interaction.getType() == 2) {//收藏
            likeView.setVisibility(View.GONE);
            collectView.setVisibility(View.VISIBLE);

            holder.setVisible(R.id.ll_interactive, true);

            String number = CommentCountFormatter.formatCountWithDefault(interaction.getNum(), "");
            // The collect view needs an Activity, so mContext must be one or this cast throws; the
            // content id must also be a decimal integer, or parseInt throws NumberFormatException.
            collectView.activity = (Activity) mContext;
            collectView.iconUnselected = R.drawable.icon_interaction_collect_n;
            collectView.iconSelected = R.drawable.icon_interaction_collect_p;
            collectView.collected = interaction.isStatus();
            collectView.moduleCode = interaction.getModuleCode();
            collectView.collectCount = interaction.getNum();
            collectView.objectId = Integer.parseInt(flowBean.getContent().getId());
            collectView.updateIcon();
            collectView.setOnCollectListener(new TCollectView.OnCollectListener() {
                @Override
                public boolean interceptClick() {
                    return false;
                }

                @Override
                public void onCollectChanged(boolean collectState, int collectCount, int friendlyCircleId) {
                    // Collect events carry the object id. Only a match with this item's id updates
                    // the stored status and count, so a later rebind shows the new state, and the
                    // count text is refreshed.
                    if (friendlyCircleId == Integer.parseInt(flowBean.getContent().getId())) {
                        flowBean.getInteraction().setStatus(collectState);
                        flowBean.getInteraction().setNum(collectCount);

                        String number = CommentCountFormatter.formatCountWithDefault(collectCount, "");
                        tvLiked.setText(number);
                        tvLiked.setTextColor(ColorPalette.getHighlightColor(interaction.isStatus()));
                    }
                }
            });

            tvLiked.setText(number);
            tvLiked.setTextColor(ColorPalette.getHighlightColor(interaction.isStatus()));
        } else {
            likeView.setVisibility(View.GONE);
            collectView.setVisibility(View.GONE);
            tvLiked.setText("");
        }
    }

    /**
     * Layout and view type come from the same UiTypeEnum entry, keeping them paired.
     */
    @Override
    public int layout() {
        return UiTypeEnum.BLUE_SUB_TITLE.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.BLUE_SUB_TITLE.style;
    }

    @Override
    public void onClick(BaseViewHolder helper, FlowItem data, int position) {
        // A THomeFlowBean with a non-empty expenseNo and adType "2" posts a click-cost request
        // carrying expenseNo, with no response listener; other items only get the base click
        // handling.
        super.onClick(helper, data, position);

        if (data instanceof THomeFlowBean) {
            THomeFlowBean adData = ((THomeFlowBean) data);
            if (!TextUtils.isEmpty(adData.getContent().expenseNo) && "2".equals(adData.getContent().adType)) {
                HashMap<String, Object> urlParamMap = new HashMap<>();
                urlParamMap.put("expenseNo", adData.getContent().expenseNo);
                TCommonJavaPostRequest t = new TCommonJavaPostRequest(urlParamMap, "views/clickCostOrder/clickCost", String.class);
                NetManager.getContextGroupManager(mContext).addRequest(t, null).start();
            }
        }
    }

    /**
     * Receives the pixel width by which to indent the title's first line.
     */
    interface OnWidthMeasured {
        void onMeasured(int width);
    }
}
