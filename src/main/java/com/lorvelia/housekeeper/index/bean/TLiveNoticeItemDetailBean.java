/*
 * Carries the details of one live notice, including audit data, author, timing, city, image and
 * size, room id, share data and flags. The nested AuthorBean, IdentityBean and ShareBean are also
 * Serializable, so the whole object graph can go through Java serialization. Most fields have both
 * a getter and a setter, but a few have only a getter and keep their default of 0 or null unless
 * written directly or by reflection. No getter creates a missing object, so author, identity and
 * shareVO may come back null.
 */
package com.lorvelia.housekeeper.index.bean;

import java.io.Serializable;

public class TLiveNoticeItemDetailBean implements Serializable {

    private String auditReason;
    private int auditStatus;
    private int auditor;
    private AuthorBean author;
    /**
     * beginTime, createTime and updateTime are plain ints; nothing here converts, compares or
     * checks them.
     */
    private int beginTime;
    private int cityId;
    private String cityName;
    private int createTime;
    private String description;
    private int flowState;
    private String fullLiveImage;
    private int id;
    private int isAuthentication;
    private int isDeleted;
    private int isNotice;
    private String liveImage;
    private int liveImageHeight;
    private int liveImageWidth;
    private String location;
    private String roomId;
    /**
     * shareVO has a getter but no setter, so it stays null until filled directly or by reflection.
     */
    private ShareBean shareVO;
    private String tipString;
    private String title;
    private int uid;
    private int updateTime;
    private int updateUser;
    private int videoClassifiedId;
    private int weight;
    /**
     * desc has no access modifier and only a getter; it is a field separate from description, so
     * getDesc and getDescription can return different text.
     */
    String desc;

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAuditor() {
        return auditor;
    }

    public void setAuditor(int auditor) {
        this.auditor = auditor;
    }

    public AuthorBean getAuthor() {
        // The stored author is returned as is, and null comes back when none was set, unlike the
        // lazily filled beans of the home feed item.
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        // cityName has no setter while cityId does, so setCityId leaves the name unchanged.
        return cityName;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFlowState() {
        // flowState is read-only here and reads 0 unless filled directly or by reflection.
        return flowState;
    }

    public String getFullLiveImage() {
        return fullLiveImage;
    }

    public void setFullLiveImage(String fullLiveImage) {
        this.fullLiveImage = fullLiveImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public int isIsDeleted() {
        // isIsDeleted returns the raw int rather than a boolean, so callers compare the number
        // themselves; there is no setter.
        return isDeleted;
    }

    public int getIsNotice() {
        // isNotice is also an int flag, and this class gives no meaning to its values.
        return isNotice;
    }

    public void setIsNotice(int isNotice) {
        this.isNotice = isNotice;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public int getLiveImageHeight() {
        return liveImageHeight;
    }

    public void setLiveImageHeight(int liveImageHeight) {
        this.liveImageHeight = liveImageHeight;
    }

    public int getLiveImageWidth() {
        return liveImageWidth;
    }

    public void setLiveImageWidth(int liveImageWidth) {
        this.liveImageWidth = liveImageWidth;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public ShareBean getShareVO() {
        return shareVO;
    }

    public String getTipString() {
        return tipString;
    }

    public void setTipString(String tipString) {
        this.tipString = tipString;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public int getVideoClassifiedId() {
        return videoClassifiedId;
    }

    public void setVideoClassifiedId(int videoClassifiedId) {
        this.videoClassifiedId = videoClassifiedId;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Static and Serializable, so an AuthorBean can be created without a notice instance and is
     * serialized along with its parent.
     */
    public static class AuthorBean implements Serializable {

        private int accountId;
        private IdentityBean identity;
        private String imgUrl;
        private String name;
        private int uid;

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public IdentityBean getIdentity() {
            // identity is returned as stored and may be null; nothing creates it on demand.
            return identity;
        }

        public void setIdentity(IdentityBean identity) {
            this.identity = identity;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * IdentityBean holds the author's identification data as plain fields, with ints that read
         * 0 when unset.
         */
        public static class IdentityBean implements Serializable {

            private int authorIdentity;
            private String identificationDesc;
            private int identificationStatus;
            private int identificationType;
            private String imgUrl;
            private String name;

            public int getAuthorIdentity() {
                return authorIdentity;
            }

            public void setAuthorIdentity(int authorIdentity) {
                this.authorIdentity = authorIdentity;
            }

            public String getIdentificationDesc() {
                return identificationDesc;
            }

            public void setIdentificationDesc(String identificationDesc) {
                this.identificationDesc = identificationDesc;
            }

            public int getIdentificationStatus() {
                return identificationStatus;
            }

            public void setIdentificationStatus(int identificationStatus) {
                this.identificationStatus = identificationStatus;
            }

            public int getIdentificationType() {
                return identificationType;
            }

            public void setIdentificationType(int identificationType) {
                this.identificationType = identificationType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * ShareBean has getters only, so its seven fields stay null unless filled directly or by
     * reflection.
     */
    public static class ShareBean implements Serializable {

        private String desc;
        private String imgUrl;
        private String linkUrl;
        private String miniKey;
        private String miniTitle;
        private String miniWechat;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMiniKey() {
            return miniKey;
        }

        public String getMiniTitle() {
            return miniTitle;
        }

        public String getMiniWechat() {
            return miniWechat;
        }

        public String getTitle() {
            return title;
        }
    }
}
