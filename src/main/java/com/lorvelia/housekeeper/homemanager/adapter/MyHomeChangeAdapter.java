/*
 * Binds the user's homes for switching: each row shows the building name, an optional project ID,
 * the change info, a current or switch marker and a cover cell whose label depends on the
 * house-type image and the project. The caller sets the current ids with setCurrentProjectId
 * before binding, and isCurrentProject checks each row against them. A confirmed delete returns
 * through callDeleteHomeType to deleteHomeType, which posts HousePicUpdateEvent on success.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.lib.event.bus.EventDispatcher;
import imageload.ImageLoader;
import app.model.HousePicUpdateEvent;
import netcallback.ResponseCallback;

import java.util.List;

public class MyHomeChangeAdapter extends BaseQuickAdapter<HomeInfo, BaseViewHolder> {

    private int currentProjectId;
    private int currentHomeId;

    public MyHomeChangeAdapter(@Nullable List<HomeInfo> data) {
        super(R.layout.hm_item_change, data);
    }

    /**
     * Static entry point so that DeleteConfirmListener, in the same package, can reach the private
     * delete call.
     */
    static void callDeleteHomeType(MyHomeChangeAdapter adapter, int homeId) {
        adapter.deleteHomeType(homeId);
    }

    // lets the click listeners outside this class reach the adapter's context
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeInfo homeInfo) {
        holder.setText(R.id.txt_title, homeInfo.getBuildingName());

        // A project id of 0 or less clears the ID text, so a reused holder does not keep another
        // row's ID.
        if (homeInfo.getProjectId() > 0) {
            holder.setText(R.id.txt_id, "ID: " + homeInfo.getProjectId());
        }else {
            holder.setText(R.id.txt_id, "");
        }

        holder.setText(R.id.txt_info, homeInfo.getChangeInfo());

        //当前项目
        boolean isCurrentProject = isCurrentProject(homeInfo.getProjectId(), homeInfo.getHomeId());

        if (isCurrentProject) {
            holder.setVisible(R.id.txt_current, true);
            holder.setGone(R.id.txt_change, false);
        } else {
            holder.setVisible(R.id.txt_change, true);
            holder.setGone(R.id.txt_current, false);
            // Only non-current rows register the switch text as a child click target for the
            // owner's listener.
            holder.addOnClickListener(R.id.txt_change);
        }

        ImageView imgCoverChange = holder.getView(R.id.img_cover_change);
        ImageView imgCoverChange2 = holder.getView(R.id.img_cover_change2);
        // The cover label is set back to shown on every bind because the current-row branch below
        // may have hidden it for a previous item.
        holder.setGone(R.id.txt_cover_change, true);
        boolean hasTypeImg = !TextUtils.isEmpty(homeInfo.getHouseTypeImg());
        if (hasTypeImg) {
            holder.setText(R.id.txt_cover_change, "更换户型");
            imgCoverChange.setVisibility(View.VISIBLE);
            imgCoverChange2.setVisibility(View.GONE);
            ImageLoader.withView(imgCoverChange)
                    .load(homeInfo.getHouseTypeImg())
                    .roundedCorners(6)
                    .into(imgCoverChange);
        } else {
            holder.setText(R.id.txt_cover_change, "补充户型");
            imgCoverChange.setVisibility(View.GONE);
            imgCoverChange2.setVisibility(View.VISIBLE);
        }

        // Rows without a project override the label. A non-current row gets the delete label, and
        // a current row without an image gets the to-be-completed label. A current row with an
        // image hides the label.
        if (homeInfo.getProjectId() == 0) {
            if (!isCurrentProject){//不是当前
                holder.setText(R.id.txt_cover_change, "删除户型");
            }else {
                if (TextUtils.isEmpty(homeInfo.getHouseTypeImg())){
                    holder.setText(R.id.txt_cover_change, "待完善");
                }else {
                    holder.setGone(R.id.txt_cover_change, false);
                }
            }
        }

        // A new listener is set on each bind, so it captures this row's item and current state
        // rather than those of a recycled row.
        imgCoverChange.setOnClickListener(new HouseCellClickListener(this, homeInfo, holder, isCurrentProject));

        if (!homeInfo.isReport()){
            homeInfo.setIsReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_home_manager_house_list_cell")
                    .setWidgetTitle(homeInfo.getBuildingName())
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .putString("widget_type", hasTypeImg ? "1" : "0")
                    .putString("widget_status", isCurrentProject ? "1" : "0")
                    .report();
        }
    }

    /**
     * Rows without a project are matched by home id, other rows by project id. E.g. with current
     * (0, 12), row (0, 12) matches, but row (34, 12) does not, since 34 is compared with 0.
     */
    private boolean isCurrentProject(int projectId, int homeId) {
        if (projectId == 0) {
            return homeId == currentHomeId;
        } else {
            return projectId == currentProjectId;
        }
    }

    public void setCurrentProjectId(int projectId, int homeId) {
        this.currentProjectId = projectId;
        this.currentHomeId = homeId;
    }

    /**
     * Only success posts HousePicUpdateEvent(1); this method does not remove the row from the
     * adapter's data itself.
     */
    private void deleteHomeType(int homeId) {
        HomeManagerApi.deleteHomeType(mContext, homeId, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(String response) {
                EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
            }
        });

    }
}
