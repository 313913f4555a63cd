/*
 * Describes a grouped course payload: a top-level total and groupNum, then a list of
 * CourseGroupBean, each tagged by a type string and carrying its own list of ListBean entries.
 * Data nests one way, from the outer model to groups to entries. No member computes or checks
 * totals, so total and groupNum need not match the real list sizes. ListBean is also the course
 * type of TCreatorCenterModel.courses, so its fields serve both payloads.
 */
package com.lorvelia.housekeeper.creator.model;

import java.util.List;

public class TCreatorInstituteModel {

    /**
     * Neither total nor groupNum is derived from courseGroup; both stay 0 unless set.
     */
    private int total;
    private int groupNum;
    /**
     * Null until set, so iterating it needs a null check.
     */
    private List<CourseGroupBean> courseGroup;

    public List<CourseGroupBean> getCourseGroup() {
        return courseGroup;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the given list itself, with no copy.
     */
    public void setCourseGroup(List<CourseGroupBean> courseGroup) {
        this.courseGroup = courseGroup;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One group. Its type is a free string, and no fixed set of values is checked in this code.
     */
    public static class CourseGroupBean {

        private String type;
        /**
         * Entries of this group, null when absent.
         */
        private List<ListBean> list;


        public List<ListBean> getList() {
            return list;
        }

        public String getType() {
            return type;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setType(String type) {
            this.type = type;

        }

        public static class ListBean {

            private int id;
            private int showTimes;
            /**
             * Declared as Object, so Gson builds generic maps, lists, strings, numbers or booleans
             * from whatever JSON appears, and the runtime type must be checked before casting.
             */
            private Object videoFlow;
            private String title;
            private int category;
            private String categoryName;
            private String operator;
            private int objectType;
            private String objectTypeName;
            /**
             * objectId and objectType are ints and objectTypeName is text beside them; nothing
             * keeps the code and the name in step.
             */
            private int objectId;
            private String objectRouter;
            private String coverH5Url;
            private String coverUrl;
            private String formatCoverH5Url;
            private String formatCoverUrl;
            /**
             * operatorTime and createTime are strings here, unlike the numeric times in
             * EventDataBean, so time arithmetic needs parsing first.
             */
            private String operatorTime;
            private int categorySort;
            private String createTime;

            /**
             * Public, not transient and without an accessor. It defaults to false and is set by
             * direct field access, and as a plain field Gson also matches it against a "hasShow"
             * key and writes it out on serialization.
             */
            public boolean hasShow;

            public int getCategory() {
                return category;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getCategorySort() {
                return categorySort;
            }

            public String getCoverH5Url() {
                return coverH5Url;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFormatCoverH5Url() {
                return formatCoverH5Url;
            }

            public String getFormatCoverUrl() {
                return formatCoverUrl;
            }

            public int getId() {
                return id;
            }

            public int getObjectId() {
                return objectId;
            }

            public String getObjectRouter() {
                return objectRouter;
            }

            public int getObjectType() {
                return objectType;
            }

            public String getObjectTypeName() {
                return objectTypeName;
            }

            public String getOperator() {
                return operator;
            }

            public String getOperatorTime() {
                return operatorTime;
            }

            public int getShowTimes() {
                return showTimes;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns whatever structure was stored, or null when the key was absent or null.
             */
            public Object getVideoFlow() {
                return videoFlow;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategorySort(int categorySort) {
                this.categorySort = categorySort;
            }

            public void setCoverH5Url(String coverH5Url) {
                this.coverH5Url = coverH5Url;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFormatCoverH5Url(String formatCoverH5Url) {
                this.formatCoverH5Url = formatCoverH5Url;
            }

            public void setFormatCoverUrl(String formatCoverUrl) {
                this.formatCoverUrl = formatCoverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }

            public void setObjectRouter(String objectRouter) {
                this.objectRouter = objectRouter;
            }

            public void setObjectType(int objectType) {
                this.objectType = objectType;
            }

            public void setObjectTypeName(String objectTypeName) {
                this.objectTypeName = objectTypeName;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setOperatorTime(String operatorTime) {
                this.operatorTime = operatorTime;
            }

            public void setShowTimes(int showTimes) {
                this.showTimes = showTimes;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Accepts any object, so the runtime type is whatever the caller passes.
             */
            public void setVideoFlow(Object videoFlow) {
                this.videoFlow = videoFlow;
            }
        }
    }
}
