/*
 * Shows a list of image URLs as head portraits, loading each into its row's image view.
 * default_portrait is shown while an image loads and stays in place if loading fails.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import imageload.ImageLoader

class TUserHeadAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_user_head, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val iv : ImageView = helper.getView(R.id.iv_head_portrait)
        ImageLoader.with(mContext)
            .load(item)
            .error(R.drawable.default_portrait)
            .placeholder(R.drawable.default_portrait)
            .into(iv)
    }
}
