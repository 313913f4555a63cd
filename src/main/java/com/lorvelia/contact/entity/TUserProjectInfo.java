/*
 * Project record for a user with status, ids, address, estate name, a group id and a
 * steward-binding flag. Only bindSteward and groupId have setters here; the other fields can only
 * be read.
 */
package com.lorvelia.contact.entity;

public class TUserProjectInfo {

    private int projectStatus, userId, projectId;
    /**
     * groupId is text, not an integer.
     */
    private String projectStatusName, projectAddress, estatName, groupId;
    private boolean bindSteward;

    public String getEstatName() {
        return estatName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProjectStatus() {
        return projectStatus;
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public int getUserId() {
        return userId;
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
}
