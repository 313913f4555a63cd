package com.lorvelia.housekeeper.base.flowcard.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * What a flow list reports its cards under: the page uid and the source ids of its events.
 * Built fluently: {@code FlowCardReport.newBuilder().setPageUid(..).setSourceId(..)}.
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

    /**
     * Adds one source id to the list.
     */
    public FlowCardReport setSourceId(String sourceId) {
        if (sourceIdList == null) {
            sourceIdList = new ArrayList<>();
        }
        sourceIdList.add(sourceId);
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
