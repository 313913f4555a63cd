/*
 * Binds a live-stream card. It sizes the cover wrapper from the cover's dimensions, loads the
 * cover and the round author avatar, and sets the title, viewer label and author name. It also
 * restarts the Lottie indicator and shows an identity badge when a URL is given. The private
 * accessors look up each view from the holder by id on every call. isCoverLoadEnabled returns
 * false, and bindContent loads the cover itself.
 */
package flowcard.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import imageload.ImageLoader;
import ui.drawing.CircleCropTransformation;
import ui.drawing.SizeScaler;

/**
 * 直播UI
 */
public class LiveCard extends FlowCardProvider<FlowItem> {
    private ImageView authorIconView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_iv_author_icon);
    }

    private ImageView authorIdentityIconView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_iv_author_identity_icon);
    }

    private TextView nameView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_tv_name);
    }

    private ImageView coverImageView(BaseViewHolder holder) {
        return (ImageView) holder.getView(R.id.flow_card_live_item_iv_cover);
    }

    private View coverWrapperView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_cover_wrapper);
    }

    private LottieAnimationView animationIconView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_animation_icon);
    }

    private TextView titleView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_tv_title);
    }

    private TextView liveStatusView(BaseViewHolder holder) {
        return holder.getView(R.id.flow_card_live_item_tv_live_status);
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem data, int position) {
        // Returns without binding if the item, the holder or its itemView is null.
        if (data == null || holder == null || holder.itemView == null) return;
        String title = data.getCover().getTitle();
        String authorName = data.getBottom().getTitle();

        int width = data.getCover().getWidth();
        int height = data.getCover().getHeight();
        // 504px is used unless the cover reports both a positive width and height. In that case
        // SizeScaler computes the height from those dimensions with the ratio arguments 1 and
        // 0.75.
        int targetHeight = 504;
        if (width > 0 && height > 0) {
            targetHeight = SizeScaler.computeScaledSize(width, height, 1f / 1, 3f / 4);
        }
        ViewGroup.LayoutParams lp = coverWrapperView(holder).getLayoutParams();
        // The height is set on the wrapper rather than the image, so the whole cover area resizes.
        // It is reapplied on every bind, so a recycled holder never keeps the previous item's
        // height.
        lp.height = targetHeight;
        coverWrapperView(holder).setLayoutParams(lp);

        // The shared corner radius goes only into the first two crop arguments; the last two are
        // 0.
        ImageLoader.with(mContext)
                .uri(data.getCover().getImgUrl())
                .crop(FlowCardState.cornerRadius, FlowCardState.cornerRadius, 0, 0)
                .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.bg_rounded_rect_4dp_default2)
                .transition(TSDKTransition.DrawableCrossFade)
                .into(coverImageView(holder));
        ImageLoader.with(holder.itemView.getContext()).uri(data.getBottom().getImgUrl())
                .placeholder(R.mipmap.ic_head_default)
                .skipMemoryCache()
                .transform(new CircleCropTransformation(0.5f, Color.WHITE))
                .into(authorIconView(holder));
        // An empty title hides the view, and a non-empty one sets it visible again.
        if (TextUtils.isEmpty(title)) {
            titleView(holder).setVisibility(View.GONE);
        } else {
            titleView(holder).setVisibility(View.VISIBLE);
            titleView(holder).setText(title);
        }
        // The interaction text is shown as given, followed by a space and a fixed viewer label.
        String num = data.getInteraction().getText();
        liveStatusView(holder).setText( num + " 观看");
        nameView(holder).setText(authorName);

        animationIconView(holder).setVisibility(View.VISIBLE);
        // The indicator is made visible and restarted on every bind.
        animationIconView(holder).playAnimation();

        String authorIdentityIconUrl = data.getBottom().getSubIcon();
        // An empty or null badge URL hides the badge view, so a recycled holder does not keep the
        // previous item's badge.
        if (!TextUtils.isEmpty(authorIdentityIconUrl)) {
            authorIdentityIconView(holder).setVisibility(View.VISIBLE);
            ImageLoader.with(holder.itemView.getContext())
                    .uri(authorIdentityIconUrl)
                    .skipMemoryCache()
                    .into(authorIdentityIconView(holder));
        } else {
            authorIdentityIconView(holder).setVisibility(View.GONE);
        }

    }

    /**
     * Returns false; the cover is loaded in bindContent with its own crop and placeholder.
     */
    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    protected int getCoverViewId() {
        return R.id.flow_card_live_item_iv_cover;
    }


    @Override
    public int layout() {
        return UiTypeEnum.LIVE.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.LIVE.style;
    }
}
