/*
 * Carries the result of a collect request for one item: its list position, object id, library id,
 * source path and module code, plus an optional error code and message. Success is judged from the
 * library id alone, so a failure has to be reported with ID_INVALID as the library id to be seen
 * as one.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class TCollectInspirationResultEvent implements Serializable {

    public static final int ID_INVALID = -1;
    public static final int ERR_CODE_HAS_COLLECTED = 30002;

    public static final String BROCAST_COLLECT = "collect_broadcast";

    private int mErrorCode ;
    private String mErrorMessage ;

    private int mPosition ;
    private int mObjectId ;
    private int mLibraryId ;
    private String mSourcePath ;
    private String mcollectType ;
    /**
     * Leaves the error code at 0 and the error message null.
     */
    public TCollectInspirationResultEvent(int position, int objectId, int libraryId, String sourcePath , String moduleCode) {
        mPosition = position;
        mObjectId = objectId;
        mLibraryId = libraryId;
        mSourcePath = sourcePath ;
        mcollectType = moduleCode ;
    }

    public TCollectInspirationResultEvent(int position, int objectId, int libraryId, String errorMessage, int errorCode, String sourcePath , String moduleCode) {
        // Java requires the delegation to come first, so the shared fields are set by the
        // five-argument constructor and the error details are layered on top.
        this(position, objectId, libraryId, sourcePath ,moduleCode);
        mErrorMessage = errorMessage ;
        mErrorCode = errorCode;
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

    public String getSourcePath() {
        return mSourcePath;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setObjectId(int objectId) {
        mObjectId = objectId;
    }

    public int getLibraryId() {
        return mLibraryId;
    }

    public void setLibraryId(int libraryId) {
        this.mLibraryId = libraryId;
    }

    /**
     * 收藏是否成功
     */
    public boolean isCollectSuccess(){
        // The error code does not affect the result: an event with library id 12 and error code
        // ERR_CODE_HAS_COLLECTED still counts as a success, while library id -1 counts as a
        // failure whatever the error code.
        return mLibraryId != ID_INVALID ;
    }

    @Override
    public String toString() {
        // The module code is not included in this text.
        return "TCollectInspirationResultEvent{" +
                "mErrorCode=" + mErrorCode +
                ", mErrorMessage='" + mErrorMessage + '\'' +
                ", mPosition=" + mPosition +
                ", mObjectId=" + mObjectId +
                ", mLibraryId=" + mLibraryId +
                ", mSourcePath='" + mSourcePath + '\'' +
                '}';
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setSourcePath(String sourcePath) {
        mSourcePath = sourcePath;
    }

    public String getMcollectType() {
        return mcollectType;
    }

    public void setMcollectType(String mcollectType) {
        this.mcollectType = mcollectType;
    }
}
