/*
 * Profile and stream info for one PK side: head image, id, nickname, play_rtmp_acc and room id.
 * StartPKResponse holds one of these for each side.
 */
package com.raltedex.module_live_pk.model;

public class StartPKInfoModel {
    private String head_image;
    private String id;
    private String nick_name;
    /**
     * Same field name as in PKParamsModel.Item, and kept as an unparsed string.
     */
    private String play_rtmp_acc;
    private String room_id;

    public String getHead_image() {
        return head_image;
    }

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPlay_rtmp_acc() {
        return play_rtmp_acc;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPlay_rtmp_acc(String play_rtmp_acc) {
        this.play_rtmp_acc = play_rtmp_acc;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
