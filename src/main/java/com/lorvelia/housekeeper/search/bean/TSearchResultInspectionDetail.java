package com.lorvelia.housekeeper.search.bean;

/**
 * A recommended service (an inspection) of the all-results header: its title, text, image and the
 * page it opens.
 */
public class TSearchResultInspectionDetail {

    private String title;
    private String content;
    private String imgUrl;
    private String targetUrl;
    /** Its show has been reported (once per service). */
    private transient boolean hasShown;

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
