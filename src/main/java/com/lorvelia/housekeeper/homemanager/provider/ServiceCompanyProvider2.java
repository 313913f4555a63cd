/*
 * Binds the serviceable decoration companies section. It shows at most three companies in a
 * vertical list, and a debounced "more" link reports a click and opens the company service screen.
 * The more link's show event is reported once per bean. Each company cell reports its own show
 * event once, triggered by a visibility-tracking scroll listener. The listener is kept in the
 * RecyclerView's tag so the next bind can remove it.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyAdapter;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.ServiceCompanyTracker;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

public class ServiceCompanyProvider2 extends BaseItemProvider<PagerBean.ServiceableCompDTOExtend, BaseViewHolder> {

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_service_company;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PagerBean.ServiceableCompDTOExtend bean, int position) {
        // The flag on the bean stops repeat show reports when the row is rebound.
        if (!bean.isReport()) {
            bean.setIsReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_company_list_more_btn")
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                    .report();
        }
        // The click listener is set again on every bind, replacing the old one, so it reflects the
        // current bind.
        baseViewHolder.getView(R.id.txt_more).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_company_list_more_btn")
                        .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                        .report();
                TRoute.go("/decoration/service/activity");
            }
        });
        List<TCompanyList> contentList = bean.getList();
        List<MultiItemEntity> listTemp = new ArrayList<>();
        // A null list leaves listTemp empty, so the section renders with no companies instead of
        // failing.
        if (contentList != null) {
            // Only the first three are shown: with 5 companies, items 0 to 2 appear; with 2, both
            // appear.
            listTemp.addAll(contentList.size() > 3 ? contentList.subList(0, 3) : contentList);
        }
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        // A new layout manager and a new adapter are created on every bind, so nothing from the
        // previous bean stays in the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TQuickCompanyAdapter tCompanyAdapter = new TQuickCompanyAdapter(listTemp);
        recyclerView.setAdapter(tCompanyAdapter);

        {
            // The tracker is given the new adapter and the section title that the cell show events
            // also send.
            new ServiceCompanyTracker().track(tCompanyAdapter, "可服务的装修公司");
        }

        // The scroll listener from an earlier bind is removed before a new one is added, so a
        // recycled view carries only one listener.
        Object oldScrollListener = recyclerView.getTag(R.id.recycler_view);
        // The tag holds the listener from the previous bind of this view, if any, and that
        // listener is detached first.
        if (oldScrollListener instanceof RecyclerView.OnScrollListener) {
            recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) oldScrollListener);
        }
        RecyclerView.OnScrollListener scrollListener = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int index) {
                // The index is used on the bean's full list; it lines up with the adapter because
                // the adapter shows that list's first items in the same order.
                TCompanyList companyListBean = bean.getList().get(index);
                // Each company object reports its exposure only once, even when it scrolls in and
                // out of view.
                if (!companyListBean.isEyeReport) {
                    companyListBean.isEyeReport = true;
                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_myhome_company_cell")
                            .setWidgetIndex(String.valueOf(index))
                            .setWidgetTitle("可服务的装修公司")
                            .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus())
                            .putString("cmp_id",companyListBean.getCmpId()) //公司id
                            .report();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setTag(R.id.recycler_view, scrollListener);
    }
}
