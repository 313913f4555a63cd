/*
 * Wraps one list of TMsgListData records; the list stays null until setMsgRecords stores a
 * reference to it.
 */
package com.lorvelia.api.entity.msg;

import java.util.List;

/**
 * 装修进度数据
 */

public class TMsgProgressData {

    private List<TMsgListData> msgRecords;

    public List<TMsgListData> getMsgRecords() {
        return msgRecords;
    }

    public void setMsgRecords(List<TMsgListData> msgRecords) {
        this.msgRecords = msgRecords;
    }
}
