/*
 * Serializable holder for a store's status code, its authentication type and a flag for whether
 * the store tab is open. The primitives default to 0 and false.
 */
package com.lorvelia.housekeeper.video.entity;

import java.io.Serializable;

public class TStoreStatus implements Serializable {

    private int storeStatus; // 店铺状态
    private String authenticationType;  // 认证类型
    private boolean isOpenTab; // 是否已开通小店tab

    public String getAuthenticationType() {
        return authenticationType;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public boolean isOpenTab() {
        return isOpenTab;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setOpenTab(boolean openTab) {
        isOpenTab = openTab;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }
}
