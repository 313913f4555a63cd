/*
 * BaseQuickAdapter that shows each AppEntrance group as a row with a grid of its entrances. On
 * every bind the grid gets a fresh adapter and click listener for the current group. A tap is
 * throttled by a shared key and routed through OwnEntranceRouter.handleEntranceClick, then
 * reported as a click event.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.newucenter.own.OwnCenterListener;
import com.lorvelia.housekeeper.newucenter.own.OwnEntranceRouter;
import com.lorvelia.housekeeper.newucenter.own.TOwnCenterFragment;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.List;

public class TUcenterEntranceAdapter extends BaseQuickAdapter<AppEntrance, BaseViewHolder> {
    private final OwnCenterListener mListener;

    public TUcenterEntranceAdapter(@Nullable List<AppEntrance> data, OwnCenterListener listener) {
        super(R.layout.ucenter_own_adapter_service, data);
        mListener = listener;
    }

    /**
     * After super replaces the data, the whole list is refreshed so every row rebinds to the new
     * groups.
     */
    @Override
    public void setNewData(@Nullable List<AppEntrance> data) {
        super.setNewData(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppEntrance item) {
        TextView tv_location_tip_title = helper.getView(R.id.tv_ucenter_own_center_service_title);

        TWrapContentGridView gridView = helper.getView(R.id.gv_ucenter_own_center_service_item);


        List<AppEntrance.EntrancesBean> list = item.getEntrances();
        // A fresh grid adapter and listener on every bind keep a recycled row from holding the
        // previous group's entrances.
        gridView.setAdapter(new EntranceAdapter(mContext, list));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The key matches the one used by the welfare grid in TUcenterMultiEntranceAdapter, so
            // taps in both grids are throttled under one key.
            if (!ActionThrottle.allowKey("TOwnCenterFragment")) return;
            if (list != null && position < list.size() && position >= 0) {
                // Routing starts before the click report is sent. The widget uid combines group
                // number and entrance position; for example, group 2 position 3 gives card2_3_btn.
                // The widget index is the grid cell position.
                AppEntrance.EntrancesBean clickData = list.get(position);
                // 使用公共方法处理入口点击
                OwnEntranceRouter.handleEntranceClick(mListener, view, clickData, position);

                //点击上报
                AppWidgetClickEvent.build()
                        .setWidgetUid( "card" + clickData.getGroupNum() + "_" + clickData.getPosition() + "_btn")
                        .setPageUid(TOwnCenterFragment.class)
                        .setWidgetTitle(clickData.getTitle())
                        .setWidgethref(clickData.getTargetUrl())
                        .setWidgetIndex(String.valueOf(position))
                        .putString("ad_type", clickData.getReportType())
                        .putString("ad_id", String.valueOf(clickData.getId()))
                        .report();
            }
        });
    }

}
