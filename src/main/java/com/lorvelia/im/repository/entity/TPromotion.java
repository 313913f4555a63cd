/*
 * Wraps a result list of promotion entries. Each ResultBean holds an id, promotion type, priority,
 * label code and text, title, subtitle, content, several image URLs, and int start and end times.
 * Nothing here sorts by priority or checks the time window; the classes only store values.
 */
package com.lorvelia.im.repository.entity;

import java.util.List;

public class TPromotion {

    /**
     * Null until it is set or filled by a parser, so callers that iterate it need a null check.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without a TPromotion instance, which Gson needs
     * for list elements.
     */
    public static class ResultBean {

        private int effectiveEtime;
        private int effectiveStime;
        /**
         * A list of URLs, unlike the single headImgUrl string on TGroup.
         */
        private List<String> headimgUrl;
        private int id;
        /**
         * label holds a number and labelStr holds text; no code here keeps the two in step.
         */
        private int label;
        private String labelStr;
        private int priority;
        private String promotionContent;
        private int promotionType;
        private String subtitle;
        private String title;

        public int getEffectiveEtime() {
            return effectiveEtime;
        }

        public int getEffectiveStime() {
            return effectiveStime;
        }

        public List<String> getHeadimgUrl() {
            return headimgUrl;
        }

        public int getId() {
            return id;
        }

        public int getLabel() {
            return label;
        }

        public String getLabelStr() {
            return labelStr;
        }

        public int getPriority() {
            return priority;
        }

        public String getPromotionContent() {
            return promotionContent;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setEffectiveEtime(int effectiveEtime) {
            this.effectiveEtime = effectiveEtime;
        }

        public void setEffectiveStime(int effectiveStime) {
            this.effectiveStime = effectiveStime;
        }

        public void setHeadimgUrl(List<String> headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setLabelStr(String labelStr) {
            this.labelStr = labelStr;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setPromotionContent(String promotionContent) {
            this.promotionContent = promotionContent;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
