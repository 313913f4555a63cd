/*
 * Holds one list of TMsgListData records, read and replaced only through its getter and setter.
 */
package com.lorvelia.api.entity.msg;

import java.util.List;

/**
 * @category 消息列表容器数据
 */
public class TMsgListDataIndex {
    private List<TMsgListData> msgRecords;

    public List<TMsgListData> getMsgRecords() {
        return msgRecords;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show through
     * getMsgRecords.
     */
    public void setMsgRecords( List<TMsgListData> msgRecords ) {
        this.msgRecords = msgRecords;
    }
}
