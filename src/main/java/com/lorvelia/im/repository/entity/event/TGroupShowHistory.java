/*
 * Holds a group message history result as plain getters and setters with no logic: a status plus a
 * ResultBean, which in turn holds a list of RowsBean entries and a total. Any code that maps data
 * through bean accessors sees exactly these fields and their Java types.
 */
package com.lorvelia.im.repository.entity.event;

import java.io.Serializable;
import java.util.List;

public class TGroupShowHistory {

    /**
     * The status code is stored as given; no value is checked or interpreted here.
     */
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public ResultBean getResult() {
        return result;
    }
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Only ResultBean and RowsBean implement Serializable, so a result can be serialized on its
     * own while the wrapper with its status cannot.
     */
    public static class ResultBean implements Serializable {

        private List<RowsBean> rows;
        /**
         * Nothing here keeps total equal to rows.size(), so it may count more entries than the
         * list currently holds; rows may also be null until set.
         */
        private int total;
        public List<RowsBean> getRows() {
            return rows;
        }
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
        public int getTotal() {
            return total;
        }
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One history entry; every field starts at its Java default (0 or null) until a setter is
         * called.
         */
        public static class RowsBean implements Serializable{

            /**
             * id and sendTime are long, while the other numeric fields are int.
             */
            private long id;
            private String appId;
            private int sessionId;
            private int sourceType;
            private int classNameType;
            private long sendTime;
            /**
             * updateTime and createTime are int, so they hold values only up to 2147483647;
             * sendTime, a long, has no such bound.
             */
            private int updateTime;
            private int createTime;
            private int targetType;
            private String fromUserId;
            private String fromUserName;
            private String targetId;
            private String groupId;
            /**
             * All group user ids sit in one String; any splitting into single ids is left to the
             * reader.
             */
            private String groupUserIds;
            private String content;
            /**
             * A String id kept apart from the numeric id; both are stored as given.
             */
            private String msgUID;
            public long getId() {
                return id;
            }
            public void setId(long id) {
                this.id = id;
            }
            public String getAppId() {
                return appId;
            }
            public void setAppId(String appId) {
                this.appId = appId;
            }
            public int getSessionId() {
                return sessionId;
            }
            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }
            public int getSourceType() {
                return sourceType;
            }
            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }
            public int getClassNameType() {
                return classNameType;
            }
            public void setClassNameType(int classNameType) {
                this.classNameType = classNameType;
            }
            public long getSendTime() {
                return sendTime;
            }
            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }
            public int getUpdateTime() {
                return updateTime;
            }
            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }
            public int getCreateTime() {
                return createTime;
            }
            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }
            public int getTargetType() {
                return targetType;
            }
            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }
            public String getFromUserId() {
                return fromUserId;
            }
            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }
            public String getFromUserName() {
                return fromUserName;
            }
            public void setFromUserName(String fromUserName) {
                this.fromUserName = fromUserName;
            }
            public String getTargetId() {
                return targetId;
            }
            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }
            public String getGroupId() {
                return groupId;
            }
            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }
            public String getGroupUserIds() {
                return groupUserIds;
            }
            public void setGroupUserIds(String groupUserIds) {
                this.groupUserIds = groupUserIds;
            }
            public String getContent() {
                return content;
            }
            public void setContent(String content) {
                this.content = content;
            }
            public String getMsgUID() {
                return msgUID;
            }
            public void setMsgUID(String msgUID) {
                this.msgUID = msgUID;
            }
        }
    }
}
