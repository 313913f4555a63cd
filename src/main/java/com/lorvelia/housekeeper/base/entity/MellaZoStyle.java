/*
 * Describes one generated style picture: full and thumbnail URLs, size, style and space names,
 * task ids, timings and status values, and a progress message, plus three flags used by a delete
 * mode. It implements SimpleFlowCardModel with a fixed item type and otherwise has only plain
 * getters, setters and a toString that prints every field. MellaZoPollingBean.PicListDTO reads
 * picUrl, thumbPicUrl, statusEnum and taskEnd from it, and MellaZoStyleById keeps a list of these
 * objects directly.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.housekeeper.base.flowcard.bean.SimpleFlowCardModel;

/**
 * 空间和风格信息
 */
public class MellaZoStyle implements SimpleFlowCardModel {

    /**
     * The delete-mode flags live on the same object as the picture data, so toggling one changes
     * it for every list holding this instance.
     */
    private int listPosition;//删除模式下当前在第几个
    private boolean isSelectDelete;//删除模式下，我的删除项
    private boolean showDeleteUi;//删除模式下，是否显示删除开关按钮

    private int sourceId;
    private int picWidth;
    /**
     * Paired with picUrl: PicListDTO falls back from one to the other when either is null or
     * empty.
     */
    private String thumbPicUrl;
    private int taskStart;
    private int picHeight;
    /**
     * PicListDTO.getTaskEnd reports this value, or 0 when no MellaZoStyle is attached, so a stored
     * 0 and a missing picture read the same there.
     */
    private int taskEnd;
    private String taskStyleName;
    private String spaceName;
    private int accountId;
    private String picUrl;
    /**
     * PicListDTO.isOk treats only the value 1 as ready; the default 0 and every other number count
     * as not ready.
     */
    private int statusEnum;
    private String taskStyle;
    private int id;
    private int taskId;
    private int taskStatus;
    /**
     * Held as an int like taskStart and taskEnd; its setter copies the value without conversion or
     * range checks.
     */
    private int sourceCreateTime;
    /**
     * Not read by any PicListDTO helper; it is exposed only through its getter and toString.
     */
    private String progressMsg;

    public int getAccountId() {
        return accountId;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // Returns 0 for every instance, regardless of field values.
        return 0;
    }

    public int getListPosition() {
        return listPosition;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public String getProgressMsg() {
        return progressMsg;
    }

    public int getSourceCreateTime() {
        return sourceCreateTime;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public int getStatusEnum() {
        return statusEnum;
    }

    public int getTaskEnd() {
        return taskEnd;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskStart() {
        return taskStart;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStyle() {
        return taskStyle;
    }

    public String getTaskStyleName() {
        return taskStyleName;
    }

    public String getThumbPicUrl() {
        return thumbPicUrl;
    }

    public boolean isSelectDelete() {
        return isSelectDelete;
    }

    public boolean isShowDeleteUi() {
        return showDeleteUi;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public void setProgressMsg(String progressMsg) {
        this.progressMsg = progressMsg;
    }

    /**
     * The setter's name drops the is prefix of the field; the matching getter is isSelectDelete.
     */
    public void setSelectDelete(boolean selectDelete) {
        isSelectDelete = selectDelete;
    }

    public void setShowDeleteUi(boolean showDeleteUi) {
        this.showDeleteUi = showDeleteUi;
    }

    public void setSourceCreateTime(int sourceCreateTime) {
        this.sourceCreateTime = sourceCreateTime;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setStatusEnum(int statusEnum) {
        this.statusEnum = statusEnum;
    }

    public void setTaskEnd(int taskEnd) {
        this.taskEnd = taskEnd;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskStart(int taskStart) {
        this.taskStart = taskStart;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStyle(String taskStyle) {
        this.taskStyle = taskStyle;
    }

    public void setTaskStyleName(String taskStyleName) {
        this.taskStyleName = taskStyleName;
    }

    public void setThumbPicUrl(String thumbPicUrl) {
        this.thumbPicUrl = thumbPicUrl;
    }

    /**
     * Prints all twenty fields in declaration order and quotes the string ones, so a null string
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "MellaZoStyle{" +
                "listPosition=" + listPosition +
                ", isSelectDelete=" + isSelectDelete +
                ", showDeleteUi=" + showDeleteUi +
                ", sourceId=" + sourceId +
                ", picWidth=" + picWidth +
                ", thumbPicUrl='" + thumbPicUrl + '\'' +
                ", taskStart=" + taskStart +
                ", picHeight=" + picHeight +
                ", taskEnd=" + taskEnd +
                ", taskStyleName='" + taskStyleName + '\'' +
                ", spaceName='" + spaceName + '\'' +
                ", accountId=" + accountId +
                ", picUrl='" + picUrl + '\'' +
                ", statusEnum=" + statusEnum +
                ", taskStyle='" + taskStyle + '\'' +
                ", id=" + id +
                ", taskId=" + taskId +
                ", taskStatus=" + taskStatus +
                ", sourceCreateTime=" + sourceCreateTime +
                ", progressMsg='" + progressMsg + '\'' +
                '}';
    }
}
