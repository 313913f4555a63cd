/*
 * One adapter serves two row layouts. item_sticker rows show a sticker preview and report a
 * one-time exposure event, and item_text_font rows also show selection and loading state for a
 * font choice. The preview image comes from thumbnailUrl when present, otherwise from previewId.
 * Each item's hasShow flag records that its exposure was reported, so rebinding the same object
 * does not report it again.
 */
package com.lorvelia.housekeeper.ugc.pic.publish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.api.entity.publish.TStickerInfo
import com.lorvelia.housekeeper.R
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader

/**
 * mLayoutResId is kept so convert can tell which of the two layouts it is filling.
 */
class TPicStickerAdapter(private val mLayoutResId: Int, list: List<TStickerInfo>?) :
    BaseQuickAdapter<TStickerInfo?, BaseViewHolder>(mLayoutResId, list) {
    protected override fun convert(helper: BaseViewHolder, item: TStickerInfo?) {
        if (item == null) return
        helper.getView<View>(R.id.iv_preview).let {
            // A null or empty thumbnailUrl falls back to the previewId resource.
            if (item.thumbnailUrl.isNullOrEmpty()) {
                ImageLoader.with(mContext).load(item.previewId)
                    .roundedCorners(6)
                    .into(it as ImageView)
            } else {
                ImageLoader.with(mContext).load(item.thumbnailUrl)
                    .roundedCorners(6)
                    .into(it as ImageView)
            }
        }
        // Row taps go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.layout_item);
        val mLayoutResId = mLayoutResId
        // A layout id that matches neither branch gets only the preview and the click hookup.
        if (mLayoutResId == R.layout.item_sticker) {
            if (!item.hasShow) {
                AppWidgetShowEvent.build().setWidgetTitle(item.iconId.toString()).setWidgetUid("sticker_btn").report()
                item.hasShow = true
            }
        } else if (mLayoutResId == R.layout.item_text_font) {
            // A nullable lookup, so the select_status view is used only if the layout has it.
            val selectStatus: View? = helper.getView(R.id.select_status)
            selectStatus?.setBackgroundResource(if (item.isSelected) R.drawable.bg_icon_selected_rectangle else R.drawable.bg_icon_unselected_rectangle)
            if (!item.hasShow) {
                AppWidgetShowEvent.build().setWidgetTitle(item.textStyle?.fontName).setWidgetUid("font_btn").report()
                item.hasShow = true
            }
            // The progress bar is visible while item.isLoading is true and removed from layout
            // otherwise.
            helper.getView<View>(R.id.loading_progress).also {
                (it as ProgressBar).visibility = if (item.isLoading) View.VISIBLE else View.GONE
            }
        }

    }

}
