/*
 * Wraps a single scheme URL string with a getter and setter.
 */
package com.lorvelia.housekeeper.ad.bean;

import androidx.annotation.Keep;

@Keep
public class TAppLinkBean {

    private String schemeUrl;

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }
}
