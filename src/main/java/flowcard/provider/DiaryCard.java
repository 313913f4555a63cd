/*
 * Binds a diary-style card on top of CommonProvider. It replaces only the cover binding and leaves
 * the subtitle and source bindings empty.
 */
package flowcard.provider;

import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import imageload.ImageLoader;
import interceptor.PerformanceTracker;

public class DiaryCard extends CommonProvider {
    @Override
    public int layout() {
        return UiTypeEnum.DIARY.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.DIARY.style;
    }

    @Override
    protected void bindCover(BaseViewHolder holder, FlowItem item) {
        // adjustCoverHeight sizes the cover for this item and returns the view to load into. A
        // null result means there is nothing to load, so the method stops here.
        View coverView = CommonProvider.adjustCoverHeight(holder.getView(R.id.iv_cover), item);

        if (coverView == null) {
            return;
        }

        int cornerRadius = FlowCardState.cornerRadius;
        // The image URL goes through the performance tracker with a widget_type parameter taken
        // from the item's bizs. The same shared corner radius is passed to all four crop
        // arguments.
        ImageLoader.with(coverView.getContext())
                .uri(PerformanceTracker.getInstance().getTracker(item.getCover().getImgUrl())
                        .addParam("widget_type", item.getBizs()).buildUrl())
                .crop(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.bg_rounded_rect_4dp_default2).transition(TSDKTransition.DrawableCrossFade).into(coverView);
    }

    /**
     * Left empty so no subtitle is bound for diary cards.
     */
    @Override
    protected void bindSubTitle(BaseViewHolder holder, FlowItem data) {

    }

    /**
     * Left empty so no source is bound for diary cards.
     */
    @Override
    protected void bindSource(BaseViewHolder holder, FlowItem data) {

    }
}
