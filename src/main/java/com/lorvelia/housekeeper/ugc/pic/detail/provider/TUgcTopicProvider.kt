/*
 * Renders a topic row as a horizontal strip in which the tweet info entry comes first, followed by
 * one synthetic entry per keyword. Both kinds go into a single list handed to
 * TPrettyUgcTopicKeywordAdapter along with the shared click listener. Spacing gives the first
 * entry a 20dp left gap and each later entry 10dp.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyUgcTopicKeywordAdapter
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import common.DensityUtil
import share.DetailItemClickListener

class TUgcTopicProvider(private val itemClickListener: DetailItemClickListener) :
    BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.ugc_pic_detial_item_topic_new
    }

    override fun viewType(): Int {
        return 119
    }

    override fun convert(helper: BaseViewHolder, type: TUgcPicDetailItemType?, i: Int) {
        // Any other item type, or null, leaves the row unbound.
        if (type is TUgcPicDetail2.TUgcTopicItem){
            // Order is fixed: tweetInfo first, then keywords in list order. For example, tweetInfo
            // plus keywords ["a", "b"] yields three entries: tweetInfo, a, b.
            val allItems= mutableListOf<TUgcPicDetail2.TweetInfoBean>()
            // Each part is added only if ObjectUtil.isEmpty2 reports it non-empty; when both are
            // rejected, the adapter receives an empty list.
            if (!ObjectUtil.isEmpty2(type.data.tweetInfo)){
                allItems.add(type.data.tweetInfo)
            }
            if (!ObjectUtil.isEmpty2(type.data.keywords)){
                type.data.keywords.mapTo(allItems) {
                    // Each keyword becomes a blank TweetInfoBean with isKeyword set and the
                    // keyword as title, so the adapter can tell it apart from the real tweet
                    // entry.
                    TUgcPicDetail2.TweetInfoBean().apply {
                        isKeyword = true
                        title = it
                    }
                }
            }

            val tPrettyUgcTopicKeywordAdapter = TPrettyUgcTopicKeywordAdapter(allItems, itemClickListener)
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = tPrettyUgcTopicKeywordAdapter
            // Added only once per RecyclerView so recycled holders do not accumulate left offsets
            // on rebind.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = DensityUtil.dp(20)
                        } else {
                            outRect.left = DensityUtil.dp(10)
                        }
                    }
                })
            }
        }
    }
}
