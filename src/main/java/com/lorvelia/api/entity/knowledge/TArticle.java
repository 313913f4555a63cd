/*
 * Describes an article that Gson reads from JSON and ORMLite stores in the table article. Only
 * fields marked @DatabaseField become columns, so pageUrl and shouldPoint live only in memory and
 * come back as null and true after a read from the database. @Expose marks the fields Gson keeps
 * when it is built to exclude unexposed fields; under such a Gson, imgurl and isCollection would
 * be skipped even though they carry @SerializedName.
 */
package com.lorvelia.api.entity.knowledge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "article")
public class TArticle implements Serializable {
    /**
     * Row key that ORMLite fills in when the object is created in the table; before that it stays
     * 0.
     */
    @DatabaseField(generatedId = true)
    private int _id; // id

    @Expose
    @SerializedName("articleId")
    @DatabaseField
    private String aid;
    @Expose
    @SerializedName("title")
    @DatabaseField
    private String title;
    @Expose
    @SerializedName("page_description")
    @DatabaseField
    private String description;
    @SerializedName("coverPicUrl")
    @DatabaseField
    private String imgurl;
    @DatabaseField
    private String puttime;
    @DatabaseField
    private int tag;
    @Expose
    @SerializedName("collection_num")
    @DatabaseField
    private int collection_num;
    /**
     * Public as well as reachable through accessors; a missing isCollection key leaves it at 0.
     */
    @SerializedName("isCollection")
    @DatabaseField
    public int isCollection; // 0-未收藏,1-已收藏
    @DatabaseField
    private String stype;
    private String pageUrl;


    /**
     * Starts true on each new instance, including those that Gson or ORMLite build through the
     * implicit no-argument constructor, unless the JSON carries a shouldPoint key.
     */
    private boolean shouldPoint = true;//是否显示小红点，此字段不是数据库中的字段


    public String getAid() {
        return aid;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public String getDescription() {
        return description;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPuttime() {
        return puttime;
    }

    public String getStype() {
        return stype;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int get_id() {
        return _id;
    }

    public boolean isShouldPoint() {
        return shouldPoint;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPuttime(String puttime) {
        this.puttime = puttime;
    }

    public void setShouldPoint(boolean shouldPoint) {
        this.shouldPoint = shouldPoint;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
