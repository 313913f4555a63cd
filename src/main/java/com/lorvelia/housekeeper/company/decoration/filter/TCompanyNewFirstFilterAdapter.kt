/*
 * Shows a row of first-level type filters as title and subtitle cells, drawn from one selected
 * index and one collapsed flag. Callers change these through selectItem or setCollapsed, and each
 * change redraws every cell. When collapsed, every cell shows its subtitle and only the selected
 * cell shows its selection flag. When expanded, flags and subtitles are hidden, and only the
 * selected title keeps the main text colour while the others turn grey.
 */
package com.lorvelia.housekeeper.company.decoration.filter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.decoration.entity.TTypeFilter
import app.toolkit.ScreenUtils

class TCompanyNewFirstFilterAdapter(data: List<TTypeFilter>) : BaseQuickAdapter<TTypeFilter, BaseViewHolder>(R.layout.company_tab_new_filter_flex_text, data) {

    /**
     * Index of the selected cell, compared with each holder's adapterPosition during convert; a
     * value matching no position leaves no cell marked.
     */
    var position: Int = 0

    fun selectItem(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    private var mIsCollapsed = true

    fun setCollapsed(isCollapsed: Boolean) {
        // Skips the full redraw when the state is unchanged.
        if (isCollapsed == mIsCollapsed) {
            return
        }
        this.mIsCollapsed = isCollapsed
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, filter: TTypeFilter?) {
        // Exactly four items split the screen width evenly, e.g. a 1080 px screen gives each cell
        // 270 px.
        if (ObjectUtil.isNotEmpty(data) && data.size == 4) {
            helper.convertView.layoutParams.width = ScreenUtils.getScreenWidth() / 4
            helper.convertView.requestLayout()
        }
        // Collapsed mode sets the title text and colour itself; expanded mode only recolours the
        // title and keeps the text from the last bind.
        if (mIsCollapsed) {
            helper.setVisible(R.id.view_selection_flag_company_tab_new_filter_text, true)
                    .setVisible(R.id.tv_description_company_tab_new_filter_text, true)
                    .setText(R.id.tv_title_company_tab_new_filter_text, filter?.title ?: "")
                    .setTextColor(R.id.tv_title_company_tab_new_filter_text, ContextCompat.getColor(mContext, R.color.tmui_color_main_text))
                    .setText(R.id.tv_description_company_tab_new_filter_text, filter?.subTitle ?: "")
                    .setVisible(R.id.view_selection_flag_company_tab_new_filter_text, position == helper.adapterPosition)
        } else {
            helper.setVisible(R.id.view_selection_flag_company_tab_new_filter_text, false)
                    .setVisible(R.id.tv_description_company_tab_new_filter_text, false)
                    .setTextColor(R.id.tv_title_company_tab_new_filter_text,
                            if (position != helper.adapterPosition) ContextCompat.getColor(mContext, R.color.color_7E807E)
                            else ContextCompat.getColor(mContext, R.color.tmui_color_main_text))
        }
    }
}
