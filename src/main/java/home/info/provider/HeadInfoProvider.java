/*
 * Binds a fixed header row with view type 4 from a static layout; convert binds no item data.
 */
package home.info.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoProviderBean;

/**
 * Description:  信息填写 - 头部，无需绑定数据
 */
public class HeadInfoProvider extends BaseItemProvider<HomeInfoProviderBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_info_head;
    }

    /**
     * Left empty because the header layout needs nothing from the item.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeInfoProviderBean item, int position) {
    }
}
