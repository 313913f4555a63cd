package com.lorvelia.housekeeper.material.index.adapter.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import com.lorvelia.housekeeper.material.index.adapter.TMaterialIndexTodayWannaBuyAdapter
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType
import com.lorvelia.housekeeper.material.index.bean.TMaterialIndexDataBean
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack

class TodayWannaBuyProvider : BaseItemProvider<TMaterialIndexItemType, BaseViewHolder>() {
    override fun viewType(): Int {
        // Must not match the view type of any other provider registered on the same multi-type
        // adapter.
        return 130
    }

    override fun layout(): Int {
        return R.layout.adapter_material_index_today_wanna_buy
    }

    override fun convert(helper: BaseViewHolder, item: TMaterialIndexItemType?, position: Int) {
        // The nested list is set up again on every bind of this row.
        val rv = helper.getView<RecyclerView>(R.id.recycler_view)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        // Rows of any other item type are left with only the layout manager set.
        if (item is TMaterialIndexDataBean.TMaterialTodayWannaBuyItem) {
            val adapter = TMaterialIndexTodayWannaBuyAdapter(item.data)
            rv.adapter = adapter
            // position is the outer row's index, positionAd the index inside the horizontal list;
            // the click report sends the inner one.
            adapter.setOnItemClickListener { adapter, view, positionAd ->
                onWannaBuyItemClick(item, position, adapter, view, positionAd)
            }
            // Clears earlier listeners before adding one on every bind, so a rebound row carries a
            // single listener; the isEyeReport flag keeps this to one report per ad.
            rv.clearOnScrollListeners()
            rv.addOnScrollListener(object : OnScrollListenerVisibleTrack(90) {
                override fun onTrack(view: View?, position: Int) {
                    // This position is the index inside the horizontal list, as in the click
                    // report.
                    val adEntity = item.data[position]
                    if (!adEntity.isEyeReport){
                        // Reads pics[0] without the emptiness check used by the adapter, so each
                        // ad needs at least one picture.
                        MaterialIndexReporter.Tracker.reportGrassBanner("appWidgetShow", adEntity.title, position.toString(), adEntity.pics[0].adId)

                        adEntity.isEyeReport = true
                    }
                }
            })
        }
    }

    private fun onWannaBuyItemClick(item: TMaterialIndexItemType?, position: Int, adapter: BaseQuickAdapter<*, *>, view: View, positionAd: Int) {
        // The cast holds because the click listener is only attached inside the
        // TMaterialTodayWannaBuyItem branch.
        val data = (item as TMaterialIndexDataBean.TMaterialTodayWannaBuyItem).data[positionAd]
        // Routing runs before the click report.
        TRoute.go(data?.linkUrl)
        MaterialIndexReporter.Tracker.reportGrassBanner("appWidgetClick", data.title, positionAd.toString(), data.pics[0].adId)
    }
}
