/*
 * Read-only Serializable record of a live notice subscription: description, flow state, deletion
 * and notice flags, and room id. With no setters, its values stay 0 or null unless filled directly
 * or by reflection.
 */
package com.lorvelia.housekeeper.index.bean;

import java.io.Serializable;

public class TLiveNoticeSubscriptionBean implements Serializable {

    private String desc;
    private int flowState;
    private int isDeleted;
    private int isNotice;
    private int roomId;

    public String getDesc() {
        return desc;
    }

    public int getFlowState() {
        return flowState;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsNotice() {
        return isNotice;
    }

    public int getRoomId() {
        return roomId;
    }

}
