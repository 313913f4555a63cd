/*
 * Holds both sides of an ongoing PK plus a time value. getMyData and getOtherData pick a side by
 * comparing a user id first with from_user_info, then with to_user_info.
 */
package com.raltedex.module_live_pk.model;

import android.text.TextUtils;

public class PKDuringData {
    private PKDuringUserData from_user_info;
    private int time;
    private PKDuringUserData to_user_info;

    public PKDuringUserData getFrom_user_info() {
        return from_user_info;
    }

    /**
     * A null or empty id returns null. from_user_info must be non-null, and to_user_info too
     * unless from matches. If both sides share the id, the from side wins.
     */
    public PKDuringUserData getMyData(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        if (userId.equals(from_user_info.getUser_id())) {
            return from_user_info;
        } else if (userId.equals(to_user_info.getUser_id())) {
            return to_user_info;
        }

        return null;
    }

    /**
     * Mirror of getMyData: with from id "a" and to id "b", "a" returns the to side, "b" the from
     * side, and "c" returns null.
     */
    public PKDuringUserData getOtherData(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        if (userId.equals(from_user_info.getUser_id())) {
            return to_user_info;
        } else if (userId.equals(to_user_info.getUser_id())) {
            return from_user_info;
        }

        return null;
    }

    public int getTime() {
        return time;
    }

    public PKDuringUserData getTo_user_info() {
        return to_user_info;
    }

    public void setFrom_user_info(PKDuringUserData from_user_info) {
        this.from_user_info = from_user_info;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTo_user_info(PKDuringUserData to_user_info) {
        this.to_user_info = to_user_info;
    }
}
