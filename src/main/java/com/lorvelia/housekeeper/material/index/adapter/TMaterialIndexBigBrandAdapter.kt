/*
 * Binds each brand cell with its logo and name and draws divider lines based on the cell's adapter
 * position. The first time a non-empty brand is bound, it also reports a show event. The item's
 * isReported flag keeps this to one report per item, however often the cell is rebound.
 */
package com.lorvelia.housekeeper.material.index.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineContentBean
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import imageload.ImageLoader

class TMaterialIndexBigBrandAdapter(data: List<BigBrandOnlineContentBean.BrandList>) :
        BaseQuickAdapter<BigBrandOnlineContentBean.BrandList, BaseViewHolder>(R.layout.adapter_material_big_brand_item, data) {
    override fun convert(helper: BaseViewHolder, item: BigBrandOnlineContentBean.BrandList) {
        val iv = helper.getView<ImageView>(R.id.iv_brand)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val lineBottom = helper.getView<View>(R.id.line_bottom)
        val lineRight = helper.getView<View>(R.id.line_right)
        ImageLoader.with(iv.context)
                .load(item.brand?.logoUrl)
                .into(iv)

        // Every fourth position hides the right line: position 3 gives (3+1)%4 == 0, while
        // position 2 gives 3 and keeps it. Both branches set the visibility, so a recycled holder
        // is always reset.
        if ((helper.layoutPosition + 1) % 4 == 0) {
            lineRight.visibility = View.INVISIBLE
        } else {
            lineRight.visibility = View.VISIBLE
        }
        // Positions 0 to 3 keep the bottom line. From position 4 on, 4/4 = 1, so the bottom line
        // is hidden.
        if (helper.layoutPosition / 4 > 0) {
            lineBottom.visibility = View.INVISIBLE
        } else {
            lineBottom.visibility = View.VISIBLE
        }
        tvName.text = item.brand?.brandName

        // The title is always empty, and a missing brand id or name is sent as an empty string.
        if (!item.isReported && !item.isEmpty) {
            MaterialIndexReporter.Tracker.reportBrandTitleItem("appWidgetShow",
                    "",
                    helper.layoutPosition.toString(),
                    item.brand?.brandId?.toString() ?: "",
                    item.brand?.brandName ?: "")
            item.isReported = true
        }
    }

}
