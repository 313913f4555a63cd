/*
 * Holds the theme name and the commBid value that TGroup.makeExtra turns into the group's extra
 * JSON string with Gson.
 */
package com.lorvelia.im.repository.entity;

/**
 * @Description: 扩展字段数据类
 */
public class TGroupExtra {
    private String themeName;
    private String commBid;

    public String getCommBid() {
        return commBid;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setCommBid(String commBid) {
        this.commBid = commBid;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
