/*
 * Binds a style header row, view type 2, by putting the item's style title into its tip text. A
 * null item leaves the recycled view's earlier text in place.
 */
package app.provider2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.im.R;

public class StyleHeaderProvider extends BaseItemProvider<TLocaleDetailItem, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, TLocaleDetailItem item, int position) {
        if (item != null) {
            viewHolder.setText(R.id.tv_tip, item.styleTitleName);
        }
    }

    @Override
    public int layout() {
        return com.lorvelia.housekeeper.R.layout.diary_item_style_header;
    }

    @Override
    public int viewType() {
        return 2;
    }
}
