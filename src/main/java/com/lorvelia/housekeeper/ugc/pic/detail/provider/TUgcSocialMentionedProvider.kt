/*
 * Renders the "social mentioned" row as a horizontal list of profile cards built from a
 * SocialMentionedItem's dataFilter. Null or any other item type binds nothing. A card click opens
 * its router through the shared listener. It then reports a "follower_info_cell" event tagged with
 * the content id and a widget type derived from the card's identity type.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.UgcSocialMentionedAdapter
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import common.DensityUtil
import share.DetailItemClickListener

class TUgcSocialMentionedProvider(private val itemClickListener: DetailItemClickListener) :
    BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {



    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_social_mentioned
    }

    override fun viewType(): Int {
        // Uses the same layout as the view type 132 provider; this id is what separates them.
        return 131
    }

    override fun convert(helper: BaseViewHolder, type: TUgcPicDetailItemType?, i: Int) {
        // For null or any other item subtype, this returns without touching the holder's views.
        if (type==null || type !is TUgcPicDetail2.SocialMentionedItem){
            return
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_brand)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // Guarded so rebinding a recycled holder keeps one decoration: 16dp top and 10dp right
            // for every card, plus 20dp left for the first.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        outRect.top = DensityUtil.dp(16)
                        if (position == 0) {
                            outRect.left = DensityUtil.dp(20)

                        }
                        outRect.right = DensityUtil.dp(10)
                    }
                })
            }
            // A new adapter is built on every bind and replaces whatever the RecyclerView held
            // before.
            val adapter = UgcSocialMentionedAdapter(type.dataFilter,type.ugcId)
            this.adapter = adapter
            adapter.setOnItemClickListener { adapter, _, position ->
                val filterBean = type.dataFilter?.get(position)
                filterBean?.let {
                    val router = it.router
                    // Navigation happens before the click event is reported.
                    itemClickListener.routeTo(router)
                    val identityType = it.identityType
                    // Only identityType 14 maps to "cmp"; every other value, e.g. 3, falls through
                    // to "t8t_designer".
                    val widgetTypeV2 = if (identityType==14) "cmp" else "t8t_designer"
                    AppWidgetClickEvent.build()
                        .setWidgetUid("follower_info_cell")
                        .putString("content_id",type.ugcId.toString())
                        .putString("content_type", "ugc_photo")
                        .putString("widget_value",it.uidForIm.toString())
                        .putString("widget_type",widgetTypeV2).report()
                }
            }
        }
    }
}
