/*
 * Binds question-and-answer items as numbered rows that expand and collapse. Each row's state is
 * read from item.isExpand at bind time, so whoever flips that flag must refresh the row to see the
 * change.
 */
package com.lorvelia.housekeeper.material.revision.question

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.text.TextUtils
import app.util.toast.TsdkLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.CommonQuestionBean

class TCommonQuestionAdapter(data: List<CommonQuestionBean.QuestionAndAnswer>) : BaseQuickAdapter<CommonQuestionBean.QuestionAndAnswer, BaseViewHolder>(
    R.layout.adapter_common_question, data) {

    override fun convert(helper: BaseViewHolder, item: CommonQuestionBean.QuestionAndAnswer) {
        helper.setText(R.id.tv_title, item.question)
        helper.setText(R.id.tv_answer, item.answer)
        // Numbers start at 1, so the row at position 0 shows "1".
        helper.setText(R.id.tv_number, (helper.layoutPosition + 1).toString())
        // The divider is hidden only on the row whose position equals itemCount minus one.
        helper.setVisible(R.id.line, helper.layoutPosition != itemCount - 1)

       val imageView = helper.getView<ImageView>(R.id.iv_arrow)
       val titleTextView = helper.getView<TextView>(R.id.tv_title)
       val answerTextView = helper.getView<TextView>(R.id.tv_answer)
       try {
           // Both branches set all three properties, because recycled rows would otherwise keep
           // the previous item's expanded or collapsed look.
           if (item.isExpand) {
               answerTextView.visibility = View.VISIBLE
               imageView.setImageResource(R.drawable.icon_arrow_up_common)
               // A null ellipsize with unlimited lines shows the full title; the collapsed branch
               // cuts it to one line ending in an ellipsis.
               titleTextView.ellipsize = null
               titleTextView.maxLines = Int.MAX_VALUE
           } else {
               answerTextView.visibility = View.GONE
               imageView.setImageResource(R.drawable.icon_arrow_down_common)
               titleTextView.ellipsize = TextUtils.TruncateAt.END
               titleTextView.maxLines = 1
           }
       } catch (e: Exception) {
           // Errors are only logged, so a row may be left partly updated.
           TsdkLogger.errorTagged("TCommonQuestionAdapter","Exception:" + e.localizedMessage)
       }
    }
}
