/*
 * Deprecated video-detail model that can be filled from a TVidInfList by transformAdapter and
 * passed between Android components as a Parcelable. Like/collect/comment counts are kept as
 * strings: the int getters parse them and fall back to 0, and the int setters store their decimal
 * text. getCoverInfo and getVideoUrl replace a null field in place, so reading them changes the
 * object. writeToParcel and the Parcel constructor must list fields in the same order, and
 * isPraised and the public fields are not parceled.
 */
package com.lorvelia.housekeeper.video.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.api.entity.video.TVidInfList;

@Deprecated
public class TMCNVideoDetailUseless implements Parcelable {
    private String id;   // view中的uuid
    private String content;  // 正文
    private String title;  // 标题
    private String baseType;  // 类型
    private String status;  // view状态
    private String authorId; //   作者id
    private String authorName;  //  作者名称
    private String authorAvatar;  //  作者头像
    private String original;  //  是否原创
    private TMCNCoverInfo coverInfo;  //  view封面
    private String videoLength;  // 视频长度
    private String videoUrl;  //  视频url
    private String shareUrl;  //  分享url
    private String shareTitle; // 分享标题
    private String shareContent; // 分享内容
    private String sharePic;   // 分享图片
    private boolean isCollection;
    private String praiseNum;  //  点赞数量
    private String collectNum;  //  收藏数量
    private String commentNum;  //  评论数量
    private String identificationDesc;  //  view身份描述
    private int identificationStatus;  //  view身份状态
    private int identificationType; // 身份类型
    private String identificationTime;  //  获取view身份的时间
    private String identificationPic;  //  view身份的头像
    private int followStatus;// 关注状态
    private String repostCode;
    private String moduleCode; //  模块code
    private boolean isPraised; // 点赞状态
    /**
     * None of the public fields from here down is written to the Parcel, so a copy rebuilt from a
     * Parcel has false, null or default values in them.
     */
    public boolean adReported;
    public boolean isReload; // 是否可以重新加载
    public String bizType;
    public String nextTimestamp; //下一个需要加载的timestamp,获取下一次数据使用
    public String adId;
    public String adTargetUrl;
    public String adImgUrl;
    public String adTitle;

    /**
     * Returns the parsed count, or 0 when parsing fails. Examples: "12" gives 12; null, "" or
     * "1.2k" throw NumberFormatException, which is caught and logged, giving 0; "3000000000" is
     * beyond int range and also gives 0.
     */
    public int getCollectNumInt() {
        int result = 0;
        try {
            result = Integer.valueOf(collectNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same parse-or-0 rule as getCollectNumInt, applied to commentNum.
     */
    public int getCommentNumInt() {
        int result = 0;
        try {
            result = Integer.valueOf(commentNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same parse-or-0 rule, applied to praiseNum; setPraiseNum(int) writes text that this reads
     * back unchanged.
     */
    public int getPraiseNumInt() {
        int result = 0;
        try {
            result = Integer.valueOf(praiseNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBaseType() {
        return baseType;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    /**
     * Never returns null. The first call on an object without a cover stores a new empty
     * TMCNCoverInfo, so later toString and writeToParcel see that instance instead of null.
     */
    public TMCNCoverInfo getCoverInfo() {
        if (coverInfo == null) {
            coverInfo = new TMCNCoverInfo();
        }
        return coverInfo;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getId() {
        return id;
    }

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public String getIdentificationTime() {
        return identificationTime;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getOriginal() {
        return original;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getRepostCode() {
        return repostCode;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoLength() {
        return videoLength;
    }

    /**
     * Swaps a null URL for "" and keeps it, so callers can use the result without a null check;
     * setVideoUrl(null) brings the null back until the next call.
     */
    public String getVideoUrl() {
        if (videoUrl == null) {
            videoUrl = "";
        }
        return videoUrl;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isPraised() {
        return isPraised;
    }

    /**
     * Stores the decimal text, for example 5 becomes "5", so getCollectNumInt returns the same
     * number.
     */
    public void setCollectNum(int collectNum) {
        this.collectNum = String.valueOf(collectNum);
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = String.valueOf(commentNum);
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsPraised(boolean isPraised) {
        this.isPraised = isPraised;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = String.valueOf(praiseNum);
    }

    public void setRepostCode(String repostCode) {
        this.repostCode = repostCode;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The isReload field is printed under the label "canReload". isPraised and the ad fields do
     * not appear.
     */
    @Override
    public String toString() {
        return "TMCNVideoDetail{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", baseType='" + baseType + '\'' +
                ", status='" + status + '\'' +
                ", authorId='" + authorId + '\'' +
                ", authorName='" + authorName + '\'' +
                ", authorAvatar='" + authorAvatar + '\'' +
                ", original='" + original + '\'' +
                ", coverInfo=" + coverInfo +
                ", videoLength='" + videoLength + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", isCollection=" + isCollection +
                ", praiseNum='" + praiseNum + '\'' +
                ", collectNum='" + collectNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", identificationDesc='" + identificationDesc + '\'' +
                ", identificationStatus=" + identificationStatus +
                ", identificationType=" + identificationType +
                ", identificationTime='" + identificationTime + '\'' +
                ", identificationPic='" + identificationPic + '\'' +
                ", followStatus=" + followStatus +
                ", repostCode='" + repostCode + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", canReload=" + isReload +
                '}';
    }

    /**
     * Overwrites the listed fields of this object in place and returns this for chaining; fields
     * it does not touch keep their earlier values. Counts go through String.valueOf, so the int
     * getters can parse them back. Passing null throws NullPointerException on the first getter
     * call.
     */
    public TMCNVideoDetailUseless transformAdapter(TVidInfList tVidInfList) {
        this.id = tVidInfList.getVid();
        this.title = tVidInfList.getTitle();
        // A fresh cover object replaces any previous one, so only the image path is set and the
        // height, width and id are 0 or null.
        TMCNCoverInfo coverInfo = new TMCNCoverInfo();
        coverInfo.setCover(tVidInfList.getImage());
        this.coverInfo = coverInfo;
        this.content = tVidInfList.getContent();
        this.authorName = tVidInfList.getSjs_guest();
        this.videoUrl = tVidInfList.getUrl();
        this.videoLength = tVidInfList.getVlength();

        this.collectNum = String.valueOf(tVidInfList.getCollectNum());
        this.commentNum = String.valueOf(tVidInfList.getCommentNum());
        this.praiseNum = String.valueOf(tVidInfList.getPraiseNum());
        this.shareUrl = tVidInfList.getShareUrl();
        this.isCollection = tVidInfList.isCollection();

        return this;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes are read back positionally, so this order must match the Parcel constructor exactly.
     * Adding, removing or reordering a field on one side only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.baseType);
        dest.writeString(this.status);
        dest.writeString(this.authorId);
        dest.writeString(this.authorName);
        dest.writeString(this.authorAvatar);
        dest.writeString(this.original);
        // Goes through Java serialization, which is why TMCNCoverInfo implements Serializable; a
        // null cover is written as null.
        dest.writeSerializable(this.coverInfo);
        dest.writeString(this.videoLength);
        dest.writeString(this.videoUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.sharePic);
        // The boolean takes one byte, 1 or 0, and is read back as "not 0".
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
        dest.writeString(this.praiseNum);
        dest.writeString(this.collectNum);
        dest.writeString(this.commentNum);
        dest.writeString(this.identificationDesc);
        dest.writeInt(this.identificationStatus);
        dest.writeInt(this.identificationType);
        dest.writeString(this.identificationTime);
        dest.writeString(this.identificationPic);
        dest.writeInt(this.followStatus);
        dest.writeString(this.repostCode);
        dest.writeString(this.moduleCode);
    }

    public TMCNVideoDetailUseless() {
    }

    /**
     * Reads in the same order as writeToParcel. coverInfo may come back null, which getCoverInfo
     * later replaces.
     */
    protected TMCNVideoDetailUseless(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.baseType = in.readString();
        this.status = in.readString();
        this.authorId = in.readString();
        this.authorName = in.readString();
        this.authorAvatar = in.readString();
        this.original = in.readString();
        this.coverInfo = (TMCNCoverInfo) in.readSerializable();
        this.videoLength = in.readString();
        this.videoUrl = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.sharePic = in.readString();
        this.isCollection = in.readByte() != 0;
        this.praiseNum = in.readString();
        this.collectNum = in.readString();
        this.commentNum = in.readString();
        this.identificationDesc = in.readString();
        this.identificationStatus = in.readInt();
        this.identificationType = in.readInt();
        this.identificationTime = in.readString();
        this.identificationPic = in.readString();
        this.followStatus = in.readInt();
        this.repostCode = in.readString();
        this.moduleCode = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances through the Parcel constructor; newArray only
     * allocates a typed array of the given size.
     */
    public static final Parcelable.Creator<TMCNVideoDetailUseless> CREATOR = new Parcelable.Creator<TMCNVideoDetailUseless>() {
        @Override
        public TMCNVideoDetailUseless createFromParcel(Parcel source) {
            return new TMCNVideoDetailUseless(source);
        }

        @Override
        public TMCNVideoDetailUseless[] newArray(int size) {
            return new TMCNVideoDetailUseless[size];
        }
    };
}
