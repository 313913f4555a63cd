/*
 * Status entry for the list, with a fixed item type of -1024 and a mutable load status.
 */
package com.lorvelia.housekeeper.newmessage.ui;

public class LoadStatusItem implements ItemModel {
    @Override
    public int getItemType() {
        return -1024;
    }
    
    public int loadStatus = 1;

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }
}
