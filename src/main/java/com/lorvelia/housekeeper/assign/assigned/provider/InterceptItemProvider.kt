package com.lorvelia.housekeeper.assign.assigned.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignInterceptItemEntity
import imageload.ImageLoader
import ui.ViewBindingUtils

/**
 * Row for intercept items, view type 108. It does not extend BaseAssignedProvider, so it has no
 * marquee, animations or IM click handling.
 */
class InterceptItemProvider constructor() : BaseItemProvider<TAssignInterceptItemEntity, BaseViewHolder>()
{

    override fun viewType(): Int
    {
        return 108
    }

    override fun layout(): Int
    {
        return R.layout.layout_assigned_intercept_item
    }

    override fun convert(
        holder: BaseViewHolder,
        item: TAssignInterceptItemEntity,
        position: Int
    )
    {
        /**
         * 点击事件注册
         */
        holder.addOnClickListener(R.id.rb_online)
        /**
         * 设计师信息
         */
        holder.setGone(
            R.id.tv_company_desc,
            !item.rankArray.isNullOrEmpty()
        )
        ViewBindingUtils.bindRankTags(
            item.rankArray,
            holder.getView(R.id.tv_company_desc)
        )
        ImageLoader.with(mContext)
            .placeholder(R.drawable.icon_head_photo_default)
            .circleCrop()
            .load(item.designerHeadUrl)
            .into(holder.getView<ImageView>(R.id.iv_company_avatar))
        // A null designerPosition shows an empty name instead of the previous row's text.
        holder.setText(R.id.tv_company_name, item.designerPosition ?: "")
    }
}
