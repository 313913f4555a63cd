/*
 * Binds a case card whose cover is a CollectionAnimatorView fed with the cover's image list.
 * Title, subtitle, author, sub icons and interaction are bound through CommonProvider's static
 * helpers.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowVideoMixCardItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos.CollectionAnimatorView;

public class CaseArrayProvider extends FlowCardProvider<FlowVideoMixCardItem> {
    @Override
    public void bindContent(@NonNull BaseViewHolder helper, FlowItem flowItem, int listPosition) {
        // Only the item is null-checked; its cover must be non-null.
        if (flowItem==null)
            return;

        CollectionAnimatorView collectionAnimatorView = helper.getView(R.id.iv_cover);
        collectionAnimatorView.setUrl(flowItem.getCover().getImgs());

        // setGone with false hides an empty title or subtitle, so a recycled holder shows no stale
        // text.
        if (!TextUtils.isEmpty(flowItem.getCover().getTitle())) {
            helper.setText(R.id.tv_title,flowItem.getCover().getTitle());
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else
            helper.setGone(R.id.tv_title,false);

        if (!TextUtils.isEmpty(flowItem.getCover().getSubTitle())) {
            helper.setText(R.id.tv_sub_title,flowItem.getCover().getSubTitle());
            helper.getView(R.id.tv_sub_title).setVisibility(View.VISIBLE);
        } else {
            helper.setGone(R.id.tv_sub_title,false);
        }

        CommonProvider.setAuthorInfo(helper,flowItem);
        CommonProvider.addSubIcons(helper,flowItem);
        CommonProvider.updateInteraction(helper,flowItem);
    }

    /**
     * Disabled so the base convert skips its single-image cover binding into iv_cover, which in
     * this layout holds the animator view.
     */
    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public int layout() {
        return UiTypeEnum.CASE_ARRAY.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.CASE_ARRAY.style;
    }
}
