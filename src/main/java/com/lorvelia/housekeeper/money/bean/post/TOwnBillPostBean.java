/*
 * Request body for a bill list, built as nested levels. The outer object holds args, and args
 * holds the page number, the page size and a search filter of string criteria. Callers create each
 * level, fill it through setters and attach it with setArgs and setSearch. Nothing here checks
 * values: unset strings stay null, and page and size stay 0.
 */
package com.lorvelia.housekeeper.money.bean.post;

/**
 * 个人：账单列表入参
 *
 */
public class TOwnBillPostBean {
    /**
     * Null until setArgs is called; getArgs then returns that same object, so later changes to it
     * are seen here.
     */
    private ArgsBean args;

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public static class ArgsBean {

        private int page;//当前页数
        /**
         * Null until setSearch is given a filter, so getSearch returns null for a request built
         * without one.
         */
        private SearchBean search;
        private int size;//分页的每页条数限制

        public int getPage() {
            return page;
        }

        public SearchBean getSearch() {
            return search;
        }

        public int getSize() {
            return size;
        }

        /**
         * Any int is stored, including 0 or negative numbers; no range check happens here.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public void setSearch(SearchBean search) {
            this.search = search;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Every criterion is a String, dates and ids included, so callers must supply them already
         * formatted; nothing here parses or converts them.
         */
        public static class SearchBean {

            private String accountTypeName;//账户类型(见字典)
            private String code;//账单状态（见字典）
            /**
             * This field and createTime_lte are kept independently, and nothing here checks that
             * the start time comes before the end time.
             */
            private String createTime_gte;//账单开始时间
            private String createTime_lte;//账单结束时间
            private String projectId;//项目id
            private String recordChildTypeCode;//财务明细_子类编码        非必须
            private String status;//状态     非必须
            private String userId;//设计师id
            private String userTypeCode;//用户编码

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getCode() {
                return code;
            }

            public String getCreateTime_gte() {
                return createTime_gte;
            }

            public String getCreateTime_lte() {
                return createTime_lte;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getRecordChildTypeCode() {
                return recordChildTypeCode;
            }

            public String getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserTypeCode() {
                return userTypeCode;
            }

            public void setAccountTypeName(String accountTypeName) {
                this.accountTypeName = accountTypeName;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime_gte(String createTime_gte) {
                this.createTime_gte = createTime_gte;
            }

            public void setCreateTime_lte(String createTime_lte) {
                this.createTime_lte = createTime_lte;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public void setRecordChildTypeCode(String recordChildTypeCode) {
                this.recordChildTypeCode = recordChildTypeCode;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserTypeCode(String userTypeCode) {
                this.userTypeCode = userTypeCode;
            }
        }
    }
}
