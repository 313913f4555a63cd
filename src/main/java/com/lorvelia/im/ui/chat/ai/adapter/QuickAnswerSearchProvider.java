/*
 * Item provider for view type 3 in TAIQuickAnswerAdapter. It inflates item_quick_anser_search and
 * binds nothing from the item, so the row always shows the layout exactly as designed.
 */
package com.lorvelia.im.ui.chat.ai.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerSearchItem;

public class QuickAnswerSearchProvider extends BaseItemProvider<QuickAnswerSearchItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_quick_anser_search;
    }

    @Override
    public void convert(BaseViewHolder helper, QuickAnswerSearchItem data, int position) {


    }
}
