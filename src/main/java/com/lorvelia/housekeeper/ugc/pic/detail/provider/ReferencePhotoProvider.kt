/*
 * Binds one grid item of reference photos, showing between 1 and 10 thumbnails in a fixed slot
 * layout picked by how many photos the item holds. convert first sets the visibility of the single
 * slots and the three-slot row groups for that count. It then asks getPhotoImageViews for the
 * ImageViews in list order, loads each small picture into its view, and wires clicks to the
 * optional listener with the photo's id. The two methods share the same count-to-slot table, and
 * convert loads images only when the number of views returned matches the photo count.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.R.id.*
import com.lorvelia.housekeeper.ugc.pic.detail.TPrettyUgcReferencePhotoListActivity
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcReferencePhoto.TUgcReferencePhotoItemBean
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcReferencePhoto.TUgcReferencePhotoListBean
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import imageload.ImageLoader

/**
 * The listener may be null; the click handlers are then still set but do nothing.
 */
class ReferencePhotoProvider(private val listener: TPrettyUgcReferencePhotoListActivity.OnPhotoClickListener?) :
    BaseItemProvider<TUgcReferencePhotoItemBean, BaseViewHolder>() {

    /**
     * Fixed view type that the multi-type adapter uses to route reference photo items to this
     * provider.
     */
    override fun viewType(): Int = 134

    override fun layout(): Int = R.layout.item_ugc_reference_photo

    override fun convert(
        holder: BaseViewHolder,
        item: TUgcReferencePhotoItemBean?,
        position: Int,
    ) {
        // Sets visibility per photo count, with true marking a slot or row as shown: counts 1 to 3
        // use iv_position_1 plus iv_position_11 and iv_position_12, and each further three photos
        // open the next three-slot row. A null list, an empty list or more than 10 photos matches
        // no branch, so the views keep whatever visibility the previous bind left.
        val photoNum = item?.referencePhotoList?.size
        when (photoNum) {
            1 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, false).setGone(cl_position_5_6_7, false)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, false).setGone(iv_position_12, false)
            }
            2 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, false).setGone(cl_position_5_6_7, false)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, true).setGone(iv_position_12, false)
            }
            3 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, false).setGone(cl_position_5_6_7, false)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, true).setGone(iv_position_12, true)
            }
            // Four photos show iv_position_1 and the row with slots 2 to 4, and hide
            // iv_position_11 and iv_position_12.
            4 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, false)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, false).setGone(iv_position_12, false)
            }
            5 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, false)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, true).setGone(iv_position_12, false)
            }
            6 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, false)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, true).setGone(iv_position_12, true)
            }
            7 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, true)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, false).setGone(iv_position_12, false)
            }
            8 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, true)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, true).setGone(iv_position_12, false)
            }
            9 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, true)
                    .setGone(cl_position_8_9_10, false).setGone(iv_position_11, true).setGone(iv_position_12, true)
            }
            // Ten photos fill slot 1 and all three rows and hide both trailing slots, so slots 11
            // and 12 are used only when the count is not a multiple of three after slot 1.
            10 -> {
                holder.setGone(iv_position_1, true).setGone(cl_position_2_3_4, true).setGone(cl_position_5_6_7, true)
                    .setGone(cl_position_8_9_10, true).setGone(iv_position_11, false)
                    .setGone(iv_position_12, false)
            }
        }
        // The slots must have been laid out above before the views are collected, because the
        // images go into the slots made visible there.
        if (item == null || item.referencePhotoList == null) return
        val photoImageViews = getPhotoImageViews(holder, item.referencePhotoList)
        // getPhotoImageViews returns an empty list for counts above 10, so such items stop here
        // with no images loaded; an empty photo list gives zero on both sides and the loop does
        // nothing.
        if (photoImageViews.size != item.referencePhotoList.size) return

        // The index pairs each photo with the view at the same place in slot order, so the first
        // photo always goes into iv_position_1.
        for (i in photoImageViews.indices) {
            val imageView = photoImageViews[i]
            val referencePhotoListBean = item.referencePhotoList[i]
            ImageLoader.with(imageView).url(referencePhotoListBean.smallPicPath).scaleType(TSDKScaleType.CenterCrop)
                .into(imageView)
            // Captures this photo's bean, so every view reports its own id, not the last one in
            // the loop.
            imageView.setOnClickListener { view ->
                listener?.onPhotoClick(referencePhotoListBean.id)
            }
        }
    }

    /**
     * Returns views in display order for counts 1 to 10 and an empty list for any other size; it
     * must stay in step with the visibility table in convert.
     */
    private fun getPhotoImageViews(
        holder: BaseViewHolder,
        referencePhotoList: List<TUgcReferencePhotoListBean>,
    ): ArrayList<ImageView> {
        val imageViews = ArrayList<ImageView>()
        // After slot 1, whole rows of three come first and one or two leftovers go to
        // iv_position_11 and iv_position_12; for example 8 photos give slot 1, two full rows
        // through iv_position_7, then iv_position_11.
        when (referencePhotoList.size) {
            1 -> {
                imageViews.add(holder.getView(iv_position_1))
            }
            2 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_11))
            }
            3 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_11))
                imageViews.add(holder.getView(iv_position_12))
            }
            // Four photos give 1 + 3, so the first row follows slot 1 and neither trailing slot is
            // used.
            4 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
            }
            5 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
                imageViews.add(holder.getView(iv_position_11))
            }
            6 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
                imageViews.add(holder.getView(iv_position_11))
                imageViews.add(holder.getView(iv_position_12))
            }
            // Seven photos give 1 + 3 + 3, filling slots 1 to 7 across two rows.
            7 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
                imageViews.add(holder.getView(iv_position_5))
                imageViews.add(holder.getView(iv_position_6))
                imageViews.add(holder.getView(iv_position_7))
            }
            8 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
                imageViews.add(holder.getView(iv_position_5))
                imageViews.add(holder.getView(iv_position_6))
                imageViews.add(holder.getView(iv_position_7))
                imageViews.add(holder.getView(iv_position_11))
            }
            9 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
                imageViews.add(holder.getView(iv_position_5))
                imageViews.add(holder.getView(iv_position_6))
                imageViews.add(holder.getView(iv_position_7))
                imageViews.add(holder.getView(iv_position_11))
                imageViews.add(holder.getView(iv_position_12))
            }
            // Ten photos give 1 + 3 + 3 + 3, filling slots 1 to 10 in order with no trailing slot.
            10 -> {
                imageViews.add(holder.getView(iv_position_1))
                imageViews.add(holder.getView(iv_position_2))
                imageViews.add(holder.getView(iv_position_3))
                imageViews.add(holder.getView(iv_position_4))
                imageViews.add(holder.getView(iv_position_5))
                imageViews.add(holder.getView(iv_position_6))
                imageViews.add(holder.getView(iv_position_7))
                imageViews.add(holder.getView(iv_position_8))
                imageViews.add(holder.getView(iv_position_9))
                imageViews.add(holder.getView(iv_position_10))
            }
        }
        return imageViews
    }
}
