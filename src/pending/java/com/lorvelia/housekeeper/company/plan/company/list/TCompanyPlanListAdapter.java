/*
 * Binds plan items to the company_case_item layout on top of a paging adapter and reports each
 * item's first display. The company id and name used in those reports come from setCompanyInfo.
 */
package com.lorvelia.housekeeper.company.plan.company.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.company.entity.TCompanyPlanInfo;
import com.lorvelia.housekeeper.report.cases.CaseReportHelper;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

public class TCompanyPlanListAdapter extends TBaseQuickPagingAdapter<TCompanyPlanInfo, BaseViewHolder> {
    private int companyId = -1;
    private String companyName = "";

    public TCompanyPlanListAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig) {
        super(recyclerView, pagingConfig, R.layout.company_case_item);
    }

    /**
     * Must be called before items bind, or show reports carry the defaults -1 and "".
     */
    public void setCompanyInfo(int companyId, String companyName) {
        this.companyName = companyName;
        this.companyId = companyId;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TCompanyPlanInfo item) {
        ImageView cover3dFlag = helper.getView(R.id.cover_3d_flag);
        ImageView imgCover = helper.getView(R.id.img_cover);
        // The cover is center-cropped, with a placeholder shape drawable shown until it loads.
        ImageLoader.with(mContext).placeholder(R.drawable.default_pic_shape).load(item.coverImage).scaleType(TSDKScaleType.CenterCrop).into(imgCover);
        helper.setText(R.id.tv_info, item.getUIPlanInfo());
        helper.setText(R.id.tv_title, item.name);
        // The 3D flag is only visible for source 3 and stays in the layout as INVISIBLE otherwise,
        // so the layout does not shift.
        cover3dFlag.setVisibility(item.caseSource == 3?View.VISIBLE:View.INVISIBLE);
        // The recommend flag shows only when featuredType is 2.
        helper.setVisible(R.id.cover_recommend_flag, item.featuredType == 2);
        // isReport is kept on the item, so each plan's show event fires once however often its row
        // is rebound; the position sent is the row's adapter position.
        if (!item.isReport){
            item.isReport = true;
            CaseReportHelper.reportCaseShow(TCompanyPlanListActivity.class.getCanonicalName(),"case_all_list",companyId,companyName,item.caseSource,item.sceneId,item.name,helper.getAdapterPosition());
        }
    }
}
