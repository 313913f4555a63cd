/*
 * Wraps recommended companies as one list entry of type 18, and each item reports type 19. The
 * constructor replaces the default empty list, so passing null leaves mCompanyList null.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class TDetailRecommendCompany implements MultiItemEntity {
    public List<TDetailRecommendCompanyItem> mCompanyList = new ArrayList<>();

    public TDetailRecommendCompany(List<TDetailRecommendCompanyItem> companyList){
        this.mCompanyList = companyList;
    }

    @Override
    public int getItemType() {
        return 18;
    }

}
