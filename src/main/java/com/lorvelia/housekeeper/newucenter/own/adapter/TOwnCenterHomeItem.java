/*
 * Serializable list item for the owner's home section, pairing an optional project info and
 * project id with an item type. Its GetNewProjectId can be set after construction. Serializing it
 * needs TProjectInfo and GetNewProjectId to be serializable as well, because both are
 * non-transient fields.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import com.lorvelia.housekeeper.base.entity.GetNewProjectId;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;

import java.io.Serializable;

public class TOwnCenterHomeItem implements Serializable {

    private String mProjectId;
    private GetNewProjectId getNewProjectId;
    private final TProjectInfo mProjectInfo;
    private final int itemType;

    /**
     * Only this constructor supplies project info; the other two leave it null and the id empty.
     */
    public TOwnCenterHomeItem(TProjectInfo projectInfo, String projectId, int itemType) {
        this.mProjectInfo = projectInfo;
        this.mProjectId = projectId;
        this.itemType = itemType;
    }

    public TOwnCenterHomeItem(int type) {
        this.mProjectInfo = null;
        this.mProjectId = "";
        this.itemType = type;
    }


    /**
     * Defaults to item type 10 with no project attached.
     */
    public TOwnCenterHomeItem() {
        this.mProjectInfo = null;
        this.mProjectId = "";
        this.itemType = 10;
    }

    public GetNewProjectId getGetNewProjectId() {
        return getNewProjectId;
    }

    /**
     * A null id, which the first constructor can receive, is replaced by an empty string on first
     * read, so callers never get null here.
     */
    public String getProjectId() {
        if (mProjectId == null) {
            mProjectId = "";
        }
        return mProjectId;
    }

    public TProjectInfo getProjectInfo() {
        return mProjectInfo;
    }


    public int getType() {
        return itemType;
    }

    public void setGetNewProjectId(GetNewProjectId getNewProjectId) {
        this.getNewProjectId = getNewProjectId;
    }
}
