/*
 * Per-side PK data: profile fields, a room id, an int ticket count and the user id.
 */
package com.raltedex.module_live_pk.model;

public class PKDuringUserData {
    private String head_image;
    private String nick_name;
    private String room_id;
    private int ticket;
    /**
     * This is the key PKDuringData compares with equals, so a null user_id here never matches any
     * caller id.
     */
    private String user_id;

    public String getHead_image() {
        return head_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getTicket() {
        return ticket;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
