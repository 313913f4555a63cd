/*
 * Binds entrance entries to an inflated service-item layout with a title and an icon, which can be
 * resized from dimensions carried by the entry. The first time each entry object is bound, the
 * adapter reports a widget show event. The report flag is stored on the entry itself, so rebinding
 * the same object while scrolling does not report it again, while a different entry object carries
 * its own flag.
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

public class EntranceAdapter extends ViewHolderAdapter<EntranceAdapter.EntranceViewHolder, AppEntrance.EntrancesBean> {

    EntranceAdapter(Context context, List<AppEntrance.EntrancesBean> data) {
        super(context, data);
        // Guarantees a non-null items list when no data is passed.
        if (data == null) {
            items = new ArrayList<>();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.ucenter_own_adapter_service_item, parent, false);
    }

    @Override
    public EntranceViewHolder createHolder(View convertView, AppEntrance.EntrancesBean data, int position) {
        return new EntranceViewHolder(convertView);
    }

    @Override
    public void bindHolder(EntranceViewHolder holder, AppEntrance.EntrancesBean data, int position) {
        if (data == null) {
            return;
        }
        holder.title.setText(data.getTitle());
        // Both dimensions must be positive; otherwise the icon's layout params are left as they
        // are.
        if (data.getWidth() > 0 && data.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = holder.icon.getLayoutParams();
            layoutParams.width = data.getWidth();
            layoutParams.height = data.getHeight();
            holder.icon.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            // The white placeholder is shown while the image from the URL loads.
            ImageLoader.with(getContext()).placeholder(R.drawable.bg_white).load(data.getImgUrl()).into(holder.icon);
        } else {
            // Clearing keeps a reused view from showing the previous entry's icon.
            holder.icon.setImageDrawable(null);
        }

        //item的展示事件
        if (!data.isShowReported()) {
            // The flag is set before reporting, so this entry is reported at most once even if
            // binding repeats.
            data.setShowReported(true);
            // For example, groupNum 5 and position 2 give "card2_2_btn". The uid uses the entry's
            // own position, while the widget index below uses the adapter position.
            String widgetUid = "card" + (data.getGroupNum() - 3) + "_" + data.getPosition() + "_btn";
            AppWidgetShowEvent.build()
                    .setWidgetUid(widgetUid)
                    .setPageUid(TOwnCenterFragment.class)
                    .setWidgetTitle(data.getTitle())
                    .setWidgethref(data.getTargetUrl())
                    .setWidgetIndex(String.valueOf(position))
                    .putString("ad_type", data.getReportType())
                    .putString("ad_id", String.valueOf(data.getId()))
                    .report();
        }
    }

    static class EntranceViewHolder {
        ImageView icon;
        TextView title;

        private EntranceViewHolder(View convertView) {
            this.icon = convertView.findViewById(R.id.iv_entrance_icon);
            this.title = convertView.findViewById(R.id.tv_entrance_text);
        }

    }

}
