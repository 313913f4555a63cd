/*
 * Binds category tabs and highlights the one whose position equals currentSelectedIndex, marking
 * it selected and bold.
 */
package com.lorvelia.housekeeper.material.revision.question

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.CommonQuestionTabBean

class TCommonQuestionTabAdapter(data: List<CommonQuestionTabBean>) : BaseQuickAdapter<CommonQuestionTabBean, BaseViewHolder>(
    R.layout.adapter_common_question_tab, data) {
    /**
     * Read only during binding, so after changing it the caller must refresh the old and new tab
     * rows.
     */
    var currentSelectedIndex = 0
    override fun convert(helper: BaseViewHolder, item: CommonQuestionTabBean) {
        helper.setText(R.id.tv_tab, item.questionCategoryName)
        val textView = helper.getView<TextView>(R.id.tv_tab)
        // isSelected lets selector drawables or colors in the layout react to the chosen tab.
        textView.isSelected = helper.layoutPosition == currentSelectedIndex
        // Both branches set the typeface, so a recycled row never stays bold.
        if (helper.layoutPosition == currentSelectedIndex) {
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }
}
