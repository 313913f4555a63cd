/*
 * Binds benefit entrance icons: each row loads its icon, draws a divider line on alternate rows
 * and routes to the entrance's target URL on tap. The click report and the one-time show report
 * both carry the status from ExposureStatusHelper, read at the moment each event is built.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import common.DensityUtil;
import imageload.ImageLoader;

public class EnjoyableValuePointsAdapter extends BaseQuickAdapter<PagerBean.EntrancesDTOX.EntrancesDTO, BaseViewHolder> {

    public EnjoyableValuePointsAdapter(@Nullable List<PagerBean.EntrancesDTOX.EntrancesDTO> data) {
        super(R.layout.hm_item_enjoyable_value_points_rv_item2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PagerBean.EntrancesDTOX.EntrancesDTO itemBean) {
        ImageLoader.withContext(mContext)
                .load(itemBean.getImgUrl())
                .into(holder.getView(R.id.item_icon));

        // Even layout positions (0, 2, 4…) show the line; odd positions make it invisible, which
        // keeps its space.
        holder.setVisible(R.id.item_line, holder.getLayoutPosition() % 2 == 0);

        View line = holder.getView(R.id.item_line);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        // Only the first row gets a 20dp top margin. Other rows are set back to 0 because a
        // recycled holder may still carry the first row's margin.
        layoutParams.topMargin = holder.getLayoutPosition() == 0 ? DensityUtil.dp2px(20) : 0;
        line.setLayoutParams(layoutParams);

        holder.setOnClickListener(R.id.item_icon, v -> {

            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myhome_benefit_btn")
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .setWidgetTitle(itemBean.getTitle())
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                    .report();

            TRoute.go(itemBean.getTargetUrl());
        });

        // The flag is stored on the bean, so a row scrolled back into view does not report its
        // exposure again. The reported index is the adapter position at the first bind.
        if (!itemBean.isReport()){
            itemBean.setReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_benefit_btn")
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .setWidgetTitle(itemBean.getTitle())
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                    .report();
        }
    }
}
