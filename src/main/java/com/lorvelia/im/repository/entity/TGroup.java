/*
 * Describes a chat group in three forms at once: a Room row in table mgroup keyed by groupId, a
 * Gson target whose @SerializedName fields take the server keys gName, headimgUrl and
 * groupMemberVOPageResult, and a Parcelable passed between Android components. The static make*
 * factories each return an instance holding the group id plus at most one other value, leaving
 * every other field at its default. The members list is skipped by Room but travels through the
 * parcel, and getExist, getOwnerMember and hasExitGroup all read it. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.lorvelia.im.repository.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.im.utils.TGroupHelper;

import java.util.List;

import common.CollectionUtils;

/**
 * @Description: 群组数据类
 */
@Entity(tableName = "mgroup")
public class TGroup implements Parcelable {

    /**
     * Room needs a non-null value here, and every make* factory sets it before returning.
     */
    @NonNull
    @PrimaryKey
    private String groupId;

    //群组类型
    private int groupType;

    //群组名称
    @SerializedName("gName")
    private String name;

    //群组的状态
    private int status;

    //群头像
    @SerializedName("headimgUrl")
    private String headImgUrl;

    //群公告
    private String notice;

    //群公告时间
    private long noticeTime;

    //群公告用户头像
    private String noticeUserUrl;

    //群公告用户名称
    private String noticeUserName;

    //群公告用户
    private String noticeUser;

    //群项目
    private String projectId;

    //群企业
    private String corpId;

    /**
     * Starts as an empty string rather than null, but the setter and the Parcel constructor
     * overwrite it with whatever they receive, null included.
     */
    private String corpName = "";

    //群成员数
    private int memberNum;

    //群最大成员数
    private int maxMemberNum;

    private String cityId;
    private String t8tStandardCityId;

    //额外信息，json格式
    private String extra;

    @SerializedName("groupMemberVOPageResult")
    @Ignore
    List<TGroupMember> members;


    /**
     * Empty constructor used by the factories below; Gson and Room can also build instances
     * through it.
     */
    public TGroup() {
    }

    /**
     * Sets cityId only when cid is positive. For example, cid 1024 gives cityId "1024", while cid
     * 0 or a negative value leaves cityId null.
     */
    public static TGroup makeCityId(String groupId, long cid) {
        TGroup tGroup = new TGroup();
        tGroup.setGroupId(groupId);
        if (cid > 0) {
            tGroup.setCityId(String.valueOf(cid));
        }
        return tGroup;
    }

    /**
     * Stores the extra object as a JSON string built by a new Gson. With Gson's default settings,
     * null fields of TGroupExtra are left out of that string.
     */
    public static TGroup makeExtra(String groupId, TGroupExtra extra) {
        TGroup tGroup = new TGroup();
        tGroup.setGroupId(groupId);
        tGroup.setExtra(new Gson().toJson(extra));
        return tGroup;
    }

    /**
     * Like the other make* factories, returns a sparse instance: only the id and the header URL
     * are set, and corpName keeps its empty-string default.
     */
    public static TGroup makeHeader(String groupId, String headerUrl) {
        TGroup tGroup = new TGroup();
        tGroup.setGroupId(groupId);
        tGroup.setHeadImgUrl(headerUrl);
        return tGroup;
    }

    public static TGroup makeName(String groupId, String name) {
        TGroup tGroup = new TGroup();
        tGroup.setGroupId(groupId);
        tGroup.setName(name);
        return tGroup;
    }

    /**
     * Only the notice text is set; noticeTime, noticeUser and the other notice fields stay at null
     * or 0.
     */
    public static TGroup makeNotice(String groupId, String noticeContent) {
        TGroup tGroup = new TGroup();
        tGroup.setGroupId(groupId);
        tGroup.setNotice(noticeContent);
        return tGroup;
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getCorpName() {
        return corpName;
    }

    //-1表示列表已覆盖全部其他成员，否则返回列表中在群内的成员数
    public int getExist(List<String> data) {
        // A null member list or null data returns 0, which is the same value a list with no
        // matching ids gives.
        if (getMembers() == null || data == null) {
            return 0;
        }
        int size = data.size();
        int i = 0;
        // Counts members whose rongId appears in data, using String equality through
        // List.contains. For example, 5 members and data holding the rongIds of 4 of them gives i
        // = 4, and 5 - 1 <= 4 returns -1; with 3 matches it returns 3. An empty member list gives
        // 0 - 1 <= 0 and so returns -1.
        for (TGroupMember m : getMembers()) {
            if (data.contains(m.getRongId())) {
                i++;
            }
        }
        // The test uses the matched count, so only ids in data that really match members count,
        // and comes after counting so -1 wins over the count.
        if (getMembers().size() - 1 <= i) {
            return -1;
        }
        return i;
    }

    public String getExtra() {
        return extra;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getMaxMemberNum() {
        return maxMemberNum;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public List<TGroupMember> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    public String getNoticeUser() {
        return noticeUser;
    }

    public String getNoticeUserName() {
        return noticeUserName;
    }

    public String getNoticeUserUrl() {
        return noticeUserUrl;
    }

    /**
     * Returns the first member that TGroupHelper.isOwnerMember accepts. Returns null when
     * CollectionUtils.isNotEmpty rejects the list or when no member qualifies.
     */
    public TGroupMember getOwnerMember() {
        if (CollectionUtils.isNotEmpty(members)) {
            for (TGroupMember m : members) {
                if (TGroupHelper.isOwnerMember(m)) {
                    return m;
                }
            }
        }
        return null;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getStatus() {
        return status;
    }

    public String getT8tStandardCityId() {
        return t8tStandardCityId;
    }

    /**
     * True when some member's account id equals the value from TReqParams.getUid(). False when
     * CollectionUtils.isNotEmpty rejects the list or when no member matches.
     */
    public boolean hasExitGroup() {
        if (CollectionUtils.isNotEmpty(members)) {
            for (TGroupMember m : members) {
                if (m.getAccountId() == TReqParams.getUid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setMaxMemberNum(int maxMemberNum) {
        this.maxMemberNum = maxMemberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setMembers(List<TGroupMember> members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNoticeTime(long noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setNoticeUser(String noticeUser) {
        this.noticeUser = noticeUser;
    }

    public void setNoticeUserName(String noticeUserName) {
        this.noticeUserName = noticeUserName;
    }

    public void setNoticeUserUrl(String noticeUserUrl) {
        this.noticeUserUrl = noticeUserUrl;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setT8tStandardCityId(String t8tStandardCityId) {
        this.t8tStandardCityId = t8tStandardCityId;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; members
     * goes last as a typed list of TGroupMember parcels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeInt(this.groupType);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.notice);
        dest.writeLong(this.noticeTime);
        dest.writeString(this.noticeUserUrl);
        dest.writeString(this.noticeUserName);
        dest.writeString(this.noticeUser);
        dest.writeString(this.projectId);
        dest.writeString(this.corpId);
        dest.writeString(this.corpName);
        dest.writeInt(this.memberNum);
        dest.writeInt(this.maxMemberNum);
        dest.writeString(this.cityId);
        dest.writeString(this.extra);
        dest.writeTypedList(this.members);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so inserting or moving one read shifts
     * every later field onto the wrong value. members is rebuilt through TGroupMember.CREATOR.
     */
    protected TGroup(Parcel in) {
        this.groupId = in.readString();
        this.groupType = in.readInt();
        this.name = in.readString();
        this.status = in.readInt();
        this.headImgUrl = in.readString();
        this.notice = in.readString();
        this.noticeTime = in.readLong();
        this.noticeUserUrl = in.readString();
        this.noticeUserName = in.readString();
        this.noticeUser = in.readString();
        this.projectId = in.readString();
        this.corpId = in.readString();
        this.corpName = in.readString();
        this.memberNum = in.readInt();
        this.maxMemberNum = in.readInt();
        this.cityId = in.readString();
        this.extra = in.readString();
        this.members = in.createTypedArrayList(TGroupMember.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild TGroup objects and arrays from
     * a parcel.
     */
    public static final Creator<TGroup> CREATOR = new Creator<TGroup>() {
        @Override
        public TGroup createFromParcel(Parcel source) {
            return new TGroup(source);
        }

        @Override
        public TGroup[] newArray(int size) {
            return new TGroup[size];
        }
    };

}
