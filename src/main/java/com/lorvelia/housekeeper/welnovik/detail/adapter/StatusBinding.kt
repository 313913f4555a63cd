/*
 * Lets the expandable text view keep its expanded or collapsed status on a question-and-answer
 * entry. The view writes the status into the entry's statusType field and reads it back from
 * there, and that value may be null.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter

import com.mirovo.tmui.widget.TMUIExpandTextView
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail

class StatusBinding(val answer: TCaseDetail.QuestionAndAnswer) : TMUIExpandTextView.ExpandStatusCallback {
    override fun setStatus(type: TMUIExpandTextView.StatusType?) {
        answer.statusType = type
    }

    override fun getStatus(): TMUIExpandTextView.StatusType? {
        return answer.statusType
    }
}
