/*
 * Lists the calculated goods as name and price rows, shading alternate rows with two backgrounds
 * by adapter position.
 */
package com.lorvelia.housekeeper.material.revision.calc

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.CalcResultBean

class TCalcResultListAdapter(data: List<CalcResultBean.CalcResultList>): BaseQuickAdapter<CalcResultBean.CalcResultList, BaseViewHolder>(R.layout.adapter_calc_result_list,data) {

    override fun convert(helper: BaseViewHolder, item: CalcResultBean.CalcResultList) {
        helper.setText(R.id.tv_name,item.goodsName)
        helper.setText(R.id.tv_price,item.priceStr)
        val root = helper.getView<ConstraintLayout>(R.id.constraint_root)
        // Even positions (0, 2, 4…) get color1 and odd positions get color2, so the stripes follow
        // the position in the list rather than the item.
        if(helper.layoutPosition % 2 == 0){
            root.setBackgroundResource(R.drawable.shape_calc_list_color1)
        }else{
            root.setBackgroundResource(R.drawable.shape_calc_list_color2)
        }
    }
}
