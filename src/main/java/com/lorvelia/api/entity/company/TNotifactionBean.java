/*
 * Holds a status code and an optional Result describing a room: its id, deletion and notice flags
 * stored as ints, a flow state and a description text. Both levels are plain getter and setter
 * holders whose toString methods produce readable text, and the outer toString embeds the Result's
 * own text.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;

public class TNotifactionBean implements Serializable {
    private int status;
    private Result result;

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints result through Result.toString, or the word null when no Result has been set.
     */
    @Override
    public String toString() {
        return "TNotifactionBean{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    public static class Result implements Serializable {
        private int roomId;
        private int isDeleted;
        private int isNotice;
        private int flowState;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public int getFlowState() {
            return flowState;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsNotice() {
            return isNotice;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFlowState(int flowState) {
            this.flowState = flowState;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsNotice(int isNotice) {
            this.isNotice = isNotice;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        /**
         * desc is wrapped in single quotes, so a null description prints as 'null' and an empty
         * one as ''.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "roomId=" + roomId +
                    ", isDeleted=" + isDeleted +
                    ", isNotice=" + isNotice +
                    ", flowState=" + flowState +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
