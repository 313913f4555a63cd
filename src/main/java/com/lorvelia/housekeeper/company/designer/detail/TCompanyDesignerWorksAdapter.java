/*
 * Binds each designer work into a paged list row with its name, description, image from fileName,
 * and a 3D marker when caseSource is 3. It also reports one exposure event per work. The event
 * mixes per-work fields with company and designer data taken from the detail passed to setDetail.
 * If a row binds before setDetail runs, the work is still marked as reported, but no event is sent
 * for it.
 */
package com.lorvelia.housekeeper.company.designer.detail;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.company.entity.TCompanyDesignerDetail;
import com.lorvelia.housekeeper.company.entity.TGeneralHeadInfo;
import imageload.ImageLoader;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

public class TCompanyDesignerWorksAdapter extends TBaseQuickPagingAdapter<TCompanyDesignerDetail.WorkInfo, BaseViewHolder> {

    /**
     * Supplies the company id, designer id, designer name and header title for every exposure
     * event. It is null until setDetail is called.
     */
    private TCompanyDesignerDetail detail;

    /**
     * Hands the paging config and row layout to the paging base class, which drives page loading.
     */
    public TCompanyDesignerWorksAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig) {
        super(recyclerView, pagingConfig, R.layout.company_fragment_designer_works_item);
    }


    public void setDetail(TCompanyDesignerDetail detail) {
        this.detail = detail;
    }

    @Override
    protected void convert(BaseViewHolder holder, TCompanyDesignerDetail.WorkInfo worksInfo) {
        holder.setText(R.id.designer_works_name, worksInfo.cname);
        holder.setText(R.id.designer_work_description, worksInfo.getWorkDescription());
        ImageView view = holder.getView(R.id.designer_works_img);
        ImageLoader.with(view).load(worksInfo.fileName).into(view);
        // The flag lives on the work object, not the row, so rebinding on scroll does not report
        // the same work again. It is set before pointItem runs, so a work bound while detail is
        // null is never reported later.
        if (!worksInfo.isReport) {
            worksInfo.isReport = true;
            pointItem(worksInfo, holder.getAdapterPosition());
        }
        // The same caseSource == 3 check makes pointItem send case_type "3d_case" instead of
        // "case".
        holder.setVisible(R.id.designer_works_3d, worksInfo.caseSource == 3);
    }


    /**
     * 作品曝光上报
     */
    private void pointItem(TCompanyDesignerDetail.WorkInfo worksInfo, int position) {
        // Without a detail there is no company or designer data, so the exposure is dropped
        // silently.
        if (detail == null) {
            return;
        }
        TGeneralHeadInfo header = detail.header;
        // The adapter position becomes the widget index by string concatenation: position 4 gives
        // "4". A null header sends an empty cmp_title.
        AppEvent event = AppWidgetEvent.build("appWidgetShow")
                .setPageUid(TCompanyDesignerDetailActivity.class)
                .setWidgetUid("product_list")
                .setWidgetIndex(position + "")
                .putString("cmp_id", String.valueOf(detail.companyId))
                .putString("cmp_title", header != null ? header.cname : "")
                .putString("cmp_type", "cmp")
                .putString("designer_id", String.valueOf(detail.tid))
                .putString("designer_name", detail.tname)
                .putString("designer_type", "designer")
                .putString("case_id", String.valueOf(worksInfo.cid))
                .putString("case_title", worksInfo.cname)
                .putString("case_type", worksInfo.caseSource == 3 ? "3d_case" : "case");
        event.report();

    }
}
