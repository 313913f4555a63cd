/*
 * Holds a room id and toast text, read-only; both default to 0 and null.
 */
package com.lorvelia.housekeeper.index.bean;

public class TUserLiveStatusBean {

    private int roomId;
    private String toast;

    public int getRoomId() {
        return roomId;
    }

    public String getToast() {
        return toast;
    }

}
