/*
 * Holds a single group id that is readable only through its getter; no setter or constructor in
 * this class assigns it.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

public class GroupBean {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
