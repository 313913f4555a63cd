/*
 * Binds the top-level category row as a five-column grid backed by
 * `TMaterialIndexTopCategoryAdapter`. Before binding, it appends one extra entry with id `-1` to
 * the item's own list. Tapping that entry opens the all-category page; tapping any other entry
 * opens that category's detail page. Every tap sends a report first.
 */
package com.lorvelia.housekeeper.material.index.adapter.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import com.lorvelia.housekeeper.material.index.adapter.TMaterialIndexTopCategoryAdapter
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType
import com.lorvelia.housekeeper.material.index.bean.CategoryBean
import com.lorvelia.housekeeper.material.index.bean.TMaterialIndexDataBean

/**
 * 主材馆首页： 一级分类
 * */
class TopCategoryProvider :BaseItemProvider<TMaterialIndexItemType,BaseViewHolder>(){
    override fun layout(): Int {
        return R.layout.adapter_material_index_top_category
    }

    override fun viewType(): Int {
        // View type 128 routes top-category items here.
        return 128
    }

    override fun convert(helper: BaseViewHolder, itemData: TMaterialIndexItemType, i: Int) {
        //初始化item
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view);
        recyclerView.setHasFixedSize(true)
        // A new five-column grid manager is set on every bind.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)

        if (itemData is TMaterialIndexDataBean.TMaterialTopCategoryItem) {
            val data = itemData.data
            // When the list is empty, no adapter is set and the extra entry is not appended.
            if (!CollectionUtils.isEmpty2(data)) {
                if (!hasMoreEntry(data)) {
                    // This mutates `itemData.data` itself, so the `hasMoreEntry` check stops a
                    // second copy on a rebind. For example, nine categories become ten on the
                    // first bind and stay ten afterwards.
                    data.add(CategoryBean("-1", "更多"))
                }
                // The adapter gets the same list, so grid positions match indexes in `data`.
                val adapter = TMaterialIndexTopCategoryAdapter(data)
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener { quickAdapter, view, position ->
                    onCategoryItemClick(data,adapter, quickAdapter, view, position)
                }
            }
        }
    }

    /**
     * Linear scan; returns true if any entry already has the id `-1`.
     */
    private fun hasMoreEntry(data: List<CategoryBean>): Boolean {
        for (bean in data) {
            if ("-1" == bean.categoryId) {
                return true
            }
        }
        return false
    }

    private fun onCategoryItemClick(data: List<CategoryBean>,adapter: TMaterialIndexTopCategoryAdapter, quickAdapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
         // The report reads `data`, and the routing below reads `adapter.data`; both are indexed
         // by the same grid position.
         MaterialIndexReporter.Tracker.reportSelectList("appWidgetClick",data[position].categoryName,position.toString())
        // The extra entry routes to the all-category page and never reaches the numeric parse
        // below.
        if ("-1" == (adapter.data[position] as CategoryBean).categoryId) {
            TRoute.go("/material/allCategory")
        }else {
            // Both ids are the same value: `categoryId` parsed with `toInt()`, or 0 when the bean
            // or its id is null. A non-numeric id throws here.
            TRoute.obtain("/material/mainCategoryDetail")
                    .withInt("categoryId",(adapter.data[position] as CategoryBean?)?.categoryId?.toInt()?:0)
                    .withInt("mainCategoryId"
                            ,(adapter.data[position] as CategoryBean?)?.categoryId?.toInt()?:0)
                    .withInt("needTopSubCategoryList",1)
                    .navigation()
        }
    }
}
