/*
 * Reports the outcome of a like or unlike request for one item: the requested state, success flag,
 * error code and message, object id, list position, source path and module code. Instances come
 * either from the eight-argument constructor or from the nested Builder, whose create passes its
 * fields through in the same order. Every field also has a setter, so a receiver can change an
 * event after it is built.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import android.text.TextUtils;

public class TLikeEvent {

    private boolean isLike ;
    private int mErrorCode ;
    private String mErrorMessage ;
    private int mObjectId ;
    private boolean isSuccess ;
    private int position ;
    private String sourcePath ;
    private String moduleCode ;
    public TLikeEvent(boolean isLike, int errorCode, String errorMessage, int objectId, boolean isSuccess, int position, String sourcePath, String moduleCode) {
        this.isLike = isLike;
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mObjectId = objectId;
        this.isSuccess = isSuccess;
        this.position = position;
        this.sourcePath = sourcePath;
        this.moduleCode = moduleCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public int getPosition() {
        return position;
    }

    public String getSourcePath() {
        // TextUtils.isEmpty treats null and the empty string alike, so callers always get a
        // non-null path; the other getters return their fields unchanged.
        if(TextUtils.isEmpty(sourcePath))
            return "";
        return sourcePath;
    }

    public boolean isLike() {
        return isLike;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }

    public String getmErrorMessage() {
        return mErrorMessage;
    }

    public int getmObjectId() {
        return mObjectId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setmErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setmErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public void setmObjectId(int mObjectId) {
        this.mObjectId = mObjectId;
    }

    /**
     * Fields not set through the chain keep Java defaults, so a builder given only objectId(5)
     * creates a not-liked, unsuccessful event with error code 0, position 0 and null strings.
     */
    public static class Builder {

        private boolean isLike;
        private int mErrorCode;
        private String mErrorMessage;
        private int mObjectId;
        private boolean isSuccess;
        private int position;
        private String sourcePath;
        private String moduleCode;

        public Builder isLike(boolean isLike) {
            this.isLike = isLike;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            mErrorMessage = errorMessage;
            return this;
        }

        public Builder objectId(int objectId) {
            mObjectId = objectId;
            return this;
        }

        public Builder isSuccess(boolean success) {
            isSuccess = success;
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder sourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
            return this;
        }

        public Builder moduleCode(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        public Builder errorCode(int errorCode) {
            mErrorCode = errorCode;
            return this;
        }

        /**
         * Each call builds a new event from the builder's current values, so one builder can
         * produce several events, and later chain calls do not affect events already created.
         */
        public TLikeEvent create() {
            return new TLikeEvent(isLike, mErrorCode, mErrorMessage, mObjectId, isSuccess, position, sourcePath, moduleCode);
        }
    }
}
