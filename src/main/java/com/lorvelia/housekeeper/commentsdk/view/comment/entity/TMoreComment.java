/*
 * List row with view type 3 that holds a text label, an arrow id, parent and root comment ids,
 * sub-comment counters and a divider flag; it carries no comment content of its own.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.entity;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TMoreComment implements MultiItemEntity, Serializable {

    public String desc;

    @IdRes
    public int arrow;

    public int pid;

    public int subIndex;
    /**
     * subTotal has no getter or setter, so it can only be set and read through the field.
     */
    public int subTotal;

    public int rootCommentId;

    public boolean showDiviDer;

    public int getArrow() {
        return arrow;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    public int getPid() {
        return pid;
    }

    public int getRootCommentId() {
        return rootCommentId;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public boolean isShowDiviDer() {
        return showDiviDer;
    }

    public void setArrow(int arrow) {
        this.arrow = arrow;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRootCommentId(int rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public void setShowDiviDer(boolean showDiviDer) {
        this.showDiviDer = showDiviDer;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }
}
