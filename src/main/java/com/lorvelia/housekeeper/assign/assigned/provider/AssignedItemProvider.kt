package com.lorvelia.housekeeper.assign.assigned.provider

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.obtenor.tmui.common.view.TMUINineGridView
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignItemEntity
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import app.util.toast.TsdkLogger
import ui.ViewBindingUtils

/**
 * Assigned-state row, view type 100. It adds a nine-grid of designer cases.
 */
class AssignedItemProvider constructor() : BaseAssignedProvider()
{

    /**
     * Grid adapters keyed by groupId. The initial capacity of 6 is only a size hint. Entries are
     * replaced on rebind and are never removed.
     */
    private val nineGridCache = SparseArray<NineGridImageAdapter>(6)

    override fun viewType(): Int
    {
        return 100
    }

    override fun setupAnimations(helper: BaseViewHolder)
    {
        setMainAnimation(helper.getView<LottieAnimationView>(R.id.im_animation))
        setDotAnimation(helper.getView<LottieAnimationView>(R.id.im_animation_count))
        super.setupAnimations(helper)
    }

    override fun layout(): Int
    {
        return R.layout.layout_assigned_item
    }

    override fun convert(
        helper: BaseViewHolder,
        item: TAssignItemEntity,
        position: Int
    )
    {
        /**
         * 全局动画
         */
        setMainAnimation(helper.getView<LottieAnimationView>(R.id.im_animation))
        setHandAnimation(helper.getView<LottieAnimationView>(R.id.im_animation_hand))
        setDotAnimation(helper.getView<LottieAnimationView>(R.id.im_animation_count))
        /**
         * 绑定 部分 item信息
         */
        bindCommon(helper, item, position)

        /**
         * 多个点击事件注册 BaseQuickAdapter
         */
        helper.addOnClickListener(
            R.id.cl_company,
            R.id.im_animation
        )
        // The cast fails if the nineGridView id is not a TMUINineGridView in this layout.
        var nineGridView = helper.getView<View>(R.id.nineGridView) as TMUINineGridView
        var adapter =
            NineGridImageAdapter(nineGridView, item.designerCaseList)
        // The adapter is cached so bindUnreadCount can refresh the same adapter for this groupId.
        nineGridCache?.put(item.groupId, adapter)
        ViewBindingUtils.bindNineGrid(
            nineGridView,
            item.designerCaseList,
            adapter
        )
        nineGridView.setAdapterItemClickListener { context, index ->
            reportCaseClick(this@AssignedItemProvider, item, nineGridView, position, context, index)
        }
        /**
         * 绑定 未读数 留言
         */
        bindContent(helper, item)
    }

    private fun reportCaseClick(
        provider: AssignedItemProvider,
        item: TAssignItemEntity,
        nineGridView: TMUINineGridView,
        position: Int,
        context: Context,
        index: Int
    )
    {
        // Any case tap also opens the IM transfer, subject to the shared 1500 ms throttle.
        provider.handleImClick(item)
        //*** 埋点：最后一格且有未读消息时为查看未读
        val isLastIndex = index == nineGridView.childCount - 1

        // Only a tap on the last grid child while unread messages exist is reported as
        // check_unread_card. Every other tap is reported as designer_case with an empty title.
        AppWidgetClickEvent.build().putString(
            "widget_uid",
            if (isLastIndex && item.msgCount > 0) "check_unread_card" else "designer_case"
        )
            .putString("widget_title", if (isLastIndex && item.msgCount > 0) "查看未读消息" else "")
            .putInt("designer_id", item.designerId)
            .putInt("widget_index", position)
            .report()
    }


    private fun bindContent(holder: BaseViewHolder, item: TAssignItemEntity)
    {
        bindUnreadCount(holder, item)
        bindMarquee(holder, item)

    }

    fun bindUnreadCount(
        holder: BaseViewHolder,
        item: TAssignItemEntity
    )
    {
        // Rows without a nine-grid skip the badge and the grid refresh completely.
        val nineGridView: TMUINineGridView? = holder.getView(R.id.nineGridView)
        if (nineGridView != null)
        {
            //** 未读数角标
            val tvIvImCount: TextView = holder.getView(R.id.iv_im_count)
            ViewBindingUtils.bindCountBadge(tvIvImCount, item.msgCount)
            holder.setGone(R.id.im_animation_count, item.msgCount > 0)
            /**
             * 调试日志
             */
            TsdkLogger.debugTagged(
                "Assigned>> ",
                "TAssignedItemProvider getMsgUnreadCount   " + item.companyName + " " + item.groupId + " unReadCount : " + item.msgCount
            )
            // This does nothing until convert has cached an adapter for this groupId. Reassigning
            // the adapter makes the grid redraw with the new unread count.
            nineGridCache?.get(item.groupId)?.apply {
                setCaseCount(item.msgCount)
                setData(item.designerCaseList)
                nineGridView.setAdapter(this)
            }
        }
    }


}
