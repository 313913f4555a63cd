/*
 * Binds entrance entries to the second service-item layout, showing each entry's title and icon.
 * The first time each entry object is bound, the adapter reports one widget show event for it.
 * Unlike the other entrance adapter, it applies no icon size and no placeholder image, and all its
 * events share one widget uid and differ only by index.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.newucenter.own.TOwnCenterFragment;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EntranceCardAdapter extends ViewHolderAdapter<EntranceCardAdapter.EntranceCardViewHolder, AppEntrance.EntrancesBean> {

    EntranceCardAdapter(Context context, List<AppEntrance.EntrancesBean> data) {
        super(context, data);
        // Keeps items non-null when no list is given.
        if (data == null) {
            items = new ArrayList<>();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.ucenter_own_adapter_service_item_2, parent, false);
    }

    @Override
    public EntranceCardViewHolder createHolder(View convertView, AppEntrance.EntrancesBean data, int position) {
        return new EntranceCardViewHolder(convertView);
    }

    @Override
    public void bindHolder(EntranceCardViewHolder holder, AppEntrance.EntrancesBean data, int position) {
        if (data == null) {
            return;
        }
        holder.title.setText(data.getTitle());

        if (!TextUtils.isEmpty(data.getImgUrl())) {
            ImageLoader.with(getContext()).load(data.getImgUrl()).into(holder.icon);
        } else {
            // Clearing keeps a reused view from showing the previous entry's icon.
            holder.icon.setImageDrawable(null);
        }

        if (!data.isShowReported()) {
            // Marking the entry before reporting keeps repeated binds of the same entry from
            // reporting twice.
            data.setShowReported(true);
            // The index is the group number plus a one-based position, so groupNum 3 at adapter
            // position 0 gives "3_1".
            AppWidgetShowEvent.build()
                    .setWidgetUid("card_btn").setPageUid(TOwnCenterFragment.class)
                    .setWidgetTitle(data.getTitle()).setWidgethref(data.getTargetUrl())
                    .setWidgetIndex(data.getGroupNum() + "_" + (position + 1))
                    .putString("ad_type", data.getReportType())
                    .putString("ad_id", String.valueOf(data.getId()))
                    .report();
        }
    }

    static class EntranceCardViewHolder {
        ImageView icon;
        TextView title;

        private EntranceCardViewHolder(View convertView) {
            this.icon = convertView.findViewById(R.id.iv_entrance_icon);
            this.title = convertView.findViewById(R.id.tv_entrance_text);
        }

    }

}
