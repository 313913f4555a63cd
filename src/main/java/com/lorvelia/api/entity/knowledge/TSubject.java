/*
 * Describes a subject entry that Gson reads from JSON and ORMLite stores in the table subject.
 * Only @DatabaseField fields become columns, so imageName, isCollection, click and phase are lost
 * on a round trip through the database. After such a round trip, getFilename falls back to
 * filename, and getSummary picks between the stored content and summary.
 */
package com.lorvelia.api.entity.knowledge;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "subject")
public class TSubject implements Serializable {


    /**
     * The JSON key db_id feeds this local generated row key, while the server's id key goes to
     * article_id, so the two ids must not be swapped.
     */
    @SerializedName("db_id")
    @DatabaseField(generatedId = true)
    private int id; // id

    @SerializedName("id")
    @DatabaseField
    public String article_id;
    @DatabaseField
    public String title;
    @SerializedName("filename")
    @DatabaseField
    public String filename; // 图片名
    /**
     * Not a column; it is filled only from the JSON key img_for_mobile or through setImageName.
     */
    @SerializedName("img_for_mobile")
    private String imageName; // 图片名

    @DatabaseField
    public String puttime;
    @DatabaseField
    public int collection_num;
    public int isCollection; // 0-未收藏,1-已收藏.此字段不是数据库中字段

    public String click;
    @DatabaseField
    public String content;
    public String phase;
    @DatabaseField
    public String summary;

    @DatabaseField
    public String appsummary;


    public String getAppsummary() {
        return appsummary;
    }

    public void setAppsummary(String appsummary) {
        this.appsummary = appsummary;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getClick() {
        return click;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns imageName when it is neither null nor empty, and filename otherwise; for example,
     * imageName "" with filename "a.png" gives "a.png".
     */
    public String getFilename() {
        if (!TextUtils.isEmpty(imageName)){
            return imageName;
        }
        return filename;
    }

    public int getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public String getPhase() {
        return phase;
    }

    public String getPuttime() {
        return puttime;
    }

    /**
     * Returns content unless it is null or empty, and summary in that case; so when both are set,
     * content is reported, and appsummary never takes part.
     */
    public String getSummary() {
        return TextUtils.isEmpty(content) ? summary : content;
    }

    public String getTitle() {
        return title;
    }


    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setPuttime(String puttime) {
        this.puttime = puttime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TSubject{" +
                "id=" + id +
                ", article_id='" + article_id + '\'' +
                ", title='" + title + '\'' +
                ", filename='" + filename + '\'' +
                ", imageName='" + imageName + '\'' +
                ", puttime='" + puttime + '\'' +
                ", collection_num=" + collection_num +
                ", isCollection=" + isCollection +
                ", click='" + click + '\'' +
                ", content='" + content + '\'' +
                ", phase='" + phase + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
