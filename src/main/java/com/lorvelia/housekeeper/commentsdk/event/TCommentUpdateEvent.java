/*
 * Reports that comments with the listed ids were added or removed under one object id. isParent is
 * set only by the four-argument constructor and is false otherwise.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import java.util.List;

public class TCommentUpdateEvent {
    public int objectId;
    public boolean isAdd;
    public boolean isParent;
    public List<Integer> ids;

    public TCommentUpdateEvent(List<Integer> ids, boolean isAdd, int objectId) {
        // Keeps the caller's list itself, so later changes to that list show through this event.
        this.ids = ids;
        this.objectId = objectId;
        this.isAdd = isAdd;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public TCommentUpdateEvent(List<Integer> ids, boolean isAdd, int objectId, boolean isParent) {
        this.ids = ids;
        this.objectId = objectId;
        this.isParent = isParent;
        this.isAdd = isAdd;
    }
}
