/*
 * Describes one tag placed on a picture: its text, id, type, direction, an optional jump url, an
 * x/y position and a flag for local storage. It is a Serializable bean read and written only
 * through its getters and setters; TImageInfo keeps a list of these, and TUgcPicDetail uses them
 * for content tags.
 */
package com.lorvelia.api.entity.publish;

import java.io.Serializable;

public class TPictureTag implements Serializable {
    private String tagContent;
    private int tagId;
    private boolean isStoreAtLocal;
    /**
     * Starts at 1 rather than 0, so a tag built with the default constructor whose direction is
     * never set reads as 1.
     */
    private int tagDirection = 1;
    /**
     * Position of the tag on the picture; the code attaches no unit or range to either coordinate.
     */
    private float xCoordinate;
    private float yCoordinate;
    private int tagType;
    private String url;//跳转 url

    public String getTagContent() {
        return tagContent;
    }

    public int getTagDirection() {
        return tagDirection;
    }

    public int getTagId() {
        return tagId;
    }

    public int getTagType() {
        return tagType;
    }

    public String getUrl() {
        return url;
    }

    public float getxCoordinate() {
        return xCoordinate;
    }

    public float getyCoordinate() {
        return yCoordinate;
    }

    public boolean isStoreAtLocal() {
        return isStoreAtLocal;
    }

    public void setStoreAtLocal(boolean storeAtLocal) {
        isStoreAtLocal = storeAtLocal;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setTagDirection(int tagDirection) {
        this.tagDirection = tagDirection;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setxCoordinate(float xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    public void setyCoordinate(float yCoordinate) {
        this.yCoordinate = yCoordinate;
    }

    @Override
    public String toString() {
        // Prints every field, so TImageInfo.toString shows full tag details through its imgTag
        // list.
        return "TPictureTag{" +
                "tagContent='" + tagContent + '\'' +
                ", tagId=" + tagId +
                ", isStoreAtLocal=" + isStoreAtLocal +
                ", tagDirection=" + tagDirection +
                ", xCoordinate=" + xCoordinate +
                ", yCoordinate=" + yCoordinate +
                ", tagType=" + tagType +
                ", url='" + url + '\'' +
                '}';
    }
}
