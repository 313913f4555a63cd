/*
 * Binds each BuySkillBean to a row showing its title and a cover thumbnail with rounded corners.
 * The row shows a corner-8 placeholder drawable until the image loads.
 */
package com.lorvelia.housekeeper.material.revision.params

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.BuySkillBean
import imageload.ImageLoader

class TubatuMeasuredAdapter(data: List<BuySkillBean>) : BaseQuickAdapter<BuySkillBean, BaseViewHolder>(
    R.layout.adapter_tubatu_measured, data) {

    override fun convert(helper: BaseViewHolder, item: BuySkillBean) {

        helper.setText(R.id.tv_title, item.title)

        val imageView = helper.getView<ImageView>(R.id.iv_cover)
        // coverInfo may be null, in which case a null uri is passed on.
        ImageLoader.with(mContext)
            .uri(item.coverInfo?.thumbnailUrl)
            .cornerRadius(8)
            .placeholder(R.drawable.shape_default_img_corner8)
            .into(imageView)
    }
}
