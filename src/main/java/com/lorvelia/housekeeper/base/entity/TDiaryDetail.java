/*
 * Holds one diary entry as Gson parses it from several JSON shapes, together with client-side
 * display state, and acts as a list item whose type getItemType picks from whether ad or
 * book-recommendation data is attached. Several getters fill in values lazily: imgs,
 * diaryInfoList, report and the report Bundle are created on first access, and getImageNum caches
 * a count taken from imgs. getImgs pushes the entry's stage id and names into each picture every
 * time it is called. isEquals decides identity by id once both entries are uploaded, and otherwise
 * by content, stages, publish time and the set of image URLs.
 */
package com.lorvelia.housekeeper.base.entity;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TDiaryDetail extends TIdentifyEntity implements Serializable, MultiItemEntity {

  public static int       STAGE_STATUS_1 = 1;//有阶段
  public static int       STAGE_STATUS_2 = 2;//无阶段
  /**
   * Single ad set through the setAdEntities(AdEntity) overload; it or adEntities being non-null
   * makes getItemType return 1.
   */
  private       AdEntity  mAdEntity;
  public        TLocaleDetail diaryBookVO;//日记本信息

  public boolean isLastPosition;//是否为进入本地后的最后一个位置（最后一张图片）

  @Expose
  @SerializedName("add_time")
  private String addTime;

  /**
   * Gson fills this list from whichever of imageList, imageVOList or images the JSON carries; the
   * stage fields of each picture are overwritten by getImgs.
   */
  @Expose
  @SerializedName(value = "imageList", alternate = {"imageVOList", "images"})
  private List<TPic>               imgs;
  private List<IxraNia>                comments;
  /**
   * Read from publishTime; it is part of the field match that isEquals uses for entries not
   * matched by id.
   */
  @SerializedName("publishTime")
  private long                             ctime;
  @Expose
  @SerializedName("otime")
  private long                             otime;
  @Expose
  @SerializedName("auditReason")
  private String                           remark;
  @Expose
  @SerializedName("auditStatus")
  private String                           status;
  /**
   * Kept only as the raw text; getIsZan reports from isPraise, and setIsZan updates both fields
   * together.
   */
  @Expose
  @SerializedName("isLiked")
  private String                           isZan = "0";
  @Expose
  @SerializedName("image_number")
  private String                           imageNumber;
  @Expose
  @SerializedName("productList")
  private List<TList> lists;
  @Expose
  @SerializedName("praiseNum")
  private int                              likeNumber;
  @Expose
  @SerializedName("commentNum")
  private int                              commentNumber;
  @Expose
  @SerializedName("tag_id")
  private String                           subTagId;
  @Expose
  @SerializedName("tag_name")
  private String                           subTagName;
  @Expose
  @SerializedName("stageBigId")
  private String                           progressId;
  @Expose
  @SerializedName("stageBigName")
  private String                           progressName;
  private String                           diaryTitle;
  @SerializedName("cityName")
  private String                           city;
  /**
   * 点赞头像
   */
  public  List<PraiseAvatarBean>  userInfoList;
  /**
   * Server id; getId returns diaryId instead whenever diaryId is non-empty.
   */
  @SerializedName("id")
  private String                           id;
  /**
   * Gson accepts either cover or coverUrl here, and the avatar and nickname fields below likewise
   * accept their alternate keys.
   */
  @SerializedName(alternate = "coverUrl", value = "cover")
  private String                           cover;
  @SerializedName(alternate = "ownerPic", value = "userAvatar")
  private String                           userAvatar;
  @SerializedName(alternate = "ownerName", value = "nickname")
  private String                           nickname;
  @Expose
  @SerializedName("jianli_id")
  private long                             jianliID;
  @SerializedName("style")
  private String                           houseStyle;//风格
  @SerializedName("house")
  private String                           houseType;//户型
  private int                              firstStageId;
  private String                           firstStageName;
  private int                              lastFirstStageId;
  private String                           lastFirstStageName;
  private int                              secondStageId;
  private String                           secondStageName;
  private String                           secondStageIcon;
  private String                           secondStageWhiteIcon;
  private String                           content;
  private String                           createDate;
  private String                           area;
  public  List<TDiaryDetail>               diaryInfoList;
  /**
   * Nested entry; getDiaryVO never returns null but does not store its empty fallback.
   */
  private TDiaryDetail             diaryVO;
  private boolean                          hasAddGood;
  private boolean                          hasShown;
  private int                              failErrorCode;
  private int                              coverWidth;
  private int                              coverHeight;
  private String                           failReason;
  private List<AdEntity>                    adEntities;
  private List<ReportBean>                 report;
  /**
   * Transient, so Java serialization drops it and the next getReportBundle call rebuilds it from
   * report.
   */
  private transient Bundle                 reportBundle;
  private long                             tagTime;
  public  String                           auditFailedUrl;//审核失败的url
  /**
   * Takes priority over id in getId and getIntId whenever it is non-empty.
   */
  public  String                           diaryId;
  public  String                           viewNumStr;
  /**
   * 0 默认为日记 1 为视频
   */
  public  int                              diaryType;
  public  int                              videoId;
  public  int                              topicId;
  public  String                           topicTitle;
  public  int                              isOriginal;
  public  TList productVO;//产品
  public  List<Video>              video;
  public  boolean                          hasProducts;//是否有产品软文
  /**
   * Read from diaryBookId; getSceneId returns it only while id is empty.
   */
  @SerializedName("diaryBookId")
  public  int                              sceneId;
  @SerializedName("diaryBookTitle")
  private String                           sceneName;
  public  List<TDiaryBookRecommend>        bookRecommendList;
  public  int                              offset;
  public  String                           title;
  public  int                              collectNum;//收藏数
  public  String                           shareUrl;
  public  boolean                          isPraise;//是否点赞
  public  boolean                          isCollect;//是否收藏
  public  TMUIExpandTextView.StatusType statusType;
  public  boolean                          isTextExpand   = false;//当前页面的text是否展开
  public  boolean                          hasShow        = false;
  public  int score;
  public  String                          locationName;//位置
  public  String                          localUniqueId;
  public  boolean                         isTempDiary;//是否为本地日记
  public  int                             boutique;
  public  boolean                         hasChangeProgress = false;
  public  boolean                         isListExpand;//是否展开多余内容
  /**
   * Cached image count where 0 means not yet known; see getImageNum.
   */
  public  int                             imageNum;
  public  String                          wholeCode;
  public  boolean                         isSigner;
  private int                             ownerId;
  public  String                          budget;
  public  int                             cityId;
  public  int                             companyId;
  public  Location                 location;//位置信息
  private MSShareData                     shareData;
  public  boolean                         showFirstStageName;
  public  int                             stageStatus;

  public String releaseDate;

  /**
   * Returns null when the image count is 0. Because it goes through getImageNum, a null imgs
   * counts as 0 while imageNum is still 0.
   */
  public String getFirstImgUrl() {
    if (getImageNum() > 0) {
      return imgs.get(0).originUrl;
    } else {
      return null;
    }
  }

  /**
   * Parses getId(), so diaryId wins over id; an empty result gives 0 and non-numeric text throws
   * NumberFormatException.
   */
  public int getIntId() {
    return TextUtils.isEmpty(getId()) ? 0 : Integer.parseInt(getId());
  }

  /**
   * Creates and stores an empty list on the first call when none was parsed, so callers may add to
   * the returned list and the additions stay.
   */
  public List<TDiaryDetail> getDiaryInfoList() {
    if (diaryInfoList == null) {
      diaryInfoList = new ArrayList<>();
    }
    return diaryInfoList;
  }

  public void setDiaryInfoList(List<TDiaryDetail> diaryInfoList) {
    this.diaryInfoList = diaryInfoList;
  }

  /**
   * 是否点赞
   */
  public String getIsZan() {
    // Derived from isPraise, not from the isZan field, so a direct write to isPraise shows here
    // while isZan keeps its old text.
    return isPraise ? "1" : "0";
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(int i, String status) {
    this.status = status;
  }

  public String getAddTime() {
    return addTime;
  }

  public void setAddTime(String addTime) {
    this.addTime = addTime;
  }

  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public long getJianliID() {
    return jianliID;
  }

  public void setJianliID(long jianliID) {
    this.jianliID = jianliID;
  }

  public String getHouseStyle() {
    return houseStyle;
  }

  public String getHouseType() {
    return houseType;
  }

  public int getFirstStageId() {
    return firstStageId;
  }

  public void setFirstStageId(int firstStageId) {
    this.firstStageId = firstStageId;
  }

  public String getFirstStageName() {
    return firstStageName;
  }

  public void setFirstStageName(String firstStageName) {
    this.firstStageName = firstStageName;
  }

  public String getSecondStageIcon() {
    return secondStageIcon;
  }

  public String getSecondStageWhiteIcon() {
    return secondStageWhiteIcon;
  }

  public int getSecondStageId() {
    return secondStageId;
  }

  public void setSecondStageId(int secondStageId) {
    this.secondStageId = secondStageId;
  }

  public String getSecondStageName() {
    return secondStageName;
  }

  public void setSecondStageName(String secondStageName) {
    this.secondStageName = secondStageName;
  }

  public void setSecondStageIcon(String secondStageIcon) {
    this.secondStageIcon = secondStageIcon;
  }

  public void setSecondStageWhiteIcon(String secondStageWhiteIcon) {
    this.secondStageWhiteIcon = secondStageWhiteIcon;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getArea() {
    return area;
  }

  /**
   * Returns the area as a float, or 0.0f when it is empty or cannot be parsed; for example "85.5"
   * gives 85.5f, while "85m" throws inside parseFloat and gives 0.0f.
   */
  public float getAreaF() {
    if (TextUtils.isEmpty(area)) {
      return 0.0f;
    } else {
      try {
        return Float.parseFloat(area);
      } catch (Throwable throwable) {
        return 0.0f;
      }
    }
  }

  public String getNickname() {
    return nickname;
  }

  public String getUserAvatar() {
    return userAvatar;
  }

  /**
   * Every call stamps firstStageName, secondStageName and firstStageId onto each picture, the id
   * as text so 0 becomes "0", so pictures always carry the entry's current stage; a null list is
   * replaced by a stored empty list.
   */
  public List<TPic> getImgs() {
    if (imgs != null && imgs.size() > 0)
      for (TPic img : imgs) {
        img.setProgressName(firstStageName);
        img.setSubProgressName(secondStageName);
        img.setProgressId(String.valueOf(firstStageId));
      }
    if (imgs == null) {
      imgs = new ArrayList<>();
    }
    return imgs;
  }


  public void setImgs(List<TPic> imgs) {
    this.imgs = imgs;
  }

  public String getCover() {
    return cover;
  }

  public int getImageNum() {
    // A count of 0 is treated as not set and is filled from imgs.size(), or 0 when imgs is
    // null. Once the value is non-zero, later changes to imgs are not reflected.
    if (imageNum == 0) {
      imageNum = imgs == null ? 0 : imgs.size();
    }
    return imageNum;
  }


  public String getImageNumber() {
    return imageNumber;
  }

  public void setImageNumber(String imageNumber) {
    this.imageNumber = imageNumber;
  }

  public List<TList> getLists() {
    return lists;
  }

  public void setLists(List<TList> hotProducts) {
    this.lists = hotProducts;
  }

  public int getLikeNumber() {
    return likeNumber;
  }

  public void setLikeNumber(int likeNumber) {
    this.likeNumber = likeNumber;
  }

  public void setIsZan(String isZan) {
    // Only the exact string "1" sets isPraise; "0", null or any other text clears it.
    this.isPraise = "1".equals(isZan);
    this.isZan = isZan;
  }

  public int getCommentNumber() {
    return commentNumber;
  }

  public void setCommentNumber(int commentNumber) {
    this.commentNumber = commentNumber;
  }

  public String getId() {
    // diaryId is preferred, and id is the fallback when diaryId is null or empty.
    return TextUtils.isEmpty(diaryId) ? id : diaryId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getProgressId() {
    return progressId;
  }

  public void setProgressId(String progressId) {
    this.progressId = progressId;
  }

  public String getProgressName() {
    return progressName;
  }

  public void setProgressName(String progressName) {
    this.progressName = progressName;
  }

  public boolean isHasAddGood() {
    return hasAddGood;
  }

  public void setHasAddGood(boolean hasAddGood) {
    this.hasAddGood = hasAddGood;
  }

  public boolean isHasShown() {
    return hasShown;
  }

  public void setHasShown(boolean hasShown) {
    this.hasShown = hasShown;
  }

  public String getDiaryTitle() {
    return diaryTitle;
  }

  public void setDiaryTitle(String diaryTitle) {
    this.diaryTitle = diaryTitle;
  }

  public List<IxraNia> getComments() {
    return comments;
  }

  public void setComments(List<IxraNia> comments) {
    this.comments = comments;
  }

  public int getCoverHeight() {
    return coverHeight;
  }

  public int getCoverWidth() {
    return coverWidth;
  }

  public int getFailErrorCode() {
    return failErrorCode;
  }

  public void setFailErrorCode(int failErrorCode) {
    this.failErrorCode = failErrorCode;
  }

  public String getFailReason() {
    return failReason;
  }

  public void setFailReason(String failReason) {
    this.failReason = failReason;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getSubTagId() {
    return subTagId;
  }

  public void setSubTagId(String subTagId) {
    this.subTagId = subTagId;
  }

  public String getSubTagName() {
    return subTagName;
  }

  public void setSubTagName(String subTagName) {
    this.subTagName = subTagName;
  }

  @Override public String toString() {
    return "TDiaryDetail{" + "tagTime=" + tagTime + ", diaryTitle='" + diaryTitle + '\'' + ", status='" + status +
        '\'' + ", otime=" + otime + ", remark='" + remark + '\'' + ", addTime='" + addTime + '\'' + ", ctime=" +
        ctime + ", diaryId='" + diaryId + '\'' + ", id='" + id + '\'' + ", title='" + title + '\'' + '}';
  }

  public MSShareData getShareData() {
    return shareData;
  }

  public void setShareData(MSShareData shareData) {
    this.shareData = shareData;
  }

  public long getCtime() {
    return ctime;
  }

  public void setCtime(long ctime) {
    this.ctime = ctime;
  }

  public TDiaryDetail getDiaryVO() {
    // When diaryVO is null a fresh empty entry is returned on each call and not kept, so changes
    // made to it are lost.
    return diaryVO == null ? new TDiaryDetail() : diaryVO;
  }

  public void setDiaryVO(TDiaryDetail diaryVO) {
    this.diaryVO = diaryVO;
  }

  /**
   * 是否为视频日记（本身或其 diaryVO 为视频类型）
   */
  public boolean isVideoDiary() {
    // The entry's own type of 1 is enough on its own, while a nested diaryVO of type 1 also needs
    // a positive videoId to count.
    if (diaryType == 1) {
      return true;
    }
    return diaryVO != null && diaryVO.diaryType == 1 && diaryVO.videoId > 0;
  }

  public long getOtime() {
    return otime;
  }

  public void setOtime(long otime) {
    this.otime = otime;
  }

  public long getTagTime() {
    return tagTime;
  }

  public void setTagTime(long tagTime) {
    this.tagTime = tagTime;
  }

  /**
   * Returns the 1-based position of the first picture in imgs whose id equals pic's non-empty id
   * or whose url equals pic's url, where two null urls count as equal; a match at index 2 gives 3.
   * With no match it returns 1, the same as for the first picture. It reads imgs directly, so imgs
   * must be non-null, which a prior getImgs call ensures.
   */
  public int getImgIndex(TPic pic) {
    for (int i = 0; i < imgs.size(); i++) {
      TPic img = imgs.get(i);
      if (!TextUtils.isEmpty(pic.id)
              && TextUtils.equals(img.id, pic.id)) {
        return i + 1;
      }
      if (TextUtils.equals(img.url, pic.url)) {
        return i + 1;
      }
    }
    return 1;
  }

  /**
   * Collects each picture's url into a set, so repeated urls collapse; a null list gives an empty
   * set.
   */
  private Set<String> getPicImgSet(List<TPic> src) {
    Set<String> data = new HashSet<>();
    if (src != null) {
      for (TPic pic : src) {
        data.add(pic.url);
      }
    }
    return data;
  }

  /**
   * Two null lists are equal and a single null is not. Otherwise the sizes must match and the url
   * sets must be identical, ignoring order and repeats: [a, a, b] and [a, b, b] both have size 3
   * and the set {a, b}, so they count as equal.
   */
  private boolean isImgListEquals(List<TPic> src, List<TPic> other) {
    if (src != null && other != null) {
      if (src.size() == other.size()) {
        Set<String> picImgSet = getPicImgSet(src);
        Set<String> otherPicImgSet = getPicImgSet(other);
        for (String img : picImgSet) {
          if (!otherPicImgSet.contains(img)) {
            return false;
          }
        }
        // Every url of src was found in other, so equal set sizes rule out any extra url in other.
        return picImgSet.size() == otherPicImgSet.size();
      } else {
        return false;
      }
    } else {
      return (src == null && other == null);
    }
  }

  /**
   * 判断是否是同一个日记（服务器日记/本地日记）
   */
  public boolean isEquals(TDiaryDetail src) {
    // A src that ObjectUtil.isEmpty2 reports as empty never matches.
    if (ObjectUtil.isEmpty2(src)) {
      return false;
    }
    //已上传
    if (!ObjectUtil.isEmpty2(getId())
            && !ObjectUtil.isEmpty2(src.getId())
            && !isTempDiary
            && !src.isTempDiary) {
      return TextUtils.equals(getId(), src.getId());
    } else {//未上传
      // Content, both stage ids and names, publish time and the image url set must all agree; any
      // single difference means the entries are different diaries.
      return TextUtils.equals(content, src.content) &&
              firstStageId == src.firstStageId &&
              TextUtils.equals(firstStageName, src.firstStageName) &&
              secondStageId == src.secondStageId &&
              TextUtils.equals(secondStageName, src.secondStageName) &&
              ctime == src.ctime &&
              isImgListEquals(imgs, src.imgs);
    }
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Built once from getReport() and then cached, so later changes to report are not copied in; a
   * key that repeats keeps its last value.
   */
  public Bundle getReportBundle() {
    if (reportBundle == null) {
      reportBundle = new Bundle();
      for (ReportBean b : getReport()) {
        reportBundle.putString(b.getKey(), b.getValue());
      }
    }
    return reportBundle;
  }

  public List<ReportBean> getReport() {
    if (report == null) {
      report = new ArrayList<>();
    }
    return report;
  }

  public void setReport(List<ReportBean> report) {
    this.report = report;
  }

  /**
   * Prefers the parsed id over sceneId, and a non-numeric id throws NumberFormatException; unlike
   * getId, diaryId is not consulted.
   */
  public int getSceneId() {
    return TextUtils.isEmpty(id) ? sceneId : Integer.parseInt(id);
  }

  public String getSceneName() {
    return sceneName;
  }

  public int getLastFirstStageId() {
    return lastFirstStageId;
  }

  public void setLastFirstStageId(int lastFirstStageId) {
    this.lastFirstStageId = lastFirstStageId;
  }

  public String getLastFirstStageName() {
    return lastFirstStageName;
  }

  public void setLastFirstStageName(String lastFirstStageName) {
    this.lastFirstStageName = lastFirstStageName;
  }

  public int getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(int ownerId) {
    this.ownerId = ownerId;
  }


  /**
   * One avatar entry for the userInfoList of likers.
   */
  public static class PraiseAvatarBean implements Serializable {
    public String uid;
    public String avatar;
    public String identity;
  }

  /**
   * Holds one video url for the video list.
   */
  public static class Video implements Serializable {
    public String url;
  }

  @Override
  public int getItemType() {
    // Ads take precedence, so an entry with both ads and book recommendations is type 1; an empty
    // but non-null list still counts as present.
    if (mAdEntity != null || adEntities != null) {
      return 1;
    }
    if (bookRecommendList != null) {
      return 3;
    }
    return 0;
  }

  /**
   * Stores a single ad, while the list overload stores into a separate field; either one being
   * non-null makes the item type 1.
   */
  public void setAdEntities(AdEntity mAdEntity) {
    this.mAdEntity = mAdEntity;
  }

  public void setAdEntities(List<AdEntity> mAdEntity) {
    this.adEntities = mAdEntity;
  }


  public AdEntity getAdEntity() {
    return mAdEntity;
  }

  public List<AdEntity> getAdEntities(){
    return adEntities;
  }

  /**
   * Coordinates for the entry's location; both default to 0.0 when absent from the JSON.
   */
  public static class Location implements Serializable {

    private double lat;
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

  /**
   * One comment, in which Gson maps the nickname, user id and reply-target user id from either of
   * two JSON keys.
   */
  public static class IxraNia implements Serializable {
    private int    commentId;//评论id
    @SerializedName(alternate = "comment_user_nickname", value = "nickname")
    private String nickName;//评论用户昵称
    @SerializedName(alternate = "uid", value = "comment_user_id")
    private String userId;//评论用户id
    @SerializedName(alternate = "replyUid", value = "parent_comment_user_id")
    private String parentUserId;//父评论用户id
    @SerializedName("replyUserName")
    private String parentNickName;//父评论用户昵称
    @SerializedName("content")
    private String content;//评论内容
    private String createDate;//创建时间
    private int    commentPid;

    public int getCommentId() {
      return commentId;
    }

    public void setCommentId(int commentId) {
      this.commentId = commentId;
    }

    public String getNickName() {
      return nickName;
    }

    public void setNickName(String nickName) {
      this.nickName = nickName;
    }

    public String getUserId() {
      return userId;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    public String getParentUserId() {
      return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
      this.parentUserId = parentUserId;
    }

    public String getParentNickName() {
      return parentNickName;
    }

    public void setParentNickName(String parentNickName) {
      this.parentNickName = parentNickName;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String getCreateDate() {
      return createDate;
    }

    public void setCreateDate(String createDate) {
      this.createDate = createDate;
    }

    public int getCommentPid() {
      return commentPid;
    }

    public void setCommentPid(int commentPid) {
      this.commentPid = commentPid;
    }

  }

  /**
   * Key and value pair with getters only; getReportBundle copies each pair into a Bundle.
   */
  public static class ReportBean implements Serializable {

    private String key;
    private String value;

    public String getKey() {
      return key;
    }

    public String getValue() {
      return value;
    }
  }
}
