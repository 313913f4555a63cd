/*
 * Binds each category cell with its name and an image. It also reports a select_list show event
 * once per item, guarded by the item's isReported flag.
 */
package com.lorvelia.housekeeper.material.index.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import com.lorvelia.housekeeper.material.index.bean.CategoryBean
import imageload.ImageLoader

class TMaterialIndexTopCategoryAdapter(data: List<CategoryBean>) :
        BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.adapter_material_index_top_category_item, data) {
    override fun convert(helper: BaseViewHolder, item: CategoryBean) {
        val iv = helper.getView<View>(R.id.iv_category)
        helper.getView<TextView>(R.id.tv_name)
                .setText(item.categoryName)
        // A category id of exactly "-1" shows the bundled more icon instead of a cover. Because
        // the literal is on the left, a null id compares as false and does not throw.
        if ("-1" == item.categoryId) {
            ImageLoader.with(iv.context)
                    .loadResource(R.mipmap.icon_material_index_kingkong_more)
                    .into(iv)
        } else {
            // Asks the loader to skip its memory cache for the cover URL.
            ImageLoader.with(iv.context)
                    .load(item.cover)
                    .skipMemoryCache()
                    .into(iv)
        }

        if (!item.isReported) {
            // The index sent is the adapter position at the item's first bind, not at any later
            // rebind.
            MaterialIndexReporter.Tracker.reportSelectList("appWidgetShow", item.categoryName, helper.layoutPosition.toString())
            item.isReported = true
        }
    }
}
