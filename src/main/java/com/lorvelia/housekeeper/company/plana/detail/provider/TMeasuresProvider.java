/*
 * Shows a company's measure reports as a horizontal card list in the detail header. convert sets a
 * fixed title with bold left text, pads the list, and gives item.mMeasureInfo to a MeasureAdapter
 * that is created once and reused. Each card shows an avatar, a shortened designer name, a style
 * and a comment. Cards with a measureUrl open that page in a web screen and report a click, and
 * each card reports a show event the first time it is bound.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.FontStyler;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.company.entity.detail.TDetailMeasures;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;

import text.TextHelper;
import text.WidgetEvents;
import imageload.ImageLoader;
import common.DensityUtil;

public class TMeasuresProvider extends CompanyHeadItemProvider<TDetailMeasures, BaseViewHolder> {

    /**
     * Converted once, then multiplied for the 20 dp left and 14 dp right padding.
     */
    private final int dpUnit = DensityUtil.dp2px(1);
    private MeasureAdapter adapter;

    /**
     * Every event uses the same widget uid; index is the card's adapter position and demId is the
     * project id.
     */
    private void reportMeasure(String event, int index, long demId, String widgetHref) {
        WidgetEvents.companyEvent(event).setWidgetUid("measure_report_list").setWidgetIndex(String.valueOf(index)).putLong("dem_id", demId).putString("widget_href", widgetHref).report();
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailMeasures item, int position) {

        TMUISuperTextView superTextView = helper.getView(R.id.company_head_case);
        superTextView.setTitleText("量房报告");
        superTextView.setRightString("");
        superTextView.setRightIcon(null);
        new FontStyler().setBold(superTextView.getLeftTextView());

        RecyclerView rvProject = helper.getView(R.id.recyclerView);
        rvProject.setPadding(20 * dpUnit, 0, 14 * dpUnit, 0);
        // Lets cards scroll through the padded area instead of being clipped at it.
        rvProject.setClipToPadding(false);

        rvProject.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Reused across binds; setNewData replaces its items each time.
        if (adapter == null) adapter = new MeasureAdapter();
        adapter.setNewData(item.mMeasureInfo);
        rvProject.setAdapter(adapter);
    }

    @Override
    public int layout() {
        return R.layout.company_detail_case_plan_a;
    }

    @Override
    public int viewType() {
        return 14;
    }

    public class MeasureAdapter extends BaseQuickAdapter<TDetailMeasures.TMeasureInfo, BaseViewHolder> {

        public MeasureAdapter() {
            super(R.layout.company_detail_measure_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, TDetailMeasures.TMeasureInfo item) {
            ImageView imgHeadPhoto = helper.getView(R.id.iv_user_avatar);
            ImageLoader.with(imgHeadPhoto.getContext()).load(item.headUrl)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(imgHeadPhoto);

            helper.setText(R.id.measure_name, TextHelper.ellipsize(item.designerName, 4));
            helper.setText(R.id.tv_measure_style, item.style);
            helper.setText(R.id.discount_cu_number, item.comment);
            // Items without a measureUrl get no click listener. A listener left on a recycled
            // view from an earlier item is cleared.
            if (!TextUtils.isEmpty(item.measureUrl)) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reportMeasure("appWidgetClick", helper.getAdapterPosition(), item.projectId, item.measureUrl);
                        TWebCollectDetailActivity.startWeb(mContext, "", item.measureUrl);
                    }
                });
            } else {
                helper.itemView.setOnClickListener(null);
            }

            // The flag lives on the item, so rebinding or scrolling back to the same item object
            // reports no second show event.
            if (!item.hasShow) {
                item.hasShow = true;
                reportMeasure("appWidgetShow", helper.getAdapterPosition(), item.projectId, item.measureUrl);
            }
        }
    }
}
