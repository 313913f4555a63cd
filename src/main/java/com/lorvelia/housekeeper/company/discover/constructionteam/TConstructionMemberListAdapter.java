package com.lorvelia.housekeeper.company.discover.constructionteam;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.company.discover.bean.TCompanyConstructionMemberInfo;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import imageload.ImageLoader;

/**
 * The rows of a company's construction team: photo, name, the training mark, job, years of work,
 * licence number and its valid dates; each member is reported shown once.
 */
public class TConstructionMemberListAdapter extends TBaseQuickPagingAdapter<TCompanyConstructionMemberInfo, BaseViewHolder> {

    private int companyId;
    private String companyName;

    public TConstructionMemberListAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config) {
        super(recyclerView, config, R.layout.company_anctivity_construction_members_item);
    }

    public void setCompanyInfo(int companyId, String companyName) {
        this.companyId = companyId;
        this.companyName = companyName;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCompanyConstructionMemberInfo item) {
        ImageView photo = helper.getView(R.id.iv_construction_member_img);
        ImageLoader.with(photo).load(item.getFileName()).circleCrop().into(photo);
        helper.setText(R.id.iv_construction_member_name, item.getMemberName());
        helper.setGone(R.id.iv_t8t_auth, item.getIsTrainWorker() == 1);
        helper.setText(R.id.tv_construction_member_title, item.getJobName());
        helper.setText(R.id.tv_work_years, item.getWorkExper() + "年");
        helper.setText(R.id.tv_license_no, item.getCreditCode());
        boolean hasDates = !TextUtils.isEmpty(item.getCertificateEffectTime()) || !TextUtils.isEmpty(item.getCertificateInvalidTime());
        helper.setText(R.id.tv_valid_date, hasDates ? item.getCertificateEffectTime() + "-" + item.getCertificateInvalidTime() : "");
        if (!item.isReport) {
            item.isReport = true;
            AppWidgetEvent.build("appWidgetShow")
                    .setWidgetUid("team_all_list")
                    .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                    .putString("cmp_id", String.valueOf(companyId))
                    .putString("cmp_title", companyName)
                    .putString("cmp_type", "cmp")
                    .putString("cmpinfo_id", String.valueOf(item.getTid()))
                    .putString("cmpinfo_title", item.getMemberName())
                    .putString("cmpinfo_type", "team")
                    .report();
        }
    }
}
