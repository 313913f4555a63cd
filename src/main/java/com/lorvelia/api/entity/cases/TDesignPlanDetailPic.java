package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * One picture of a room of a case's design plan.
 */
public class TDesignPlanDetailPic implements Serializable {
    private String name;
    private String url;
    private int width;
    private int height;
    /** The page of the case's design pager that shows this picture. */
    private int viewPagerPos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getViewPagerPos() {
        return viewPagerPos;
    }

    public void setViewPagerPos(int viewPagerPos) {
        this.viewPagerPos = viewPagerPos;
    }
}
