/*
 * Holds a strategy detail page: its title, background colour, cover image, share info, tab list, a
 * list of detail entries and a list of related links. Each nested object has its own nested class.
 * DetailBean nests further: an author with an identify badge, a cover with thumbnail variants, and
 * an interaction block of counts and flags. The classes only store values through getters and
 * setters. The only exception is getAuthorUrls, which exposes the content list. Some fields, such
 * as backgroundColor, tabList and the related links' targetUrl and type, have no setter and are
 * filled only from outside the shown code.
 */
package com.lorvelia.housekeeper.strategy.bean;

import java.util.List;

public class TStrategyDetailInfoResponse {

    /**
     * No setter; the value is kept as a raw string and nothing here checks its format.
     */
    private String backgroundColor;
    private CoverInfoBean coverInfo;
    private int id;
    private ShareInfoBean shareInfo;
    private String title;
    private List<DetailBean> detail;
    private List<RelatedContentBean> relatedContent;

    /**
     * No setter, so the list is null unless filled from outside this class.
     */
    private List<TabItem> tabList;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public CoverInfoBean getCoverInfo() {
        return coverInfo;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public List<RelatedContentBean> getRelatedContent() {
        return relatedContent;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public List<TabItem> getTabList() {
        return tabList;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverInfo(CoverInfoBean coverInfo) {
        this.coverInfo = coverInfo;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelatedContent(List<RelatedContentBean> relatedContent) {
        this.relatedContent = relatedContent;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Page-level cover with only a URL and size; width and height default to 0 when absent.
     */
    public static class CoverInfoBean {

        private int height;
        private String imgUrl;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getImgUrl() {
            return imgUrl;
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

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Text, image and link used when the page is shared; every field may be null if not filled.
     */
    public static class ShareInfoBean {

        private String content;
        private String imgUrl;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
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

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Fields are package-private and set only through the constructor, so outside the package a
     * TabItem cannot change after it is built.
     */
    public static class TabItem{
        String tabId;
        String tabName;

        public TabItem(String tabId, String tabName) {
            this.tabId = tabId;
            this.tabName = tabName;
        }

        public String getTabId() {
            return tabId;
        }

        public String getTabName() {
            return tabName;
        }
    }

    /**
     * One entry in the page's detail list, carrying its own author, cover, interaction counts and
     * link targets.
     */
    public static class DetailBean {

        private AuthorBean author;
        private CoverInfoBeanX coverInfo;
        private String definedTitle;
        private int deleted;
        /**
         * A plain field with getter and setter; unlike FeedVosBean's flag it is not transient.
         */
        private boolean hasReported;
        private String hot;
        private InteractionBean interaction;
        private String moduleCode;
        private int objectId;
        private String originTitle;
        private int sort;
        private int status;
        private int strategyMapId;
        private String targetUrl;
        private String title;
        private String url;
        /**
         * Reached only through getAuthorUrls; there is no setter, and it may be null.
         */
        private List<String> content;

        public AuthorBean getAuthor() {
            return author;
        }

        /**
         * Returns the content field itself, so edits to the returned list change this bean.
         */
        public List<String> getAuthorUrls() {
            return content;
        }

        public CoverInfoBeanX getCoverInfo() {
            return coverInfo;
        }

        public String getDefinedTitle() {
            return definedTitle;
        }

        public int getDeleted() {
            return deleted;
        }

        public String getHot() {
            return hot;
        }

        public InteractionBean getInteraction() {
            return interaction;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public int getObjectId() {
            return objectId;
        }

        public String getOriginTitle() {
            return originTitle;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getStrategyMapId() {
            return strategyMapId;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isHasReported() {
            return hasReported;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setCoverInfo(CoverInfoBeanX coverInfo) {
            this.coverInfo = coverInfo;
        }

        public void setDefinedTitle(String definedTitle) {
            this.definedTitle = definedTitle;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setHasReported(boolean hasReported) {
            this.hasReported = hasReported;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setInteraction(InteractionBean interaction) {
            this.interaction = interaction;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public void setOriginTitle(String originTitle) {
            this.originTitle = originTitle;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStrategyMapId(int strategyMapId) {
            this.strategyMapId = strategyMapId;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Author of a detail entry; identity and originIdentity are kept as separate ints, and
         * identify holds a nested badge object.
         */
        public static class AuthorBean {

            private int accountId;
            private IdentifyBean identify;
            private int identity;
            private String imgUrl;
            private String name;
            private int originIdentity;
            private int uid;

            public int getAccountId() {
                return accountId;
            }

            public IdentifyBean getIdentify() {
                return identify;
            }

            public int getIdentity() {
                return identity;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }

            public int getOriginIdentity() {
                return originIdentity;
            }

            public int getUid() {
                return uid;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setIdentify(IdentifyBean identify) {
                this.identify = identify;
            }

            public void setIdentity(int identity) {
                this.identity = identity;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginIdentity(int originIdentity) {
                this.originIdentity = originIdentity;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            /**
             * Badge attached to an author, with its own image, status and type values.
             */
            public static class IdentifyBean {

                private String imgUrl;
                private int status;
                private int type;

                public String getImgUrl() {
                    return imgUrl;
                }

                public int getStatus() {
                    return status;
                }

                public int getType() {
                    return type;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        /**
         * Distinct from the page-level CoverInfoBean: besides URL and size it carries pid and two
         * thumbnail URLs.
         */
        public static class CoverInfoBeanX {

            private int height;
            private String imgUrl;
            private int pid;
            private String thumb;
            private String webpThumb;
            private int width;

            public int getHeight() {
                return height;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getPid() {
                return pid;
            }

            public String getThumb() {
                return thumb;
            }

            public String getWebpThumb() {
                return webpThumb;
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

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setWebpThumb(String webpThumb) {
                this.webpThumb = webpThumb;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Counters and per-user flags for a detail entry; the counts default to 0 and the flags to
         * false when not filled.
         */
        public static class InteractionBean {

            private int collectNum;
            private boolean collectStatus;
            private int commentNum;
            /**
             * Declared as List<?>, so the element type is not fixed here and readers must cast
             * each element.
             */
            private List<?> comments;
            private int objectId;
            private int praiseNum;
            private boolean praiseStatus;
            private String shareUrl;
            private int viewNum;

            public int getCollectNum() {
                return collectNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public List<?> getComments() {
                return comments;
            }

            public int getObjectId() {
                return objectId;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getViewNum() {
                return viewNum;
            }

            public boolean isCollectStatus() {
                return collectStatus;
            }

            public boolean isPraiseStatus() {
                return praiseStatus;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setCollectStatus(boolean collectStatus) {
                this.collectStatus = collectStatus;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setComments(List<?> comments) {
                this.comments = comments;
            }

            public void setObjectId(int objectId) {
                this.objectId = objectId;
            }

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public void setPraiseStatus(boolean praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setViewNum(int viewNum) {
                this.viewNum = viewNum;
            }
        }
    }

    /**
     * Link to related content; only id and title have setters, so targetUrl and type come only
     * from outside the shown code.
     */
    public static class RelatedContentBean {

        private int id;
        private String targetUrl;
        private String title;
        private int type;

        public int getId() {
            return id;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
