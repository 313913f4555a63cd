/*
 * Binds each LikeAvatarItem to an avatar image from layout_like. The view is sized as a square
 * twice the radius across, and the item's URL is loaded with rounded corners and a default head
 * placeholder.
 */
package com.lorvelia.housekeeper.commentsdk.view.likeavatar.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.base.R
import common.DensityUtil
import imageload.ImageLoader

class LikeAdapter : BaseQuickAdapter<LikeAvatarItem, BaseViewHolder>(R.layout.layout_like) {

    var radius: Int = 12

    override fun convert(holder: BaseViewHolder, item: LikeAvatarItem) {
        holder.getView<ImageView>(R.id.iv_avatar).apply {
            // With the default radius of 12, each side is 24 dp, converted to pixels for both
            // height and width.
            layoutParams.height = DensityUtil.dp2px(radius * 2)
            layoutParams.width = DensityUtil.dp2px(radius * 2)

            ImageLoader.with(this)
                .uri(item.imageUrl)
                .skipMemoryCache()
                .cornerRadius(radius)
                .placeholder(R.drawable.flow_card_def_head)
                .error(R.drawable.flow_card_def_head)
                .into(this)
        }
    }
}
