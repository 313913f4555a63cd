/*
 * Binds nearby-case cards for a RecyclerView: up to three pictures, a title made from house type,
 * style and area, a budget and duration line, and a distance label that can carry the community
 * name. A tap reports a click event and routes to the case detail page with the case id and source
 * type. The widgetUid given to the constructor tags every click and show event, and each item's
 * show event goes out only once because the flag is stored on the item.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.homemanager.bean.NeighborCase;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import common.CollectionUtils;
import imageload.ImageLoader;

public class NeighborsLayoutCaseAdapter extends BaseQuickAdapter<NeighborCase, BaseViewHolder> {

    /**
     * Widget id attached to every show and click event this adapter reports; it is set once
     * through the constructor.
     */
    private String widgetUid;

    public NeighborsLayoutCaseAdapter(@Nullable List<NeighborCase> data, String widgetUid) {
        super(R.layout.hm_item_neighbors_layout_case_rv_item, data);
        this.widgetUid = widgetUid;
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void convert(@NonNull BaseViewHolder holder, NeighborCase item) {
        if (CollectionUtils.isNotEmpty(item.getShowPicList())) {
            // Picture URLs are built by getDetailFullPicUrl from the raw list entries, and the
            // second and third slots are loaded the same way.
            ImageLoader.with(mContext).uri(item.getDetailFullPicUrl(item.getShowPicList().get(0))).into(holder.getView(R.id.item_case_image1));
            // Only the first three pictures are used; image slots beyond the list's size are
            // cleared so a recycled holder shows nothing there.
            if (item.getShowPicList().size() >= 2) {
                ImageLoader.with(mContext).uri(item.getDetailFullPicUrl(item.getShowPicList().get(1))).into(holder.getView(R.id.item_case_image2));
            } else {
                Glide.with(mContext).clear((View) holder.getView(R.id.item_case_image2));
            }
            if (item.getShowPicList().size() >= 3) {
                ImageLoader.with(mContext).uri(item.getDetailFullPicUrl(item.getShowPicList().get(2))).into(holder.getView(R.id.item_case_image3));
            } else {
                Glide.with(mContext).clear((View) holder.getView(R.id.item_case_image3));
            }
        } else {
            // With no pictures all three slots are cleared, so a recycled row does not keep an
            // earlier case's images.
            Glide.with(mContext).clear((View) holder.getView(R.id.item_case_image1));
            Glide.with(mContext).clear((View) holder.getView(R.id.item_case_image2));
            Glide.with(mContext).clear((View) holder.getView(R.id.item_case_image3));
        }

        holder.setText(R.id.item_title, String.format("%s · %s · %s", item.getHouseType(), item.getStyle(), item.getArea()));
        holder.setText(R.id.item_desc, String.format("预算%s · 工期%s天", item.getBudget(), item.getDuration()));
        // Rounded to one decimal place in the default locale, so a distance of 2.345 becomes
        // "2.3km".
        String distance = String.format("%.1f", item.getDistance()) + "km";//缩短长度
        String communityName = item.getCommunityName();
        String newDistance = distance;
        if (!TextUtils.isEmpty(communityName)) {
            // Names longer than ten characters keep their first ten plus "...", so a 12-character
            // name shows as 10 characters and the ellipsis. A null or empty name leaves only the
            // distance.
            newDistance += " · " + (communityName.length() > 10 ? communityName.substring(0, 10) + "..." : communityName);
        }
        holder.setText(R.id.house_type_similarity, newDistance);//缩短后合并小区
        // setGone shows the label only when the distance is above zero and hides it (GONE)
        // otherwise, which also hides the community name.
        holder.setGone(R.id.house_type_similarity, item.getDistance() > 0);

        holder.setOnClickListener(R.id.item_root, v -> {
            // The position is read at click time, so it reflects any moves made since the row was
            // bound.
            AppWidgetClickEvent.build()
                    .setWidgetUid(widgetUid)
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .putString("widget_value", String.valueOf(item.getDistance()))
                    .report();

            TRoute.obtain("/welnovik/case/detail/act")
                    .withInt("caseId", item.getCaseId())
                    .withInt("type", item.getCaseSource())
                    .navigation();
        });
        // The flag lives on the data item, so the show event goes out once per item however often
        // the row is rebound while scrolling.
        if (!item.isReport()) {
            item.setIsReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid(widgetUid)
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .putString("widget_value", String.valueOf(item.getDistance()))
                    .report();
        }
    }
}
