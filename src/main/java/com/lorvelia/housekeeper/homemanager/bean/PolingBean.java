/*
 * Carries a polling reply: whether to poll again, a next polling time and a list of picture tasks.
 * Each PicListDTO sorts its taskStatus into groups through isWait, isOK, isError and
 * isUnrecognized, and setLocalLoading moves an item to status 99, which both isWait and
 * isLocalLoading accept. isLocal treats an id of 0 as local, which is also the value of a new item
 * before setId is called.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.List;

public class PolingBean {

    private boolean needPolling;
    /**
     * An int with no unit fixed by this class; it is stored and returned unchanged.
     */
    private int nextPollingTime;
    private List<PicListDTO> picList;

    public boolean isNeedPolling() {
        return needPolling;
    }

    public int getNextPollingTime() {
        return nextPollingTime;
    }

    public List<PicListDTO> getPicList() {
        return picList;
    }

    public void setNeedPolling(boolean needPolling) {
        this.needPolling = needPolling;
    }

    public void setNextPollingTime(int nextPollingTime) {
        this.nextPollingTime = nextPollingTime;
    }

    public void setPicList(List<PicListDTO> picList) {
        this.picList = picList;
    }

    /**
     * One picture task: cover and image data, task timing ints, status, queue and wait text, a
     * report flag, and position and selectIndex values.
     */
    public static class PicListDTO {
        private int coverHeight;
        private String coverUrl;
        private int coverWidth;
        /**
         * Image width and height are Strings while cover width and height are ints, so moving a
         * value between them needs parsing.
         */
        private String imageHeight;
        private String imageUrl;
        private String imageWidth;
        private int accountId;
        private int businessType;
        private int createTime;
        private int effectStatus;
        private int homeImgId;
        private String homeImgUrl;
        private int id;
        private boolean isReport;
        private String progress;
        private String progressMsg;
        private String queueNum;
        private String styleCode;
        private String styleName;
        private int taskEnd;
        private int taskId;
        private int taskStart;
        /**
         * Starts at 0, so a newly built item already counts as waiting under isWait.
         */
        private int taskStatus;
        private int updateTime;
        private String waitTime;
        private String roamUrl;


        private int position;
        private int selectIndex;


        public int getCoverHeight() {
            return coverHeight;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getCoverWidth() {
            return coverWidth;
        }

        public String getImageHeight() {
            return imageHeight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageWidth() {
            return imageWidth;
        }

        public int getAccountId() {
            return accountId;
        }

        public int getBusinessType() {
            return businessType;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getEffectStatus() {
            return effectStatus;
        }

        public int getHomeImgId() {
            return homeImgId;
        }

        public String getHomeImgUrl() {
            return homeImgUrl;
        }

        public int getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        public boolean isReport() {
            return isReport;
        }

        public String getProgress() {
            return progress;
        }

        public String getProgressMsg() {
            return progressMsg;
        }

        public String getQueueNum() {
            return queueNum;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public String getStyleName() {
            return styleName;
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

        public int getUpdateTime() {
            return updateTime;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public String getRoamUrl() {
            return roamUrl;
        }

        /**
         * True while id is 0, the int default, so an item built in code without setId counts as
         * local; an item whose real id is 0 would read the same way.
         */
        public boolean isLocal() {
            return id == 0;
        }

        /**
         * Statuses 0, 1, 4 and 99 count as waiting. The groups in isWait, isOK, isError and
         * isUnrecognized do not overlap, and a value in none of them, such as 6, makes all four
         * return false.
         */
        public boolean isWait() {
            return taskStatus == 0
                    || taskStatus == 1
                    || taskStatus == 4
                    || taskStatus == 99;
        }

        public boolean isOK() {
            return taskStatus == 2;
        }

        /**
         * 99 is also a waiting status, so an item set by setLocalLoading passes both this check
         * and isWait.
         */
        public boolean isLocalLoading() {
            return taskStatus == 99;
        }

        /**
         * Overwrites any status with 99; e.g. an item at 3 goes from isError true to isError
         * false, isWait true and isLocalLoading true. A later setTaskStatus replaces it again.
         */
        public void setLocalLoading() {
            taskStatus = 99;
        }

        /**
         * Statuses -2, -1 and 3 count as errors; 2 is the only status isOK accepts.
         */
        public boolean isError() {
            return taskStatus == -2 || taskStatus == -1 || taskStatus == 3;
        }

        public boolean isUnrecognized() {
            return taskStatus == 5;
        }

        public void setCoverHeight(int coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCoverWidth(int coverWidth) {
            this.coverWidth = coverWidth;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setEffectStatus(int effectStatus) {
            this.effectStatus = effectStatus;
        }

        public void setHomeImgId(int homeImgId) {
            this.homeImgId = homeImgId;
        }

        public void setHomeImgUrl(String homeImgUrl) {
            this.homeImgUrl = homeImgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setReport(boolean report) {
            isReport = report;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setProgressMsg(String progressMsg) {
            this.progressMsg = progressMsg;
        }

        public void setQueueNum(String queueNum) {
            this.queueNum = queueNum;
        }

        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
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

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }

        public void setRoamUrl(String roamUrl) {
            this.roamUrl = roamUrl;
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }
    }
}
