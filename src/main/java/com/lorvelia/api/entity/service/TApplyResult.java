package com.lorvelia.api.entity.service;

/**
 * The answer to a decoration request sent from the request form: its status (1 sent, 3 already
 * sent), the title and text shown to the user, and the new project's id.
 */
public class TApplyResult {

    private int statu;

    private String title;

    private String content;

    private String yid;

    public int getStatu() {
        return statu;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getYid() {
        return yid;
    }
}
