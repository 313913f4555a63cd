/*
 * Binds the goods row (view type 116), a horizontal list of a TUgcGoodItem's goodsInfo. A tap on a
 * good reports a "goods" click event and then handles that good's webUrl. With a
 * DetailItemClickListener the url goes to its routeTo. Without one, only non-empty urls that pass
 * the host checks open the in-app web page through ARouter.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.AppUtils
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.UgcPicGoodAdapter
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import share.DetailItemClickListener

class UgcLikeProvider(private val listener: DetailItemClickListener?):
    BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_brand
    }

    override fun viewType(): Int {
        return 116
    }

    override fun convert(helper: BaseViewHolder, type: TUgcPicDetailItemType?, i: Int) {
        if (type is TUgcPicDetail2.TUgcGoodItem) {
            val rv: RecyclerView =helper.getView(R.id.rv_brand)
            // A new layout manager and adapter are made on every bind, so a recycled row always
            // shows the current item's goods.
            rv.layoutManager=LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
            val adapter= UgcPicGoodAdapter(type.goodsInfo)
            rv.adapter=adapter
            adapter.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adp, view, position ->
                val url=type.goodsInfo?.get(position)?.webUrl
                type.goodsInfo?.get(position)?.let {
                    // setWidgetIndex uses the row's position in the outer list, not the tapped
                    // good's position in this list.
                    AppWidgetClickEvent.build()
                        .setWidgetUid("goods")
                        .setWidgetIndex(helper.adapterPosition.toString())
                        .putString("commodity_id", it.id)
                        .putString("commodity_title", it.title)
                        .putString("commodity_type",it.goodType)
                        .putString("commodity_value",it.price.toString())
                        .putString("commodity_src",it.webUrl).report()
                }
                if (listener == null && !TextUtils.isEmpty(url)) {
                    when {
                        // Checked first, so a url containing this host is not opened here, even
                        // when it would pass the next branch.
                        url!!.contains("live.lorvelia.com") ->null
                        // Urls accepted by AppUtils.containsTrustedHost,
                        // AppUtils.containsCfcKeyword or the host check open
                        // /base/web/collect/detail with the url passed as "url"; any other url
                        // does nothing.
                        AppUtils.containsTrustedHost(url) || AppUtils.containsCfcKeyword(url) || url.contains("duiba.com") -> {
                            ARouter.getInstance()
                                .build("/base/web/collect/detail")
                                .withString("url", url)
                                .navigation()

                        }
                        else -> {

                        }
                    }
                } else {
                    // Reached when a listener is present, and also when there is no listener and
                    // url is empty, where the ?. call does nothing.
                    listener?.routeTo(url)
                }
            }
        }
    }
}
