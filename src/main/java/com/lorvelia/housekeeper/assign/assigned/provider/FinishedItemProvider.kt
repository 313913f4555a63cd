package com.lorvelia.housekeeper.assign.assigned.provider

import android.widget.TextView
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignItemEntity
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import imageload.ImageLoader
import ui.ViewBindingUtils

/**
 * Finished-state row, view type 101.
 */
class FinishedItemProvider constructor() : BaseAssignedProvider()
{

    override fun setupAnimations(helper: BaseViewHolder)
    {
        // The views are assigned before super runs, because the base method only acts on these
        // fields.
        setMainAnimation(helper.getView<LottieAnimationView>(R.id.im_finish_animation))
        setDotAnimation(helper.getView<LottieAnimationView>(R.id.im_animation_count))
        super.setupAnimations(helper)
    }


    override fun viewType(): Int
    {
        return 101
    }


    override fun convert(
        holder: BaseViewHolder,
        item: TAssignItemEntity,
        position: Int
    )
    {
        // The shared animation fields are repointed at this row's views before bindCommon uses
        // them.
        setMainAnimation(holder.getView<LottieAnimationView>(R.id.im_finish_animation))
        setHandAnimation(holder.getView<LottieAnimationView>(R.id.im_animation_hand))
        setDotAnimation(holder.getView<LottieAnimationView>(R.id.im_animation_count))
        /**
         * 绑定 部分 item信息
         */
        bindCommon(holder, item, position);
        /**
         * 多个点击事件注册 BaseQuickAdapter
         */
        holder.addOnClickListener(
            R.id.cl_finish_company,
            R.id.im_finish_animation,
            R.id.iv_case_cover,
            R.id.tv_case_unlike,
            R.id.tv_case_like
        )
        holder.setText(R.id.tv_on_time_desc, item.drawingTime)
        // The displayed number is adapter position + 1. For example, the third row shows "3". It
        // is visible only when drawingOverTime is 0.
        holder.setText(R.id.tv_on_time_num, (holder.adapterPosition + 1).toString())
        holder.setVisible(R.id.tv_on_time_num, item.drawingOverTime == 0)

        //** 案例封面
        ImageLoader.with(mContext).placeholder(R.drawable.bg_rounded_rect_4dp_default)
            .scaleType(TSDKScaleType.CenterCrop).load(item.pictureUrl).roundedCorners(4)
            .into(holder.getView(R.id.iv_case_cover))
        //** 3D图片标识
        holder.setGone(R.id.iv_case_flag, item.tuMaxFlag)

        //** 准时出图标识 view
        val vClOnTimeParent: View = holder.getView(R.id.ll_on_time)
        val vOnTimeDesc: TextView = holder.getView(R.id.tv_on_time_desc)
        vClOnTimeParent.setBackgroundResource(
            if (item.drawingOverTime == 0) R.drawable.ic_assigned_item_on_time else R.drawable.ic_assigned_item_delay
        )
        // Drawing on time (drawingOverTime == 0) uses the on-time background and color. Any other
        // value uses the delay style.
        vOnTimeDesc.setTextColor(
            mContext.resources.getColor(if (item.drawingOverTime == 0) R.color.assign_color_602D08 else R.color.tmui_config_color_gray_2)
        )
        /**
         * 未读消息
         */
        bindCountInfo(holder, item)
    }

    fun bindCountInfo(helper: BaseViewHolder, data: TAssignItemEntity)
    {
        bindMsgCount(helper, data)
        bindMarquee(helper, data)
    }


    fun bindMsgCount(helper: BaseViewHolder, data: TAssignItemEntity)
    {
        //** 未读数角标
        val tvIvFinishImCount: TextView = helper.getView(R.id.iv_finish_im_count)
        ViewBindingUtils.bindCountBadge(tvIvFinishImCount, data.msgCount)
        // The dot animation is visible only for a positive unread count.
        helper.setGone(R.id.im_animation_count,  data.msgCount > 0)
    }

    override fun layout(): Int
    {
        return R.layout.layout_assigned_finish_item
    }


}
