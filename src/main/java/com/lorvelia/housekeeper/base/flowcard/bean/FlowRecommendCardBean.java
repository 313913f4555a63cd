/*
 * Recommendation card holding a title, an image, a position and a list of guide words with target
 * links. Its report bundle is not built from the inherited report list. The list owner sets it
 * through setReportBundle, and getReportBundle returns it as is.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FlowRecommendCardBean extends FlowCommonItem {

    /**
     * Transient, so it is left out of Java serialization and, by Gson's default, out of JSON
     * parsing.
     */
    public transient boolean isGuessInsert;

    private String title;
    private String imgUrl;
    private List<GuideWordVosBean> guideWordVos;
    private int pos;
    /** Set by the list for its reports, never read from the server's JSON (Gson skips it). */
    private transient Bundle bundle;

    /**
     * Creates and keeps an empty list when none was parsed, so callers can iterate over it or add
     * to it without a null check.
     */
    public List<GuideWordVosBean> getGuideWordVos() {
        if(guideWordVos == null){
            guideWordVos = new ArrayList<>();
        }
        return guideWordVos;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPos() {
        return pos;
    }

    /**
     * Returns null until setReportBundle has been called.
     */
    @Override
    public Bundle getReportBundle(){
        return bundle;
    }

    public String getTitle() {
        return title;
    }

    public void setGuideWordVos(List<GuideWordVosBean> guideWordVos) {
        this.guideWordVos = guideWordVos;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setReportBundle(Bundle bundle){
        this.bundle = bundle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class GuideWordVosBean {

        private String content;
        private String targetUrl;
        private String imageUrl;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }


}
