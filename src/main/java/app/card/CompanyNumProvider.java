package app.card;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.BaseCompanyBean;
import com.lorvelia.housekeeper.base.entity.MultiTPFCaseNum;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.plana.designer.list.TCompanyDesignerListActivity;
import com.lorvelia.housekeeper.company.planb.list.TCompanyPlanListActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

/**
 * Shows designer and case counts plus up to three case covers.
 */
public class CompanyNumProvider extends CardItemProvider<MultiTPFCaseNum> {

    @Override
    public int viewType() {
        // View type id that distinguishes this provider in a multi-type adapter.
        return 0x101;
    }

    @Override
    public int layout() {
        return R.layout.base_provider_tpf_case_num;
    }

    private void bindCaseCover(ImageView ivCase, BaseCompanyBean.Cases cases){
        ivCase.setVisibility(View.VISIBLE);
        ImageLoader.with(ivCase).roundCorner(6).load(cases.getCoverImage()).into(ivCase);
        ivCase.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                TRoute.obtain("/welnovik/case/detail/act")
                        .withInt("caseId", cases.getCaseId())
                        .withInt("type", cases.getCaseSource())
                        .navigation();
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,MultiTPFCaseNum item, int position) {

        // Shows the row and reports a show event on each bind where the count is positive.
        if (item.desNum > 0) {
            helper.setGone(R.id.ll_des, true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("company_detail_5_dimension_pop_tab_more_btn")
                    .setWidgetTitle("设计师人数")
                    .putString("widget_tag", "设计能力")
                    .report();
            helper.setText(R.id.tv_des_num, "设计师人数：" + item.desNum + "人");

        } else {
            helper.setGone(R.id.ll_des, false);
        }

        if (item.caseNum > 0) {
            helper.setGone(R.id.ll_case, true);

            AppWidgetShowEvent.build()
                    .setWidgetUid("company_detail_5_dimension_pop_tab_more_btn")
                    .setWidgetTitle("落地案例数")
                    .putString("widget_tag", "设计能力")
                    .report();
            helper.setText(R.id.tv_case_num, "落地案例数：" + item.caseNum + "个");

        } else {
            helper.setGone(R.id.ll_case, false);
        }
        // Click handlers are set even when their row is hidden.
        helper.getView(R.id.tv_des_num_go).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("company_detail_5_dimension_pop_tab_more_btn")
                        .setWidgetTitle("设计师人数")
                        .putString("widget_tag", "设计能力")
                        .report();

                Intent intent = new Intent(mContext, TCompanyDesignerListActivity.class);
                // Uses the company in CompanyDetailParams, not data from the item.
                intent.putExtra("companyId", CompanyDetailParams.getInstance().getCompanyId());
                intent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.tv_case_num_go).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {

                AppWidgetClickEvent.build()
                        .setWidgetUid("company_detail_5_dimension_pop_tab_more_btn")
                        .setWidgetTitle("落地案例数")
                        .putString("widget_tag", "设计能力")
                        .report();

                TCompanyPlanListActivity.start(mContext, CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName());
            }
        });


        List<BaseCompanyBean.Cases> caseList = item.cases;
        // Covers beyond the list size are hidden; the title row is hidden when
        // the list is empty.
        helper.setGone(R.id.ll_case_title, false);
        helper.setGone(R.id.iv_case1, false);
        helper.setGone(R.id.iv_case2, false);
        helper.setGone(R.id.iv_case3, false);
        if(caseList != null && !caseList.isEmpty()){
            helper.setGone(R.id.ll_case_title,true);
            bindCaseCover(helper.getView(R.id.iv_case1),item.cases.get(0));
            if (item.cases.size()>1){
                bindCaseCover(helper.getView(R.id.iv_case2),item.cases.get(1));
            }

            if (item.cases.size()>2){
                bindCaseCover(helper.getView(R.id.iv_case3),item.cases.get(2));
            }
        }

    }
}
