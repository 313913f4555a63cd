/*
 * Wraps a list of services taken from the company first-page data as a list item of view type 20,
 * so the detail page can show the whole service list as one row.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 特色服务
 */
public class TDetailSpecialService implements MultiItemEntity {


    private List<TCompanyFirstPagerData.Service> serviceList;

    public TDetailSpecialService(List<TCompanyFirstPagerData.Service> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public int getItemType() {
        // Fixed view type the adapter uses to pick this row's layout.
        return 20;
    }

    public List<TCompanyFirstPagerData.Service> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<TCompanyFirstPagerData.Service> serviceList) {
        this.serviceList = serviceList;
    }
}
