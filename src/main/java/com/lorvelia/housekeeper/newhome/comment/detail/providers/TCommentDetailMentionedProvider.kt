/*
 * Renders the row of mentioned items (view type 131) in a comment detail list. For a
 * social-mentioned item it lays out a horizontal list, adds its spacing once and backs it with
 * CommentDetailMentionedAdapter over the item's dataFilter and ugcId. A tap on an entry becomes a
 * route call on the shared DetailItemClickListener.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import common.DensityUtil
import share.DetailItemClickListener

class TCommentDetailMentionedProvider constructor(private val onDetailItemClickListener: DetailItemClickListener) :
    BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_social_mentioned
    }

    override fun viewType(): Int {
        return 131
    }

    override fun convert(holder: BaseViewHolder, item: TUgcPicDetailItemType?, position: Int) {
        // Any other item type reaching this provider leaves the row untouched.
        if (item != null && item is TUgcPicDetail2.SocialMentionedItem) {
            val recyclerBrand = holder.getView<RecyclerView>(R.id.rv_brand)
            recyclerBrand.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // The inner list lives in a recycled row and keeps its decorations across binds, so
            // the spacing is added only when none is present; otherwise the offsets would stack on
            // every bind.
            if (recyclerBrand.itemDecorationCount == 0) {
                recyclerBrand.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view) //item position
                        val spacing = DensityUtil.dp2px(16) //间距
                        // Every entry gets 16dp above and 10dp on its right, and only the first
                        // also gets 20dp on its left. Three entries therefore start 20dp from the
                        // edge with 10dp gaps between them.
                        outRect.top = spacing
                        if (position == 0) {
                            outRect.left = DensityUtil.dp2px(20)
                        }
                        outRect.right = DensityUtil.dp2px(10)
                    }
                })
            }
            val socialMentionedAdapter =
                CommentDetailMentionedAdapter(item.dataFilter, item.ugcId)
            recyclerBrand.adapter = socialMentionedAdapter
            socialMentionedAdapter.setOnItemClickListener { _, view, position ->
                var mentionedBean: TUgcPicDetail2.SocialMentionedBean? = null
                // The tapped position indexes dataFilter again, and with no list nothing is
                // routed.
                val dataFilter = (item as TUgcPicDetail2.SocialMentionedItem).dataFilter
                if (dataFilter != null) {
                    mentionedBean = dataFilter[position]
                }
                if (mentionedBean != null) {
                    onDetailItemClickListener.routeTo(mentionedBean.router)
                }
            }
        }
    }
}
