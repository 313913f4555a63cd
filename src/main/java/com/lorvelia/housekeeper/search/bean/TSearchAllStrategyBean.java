package com.lorvelia.housekeeper.search.bean;

import java.util.List;

/**
 * The strategy card of the all-results list: its name, cover and chapters.
 */
public class TSearchAllStrategyBean {

    private int id;
    private String name;
    private String desc;
    private String coverImg;
    private String targetUrl;
    private List<ContentsBean> contents;

    /** Its show has been reported (once per card). */
    private transient boolean hasShow;

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    /**
     * A chapter of the strategy: its title, icon, how many read it, and the page it opens.
     */
    public static class ContentsBean {

        private String title;
        private String icon;
        private String dataNumStr;
        private String targetUrl;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getDataNumStr() {
            return dataNumStr;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }
}
