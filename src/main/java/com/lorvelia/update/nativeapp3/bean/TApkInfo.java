/*
 * Holds one app update record and builds it from a JSON response string. parse first unwraps an
 * optional "data" object, then reads each field with the JSON opt readers. As a result, absent
 * keys become empty strings, 0 or true instead of raising errors. The has-update flag is not read
 * from the JSON: it is derived and is true only when the download URL is non-empty. Parsing never
 * fills the silent and cancelable flags, so they stay false unless a caller sets them.
 */
package com.lorvelia.update.nativeapp3.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TApkInfo implements Serializable {
    private String apkUpdateType;
    private String apkName;
    private String apkUpdateToVersionName;
    private String apkUpdateToVersionId;
    private String apkUpdateInfo;
    private String apkDownloadUrl;
    private String apkPackageName;
    private String apkMD5;
    private String platform;
    private String channelName;
    private String addtime;

    /**
     * Derived in parse from the download URL instead of read from the JSON; stays false for an
     * instance built without parsing.
     */
    private boolean hasupdate;

    /**
     * Public, and also reachable through isSilent and setSilent; parse never sets it, so it stays
     * false unless a caller changes it.
     */
    public boolean isSilent = false;

    // 是否可取消
    private boolean canleAble;

    /**
     * Defaults to true both here and in parse, so a record without the isAutoInstall key still
     * auto-installs.
     */
    private boolean isAutoInstall = true;

    /**
     * Accepts both a wrapped and a bare response: for {"data":{...}} the inner object is parsed,
     * otherwise the root is. Malformed JSON, or a "data" value that is not an object, throws
     * JSONException.
     */
    public static TApkInfo parse(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("data")) {
            jsonObject = jsonObject.getJSONObject("data");
        }
        return parse(jsonObject);
    }

    /**
     * A null object yields an instance with every string null, hasupdate false and isAutoInstall
     * true.
     */
    private static TApkInfo parse(JSONObject jsonObject) throws JSONException {
        TApkInfo tApkInfo = new TApkInfo();


        if (jsonObject != null) {
            // optInt returns 0 for a missing or non-numeric key, so the type is stored as a string
            // such as "0" and is never null after parsing.
            tApkInfo.setApkUpdateType(String.valueOf(jsonObject.optInt("apkUpdateType")));
            tApkInfo.setApkName(jsonObject.optString("apkName"));
            tApkInfo.setApkUpdateToVersionName(jsonObject.optString("apkUpdateToVersionName"));
            tApkInfo.setApkUpdateToVersionId(jsonObject.optString("apkUpdateToVersionId"));
            tApkInfo.setApkUpdateInfo(jsonObject.optString("apkUpdateInfo"));
            String apkDownloadUrl = jsonObject.optString("apkDownloadUrl");
            tApkInfo.setApkDownloadUrl(apkDownloadUrl);
            // Example: {"apkDownloadUrl":""} or no such key gives "" and so hasupdate false; any
            // non-empty URL gives true.
            tApkInfo.setHasupdate(!TextUtils.isEmpty(apkDownloadUrl));
            tApkInfo.setApkPackageName(jsonObject.optString("apkPackageName"));
            tApkInfo.setApkMD5(jsonObject.optString("apkMD5"));
            tApkInfo.setPlatform(jsonObject.optString("platform"));
            // The JSON key channelName is stored in the channelName field through the
            // apkChannel-named setter.
            tApkInfo.setApkChannel(jsonObject.optString("channelName"));
            tApkInfo.setAddtime(jsonObject.optString("addtime"));
            // An explicit false in the JSON turns auto-install off; a missing key keeps the true
            // default.
            tApkInfo.setAutoInstall(jsonObject.optBoolean("isAutoInstall", true));
        }
        return tApkInfo;
    }

    public boolean isAutoInstall() {
        return isAutoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        isAutoInstall = autoInstall;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public boolean isCanleAble() {
        return canleAble;
    }

    public void setCanleAble(boolean canleAble) {
        this.canleAble = canleAble;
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

    /**
     * Returns the value parse read from the channelName key.
     */
    public String getApkChannel() {
        return channelName;
    }

    public void setApkChannel(String apkChannel) {
        this.channelName = apkChannel;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Lists every field except isAutoInstall.
     */
    @Override
    public String toString() {
        return "TApkInfo{" +
                "hasupdate=" + hasupdate +
                ", apkUpdateType='" + apkUpdateType + '\'' +
                ", apkName='" + apkName + '\'' +
                ", apkUpdateToVersionName='" + apkUpdateToVersionName + '\'' +
                ", apkUpdateToVersionId='" + apkUpdateToVersionId + '\'' +
                ", apkUpdateInfo='" + apkUpdateInfo + '\'' +
                ", apkDownloadUrl='" + apkDownloadUrl + '\'' +
                ", apkPackageName='" + apkPackageName + '\'' +
                ", apkMD5='" + apkMD5 + '\'' +
                ", platform='" + platform + '\'' +
                ", channelName='" + channelName + '\'' +
                ", addtime='" + addtime + '\'' +
                ", isSilent=" + isSilent +
                ", canleAble=" + canleAble +
                '}';
    }


}
