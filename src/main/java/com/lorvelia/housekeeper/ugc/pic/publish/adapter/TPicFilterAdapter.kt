/*
 * Binds filter-preview rows for a list of TFilterBean. Each bound item gets its name, a rounded
 * thumbnail and a background that follows its isSelect flag, and binding also resolves the item's
 * filter object through FilterResources. Taps on the row container go to the adapter's child-click
 * listener, so a selection change is handled by whoever registers that listener and then rebinds.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.capture.FilterResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.publish.enity.TFilterBean
import com.lorvelia.housekeeper.ugc.pic.publish.utils.FilterType
import imageload.ImageLoader

class TPicFilterAdapter(mFilterList: List<TFilterBean>) :
    BaseQuickAdapter<TFilterBean?, BaseViewHolder>(R.layout.ugc_pic_filter_item, mFilterList) {
    protected override fun convert(helper: BaseViewHolder, item: TFilterBean?) {
        // Null entries are skipped, so their row views are not updated.
        item ?: return
        // The white text color is set only for the YUAN_TU type; for other types no color call is
        // made here.
        helper.getView<TextView>(R.id.tv_filter_name).apply { setText(item.filterName) }.takeIf {
            item.filterType == FilterType.YUAN_TU
        }?.setTextColor(ContextCompat.getColor(mContext, R.color.white))

        helper.getView<View>(R.id.iv_filter).also {
            ImageLoader.with(mContext)
                .load(item.filterImg)
                .roundedCorners(6)
                .into(it as ImageView)
        }
        // The selected item gets the stroked background and every other item gets the plain
        // rounded one, so exactly the isSelect flags decide which rows look chosen.
        helper.getView<View>(R.id.iv_filter_bg).apply {
            if (item.isSelect) {
                (this as FrameLayout).setBackgroundResource(R.drawable.bg_filter_with_stroke)
            } else {
                (this as FrameLayout).setBackgroundResource(R.drawable.bg_round_6)
            }
        }

        // item.filter is filled at bind time, so an item has its filter only after its row has
        // been bound at least once.
        item.filter = FilterResources.getFilter(mContext, item.filterType)
        helper.addOnClickListener(R.id.layout_filter_item)
    }

}
