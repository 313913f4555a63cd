package com.lorvelia.housekeeper.search.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide card put into the search results at pos: its title, image and guide words.
 */
public class TSearchRecomCardBean {

    private String title;
    private String imgUrl;
    private List<GuideWordVosBean> guideWordVos;
    private int pos;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<GuideWordVosBean> getGuideWordVos() {
        if (guideWordVos == null) {
            guideWordVos = new ArrayList<>();
        }
        return guideWordVos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * A guide word of the card and the page it opens.
     */
    public static class GuideWordVosBean {

        private String content;
        private String targetUrl;

        public String getContent() {
            return content;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }
}
