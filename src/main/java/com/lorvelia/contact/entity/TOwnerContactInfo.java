/*
 * Owner contact that extends TBaseContactInfo with project, city, allocation time and steward
 * fields. Its constructor replaces the default BUSINESS account type with "OWNER". It reports
 * tempUserAccountId as its account id, so the base accountId no longer affects getAccountId or
 * equality.
 */
package com.lorvelia.contact.entity;

import com.lorvelia.contact.common.TConstact;

public class TOwnerContactInfo extends TBaseContactInfo {
    private int projectId;
    private long allocationTime;
    private int cityId;

    public TOwnerContactInfo() {
        // super() first sets the BUSINESS type, and this call then overwrites it.
        setAccountType(TConstact.TAppInfo.TO8TO.accountType());
    }

    private int tempUserAccountId, stewardId;

    /**
     * Returns tempUserAccountId, not the inherited accountId. As a result, setAccountId has no
     * effect on getAccountId, and base equals compares these objects by tempUserAccountId.
     */
    @Override
    public int getAccountId() {
        return tempUserAccountId;
    }

    public long getAllocationTime() {
        return allocationTime;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getStewardId() {
        return stewardId;
    }

    public int getTempUserAccountId() {
        return tempUserAccountId;
    }

    public void setAllocationTime(long allocationTime) {
        this.allocationTime = allocationTime;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setStewardId(int stewardId) {
        this.stewardId = stewardId;
    }

    public void setTempUserAccountId(int tempUserAccountId) {
        this.tempUserAccountId = tempUserAccountId;
    }
}
