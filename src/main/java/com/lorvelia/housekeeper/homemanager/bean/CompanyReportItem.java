/*
 * Holds one report's display data as read from JSON by Gson, which maps most fields by name and
 * fills the route from the key url or either alternate key. Only some fields have setters, so the
 * route, update time and version are set solely through deserialization.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyReportItem {
    private String title;

    /**
     * 路由，兼容字段 requirementReportUrl 和 mineReportUrl
     */
    @SerializedName(value = "url", alternate = {"requirementReportUrl", "mineReportUrl"})
    private String router;

    /**
     * 监理师Id
     */
    private int supervisorId;

    /**
     * 监理师姓名
     */
    private String supervisorName;

    /**
     * 是否已提报
     */
    private boolean hasReport;

    /**
     * 报告更新时间
     */
    private int updateTime;


    /**
     * 报告版本，>= 3 为 3.0 版本
     */
    private int mineReportVersion;

    /** 报告交付时间 */
    private int reportDeliverTime;

    public int getMineReportVersion() {
        return mineReportVersion;
    }

    public int getReportDeliverTime() {
        return reportDeliverTime;
    }

    /**
     * May be null when none of the three route keys was present in the JSON.
     */
    public String getRouter() {
        return router;
    }

    public int getSupervisorId() {
        return supervisorId;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public boolean isHasReport() {
        return hasReport;
    }

    /**
     * Treats any version of 3 or more as the newer report: 3 or 4 gives true, 2 gives false, and a
     * missing field leaves 0, which gives false.
     */
    public boolean isMineReportV3() {
        return mineReportVersion >= 3;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public void setReportDeliverTime(int reportDeliverTime) {
        this.reportDeliverTime = reportDeliverTime;
    }

    public void setSupervisorId(int supervisorId) {
        this.supervisorId = supervisorId;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
