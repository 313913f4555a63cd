/*
 * Serializable record of one image: origin URL, an image ratio and a load-success flag that the
 * adapter and activity read and write. The thumbnail URL is the origin URL itself.
 */
package com.lorvelia.imageviewer.bean;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private float imageRatio;
    private String originUrl;
    /**
     * Starts true; the adapter's load callback sets it, and the activity shows the download button
     * only while it is true.
     */
    public boolean isSuceessFul = true;

    public ImageInfo() {
    }

    public ImageInfo(String url) {
        this.originUrl = url;
    }

    public float getImageRatio() {
        return imageRatio;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * Returns originUrl, so thumbnail and origin lookups resolve to the same address and cache
     * entry.
     */
    public String getThumbnailUrl() {
        return originUrl;
    }

    public void setImageRatio(float imageRatio) {
        this.imageRatio = imageRatio;
    }

    public void setOriginUrl(String url) {
        this.originUrl = url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageInfo{'");
        sb.append(", originUrl='").append(originUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
