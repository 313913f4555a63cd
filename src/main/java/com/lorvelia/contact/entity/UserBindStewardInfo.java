/*
 * Record linking an owner and a steward to a text group id, with a flag saying whether they are
 * bound. It has a getter and setter for every field and no other logic.
 */
package com.lorvelia.contact.entity;

public class UserBindStewardInfo {
    private String groupId;
    private int ownerId, stewardId;
    private boolean bindSteward;

    public String getGroupId() {
        return groupId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getStewardId() {
        return stewardId;
    }

    public boolean isBindSteward() {
        return bindSteward;
    }

    public void setBindSteward(boolean bindSteward) {
        this.bindSteward = bindSteward;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setStewardId(int stewardId) {
        this.stewardId = stewardId;
    }
}
