/*
 * Models a status reply whose result holds notice data for a room. All state sits in private
 * fields reached through getters and setters, and both levels are Serializable so the whole reply
 * can be passed as one object. toString prints both levels for logging.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import java.io.Serializable;

public class TNotifactionBean implements Serializable {

    private Result result;
    /**
     * Top-level status code of the reply, kept apart from the result's own fields.
     */
    private int status;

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

    @Override
    public String toString() {
        return "TNotifactionBean{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    /**
     * Static nested class, so it can be built or deserialized without an outer TNotifactionBean.
     */
    public static class Result implements Serializable {

        private String desc;
        /**
         * Flow state, isDeleted and isNotice are plain ints with no range checks here; each setter
         * stores any value.
         */
        private int flowState;
        private int isDeleted;
        private int isNotice;
        /**
         * Room this notice belongs to.
         */
        private int roomId;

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

        @Override
        public String toString() {
            // Prints desc in single quotes so an empty or blank description can still be seen in
            // logs.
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
