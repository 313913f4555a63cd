/*
 * Describes a cancellation of one or more collected items as a list of module-code and object-id
 * pairs, marked serializable. The two-argument constructor records its pair both in the
 * single-item fields and as the first list entry. addContent appends further pairs but leaves
 * those fields unchanged.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCancelCollectInspirationEvent implements Serializable {


    public static final String BROCAST_CANCEL_COLLECT = "collect_cancel_broadcast";

    public List<Content> cancleList;

    public TCancelCollectInspirationEvent(int objectId, String moduleCode) {
        this.mObjectId = objectId;
        this.moduleCode = moduleCode;
        addContent(objectId, moduleCode);
    }

    public TCancelCollectInspirationEvent() {
    }

    private int mObjectId ;
    private String moduleCode ;

    /**
     * Creates the list lazily, so an instance built with the no-argument constructor has a null
     * list until the first call; duplicate pairs are kept.
     */
    public void addContent(int objectId, String moduleCode){
        if(cancleList == null){
            cancleList = new ArrayList<>();
        }
        cancleList.add(new Content(moduleCode, objectId));
    }
    public static class Content implements Serializable{
        public Content(String moduleCode, int mObjectId) {
            this.moduleCode = moduleCode;
            this.mObjectId = mObjectId;
        }
        public String moduleCode;
        public int mObjectId ;

    }

    public List<Content> getCancleList() {
        return cancleList;
    }

    public void setCancleList(List<Content> cancleList) {
        this.cancleList = cancleList;
    }

    public int getObjectId() {
        return mObjectId;
    }

    public String getType() {
        return moduleCode;
    }
}
