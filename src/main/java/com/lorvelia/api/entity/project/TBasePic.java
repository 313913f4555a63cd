package com.lorvelia.api.entity.project;

import java.io.Serializable;

/**
 * A picture of a project diary: full and thumbnail url.
 */
public class TBasePic implements Serializable {
    private String picUrl;
    private String thumUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public void setThumUrl(String thumUrl) {
        this.thumUrl = thumUrl;
    }
}
