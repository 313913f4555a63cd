/*
 * Renders the recommended-company row of a picture detail list as a horizontal nested list of
 * company cards. Each convert binds a fresh adapter over item.data and adds spacing decoration
 * once per RecyclerView. Card clicks are routed two ways: brand merchants go through TRoute with a
 * "brand_card" event, and others go through the shared listener with a "cmp_card" event. A
 * visibility tracker is attached once and kept with the last bound RecyclerView, so
 * reportVisibleTrack can trigger exposure reporting from outside the bind.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.UgcRecommendCompanyAdapter
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import common.DensityUtil
import share.DetailItemClickListener

class TUgcRecommendCompanyProvider(private val itemClickListener: DetailItemClickListener) :
    BaseItemProvider<TUgcPicDetail2.RecommendCompanyItem, BaseViewHolder>() {
    /**
     * Created on the first convert with an item and then reused; while null, reportVisibleTrack
     * does nothing.
     */
    private var visibleTrackListener: OnScrollListenerVisibleTrack?=null
    /**
     * Holds the RecyclerView from the most recent bind, the target for reportVisibleTrack.
     */
    private var recyclerView: RecyclerView?=null



    override fun layout(): Int {
        return R.layout.ugc_pic_detail_item_social_mentioned
    }

    override fun viewType(): Int {
        // The layout file is shared with the view type 131 provider, so only this id tells the two
        // rows apart.
        return 132
    }

    override fun convert(helper: BaseViewHolder, item: TUgcPicDetail2.RecommendCompanyItem?, i: Int) {
        item ?: return
        recyclerView = helper.getView<RecyclerView>(R.id.rv_brand)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // Adding only when none exists keeps a recycled holder from stacking offsets on
            // rebind. Every card gets 16dp top and 10dp right, and the first card also gets a 20dp
            // left inset.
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
            val adapter = UgcRecommendCompanyAdapter(item.data,item.ugcId)
            this.adapter = adapter
            // The click position indexes item.data directly, so the same list given to the adapter
            // is what is looked up here.
            adapter.setOnItemClickListener { adapter, _, position ->
                val filterBean = item.data?.get(position)
                filterBean?.let {
                    // The brand path reports its event before navigating and adds author name,
                    // description and author id. The other path navigates through the listener
                    // first and then reports a fixed title and page name.
                    if (it.brandMerchantFlag) {
                        AppWidgetClickEvent.build().setWidgetUid("brand_card")
                            .setWidgetTitle(filterBean.authorName)
                            .setWidgetSubTitle(filterBean.desc)
                            .setWidgetIndex(position.toString())
                            .putString("widget_value",filterBean.authorId.toString())
                            .putString("content_id", item.ugcId.toString()).report()
                        TRoute.go(it.router)
                    } else {
                        itemClickListener.routeTo(it.router)
                        AppWidgetClickEvent.build().setWidgetUid("cmp_card")
                            .setWidgetTitle("推荐装企卡片")
                            .setWidgetIndex(position.toString())
                            .putString("page_name", "图文详情页")
                            .report()
                    }
                }
            }
            // Registered only once, so repeated binds do not add duplicate scroll listeners.
            // onTrack treats the reported index as a position in item.data and reports a show for
            // that entry.
            if (visibleTrackListener==null){
                visibleTrackListener=object : OnScrollListenerVisibleTrack() {
                    override fun onTrack(currentRecyclerView: View, childCount: Int) {
                        val filterBean = item.data?.get(childCount)
                        filterBean?.let {
                            adapter.reportShow(it,childCount)
                        }
                    }
                }
                addOnScrollListener(visibleTrackListener!!)
            }
        }
    }

    /**
     * Needs at least one completed convert; before that, either field is null and this returns
     * silently.
     */
    fun reportVisibleTrack(){
        val rv=recyclerView ?:return
        val listener=visibleTrackListener ?:return
        listener.onVisibleToUserChanged(rv)
    }

}
