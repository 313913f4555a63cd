/*
 * Binds a video collection card. The cover's image list goes to a CollectionAnimatorView, and the
 * title and subtitle are shown only when non-empty. Overlay icons reuse
 * CommonProvider.addSubIcons. isCoverLoadEnabled returns false, and bindContent hands the images
 * to the animator view.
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

public class VideoCollectionProvider extends FlowCardProvider<FlowVideoMixCardItem> {
    @Override
    public int viewType() {
        return UiTypeEnum.VIDEO_COLLECTION.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.VIDEO_COLLECTION.layoutId;
    }

    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem item, int position) {
        if (item == null) {
            return;
        }
        CollectionAnimatorView imageView = holder.getView(R.id.iv_cover);
        imageView.setUrl(item.getCover().getImgs());
        // Empty texts are set to GONE, so a recycled holder does not show a previous card's title
        // or subtitle.
        if (!TextUtils.isEmpty(item.getCover().getTitle())) {
            holder.setText(R.id.tv_title, item.getCover().getTitle());
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else {
            holder.setGone(R.id.tv_title, false);
        }
        if (!TextUtils.isEmpty(item.getCover().getSubTitle())) {
            holder.setText(R.id.tv_sub_title, item.getCover().getSubTitle());
            holder.getView(R.id.tv_sub_title).setVisibility(View.VISIBLE);
        } else {
            holder.setGone(R.id.tv_sub_title, false);
        }
        // Same sub-icon rules as the common card: slots 0 to 4 only, and position 3 is skipped
        // when a left-bottom tag exists.
        CommonProvider.addSubIcons(holder, item);
    }
}
