/*
 * Binds one main entrance of the 3D design grid to an icon and title, routing to its target URL on
 * click. Click events and show events are reported under the 3d_case_jingang_btn widget id, and
 * the show event is sent only once for each entry.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class T3DDesignKingKongItemAdapter extends BaseQuickAdapter<AppEntrance.EntrancesBean, BaseViewHolder> {
    public T3DDesignKingKongItemAdapter(@Nullable List<AppEntrance.EntrancesBean> data) {
        super(R.layout.adapter_3d_design_main_grid_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppEntrance.EntrancesBean item) {
        ImageView imageView = holder.getView(R.id.decoration_entrance_icon);
        LinearLayout tv_root= holder.getView(R.id.lin_root);
        TCustomPingFangMediumTextView textView = holder.getView(R.id.decoration_entrance_title);
        textView.setText(item.getTitle());
        ImageLoader.with(imageView.getContext()).load(item.getImgUrl()).into(imageView);

        // Entries with an empty target URL do nothing on click; the reported index is the holder's
        // layout position at click time.
        holder.itemView.setOnClickListener(view -> {

            if (!TextUtils.isEmpty(item.getTargetUrl())) {
                TRoute.go(item.getTargetUrl());

                AppWidgetClickEvent.build()
                        .setPageUid(T3DDesignMainActivity.class)
                        .setWidgetUid("3d_case_jingang_btn")
                        .setWidgetTitle(item.getTitle())
                        .setWidgetIndex("" + holder.getLayoutPosition())
                        .setWidgethref(item.getTargetUrl())
                        .putString("widget_type", "3d_case_jingang_btn")
                        .report();
            }
        });
        // showReported is stored on the bean, so the show event is not repeated when the same bean
        // is rebound. This also holds for the new adapter the parent builds over the same list on
        // each bind.
        if (!item.isShowReported()) {
            AppWidgetShowEvent.build()
                    .setPageUid(T3DDesignMainActivity.class)
                    .setWidgetUid("3d_case_jingang_btn")
                    .setWidgetTitle(item.getTitle())
                    .setWidgetIndex("" + holder.getLayoutPosition())
                    .setWidgethref(item.getTargetUrl())
                    .putString("widget_type", "3d_case_jingang_btn")
                    .report();
            item.setShowReported(true);
        }


    }
}
