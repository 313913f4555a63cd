/*
 * Serializable group of live-category entrances: a group name and number plus a list of
 * EntrancesBean entries, each with its own image, title, size, position, origin, target type and
 * target URL. All fields are plain values behind getters and setters, with no checks and no
 * derived values.
 */
package com.lorvelia.housekeeper.index.bean;

import java.io.Serializable;
import java.util.List;

public class TLiveCateItemBean implements Serializable {

    /**
     * There is no lazy creation, so getEntrances returns null until setEntrances or
     * deserialization fills the list.
     */
    private List<EntrancesBean> entrances;
    private String groupName;
    private int groupNum;

    public List<EntrancesBean> getEntrances() {
        return entrances;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setEntrances(List<EntrancesBean> entrances) {
        this.entrances = entrances;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * Each entrance carries its own groupName and groupNum; nothing keeps these equal to the
     * parent group's values, so they can differ.
     */
    public static class EntrancesBean implements Serializable {
        private String groupName;
        private int groupNum;
        /**
         * Height, width, id, origin, position and targetType are ints that read as 0 when never
         * set; no range is checked.
         */
        private int height;
        private int id;
        private String imgUrl;
        private int origin;
        private int position;
        private int targetType;
        private String targetUrl;
        private String title;
        private int width;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
