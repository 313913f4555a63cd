/*
 * Item provider for view type 2 in TAIQuickAnswerAdapter, rendering a time option as a single text
 * chip.
 */
package com.lorvelia.im.ui.chat.ai.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerTimeItem;

public class QuickAnswerTimeProvider extends BaseItemProvider<QuickAnswerTimeItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_quick_anser_time;
    }

    @Override
    public void convert(BaseViewHolder helper, QuickAnswerTimeItem item, int position) {
        // Unlike the style item, the selected background goes on the text view itself rather than
        // on a container. The text colour switches between dark and grey on the same flag.
        helper.setText(R.id.tv_time, item.getTimeStr())
                .setTextColor(R.id.tv_time, Color.parseColor(item.getSelected() ? "#333533" : "#979997"))
                .setBackgroundRes(R.id.tv_time, item.getSelected() ? R.drawable.bg_quick_answer_selected : R.drawable.bg_quick_answer_normal);
    }
}
