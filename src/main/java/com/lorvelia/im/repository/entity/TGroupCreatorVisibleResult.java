/*
 * Holds group data together with its member list as plain fields with getters and setters and no
 * logic. The fields are the group's string groupId and numeric gid, its name under the key gName,
 * the company id, name and short name, and a city id. The nested bean keeps the members' raw keys,
 * such as mid, mtype, mroleCode and supplierUserId, which TGroupMember renames through
 * @SerializedName. Because the field names match those keys directly, a Gson parse fills them
 * without any mapping.
 */
package com.lorvelia.im.repository.entity;

import java.util.List;

/**
 * @Description: 创建群结果
 */
public class TGroupCreatorVisibleResult {

    private String cityId;
    /**
     * The company id is a long here, while TGroup keeps corpId as a String.
     */
    private long corpId;
    private String corpName;
    private String corpShortName;
    private String gName;
    private long gid;
    private String groupId;
    /**
     * Named like the JSON key TGroup maps into its members list, but here each element is the flat
     * GroupMemberVOPageResultBean rather than a TGroupMember.
     */
    private List<GroupMemberVOPageResultBean> groupMemberVOPageResult;

    public String getCityId() {
        return cityId;
    }

    public long getCorpId() {
        return corpId;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpShortName() {
        return corpShortName;
    }

    public String getGName() {
        return gName;
    }

    public long getGid() {
        return gid;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<GroupMemberVOPageResultBean> getGroupMemberVOPageResult() {
        return groupMemberVOPageResult;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCorpId(long corpId) {
        this.corpId = corpId;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCorpShortName(String corpShortName) {
        this.corpShortName = corpShortName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupMemberVOPageResult(List<GroupMemberVOPageResultBean> groupMemberVOPageResult) {
        this.groupMemberVOPageResult = groupMemberVOPageResult;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance. Unlike TGroupMember,
     * it has no equals, hashCode or Parcelable support.
     */
    public static class GroupMemberVOPageResultBean {

        private String accountName;
        private String accountType;
        private String accountUrl;
        private long createTime;
        private long createUser;
        /**
         * Plain ints, so an absent deleted or isStick value reads as 0, whereas TGroupMember keeps
         * both as nullable Integer.
         */
        private int deleted;
        private int groupRole;
        private int isStick;
        /**
         * The member's account id under its raw key; TGroupMember stores the same key as
         * accountId.
         */
        private long mid;
        private String mroleCode;
        private String mroleCodeName;
        private int mtype;
        private String supplierType;
        /**
         * Raw key that TGroupMember maps to rongId, the id its equals checks first.
         */
        private String supplierUserId;
        private long updateTime;
        private long updateUser;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAccountUrl() {
            return accountUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getCreateUser() {
            return createUser;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getGroupRole() {
            return groupRole;
        }

        public int getIsStick() {
            return isStick;
        }

        public long getMid() {
            return mid;
        }

        public String getMroleCode() {
            return mroleCode;
        }

        public String getMroleCodeName() {
            return mroleCodeName;
        }

        public int getMtype() {
            return mtype;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public String getSupplierUserId() {
            return supplierUserId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUpdateUser() {
            return updateUser;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAccountUrl(String accountUrl) {
            this.accountUrl = accountUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(long createUser) {
            this.createUser = createUser;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setGroupRole(int groupRole) {
            this.groupRole = groupRole;
        }

        public void setIsStick(int isStick) {
            this.isStick = isStick;
        }

        public void setMid(long mid) {
            this.mid = mid;
        }

        public void setMroleCode(String mroleCode) {
            this.mroleCode = mroleCode;
        }

        public void setMroleCodeName(String mroleCodeName) {
            this.mroleCodeName = mroleCodeName;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public void setSupplierUserId(String supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            this.updateUser = updateUser;
        }
    }
}
