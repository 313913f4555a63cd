/*
 * Binds each BrandList entry to a card showing the brand logo, an optional certification badge,
 * the brand name, a like count and a nine-image grid. Margins and badge visibility are set on
 * every bind because view holders are reused between positions.
 */
package com.lorvelia.housekeeper.material.brands

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtenor.tmui.common.view.TMUINineGridView
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineContentBean.BrandList
import common.DensityUtil
import imageload.ImageLoader
import ui.actionbar.setImageUrls

class TCertifiedBrandAdapter(data: List<BrandList>) : BaseQuickAdapter<BrandList, BaseViewHolder>(
    R.layout.adapter_certified_brand,
    data
) {
    override fun convert(helper: BaseViewHolder, item: BrandList) {
        val root = helper.getView<ConstraintLayout>(R.id.constraint_root)
        val ivCertificated = helper.getView<ImageView>(R.id.iv_brand_certificated)
        val ivBrand = helper.getView<ImageView>(R.id.iv_brand)
        val tvBrandName = helper.getView<TMUIPingFangTextView>(R.id.tv_brand_name)
        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
        // Only the last row gets a 10dp bottom margin; with 5 items, position 4 gets 10dp and
        // positions 0 to 3 are reset to 0 in case the holder previously showed the last row.
        if (helper.layoutPosition == itemCount - 1) {
            layoutParams.bottomMargin = DensityUtil.dp(10)
        } else {
            layoutParams.bottomMargin = DensityUtil.dp(0)
        }
        root.layoutParams = layoutParams
        val brand = item.brand

        // The shared default background serves as both placeholder and error image, and the memory
        // cache is skipped for the logo.
        ImageLoader.with(ivBrand.context).uri(brand?.headUrl)
            .skipMemoryCache()
            .placeholder(R.drawable.shape_site_default_bg)
            .error(R.drawable.shape_site_default_bg)
            .into(ivBrand)
        val identificationPic = brand?.identificationPic ?: ""
        // The badge is shown and loaded only for a non-empty identificationPic; otherwise it is
        // hidden so a recycled badge does not linger.
        if (!TextUtils.isEmpty(identificationPic)) {
            ivCertificated.visibility = View.VISIBLE
            ImageLoader.with(ivBrand.context).uri(brand?.identificationPic).into(ivCertificated)
        } else {
            ivCertificated.visibility = View.GONE
        }
        val brandName = brand?.brandName ?: ""
        tvBrandName.setText(brandName)
        // likeNum is formatted straight into the label, so 12 gives 12位兔友喜欢.
        helper.setText(R.id.tv_like_num, "${item.likeNum}位兔友喜欢")

        val nineGridView = helper.getView<TMUINineGridView>(R.id.nine_grid_view)
        nineGridView.setImageUrls(item.picList)
    }
}
