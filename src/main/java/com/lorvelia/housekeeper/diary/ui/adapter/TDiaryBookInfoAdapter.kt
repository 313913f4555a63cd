/*
 * Shows a diary's info filters in a staggered grid as expandable groups. Items of type 152 are
 * group headers that span the full width. Items of type 150 are option chips that sit side by
 * side. Tapping a header's description or arrow expands or collapses it through the base adapter.
 * mExpandListener is then told the new state.
 */
package com.lorvelia.housekeeper.diary.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.toast.TsdkLogger
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.lorvelia.api.entity.filter.TBaseFilter
import com.lorvelia.api.entity.filter.TDiaryInfoFilter
import com.lorvelia.housekeeper.R

class TDiaryBookInfoAdapter(list: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {


    init {
        // These type numbers must match the itemType each entity reports, or its row gets no
        // layout.
        addItemType(152, R.layout.diary_layout_basic_info_item)
        addItemType(150, R.layout.diary_create_select_item)
    }

    var mExpandListener: OnExpandChangeListener? = null

    interface OnExpandChangeListener {
        fun onExpandChanged(isExpand: Boolean)
    }

    /**
     * The state is toggled from item.isExpanded, and the listener gets the new state: false after
     * collapse, true after expand.
     */
    private fun updateItem(item: TDiaryInfoFilter, position: Int) {
        if (item.isExpanded) {
            collapse(position)
            mExpandListener?.onExpandChanged(false)
        } else {
            expand(position)
            mExpandListener?.onExpandChanged(true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item == null) return
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other layout
        // manager makes it throw.
        val layoutManager = helper.itemView.layoutParams
        (layoutManager as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
            (helper.itemViewType == 152)

        when (helper.itemViewType) {
            152 -> {
                TsdkLogger.debug("root pos: ${helper.adapterPosition}")
                if (item is TDiaryInfoFilter) {
                    helper.setText(R.id.tv_title, item.title)
                            .setText(R.id.tv_desc, item.filter?.value)
                            .setGone(R.id.line_view, !item.isExpanded)
                    helper.getView<ImageView>(R.id.iv_select).setImageResource(if (item.isExpanded) R.drawable.icon_select_up else R.drawable.icon_select_down)
                    helper.getView<View>(R.id.tv_desc).setOnClickListener {
                        // The position is read at tap time, not bind time, so it stays correct
                        // after other groups expand or collapse above it.
                        updateItem(item, helper.adapterPosition)
                    }
                    helper.getView<View>(R.id.iv_select).setOnClickListener {
                        updateItem(item, helper.adapterPosition)
                    }
                }
            }
            150 -> {
                TsdkLogger.debug("nod pos: ${helper.adapterPosition}")
                if (item is TBaseFilter) {
                    val button = helper.getView<TMUIRoundButton>(R.id.tv_filter)
                    button.visibility = View.VISIBLE
                    button.text = item.value
                    // The chip's selected state follows the filter's isSelected flag, so the
                    // selection shown tracks the data each time the row is rebound.
                    button.setSelected(item.isSelected)
                }
            }
        }

    }


}
