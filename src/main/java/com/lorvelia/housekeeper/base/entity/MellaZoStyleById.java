package com.lorvelia.housekeeper.base.entity;

import java.util.List;

/**
 * Poll result holding flat MellaZoStyle entries; picList may be null when absent, so check before
 * iterating.
 */
public class MellaZoStyleById {

    private boolean needPolling;
    private List<MellaZoStyle> picList;

    public List<MellaZoStyle> getPicList() {
        return picList;
    }

    public boolean isNeedPolling() {
        return needPolling;
    }

    public void setNeedPolling(boolean needPolling) {
        this.needPolling = needPolling;
    }

    public void setPicList(List<MellaZoStyle> picList) {
        this.picList = picList;
    }
}
