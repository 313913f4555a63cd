/*
 * Binds a PK-scheme feed card. convert sizes the cover and loads its image, then fills the title,
 * subtitle and up to three avatars, the author row and the cover's corner icons. onClick reports a
 * widget click event and then opens the content's router target. The helpers read the item's cover
 * and bottom beans directly, and most views have their visibility set on every bind, so a recycled
 * holder does not keep views from a previous item. resizeCover, bindAuthor and bindSubIcons are
 * public static and need only a holder or view plus the item.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.toast.TsdkLogger;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;
import ui.drawing.SizeScaler;

import java.util.ArrayList;
import java.util.List;

public class PkSchemeProvider extends BaseItemProvider<FlowItem, BaseViewHolder> {
    /**
     * Expects a non-null cover. The avatar views are listed in order, so URL index i loads into
     * avatar i+1.
     */
    protected void bindTitles(BaseViewHolder helper, FlowItem item) {
        helper.setText(R.id.tv_sub_title, item.getCover().getSubTitle());
        helper.setText(R.id.tv_title, item.getCover().getTitle());
        // Only exactly two or three avatar URLs are shown. For any other count the avatar views
        // are hidden.
        if (ObjectUtil.isNotEmpty(item.getCover().imgs)) {
            // 头像
            List<String> avatarsUrl = item.getCover().imgs;
            final ImageView mIvAvatar1 = (ImageView) helper.getView(R.id.iv_avatar1);
            final ImageView mIvAvatar2 = (ImageView) helper.getView(R.id.iv_avatar2);
            final ImageView mIvAvatar3 = (ImageView) helper.getView(R.id.iv_avatar3);
            // The list starts with two views and gets the third only in the three-URL branch, so
            // its size matches the URL count, which loadAvatars requires.
            List<ImageView> imageViews = new ArrayList<>();
            imageViews.add(mIvAvatar1);
            imageViews.add(mIvAvatar2);
            if (avatarsUrl.size() == 2) {
                mIvAvatar1.setVisibility(View.VISIBLE);
                mIvAvatar2.setVisibility(View.VISIBLE);
                loadAvatars(imageViews, avatarsUrl);
                // The third avatar is hidden here so that a recycled holder that last showed three
                // avatars now shows only two.
                mIvAvatar3.setVisibility(View.GONE);
            } else if (avatarsUrl.size() == 3) {
                mIvAvatar1.setVisibility(View.VISIBLE);
                mIvAvatar2.setVisibility(View.VISIBLE);
                mIvAvatar3.setVisibility(View.VISIBLE);
                imageViews.add(mIvAvatar3);
                loadAvatars(imageViews, avatarsUrl);
            } else {
                mIvAvatar1.setVisibility(View.GONE);
                mIvAvatar2.setVisibility(View.GONE);
                mIvAvatar3.setVisibility(View.GONE);
            }
        } else {
            // A null or empty imgs list hides all three avatars.
            helper.getView(R.id.iv_avatar1).setVisibility(View.GONE);
            helper.getView(R.id.iv_avatar2).setVisibility(View.GONE);
            helper.getView(R.id.iv_avatar3).setVisibility(View.GONE);
        }
    }

    /**
     * resizeCover runs first so the view has its final height before the image request is built. A
     * null cover gives an empty URL, and the tracker adds the item's bizs as widget_type to the
     * URL it builds.
     */
    protected void bindCover(BaseViewHolder helper, FlowItem item) {
        // 封面
        View iv = helper.getView(R.id.iv_cover);
        View coverView = resizeCover((ImageView) iv, item);
        // coverView is null only when item is null.
        if (coverView != null) {
            ImageLoader.withContext(coverView.getContext())
                    .uri(
                            PerformanceTracker.getInstance().getTracker(
                                    item.getCover() == null ? "" : item.getCover().getImgUrl())
                                    .addParam("widget_type", item.getBizs()).buildUrl()
                    )
                    .crop(FlowCardState.defaultColumns, FlowCardState.defaultColumns, 0, 0)
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .into(coverView);
        }
    }

    /**
     * Loads avatarsUrl[i] into imageViews[i], with the default head drawable on error and the
     * memory cache skipped. Nothing loads when either list is empty or the sizes differ, so two
     * views with three URLs load nothing.
     */
    private void loadAvatars(List<ImageView> imageViews, List<String> avatarsUrl) {
        if (ObjectUtil.isEmpty2(imageViews) || ObjectUtil.isEmpty2(avatarsUrl)) {
            return;
        }
        if (imageViews.size() != avatarsUrl.size()) {
            return;
        }
        for (int i = 0; i < avatarsUrl.size(); i++) {
            ImageView iv = imageViews.get(i);
            String url = avatarsUrl.get(i);
            ImageLoader.withView(iv)
                    .uri(url)
                    .error(R.drawable.flow_card_def_head)
                    .skipMemoryCache()
                    .into(iv);
        }

    }

    /**
     * Binds in a fixed order: cover, titles, author, sub icons. The position argument is not used.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem item, int position) {
        bindCover(helper, item);
        bindTitles(helper, item);
        bindAuthor(helper, item);
        bindSubIcons(helper, item);
    }

    /**
     * Null data or null content returns before reporting or routing. Otherwise the route call sits
     * in finally, so an exception inside the try is logged and the content still opens.
     */
    @Override
    public void onClick(BaseViewHolder helper, FlowItem data, int position) {
        super.onClick(helper, data, position);
        if (data == null || data.getContent() == null) {
            return;
        }
        try {
            String widgetIndex = null;
            String page_tag = null;
            String bizs = data.getBizs();
            // The first comma part is subtracted from position and the second becomes page_tag.
            // For bizs "2,home" at position 5, the event gets widget index 3 and page_tag home.
            String[] bizKey = bizs.split(",");


            if (bizKey.length > 1) {
                widgetIndex = bizKey[0];
                page_tag = bizKey[1];
            } else if (bizKey.length == 1) {
                widgetIndex = bizKey[0];
            }
            AppWidgetEvent widgetEvent = AppWidgetClickEvent.build()
                    .setWidgetUid("more_case_list")
                    .setWidgetTitle(data.getCover().title);
            if (widgetIndex != null) {
                // A non-numeric first part throws NumberFormatException here. The catch logs it,
                // so no event is reported for that click.
                int resultIndex = position - Integer.parseInt(widgetIndex);
                widgetEvent.setWidgetIndex("" + resultIndex);
            }
            if (page_tag != null) {
                widgetEvent.putString("page_tag", page_tag);
            }
            // This report is reached only when every earlier step in the try succeeded.
            widgetEvent.putString("content_type", "PKCase").putString("content_id", data.getContent().getId()).report();
        } catch (Exception e) {
            TsdkLogger.errorTagged("CommonProvider", "onClick Exception :" + e.getLocalizedMessage());
        } finally {
            TRoute.go(data.getContent().router);
        }
    }

    /**
     * 按封面宽高计算等比缩放后的高度
     */
    public static ImageView resizeCover(ImageView iv_cover, FlowItem data) {
        // Returns null only for null data. Otherwise it returns the same view, even when sizing
        // threw and the catch printed the stack trace.
        if (data == null) return null;
        try {
            int coverWidth = data.getCover().getWidth();
            int coverHeight = data.getCover().getHeight();

            int height;
            // Ads and covers flagged free of the size limit scale maxSize by height over width,
            // multiplying before the integer divide. A 300 by 450 cover gives maxSize * 450 / 300,
            // which is 1.5 times maxSize. Other covers go through computeScaledSize with 1.0 and
            // 0.6666667. In both branches, a zero or negative dimension falls back to maxSize.
            if (data.isAd || data.getCover().isFreeCoverSizeLimit()) {
                height = coverWidth > 0 && coverHeight > 0 ? SizeScaler.maxSize * coverHeight / coverWidth : SizeScaler.maxSize;
            } else {
                height = coverWidth > 0 && coverHeight > 0 ? SizeScaler.computeScaledSize(coverWidth, coverHeight, 1.0F, 0.6666667F) : SizeScaler.maxSize;
            }
            final ViewGroup.LayoutParams layoutParams = iv_cover.getLayoutParams();
            layoutParams.height = height;
            iv_cover.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iv_cover;
    }

    /**
     * 作者信息
     *
     * @param holder holder
     * @param data   data
     */
    public static void bindAuthor(BaseViewHolder holder, FlowItem data) {
        // Each view is looked up and skipped when absent, so layouts without part of the author
        // row still bind. data.getBottom() must be non-null.
        final TextView tv_author = (TextView) holder.getView(R.id.tv_author);
        if (tv_author != null) {
            tv_author.setText(data.getBottom().getTitle());
        }

        final View iv_author_tag = holder.getView(R.id.iv_author_tag);
        if (iv_author_tag != null) {
            // The tag icon is shown only when its URL is non-empty and hidden otherwise, so a
            // recycled holder drops a previous item's tag.
            if (!TextUtils.isEmpty(data.getBottom().getSubIcon())) {
                iv_author_tag.setVisibility(View.VISIBLE);
                ImageLoader.withView(iv_author_tag)
                        .uri(data.getBottom().getSubIcon())
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache()
                        .into(iv_author_tag);
            } else {
                iv_author_tag.setVisibility(View.GONE);
            }
        }

        final View iv_author = holder.getView(R.id.iv_author);
        if (iv_author != null) {
            // Both branches load the same bottom image URL. Only a non-empty title adds the
            // default head as the error drawable.
            if (!TextUtils.isEmpty(data.getBottom().getTitle())) {
                ImageLoader.withView(iv_author)
                        .uri(data.getBottom().getImgUrl())
                        .error(R.drawable.flow_card_def_head)
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache()
                        .into(iv_author);
            } else {
                ImageLoader.withView(iv_author)
                        .uri(data.getBottom().getImgUrl())
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache()
                        .into(iv_author);
            }
        }
    }

    /**
     * 封面子icon，左下角标
     *
     * @param holder holder
     * @param data   data
     */
    public static void bindSubIcons(BaseViewHolder holder, FlowItem data) {
        // Any exception inside, such as one from a null cover, is logged under the CommonProvider
        // tag and stops the rest of this binding.
        try {
            final int ivSubIconId = R.id.iv_sub_icon0;
            final View iv_sub_icon0 = holder.getView(ivSubIconId);

            // 左下角标布局
            final ViewGroup ll_sub_icon5 = holder.itemView.findViewById(R.id.ll_sub_icon5);
            // The left-bottom tag layout is hidden first and shown again at the end only when the
            // cover has such a tag.
            if (ll_sub_icon5 != null) {
                ll_sub_icon5.setVisibility(View.GONE);
            }
            boolean hasLeftBottomTag = data.getCover().leftBottomTagNotNull();

            if (iv_sub_icon0 != null) {
                // All five sub-icon views are passed through setGone before the list is applied.
                // Each listed icon's view is then set VISIBLE explicitly.
                holder.setGone(ivSubIconId, false);
                holder.setGone(R.id.iv_sub_icon1, false);
                holder.setGone(R.id.iv_sub_icon2, false);
                holder.setGone(R.id.iv_sub_icon3, false);
                holder.setGone(R.id.iv_sub_icon4, false);

                List<FlowItem.CoverBean.SubIconsBean> coverSubIconsBeanList = data.getCover().getSubIcons();
                if (coverSubIconsBeanList != null && coverSubIconsBeanList.size() > 0) {
                    List<ImageView> imageViews = new ArrayList<>();
                    imageViews.add((ImageView) holder.getView(ivSubIconId));
                    imageViews.add((ImageView) holder.getView(R.id.iv_sub_icon1));
                    imageViews.add((ImageView) holder.getView(R.id.iv_sub_icon2));
                    imageViews.add((ImageView) holder.getView(R.id.iv_sub_icon3));
                    imageViews.add((ImageView) holder.getView(R.id.iv_sub_icon4));

                    // Each bean's view is sized from that bean's own width and height before its
                    // image loads.
                    for (FlowItem.CoverBean.SubIconsBean coverSubIconsBean : coverSubIconsBeanList) {
                        int position = coverSubIconsBean.getPosition();//子icon位置
                        // When a left-bottom tag is present, a position-3 icon is skipped and the
                        // tag is shown through ll_sub_icon5 below.
                        if (position == 3 && hasLeftBottomTag) {
                            continue;
                        }
                        // The position indexes the five-view list directly; position 5 or higher
                        // is skipped.
                        if (position >= imageViews.size()) {
                            continue;
                        }
                        ImageView imageView = imageViews.get(position);
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = coverSubIconsBean.getHeight();
                            layoutParams.width = coverSubIconsBean.getWidth();
                            imageView.setLayoutParams(layoutParams);
                            ImageLoader.withView(imageView).uri(coverSubIconsBean.getImgUrl()).into(imageView);
                        }
                    }
                }
            }


            if (ll_sub_icon5 != null && hasLeftBottomTag) {
                ll_sub_icon5.setVisibility(View.VISIBLE);
                final TextView txt_intro = ll_sub_icon5.findViewById(R.id.tv_lb_txt);
                FlowItem.CoverBean.SubIconsBean leftBottomTag = data.getCover().getLeftBottomTag();
                if (leftBottomTag != null) {
                    txt_intro.setText(leftBottomTag.getText());
                    // Asks the tag row to remeasure after its text changes.
                    txt_intro.requestLayout();
                    final ImageView ibPlay = ll_sub_icon5.findViewById(R.id.iv_lb_icon);
                    ImageLoader.withView(ibPlay).uri(leftBottomTag.getImgUrl()).into(ibPlay);
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("CommonProvider", "addSubIcon Exception :" + e.getLocalizedMessage());
        }
    }

    @Override
    public int viewType() {
        // The view type and the layout both come from the PK_SCHEME entry, pairing this provider
        // with its layout.
        return UiTypeEnum.PK_SCHEME.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.PK_SCHEME.layoutId;
    }
}
