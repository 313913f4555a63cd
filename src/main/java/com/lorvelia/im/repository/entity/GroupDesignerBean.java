/*
 * Serializable holder for a group's avatar, id and name.
 */
package com.lorvelia.im.repository.entity;

import java.io.Serializable;

public class GroupDesignerBean implements Serializable {
    public String groupAvatar;
    public String groupId;
    public String groupName;
}
