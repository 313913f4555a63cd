/*
 * Pairs one creative image URL with an integer id through plain accessors; id stays 0 until set.
 */
package com.lorvelia.housekeeper.ad.bean;

import androidx.annotation.Keep;

@Keep
public class JDImageBean {

    private String creativeUrl;
    private int    id;

    public String getCreativeUrl() {
        return creativeUrl;
    }

    public int getId() {
        return id;
    }

    public void setCreativeUrl(String creativeUrl) {
        this.creativeUrl = creativeUrl;
    }

    public void setId(int id) {
        this.id = id;
    }
}
