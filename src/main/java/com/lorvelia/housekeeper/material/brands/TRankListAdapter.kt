/*
 * Binds each `BrandListInfo` into an `adapter_certified_brand` row with logo, optional
 * certification badge, name, like count and a nine-grid of pictures. Only the last row gets a 10dp
 * bottom margin.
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
import com.lorvelia.housekeeper.material.brands.bean.BrandListInfo
import imageload.ImageLoader
import ui.actionbar.setImageUrls
import common.DensityUtil

class TRankListAdapter(data: List<BrandListInfo>) :
    BaseQuickAdapter<BrandListInfo, BaseViewHolder>(R.layout.adapter_certified_brand, data) {

    override fun convert(helper: BaseViewHolder, item: BrandListInfo) {
        val constraintRoot: ConstraintLayout = helper.getView(R.id.constraint_root)
        val ivCertificated: ImageView = helper.getView(R.id.iv_brand_certificated)
        val ivBrand: ImageView = helper.getView(R.id.iv_brand)
        val tvBrandName: TMUIPingFangTextView = helper.getView(R.id.tv_brand_name)

        var params: RecyclerView.LayoutParams = constraintRoot.layoutParams as RecyclerView.LayoutParams
        // Rows are recycled, so the margin is set on every bind. With 5 items, position 4 gets
        // 10dp and a view reused at position 2 is reset to 0.
        if (helper.layoutPosition == this.itemCount - 1) {
            params.bottomMargin = DensityUtil.dpToPx(10)
        } else {
            params.bottomMargin = DensityUtil.dpToPx(0)
        }
        constraintRoot.layoutParams = params

        ImageLoader.with(ivBrand.context)
            .load(item.logoUrl)
            .centerCrop()
            .placeholder(R.drawable.shape_site_default_bg)
            .error(R.drawable.shape_site_default_bg)
            .into(ivBrand)

        // A null `identificationPic` is treated as empty, so the badge is hidden with `GONE` and
        // takes no space in the row.
        if (!TextUtils.isEmpty(item.identificationPic ?: "")) {
            ivCertificated.visibility = View.VISIBLE
            ImageLoader.with(ivBrand.context)
                .load(item.identificationPic)
                .into(ivCertificated)
        } else {
            ivCertificated.visibility = View.GONE
        }

        tvBrandName.text = item.brandName ?: ""
        // The like count is shown as the number followed by a fixed text suffix.
        helper.setText(R.id.tv_like_num, item.likeNum.toString() + "位兔友喜欢")

        var nineGridView: TMUINineGridView = helper.getView(R.id.nine_grid_view)
        // `picList` is passed straight to the nine-grid view, which receives the URLs in list
        // order.
        var urls: List<String> = item.picList
        nineGridView.setImageUrls(urls)
    }

}
