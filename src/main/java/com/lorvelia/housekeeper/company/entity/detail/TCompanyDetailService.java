/*
 * Wraps a company's service-item list as a multi-item list entry. It always reports item type 2,
 * which the adapter uses to choose the service row view.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 公司服务项目
 */

public class TCompanyDetailService implements MultiItemEntity {

    public List<TCompanyDetailHead.TServiceInfo> bizServiceList;
    public int specialServiceNum;

    public TCompanyDetailService(List<TCompanyDetailHead.TServiceInfo> bizServiceList) {
        this.bizServiceList = bizServiceList;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
