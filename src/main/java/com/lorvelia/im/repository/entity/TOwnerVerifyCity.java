/*
 * Public-field holder of int ids, service times and status, a deadline string, and the related
 * group embedded whole as a TGroup.
 */
package com.lorvelia.im.repository.entity;

public class TOwnerVerifyCity {

    public int cityId;
    public int expertAccountId;
    public int freeTime;
    public int groupId;
    public TGroup groupInfoVO;
    public int id;
    public int ownerAccountId;
    public int ownerId;
    public int phoneId;
    public String serviceDeadline;
    public int serviceEndTime;
    public int serviceStartTime;
    public int serviceStatus;
}
