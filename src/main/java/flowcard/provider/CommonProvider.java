/*
 * Binds the common flow card and provides static helpers that other providers also call.
 * VideoCollectionProvider, for example, reuses addSubIcons. convert stores the list position on
 * the item, then runs a fixed sequence of protected bind steps: cover, title, subtitle, author,
 * sub-icons, interaction, source mark and search title. A subclass can replace any single step.
 * bindSearchTitle runs last, so its highlighted title overwrites the plain one set by bindTitle.
 * The cover height is derived from the cover's declared width and height before the image load
 * starts.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import app.util.toast.TsdkLogger;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.HighlightUtils;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;
import ui.drawing.ColorPalette;
import ui.drawing.SizeScaler;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规卡片样式。
 */
public class CommonProvider extends BaseItemProvider<FlowItem, BaseViewHolder> {

    /**
     * Every view here is null-checked, so layouts without an author row still bind. The author tag
     * icon is shown only when the bottom section has a non-empty sub-icon URL. Otherwise it is set
     * to GONE, so a recycled holder does not keep an old icon.
     */
    public static void setAuthorInfo(BaseViewHolder baseViewHolder, FlowItem item) {
        TextView authurView = baseViewHolder.getView(R.id.tv_author);
        if (null != authurView) authurView.setText(item.getBottom().getTitle());

        View authLevelView = baseViewHolder.getView(R.id.iv_author_tag);
        if (null != authLevelView) {
            if (!TextUtils.isEmpty(item.getBottom().getSubIcon())) {
                authLevelView.setVisibility(View.VISIBLE);
                ImageLoader.withView(authLevelView)
                        .uri(item.getBottom().getSubIcon())
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache()
                        .into(authLevelView);
            } else {
                authLevelView.setVisibility(View.GONE);
            }
        }
        // bottom avatar
        View authurHead = baseViewHolder.getView(R.id.iv_author);
        // Both branches load the same avatar URL. Only when the bottom title is non-empty is the
        // default-head drawable also used as the error image.
        if (null != authurHead) {
            if (!TextUtils.isEmpty(item.getBottom().getTitle())) {
                ImageLoader.withView(authurHead)
                        .uri(item.getBottom().getImgUrl())
                        .error(R.drawable.flow_card_def_head)
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache()
                        .into(authurHead);
            } else {
                ImageLoader.withView(authurHead)
                        .uri(item.getBottom().getImgUrl())
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache()
                        .into(authurHead);
            }
        }
    }

    /**
     * Shows up to five overlay icons at slots 0 to 4, plus a left-bottom tag container. Everything
     * is hidden first and then re-shown from the item, because holders are recycled. Any exception
     * is caught and logged, so one bad icon entry cannot abort the card's bind.
     */
    public static void addSubIcons(BaseViewHolder baseViewHolder, FlowItem item) {
        try {
            View subIcon = baseViewHolder.getView(R.id.iv_sub_icon0);
            ViewGroup lbContainer = baseViewHolder.itemView.findViewById(R.id.ll_sub_icon5);
            if (lbContainer != null) lbContainer.setVisibility(View.GONE);
            // When a left-bottom tag exists, icons at position 3 are skipped and the tag container
            // is shown instead.
            boolean hasLT = item.getCover().leftBottomTagNotNull();

            // A null first slot means the layout has no icon slots. The icon loop is skipped, but
            // the left-bottom tag is still handled.
            if (subIcon != null) { // hide all icons
                // In this adapter library, setGone with false sets the view to GONE and true sets
                // it to VISIBLE.
                baseViewHolder.setGone(R.id.iv_sub_icon0, false);
                baseViewHolder.setGone(R.id.iv_sub_icon1, false);
                baseViewHolder.setGone(R.id.iv_sub_icon2, false);
                baseViewHolder.setGone(R.id.iv_sub_icon3, false);
                baseViewHolder.setGone(R.id.iv_sub_icon4, false);

                List<FlowItem.CoverBean.SubIconsBean> subIcons = item.getCover().getSubIcons();
                if (null != subIcons && subIcons.size() > 0) {
                    List<ImageView> imageViews = new ArrayList<>();
                    imageViews.add((ImageView) baseViewHolder.getView(R.id.iv_sub_icon0));
                    imageViews.add((ImageView) baseViewHolder.getView(R.id.iv_sub_icon1));
                    imageViews.add((ImageView) baseViewHolder.getView(R.id.iv_sub_icon2));
                    imageViews.add((ImageView) baseViewHolder.getView(R.id.iv_sub_icon3));
                    imageViews.add((ImageView) baseViewHolder.getView(R.id.iv_sub_icon4));
                    for (FlowItem.CoverBean.SubIconsBean subIconsBean : subIcons) {
                        // The position indexes the slot list directly. For example, position 2
                        // targets iv_sub_icon2.
                        int pos = subIconsBean.getPosition();
                        if (pos == 3 && hasLT) {
                            continue;
                        }

                        // Only positions 0 to 4 have an ImageView; position 5 or higher is skipped.
                        if (pos >= imageViews.size()) {
                            continue;
                        }
                        final ImageView view = imageViews.get(pos);

                        if (null != view) {
                            view.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            // Width and height are copied from the bean as they are, with no
                            // scaling.
                            params.height = subIconsBean.getHeight();
                            params.width = subIconsBean.getWidth();
                            view.setLayoutParams(params);
                            ImageLoader.withView(view).uri(subIconsBean.getImgUrl()).into(view);
                        }
                    }
                }
            }

            if (lbContainer != null && hasLT) {
                lbContainer.setVisibility(View.VISIBLE);
                TextView lbText = lbContainer.findViewById(R.id.tv_lb_txt);
                FlowItem.CoverBean.SubIconsBean subIconsBean = item.getCover().getLeftBottomTag();
                if (null != subIconsBean) {
                    lbText.setText(subIconsBean.getText());
                    // Requesting layout makes the tag text re-measure for the new text.
                    lbText.requestLayout();
                    ImageView lbIcon = lbContainer.findViewById(R.id.iv_lb_icon);
                    ImageLoader.withView(lbIcon).uri(subIconsBean.getImgUrl()).into(lbIcon);
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged(
                    "CommonProvider", "addSubIcon Exception :" + e.getLocalizedMessage());
        }
    }

    /**
     * Returns null only for a null item. Otherwise it returns the same view, even if an exception
     * stopped the height from changing. Ad covers, and covers marked free of size limits, keep
     * their own aspect ratio: height * maxSize / width, so 600x900 with a maxSize of 500 gives
     * 750. Other covers go through computeScaledSize with ratio bounds 1.0 and two thirds. A
     * missing or non-positive dimension falls back to maxSize.
     */
    public static ImageView adjustCoverHeight(ImageView imageView, FlowItem item) {
        if (null == item) return null;
        try {
            int width = item.getCover().getWidth();
            int height = item.getCover().getHeight();
            // 先解决素材的高问题
            int showHeight;
            if (item.isAd || item.getCover().isFreeCoverSizeLimit()) {
                if (width <= 0 || height <= 0) {
                    showHeight = SizeScaler.maxSize;
                } else {
                    // Multiplying before dividing keeps integer precision. The result is truncated
                    // toward zero.
                    showHeight = (height * SizeScaler.maxSize) / width;
                }
            } else {
                if (width <= 0 || height <= 0) {
                    showHeight = SizeScaler.maxSize; // max default
                } else {
                    final float minRatio = 0.6666667f;
                    final float maxRatio = 1.0f;
                    showHeight =
                            SizeScaler.computeScaledSize(width, height, maxRatio, minRatio);
                }
            }
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = showHeight;
            imageView.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }

    /**
     * Interaction type 1 shows the like button, its count and its colour, and hides view_bottom2.
     * Type 0 hides the whole interactive block and shows view_bottom2. Any other type hides the
     * like view and clears its count but leaves the block's visibility as it was.
     */
    protected static void updateInteraction(BaseViewHolder baseViewHolder, FlowItem item) {
        FlowItem.InteractionBean bean = item.getInteraction();
        TAnimateLikeView likeLayout = baseViewHolder.getView(R.id.iv_like_anim);
        TextView likedView = baseViewHolder.getView(R.id.tv_liked);
        View v2 = baseViewHolder.getView(R.id.view_bottom2);
        if (bean.getType() == 1) {
            baseViewHolder.setVisible(R.id.ll_interactive, true);
            baseViewHolder.setGone(R.id.view_bottom2, false);
            if (v2 != null) v2.setVisibility(View.GONE);
            likeLayout.setVisibility(View.VISIBLE);
            likeLayout.setSelected(bean.isStatus(), false);
            // A zero or missing count is formatted with an empty default. The text colour follows
            // the liked status.
            likedView.setText(CommentCountFormatter.formatCountWithDefault(bean.getNum(), ""));
            likedView.setTextColor(ColorPalette.getAlertColor(bean.isStatus()));
        } else if (bean.getType() == 0) { // hide interaction
            baseViewHolder.setGone(R.id.ll_interactive, false);
            if (v2 != null) v2.setVisibility(View.VISIBLE);
        } else {
            likeLayout.setVisibility(View.GONE);
            likedView.setText("");
        }
    }

    protected void bindAuthor(BaseViewHolder baseViewHolder, FlowItem item) {
        setAuthorInfo(baseViewHolder, item);
    }

    /**
     * The source name and icon are shown only when the content has a non-empty source name. A null
     * item or null content hides both.
     */
    protected void bindSource(BaseViewHolder baseViewHolder, FlowItem item) {
        if (item == null || item.getContent() == null) {
            // update mark
            baseViewHolder.setGone(R.id.tv_mark, false);
            baseViewHolder.setGone(R.id.iv_mark, false);
            return;
        }
        final String iconUrl = item.getContent().getCollectSourceIcon();
        final String sources = item.getContent().getCollectSourceName();
        if (!TextUtils.isEmpty(sources)) {
            // update mark
            baseViewHolder.setGone(R.id.tv_mark, true);
            baseViewHolder.setGone(R.id.iv_mark, true);
            // bind sources view
            baseViewHolder.setText(R.id.tv_mark, sources);
            // bind sources icon
            ImageLoader
                    .withContext(mContext)
                    .uri(iconUrl)
                    .skipMemoryCache()
                    .into(baseViewHolder.getView(R.id.iv_mark));
        } else {
            // update mark
            baseViewHolder.setGone(R.id.tv_mark, false);
            baseViewHolder.setGone(R.id.iv_mark, false);
        }
    }

    protected void bindTitle(BaseViewHolder baseViewHolder, FlowItem item) {
        // The title is shown only when a cover exists and its title is non-empty. Later,
        // bindSearchTitle may replace the text but not the visibility.
        boolean showTitle = item.getCover() != null && !TextUtils.isEmpty(item.getCover().getTitle());
        if (showTitle) {
            baseViewHolder.setText(R.id.tv_title, item.getCover().getTitle());
            baseViewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_title).setVisibility(View.GONE);
        }
    }

    protected void bindCover(BaseViewHolder baseViewHolder, FlowItem item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_cover);
        // A null result, which only happens for a null item, skips the image load.
        ImageView coverImage = adjustCoverHeight(imageView, item);
        if (null != coverImage) {
            // The cover URL is wrapped by PerformanceTracker with a widget_type parameter. A
            // missing cover passes an empty string.
            ImageLoader.withContext(coverImage.getContext())
                    .uri(PerformanceTracker.getInstance()
                            .getTracker(item.getCover() == null ? "" : item.getCover().getImgUrl())
                            .addParam("widget_type", item.getBizs())
                            .buildUrl())
                    .crop(
                            FlowCardState.defaultColumns,
                            FlowCardState.defaultColumns,
                            0,
                            0)
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .into(coverImage);
        }
    }

    protected void bindSearchTitle(BaseViewHolder baseViewHolder, FlowItem item) {
        // Applies only to search results. The cover title is re-rendered as HTML with the model's
        // highlight ranges marked.
        if (item instanceof TSearchResultItemModel) {
            TSearchResultItemModel searchModel = (TSearchResultItemModel) item;
            baseViewHolder.setText(
                    R.id.tv_title,
                    HighlightUtils.highlightToHtml(
                            item.getCover() == null ? "" : item.getCover().getTitle(), searchModel.getHighlightList()));
        }
    }

    protected void bindInteraction(BaseViewHolder baseViewHolder, FlowItem item) {
        updateInteraction(baseViewHolder, item);
    }

    protected void bindSubTitle(BaseViewHolder baseViewHolder, FlowItem item) {
        if (item.getCover() != null && !TextUtils.isEmpty(item.getCover().getSubTitle())) {
            baseViewHolder.setText(R.id.tv_sub_title, item.getCover().getSubTitle());
            baseViewHolder.getView(R.id.tv_sub_title).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.setGone(R.id.tv_sub_title, false);
        }
    }

    protected void bindSubIcons(BaseViewHolder baseViewHolder, FlowItem item) {
        addSubIcons(baseViewHolder, item);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, FlowItem item, int position) {
        // The item records its list index before any bind step runs.
        if (null != item) item.setListPosition(position);
        bindCover(helper, item);
        // update title
        bindTitle(helper, item);
        // update sub title
        bindSubTitle(helper, item);
        // update author info
        bindAuthor(helper, item);
        // update subIcons
        bindSubIcons(helper, item);
        // update interaction
        bindInteraction(helper, item);
        // update source mark
        bindSource(helper, item);
        // update title for search result view
        bindSearchTitle(helper, item);
    }

    @Override
    public int viewType() {
        return UiTypeEnum.COMMON.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.COMMON.layoutId;
    }
}
