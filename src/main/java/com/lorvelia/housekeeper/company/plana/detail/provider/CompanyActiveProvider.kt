/*
 * Shows a company activity banner: convert loads the imageUrl of the item's notificationBarImage
 * into iv_center_ad and leaves the view untouched when that image is null. layout and viewType
 * supply the row layout and the fixed type 20 under which this provider serves its rows.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.entity.TCompanyActiveBean
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider
import imageload.ImageLoader

class CompanyActiveProvider : CompanyHeadItemProvider<TCompanyActiveBean, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.company_detail_item_active
    }

    override fun viewType(): Int {
        return 20
    }

    override fun convert(helper: BaseViewHolder, data: TCompanyActiveBean, position: Int) {
        helper.getView<ImageView>(R.id.iv_center_ad).apply {
            data.notificationBarImage?.let {
                ImageLoader.with(this)
                    .load(it.imageUrl)
                    .into(this)
            }
        }
    }
}
