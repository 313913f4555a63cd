/*
 * Renders the question-and-answer section of the case-detail list as one item of a multi-type
 * list, whose layout holds a nested vertical list. Each bind builds a new linear layout manager
 * and a new QuestionAndAnswerAdapter and fills it with the item's entries. An item of any other
 * type leaves the row as it was.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.welnovik.detail.adapter.QuestionAndAnswerAdapter
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType

class QuestionAndAnswerProvider : BaseItemProvider<TCaseDetailItemType, BaseViewHolder>() {
    override fun viewType(): Int {
        // The multi-type adapter routes items to this provider by this number, so it has to differ
        // from the numbers of the other providers on the same adapter.
        return 257
    }

    override fun layout(): Int {
        return R.layout.house_case_detail_item_question
    }

    override fun convert(helper: BaseViewHolder, item: TCaseDetailItemType?, position: Int) {
        if (item == null) return
        if (item is TCaseDetail.QuestionAndAnswerItem) {
            val recyclerView = helper.getView<RecyclerView>(R.id.question_and_answer_recycler)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            val rcyAdapter = QuestionAndAnswerAdapter(R.layout.house_case_detail_item_question_and_answer)
            rcyAdapter.setNewData(item.questionAndAnswers)
            recyclerView.adapter = rcyAdapter
        }

    }
}
