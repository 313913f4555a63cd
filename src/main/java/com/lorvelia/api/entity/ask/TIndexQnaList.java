package com.lorvelia.api.entity.ask;

import java.io.Serializable;

/**
 * The questions and answers block of the home page.
 */
public class TIndexQnaList implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
