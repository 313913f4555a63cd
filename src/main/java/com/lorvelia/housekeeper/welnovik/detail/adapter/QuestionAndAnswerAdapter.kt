/*
 * Fills one question-and-answer row. The question line is the question title joined to the
 * question text. The answer goes into an expandable text view whose expand status is kept on the
 * entry itself through a StatusBinding.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.TMUIExpandTextView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail

class QuestionAndAnswerAdapter(layoutResId: Int) :
    BaseQuickAdapter<TCaseDetail.QuestionAndAnswer, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TCaseDetail.QuestionAndAnswer?) {
        if (item == null) return
        // Title and text are joined with no separator, so any spacing has to be part of the title
        // string already.
        val question = item.questionTitle + item.question
        helper.getView<TextView>(R.id.question_title).setText(question)
        val answer = item.answerTitle + item.answer
        val expandTextView: TMUIExpandTextView = helper.getView(R.id.answer_content)
        // Each bind attaches a new binding for this item, so the view reads and writes the status
        // of the entry now shown.
        expandTextView.bind(StatusBinding(item))
        expandTextView.setContent(answer)
    }
}
