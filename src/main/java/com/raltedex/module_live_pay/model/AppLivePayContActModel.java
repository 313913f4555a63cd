/*
 * Response body for the pay-flow list, carrying the rows and paging info on top of the base
 * response fields.
 */
package com.raltedex.module_live_pay.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 流水列表的返回数据
 */
public class AppLivePayContActModel extends BaseResponse {

    private List<LivePayContDataModel> data;
    /**
     * PayBalanceListView reads has_next from this, after isOk is true, to decide whether another
     * page follows.
     */
    private PageModel page;

    public List<LivePayContDataModel> getData() {
        return data;
    }

    public PageModel getPage() {
        return page;
    }

    public void setData(List<LivePayContDataModel> data) {
        this.data = data;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }
}
