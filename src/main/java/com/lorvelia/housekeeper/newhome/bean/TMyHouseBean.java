/*
 * Describes a house page made of six parts: imInfo with group chat details and its member list, an
 * optional activity banner, a head with project, work site, address and url, a list of feed items
 * with images, and a list of buttons. Feed items implement MultiItemEntity from
 * BaseRecyclerViewAdapterHelper and each reports item type 0, so a multi-type adapter shows them
 * all with one layout. ButtonBean.getUrl chooses between router and url when a link is needed.
 */
package com.lorvelia.housekeeper.newhome.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TMyHouseBean {

    /**
     * imInfo is public and read directly. The other parts go through getters and setters and are
     * null when absent.
     */
    public ImInfoBean imInfo;

    private ActivityDetailVO activityDetailVO;

    /**
     * Fields are public. id is an Integer, so it stays null when unset instead of defaulting to 0.
     */
    public static class ActivityDetailVO {

        public Integer id;
        public String activityUrl;
        public String imgUrl;
        public String activityName;
    }

    private HeadBean head;
    private List<ListBean> list;
    private List<ButtonBean> button;

    public ActivityDetailVO getActivityDetailVO() {
        return activityDetailVO;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public HeadBean getHead() {
        return head;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setActivityDetailVO(ActivityDetailVO activityDetailVO) {
        this.activityDetailVO = activityDetailVO;
    }

    public void setButton(List<ButtonBean> button) {
        this.button = button;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Head values are stored and returned exactly as given, with no null or empty handling.
     */
    public static class HeadBean {

        private String projectId;
        private String workSiteId;
        private String address;
        private String url;

        public String getAddress() {
            return address;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getUrl() {
            return url;
        }

        public String getWorkSiteId() {
            return workSiteId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWorkSiteId(String workSiteId) {
            this.workSiteId = workSiteId;
        }
    }

    /**
     * Has the same fields as TMyHouseListBean except urlTab, but its getters return raw values
     * that may be null. TMyHouseListBean swaps in empty strings and an empty image list instead.
     */
    public static class ListBean implements MultiItemEntity {

        private String title;
        private String date;
        private String content;
        private String url;
        private List<ImgsBean> imgs;

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        /**
         * Always 0, so every feed item maps to the same view type in a multi-item adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Each image can come in four forms: a full image and a thumbnail, each as a plain URL and
         * as a webp URL. Callers choose which one to load.
         */
        public static class ImgsBean {

            private String imgUrl;
            private String webpImgUrl;

            private String thumb;
            private String webpThumb;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWebpImgUrl() {
                return webpImgUrl;
            }

            public String getWebpThumb() {
                return webpThumb;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setWebpImgUrl(String webpImgUrl) {
                this.webpImgUrl = webpImgUrl;
            }

            public void setWebpThumb(String webpThumb) {
                this.webpThumb = webpThumb;
            }
        }
    }

    /**
     * height, width and tipsNum are ints and read as 0 when unset.
     */
    public static class ButtonBean {

        private String name;
        private String imgUrl;
        private String router;
        private String url;
        private int height;
        private int width;
        private int tipsNum;

        public int getHeight() {
            return height;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getRouter() {
            return router;
        }

        public int getTipsNum() {
            return tipsNum;
        }

        /**
         * Returns router when it is neither null nor empty, otherwise url. For example, router ""
         * with url "x" gives "x", and both null gives null. getRouter still returns the raw
         * router.
         */
        public String getUrl() {
            if (!TextUtils.isEmpty(router))
                return router;
            else
                return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRouter(String router) {
            this.router = router;
        }


        public void setTipsNum(int tipsNum) {
            this.tipsNum = tipsNum;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Group chat record with member counts as ints and the members in groupMemberVOPageResult.
     * Every field is public, and unset values stay null or 0.
     */
    public static class ImInfoBean {

        public String corpId;
        public String corpName;
        public String corpShortName;
        public String cityId;
        public String gid;
        public String projectId;
        public String gName;
        public String notice;
        public String headimgUrl;
        public String groupId;
        public int groupType;
        public int status;
        public int memberNum;
        public int maxMemberNum;
        public List<GroupMemberVOPageResultBean> groupMemberVOPageResult;


        /**
         * One member entry. isStick, deleted and groupRole are ints rather than booleans, so
         * callers compare them as numbers.
         */
        public static class GroupMemberVOPageResultBean {
            public int mtype;
            public String accountName;
            public String accountUrl;
            public int isStick;
            public String supplierUserId;
            public String supplierType;
            public String mroleCode;
            public int groupRole;
            public int deleted;
            public String accountType;
            public int mid;

        }
    }
}
