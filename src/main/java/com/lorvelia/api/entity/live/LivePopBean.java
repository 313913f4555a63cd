/*
 * Carries a response envelope made of an int status, an optional error string and a list of
 * per-user entries. Each entry holds a num, uid, identity id, score, head image, nickname and
 * follow status. All fields are plain mutable properties with getters and setters; nothing here
 * checks or derives a value, so any meaning of the status codes lies with the caller.
 */
package com.lorvelia.api.entity.live;

import java.util.List;

public class LivePopBean {

    private int status;

    private List<DataBean> data;

    /**
     * error is kept apart from status; nothing in this class ties a status value to the presence
     * of an error string.
     */
    private String error;

    public List<DataBean> getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so entries can be created without an enclosing LivePopBean instance.
     */
    public static class DataBean {
        private int num;
        private int uid;
        private int identityId;
        /**
         * score is kept as a String while num, uid, identityId and followStatus are ints, so
         * numeric comparison or sorting on score needs parsing first.
         */
        private String score;
        private String headImage;
        private String nickName;
        private int followStatus;

        public int getFollowStatus() {
            return followStatus;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getIdentityId() {
            return identityId;
        }

        public String getNickName() {
            return nickName;
        }

        public int getNum() {
            return num;
        }

        public String getScore() {
            return score;
        }

        public int getUid() {
            return uid;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setIdentityId(int identityId) {
            this.identityId = identityId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
