/*
 * Holds an ad's name and picture path as nullable strings with plain getters and setters; nothing
 * is validated.
 */
package com.lorvelia.housekeeper.base.entity;

public class TAdData {
    private String adName;
    private String adPicPath;

    public String getAdName() {
        return adName;
    }

    public String getAdPicPath() {
        return adPicPath;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdPicPath(String adPicPath) {
        this.adPicPath = adPicPath;
    }
}
