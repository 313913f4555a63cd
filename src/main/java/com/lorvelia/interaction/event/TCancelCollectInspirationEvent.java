/*
 * Carries the collect cancellations for one broadcast. It records the most recent cancelled object
 * id and type separately from a growing list of every cancelled (type, id) pair.
 */
package com.lorvelia.interaction.event;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class TCancelCollectInspirationEvent implements Serializable {
    private int mObjectId;// 最新取消收藏的id
    public static final String BROCAST_CANCEL_COLLECT = "collect_cancel_broadcast";

    private String mType; // 最新取消收藏的类型
    public List<Content> cancleList; //取消收藏的类型及id


    public TCancelCollectInspirationEvent() {
    }

    /**
     * The id and type become the latest values and are also added as the first list entry.
     */
    public TCancelCollectInspirationEvent(int objectId,String type) {
        mObjectId = objectId;
        mType = type;
        addContent(objectId, type);
    }

    /**
     * Creates the list on first use and then appends; duplicate pairs are kept. This does not
     * change mObjectId or mType.
     */
    public void addContent(int objectId, String type) {
        if (cancleList == null) {
            cancleList = new ArrayList<>();
        }
        cancleList.add(new Content(type, objectId));
    }

    public int getObjectId() {
        return mObjectId;
    }

    public String getType() {
        return mType;
    }

    /**
     * Returns null for an instance made with the no-arg constructor until addContent or
     * setCancleList is called.
     */
    public List<Content> getCancleList() {
        return cancleList;
    }

    public void setCancleList(List<Content> cancleList) {
        this.cancleList = cancleList;
    }

    @Keep
    public static class Content implements Serializable {
        public String moduleCode;
        public int mObjectId;

        /**
         * Takes the module code first and the id second, the opposite order from addContent.
         */
        public Content(String moduleCode,int objectId) {
            this.moduleCode = moduleCode;
            this.mObjectId = objectId;
        }


    }
}
