/*
 * Describes one image tied to a locale and a diary entry, and switches its url between a full-size
 * form and a _180x180M thumbnail form. getUrl and getorgUrl each rewrite the url field itself, so
 * the value any later read sees depends on which of the two ran last. getThumbnailUrl falls back
 * to url when no separate thumbnail is set.
 */
package com.lorvelia.api.entity.locale;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TPic implements Serializable {



    /**
     * Gson reads this from imageUrl, or from url when that key is sent instead.
     */
    @SerializedName(alternate = "url", value = "imageUrl")
    public String url;
    public String title;
    public String thumLocalePath;
    public String localeId;//定位key
    public String diaryId;//日记key
    public int imageHeight;
    public int imageWidth;
    public String id;
    public int position;

    public String progressId;
    public String progressName;



    /**
     * Read from the JSON key spec and exposed through getSize.
     */
    @Expose
    @SerializedName("spec")
    private String size;
    public String subProgressName;

    public String originUrl;

    public String getDiaryId() {
        return diaryId;
    }

    public String getId() {
        return id;
    }

    public String getLocaleId() {
        return localeId;
    }

    public int getPosition() {
        return position;
    }

    public String getProgressId() {
        return progressId;
    }

    public String getProgressName() {
        return progressName;
    }

    public String getSize() {
        return size;
    }

    public String getSubProgressName() {
        return subProgressName;
    }

    /**
     * Returns the raw url field, not getUrl, when thumbnailUrl is null or empty, so no _180x180M
     * suffix is added on this path.
     */
    public String getThumbnailUrl() {
        return TextUtils.isEmpty(thumbnailUrl) ? url : thumbnailUrl;
    }

    public String getThumLocalePath() {
        return thumLocalePath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * For a network image ending in .png or .jpg the suffix is inserted once, e.g. photo.jpg
     * becomes photo_180x180M.jpg, and the result replaces url; local paths and other extensions
     * are returned unchanged.
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(url)) {
            if (isNetImg() && url.endsWith(".png") && !url.endsWith("_180x180M.png")) {
                url = url.replace(".png", "_180x180M.png");
            } else if (isNetImg() && url.endsWith(".jpg") && !url.endsWith("_180x180M.jpg")) {
                url = url.replace(".jpg", "_180x180M.jpg");
            }
        }
        return url;
    }

    /**
     * Reverses getUrl: photo_180x180M.jpg goes back to photo.jpg and is stored in url, so a later
     * getUrl adds the suffix again.
     */
    public String getorgUrl() {
        if (!TextUtils.isEmpty(url)) {
            if (isNetImg() && url.endsWith("_180x180M.png")) {
                url = url.replace("_180x180M.png", ".png");
            } else if (isNetImg() && url.endsWith("_180x180M.jpg")) {
                url = url.replace("_180x180M.jpg", ".jpg");
            }
        }
        return url;
    }

    /**
     * A null url counts as a network image; both callers above only reach this check after a
     * non-empty test.
     */
    public boolean isNetImg() {
        return url == null || url.startsWith("http");
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgressId(String progressId) {
        this.progressId = progressId;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSubProgressName(String subProgressName) {
        this.subProgressName = subProgressName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumLocalePath(String thumLocalePath) {
        this.thumLocalePath = thumLocalePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * createTime through width are plain public ints with no accessors; height and width are kept
     * apart from imageHeight and imageWidth.
     */
    public int createTime;

    public int updateTime;

    public int deleted;

    public int height;

    public int width;


    /**
     * Declared last but read by getThumbnailUrl and written by setThumbnailUrl above.
     */
    public String thumbnailUrl;
}
