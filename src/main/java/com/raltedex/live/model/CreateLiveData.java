/*
 * Carries a room id and a flag that the existing comment ties to closing the live page, with
 * simple accessors.
 */
package com.raltedex.live.model;

public class CreateLiveData {

    private int mRoomId;
    private boolean mIsClosedBack; // 是否关闭直播页面

    public int getRoomId() {
        return mRoomId;
    }

    public boolean isClosedBack() {
        return mIsClosedBack;
    }

    public void setClosedBack(boolean closedBack) {
        mIsClosedBack = closedBack;
    }

    public void setRoomId(int roomId) {
        mRoomId = roomId;
    }

    /**
     * For room 5 not closed, this prints mRoomId:5 and mIsClosedBack:false on separate lines, with
     * CRLF before, between and after them.
     */
    @Override
    public String toString() {
        return "\r\n" + "mRoomId:" + mRoomId
                + "\r\n" + "mIsClosedBack:" + mIsClosedBack
                + "\r\n";
    }

}
