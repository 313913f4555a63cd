/*
 * Binds the benefits section as a two-column grid, together with an optional "expand all" button.
 * While the bean's showMore flag is true, the grid gets the partial list from getData(false).
 * Tapping the button clears that flag and loads getData(true), so later binds of the bean stay
 * expanded. The button's show event is reported once per bean, and each click reports a click
 * event.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.adapter.EnjoyableValuePointsAdapter;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class EnjoyableValuePointsProvider extends BaseItemProvider<PagerBean.EntrancesDTOX, BaseViewHolder> {

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_enjoyable_value_points;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PagerBean.EntrancesDTOX entrancesDTOX, int position) {
        // Each grid gets its adapter once and is refreshed with this bean's data on every bind.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.enjoyable_value_points_rv);
        final EnjoyableValuePointsAdapter pointsAdapter;
        // A recycled holder keeps its adapter and only swaps the data. A new holder gets the
        // adapter and its grid layout manager only once.
        if (recyclerView.getAdapter() instanceof EnjoyableValuePointsAdapter) {
            pointsAdapter = (EnjoyableValuePointsAdapter) recyclerView.getAdapter();
            // The argument is the inverse of showMore: false gives the collapsed list and true
            // gives the full one.
            pointsAdapter.setNewData(entrancesDTOX.getData(!entrancesDTOX.isShowMore()));
        } else {
            pointsAdapter = new EnjoyableValuePointsAdapter(entrancesDTOX.getData(!entrancesDTOX.isShowMore()));
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(pointsAdapter);
        }

        // The button is visible only when the bean is collapsed and has items beyond the collapsed
        // list.
        if (entrancesDTOX.isShowMore() && entrancesDTOX.hasMoreData()) {
            baseViewHolder.setGone(R.id.expand_all_enjoyable_value_points, true);

            // The show report is guarded per bean, so scrolling the row back into view does not
            // report again.
            if (!entrancesDTOX.isReport()) {
                entrancesDTOX.setReport(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_benefit_expand_btn")
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                        .report();
            }

        } else {
            baseViewHolder.setGone(R.id.expand_all_enjoyable_value_points, false);
        }
        // The count uses every entrance, not only those shown; with 7 entrances the subtitle reads
        // 共7项权益 even while collapsed.
        baseViewHolder.setText(R.id.sub_title_enjoyable_value_points, "共" + entrancesDTOX.getEntrances().size() + "项权益");
        // This matches the visibility set above, so the button shows only while collapsed and
        // more data exists.
        baseViewHolder.setGone(R.id.expand_all_enjoyable_value_points, entrancesDTOX.isShowMore() && entrancesDTOX.hasMoreData());
        // The listener is replaced on each bind, so it always refers to the current bean and to
        // the grid's adapter.
        baseViewHolder.setOnClickListener(R.id.expand_all_enjoyable_value_points, view -> {
            baseViewHolder.setGone(R.id.expand_all_enjoyable_value_points, false);
            entrancesDTOX.setShowMore(false);
            pointsAdapter.setNewData(entrancesDTOX.getData(true));
            AppWidgetClickEvent.build()
                    .setWidgetUid("v11_myhome_benefit_expand_btn")
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                    .report();
        });
    }
}
