/*
 * Holds one named group of entrances, each with an image URL, size, title, target, and report and
 * login flags. The group exposes its entrances through a getter that creates an empty list on
 * first call. Each entrance turns its raw width and height into pixel sizes through calcSize,
 * falling back to a cached 32 dp default when the raw value is not positive.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

/**
 * 入口数据
 */
public class AppEntrance {

    private String groupName;
    private int groupNum;
    private List<EntrancesBean> entrances;

    public List<EntrancesBean> getEntrances() {
        // Creates the list lazily and returns the same instance each time, so it is never null and
        // items a caller adds stay in the group.
        if (null == entrances) entrances = new ArrayList<>();
        return entrances;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public static class EntrancesBean {

        private int id;
        private String imgUrl;
        private String reportType;
        /**
         * Read through isShowReported and written through setShowReported, whose name drops the is
         * prefix.
         */
        private boolean isShowReported;
        private int width;
        private int height;
        private String title;
        private String groupName;
        private int groupNum;
        private String targetUrl;
        private int targetType;
        private int position;
        private int origin;

        /**
         * Caches the fallback pixel size; 0 means it has not been computed yet, and the first
         * calcSize call with a non-positive input fills it.
         */
        private int defSize;
        private boolean needLogin;

        //按照比例展示
        public int calcSize(int wh) {
            // Zero or negative sizes, including an unset width or height, take the fallback path.
            if (wh <= 0) {
                if (defSize == 0) {
                    defSize = DensityUtil.dp2px(32);
                }
                return defSize;
            }
            // Integer division happens before the dp conversion: 100 becomes dp2px(33), and 1 or 2
            // becomes dp2px(0).
            return DensityUtil.dp2px(wh / 3);
        }

        /**
         * Passes the raw height through calcSize, so an entrance with no height gets the 32 dp
         * default.
         */
        public int getDefHeight() {
            return calcSize(height);
        }

        /**
         * Reads width, so the default width keeps the entrance's proportions.
         */
        public int getDefWidth() {
            return calcSize(width);
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getOrigin() {
            return origin;
        }

        public int getPosition() {
            return position;
        }

        public String getReportType() {
            return reportType;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            return width;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public boolean isShowReported() {
            return isShowReported;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setShowReported(boolean showReported) {
            isShowReported = showReported;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
