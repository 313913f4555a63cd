/*
 * Describes a live session attached to a video: group, room and user ids, two image strings and a
 * live_in string, all kept as text. Only getLive_image adds logic, substituting head_image when no
 * live image was set.
 */
package com.raltedex.module_small_video.model;

import android.text.TextUtils;

import java.io.Serializable;

public class SMVideoLiveInfoModel implements Serializable {
    private String group_id;
    private String head_image;
    private String live_image;
    private String live_in;
    private String room_id;
    private String user_id;

    public String getGroup_id() {
        return this.group_id;
    }

    public String getHead_image() {
        return this.head_image;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a live_image of "" with head_image
     * "a.jpg" returns "a.jpg". If both are empty, the head_image value, possibly null, comes back.
     */
    public String getLive_image() {
        return TextUtils.isEmpty(this.live_image) ? this.head_image : this.live_image;
    }

    public String getLive_in() {
        return this.live_in;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    public void setLive_in(String live_in) {
        this.live_in = live_in;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
