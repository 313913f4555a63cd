/*
 * Interest-tag card whose title and guide words live in a nested insert object, read through
 * null-safe getters.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣标签弹窗数据bean
 */
public class TVideoInterestLabsBean extends FlowItem {

    //在列表中的位置
    public int position;

    private InsertBean insert;

    public String getTitle() {
        // Returns null when no insert object was parsed.
        return insert == null ? null : insert.title;
    }

    /**
     * Creates the insert object and its list when missing, and returns the stored list itself, so
     * later calls return the same list and additions persist.
     */
    public List<GuideWordVosBean> getGuideWordVos() {
        if(insert == null){
            insert = new InsertBean();
        }

        if(insert.guideWordVos == null){
            insert.guideWordVos = new ArrayList<>();
        }

        return insert.guideWordVos;
    }

    @Override
    public FlowContentBean getContent() {
        // Returns a new empty content object on each call, so nothing set on it is kept.
        return new FlowContentBean();
    }

    private static class InsertBean {
        private String title;
        private List<GuideWordVosBean> guideWordVos;
    }

    public static class GuideWordVosBean {
        private String content;
        private String targetUrl;
        private String imageUrl;

        public String getContent() {
            return content;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
