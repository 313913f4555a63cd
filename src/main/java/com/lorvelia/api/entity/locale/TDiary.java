/*
 * Represents one diary entry that is both a Gson JSON model and an ORMLite row of table "mtdiary",
 * keyed by _id. Its pictures exist in three forms: the eager foreign collection imgs of TDiaryImg
 * rows, the in-memory list diaryImgs, and the JSON array images. getDiaryImgs fills diaryImgs from
 * imgs, or else from images. getImages fills images from diaryImgs when JSON gave none and
 * rewrites each URL to its _180x180M form. Both getters cache their result in the field, and
 * getProgressName maps progressId to a fixed stage name.
 */
package com.lorvelia.api.entity.locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@DatabaseTable(tableName = "mtdiary")
public class TDiary implements Serializable {

    /**
     * 日记标题
     */
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("title")
    private String title;

    /**
     * 日记相关图片
     */
    @ForeignCollectionField(eager = true)
    ForeignCollection<TDiaryImg> imgs;

    /**
     * 日记相关图片
     */
    private List<TDiaryImg> diaryImgs;

    /**
     * 该日记是不是被选中的
     */
    private boolean isSelected;
    /**
     * 装修进度标识
     */
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("progress_id")
    private String progressId;
    /**
     * 此日记的总的用户评论数
     */
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("comment_number")
    private String commentNum = "";

    /**
     * 此日记的总的用户喜欢数
     */
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("like_num")
    private String likeNum = "0";
    /**
     * 日记的内容
     */
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("content")
    private String content;
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("jianli_id")
    private String jianliId;
    /**
     * 装修进度名称
     */
    @DatabaseField
    @Expose(serialize = true, deserialize = true)
    @SerializedName("progress_name")
    private String progressName;
    /**
     * 创建时间
     */
    @Expose(serialize = true, deserialize = true)
    @DatabaseField
    @SerializedName("create_time")
    private String createTime;

    /**
     * Primary key of the table, read from JSON key "id"; getId/setId and get_id/set_id both reach
     * this same field.
     */
    @DatabaseField(id = true)
    @Expose(serialize = true, deserialize = true)
    @SerializedName("id")
    private String _id;

    /**
     * 日记中包含的照片
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("images")
    private String[] images;

    /**
     * 日记创建时间的时间戳格式
     */

    @DatabaseField
    private long timestamp;

    /**
     * 住小帮日记所属的住小帮的住小帮ID
     */
    @DatabaseField
    @Expose(serialize = true, deserialize = true)
    @SerializedName("live_id")
    private String localeId;

    /**
     * timestamp has no JSON mapping, so after Gson parsing it stays 0 until set here, yet it is
     * saved as a column.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProgressId() {
        return progressId;
    }

    public void setProgressId(String progressId) {
        this.progressId = progressId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJianliId() {
        return jianliId;
    }

    public void setJianliId(String jianliId) {
        this.jianliId = jianliId;
    }

    public String getProgressName() {
        // When progressId is null the stored name is returned as is. Ids "1" to "8" overwrite
        // progressName with a fixed stage name, replacing any name that came from JSON or the
        // database, so "3" yields "水电". Any other id, such as "9", leaves the stored name and
        // returns it.
        if (this.progressId == null) {
            return progressName;
        } else if (this.progressId.equals("1")) {
            this.progressName = "准备";
        } else if (this.progressId.equals("2")) {
            this.progressName = "拆改";
        } else if (this.progressId.equals("3")) {
            this.progressName = "水电";
        } else if (this.progressId.equals("4")) {
            this.progressName = "泥木";
        } else if (this.progressId.equals("5")) {
            this.progressName = "油漆";
        } else if (this.progressId.equals("6")) {
            this.progressName = "竣工";
        } else if (this.progressId.equals("7")) {
            this.progressName = "软装";
        } else if (this.progressId.equals("8")) {
            this.progressName = "入住";
        }
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return _id;
    }

    public void setId(String _id) {
        this._id = _id;
    }

    public String[] getImages() {
        // Rewrites each URL in place to its thumbnail form, so "p/a.jpg" becomes
        // "p/a_180x180M.jpg". The endsWith guard makes repeat calls leave it unchanged instead of
        // stacking suffixes. Because setImages keeps the given array, the caller's array is
        // altered as well.
        if (null != this.images) {
            // 已经是_180x180M的图片则不再替换
            for (int i = 0; i < this.images.length; i++) {
                if (!this.images[i].endsWith("_180x180M.jpg")
                        && !this.images[i].endsWith("_180x180M.png")) {
                    if (this.images[i].endsWith(".png")) {
                        this.images[i] = this.images[i].replace(".png",
                                "_180x180M.png");
                    }
                    // After a .png rewrite the value ends in _180x180M.png, so this .jpg check
                    // cannot fire for the same entry; URLs with other endings are kept as they
                    // are.
                    if (this.images[i].endsWith(".jpg")) {
                        this.images[i] = this.images[i].replace(".jpg",
                                "_180x180M.jpg");
                    }
                }
            }
        } else if (diaryImgs != null) {
            this.images = new String[diaryImgs.size()];
            for (int i = 0; i < images.length; i++) {
                this.images[i] = diaryImgs.get(i).getUrl();
                if (!this.images[i].endsWith("_180x180M.jpg")
                        && !this.images[i].endsWith("_180x180M.png")) {
                    if (this.images[i].endsWith(".png")) {
                        this.images[i] = this.images[i].replace(".png",
                                "_180x180M.png");
                    }
                    if (this.images[i].endsWith(".jpg")) {
                        this.images[i] = this.images[i].replace(".jpg",
                                "_180x180M.jpg");
                    }
                }
            }
        }
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<TDiaryImg> getDiaryImgs() {
        // The list is built once. The first call copies each URL of the ORMLite collection into a
        // new TDiaryImg without its diary link, and later calls return the same cached list, so
        // later changes to imgs are not seen.
        if (null != imgs && this.diaryImgs == null) {
            this.diaryImgs = new ArrayList<TDiaryImg>();
            for (Iterator<TDiaryImg> iterator = imgs.iterator(); iterator
                    .hasNext(); ) {
                TDiaryImg img = new TDiaryImg();
                img.setUrl(iterator.next().getUrl());
                this.diaryImgs.add(img);
            }
        }
        // Without a collection the list is built from images, or left empty when that is null too.
        // These URLs carry the _180x180M suffix only if getImages() ran before.
        if (this.diaryImgs == null) {
            this.diaryImgs = new ArrayList<TDiaryImg>();
            if (this.images != null) {
                for (String url : images) {
                    TDiaryImg img = new TDiaryImg();
                    img.setUrl(url);
                    this.diaryImgs.add(img);
                }
            }
        }
        return diaryImgs;
    }

    /**
     * getImages() uses this list only while images is null.
     */
    public void setDiaryImgs(List<TDiaryImg> diaryImgs) {
        this.diaryImgs = diaryImgs;
    }

    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    /**
     * Prints fields directly, so progressName and images appear as last set or as rewritten by
     * their getters, not recomputed.
     */
    @Override
    public String toString() {
        return "TDiary{" +
                "title='" + title + '\'' +
                ", imgs=" + imgs +
                ", diaryImgs=" + diaryImgs +
                ", isSelected=" + isSelected +
                ", progressId='" + progressId + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", likeNum='" + likeNum + '\'' +
                ", content='" + content + '\'' +
                ", jianliId='" + jianliId + '\'' +
                ", progressName='" + progressName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", _id='" + _id + '\'' +
                ", images=" + Arrays.toString(images) +
                ", timestamp=" + timestamp +
                ", localeId='" + localeId + '\'' +
                '}';
    }
}
