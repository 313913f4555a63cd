/*
 * Binds each secondary entrance of the 3D design page to an icon in a horizontal row, routing to
 * its target URL on click. It also reports click events and show analytics events, sending the
 * show event only once for each entry. The row's outer spacing comes from margins set on every
 * bind according to position.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import common.DensityUtil;
import imageload.ImageLoader;

public class T3DDesignJinGangItemAdapter extends BaseQuickAdapter<AppEntrance.EntrancesBean, BaseViewHolder> {
    public T3DDesignJinGangItemAdapter(@Nullable List<AppEntrance.EntrancesBean> data) {
        super(R.layout.adapter_3d_design_main_jin_gang_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppEntrance.EntrancesBean item) {
        ImageView imageView = holder.getView(R.id.decoration_entrance_icon);
        ImageLoader.with(mContext).load(item.getImgUrl()).into(imageView);

        // Entries with an empty target URL neither route nor report on click; the reported index
        // is the layout position at click time.
        holder.itemView.setOnClickListener(view -> {

            if (!TextUtils.isEmpty(item.getTargetUrl())) {
                TRoute.go(item.getTargetUrl());
                AppWidgetClickEvent.build()
                        .setPageUid(T3DDesignMainActivity.class)
                        .setWidgetUid("3d_jingang_second_btn")
                        .setWidgetTitle(item.getTitle())
                        .setWidgetIndex("" + holder.getLayoutPosition())
                        .setWidgethref(item.getTargetUrl())
                        .report();
            }
        });
        // The showReported flag lives on the bean, so the show event fires once per bean rather
        // than once per bind, as long as the same bean objects are kept.
        if (!item.isShowReported()) {
            AppWidgetShowEvent.build()
                    .setPageUid(T3DDesignMainActivity.class)
                    .setWidgetUid("3d_jingang_second_btn")
                    .setWidgetTitle(item.getTitle())
                    .setWidgetIndex("" + holder.getLayoutPosition())
                    .setWidgethref(item.getTargetUrl())
                    .report();
            item.setShowReported(true);
        }
        LinearLayout root=holder.getView(R.id.lin_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        // Every item except the last gets 5dp on its right, and only the first gets 5dp on its
        // left; with three items that gives left/right margins of 5/5, 0/5 and 0/0, and a single
        // item gets 5/0.
        layoutParams.rightMargin=holder.getLayoutPosition()==getItemCount()-1?0:DensityUtil.dpToPx(5);
        layoutParams.leftMargin=holder.getLayoutPosition()==0?DensityUtil.dpToPx(5):0;
        root.setLayoutParams(layoutParams);

    }
}
