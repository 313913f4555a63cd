/*
 * Binds each store's name, address and distance text into a row. The distance text is shown only
 * when location permission was granted and the store's distance value is below 100. Both the
 * permission flag and the city id are fixed when the adapter is built.
 */
package com.lorvelia.housekeeper.company.plana.shoplist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyShopListBean

class TCompanyShopListAdapter(
        var currentCityId: String,
        var isPermissionGranted: Boolean,
) : BaseQuickAdapter<TCompanyShopListBean, BaseViewHolder>(R.layout.item_company_shop_list) {

    override fun convert(helper: BaseViewHolder, item: TCompanyShopListBean?) {
        helper.apply {
            setText(R.id.tv_title_item_company_shop_list, item?.name)
            setText(R.id.tv_sub_title_item_company_shop_list, item?.address)
            setText(R.id.tv_distance_item_company_shop_list, item?.distanceStr)

            setVisible(R.id.tv_distance_item_company_shop_list, isDistanceStrShow(item))
        }
    }

    /**
     * 已授予定位权限 且 距离<100 显示距离 否则不显示
     */
    private fun isDistanceStrShow(item: TCompanyShopListBean?): Boolean {
        if (!isPermissionGranted) {
            return false
        }
        // A distance of 99 shows the text, while 100 or null hides it.
        if (item?.distance != null && item.distance!! < 100) {
            return true
        }
        return false
    }

}
