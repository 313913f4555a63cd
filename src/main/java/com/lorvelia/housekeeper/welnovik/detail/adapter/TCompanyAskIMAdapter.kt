/*
 * Shows each feedback entry's content in a list row and registers that text view as a child click
 * target. Clicks on it then go to the adapter's item-child click listener, not its item click
 * listener. Null items are skipped.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.welnovik.entity.TFeedbackDialogBean

class TCompanyAskIMAdapter(layoutResId: Int) :
        BaseQuickAdapter<TFeedbackDialogBean.FeedbackContent, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TFeedbackDialogBean.FeedbackContent?) {
        if (item == null) return
        helper.setText(R.id.tv_im_question, item.content)
        helper.addOnClickListener(R.id.tv_im_question)
    }
}
