/*
 * Binds each BaikeMenuBean to a row of the baike menu, showing its num and title as plain text;
 * rows have no click handling.
 */
package com.lorvelia.housekeeper.material.revision.baike

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.BaikeMenuBean

class BaikeMenuListAdapter (data: List<BaikeMenuBean>) :
        BaseQuickAdapter<BaikeMenuBean, BaseViewHolder>(com.lorvelia.housekeeper.R.layout.adapter_baike_menu_list, data) {
    override fun convert(helper: BaseViewHolder, item: BaikeMenuBean) {
        helper.setText(R.id.tv_num,item.num)
        helper.setText(R.id.tv_name,item.title)
    }

}
