/*
 * Diary entry model filled from JSON through Gson SerializedName keys. It is Serializable and also
 * a MultiItemEntity whose item type is 1 when any ad data is attached and 0 otherwise. Several
 * getters derive values instead of returning a field: getId prefers diaryId over id, getSceneId
 * falls back to parsing id, getIsZan merges isPraise with isZan, and getImgs copies stage and tag
 * data into every picture. The nested Video, IxraNia and Location types hold sub-objects, and
 * diaryVO can hold a further TDiaryDetail.
 */
package com.lorvelia.api.entity.locale;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.ad.bean.AdEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes each non-null, non-transient object field. AdEntity, TList, TPic,
 * TLocaleDetail and the nested types must therefore be serializable for a filled-in entry to be
 * written out.
 */
public class TDiaryDetail extends TIdentifyEntity implements Serializable, MultiItemEntity {
    //广告实体类
    private AdEntity mAdEntity;
    @Expose
    @SerializedName("tag_id")
    private String subTagId;
    private String content;
    //审核状态
    @Expose
    @SerializedName("auditStatus")
    private String status;
    //竣工Id
    @Expose
    @SerializedName("jianli_id")
    private long jianliID;
    //竣工时间
    @Expose
    @SerializedName("otime")
    private long otime;
    //审核失败原因
    @Expose
    @SerializedName("auditReason")
    private String remark;
    @Expose
    @SerializedName("add_time")
    private String addTime;
    //图集数量
    @Expose
    @SerializedName("image_number")
    private String imageNumber;
    /**
     * getImgs copies subTagName into every picture as its sub progress name.
     */
    @Expose
    @SerializedName("tag_name")
    private String subTagName;
    //点赞数
    @Expose
    @SerializedName("praiseNum")
    private int likeNumber;
    //评论数
    @Expose
    @SerializedName("commentNum")
    private int commentNumber;
    //日记Id
    @SerializedName(value = "id")
    private String id;
    // 0未点赞 1已点赞
    @Expose
    @SerializedName("isLiked")
    private String isZan = "0";

    //关联产品列表
    @Expose
    @SerializedName("productList")
    private List<TList> lists;
    //日记图片列表
    @Expose
    @SerializedName(value = "imageList", alternate = {"imageVOList", "images"})
    private List<TPic> imgs;
    //日记评论列表
    private List<IxraNia> comments;


    /**
     * Video sub-object carrying only a url; the public video list of the outer class holds these.
     */
    public static class Video implements Serializable {
        public String url;
    }

    //关联视频数据
    public List<Video> video;

    //评论属性
    public static class IxraNia implements Serializable {
        // 评论人ID
        @SerializedName(value = "comment_user_id")
        private String userId;

        // 评论人名称
        @SerializedName(value = "nickname", alternate = {"comment_user_nickname"})
        private String nickName;

        // 评论
        @SerializedName(value = "content")
        private String content;

        // 关联评论的父评论人的ID
        @SerializedName(value = "parent_comment_user_id")
        private String parentUserId;

        // 关联评论的父评论人的昵称
        @SerializedName(value = "replyUserName")
        private String parentNickName;

        public String getContent() {
            return content;
        }

        /**
         * nickName is filled from either "nickname" or "comment_user_nickname".
         */
        public String getNickName() {
            return nickName;
        }

        public String getParentNickName() {
            return parentNickName;
        }

        public String getParentUserId() {
            return parentUserId;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setParentNickName(String parentNickName) {
            this.parentNickName = parentNickName;
        }

        public void setParentUserId(String parentUserId) {
            this.parentUserId = parentUserId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Position attached through the public location field; lat and lon are stored as given.
     */
    public static class Location implements Serializable {
        //纬度
        private double lat;
        //经度
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }

    //        日记作者头像
    @SerializedName(value = "userAvatar", alternate = {"ownerPic"})
    private String userAvatar;
    //日记作者昵称
    @SerializedName(value = "nickname", alternate = {"ownerName"})
    private String nickname;
    //日记作者面积
    private int area;
    // 户型
    @SerializedName(value = "house")
    private String houseType;
    // 风格
    @SerializedName(value = "style")
    private String houseStyle;

    //日记作者Id
    private int ownerId;

    //        发布时间
    @SerializedName(value = "publishTime")
    private long ctime;
    //发布日期
    private String createDate;

    //跟日记本关联
    @SerializedName(value = "diaryBookId")
    public int sceneId;
    /**
     * sceneName comes from "diaryBookTitle", the title that goes with the "diaryBookId" value held
     * in sceneId.
     */
    @SerializedName(value = "diaryBookTitle")
    private String sceneName;
    public TLocaleDetail diaryBookVO;

    private boolean hasShown;

    /**
     * Gson reads cover from either "cover" or "coverUrl" and writes it back under "cover".
     */
    @SerializedName(value = "cover", alternate = {"coverUrl"})
    private String cover;
    /**
     * coverWidth and coverHeight have no annotation, so they stay 0 unless the JSON carries keys
     * with exactly these names.
     */
    private int coverWidth;
    private int coverHeight;
    /**
     * A non-empty diaryId takes precedence over id in getId, while getImgs and getSceneId still
     * read id directly.
     */
    public String diaryId;
    //选择城市
    @SerializedName(value = "cityName")
    private String city;
    public int cityId;
    /**
     * A nested entry of the same type. getDiaryVO hides a null here, but isVideoDiary reads the
     * field directly.
     */
    private TDiaryDetail diaryVO;
    /**
     * adEntities and mAdEntity are separate ad holders, and either one being non-null makes
     * getItemType return 1.
     */
    private List<AdEntity> adEntities;
    /**
     * A diaryType of 1 marks a video diary in isVideoDiary; no other value is tested in this
     * class.
     */
    public int diaryType;
    /**
     * imageNum is an unannotated int, separate from the String imageNumber read from
     * "image_number".
     */
    public int imageNum;
    public TList productVO;

    public String getAddTime() {
        return addTime;
    }

    public String getImageNumber() {
        return imageNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setImageNumber(String imageNumber) {
        this.imageNumber = imageNumber;
    }

    public boolean isListExpand; //记录 list 被展开的状态
    /**
     * isListExpand and isTextExpand are plain public flags with no accessors and start false.
     */
    public boolean isTextExpand;

    public List<IxraNia> getComments() {
        return comments;
    }

    public List<TList> getLists() {
        return lists;
    }

    public void setLists(List<TList> lists) {
        this.lists = lists;
    }

    /**
     * On every call, each picture gets this entry's progressName, subTagName as its sub progress
     * name, progressId, and the raw id as its locale id. diaryId therefore never reaches the
     * pictures, even when getId would return it. A null or empty list is returned untouched.
     */
    public List<TPic> getImgs() {

        if (imgs != null && imgs.size() > 0) {
            for (TPic pic : imgs) {
                pic.setProgressName(progressName);
                pic.setSubProgressName(subTagName);
                pic.setProgressId(progressId);
                pic.setLocaleId(id);
            }
        }
        return imgs;
    }

    public long getCtime() {
        return ctime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getOtime() {
        return otime;
    }

    /**
     * A null diaryVO yields a new empty TDiaryDetail on each call, so callers never see null.
     * Anything they set on that instance is lost, because it is not stored back.
     */
    public TDiaryDetail getDiaryVO() {
        return diaryVO == null ? new TDiaryDetail() : diaryVO;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public List<AdEntity> getAdEntities() {
        return adEntities;
    }

    public AdEntity getAdEntity() {
        return mAdEntity;
    }

    public String getSubTagId() {
        return subTagId;
    }

    public String getSubTagName() {
        return subTagName;
    }

    public String getStatus() {
        return status;
    }

    public long getJianliID() {
        return jianliID;
    }

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, diaryId "" with id "42" gives "42",
     * while diaryId "7" gives "7" whatever id holds.
     */
    public String getId() {
        return TextUtils.isEmpty(diaryId) ? id : diaryId;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public String getCover() {
        return cover;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getArea() {
        return area;
    }

    public int getOwnerId() {
        return ownerId;
    }


    public String getSceneName() {
        return sceneName;
    }

    public boolean isHasAddGood() {
        return hasAddGood;
    }

    public String getProgressId() {
        return progressId;
    }

    //        hasAddGood点赞
    private boolean hasAddGood;
    /**
     * progressId and progressName come from "stageBigId" and "stageBigName", and getImgs stamps
     * both onto every picture.
     */
    @Expose
    @SerializedName("stageBigId")
    private String progressId;
    @Expose
    @SerializedName("stageBigName")
    private String progressName;
    private long tagTime;

    public void setStatus(String s) {
        status = s;
    }

    /**
     * The multi-item adapter uses this value to pick a row layout. It is 1 whenever mAdEntity or
     * adEntities is non-null, even if adEntities is an empty list, and 0 otherwise.
     */
    @Override
    public int getItemType() {
        if (mAdEntity != null || adEntities != null) {
            return 1;
        } else {
            return 0;
        }
    }


    //日记关联位置信息
    public Location location;


    public int topicId;

    public String topicTitle;

    public int score;

    //分享链接
    public String shareUrl;

    /**
     * isPraise is public and is also written by setIsZan, and getIsZan ORs it with isZan.
     */
    public boolean isPraise;//是否点赞


    public String locationName; // 定位地址和地址
    public String wholeCode; //方案号
    public String auditFailedUrl;  //方案审核失败的http链接
    public String budget;      //装修预算

    public int videoId;

    @Override
    public String toString() {
        return "TDiaryDetail{" +
                "tagTime=" + tagTime +
                ", hasAddGood=" + hasAddGood +
                ", progressId='" + progressId + '\'' +
                ", progressName='" + progressName + '\'' +
                ", subTagId='" + subTagId + '\'' +
                ", content='" + content + '\'' +
                ", status='" + status + '\'' +
                ", jianliID=" + jianliID +
                ", otime=" + otime +
                ", remark='" + remark + '\'' +
                ", addTime='" + addTime + '\'' +
                ", imageNumber='" + imageNumber + '\'' +
                ", subTagName='" + subTagName + '\'' +
                ", likeNumber=" + likeNumber +
                ", commentNumber=" + commentNumber +
                ", id='" + id + '\'' +
                ", isZan='" + isZan + '\'' +
                ", lists=" + lists +
                ", imgs=" + imgs +
                ", comments=" + comments +
                ", userAvatar='" + userAvatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", area=" + area +
                ", houseType='" + houseType + '\'' +
                ", houseStyle=" + houseStyle +
                ", ownerId=" + ownerId +
                ", mAdEntity=" + mAdEntity +
                ", ctime=" + ctime +
                ", createDate='" + createDate + '\'' +
                ", sceneId=" + sceneId +
                ", hasShown=" + hasShown +
                ", cover='" + cover + '\'' +
                ", coverWidth=" + coverWidth +
                ", coverHeight=" + coverHeight +
                ", city='" + city + '\'' +
                '}';
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOtime(long otime) {
        this.otime = otime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setComments(List<IxraNia> comments) {
        this.comments = comments;
    }

    public String getIsZan() {
        // Reports liked when isPraise is set or isZan is "1", so "1" or "0" comes back even if
        // isZan was deserialized as something else.
        return isPraise || "1".equals(isZan) ? "1" : "0";
    }

    /**
     * Keeps isPraise in step with isZan: "1" sets it true, and any other value, including null,
     * sets it false. So setIsZan("0") also clears a like that arrived through isPraise.
     */
    public void setIsZan(String isZan) {
        this.isPraise = "1".equals(isZan);
        this.isZan = isZan;
    }

    public void setImgs(List<TPic> imgs) {

        this.imgs = imgs;
    }

    public void setSubTagName(String subTagName) {
        this.subTagName = subTagName;
    }

    public long getTagTime() {
        return tagTime;
    }

    public void setAdEntities(List<AdEntity> adEntities) {
        this.adEntities = adEntities;
    }

    public void setSubTagId(String subTagId) {
        this.subTagId = subTagId;
    }

    public void setJianliID(long jianliID) {
        this.jianliID = jianliID;
    }

    /**
     * For example, sceneId 0 with id "15" gives 15, and sceneId 7 gives 7 whatever id holds.
     */
    public int getSceneId() {
        // Returns sceneId when it is set or id is empty. Otherwise id is parsed as the number, so
        // a non-numeric id throws NumberFormatException.
        return sceneId != 0 || TextUtils.isEmpty(id) ? sceneId : Integer.parseInt(id);
    }

    /**
     * This overload takes one AdEntity and stores it in mAdEntity, while the List overload stores
     * adEntities; either way getItemType then returns 1.
     */
    public void setAdEntities(AdEntity adEntity) {
        this.mAdEntity = adEntity;
    }

    public void setTagTime(long tagTime) {
        this.tagTime = tagTime;
    }

    public void setDiaryVO(TDiaryDetail diaryVO) {
        this.diaryVO = diaryVO;
    }

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public void setHasAddGood(final boolean hasAddGood) {
        this.hasAddGood = hasAddGood;
    }

    public void setProgressId(final String progressId) {
        this.progressId = progressId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }


    /**
     * An own diaryType of 1 returns true without checking videoId. Otherwise diaryVO must be
     * non-null with diaryType 1 and videoId above 0. For example, a nested diaryType 1 with
     * videoId 0 gives false, and with videoId 5 gives true.
     */
    public boolean isVideoDiary() {
        return diaryType == 1 || (diaryVO != null && diaryVO.diaryType == 1 && diaryVO.videoId > 0);
    }
}
