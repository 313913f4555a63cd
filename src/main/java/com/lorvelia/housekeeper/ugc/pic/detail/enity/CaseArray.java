/*
 * Holds a works collection header plus its list of items, where each item may carry interaction
 * counts and a social-external record with cover and detail images. The outer class and
 * ItemListDTO add convenience getters that reach into nested objects and return an empty string or
 * false when a nested object is absent, so callers need fewer null checks. Fields are plain
 * references with no shared state or validation: setters store what they are given, getters return
 * the same reference, and objects can be filled in any order.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.enity;

import android.text.TextUtils;

import java.util.List;

public class CaseArray {

    /**
     * Items in the collection. This stays null until setItemList is called, and getItemList hands
     * back this same list instance, so callers that change it change this object.
     */
    private List<ItemListDTO> itemList;

    /**
     * Collection header that getShowInteraction, getSubTitle and getTitle all read. When it is
     * null, those three fall back to false or an empty string.
     */
    private WorksCollectionDTO worksCollection;

    public List<ItemListDTO> getItemList() {
        return itemList;
    }

    /**
     * Maps the header's int flag to a boolean by exact comparison with 1. For example, 1 gives
     * true, while 0, 2 or -1 give false, and so does a missing header.
     */
    public boolean getShowInteraction() {
        if (worksCollection != null) {
            return worksCollection.getShowInteraction() == 1;
        }
        return false;
    }

    /**
     * Returns the header's collectionMsg. The empty-string fallback covers only a null header; if
     * the header exists but its message was never set, this returns null.
     */
    public String getSubTitle() {
        if (worksCollection != null) {
            return worksCollection.getCollectionMsg();
        }
        return "";
    }

    /**
     * Same pattern as getSubTitle, but reads collectionName. The result is "" only when there is
     * no header, and may still be null when the header has no name.
     */
    public String getTitle() {
        if (worksCollection != null) {
            return worksCollection.getCollectionName();
        }
        return "";
    }

    /**
     * Returns the raw header, possibly null. Callers using it directly must do their own null
     * check, unlike with the three wrapper getters above.
     */
    public WorksCollectionDTO getWorksCollection() {
        return worksCollection;
    }

    public void setItemList(List<ItemListDTO> itemList) {
        this.itemList = itemList;
    }

    public void setWorksCollection(WorksCollectionDTO worksCollection) {
        this.worksCollection = worksCollection;
    }

    /**
     * One entry of the collection. Its display getters (getImaUrl, getTitle, getTargetUrlDef) are
     * derived from socialExternal, itemId and targetUrl rather than stored directly.
     */
    public static class ItemListDTO {

        private int id;
        private int collectionId;
        private int itemSort;
        private int itemType;
        private String itemId;
        /**
         * Interaction counts and flags for this item. This may be null, and no getter here guards
         * it.
         */
        private InteractionDTO interaction;
        /**
         * Source of this item's cover image and title. When null, getImaUrl and getTitle both
         * return "".
         */
        private SocialExternalDTO socialExternal;
        /**
         * Read only by getTargetUrlDef, and no setter for it appears in this class. An empty
         * string is treated the same as null.
         */
        private String targetUrl;

        public int getCollectionId() {
            return collectionId;
        }

        public int getId() {
            return id;
        }

        /**
         * Walks socialExternal, then its cover list, then the first cover, and returns that
         * cover's thumbnail. Any missing link in that chain yields "". The first cover is used
         * even when later covers exist.
         */
        public String getImaUrl() {
            if (socialExternal != null) {
                List<SocialExternalDTO.CoverDTO> cover = socialExternal.getCover();
                // Checks that the list is non-empty before get(0); without this check, get(0)
                // would throw IndexOutOfBoundsException on an empty list.
                if (cover != null && !cover.isEmpty()) {
                    SocialExternalDTO.CoverDTO coverDTO = cover.get(0);
                    // A list element can itself be null, so this guards against calling
                    // getThumbnail on null. If the element is present but has no thumbnail, the
                    // method returns null rather than "".
                    if (coverDTO != null) {
                        return coverDTO.getThumbnail();
                    }
                }
            }
            return "";
        }

        public InteractionDTO getInteraction() {
            return interaction;
        }

        public String getItemId() {
            return itemId;
        }

        public int getItemSort() {
            return itemSort;
        }

        public int getItemType() {
            return itemType;
        }

        public SocialExternalDTO getSocialExternal() {
            return socialExternal;
        }

        /**
         * Uses TextUtils.isEmpty, so both null and "" trigger the fallback route; any non-empty
         * value is returned unchanged.
         */
        public String getTargetUrlDef() {
            // Without a target URL, fall back to the in-app picture detail route
            if (TextUtils.isEmpty(targetUrl)) {
                // Appends itemId with plain string concatenation. For itemId "42", the result ends
                // in "ugc_id=42". If itemId is null, the literal text "null" is appended.
                return "to8to://tbtrouter/ugc/pic/detail/act?ugc_id=" + getItemId();
            }
            return targetUrl;
        }

        /**
         * Returns socialExternal's title. The result is "" only when socialExternal is absent, and
         * null when it exists without a title.
         */
        public String getTitle() {
            if (socialExternal != null) {
                return socialExternal.getTitle();
            }
            return "";
        }

        public void setCollectionId(int collectionId) {
            this.collectionId = collectionId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInteraction(InteractionDTO interaction) {
            this.interaction = interaction;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemSort(int itemSort) {
            this.itemSort = itemSort;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setSocialExternal(SocialExternalDTO socialExternal) {
            this.socialExternal = socialExternal;
        }

        /**
         * Per-item counts and the current user's flags. Counts are ints that default to 0 and
         * flags are booleans that default to false until set.
         */
        public static class InteractionDTO {

            private int collectNum;
            private int commentNum;
            /**
             * The two status booleans use is-prefixed getters (isCollectStatus, isPraiseStatus),
             * while the counts use get-prefixed ones.
             */
            private boolean collectStatus;
            private boolean praiseStatus;
            private int praiseNum;
            private String shareUrl;

            public int getCollectNum() {
                return collectNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public String getShareUrl() {
                return shareUrl;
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

            public void setPraiseNum(int praiseNum) {
                this.praiseNum = praiseNum;
            }

            public void setPraiseStatus(boolean praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }
        }

        /**
         * Detailed record behind an item. Of its fields, this document reads only title (through
         * ItemListDTO.getTitle) and cover (through ItemListDTO.getImaUrl); the rest are stored and
         * returned as-is.
         */
        public static class SocialExternalDTO {

            private int id;
            private int authorId;
            private String title;
            private String content;
            private String contentTags;
            private String cityName;
            /**
             * Separate from ItemListDTO.targetUrl. getTargetUrlDef never reads this field or
             * indexTargetUrl.
             */
            private String targetUrl;
            private String customTitle;
            private int yidunStatus;
            private String yidunRejectReason;
            private int recommendType;
            private int recommendTime;
            private String indexTargetUrl;
            private int auditTemplateId;
            private int manualStatus;
            private String rejectReason;
            private int status;
            private int articleType;
            private int updateTime;
            /**
             * The only long field here; every other numeric field, including the time fields, is
             * an int.
             */
            private long cityId;
            private int baseType;
            private boolean original;
            /**
             * Ordered cover images. ItemListDTO.getImaUrl uses only the element at index 0.
             */
            private List<CoverDTO> cover;
            private int source;
            private int createTime;
            /**
             * Declared with a wildcard element type, so elements can only be read as Object
             * without a cast.
             */
            private List<?> customCover;
            /**
             * Detail images, kept separate from cover. Each element carries its own imgOrder, and
             * nothing in this class sorts the list by it.
             */
            private List<SocialDetailImgDTO> socialDetailImg;

            public int getArticleType() {
                return articleType;
            }

            public int getAuditTemplateId() {
                return auditTemplateId;
            }

            public int getAuthorId() {
                return authorId;
            }

            public int getBaseType() {
                return baseType;
            }

            public long getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getContent() {
                return content;
            }

            public String getContentTags() {
                return contentTags;
            }

            public List<CoverDTO> getCover() {
                return cover;
            }

            public int getCreateTime() {
                return createTime;
            }

            public List<?> getCustomCover() {
                return customCover;
            }

            public String getCustomTitle() {
                return customTitle;
            }

            public int getId() {
                return id;
            }

            public String getIndexTargetUrl() {
                return indexTargetUrl;
            }

            public int getManualStatus() {
                return manualStatus;
            }

            public int getRecommendTime() {
                return recommendTime;
            }

            public int getRecommendType() {
                return recommendType;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public List<SocialDetailImgDTO> getSocialDetailImg() {
                return socialDetailImg;
            }

            public int getSource() {
                return source;
            }

            public int getStatus() {
                return status;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public String getYidunRejectReason() {
                return yidunRejectReason;
            }

            public int getYidunStatus() {
                return yidunStatus;
            }

            public boolean isOriginal() {
                return original;
            }

            public void setArticleType(int articleType) {
                this.articleType = articleType;
            }

            public void setAuditTemplateId(int auditTemplateId) {
                this.auditTemplateId = auditTemplateId;
            }

            public void setAuthorId(int authorId) {
                this.authorId = authorId;
            }

            public void setBaseType(int baseType) {
                this.baseType = baseType;
            }

            public void setCityId(long cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentTags(String contentTags) {
                this.contentTags = contentTags;
            }

            public void setCover(List<CoverDTO> cover) {
                this.cover = cover;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setCustomCover(List<?> customCover) {
                this.customCover = customCover;
            }

            public void setCustomTitle(String customTitle) {
                this.customTitle = customTitle;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndexTargetUrl(String indexTargetUrl) {
                this.indexTargetUrl = indexTargetUrl;
            }

            public void setManualStatus(int manualStatus) {
                this.manualStatus = manualStatus;
            }

            public void setOriginal(boolean original) {
                this.original = original;
            }

            public void setRecommendTime(int recommendTime) {
                this.recommendTime = recommendTime;
            }

            public void setRecommendType(int recommendType) {
                this.recommendType = recommendType;
            }

            public void setRejectReason(String rejectReason) {
                this.rejectReason = rejectReason;
            }

            public void setSocialDetailImg(List<SocialDetailImgDTO> socialDetailImg) {
                this.socialDetailImg = socialDetailImg;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public void setYidunRejectReason(String yidunRejectReason) {
                this.yidunRejectReason = yidunRejectReason;
            }

            public void setYidunStatus(int yidunStatus) {
                this.yidunStatus = yidunStatus;
            }

            /**
             * One cover image entry. ItemListDTO.getImaUrl reads only its thumbnail.
             */
            public static class CoverDTO {

                private int cid;
                private int pid;
                /**
                 * Returned by ItemListDTO.getImaUrl as-is, so a null here reaches that caller as
                 * null, not "".
                 */
                private String thumbnail;
                private String relativePath;
                private String imgPath;
                private int width;
                private int height;

                public int getCid() {
                    return cid;
                }

                public int getHeight() {
                    return height;
                }

                public String getImgPath() {
                    return imgPath;
                }

                public int getPid() {
                    return pid;
                }

                public String getRelativePath() {
                    return relativePath;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public int getWidth() {
                    return width;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public void setRelativePath(String relativePath) {
                    this.relativePath = relativePath;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * One detail image, with size, ordering, a space tag with its display name, and a
             * description. Nothing in this document reads these fields beyond their own getters.
             */
            public static class SocialDetailImgDTO {

                private int pid;
                private String thumbnail;
                private String relativePath;
                private int width;
                private int height;
                private String spaceTag;
                private String spaceTagName;
                /**
                 * Stored as given. Nothing here checks it against the element's position in
                 * socialDetailImg or for uniqueness.
                 */
                private int imgOrder;
                private int createTime;
                private String description;
                private String imgPath;

                public int getCreateTime() {
                    return createTime;
                }

                public String getDescription() {
                    return description;
                }

                public int getHeight() {
                    return height;
                }

                public int getImgOrder() {
                    return imgOrder;
                }

                public String getImgPath() {
                    return imgPath;
                }

                public int getPid() {
                    return pid;
                }

                public String getRelativePath() {
                    return relativePath;
                }

                public String getSpaceTag() {
                    return spaceTag;
                }

                public String getSpaceTagName() {
                    return spaceTagName;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public int getWidth() {
                    return width;
                }

                public void setCreateTime(int createTime) {
                    this.createTime = createTime;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setImgOrder(int imgOrder) {
                    this.imgOrder = imgOrder;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public void setRelativePath(String relativePath) {
                    this.relativePath = relativePath;
                }

                public void setSpaceTag(String spaceTag) {
                    this.spaceTag = spaceTag;
                }

                public void setSpaceTagName(String spaceTagName) {
                    this.spaceTagName = spaceTagName;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }

    /**
     * Header of a works collection. Besides getShowInteraction, the outer class reads
     * collectionName and collectionMsg from it; the audit and user fields are only stored and
     * returned.
     */
    public static class WorksCollectionDTO {

        private int id;
        private String collectionName;
        private String collectionImg;
        private String collectionMsg;
        /**
         * Int flag that CaseArray.getShowInteraction treats as on only when it equals 1.
         */
        private int showInteraction;
        private int auditStatus;
        private int auditTime;
        private int auditUser;
        private int createTime;
        private int updateTime;
        private int createUser;
        private int updateUser;

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getAuditTime() {
            return auditTime;
        }

        public int getAuditUser() {
            return auditUser;
        }

        public String getCollectionImg() {
            return collectionImg;
        }

        public String getCollectionMsg() {
            return collectionMsg;
        }

        public String getCollectionName() {
            return collectionName;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the raw int, without the equals-1 mapping that CaseArray.getShowInteraction
         * applies.
         */
        public int getShowInteraction() {
            return showInteraction;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditTime(int auditTime) {
            this.auditTime = auditTime;
        }

        public void setAuditUser(int auditUser) {
            this.auditUser = auditUser;
        }

        public void setCollectionImg(String collectionImg) {
            this.collectionImg = collectionImg;
        }

        public void setCollectionMsg(String collectionMsg) {
            this.collectionMsg = collectionMsg;
        }

        public void setCollectionName(String collectionName) {
            this.collectionName = collectionName;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Accepts any int. Only 1 later counts as true through CaseArray.getShowInteraction.
         */
        public void setShowInteraction(int showInteraction) {
            this.showInteraction = showInteraction;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }
    }
}
