package com.lorvelia.housekeeper.homemanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import com.lorvelia.housekeeper.base.util.CityUtils2;

/**
 * A tap on a company of the house manager's company cards: reported as the company cell's click
 * (its list's title, index and company id) and opens the company's detail.
 */
public class ServiceCompanyTracker {

    public void bindAdapter(BaseQuickAdapter<?, ?> adapter, String title) {
        track(adapter, title);
    }

    public void track(BaseQuickAdapter<?, ?> adapter, String title) {
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = a.getItem(position);
            if (item instanceof TCompanyList) {
                onCompanyClick((TCompanyList) item, position, title);
            }
        });
    }

    public void onCompanyClick(TCompanyList company, int index) {
        onCompanyClick(company, index, "签约商家");
    }

    private void onCompanyClick(TCompanyList company, int index, String title) {
        if (company == null) {
            return;
        }
        AppWidgetClickEvent.build()
                .setWidgetUid("v11_myhome_company_cell")
                .setWidgetIndex(String.valueOf(index))
                .setWidgetTitle(title)
                .putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus())
                .putString("cmp_id", company.getCmpId())
                .report();
        TRouteTable.Company.startCompanyDetail(company.id, CityUtils2.getCompanySelectedCityName(), "");
    }
}
