/*
 * Plain serializable data holder describing one app update: a has-update flag, update type, target
 * version name and id, release notes, download URL, package name, the package's MD5, platform,
 * channel and an added-time string. Only getters and setters touch this state, so whoever fills
 * it, Gson or a caller, decides every value, and none of them are checked. Because it is
 * Serializable, the whole object can travel through Java serialization as a single value.
 */
package com.lorvelia.update.nativeapp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TApkInfo implements Serializable {

    /**
     * A primitive, so it reads false whenever it is left unset, for example when deserialized JSON
     * lacks this key.
     */
    private boolean hasupdate;
    private String apkUpdateType;
    private String apkName;// 名字
    private String apkUpdateToVersionName;// 升级到的版本号
    private String apkUpdateToVersionId;// 版本id
    private String apkUpdateInfo;// 更新说明
    private String apkDownloadUrl;// apk下载的地址
    private String apkPackageName;
    private String apkMD5;// 更新包的md5值
    private String platform;
    /**
     * Gson reads and writes this field under the JSON key channelName instead of the field name,
     * while the getter and setter still use apkChannel.
     */
    @SerializedName("channelName")
    private String apkChannel;// 渠道
    private String addtime;// 添加时间

    /**
     * Explicit no-argument constructor; Gson can build the object through it, leaving every field
     * at its default before filling the keys present in the JSON.
     */
    public TApkInfo() {
        super();
    }

    public boolean isHasupdate() {
        return hasupdate;
    }

    public void setHasupdate(boolean hasupdate) {
        this.hasupdate = hasupdate;
    }

    public String getApkUpdateType() {
        return apkUpdateType;
    }

    public void setApkUpdateType(String apkUpdateType) {
        this.apkUpdateType = apkUpdateType;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getApkUpdateToVersionName() {
        return apkUpdateToVersionName;
    }

    public void setApkUpdateToVersionName(String apkUpdateToVersionName) {
        this.apkUpdateToVersionName = apkUpdateToVersionName;
    }

    public String getApkUpdateToVersionId() {
        return apkUpdateToVersionId;
    }

    public void setApkUpdateToVersionId(String apkUpdateToVersionId) {
        this.apkUpdateToVersionId = apkUpdateToVersionId;
    }

    public String getApkUpdateInfo() {
        return apkUpdateInfo;
    }

    public void setApkUpdateInfo(String apkUpdateInfo) {
        this.apkUpdateInfo = apkUpdateInfo;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getApkChannel() {
        return apkChannel;
    }

    public void setApkChannel(String apkChannel) {
        this.apkChannel = apkChannel;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    @Override
    public String toString() {
        // Lists every field except hasupdate, so a logged instance does not show whether an update
        // exists; null fields print as null inside the quotes.
        return "TApkInfo{"
                +
                "apkUpdateType='" + apkUpdateType + '\'' +
                ", apkName='" + apkName + '\'' +
                ", apkUpdateToVersionName='" + apkUpdateToVersionName + '\'' +
                ", apkUpdateToVersionId='" + apkUpdateToVersionId + '\'' +
                ", apkUpdateInfo='" + apkUpdateInfo + '\'' +
                ", apkDownloadUrl='" + apkDownloadUrl + '\'' +
                ", apkPackageName='" + apkPackageName + '\'' +
                ", apkMD5='" + apkMD5 + '\'' +
                ", platform='" + platform + '\'' +
                ", apkChannel='" + apkChannel + '\'' +
                ", addtime='" + addtime + '\'' +
                '}';
    }
}
