/*
 * Binds the measurement-report block as a titled header above a horizontally scrolling list of
 * designer cards. convert styles the header and hands the item's mMeasureInfo list to one shared
 * MeasureAdapter. Each card loads an avatar and shows name, style and comment, and reports a show
 * event once per info object. When a card has a report URL, a tap opens it in a web page and
 * reports a click. Both events go through reportMeasure with the list position and the project id.
 */
package com.lorvelia.housekeeper.company.detail.provider;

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
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailMeasures;
import common.DensityUtil;
import imageload.ImageLoader;
import text.TextHelper;
import text.WidgetEvents;

public class TMeasuresProvider extends CompanyBlockProvider<TDetailMeasures, BaseViewHolder> {

    /**
     * Pixel value of one dp, multiplied below to build the list's side insets.
     */
    private final int padding = DensityUtil.dp2px(1);
    private MeasureAdapter adapter;

    @Override
    public int viewType() {
        return 14;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_case_plan_b;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailMeasures item, int position) {
        TMUISuperTextView superTextView = helper.getView(R.id.company_head_case);
        superTextView.setTitleText("量房报告");
        superTextView.setRightString("");
        superTextView.setRightIcon(null);
        new FontStyler().setBold(superTextView.getLeftTextView());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Insets the list by 20 and 14 times the one-dp value on the left and right; if that value
        // is 3 px, the padding is 60 px and 42 px.
        recyclerView.setPadding(padding * 20, 0, padding * 14, 0);
        // With clipping turned off, cards scroll through the padding area instead of being cut off
        // at the inset.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // One adapter serves every bind of this block, and setNewData swaps in the current item's
        // list.
        if (adapter == null) {
            adapter = new MeasureAdapter();
        }
        adapter.setNewData(item.mMeasureInfo);
        recyclerView.setAdapter(adapter);
    }

    private void reportMeasure(String eventId, int index, long id, String url) {
        WidgetEvents.companyEvent(eventId)
                .setWidgetUid("measure_report_list")
                .setWidgetIndex(String.valueOf(index))
                .putLong("dem_id", id)
                .putString("widget_href", url)
                .report();
    }

    public class MeasureAdapter extends BaseQuickAdapter<TDetailMeasures.TMeasureInfo, BaseViewHolder> {

        public MeasureAdapter() {
            super(R.layout.company_detail_measure_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TDetailMeasures.TMeasureInfo item) {
            ImageView avatar = helper.getView(R.id.iv_user_avatar);
            ImageLoader.with(avatar.getContext()).load(item.headUrl)
                    .placeholder(R.drawable.icon_head_photo_default).circleCrop().into(avatar);

            // Designer names go through TextHelper.ellipsize with a limit of 4.
            helper.setText(R.id.measure_name, TextHelper.ellipsize(item.designerName, 4));
            helper.setText(R.id.tv_measure_style, item.style);
            helper.setText(R.id.discount_cu_number, item.comment);

            // Items without a report URL get no click listener; any listener left on a recycled view
            // is cleared.
            if (!TextUtils.isEmpty(item.measureUrl)) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time, so the reported index is the
                        // card's position at the moment of the tap, not at bind.
                        reportMeasure("appWidgetClick", helper.getAdapterPosition(), item.projectId, item.measureUrl);
                        TWebCollectDetailActivity.startWeb(mContext, "", item.measureUrl);
                    }
                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
            // hasShow lives on the info object, so each object reports its show event once, on its
            // first bind; a refreshed list of new objects reports again.
            if (!item.hasShow) {
                item.hasShow = true;
                reportMeasure("appWidgetShow", helper.getAdapterPosition(), item.projectId, item.measureUrl);
            }
        }
    }
}
