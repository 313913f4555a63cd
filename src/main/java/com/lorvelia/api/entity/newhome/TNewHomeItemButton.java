package com.lorvelia.api.entity.newhome;

import java.io.Serializable;

/**
 * A main or second button of the new home page.
 */
public class TNewHomeItemButton implements Serializable {
    private String type;
    private String name;
    private String icon;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
