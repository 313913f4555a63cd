/*
 * Binds the "add" placeholder tile in the drawing grid: it sets its title and passes clicks to the
 * adapter, but hides the whole tile while the list is in manager status.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.DrawingDefaultAddProviderBean;

public class DrawingDefaultAddProvider extends BaseItemProvider<DrawingDefaultAddProviderBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_drawin_default;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DrawingDefaultAddProviderBean data, int position) {
        // 设置文本
        baseViewHolder.setText(R.id.item_text, data.title);

        // 设置点击事件
        baseViewHolder.addOnClickListener(R.id.item_root_add);
        // Passing !isManagerStatus shows the tile only outside manager status, which is the
        // opposite of the drawing tiles' checkbox.
        baseViewHolder.setGone(R.id.item_root_add,!data.isManagerStatus);
    }

}
