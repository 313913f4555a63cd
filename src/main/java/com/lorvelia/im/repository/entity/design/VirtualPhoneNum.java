/*
 * Wraps one virtual phone number string, null until setVirtualNum is called.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;

public class VirtualPhoneNum implements Serializable {
    private String virtualNum;

    public String getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(String virtualNum) {
        this.virtualNum = virtualNum;
    }
}
