/*
 * Group record with an id, type and name, wrapping a TContactDataVo. Its list getters pass through
 * to that object.
 */
package com.lorvelia.contact.entity;

import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;

import java.util.ArrayList;
import java.util.List;

public class TGroupDataVo {
    private int groupId, groupType;
    private String groupName;
    private TContactDataVo groupVO;

    /**
     * Never null: a missing groupVO gives a fresh empty list, and TContactDataVo applies the same
     * fallback to its own null lists.
     */
    public List<TContact> getContacts() {
        return groupVO == null ? new ArrayList<>() : groupVO.getContacts();
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<TOrganization> getOrganizations() {
        return groupVO == null ? new ArrayList<>() : groupVO.getOrganizations();
    }

    /**
     * groupType is the only field with a setter here.
     */
    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
