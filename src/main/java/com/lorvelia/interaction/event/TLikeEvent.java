/*
 * Carries the result of a like or unlike action: whether it was a like, whether it succeeded, the
 * error code and message, the object id, its list position and its source context. It is built
 * either by the nine-argument constructor or by the nested Builder, which calls that constructor.
 * Every field can be changed afterward through its setter. getSourcePath maps a missing path to an
 * empty string.
 */
package com.lorvelia.interaction.event;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class TLikeEvent {

    private boolean isLike;
    private int mErrorCode;
    private String mErrorMessage;
    private String moduleCode;

    private int mObjectId;  // 需要点赞的对象ID
    private int position;

    /**
     * Not set by the constructor or the Builder; it is null until setSourceId is called.
     */
    private String sourceId;// 作品id
    private String creatorId; // 作品作者id
    private String sourcePath; // 作品来源path-- 上个页面传来

    private boolean isSuccess;


    /**
     * The argument order matters because several arguments share a type. It takes isLike, then
     * errorCode, message and objectId, then creatorId, success, position, sourcePath and
     * moduleCode.
     */
    public TLikeEvent(boolean isLike, int errorCode, String msg, int objectId, String creatorId, boolean success, int position, String sourcePath, String moduleCode) {
        this.isLike = isLike;
        mErrorCode = errorCode;
        mErrorMessage = msg;
        mObjectId = objectId;
        this.creatorId = creatorId;
        isSuccess = success;
        this.position = position;
        this.sourcePath = sourcePath;
        this.moduleCode = moduleCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }

    public void setmErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public String getmErrorMessage() {
        return mErrorMessage;
    }

    public void setmErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public int getmObjectId() {
        return mObjectId;
    }

    public void setmObjectId(int mObjectId) {
        this.mObjectId = mObjectId;
    }

    /**
     * Never returns null: both null and "" come back as "".
     */
    public String getSourcePath() {
        if (TextUtils.isEmpty(sourcePath)) {
            return "";
        }
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }


    /**
     * Collects values and hands them to the nine-argument constructor in build. It has setters
     * only for the module code, object id, position, creator id and source path. like, errorCode,
     * errorMessage and success keep their Java defaults of false, 0, null and false.
     */
    public static class Builder {

        private boolean like;

        private int errorCode;

        private String errorMessage;

        private String moduleCode;

        private int objectId;// 需要点赞的对象ID

        private int position;

        private String creatorId; // 作品作者id

        private String sourcePath; // 作品来源path-- 上个页面传来

        private boolean success;

        /**
         * Creates a new event on each call, so one builder can produce several events with the
         * same values.
         */
        public TLikeEvent build() {

            return new TLikeEvent(like, errorCode, errorMessage, objectId, creatorId, success, position, sourcePath, moduleCode);
        }

        /**
         * Returns this for chaining, as every Builder setter does.
         */
        public Builder setModuleCode2(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        public Builder setObjectId(int objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setPosition2(int position) {
            this.position = position;
            return this;
        }

        public Builder setCreatorId2(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setSourcePath2(String sourcePath) {
            this.sourcePath = sourcePath;
            return this;
        }

    }

}
