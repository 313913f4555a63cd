/*
 * Loads each custom image into the row's cover with a placeholder and 4-unit rounded corners, and
 * makes the cover clickable. A click passes a zone to the case-detail callbacks, built from
 * roomName and the image's address, width and height. Clicks do nothing while roomName is empty.
 */
package com.lorvelia.housekeeper.welnovik.detail.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD
import app.welnovik.detail.CaseDetailCallbacks
import imageload.ImageLoader

class TZydImgAdapter(layoutResId: Int, private val mOnClickListener: CaseDetailCallbacks) :
        BaseQuickAdapter<TCaseDetailThreeD.ImagesBean.ZdyImageBean, BaseViewHolder>(layoutResId) {
    /**
     * Shared by every row and read at click time rather than at bind time, so setting it later
     * also enables rows already on screen.
     */
    var roomName = ""
    override fun convert(helper: BaseViewHolder, item: TCaseDetailThreeD.ImagesBean.ZdyImageBean?) {
        val imageView = helper.getView<View>(R.id.img_cover)
        ImageLoader.with(imageView?.context)
                .load(item?.pic)
                .placeholder(R.drawable.bg_rounded_rect_3dp)
                .roundCorner(4)
                .into(imageView)
        imageView.setOnClickListener(View.OnClickListener {
            if (roomName.length > 0) {
                // Index 0 is passed whichever row was clicked.
                mOnClickListener.onZoneClick(0, TCaseDetail.BodyContentBean.ZoneDataBean(
                        roomName, item?.pic, item?.width, item?.height))
            }
        })
    }
}
