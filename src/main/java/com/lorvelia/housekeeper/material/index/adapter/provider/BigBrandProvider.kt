/*
 * Shows brands as a four-column grid inside a nested `RecyclerView`, using
 * `TMaterialIndexBigBrandAdapter` over `TMaterialBigBrandItem.data`. The "all brands" label opens
 * the brand detail page and reports the tap. A grid cell tap only sends two reports, and only for
 * entries whose `isEmpty` is false.
 */
package com.lorvelia.housekeeper.material.index.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineContentBean
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import com.lorvelia.housekeeper.material.index.adapter.TMaterialIndexBigBrandAdapter
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType
import com.lorvelia.housekeeper.material.index.bean.TMaterialIndexDataBean

/**
 * 大牌上新
 */
class BigBrandProvider : BaseItemProvider<TMaterialIndexItemType, BaseViewHolder>(){

    /**
     * The layout must contain `recycler_view` and `tv_all_brand`.
     */
    override fun layout(): Int {
        return R.layout.adapter_material_index_big_brand
    }

    /**
     * View type 131 routes big-brand items to this provider.
     */
    override fun viewType(): Int {
        return 131
    }

    override fun convert(helper: BaseViewHolder, itemData: TMaterialIndexItemType, i: Int) {
        //初始化item
        val recyclerView: RecyclerView = helper.getView(R.id.recycler_view)
        // This listener is replaced on each bind, like the layout manager set below.
        helper.getView<TextView>(R.id.tv_all_brand).setOnClickListener { onMoreBrandClick(it) }

        recyclerView.setHasFixedSize(true)
        // A new four-column grid manager is made on every bind, which resets the nested list's
        // layout state.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)

        if (itemData is TMaterialIndexDataBean.TMaterialBigBrandItem) {
            // With empty data the adapter is cleared, so a recycled holder shows no earlier
            // brands.
            if (!CollectionUtils.isEmpty2(itemData.data)) {
                // A fresh adapter is built each bind from the item's current list.
                val adapter = TMaterialIndexBigBrandAdapter(itemData.data)
                recyclerView.adapter = adapter
                // The lambda's `adapter` is the clicked adapter and is passed on together with the
                // grid view.
                adapter.setOnItemClickListener { adapter, view, position ->
                    onBrandItemClick(recyclerView, adapter, view, position)
                }
            } else {
                recyclerView.adapter = null
            }
        }
    }
    private fun onMoreBrandClick(view: View) {
        TRoute.go("/material/brand/bigBrandOnlineDetail")
        // The label tap is reported with a position of `-1` and empty brand fields, which sets it
        // apart from cell taps.
        MaterialIndexReporter.Tracker.reportBrandTitleItem("appWidgetClick","更多", "-1", "", "")
    }

    /**
     * Reads the entry from the clicked adapter's `data`; the cast throws if the adapter holds any
     * other type.
     */
    private fun onBrandItemClick(view: RecyclerView, adapter: BaseQuickAdapter<*,*>, view2: View, position: Int) {

        val item: BigBrandOnlineContentBean.BrandList = adapter.data[position] as BigBrandOnlineContentBean.BrandList
        // Entries marked empty send no reports.
        if(!item.isEmpty){
            //品牌在线-品牌主页- 埋点上报
            MaterialIndexReporter.Tracker.reportHomePage(view.context,item.brand.brandId,item.brand.uid)

            //上报
            MaterialIndexReporter.Tracker.reportBrandTitleItem("appWidgetClick","",position.toString(),item.brand.brandId.toString(),item.brand.brandName)
        }

    }
}
