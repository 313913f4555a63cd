/*
 * Holds the description of an app update package as plain String properties: update strategy,
 * name, target version name and number, change log, download URL, package name, MD5 value,
 * platform, channel and time. Each getter and setter reads or writes its field with no checks or
 * conversion, so values such as the version number or time stay as text for callers to parse. When
 * read or written with Gson, each field maps to a JSON key of the same name, and the class is
 * Serializable so instances can also pass through Java object serialization.
 */
package com.lorvelia.api.entity.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TApkInfo implements Serializable {


    private String apkUpdateType;// 升级策略
    private String apkName;// 应用程序的名称
    private String apkUpdateToVersionName;// 服务器上应用程序的最新版本名称
    private String apkUpdateToVersionId;// 服务器上应用程序的最新版本号
    private String apkUpdateInfo;// 更新日志
    private String apkDownloadUrl;// 下载URL
    private String apkPackageName;//apk包名
    private String apkMD5;//该apk的md5值
    private String platform;//平台
    /**
     * Gson reads and writes this field under the JSON key "channelName" instead of "apkChannel",
     * so renaming the Java field leaves the JSON format unchanged, while changing the annotation
     * value changes it.
     */
    @SerializedName("channelName")
    private String apkChannel;
    private String addtime;//升级时间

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

    /**
     * Prints every field in declaration order as name='value'; a null field prints as 'null'
     * inside the quotes, so it looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "TApkInfo{" +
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
