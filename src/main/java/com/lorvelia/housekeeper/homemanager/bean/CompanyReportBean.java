/*
 * Holds two report entries plus a report flag for one list row of item type 32. Both getters
 * create an empty CompanyReportItem on first access when none is set, so callers never receive
 * null; a setter called with null is simply replaced again on the next get.
 */
package com.lorvelia.housekeeper.homemanager.bean;

public class CompanyReportBean implements HomeManagerMultiBean{

    private boolean isReport;

    /*** 装修报告*/
    private CompanyReportItem decorationReport;

    /*** 需求报告 */
    private CompanyReportItem mineClearanceReport;

    @Override
    public int getItemType() {
        return 32;
    }

    public CompanyReportItem getDecorationReport() {
        if (decorationReport == null){
            decorationReport = new CompanyReportItem();
        }
        return decorationReport;
    }

    public void setDecorationReport(CompanyReportItem decorationReport) {
        this.decorationReport = decorationReport;
    }

    public CompanyReportItem getMineClearanceReport() {
        if (mineClearanceReport == null){
            mineClearanceReport = new CompanyReportItem();
        }
        return mineClearanceReport;
    }

    public void setMineClearanceReport(CompanyReportItem mineClearanceReport) {
        this.mineClearanceReport = mineClearanceReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public boolean isReport() {
        return isReport;
    }

}
