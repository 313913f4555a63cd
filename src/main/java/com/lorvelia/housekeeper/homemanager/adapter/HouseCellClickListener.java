/*
 * Debounced tap handler for a house cell's cover image: it reports a click event, then either asks
 * for delete confirmation or opens the add-house-picture screen. Its package-private final fields
 * let DeleteConfirmListener reach the adapter and the home id after the dialog is confirmed.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

class HouseCellClickListener extends OnDebounceClickListener {

    final MyHomeChangeAdapter adapter;
    final HomeInfo info;
    final BaseViewHolder holder;
    final boolean currentProject;

    HouseCellClickListener(MyHomeChangeAdapter adapter, HomeInfo info, BaseViewHolder holder, boolean currentProject) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
        this.currentProject = currentProject;
    }

    @Override
    public void onSingleClick(View view) {
        // widget_value uses the project id when it is positive and the home id otherwise; e.g.
        // project 0 with home 57 reports "57".
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_home_manager_house_cell_btn")
                .setWidgetTitle(info.getBuildingName())
                .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                .putString("widget_type", TextUtils.isEmpty(info.getHouseTypeImg()) ? "补充户型" : "更换户型")
                .putString("widget_value", String.valueOf(info.getProjectId() > 0 ? info.getProjectId() : info.getHomeId()))
                .report();

        // Only a row with no project that is not the current one offers deletion. A current row,
        // or any row with a project, opens the picture screen with both ids.
        if (info.getProjectId() == 0 && !currentProject) {//删除户型
            AppUtils.confirmDelete(adapter.getAdapterContext(), new DeleteConfirmListener(this));
        } else {//更换/补充 户型
            TRoute.obtain("/addHousePic/act")
                    .withInt("projectId", info.getProjectId())
                    .withInt("homeId", info.getHomeId())
                    .withString("fromType", "homeManger")
                    .navigation();
        }
    }
}
