/*
 * Describes a list row of item type 8 that lists decoration work sites for one building. The outer
 * bean holds the building id and the site list, and each CompanyWorkSite carries company, estate,
 * location, status and image data for a single site. Both classes are plain getters and setters
 * with no checks, so unset values stay at their Java defaults.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.List;

public class CompanyWorkSiteProviderBean implements HomeManagerMultiBean {
    /**
     * Row-level report flag, separate from the per-site flag of the same name in CompanyWorkSite;
     * setting one does not change the other.
     */
    private boolean isReport;

    /**
     * 楼栋id
     */
    private int buildingId;

    /**
     * Never created here, so getCompanyWorkSiteList returns null until a list is set or filled
     * from JSON.
     */
    private List<CompanyWorkSite> companyWorkSiteList;

    @Override
    public int getItemType() {
        return 8;
    }

    public boolean isReport() {
        return isReport;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public List<CompanyWorkSite> getCompanyWorkSiteList() {
        return companyWorkSiteList;
    }

    public void setCompanyWorkSiteList(List<CompanyWorkSite> companyWorkSiteList) {
        this.companyWorkSiteList = companyWorkSiteList;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    /**
     * One work site entry; its fields hold whatever the caller or deserializer put in, with no
     * validation of ids or coordinates.
     */
    public static class CompanyWorkSite {

        private boolean isReport;

        /**
         * Scene and project ids are plain ints with no checks; 0 is what an unset id reads as.
         */
        private int sceneId;
        private int projectId;
        /**
         * 公司id
         */
        private int companyId;

        /**
         * 公司名字
         */
        private String companyName;

        /**
         * Latitude and longitude stay 0.0 when never set, so a missing location looks the same as
         * coordinates of zero.
         */
        private double latitude;  //纬度

        private double longitude;  //经度

        /**
         * 小区id
         */
        private int estateId;

        /**
         * 小区名字
         */
        private String estateName;

        /**
         * 装修状态
         */
        private int decorationStatus;

        /**
         * 装修状态 "装修中"这样的显示文案
         */
        private String decorationStatusStr;

        /**
         * 图片url
         */
        private List<String> images;

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * Numeric status code; decorationStatusStr carries the display text separately, and
         * nothing here keeps the two in step.
         */
        public int getDecorationStatus() {
            return decorationStatus;
        }

        public String getDecorationStatusStr() {
            return decorationStatusStr;
        }

        public int getEstateId() {
            return estateId;
        }

        public String getEstateName() {
            return estateName;
        }

        /**
         * May be null when no images were set; the stored list itself is returned.
         */
        public List<String> getImages() {
            return images;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getSceneId() {
            return sceneId;
        }

        public boolean isReport() {
            return isReport;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDecorationStatus(int decorationStatus) {
            this.decorationStatus = decorationStatus;
        }

        public void setDecorationStatusStr(String decorationStatusStr) {
            this.decorationStatusStr = decorationStatusStr;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setReport(boolean report) {
            isReport = report;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }
    }

}
