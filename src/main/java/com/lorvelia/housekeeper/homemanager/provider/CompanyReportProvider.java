/*
 * Binds a home card that shows up to two report tiles, one for the mine-clearance report and one
 * for the decoration-demand report, or a third tile of its own when the mine-clearance report is
 * the V3 kind. convert restyles the second tile, passes each report to bindReportItem, lets
 * bindDemandReport override tile visibility, and then marks the bean as reported. The bean's
 * report flag is shared state: the helpers read it so each show event fires only on the first
 * bind. A tap reports a click event and then either routes or shows a toast.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.homemanager.bean.CompanyReportBean;
import com.lorvelia.housekeeper.homemanager.bean.CompanyReportItem;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.ToastUtils;

/**
 * 量房报告
 *
 */
public class CompanyReportProvider extends BaseItemProvider<CompanyReportBean, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, CompanyReportBean item, int position) {
        View layout1 = helper.getView(R.id.layout_report1);
        View layout2 = helper.getView(R.id.layout_report2);
        View layout3 = helper.getView(R.id.layout_report3);
        // The second tile gets its own background and bottom image and starts with its title tag
        // hidden; bindReportItem shows the tag again if a delivery time exists.
        if (layout2 != null) {
            ImageView ivBg = layout2.findViewById(R.id.iv_bg);
            ivBg.setImageResource(R.drawable.base_gradient_edfff6_fff_f1f1f1_r12);
            ImageView ivBottom = layout2.findViewById(R.id.iv_bottom);
            ivBottom.setImageResource(R.drawable.base_my_home_report2);
            View tvTitleTag = layout2.findViewById(R.id.tv_title_tag);
            tvTitleTag.setVisibility(View.GONE);
        }

        CompanyReportItem mineClearanceReport = item.getMineClearanceReport();
        CompanyReportItem decorationReport = item.getDecorationReport();

        // Index 0 selects the mine-clearance title, placeholder and toast texts, and 1 selects the
        // decoration ones.
        bindReportItem(item, layout1, mineClearanceReport, 0);

        bindReportItem(item, layout2, decorationReport, 1);

        // This must run after both bindReportItem calls, because a V3 mine-clearance report hides
        // the second tile that bindReportItem may have just shown for the decoration report.
        bindDemandReport(item, layout1, layout2, layout3, mineClearanceReport);

        // The flag is set last because every helper above checks it before sending its show event;
        // setting it earlier would suppress the first exposure.
        if (!item.isReport()) {
            item.setReport(true);
        }

    }

    /**
     * Shows or hides one regular tile. A null report, a report that does not exist yet, or a V3
     * report hides it, because V3 is drawn by bindDemandReport.
     */
    private void bindReportItem(CompanyReportBean item, View view, CompanyReportItem reportItem, int type) {
        if (reportItem == null) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        if (!reportItem.isHasReport() || reportItem.isMineReportV3()) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            return;
        }

        // Show events are sent only while the bean is unmarked, so rebinding a recycled row does
        // not repeat them.
        if (!item.isReport()) {
            if (type == 0) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_company_report_card")
                        .setWidgetTitle("量房排雷报告")
                        .report();
            } else {
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_company_report_card")
                        .setWidgetTitle("装修需求报告")
                        .report();
            }
        }


        view.setVisibility(View.VISIBLE);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(type == 0 ? "量房排雷报告" : "装修需求报告");

        TextView tvTime = view.findViewById(R.id.tv_time);
        View tvTitleTag = view.findViewById(R.id.tv_title_tag);
        // When neither timestamp is set, the tag is hidden and a waiting message replaces the
        // time.
        if (reportItem.getReportDeliverTime() > 0 || reportItem.getUpdateTime() > 0) {
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTitleTag.setVisibility(View.GONE);
            if (type == 0) {
                tvTime.setText("等待排雷师上传");
            } else {
                tvTime.setText("报告待生成");
            }

        }

        // The timestamp is multiplied by 1000L, so the product is a long before it is formatted.
        if (reportItem.getReportDeliverTime() > 0) {
            tvTitleTag.setVisibility(View.VISIBLE);
            String upDynamicsTime = String.format("%s 上传", AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", reportItem.getReportDeliverTime() * 1000L));
            tvTime.setText(upDynamicsTime);
        }
        // The update time is checked after the delivery time so it wins. With a delivery time of
        // 100 and an update time of 200, the tag is shown but the text is the update time with the
        // "updated" suffix.
        if (reportItem.getUpdateTime() > 0) {
            String upDynamicsTime = String.format("%s 更新", AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", reportItem.getUpdateTime() * 1000L));
            tvTime.setText(upDynamicsTime);
        }

        TextView tvName = view.findViewById(R.id.tv_name);
        if (!TextUtils.isEmpty(reportItem.getSupervisorName())) {
            tvName.setText(String.format("排雷师：%s", reportItem.getSupervisorName()));
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    AppWidgetClickEvent.build()
                            .setWidgetUid("v11_myhome_company_report_card")
                            .setWidgetTitle("量房排雷报告")
                            .report();
                } else {
                    AppWidgetClickEvent.build()
                            .setWidgetUid("v11_myhome_company_report_card")
                            .setWidgetTitle("装修需求报告")
                            .report();
                }
                // Without a router, a wait toast chosen by type is shown instead of navigating;
                // the click event above has already been reported.
                if (TextUtils.isEmpty(reportItem.getRouter()) && type == 0) {
                    ToastUtils.show("排雷师正在上传报告，请稍后~");
                } else if (TextUtils.isEmpty(reportItem.getRouter())) {
                    ToastUtils.show("报告待生成，请稍后~");
                } else {
                    TRoute.go(reportItem.getRouter());
                }
            }
        });
    }

    /**
     * Draws the third tile only when the mine-clearance report exists and is V3, hiding the first
     * two tiles in that case. Otherwise it hides the third tile and leaves the others as
     * bindReportItem set them.
     */
    private void bindDemandReport(CompanyReportBean item, View layout1, View layout2, View layout3, CompanyReportItem mineClearanceReport) {
        if (layout3 == null) {
            return;
        }
        if (mineClearanceReport == null) {
            layout3.setVisibility(View.GONE);
            return;
        }
        if (!mineClearanceReport.isHasReport() || !mineClearanceReport.isMineReportV3()) {
            layout3.setVisibility(View.GONE);
            return;
        }
        if (layout1 != null) {
            layout1.setVisibility(View.GONE);
        }
        if (layout2 != null) {
            layout2.setVisibility(View.GONE);
        }
        if (!item.isReport()) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_company_report_card")
                    .setWidgetTitle("量房需求排雷报告")
                    .report();
        }

        layout3.setVisibility(View.VISIBLE);
        TextView tvTitle = layout3.findViewById(R.id.tv_title);
        tvTitle.setText("量房需求排雷报告");

        TextView tvTime = layout3.findViewById(R.id.tv_time);
        View tvTitleTag = layout3.findViewById(R.id.tv_title_tag);
        // Unlike the regular tiles, times have no suffix and the text is left alone when both are
        // zero; the update time again overrides the delivery time.
        if (mineClearanceReport.getReportDeliverTime() > 0 || mineClearanceReport.getUpdateTime() > 0) {
            tvTime.setVisibility(View.VISIBLE);
            if (mineClearanceReport.getReportDeliverTime() > 0) {
                tvTitleTag.setVisibility(View.VISIBLE);
                String upDynamicsTime = String.format("%s", AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", mineClearanceReport.getReportDeliverTime() * 1000L));
                tvTime.setText(upDynamicsTime);
            }
            if (mineClearanceReport.getUpdateTime() > 0) {
                String upDynamicsTime = String.format("%s", AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", mineClearanceReport.getUpdateTime() * 1000L));
                tvTime.setText(upDynamicsTime);
            }
        }
        TextView tvName = layout3.findViewById(R.id.tv_name);
        if (!TextUtils.isEmpty(mineClearanceReport.getSupervisorName())) {
            tvName.setText(String.format("排雷师：%s", mineClearanceReport.getSupervisorName()));
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_company_report_card")
                        .setWidgetTitle("量房需求排雷报告")
                        .report();
                TRoute.go(mineClearanceReport.getRouter());
            }
        });

    }

    @Override
    public int viewType() {
        // The multi-type adapter registers this provider under this item type.
        return 32;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_find_company_report;
    }
}
