/*
 * Renders one option entry of a multi-type list: the entry's name goes into the title, and its
 * selected flag picks the title background and shows or hides the check image.
 */
package com.lorvelia.housekeeper.ai.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.entity.TAIModifyOptionItem;

public class OptionItemProvider extends BaseItemProvider<TAIModifyOptionItem.OptionsBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, TAIModifyOptionItem.OptionsBean data, int position) {
        helper.setText(R.id.tv_title, data.getName())
                .setBackgroundRes(R.id.tv_title, data.isHasSelected() ? R.drawable.bg_ai_quick_answer_selected : R.drawable.bg_ai_quick_answer_normal)
                .setVisible(R.id.iv_selected, data.isHasSelected());
    }

    @Override
    public int layout() {
        return R.layout.item_ai_filter;
    }

    @Override
    public int viewType() {
        // The owning adapter sends items whose type is 1 to this provider, so each provider in
        // that adapter needs its own type key.
        return 1;
    }
}
