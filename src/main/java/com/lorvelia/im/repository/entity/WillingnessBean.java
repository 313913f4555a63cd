/*
 * Holds one group's int id, its name and an int flag for showing the high-intention label.
 */
package com.lorvelia.im.repository.entity;

import java.io.Serializable;

public class WillingnessBean implements Serializable {
    public int    groupId;        //组群id
    public String groupName;      //组群名称
    public int    highIntentionFlag; //是否展示高意向标签
}
