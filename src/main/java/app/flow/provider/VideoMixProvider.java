/*
 * Wraps another provider and, after it binds, collapses the whole row to zero height when the item
 * is a video mix card flagged as hidden in lists. Layout and view type come from the wrapped
 * provider through the base class.
 */
package app.flow.provider;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowVideoMixCardItem;

/**
 * 视频mix视图装饰器
 */
public class VideoMixProvider extends BaseDelegateProvider {

    public VideoMixProvider(BaseItemProvider<FlowItem, BaseViewHolder> delegate) {
        super(delegate);
    }

    // 在装饰器里，默认把 mContext 传递下去
    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowItem item, int holderIndex) {
        this.delegate.mContext = mContext;
        super.convert(helper, item, holderIndex);

        //处理关联视频mix的逻辑，如果是视频mix，并且当前处于列表状态。则设置itemHide,不展示
        if (item instanceof FlowVideoMixCardItem && ((FlowVideoMixCardItem) item).isListHidden()) {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.height = 0;
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // Recycled rows may still carry height 0 from a hidden item, so only those are reset
            // to wrap content; other heights are left alone.
            if (layoutParams != null && layoutParams.height == 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                helper.itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
