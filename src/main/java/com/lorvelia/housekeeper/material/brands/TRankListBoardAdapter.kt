/*
 * Binds `BrandListInfo` items into ranked board rows. Positions 0–2 show a medal drawable and
 * later positions show their rank number. Each row also shows the logo, the name and a collapsible
 * introduction. Taps on the `view_intercept_click` overlay are reported through the adapter's
 * child-click listener. The last row gets a 10dp bottom margin.
 */
package com.lorvelia.housekeeper.material.brands

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.TMUIExpandTextView
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.brands.bean.BrandListInfo
import imageload.ImageLoader
import common.DensityUtil

class TRankListBoardAdapter(data: List<BrandListInfo>) :
    BaseQuickAdapter<BrandListInfo, BaseViewHolder>(R.layout.adapter_certified_brand_board, data) {

    override fun convert(helper: BaseViewHolder, item: BrandListInfo) {
        val constraintRoot: View = helper.getView(R.id.constraint_root)
        val ivCertificated: ImageView = helper.getView(R.id.iv_brand_certificated)
        val tvCertificated: TextView = helper.getView(R.id.tv_brand_certificated)
        val ivBrand: ImageView = helper.getView(R.id.iv_brand)
        val tvBrandName: TMUIPingFangTextView = helper.getView(R.id.tv_brand_name)

        var params: RecyclerView.LayoutParams = constraintRoot.layoutParams as RecyclerView.LayoutParams
        // Set on every bind because rows are recycled, so only the current last position keeps the
        // 10dp margin.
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


        // The first three places show a medal image, the rest their rank number
        if (helper.layoutPosition > 2) {
            tvCertificated.visibility = View.VISIBLE
            // `INVISIBLE` rather than `GONE` keeps the medal's space, so the number sits in the
            // same slot the medal uses.
            ivCertificated.visibility = View.INVISIBLE
            // The rank shown is one-based, so adapter position 3 displays "4".
            tvCertificated.text = (helper.adapterPosition + 1).toString()
        } else {
            // Position 1 maps to `material_certified_2` and position 2 to `material_certified_3`.
            // Position 0, and any other value, uses `material_certified_1`.
            var resId = when (helper.adapterPosition) {
                1 -> R.drawable.material_certified_2
                2 -> R.drawable.material_certified_3
                else -> R.drawable.material_certified_1
            }
            ivCertificated.visibility = View.VISIBLE
            tvCertificated.visibility = View.GONE
            ivCertificated.setImageResource(resId)
        }

        tvBrandName.text = item.brandName ?: ""

        var textView: TMUIExpandTextView = helper.getView(R.id.tv_brand_content)
        textView.setExpandOrContractClickListener(null, false)
        textView.setNeedForceEventToParent(true)
        // A null introduction is shown as empty text.
        textView.setContent(item.brandIntroduction ?: "")

        // Registers the overlay view, so clicks on it reach the `BaseQuickAdapter` item-child
        // click listener with this row's position.
        helper.addOnClickListener(R.id.view_intercept_click);
    }

}
