/*
 * Binds a single recommended image. bindContent sets the image view's height from the cover's
 * width and height, then loads the cover URL through the performance tracker with rounded corners
 * and a cross-fade. The provider's own cover loading is off, and getCoverViewId points at the same
 * image view.
 */
package flowcard.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;
import ui.drawing.SizeScaler;

/**
 * 单图Provider
 */
public class RecommendSingleImageProvider extends FlowCardProvider<TSearchResultItemModel> {
    @Override
    protected int getCoverViewId() {
        return R.id.layout_flow_single_image_iv;
    }

    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder baseViewHolder, FlowItem data, int position) {
        // Non-null data must still have a non-null cover.
        if (data==null)return;
        int coverWidth =data.getCover().getWidth();
        int coverHeight=data.getCover().getHeight();
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.layout_flow_single_image_iv);
        // whRate is passed as both ratio arguments, so a 600 by 400 cover gives 1.5 for each. A
        // zero height makes this division give Infinity or NaN. That value goes unused, because
        // the size check below falls back to maxSize.
        float whRate = (float) coverWidth / coverHeight;
        int scaledSize = coverWidth > 0 && coverHeight > 0? SizeScaler.computeScaledSize(coverWidth, coverHeight, whRate,whRate) : SizeScaler.maxSize;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = scaledSize;
        imageView.setLayoutParams(layoutParams);

        ImageLoader.withView(imageView)
                .uri(PerformanceTracker.getInstance().getTracker(data.getCover().getImgUrl())
                        .addParam("widget_type", data.getBizs()).buildUrl())
                .cornerRadius(FlowCardState.defaultColumns)
                .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                .transition(TSDKTransition.DrawableCrossFade)
                .into(imageView);
    }

    @Override
    public int viewType() {
        return UiTypeEnum.RECOMMEND_SINGLE_IMAGE.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.RECOMMEND_SINGLE_IMAGE.layoutId;
    }
}
