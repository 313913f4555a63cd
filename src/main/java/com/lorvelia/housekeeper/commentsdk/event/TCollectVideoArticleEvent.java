/*
 * Result of a collect request for one object id: a success flag, plus an error code and message
 * when the four-argument constructor is used. The two-argument constructor leaves the code at 0
 * and the message null.
 */
package com.lorvelia.housekeeper.commentsdk.event;

public class TCollectVideoArticleEvent {

    private boolean isSuccess;

    /**
     * 请求返回错误信息
     */
    private int mErrorCode;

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

    /**
     * 请求返回错误信息
     */
    private String mErrorMessage;

    private int mObjectId;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getmObjectId() {
        return mObjectId;
    }

    public void setmObjectId(int mObjectId) {
        this.mObjectId = mObjectId;
    }

    /**
     * Takes the object id first and then success, unlike the four-argument constructor, where the
     * object id comes third.
     */
    public TCollectVideoArticleEvent(int mObjectId, boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.mObjectId = mObjectId;
    }

    public TCollectVideoArticleEvent(int mErrorCode, String mErrorMessage, int mObjectId, boolean isSuccess) {
        this.mErrorCode = mErrorCode;
        this.mErrorMessage = mErrorMessage;
        this.mObjectId = mObjectId;
        this.isSuccess = isSuccess;

    }

}
