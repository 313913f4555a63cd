/*
 * Company search results, exposing the companyInfoAppVos list through getCompanyFeedVos on top of
 * the shared base fields.
 */
package com.lorvelia.housekeeper.search.model;

import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

import java.util.List;

/**
 * 搜索结果-公司列表总模型
 */
public class TSearchResultCompanyModel extends TSearchResultBaseModel {

    private List<TCompanyList> companyInfoAppVos;

    public List<TCompanyList> getCompanyFeedVos() {
        return companyInfoAppVos;
    }
}
