package com.lorvelia.api.entity.publish;

import java.io.Serializable;

/**
 * A picture to upload or uploaded: its local path, the url the server gave it (empty until then)
 * and its size.
 */
public class TUploadPic implements Serializable {
    private String path;
    private String url;
    private int width;
    private int height;
    /** The server's thumbnail of an uploaded picture, when it gave one. */
    public String thumbnailUrl;

    public TUploadPic(String path, int height, int width) {
        this.path = path;
        this.height = height;
        this.width = width;
    }

    public TUploadPic(int width, int height, String path, String url) {
        this.width = width;
        this.height = height;
        this.path = path;
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
