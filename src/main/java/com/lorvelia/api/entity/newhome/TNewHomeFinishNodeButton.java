package com.lorvelia.api.entity.newhome;

import java.io.Serializable;

/**
 * A button of a finished project node: what it says, whether it is enabled and what it opens.
 */
public class TNewHomeFinishNodeButton implements Serializable {
    private String type;
    private String name;
    private String title;
    private String text;
    private String url;
    private String comid;
    private String newcaiwu;
    private String enable;
    private boolean doorValidate;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComid() {
        return comid;
    }

    public void setComid(String comid) {
        this.comid = comid;
    }

    public String getNewcaiwu() {
        return newcaiwu;
    }

    public void setNewcaiwu(String newcaiwu) {
        this.newcaiwu = newcaiwu;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public boolean isDoorValidate() {
        return doorValidate;
    }

    public void setDoorValidate(boolean doorValidate) {
        this.doorValidate = doorValidate;
    }
}
