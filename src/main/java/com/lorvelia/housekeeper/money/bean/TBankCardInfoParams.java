package com.lorvelia.housekeeper.money.bean;

import java.util.List;

/**
 * The bank card list query: page, page size, sort keys and the search filter.
 */
public class TBankCardInfoParams {

    private int page;
    private int size;
    private List<String> sort;
    private SearchBean search;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<String> getSort() {
        return sort;
    }

    public void setSort(List<String> sort) {
        this.sort = sort;
    }

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    /** The cards of one user with one role type and status. */
    public static class SearchBean {
        private String userId;
        private String roleTypeCode;
        private int status;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRoleTypeCode(String roleTypeCode) {
            this.roleTypeCode = roleTypeCode;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
