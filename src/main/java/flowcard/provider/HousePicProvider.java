/*
 * Binds a house-picture item with the literal view type 109 and the item_housepic layout, setting
 * only the title from the item's name. That literal must not collide with any other provider's
 * view type.
 */
package flowcard.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.THousePic;

public class HousePicProvider extends BaseItemProvider<THousePic, BaseViewHolder> {
    @Override
    public int viewType() {
        return 109;
    }

    @Override
    public int layout() {
        return R.layout.item_housepic;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, THousePic item, int position) {
        helper.setText(R.id.tv_title, item.name);
    }
}
