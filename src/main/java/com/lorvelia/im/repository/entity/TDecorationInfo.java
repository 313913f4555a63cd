/*
 * Bean for one decoration case: company and case ids, area, source, cover thumbnail URL, house
 * type, style, title, detail URL and a checked flag, each with a getter and setter. Area, house
 * type and style are strings, while the ids and the source are ints.
 */
package com.lorvelia.im.repository.entity;

public class TDecorationInfo {

    private int companyId;
    private int caseId;
    private String area;
    private int caseSource;
    private String coverThumbUrl;
    private String houseType;
    private String style;
    private String title;
    /**
     * This is a boxed Boolean that starts at false; setCheck accepts null, and getCheck then
     * returns null.
     */
    private Boolean isCheck = false;
    private String detailUrl;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseSource() {
        return caseSource;
    }

    public void setCaseSource(int caseSource) {
        this.caseSource = caseSource;
    }

    public String getCoverThumbUrl() {
        return coverThumbUrl;
    }

    public void setCoverThumbUrl(String coverThumbUrl) {
        this.coverThumbUrl = coverThumbUrl;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * The accessor names drop the "is" prefix: getCheck and setCheck read and write isCheck.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
