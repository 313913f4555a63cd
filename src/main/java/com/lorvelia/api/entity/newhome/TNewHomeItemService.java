package com.lorvelia.api.entity.newhome;

import java.io.Serializable;

/**
 * A service entry of the new home page.
 */
public class TNewHomeItemService implements Serializable {
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
