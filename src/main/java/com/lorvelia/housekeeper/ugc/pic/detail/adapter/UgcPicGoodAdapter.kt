/*
 * Binds goods entries in a list, each row showing a cover with rounded corners and a default
 * image, a name, a description and a price. Each entry sends a "goods" show event only once, with
 * its id, title, type, price and web URL, guarded by the bean's hasShow flag.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader

class UgcPicGoodAdapter(data: MutableList<TUgcPicDetail2.GoodsDataBean>?) : BaseQuickAdapter<TUgcPicDetail2.GoodsDataBean, BaseViewHolder>(R.layout.ugc_pic_detial_item_child_good, data) {
    override fun convert(helper: BaseViewHolder, bean: TUgcPicDetail2.GoodsDataBean?) {
        // A null bean binds nothing, so a recycled row keeps whatever it showed before.
        bean?.run {
            // 上报
            if (!bean.hasShow ) {
                AppWidgetShowEvent.build().setWidgetUid("goods")
                    .setWidgetIndex(helper.adapterPosition.toString()).putString("commodity_id", bean.id)
                    .putString("commodity_title", bean.title).putString("commodity_type", bean.goodType)
                    .putString("commodity_value", bean.price.toString())
                    .putString("commodity_src", bean.webUrl)
                    .report()
                // Setting hasShow on the bean stops rebinds during scrolling from reporting again.
                bean.hasShow = true
            }

            ImageLoader.with(mContext).load(cover).error(R.mipmap.default_cover_03).placeholder(R.mipmap.default_cover_03).roundedCorners(2).into(helper.getView<ImageView>(R.id.iv_good_avatar))
            mContext.getString(R.string.rc_voip_mt_busy)
            // The price is prefixed with the currency sign and hidden when it is zero or negative.
            helper.setText(R.id.tv_good_name, title).setText(R.id.tv_good_desc, description).setText(R.id.tv_good_price, "\u00a5" + price).setGone(R.id.tv_good_price, price > 0)
        }
    }
}
