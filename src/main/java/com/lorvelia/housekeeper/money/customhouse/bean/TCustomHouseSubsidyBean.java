/*
 * Holds one subsidy entry with amount, name id, order number, project id, project name and time,
 * all strings with getters and setters. TCustomHouseSubsidyAdapter shows the amount, project name,
 * order number and time; the name id and project id are not read there.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

public class TCustomHouseSubsidyBean {

    private String amount;
    private String nameId;
    private String orderNo;
    /**
     * The project id is a string here, while the project beans store it as an int.
     */
    private String projectId;
    private String projectName;
    private String subsidyTimeStr;

    public String getAmount() {
        return amount;
    }

    public String getNameId() {
        return nameId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSubsidyTimeStr() {
        return subsidyTimeStr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSubsidyTimeStr(String subsidyTimeStr) {
        this.subsidyTimeStr = subsidyTimeStr;
    }
}
