/*
 * Holds the safeguard block: title, URL, content text, a show flag and a list of tabs, each as a
 * public field with a getter and setter pair. TCompanyFirstPagerData carries one of these, and
 * TCompanyGuarantee wraps it for a list row.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import java.util.List;

/**
 * 家装无忧保障
 */
public class TCompanySafeguard {

    public String safeguardTitle;
    public String safeguardUrl;
    public String safeguardContent;
    /**
     * isShowSafeguard() reads this boolean and setShowSafeguard writes it, so bean introspection
     * names the property showSafeguard.
     */
    public boolean isShowSafeguard;
    public List<Tab> companyTabList;

    /**
     * The accessor pair is named companyTab while the field is companyTabList; both read and write
     * that same list.
     */
    public List<Tab> getCompanyTab() {
        return companyTabList;
    }

    public String getSafeguardContent() {
        return safeguardContent;
    }

    public String getSafeguardTitle() {
        return safeguardTitle;
    }

    public String getSafeguardUrl() {
        return safeguardUrl;
    }

    public boolean isShowSafeguard() {
        return isShowSafeguard;
    }

    public void setCompanyTab(List<Tab> companyTabList) {
        this.companyTabList = companyTabList;
    }

    public void setSafeguardContent(String safeguardContent) {
        this.safeguardContent = safeguardContent;
    }

    public void setSafeguardTitle(String safeguardTitle) {
        this.safeguardTitle = safeguardTitle;
    }

    public void setSafeguardUrl(String safeguardUrl) {
        this.safeguardUrl = safeguardUrl;
    }

    public void setShowSafeguard(boolean showSafeguard) {
        isShowSafeguard = showSafeguard;
    }

    /**
     * Tab is an inner class, not a static one, so every Tab holds a reference to a
     * TCompanySafeguard. Outside code can create one only through an instance, as outer.new Tab().
     */
    public class Tab {

        public int tabId;
        public String tabTitle;

        public int getTabId() {
            return tabId;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public void setTabId(int tabId) {
            this.tabId = tabId;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }
    }
}
