/*
 * Serializable holder for an adviser's avatar URL, name and group id.
 */
package com.lorvelia.im.repository.entity;

import java.io.Serializable;

public class AdviserInfoBean implements Serializable {

    public String adviserHeadUrl;
    public String adviserName;
    public String groupId;
}
