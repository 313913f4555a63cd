/*
 * Binds a single image card. convert lets CommonProvider.adjustCoverHeight size the image view,
 * then loads the cover URL through the performance tracker, with the item's bizs as widget_type,
 * rounded corners and a cross-fade. The image loads only when adjustCoverHeight returns a view,
 * and that returned view is the load target.
 */
package flowcard.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;

/**
 * 美图
 */
public class PrettySingleImageProvider extends BaseItemProvider<FlowItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return UiTypeEnum.PRETTY_SINGLE_IMAGE.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.PRETTY_SINGLE_IMAGE.layoutId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem data, int position) {
        final ImageView imageView = (ImageView) helper.getView(R.id.pretty_single_img);
        View coverView = CommonProvider.adjustCoverHeight(imageView, data);
        if (coverView != null) {
            // data.getCover() must be non-null here, since its URL is read to build the tracked
            // request.
            ImageLoader.withContext(coverView.getContext()).uri(PerformanceTracker.getInstance()
                    .getTracker(data.getCover().getImgUrl())
                    .addParam("widget_type", data.getBizs()).buildUrl())
                    .cornerRadius(FlowCardState.defaultColumns)
                    .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                    .transition(TSDKTransition.DrawableCrossFade)
                    .into(coverView);

        }
    }
}
