/*
 * Holds a list of company entries and one subRouterUrl, with the nested CompanyInfosDTO describing
 * each company's name, cover URL, id and counts. There are no defaults, so the list and the URL
 * stay null until set, and the getters return the stored references unchanged.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.List;

public class PkCompanyData {
    /**
     * May be null or empty; check it before iterating, since nothing here creates it.
     */
    private List<CompanyInfosDTO> companyInfos;
    private String subRouterUrl;

    public List<CompanyInfosDTO> getCompanyInfos() {
        return companyInfos;
    }

    public String getSubRouterUrl() {
        return subRouterUrl;
    }

    public void setCompanyInfos(List<CompanyInfosDTO> companyInfos) {
        this.companyInfos = companyInfos;
    }

    public void setSubRouterUrl(String subRouterUrl) {
        this.subRouterUrl = subRouterUrl;
    }

    /**
     * Static, so instances exist on their own without any PkCompanyData.
     */
    public static class CompanyInfosDTO {
        /**
         * Int fields default to 0 when never set, so a missing count looks the same as a real
         * zero.
         */
        private int caseNum;
        private String companyName;
        private int consultantNum;
        private String coverUrl;
        private int goodComment;
        private int id;

        public int getCaseNum() {
            return caseNum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getConsultantNum() {
            return consultantNum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getGoodComment() {
            return goodComment;
        }

        public int getId() {
            return id;
        }

        public void setCaseNum(int caseNum) {
            this.caseNum = caseNum;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setConsultantNum(int consultantNum) {
            this.consultantNum = consultantNum;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setGoodComment(int goodComment) {
            this.goodComment = goodComment;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
