/*
 * Binds one site-dynamic report into a list row: the author avatar, nickname, identity tag, work
 * time, text and a nine-grid of images. The row text starts with the phase name wrapped as
 * "#phase# " and shown in grey, followed by the demo text. Without a phase name, only the demo
 * text is shown. setGone(id, visible) keeps a view visible when the flag is true and removes it
 * when false. So each optional field hides its own view when empty. Taps on the images only show a
 * privacy toast instead of opening a larger view.
 */
package com.lorvelia.housekeeper.company.site.detail

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import common.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtenor.tmui.common.view.TMUINineGridView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.entity.AppSceneReportVO
import com.lorvelia.housekeeper.company.entity.File
import imageload.ImageLoader
import ui.actionbar.setItemsWithAdapter

class TSiteDynamicListAdapter(data: List<AppSceneReportVO>?) : BaseQuickAdapter<AppSceneReportVO, BaseViewHolder>(R.layout.company_site_dynamic_item, data) {
    override fun convert(helper: BaseViewHolder, item: AppSceneReportVO) {
        var avatar: ImageView = helper.getView(R.id.img_portrait)
        ImageLoader.with(avatar.context).uri(item.createUserInfo?.avatar).placeholder(R.drawable.icon_head_photo_default)
            .skipMemoryCache().into(avatar)
        helper.setText(R.id.txt_nick, item.createUserInfo?.nickname)
        // The identity tag is shown only when identityName is non-empty. The same rule applies to
        // the work time below.
        helper.setGone(R.id.img_verified_type,
            !TextUtils.isEmpty(item.createUserInfo?.identityName))
        helper.setText(R.id.img_verified_type, item.createUserInfo?.identityName)
        helper.setGone(R.id.txt_time, !TextUtils.isEmpty(item.workTimeStr))
        helper.setText(R.id.txt_time, item.workTimeStr)
        // A null demo is replaced by "" here, so it does not add the text "null" after the phase.
        val sb =
            Spannable.Factory.getInstance().newSpannable("#" + item.phaseName + "# " + (item.demo ?: ""))
        if (item.phaseName != null && !TextUtils.isEmpty(item.phaseName)) {
            // The grey span covers only the "#phase# " prefix. For example, phaseName "水电" gives
            // the prefix "#水电# " of length 5, so characters 0 to 5 are grey and the demo text
            // keeps its default color.
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#B0B3B0")), 0,
                ("#" + item.phaseName + "# ").length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            helper.setText(R.id.txt_content, sb)
            // The tested string always begins with "#", so this branch always keeps the content
            // view visible.
            helper.setGone(
                R.id.txt_content,
                !TextUtils.isEmpty("#" + item.phaseName + "# " + item.demo)
            )
        } else {
            // Without a phase, the plain demo text is shown, and the view is removed when the text
            // is null or empty.
            helper.setText(R.id.txt_content, item.demo)
            helper.setGone(R.id.txt_content, !TextUtils.isEmpty(item.demo))
        }
        val layout = helper.getView<View>(R.id.item_image_layout)
        bindImageView(layout as TMUINineGridView, item.files)
    }

    /**
     * Hands the file list to the grid's adapter helper. The click listener ignores the position
     * and shows the same toast for every image.
     */
    private fun bindImageView(nineGridView: TMUINineGridView, imgsList: List<File>?) {
        nineGridView.setItemsWithAdapter(imgsList)
        nineGridView.setAdapterItemClickListener { v, position -> ToastUtils.show("为保护隐私，暂不支持看大图") }
    }
}
