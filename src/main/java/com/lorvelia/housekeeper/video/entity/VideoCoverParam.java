package com.lorvelia.housekeeper.video.entity;

import java.io.Serializable;

/**
 * The cover sent with a published video: the uploaded image's path and its size in pixels.
 */
public class VideoCoverParam implements Serializable {
    private final String url;
    private final int width;
    private final int height;

    public VideoCoverParam(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
