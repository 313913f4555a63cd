package com.lorvelia.api.entity.newhome;

import java.io.Serializable;

/**
 * A button of a finished project node: what it says, whether it is enabled and what it opens.
 */
public class TNewHomeFinishNodeButton implements Serializable {
    private int type;
    private String name;
    private String title;
    private String text;
    private String url;
    private int comid;
    private int newcaiwu;
    private String enable;
    private boolean doorValidate;

    public TNewHomeFinishNodeButton() {
    }

    /** A button that a page's action hands on: its action name, link, node stage, payment stage, title and door check. */
    public TNewHomeFinishNodeButton(String name, String url, int type, int newcaiwu, String title, boolean doorValidate) {
        this.name = name;
        this.url = url;
        this.type = type;
        this.newcaiwu = newcaiwu;
        this.title = title;
        this.doorValidate = doorValidate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public int getNewcaiwu() {
        return newcaiwu;
    }

    public void setNewcaiwu(int newcaiwu) {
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
