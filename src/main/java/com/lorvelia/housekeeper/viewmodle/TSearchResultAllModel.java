/*
 * Extends the base search result with a list of company beans and one strategy bean, each read
 * through a getter and null when not set.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchCompanyBean;

import java.util.List;

public class TSearchResultAllModel extends TSearchResultBaseModel {

    private List<TSearchCompanyBean> companyInfoAppVos;
    private TSearchAllStrategyBean    strategyVo;

    public List<TSearchCompanyBean> getSearchCompanyBean() {
        return companyInfoAppVos;
    }

    public TSearchAllStrategyBean getStrategyBean() {
        return strategyVo;
    }
}
