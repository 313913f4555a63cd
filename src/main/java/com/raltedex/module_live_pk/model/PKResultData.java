/*
 * Result data for a finished PK: a description, an int punish_time and both sides as
 * PKResultUserData. getMyData and getOtherData choose a side by user id, checking from before to.
 */
package com.raltedex.module_live_pk.model;

import android.text.TextUtils;

public class PKResultData {
    private String desc;
    private PKResultUserData from_user_info;
    private int punish_time;
    private PKResultUserData to_user_info;

    public String getDesc() {
        return desc;
    }

    public PKResultUserData getFrom_user_info() {
        return from_user_info;
    }

    /**
     * RoomPKBusiness calls this with the login user's id. A null return, for an empty id or a user
     * on neither side, leaves no result set or shown. from_user_info must be non-null, and
     * to_user_info too unless from matches.
     */
    public PKResultUserData getMyData(String userId) {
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
     * Returns the opposite side: from id "a" and to id "b" give the to side for "a", the from side
     * for "b", and null for anything else.
     */
    public PKResultUserData getOtherData(String userId) {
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

    public int getPunish_time() {
        return punish_time;
    }

    public PKResultUserData getTo_user_info() {
        return to_user_info;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFrom_user_info(PKResultUserData from_user_info) {
        this.from_user_info = from_user_info;
    }

    public void setPunish_time(int punish_time) {
        this.punish_time = punish_time;
    }

    public void setTo_user_info(PKResultUserData to_user_info) {
        this.to_user_info = to_user_info;
    }
}
