/*
 * Wraps a list of NeighborCase records plus a report flag as a HomeManagerMultiBean whose
 * getItemType always returns 5.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.List;

public class NeighborsLayoutCaseProviderBean implements HomeManagerMultiBean {

    public List<NeighborCase> caseContentList;

    public boolean isReport;

    @Override
    public int getItemType() {
        return 5;
    }


    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean isReport) {
        this.isReport = isReport;
    }
}
