package com.lorvelia.housekeeper.material.index.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ad.bean.AdEntity
import com.lorvelia.housekeeper.base.util.ObjectUtil
import common.DensityUtil
import imageload.ImageLoader

class TMaterialIndexTodayWannaBuyAdapter(data: List<AdEntity>) :
        BaseQuickAdapter<AdEntity, BaseViewHolder>(R.layout.adapter_material_today_wanna_buy_item, data) {

    override fun convert(helper: BaseViewHolder, item: AdEntity) {
        val iv = helper.getView<ImageView>(R.id.iv_buy)
        // With no pictures, the ImageView is cleared so a recycled holder shows no earlier image.
        if (!ObjectUtil.isEmpty2(item.pics)) {
            ImageLoader.with(iv.context)
                    .load(item.pics[0].picUrl)
                    .roundCorners(4)
                    .into(iv)
        } else {
            iv.setImageDrawable(null)
        }
        // The cast needs the ImageView to be the item's root view inside the RecyclerView.
        val params = iv.layoutParams as RecyclerView.LayoutParams
        // Only the first item gets a left margin; other positions reset it for recycled holders.
        if (helper.layoutPosition==0){
            params.leftMargin = DensityUtil.dp2px(10)
        } else {
            params.leftMargin = 0
        }
        params.rightMargin = DensityUtil.dp2px(5)
    }
}
