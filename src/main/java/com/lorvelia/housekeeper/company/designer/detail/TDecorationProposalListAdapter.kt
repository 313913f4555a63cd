/*
 * Binds each proposal row: the title from label, the body from introduction, and a picture from
 * imgUrl cropped to fill with small rounded corners.
 */
package com.lorvelia.housekeeper.company.designer.detail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.decoration.entity.TProposalListBean
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import imageload.ImageLoader

class TDecorationProposalListAdapter :
    BaseQuickAdapter<TProposalListBean, BaseViewHolder>(R.layout.item_decoration_proposal_list) {

    override fun convert(helper: BaseViewHolder, item: TProposalListBean?) {
        // A null item passes nulls straight through to the text setters and the image loader
        // rather than skipping the bind.
        helper.setText(R.id.tv_title_item_decoration_proposal_list, item?.label)
            .setText(R.id.tv_content_item_decoration_proposal_list, item?.introduction)

        ImageLoader.with(mContext)
            .uri(item?.imgUrl)
            .cornerRadius(2)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(helper.getView<ImageView>(R.id.iv_pic_item_decoration_proposal_list))

    }

}
