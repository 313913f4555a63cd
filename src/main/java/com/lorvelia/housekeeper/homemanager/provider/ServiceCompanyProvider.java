/*
 * Shows the intended-company list, limited to the first three entries with a button that expands
 * it. convert sends the button's show event once per bean and builds a TQuickCompanyAdapter over a
 * copy of the list or its first three entries. It attaches the adapter with a click tracker and
 * adds a scroll listener that reports each visible company once. Tapping the expand button hides
 * it and swaps in the whole list.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyAdapter;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.ServiceCompanyTracker;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 托管商家列表
 */
public class ServiceCompanyProvider extends BaseItemProvider<PagerBean.ServiceableCompDTOExtend, BaseViewHolder> {

    /**
     * Field shared across binds. The "show more" click uses the adapter set on its own list,
     * not this field.
     */
    TQuickCompanyAdapter companyAdapter;

    @Override
    public void convert(@NonNull BaseViewHolder helper, PagerBean.ServiceableCompDTOExtend item, int position) {
        List<TCompanyList> data = item.getList();
        // A null list returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if (data == null) {
            return;
        }
        boolean showMoreButton = false;
        if (!item.isReport()) {
            item.setIsReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_company_list_more_btn")
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus())
                    .report();
        }

        // The copy keeps the adapter's list apart from the bean's list. With five companies, the
        // first three are shown and the expand button appears; with three or fewer, all are shown
        // and the button stays hidden.
        List<TCompanyList> dataList = new ArrayList<>(data);
        List<TCompanyList> showList;
        if (dataList.size() > 3) {
            showMoreButton = true;
            showList = dataList.subList(0, 3);
            companyAdapter = new TQuickCompanyAdapter(new ArrayList<>(showList));
        } else {
            companyAdapter = new TQuickCompanyAdapter(new ArrayList<>(dataList));
        }
        helper.setText(R.id.txt_title, "意向商家");
        // The separate "more" link is always hidden on this card.
        helper.setGone(R.id.txt_more, false);
        helper.setGone(R.id.txt_show_more, showMoreButton);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Cleared before the adapter is set, which adds its own scroll listener on attach.
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(companyAdapter);
        // The listener fetches the adapter from the RecyclerView at tap time and gives it a fresh
        // copy of the bean's full list, replacing the three shown entries.
        helper.getView(R.id.txt_show_more).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_company_list_more_btn")
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus())
                        .report();
                helper.setGone(R.id.txt_show_more, false);
                ((TQuickCompanyAdapter) recyclerView.getAdapter()).setNewData(new ArrayList<>(item.getList()));
            }
        });

        ServiceCompanyTracker serviceCompanyTracker = new ServiceCompanyTracker();
        // The tracker is bound to this bind's adapter under the same title used for the exposure
        // events.
        serviceCompanyTracker.bindAdapter(companyAdapter, "意向商家");

        // The listeners from earlier binds were removed before the adapter was set, so only this
        // item's listener stays. The isEyeReport flag keeps each company reported once.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View targetView, int positionTrack) {
                // positionTrack indexes the bean's full list; the shown list is a prefix of it, so
                // positions match in both the collapsed and expanded states.
                TCompanyList model = item.getList().get(positionTrack);
                if (!model.isEyeReport){
                    model.isEyeReport = true;
                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_myhome_company_cell")
                            .setWidgetIndex(String.valueOf(positionTrack))
                            .setWidgetTitle("意向商家")
                            .putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus())
                            .putString("cmp_id", model.getCmpId())
                            .report();
                }

            }
        });

    }

    @Override
    public int viewType() {
        return 9;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_service_company;
    }


}
