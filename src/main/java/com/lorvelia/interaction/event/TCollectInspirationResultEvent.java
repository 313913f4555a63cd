/*
 * Reports the result of a collect request: the tapped list position, the object id that was
 * submitted, the library id returned, and optional error details. Success is judged only by the
 * library id, not by the error code.
 */
package com.lorvelia.interaction.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TCollectInspirationResultEvent implements Serializable {
    private int mErrorCode; //错误码
    private String mErrorMessage; //错误信息，收藏失败，提示

    private int mPosition; //点下标：位置
    private int mObjectId; //提交收藏时的对象id

    private int mLibraryId; //收藏成功返回的灵感库id ,为@ID_INVALID表示收藏失败
    private String mSourcePath;

    private String mcollectType;

    public static final String BROCAST_COLLECT = "collect_broadcast";

    public static final int ID_INVALID = -1;
    public static final int ERR_CODE_HAS_COLLECTED = 30002; //已收藏过了这条灵感

    /**
     * Returns false only when mLibraryId equals ID_INVALID (-1). For example, a libraryId of 0 or
     * 17 counts as success.
     */
    public boolean isCollectSuccess() {
        return mLibraryId != ID_INVALID;
    }

    /**
     * Leaves mErrorCode at 0 and mErrorMessage null; use the seven-argument form to report a
     * failure.
     */
    public TCollectInspirationResultEvent(int position, int objectId, int libraryId, String sourcePath, String collectType) {
        mPosition = position;
        mObjectId = objectId;
        mLibraryId = libraryId;
        mSourcePath = sourcePath;
        mcollectType = collectType;

    }

    /**
     * Delegates to the five-argument constructor first, then adds the error message and code.
     */
    public TCollectInspirationResultEvent(int position, int objectId, int libraryId, String err_msg, int errcode,String sourcePath,String collectType) {
        this(position, objectId, libraryId,sourcePath,collectType);
        mErrorMessage = err_msg;
        mErrorCode = errcode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getObjectId() {
        return mObjectId;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getLibraryId() {
        return mLibraryId;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setLibraryId(int libraryId) {
        mLibraryId = libraryId;
    }

    public void setObjectId(int objectId) {
        mObjectId = objectId;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public String getSourcePath() {
        return mSourcePath;
    }

    public void setSourcePath(String sourcePath) {
        mSourcePath = sourcePath;
    }

    /**
     * Lists every field except mcollectType.
     */
    @Override
    public String toString() {
        return "TCollectInspirationResultEvent{" +
                "mErrorCode=" + mErrorCode +
                ", mErrorMessage='" + mErrorMessage + '\'' +
                ", mPosition=" + mPosition +
                ", mObjectId=" + mObjectId +
                ", mLibraryId=" + mLibraryId +
                ", mSourcePath='" + mSourcePath + '\'' +
                '}';
    }

    public String getMcollectType() {
        return mcollectType;
    }

    public void setMcollectType(String mcollectType) {
        this.mcollectType = mcollectType;
    }
}
