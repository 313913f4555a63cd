/*
 * Item of a collected-video list, filled through the Gson annotations shown. All fields except
 * shouldPoint are read-only from outside.
 */
package com.lorvelia.housekeeper.video.entity;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.base.TIdentifyEntity;

public class TVideoCollectList extends TIdentifyEntity {
    private int authorId;   // 视频作者id
    private String cover;  // 视频封面
    /**
     * The JSON key "vid" fills this field, and its value must fit an int.
     */
    @SerializedName(value = "vid")
    private int id;  // 视频id
    private String length;  //  视频时长
    /**
     * The JSON key "sjs_guest" fills this field under its own name.
     */
    @SerializedName(value = "sjs_guest")
    private String speacker;   // 演讲者
    private String title;   // 标题
    private String url;  // 视频url
    private String authorName;  // 作者姓名
    private String authorAvatar; // 作者头像
    private String moduleCode;  // 来源
    private String shareUrl;

    /**
     * Starts true from the field initializer. It stays true unless the data contains the key or
     * setShouldPoint changes it, and it has the only setter in the class.
     */
    private boolean shouldPoint = true;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getLength() {
        return length;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSpeacker() {
        return speacker;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShouldPoint() {
        return shouldPoint;
    }

    public void setShouldPoint(boolean shouldPoint) {
        this.shouldPoint = shouldPoint;
    }
}
