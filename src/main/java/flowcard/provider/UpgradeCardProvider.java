/*
 * Binds an upgrade card whose only work is making the cover square. bindContent registers a global
 * layout listener that sets the cover's height to its measured width. The listener removes itself
 * on its first call, and cover loading is off.
 */
package flowcard.provider;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowAnswerQuestionBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;

/**
 * 升级卡片
 */
public class UpgradeCardProvider extends FlowCardProvider<FlowAnswerQuestionBean> {

    @Override
    public void bindContent(@NonNull BaseViewHolder baseViewHolder, FlowItem data, int i) {
        View coverView = findCoverView(baseViewHolder);
        // 布局完成后把封面高度设为与宽度相同
        coverView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before resizing, because setLayoutParams requests another layout pass
                // that would otherwise call this listener again.
                findCoverView(baseViewHolder).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = findCoverView(baseViewHolder).getLayoutParams();
                // Uses the width measured in this pass, so a 320-pixel-wide cover gets height 320.
                int width = findCoverView(baseViewHolder).getWidth();
                layoutParams.height = width;
                findCoverView(baseViewHolder).setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.UPGRADE_CARD.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.UPGRADE_CARD.layoutId;
    }

    /**
     * Looked up from itemView on each call rather than cached.
     */
    private View findCoverView(BaseViewHolder helper) {
        return helper.itemView.findViewById(R.id.layout_flow_upgrade_card_view_iv_cover);
    }
}
