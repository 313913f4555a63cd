package com.lorvelia.housekeeper.search.bean;

/**
 * The strategy that a suggestion row names, and the page it opens.
 */
public class TSearchAssociateStrategyBean {

    private String name;
    private String targetUrl;

    public String getName() {
        return name;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
