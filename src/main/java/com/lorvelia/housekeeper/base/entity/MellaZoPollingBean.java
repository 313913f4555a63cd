/*
 * Holds one polling response for styled pictures: a space type, a flag saying whether polling
 * should continue, a config block of route, image and title strings with one count, a source
 * style, and a list of picture entries. Each PicListDTO wraps a MellaZoStyle in pic and derives
 * its display URLs, task end and ready state from it, answering "", 0 or false when pic is null.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import java.util.List;

public class MellaZoPollingBean {

    private int spaceType;
    /**
     * Defaults to false until set, so a bean with no value assigned reads as not needing more
     * polling.
     */
    private boolean needPolling;
    private ConfigInfoDTO configInfo;
    private boolean aiCaseImg;
    /**
     * Returned as stored with no lazy creation, so getPicList can return null and callers must
     * check before iterating.
     */
    private List<PicListDTO> picList;
    /**
     * Not included in toString, so log output of this bean never shows the source style.
     */
    private MellaZoStyle source;
    /**
     * Getters and setters here pass values straight through; nothing in this bean checks spaceType
     * or keeps picList in step with needPolling.
     */
    public int getSpaceType() { return spaceType; }
    public void setSpaceType(int spaceType) { this.spaceType = spaceType; }

    public boolean isNeedPolling() { return needPolling; }
    public void setNeedPolling(boolean needPolling) { this.needPolling = needPolling; }

    public ConfigInfoDTO getConfigInfo() { return configInfo;  }
    public void setConfigInfo(ConfigInfoDTO configInfo) { this.configInfo = configInfo; }

    public boolean isAiCaseImg() { return aiCaseImg; }
    public void setAiCaseImg(boolean aiCaseImg) { this.aiCaseImg = aiCaseImg; }

    public List<PicListDTO> getPicList() { return picList; }
    public void setPicList(List<PicListDTO> picList) { this.picList = picList; }

    public MellaZoStyle getSource() {return source;}

    public void setSource(MellaZoStyle source) {this.source = source;}

    /**
     * Builds the text by string concatenation, so picList prints through List.toString, which
     * calls PicListDTO.toString on each entry, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "MellaZoPollingBean{" +
                "spaceType=" + spaceType +
                ", picList=" + picList +
                ", needPolling=" + needPolling +
                ", configInfo=" + configInfo +
                ", aiCaseImg=" + aiCaseImg +
                '}';
    }

    /**
     * Plain holder of strings and one int with no derived values; each getter returns the stored
     * field unchanged.
     */
    public static class ConfigInfoDTO {

        private String addWeChatRoute;
        private String addWechatImg;
        private String addWechatTitle;
        private String designMyHomeImg;
        private String designMyHomeRoute;
        private String designMyHomeWeChatRoute;
        /**
         * The only numeric setting in the block, 0 until set.
         */
        private int styleNumNotAddWechat;

        public String getAddWeChatRoute() { return addWeChatRoute; }
        public void setAddWeChatRoute(String addWeChatRoute) { this.addWeChatRoute = addWeChatRoute; }

        public String getAddWechatImg() { return addWechatImg; }
        public void setAddWechatImg(String addWechatImg) { this.addWechatImg = addWechatImg; }

        public String getAddWechatTitle() { return addWechatTitle; }
        public void setAddWechatTitle(String addWechatTitle) { this.addWechatTitle = addWechatTitle; }

        public String getDesignMyHomeImg() { return designMyHomeImg; }
        public void setDesignMyHomeImg(String designMyHomeImg) { this.designMyHomeImg = designMyHomeImg; }

        public String getDesignMyHomeRoute() { return designMyHomeRoute; }
        public void setDesignMyHomeRoute(String designMyHomeRoute) { this.designMyHomeRoute = designMyHomeRoute; }

        public String getDesignMyHomeWeChatRoute() { return designMyHomeWeChatRoute; }
        public void setDesignMyHomeWeChatRoute(String designMyHomeWeChatRoute) {
            this.designMyHomeWeChatRoute = designMyHomeWeChatRoute;
        }

        public int getStyleNumNotAddWechat() { return styleNumNotAddWechat; }
        public void setStyleNumNotAddWechat(int styleNumNotAddWechat) {
            this.styleNumNotAddWechat = styleNumNotAddWechat;
        }
    }

    public static class PicListDTO {

        /**
         * Exposed as isOrigin() and written through setOrigin(boolean), whose name drops the is
         * prefix.
         */
        private boolean isOrigin;
        private int imageWidth;
        private String imageUrl;
        private String style;
        private String styleName;
        private MellaZoStyle pic;
        private int imageHeight;
        /**
         * Not part of toString, unlike the other fields of this class.
         */
        private int listPosition;

        //获取大图
        public String getAiStylePic() {
            // Copies the field into a local once, so the null check and both reads use the same
            // object.
            final MellaZoStyle picDTO = pic;
            return null != picDTO ? TextUtils.isEmpty(picDTO.getPicUrl())
                    ? picDTO.getThumbPicUrl() : picDTO.getPicUrl() : "";
        }

        /**
         * Mirror of getAiStylePic with the order swapped: thumbPicUrl first, picUrl when the
         * thumbnail is null or empty, and "" when pic itself is null.
         */
        public String getAiStylePicThumb() {
            final MellaZoStyle picDTO = pic;
            return null != picDTO ? TextUtils.isEmpty(picDTO.getThumbPicUrl())
                    ? picDTO.getPicUrl() : picDTO.getThumbPicUrl() : "";
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public int getListPosition() {
            return listPosition;
        }

        public MellaZoStyle getPic() {
            return pic;
        }

        public String getStyle() {
            return style;
        }

        public String getStyleName() {
            return styleName;
        }

        /**
         * Returns 0 when pic is null, so a missing picture and a stored taskEnd of 0 give the same
         * result.
         */
        public int getTaskEnd() {
            final MellaZoStyle pic = getPic();
            return null == pic ? 0 : pic.getTaskEnd();
        }

        /**
         * True only when pic is present and its statusEnum equals exactly 1; the default 0 and
         * every other value give false.
         */
        public boolean isOk() {
            final MellaZoStyle pic = getPic();
            return null != pic && pic.getStatusEnum() == 1;
        }

        public boolean isOrigin() {
            return isOrigin;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setListPosition(int listPosition) {
            this.listPosition = listPosition;
        }

        public void setOrigin(boolean origin) {
            isOrigin = origin;
        }

        public void setPic(MellaZoStyle pic) {
            this.pic = pic;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        /**
         * Lists every field except listPosition and prints pic through MellaZoStyle.toString, so
         * one entry can produce a long line.
         */
        @Override
        public String toString() {
            return "PicListDTO{" +
                    "isOrigin=" + isOrigin +
                    ", imageWidth=" + imageWidth +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", style='" + style + '\'' +
                    ", styleName='" + styleName + '\'' +
                    ", pic=" + pic +
                    ", imageHeight=" + imageHeight +
                    '}';
        }

        /**
         * Nested type not referenced by the fields above; pic is an MellaZoStyle, so changes here do
         * not affect what the list entries hold.
         */
        public static class PicDTO {

            /**
             * These fields have plain getters and setters only; none of PicListDTO's fallback or
             * status helpers read them.
             */
            private int picHeight;
            private String picUrl;
            private int taskStart;
            private int taskEnd;
            private int accountId;
            private int id;
            private int taskId;
            private int statusEnum;
            private String thumbPicUrl;
            private String taskStyle;
            private int picWidth;
            private int sourceId;
            private int taskStatus;

            public int getAccountId() {
                return accountId;
            }

            public int getId() {
                return id;
            }

            public int getPicHeight() {
                return picHeight;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getPicWidth() {
                return picWidth;
            }

            public int getSourceId() {
                return sourceId;
            }

            public int getStatusEnum() {
                return statusEnum;
            }

            public int getTaskEnd() {
                return taskEnd;
            }

            public int getTaskId() {
                return taskId;
            }

            public int getTaskStart() {
                return taskStart;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public String getTaskStyle() {
                return taskStyle;
            }

            public String getThumbPicUrl() {
                return thumbPicUrl;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPicHeight(int picHeight) {
                this.picHeight = picHeight;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPicWidth(int picWidth) {
                this.picWidth = picWidth;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }

            public void setStatusEnum(int statusEnum) {
                this.statusEnum = statusEnum;
            }

            public void setTaskEnd(int taskEnd) {
                this.taskEnd = taskEnd;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public void setTaskStart(int taskStart) {
                this.taskStart = taskStart;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public void setTaskStyle(String taskStyle) {
                this.taskStyle = taskStyle;
            }

            public void setThumbPicUrl(String thumbPicUrl) {
                this.thumbPicUrl = thumbPicUrl;
            }
        }
    }
}
