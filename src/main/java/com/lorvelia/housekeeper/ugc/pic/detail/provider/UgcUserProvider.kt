/*
 * Binds the brand row (view type 115), which shows a TUgcBrandItem's data.brandMerchants in a
 * horizontal list. A tap passes the tapped merchant's uid to the listener's openHomePage. It then
 * reports a "brand" click event with the merchant's uid, name and description.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.UgcPicBrandAdapter
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import share.DetailItemClickListener

/**
 * The listener here is non-null, so every tap that finds a merchant opens a home page.
 */
class UgcUserProvider(private val listener:DetailItemClickListener) : BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_brand
    }

    override fun viewType(): Int {
        return 115
    }

    override fun convert(helper: BaseViewHolder, type: TUgcPicDetailItemType?, i: Int) {
        if (type is TUgcPicDetail2.TUgcBrandItem) {
            val rv:RecyclerView=helper.getView(R.id.rv_brand)
            rv.layoutManager=LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
            val adapter=UgcPicBrandAdapter(type.data?.brandMerchants)
            rv.adapter=adapter
            adapter.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adp, view, position ->
                var listBean:TUgcPicDetail2.BrandMerchantsBean?= type.data?.brandMerchants?.get(position)
                listBean?.let {
                    listener.openHomePage(it.uid)
                    // Reported after openHomePage; its index is the row's position in the outer
                    // list, not the tapped merchant's position.
                    AppWidgetClickEvent.build()
                        .setWidgetUid("brand")
                        .setWidgetIndex(helper.adapterPosition.toString())
                        .putString("cmp_id", it.uid)
                        .putString("cmp_name", it.authorName)
                        .putString("cmp_ptag",it.description).report()
                }
            }
        }
    }
}
