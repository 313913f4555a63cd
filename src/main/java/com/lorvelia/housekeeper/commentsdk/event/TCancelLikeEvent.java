/*
 * Event listing cancelled entries, each a module code paired with an object id. The two-argument
 * constructor keeps the first pair in its own fields and also adds it to the list. The empty
 * constructor leaves the list null until addContent or setCancleList is called.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCancelLikeEvent implements Serializable{
    public static final String BROCAST_CANCEL_COLLECT = "collect_cancel_broadcast";
    private int mObjectId;
    private String mType;

    public static class Content implements Serializable {
        public int mObjectId;
        public String moduleCode;

        /**
         * Takes moduleCode first, the reverse of the order addContent uses.
         */
        public Content(String moduleCode, int mObjectId) {
            this.moduleCode = moduleCode;
            this.mObjectId = mObjectId;
        }
    }

    public List<Content> cancleList;

    public TCancelLikeEvent(int objectId, String type) {
        mObjectId = objectId;
        mType = type;
        addContent(objectId, type);
    }

    public TCancelLikeEvent() {
    }

    public void addContent(int objectId, String type) {
        // Creates the list on first use; duplicates are not checked.
        if (cancleList == null) {
            cancleList = new ArrayList<>();
        }
        cancleList.add(new Content(type, objectId));
    }

    public List<Content> getCancleList() {
        return cancleList;
    }

    public int getObjectId() {
        return mObjectId;
    }

    public String getType() {
        return mType;
    }

    public void setCancleList(List<Content> cancleList) {
        this.cancleList = cancleList;
    }
}
