/*
 * Binds the topic row (view type 119) of a comment detail list. For a topic item it flattens the
 * item's tweetInfo and keyword strings into one list of TweetInfoBean chips. It hands them to
 * TCommentTopicKeywordAdapter with the shared click listener and shows them in a horizontal
 * RecyclerView.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType
import common.DensityUtil
import share.DetailItemClickListener

class TCommentTopicProvider constructor(private val onDetailItemClickListener: DetailItemClickListener) :
    BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder>() {
    override fun convert(helper: BaseViewHolder, item: TUgcPicDetailItemType?, position: Int) {
        if (item is TUgcPicDetail2.TUgcTopicItem) {
            // The topic comes first, when ObjectUtil.isEmpty2 reports it present, followed by one
            // bean per keyword string. A tweetInfo plus keywords "a" and "b" gives three chips in
            // that order.
            val tweetInfo: MutableList<TUgcPicDetail2.TweetInfoBean> = ArrayList()
            if (!ObjectUtil.isEmpty2(item.data.tweetInfo)) {
                tweetInfo.add(item.data.tweetInfo)
            }
            if (!ObjectUtil.isEmpty2(item.data.keywords)) {
                for (s in item.data.keywords) {
                    val keywordBean = TUgcPicDetail2.TweetInfoBean()
                    // Marking the bean as a keyword makes the chip adapter take its search branch,
                    // with the string as the title.
                    keywordBean.isKeyword = true
                    keywordBean.title = s
                    tweetInfo.add(keywordBean)
                }
            }
            val tUgcTopicAdapter =
                TCommentTopicKeywordAdapter(tweetInfo, onDetailItemClickListener)
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = tUgcTopicAdapter
            // The decoration stays on the recycled row's list, so it is added only when none is
            // present.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view) //item position
                        // The first chip is indented 20dp and every later chip 10dp from its
                        // predecessor, with no right offset.
                        if (position == 0) {
                            outRect.left = DensityUtil.dp2px(20)
                        } else {
                            outRect.left = DensityUtil.dp2px(10)
                        }
                    }
                })
            }
        }
    }

    override fun layout(): Int {
        return R.layout.ugc_pic_detial_item_topic_new
    }

    override fun viewType(): Int {
        return 119
    }

}
