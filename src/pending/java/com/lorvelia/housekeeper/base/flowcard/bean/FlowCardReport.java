package com.lorvelia.housekeeper.base.flowcard.bean;

import java.util.List;

/**
 * What a feed of flow cards reports its card events with: the page it stands on and the source
 * ids of its list.
 */
public class FlowCardReport {

    private String pageUid;
    private List<String> sourceIdList;

    public static FlowCardReport newBuilder() {
        return new FlowCardReport();
    }

    public FlowCardReport setPageUid(String pageUid) {
        this.pageUid = pageUid;
        return this;
    }

    public FlowCardReport setSourceIdList(List<String> sourceIdList) {
        this.sourceIdList = sourceIdList;
        return this;
    }

    public String getPageUid() {
        return pageUid;
    }

    public List<String> getSourceIdList() {
        return sourceIdList;
    }
}
