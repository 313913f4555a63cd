package com.lorvelia.housekeeper.search.bean;

/**
 * One row of a hot list: its title, mark image and the page it opens. hasShow marks a row already
 * reported as shown.
 */
public class TDecorationStrategyRecomBean {

    private String id;
    private String title;
    private String targetUrl;
    public String markUrl;
    public boolean hasShow;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
