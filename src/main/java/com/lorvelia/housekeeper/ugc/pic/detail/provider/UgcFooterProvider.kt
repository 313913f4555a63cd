/*
 * Binds section title rows (view type 117) by setting a TUgcTitleItem's text and choosing its
 * style from that text. "猜你喜欢" gets 16sp bold gray text. "本文提到的商家" gets 14sp normal text plus
 * extra padding on its container. Any other title gets the same 14sp normal style without the
 * padding change. Items of other types are left unbound.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import common.DensityUtil

/**
 * Declared open, so subclasses may override the layout, view type or binding.
 */
open class UgcFooterProvider : BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_title
    }

    override fun viewType(): Int {
        return 117
    }

    override fun convert(helper: BaseViewHolder, type: TUgcPicDetailItemType?, i: Int) {
        if (type is TUgcPicDetail2.TUgcTitleItem) {
            helper.setText(R.id.tv_item_title, type.title)
            val title: TextView = helper.getView(R.id.tv_item_title)
            // Every branch sets color, size and typeface, so a recycled view never keeps the bold
            // style of an earlier title.
            if ("猜你喜欢" == type.title) {
                title.setTextColor(ContextCompat.getColor(title.context, R.color.tmui_config_color_gray_1))
                title.textSize = 16f
                title.setTypeface(null, Typeface.BOLD)
            } else if ("本文提到的商家" == type.title) {
                // Sets 20dp left and right, 15dp top and 0 bottom; only this branch changes the
                // container's padding.
                helper.getView<ConstraintLayout>(
                    R.id.bg_item_title
                ).setPadding(DensityUtil.dp2px(20),DensityUtil.dp2px(15), DensityUtil.dp2px(20), 0)
                title.setTextColor(ContextCompat.getColor(title.context, R.color.color_878B99))
                title.textSize = 14f
                title.setTypeface(null, Typeface.NORMAL)
            } else {
                title.setTextColor(ContextCompat.getColor(title.context, R.color.color_878B99))
                title.textSize = 14f
                title.setTypeface(null, Typeface.NORMAL)
            }
        }
    }


}
