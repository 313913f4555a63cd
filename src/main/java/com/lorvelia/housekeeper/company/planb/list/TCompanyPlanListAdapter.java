/*
 * Binds company case entries into paged list cells. Each row loads a center-cropped cover with a
 * placeholder, sets the title and info text, toggles two flag icons, and reports a show event the
 * first time that entry is bound. setCompanyInfo supplies the company id and name used in that
 * report.
 */
package com.lorvelia.housekeeper.company.planb.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import company.data.AppWidgetTracker;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.company.entity.TCompanyPlanInfo;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

public class TCompanyPlanListAdapter extends TBaseQuickPagingAdapter<TCompanyPlanInfo, BaseViewHolder> {

    /**
     * Until setCompanyInfo is called, reports carry -1 and an empty name.
     */
    private int companyId = -1;
    //公司名字
    private  String companyName = "";

    public TCompanyPlanListAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config) {
        super(recyclerView, config, R.layout.company_case_item);
    }

    public void setCompanyInfo(int companyId, String companyTitle){
        this.companyName =companyTitle;
        this.companyId = companyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCompanyPlanInfo data) {
        ImageView coverFlag = helper.getView(R.id.cover_3d_flag);

        ImageView coverImage = (ImageView) helper.getView(R.id.img_cover);

        ImageLoader
                .with(mContext)
                .placeholder(R.drawable.default_pic_shape)
                .load(data.coverImage)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(coverImage);


        // The recommend flag is shown only when featuredType is 2.
        helper.setText(R.id.tv_info, data.getUIPlanInfo())
              .setText(R.id.tv_title, data.name)
                .setVisible(R.id.cover_recommend_flag,data.featuredType==2);

        // INVISIBLE rather than GONE keeps the flag's space in the layout when caseSource is not
        // 3.
        coverFlag.setVisibility(data.caseSource == 3 ? View.VISIBLE : View.INVISIBLE);

        // isReport is stored on the entry, so rebinding it while scrolling reports only once. The
        // page name is the activity's canonical class name, and the index is the holder's adapter
        // position.
        if (!data.isReport) {
            data.isReport = true;

            AppWidgetTracker.reportCaseShow(
                    TCompanyPlanListActivity.class.getCanonicalName(),
                    "case_all_list",
                    companyId,
                    companyName,
                    data.caseSource,
                    data.sceneId,
                    data.name,
                    helper.getAdapterPosition()
            );
        }
    }
}
