/*
 * Binds each quick comment's text into tv_tem_comment and routes taps on it to the adapter's
 * child-click listener. A null item leaves the text null.
 */
package com.lorvelia.housekeeper.diary.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.diary.entity.TQuickComment

class TDiaryTemCommentAdapter(layoutResId: Int, data: MutableList<TQuickComment?>?) :
        BaseQuickAdapter<TQuickComment, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TQuickComment?) {
        helper.setText(R.id.tv_tem_comment, item?.comment)
                .addOnClickListener(R.id.tv_tem_comment)
    }
}
