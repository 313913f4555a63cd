/*
 * Binds each followed user to a list row: an avatar header built from the user's identity fields,
 * the name, an identity label with its divider, and a fans count.
 */
package com.lorvelia.housekeeper.video.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.housekeeper.base.view.CommonIdentifyView
import com.lorvelia.housekeeper.video.entity.TSelectUser

class FollowAdapter(inList: MutableList<TSelectUser>?) : BaseQuickAdapter<TSelectUser, BaseViewHolder>(R.layout.ugc_pic_select_user_item, inList) {
    override fun convert(helper: BaseViewHolder, item: TSelectUser?) {
        item?.run {
            (helper.getView<View>(R.id.head_view) as THeadView).setHeadInfo(authorAvatar, identificationType, subCategory)
            // The label text comes from this lookup. When it returns null, rightText is null, so
            // the divider and label are hidden and the label text is set to "".
            val ibi = CommonIdentifyView.findBean(identificationType, subCategory)
            helper.setText(R.id.tv_name, name)
            // The divider and the type label are shown only when the user's identity has a
            // non-empty right text, so both appear or hide together.
            helper.setGone(R.id.line, !(ibi?.rightText.isNullOrEmpty()))

            helper.setGone(R.id.tv_type_name, !(ibi?.rightText.isNullOrEmpty()))
            helper.setText(R.id.tv_type_name, ibi?.rightText ?: "")
            // setGone here takes a "visible" flag, so the fans count shows only when fansNum is
            // above zero.
            helper.setGone(R.id.tv_more, fansNum > 0)
            helper.setText(R.id.tv_more, "粉丝‧ ${fansNum}")


        }


    }
}
