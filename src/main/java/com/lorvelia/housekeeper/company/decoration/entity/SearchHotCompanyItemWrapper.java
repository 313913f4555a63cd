/*
 * Search page section holding the popular-company entries from the search config response, with
 * item type 0.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import java.util.List;

public class SearchHotCompanyItemWrapper extends SearchCompanyBaseEntity {
    private List<TCompanyGuesssYouWantEntity.PopularCompanyBean> popularCompany;

    public List<TCompanyGuesssYouWantEntity.PopularCompanyBean> getPopularCompany() {
        return popularCompany;
    }

    public void setPopularCompany(List<TCompanyGuesssYouWantEntity.PopularCompanyBean> popularCompany) {
        this.popularCompany = popularCompany;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
