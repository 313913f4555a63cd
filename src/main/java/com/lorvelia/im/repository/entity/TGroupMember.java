/*
 * Represents one member of one group in three forms. It is a Room row in table gmember keyed by
 * the pair accountId and groupId. It is a Gson target whose @SerializedName fields take the server
 * keys mid, mtype, mroleCodeName, supplierUserId and mroleCode. It is also a Parcelable that
 * TGroup writes into its own parcel. equals and hashCode let collections treat two objects as the
 * same member, matched by rongId or by account. msgTimeStamp is kept out of Room but still
 * parceled.
 */
package com.lorvelia.im.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 群成员数据类
 */
@Entity(primaryKeys = {"accountId", "groupId"}, tableName = "gmember")
public class TGroupMember implements Parcelable {

    //更新时间
    private long updateTime;
    //成员账号id
    @SerializedName("mid")
    @NonNull
    private long accountId;
    //成员账号类型
    @SerializedName("mtype")
    private int type;
    //群组id
    @NonNull
    private String groupId;
    //群成员账号名字
    private String accountName;
    //群成员昵称
    private String nickName;
    //用户群角色描述
    @SerializedName("mroleCodeName")
    private String roleCodeName;
    //用户头像
    private String accountUrl;
    //账号类型
    private String accountType;
    //融云ID
    @SerializedName("supplierUserId")
    private String rongId;
    //是否删除
    private Integer deleted;
    //是否置顶
    private Integer isStick;
    //用户群角色编号
    @SerializedName("mroleCode")
    private String roleCode;
    //用户群角色
    private int groupRole;

    //消息时间戳，不入库
    @Ignore
    private long msgTimeStamp;
    //标签编码
    private String labelCode;
    //标签名称
    private String labelCodeName;
    //标签icon图
    private String labelCodeUrl;


    // Empty constructor for Room, Gson and callers that fill fields through setters.
    public TGroupMember() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Two members match when their rongId values match, or when both account id and account type
    // match, and in either case the group id must match too. hashCode uses only the group id,
    // so members that equals reports as matching share a hash.
    @Override
    public int hashCode() {
        // A null group id hashes to 0, which fits equals, since TextUtils.equals treats two null
        // group ids as matching.
        return groupId != null ? groupId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TGroupMember) {
            // For example, two members in group g with rongId r1 are equal even if their account
            // ids differ. If one has no rongId, they are equal only when both account id 7 and
            // account type u match on both sides.
            TGroupMember member = (TGroupMember) obj;
            // A missing rongId never matches, so members lacking one are compared by account.
            return ((getRongId() != null && TextUtils.equals(member.getRongId(), getRongId()))
                    || (member.getAccountId() == getAccountId() && TextUtils.equals(member.getAccountType(), getAccountType())))
                    && TextUtils.equals(member.getGroupId(), getGroupId());
        }
        // Reached only when obj is not a TGroupMember, null included. Object identity then always
        // gives false.
        return super.equals(obj);
    }

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public Integer getIsStick() {
        return isStick;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelCodeName() {
        return labelCodeName;
    }

    public String getLabelCodeUrl() {
        return labelCodeUrl;
    }

    public long getMsgTimeStamp() {
        return msgTimeStamp;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickNameAccount() {
        // Display name: nickName unless it is null or empty, otherwise accountName, which may
        // itself be null. For example, a nickName of "" with accountName "A" returns "A".
        return TextUtils.isEmpty(nickName) ? accountName : nickName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleCodeName() {
        return roleCodeName;
    }

    public String getRongId() {
        return rongId;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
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

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public void setIsStick(Integer isStick) {
        this.isStick = isStick;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelCodeName(String labelCodeName) {
        this.labelCodeName = labelCodeName;
    }

    public void setLabelCodeUrl(String labelCodeUrl) {
        this.labelCodeUrl = labelCodeUrl;
    }

    public void setMsgTimeStamp(long msgTimeStamp) {
        this.msgTimeStamp = msgTimeStamp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleCodeName(String roleCodeName) {
        this.roleCodeName = roleCodeName;
    }

    public void setRongId(String rongId) {
        this.rongId = rongId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // Writes in the order the Parcel constructor reads. deleted and isStick use writeValue so a
    // null Integer survives the trip, and msgTimeStamp is written even though Room does not store
    // it.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.updateTime);
        dest.writeLong(this.accountId);
        dest.writeInt(this.type);
        dest.writeString(this.groupId);
        dest.writeString(this.accountName);
        dest.writeString(this.nickName);
        dest.writeString(this.roleCodeName);
        dest.writeString(this.accountUrl);
        dest.writeString(this.accountType);
        dest.writeString(this.rongId);
        dest.writeValue(this.deleted);
        dest.writeValue(this.isStick);
        dest.writeString(this.roleCode);
        dest.writeInt(this.groupRole);
        dest.writeLong(this.msgTimeStamp);
        dest.writeString(this.labelCode);
        dest.writeString(this.labelCodeName);
        dest.writeString(this.labelCodeUrl);
    }

    // Reads each field in the order writeToParcel wrote it; any mismatch would shift every later
    // value.
    protected TGroupMember(Parcel in) {
        this.updateTime = in.readLong();
        this.accountId = in.readLong();
        this.type = in.readInt();
        this.groupId = in.readString();
        this.accountName = in.readString();
        this.nickName = in.readString();
        this.roleCodeName = in.readString();
        this.accountUrl = in.readString();
        this.accountType = in.readString();
        this.rongId = in.readString();
        // readValue returns the boxed value or null, matching the nullable Integer fields.
        this.deleted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isStick = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roleCode = in.readString();
        this.groupRole = in.readInt();
        this.msgTimeStamp = in.readLong();
        this.labelCode = in.readString();
        this.labelCodeName = in.readString();
        this.labelCodeUrl = in.readString();

    }

    // TGroup's Parcel constructor uses this through createTypedArrayList to rebuild its members
    // list.
    public static final Creator<TGroupMember> CREATOR = new Creator<TGroupMember>() {
        @Override
        public TGroupMember createFromParcel(Parcel source) {
            return new TGroupMember(source);
        }

        @Override
        public TGroupMember[] newArray(int size) {
            return new TGroupMember[size];
        }
    };
}
