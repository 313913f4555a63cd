/*
 * Holds one diary entry as a serializable bean that carries the ORMLite table name "mwritediay".
 * Apart from getters and setters it has no logic. Two pieces hold state of their own. The paths
 * list is final, synchronized and created with the object, so it is never null and callers change
 * it in place through getPaths. The nested PathBean removes the "_180x180M" marker from an image
 * path both when the path is set and when it is read. Most other object fields start as null, and
 * the rest keep Java defaults, except isZan and original.
 */
package com.lorvelia.housekeeper.base.entity;

import com.j256.ormlite.table.DatabaseTable;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TsubList;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 诊所表接口数据获取的json串
 */
@DatabaseTable(tableName = "mwritediay")
public class TDiaryJson implements Serializable {

    public String taskId;

    private long createTime;//创建的时间

    private String diaryId;//日记的唯一id

    private String uid;//用户id

    /**
     * Stored as a String rather than a boolean; a new instance starts at "0".
     */
    private String isZan="0";//是否点赞

    private int likeNumber;//点赞个数

    private long jianliId;//监理id

    private long otime;//修改时间

    private String content;//日记内容

    private String localeid;//城市id

    private long date;//提交时间

    private List<TList> lists;//活动

    private String diaryTitle;//日记的标题

    private List<TPic> netImage; //图片

    private TBaseFilter progressData; //进度

    /**
     * Has no getter or setter; within this class only toString reads it.
     */
    private TsubList progressSubData; //进度子集

    /**
     * A new instance starts at "1"; setOriginal replaces it with any string, null included.
     */
    private String original = "1"; //原创

    /**
     * Never initialised, so getLocalFiles returns null until setLocalFiles is called; lists and
     * netImage behave the same way.
     */
    private List< LocalFile > localFiles; //本地文件列表

    /**
     * Final with no setter, so each instance keeps exactly one list. The synchronized wrapper
     * guards single calls such as add or get. Iterating it while other threads may change it still
     * needs a synchronized block on the list itself.
     */
    private final List<PathBean> paths = Collections.synchronizedList(new ArrayList<PathBean>());

    /**
     * Separate from diaryId; it tells apart local entries that refer to the same files.
     */
    private String localUniqueId;//每条日记的唯一id ，区别与日记的id ，用于相同文件的区分

    public String cityName; // 城市名称

    public int cityId; // 城市id

    public CommunityTopic communityTopic; // 话题

    public int uploadState; //提交状态

    public int uploadErrorCode;//提交错误或转本地时候的code

    public String uploadReason; //提交错误或转本地提示原因

    public String diaryBookName; //日记本名称

    public String createDate;//创建时间，文字 如 5月20号 8点

    public DiaryVideo diaryVideo;//视频数据

    public TAddress address;

    public MSShareData shareData;

    public boolean hasChangeProgress = false;

    //阶段/分类部分数据

    private int crtActivityId;
    
    /**
     * Kept as a String, while the stage and activity ids next to it are ints.
     */
    private String bookId;
    
    private int firstStageId;

    private String firstStageName;

    private int secondStageId;

    private String secondStageName;

    private String secondStageIcon;

    /**
     * Reachable through its getter and setter, but unlike secondStageIcon it is not printed by
     * toString.
     */
    private String secondStageWhiteIcon;

    public String getBookId() {
        return bookId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCrtActivityId() {
        return crtActivityId;
    }

    public long getDate() {
        return date;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public String getDiaryTitle() {
        return diaryTitle;
    }

    public int getFirstStageId() {
        return firstStageId;
    }

    public String getFirstStageName() {
        return firstStageName;
    }

    public String getIsZan() {
        return isZan;
    }

    public long getJianliId() {
        return jianliId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public List<TList> getLists() {
        return lists;
    }

    public List<LocalFile> getLocalFiles() {
        return localFiles;
    }

    public String getLocalUniqueId() {
        return localUniqueId;
    }

    public String getLocaleid() {
        return localeid;
    }

    public List<TPic> getNetImage() {
        return netImage;
    }

    public String getOriginal() {
        return original;
    }

    public long getOtime() {
        return otime;
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds or removes shows up in this
     * object.
     */
    public List<PathBean> getPaths() {
        return paths;
    }

    public TBaseFilter getProgressData() {
        return progressData;
    }

    public String getSecondStageIcon() {
        return secondStageIcon;
    }

    public int getSecondStageId() {
        return secondStageId;
    }

    public String getSecondStageName() {
        return secondStageName;
    }

    public String getSecondStageWhiteIcon() {
        return secondStageWhiteIcon;
    }

    public String getUid() {
        return uid;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCrtActivityId(int crtActivityId) {
        this.crtActivityId = crtActivityId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public void setDiaryTitle(String diaryTitle) {
        this.diaryTitle = diaryTitle;
    }

    public void setFirstStageId(int firstStageId) {
        this.firstStageId = firstStageId;
    }

    public void setFirstStageName(String firstStageName) {
        this.firstStageName = firstStageName;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public void setJianliId(long jianliId) {
        this.jianliId = jianliId;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLists(List<TList> lists) {
        this.lists = lists;
    }

    public void setLocalFiles(List<LocalFile> localFiles) {
        this.localFiles = localFiles;
    }

    public void setLocalUniqueId(String localUniqueId) {
        this.localUniqueId = localUniqueId;
    }

    public void setLocaleid(String localeid) {
        this.localeid = localeid;
    }

    public void setNetImage(List<TPic> netImage) {
        this.netImage = netImage;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setOtime(long otime) {
        this.otime = otime;
    }

    public void setProgressData(TBaseFilter progressData) {
        this.progressData = progressData;
    }

    public void setSecondStageIcon(String secondStageIcon) {
        this.secondStageIcon = secondStageIcon;
    }

    public void setSecondStageId(int secondStageId) {
        this.secondStageId = secondStageId;
    }

    public void setSecondStageName(String secondStageName) {
        this.secondStageName = secondStageName;
    }

    public void setSecondStageWhiteIcon(String secondStageWhiteIcon) {
        this.secondStageWhiteIcon = secondStageWhiteIcon;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Wraps one image path. Every "_180x180M" in it is removed, so "a_180x180M.jpg" is stored and
     * returned as "a.jpg".
     */
    public static class PathBean implements Serializable {

        private String path;


        /**
         * Strips the marker again on read. Throws NullPointerException if path is still null, for
         * example when setPath was never called.
         */
        public String getPath() {
            return path.replace("_180x180M", "");
        }


        /**
         * Passing null throws NullPointerException from replace before anything is assigned.
         */
        public void setPath(String path) {
            this.path = path.replace("_180x180M", "");
        }

    }

    /**
     * Meant for logging; nested values print through their own toString and content is printed in
     * full. It leaves out paths, localUniqueId, bookId, crtActivityId, secondStageWhiteIcon,
     * uploadErrorCode, uploadReason and hasChangeProgress.
     */
    @Override
    public String toString() {
        return "TDiaryJson{" +
                "taskId='" + taskId + '\'' +
                ", createTime=" + createTime +
                ", diaryId='" + diaryId + '\'' +
                ", uid='" + uid + '\'' +
                ", isZan='" + isZan + '\'' +
                ", likeNumber=" + likeNumber +
                ", jianliId=" + jianliId +
                ", otime=" + otime +
                ", original='" + original + '\'' +
                ", content='" + content + '\'' +
                ", localeid='" + localeid + '\'' +
                ", date=" + date +
                ", lists=" + lists +
                ", netImage=" + netImage +
                ", progressData=" + progressData +
                ", progressSubData=" + progressSubData +
                ", localFiles=" + localFiles +
                ", cityName='" + cityName + '\'' +
                ", cityId=" + cityId +
                ", communityTopic=" + communityTopic +
                ", uploadState=" + uploadState +
                ", diaryBookName='" + diaryBookName + '\'' +
                ", createDate='" + createDate + '\'' +
                ", diaryVideo=" + diaryVideo +
                ", address=" + address +
                ", shareData=" + shareData +
                ", firstStageId=" + firstStageId +
                ", firstStageName='" + firstStageName + '\'' +
                ", secondStageId=" + secondStageId +
                ", secondStageName='" + secondStageName + '\'' +
                ", secondStageIcon='" + secondStageIcon + '\'' +
                '}';
    }
}
