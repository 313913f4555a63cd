/*
 * Shows one string per row in tv_tem_title and passes that row's string to
 * mOnClickTemTitleListener when it is tapped. The listener is a var, so it can be replaced after
 * construction; while it is null, taps are ignored.
 */
package com.lorvelia.housekeeper.diary.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R

class DiaryTemTitleAdapter(layoutResId: Int, var mOnClickTemTitleListener: OnTitleClickListener?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val tvTemTitle = helper.getView<TextView>(R.id.tv_tem_title)
        tvTemTitle.text = item
        tvTemTitle.setOnClickListener { mOnClickTemTitleListener?.onTitleClick(item) }

    }

    interface OnTitleClickListener {
        fun onTitleClick(item: String?)
    }
}
