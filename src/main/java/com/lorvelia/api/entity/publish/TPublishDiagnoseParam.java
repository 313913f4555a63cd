/*
 * Carries the inputs of one publish request: city and community, resident, description, picture
 * addresses, their image details and an upload state. All fields except baseId and uploadState are
 * package-private, so classes in this package may set them directly, while other classes go
 * through the setters.
 */
package com.lorvelia.api.entity.publish;

import java.io.Serializable;
import java.util.List;

public class TPublishDiagnoseParam implements Serializable {
    /**
     * Public and without accessors; it stays 0 until assigned.
     */
    public int baseId;
    String cityName;
    String communityName;
    String resident;
    String cityId;
    String desc;
    /**
     * picList and imageInfos are separate lists, and nothing here keeps their sizes or order in
     * step.
     */
    List<String> picList;//图片地址
    List<TImageInfo> imageInfos; //图片信息
    private int uploadState;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Named getImgInfo, while its setter is setImageInfos; both work on imageInfos and return or
     * store the list itself, which is null when never set.
     */
    public List<TImageInfo> getImgInfo() {
        return imageInfos;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getResident() {
        return resident;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageInfos(List<TImageInfo> imageInfos) {
        this.imageInfos = imageInfos;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
