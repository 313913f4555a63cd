/*
 * Holds one group member's identity: group account id, uid and account type. All three are ints
 * that read 0 until set, and each has a plain getter and setter.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;

public class GroupUserInfo implements Serializable {
    private int groupAccountId; // 账号ID
    private int uid;
    private int userType; // 账号类型

    public int getGroupAccountId() {
        return groupAccountId;
    }

    public int getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public void setGroupAccountId(int groupAccountId) {
        this.groupAccountId = groupAccountId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

}
