/*
 * Binds each quality report to a row: its title, an optional address subtitle, a content line that
 * joins the task property name and the remark, and a photo grid. getContentStr builds the content
 * line, convert sets the row's views, and PhotoGridCallback feeds the photos to the grid with
 * clicks turned off.
 */
package com.lorvelia.housekeeper.company.plana.report

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtenor.tmui.common.view.TMUINineGridView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.tmuicustom.NineImageProxyBean
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyReportData
import ui.actionbar.setItemsWithAdapter

class TCompanyReportListAdapter :
    BaseQuickAdapter<TCompanyReportData.TCompanyReportListBean, BaseViewHolder>(R.layout.item_company_report_list) {

    /**
     * Example: name "Wall" and content "crack" give "#Wall# crack" with the first 6 characters (4
     * plus two hash marks) grey. With no name it returns the content unstyled, or "" when that is
     * also null.
     */
    private fun getContentStr(name: String?, content: String?): CharSequence {
        val spannable = SpannableStringBuilder();
        if (ObjectUtil.isNotEmpty(name)) {
            spannable.append("#${name}#");
            if (ObjectUtil.isNotEmpty(content)) {
                spannable.append(" $content");
            }
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#7E807E")),
                0, name?.length!! + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
            return spannable;
        }
        return content ?: "";
    }


    override fun convert(helper: BaseViewHolder, item: TCompanyReportData.TCompanyReportListBean?) {

        // The subtitle is hidden when the address is empty, the content line is hidden when both
        // name and remark are empty, and the photo grid is shown only when the photo list is not
        // empty.
        helper.setText(R.id.tv_title_item_company_report_list, item?.estateName)
            .setVisible(
                R.id.tv_sub_title_item_company_report_list,
                ObjectUtil.isNotEmpty(item?.addressTitle)
            )
            .setText(R.id.tv_sub_title_item_company_report_list, item?.addressTitle)
            .setVisible(
                R.id.tv_content_item_company_report_list,
                ObjectUtil.isNotEmpty(getContentStr(item?.taskPropertyName, item?.remark))
            )
            .setText(
                R.id.tv_content_item_company_report_list,
                getContentStr(item?.taskPropertyName, item?.remark)
            )
            .setGone(
                R.id.nine_grid_view,
                ObjectUtil.isNotEmpty(item?.taskPhotosList)
            )
        val nineGridView = helper.getView<TMUINineGridView>(R.id.nine_grid_view);
        // The grid's maxSize is set to 3 on every bind.
        nineGridView.maxSize = 3;
        val taskPhotosList = item?.taskPhotosList
        // The grid adapter is built only when the item and its photo list are both present.
        if (item != null && taskPhotosList != null) {
            val urlList: MutableList<NineImageProxyBean?> = ArrayList<NineImageProxyBean?>()
            taskPhotosList.forEach {
                urlList.add(NineImageProxyBean(it));
            }
            val adapter: TMUINineGridView.NineImageAdapter =
                PhotoGridCallback(nineGridView, urlList);
            // The item's picCount is passed as the total, separately from the photo list itself.
            adapter.setTotalCount(item.picCount);
            nineGridView.setItemsWithAdapter(urlList.filterNotNull(), adapter)
        }
    }


    /**
     * Grid adapter whose isClickable returns false.
     */
    class PhotoGridCallback(nineGridView: TMUINineGridView?, toImages: MutableList<NineImageProxyBean?>?) :
        TMUINineGridView.NineImageAdapter(
            nineGridView,
            toImages
        ) {
        override fun isClickable(): Boolean {
            return false;
        }
    }
}
