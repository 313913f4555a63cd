/*
 * Binds case entries into company_detail_case_item rows: cover image, house type and area, style,
 * budget, designer, a 3D flag and a count badge. Each entry sends one exposure report the first
 * time it is bound, and row clicks are forwarded to an optional listener with the row's adapter
 * position.
 */
package com.lorvelia.housekeeper.company.detail.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;
import text.TextHelper;
import app.diary2.TextFormatUtils;
import company.data.AppWidgetTracker;

public class TConstructionAdapter extends BaseQuickAdapter<TDetailCase.TCaseInfo, BaseViewHolder> {
    private OnItemClickListener2 onItemClickListener;
    /**
     * Only used in the exposure report sent for each item.
     */
    private final String companyName;

    public TConstructionAdapter(String companyName) {
        super(R.layout.company_detail_case_item);
        this.companyName = companyName;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TDetailCase.TCaseInfo data) {
        ImageView imageView = holder.getView(R.id.img_cover);
        ImageLoader.with(imageView.getContext()).load(data.caseUrl).placeholder(R.drawable.company_bg_rounded_rect_3dp)
                .roundCorners(3, 0, 3, 0)
                .scaleType(TSDKScaleType.CenterCrop).into(imageView);

        // House type and area are joined with a pale "|" marker built as HTML and rendered through
        // Html.fromHtml.
        holder.setText(R.id.tv_area_info, Html.fromHtml(TextFormatUtils.joinArray("  <font color='#EBECF5'>|</font>  ",data.houseType,data.area)));
        holder.setText(R.id.tv_style_info, data.style);
        holder.setText(R.id.tv_price_info, TextHelper.joinWithSeparator(data.budget));
        holder.setText(R.id.tv_designer_info, data.designerName);
        // The badge prefers collectionNum and falls back to commentNum. For example, collectionNum
        // "" and commentNum "12" gives "12", and both empty leave the badge hidden.
        String stat = "";
        if (TextUtils.isEmpty(data.collectionNum)) {
            if (!TextUtils.isEmpty(data.commentNum)) {
                stat = data.commentNum;
            }
        } else {
            stat = data.collectionNum;
        }
        // The flag shows only when the source marks the case as 3D.
        holder.setGone(R.id.img_3d_flag, AppWidgetTracker.is3DCaseType(data.sourse));
        holder.setGone(R.id.img_collect, !TextUtils.isEmpty(stat));
        holder.setText(R.id.img_collect, stat);
        // The listener and adapter position are read at click time, so setting the listener after
        // binding still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, data, holder.getAdapterPosition());
                }
            }
        });
        // The flag lives on the data object and is set before reporting, so rebinding the same
        // entry does not report it again. A freshly loaded object reports once more.
        if (data.isReport == false) {
            data.isReport = true;
            AppWidgetTracker.reportCaseShow(TCompanyDetailActivity.class.getCanonicalName(),
                    "case_list",
                    data.companyId,
                    companyName,
                    data.sourse,
                    data.caseId,
                    data.caseName,
                    holder.getAdapterPosition());
        }
    }
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, TDetailCase.TCaseInfo data, int position);
    }

}
