/*
 * Plain holder for a head image string and an int room id, read and written through getters and
 * setters with no checks.
 */
package com.raltedex.module_live.model;

public class RandomPodcastModel {

    private String head_image;
    private int room_id;

    public String getHead_image() {
        return head_image;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

}
