/*
 * Holds the data section of a message list response: the items, an int count rs_count, and page
 * info for paging. It has only accessors, and nothing checks that rs_count matches the list size.
 */
package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.common.model.PageModel;

import java.util.List;

public class ShopMessageGetListDataModel {
    private List<ShopMessageGetListDataListItemModel> list;
    private int rs_count;

    private PageModel page;

    public List<ShopMessageGetListDataListItemModel> getList() {
        return list;
    }

    public void setList(List<ShopMessageGetListDataListItemModel> list) {
        this.list = list;
    }

    public int getRs_count() {
        return rs_count;
    }

    public void setRs_count(int rs_count) {
        this.rs_count = rs_count;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }
}
