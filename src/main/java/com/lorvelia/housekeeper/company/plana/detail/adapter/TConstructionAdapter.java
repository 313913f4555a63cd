/*
 * Binds construction case entries into list rows: up to three pictures, a subtitle built from the
 * case's attributes, a 3D marker and a one-time exposure report. The company name given at
 * construction goes into every report. Each item's isReport flag records that it was already
 * reported, so rebinding the same object while scrolling does not report it again.
 */
package com.lorvelia.housekeeper.company.plana.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import text.TextHelper;

import imageload.ImageLoader;

import company.data.AppWidgetTracker;

public class TConstructionAdapter extends BaseQuickAdapter<TDetailCase.TCaseInfo, BaseViewHolder> {
    private ItemClickListener onItemClickListener;
    /**
     * Fixed for the adapter's lifetime and sent with every case exposure report.
     */
    private final String companyName;

    public TConstructionAdapter(String companyName) {
        super(R.layout.company_detail_case_item_plan_a);
        this.companyName = companyName;
    }

    /**
     * Appends each non-null attribute in the order house type, area, style, budget, designer, each
     * followed by one space; with house type A, area B and nothing else the result is "A B " with
     * its trailing space, and a null info gives an empty string.
     */
    private String getSubTitleStr(TDetailCase.TCaseInfo info) {
        if (info == null) return "";
        StringBuilder builder = new StringBuilder();

        if (info.houseType != null) {
            builder.append(info.houseType).append(" ");
        }
        if (info.area != null) {
            builder.append(info.area).append(" ");
        }
        if (info.style != null) {
            builder.append(info.style).append(" ");
        }
        if (info.budget != null) {
            builder.append(TextHelper.joinWithSeparator(info.budget)).append(" ");
        }
        if (info.designerName != null)
            builder.append(info.designerName).append(" ");
        return builder.toString();

    }


    @Override
    protected void convert(BaseViewHolder helper, TDetailCase.TCaseInfo item) {
        populateData(helper, item);
    }

    private void populateData(BaseViewHolder helper, TDetailCase.TCaseInfo item) {

        ImageView coverView = helper.getView(R.id.img_cover);
        // All three images are loaded only when at least three pictures exist; otherwise the views
        // show the placeholder.
        if (ObjectUtil.isNotEmpty(item.picList) && item.picList.size() >= 3) {
            ImageLoader.with(coverView.getContext())
                    .uri(item.picList.get(0))
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .crop(3, 0, 3, 0)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(coverView);
            ImageView view_small_1 = helper.getView(R.id.img_small_1);
            ImageLoader.with(view_small_1.getContext())
                    .uri(item.picList.get(1))
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .crop(0, 3, 0, 0)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(view_small_1);
            ImageView view_small_2 = helper.getView(R.id.img_small_2);
            ImageLoader.with(view_small_2.getContext())
                    .uri(item.picList.get(2))
                    .placeholder(R.drawable.company_bg_rounded_rect_3dp)
                    .crop(0, 0, 0, 3)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(view_small_2);
        } else {
            // Placeholders are set explicitly because a recycled row would otherwise keep the
            // previous case's pictures.
            coverView.setImageResource(R.drawable.company_bg_rounded_rect_3dp);
            helper.setImageResource(R.id.img_small_1, R.drawable.company_bg_rounded_rect_3dp);
            helper.setImageResource(R.id.img_small_2, R.drawable.company_bg_rounded_rect_3dp);
        }
        helper.setText(R.id.tv_sub_title, item.caseName)
                .setText(R.id.tv_sub_title, getSubTitleStr(item));
        // setGone shows the 3D marker only when the case's sourse value is a 3D case type and
        // hides it with GONE otherwise.
        helper.setGone(R.id.img_3d_flag, AppWidgetTracker.is3DCaseType(item.sourse));


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                }
            }
        });

        // The flag lives on the data object, so a refreshed list made of new objects reports them
        // again; the position sent is the adapter position at bind time, which counts any header
        // rows.
        if (!item.isReport) {
            item.isReport = true;
            AppWidgetTracker.reportCaseShow(
                    TCompanyDetailActivity.class.getCanonicalName(),
                    "case_list",
                    item.companyId,
                    companyName,
                    item.sourse,
                    item.caseId,
                    item.caseName,
                    helper.getAdapterPosition()
            );
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
    }

    public interface ItemClickListener {

    }
}
