/*
 * Shows one color swatch per FlowerTextStyle, painting its preview with the style's textColor, and
 * forwards row taps to the adapter's child-click listener so the caller can apply the chosen
 * style.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.api.entity.publish.FlowerTextStyle
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout

class TPicTextColorAdapter(list: List<FlowerTextStyle>?) :
    BaseQuickAdapter<FlowerTextStyle?, BaseViewHolder>(R.layout.item_text_color, list) {
    protected override fun convert(helper: BaseViewHolder, item: FlowerTextStyle?) {
        // Null entries are skipped.
        if (item == null) return;
        helper.getView<View>(R.id.iv_preview).also {
            (it as RoundConstraintLayout).setBackgroundColor(item.textColor)
        }
        helper.addOnClickListener(R.id.layout_item);
    }
}
