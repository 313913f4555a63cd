/*
 * Carries the inputs of one polling task: a biz id, an integer image type, a space tag and a
 * picture URL, all set by the constructor and replaceable through setters.
 */
package com.lorvelia.housekeeper.base.entity;

import android.util.Log;

public class AiPollingTask {
    private String bizId;
    private int imgType;
    private String spaceTag;//空间标签
    private String picUrl;

    public AiPollingTask(String bizId, int imgType, String spaceTag, String picUrl) {
        this.bizId = bizId;
        this.imgType = imgType;
        this.spaceTag = spaceTag;
        this.picUrl = picUrl;
        // Logs the four values only here at construction. Later setter calls are not logged, so
        // the log shows the starting state, with null arguments printed as "null".
        Log.d("AiPollingTask", "AiPollingTask() bbc>> with: bizId = [" + bizId + "], " +
                "imgType = [" + imgType + "], spaceTag = [" + spaceTag + "], picUrl = [" + picUrl + "]");
    }

    public String getBizId() {
        return bizId;
    }

    public int getImgType() {
        return imgType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSpaceTag() {
        return spaceTag;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSpaceTag(String spaceTag) {
        this.spaceTag = spaceTag;
    }
}
