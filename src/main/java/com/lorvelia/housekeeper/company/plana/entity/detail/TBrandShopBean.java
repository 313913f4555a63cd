/*
 * Holds one page of brand shops: a total count and the shop rows.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import java.util.List;

public class TBrandShopBean {

    public int total;
    public List<TCompanyShopListBean> rows;
}
