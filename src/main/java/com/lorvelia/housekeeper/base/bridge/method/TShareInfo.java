/*
 * Holds the data for one share request passed through the JavaScript bridge: title, text,
 * thumbnail and link, the channels as a JSONArray, cover and mini-program fields, two flags that
 * hide share actions, tracking fields, and a JsCallback stored with them. It is a plain mutable
 * holder. Each getter and setter returns or stores the value as given, with no checks or copies,
 * and the two setData overloads fill the core fields in one call. Fields never set keep Java
 * defaults: strings and JSON objects read null, id and reportType read 0, and both flags read
 * false.
 */
package com.lorvelia.housekeeper.base.bridge.method;

import jsbridge2.JsCallback;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class TShareInfo implements Serializable {
    private String title;
    private String content;
    private String thumb;
    private String url;
    /**
     * Stored as the JSONArray it was given; this class never reads its entries, it only returns
     * and prints the array.
     */
    private JSONArray channel;
    /**
     * Stays 0 unless setId or the seven-argument setData sets it.
     */
    private int id;
    private String cover;
    /**
     * Kept as a raw JSONObject; nothing here reads its keys.
     */
    private JSONObject eyeData;
    private String coverDesc;
    /**
     * False by default, so a copy-link action is only hidden when a caller sets this to true.
     */
    private boolean hideCopyUrl;
    /**
     * Carried with the share data so that one object holds both the data and the callback;
     * toString prints it through the callback's own toString.
     */
    private JsCallback callBackFunction;

    // 微信小程序分享相关
    /**
     * 微信小程序原始 ID
     */
    private String miniWechat;
    /**
     * 小程序标题
     */
    private String miniTitle;
    /**
     * 小程序 key
     */
    private String miniKey;
    /**
     * 小程序大图
     */
    private String fullCover;
    /**
     * Defaults to false like hideCopyUrl, so it only has an effect once it is set to true.
     */
    private boolean hideShareToChat;
    /**
     * 作品作者名字
     */
    private String coverAuthorName;
    /**
     * 作品作者头像链接
     */
    private String coverAuthorAvatar;

    private int reportType;  // 埋点上报，分享类型
    private String reportId;  // 埋点上报，分享id
    private String objectId;//业务id
    private String moduleCode; // 模块标识

    public JsCallback getCallBackFunction() {
        return callBackFunction;
    }

    public JSONArray getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverAuthorAvatar() {
        return coverAuthorAvatar;
    }

    public String getCoverAuthorName() {
        return coverAuthorName;
    }

    public String getCoverDesc() {
        return coverDesc;
    }

    public JSONObject getEyeData() {
        return eyeData;
    }

    public String getFullCover() {
        return fullCover;
    }

    public int getId() {
        return id;
    }

    public String getMiniKey() {
        return miniKey;
    }

    public String getMiniTitle() {
        return miniTitle;
    }

    public String getMiniWechat() {
        return miniWechat;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getReportId() {
        return reportId;
    }

    public int getReportType() {
        return reportType;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHideCopyUrl() {
        return hideCopyUrl;
    }

    public boolean isHideShareToChat() {
        return hideShareToChat;
    }

    public void setCallBackFunction(JsCallback callBackFunction) {
        this.callBackFunction = callBackFunction;
    }

    public void setChannel(JSONArray channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverAuthorAvatar(String coverAuthorAvatar) {
        this.coverAuthorAvatar = coverAuthorAvatar;
    }

    public void setCoverAuthorName(String coverAuthorName) {
        this.coverAuthorName = coverAuthorName;
    }

    public void setCoverDesc(String coverDesc) {
        this.coverDesc = coverDesc;
    }

    /**
     * Sets only the five core fields; id, cover and every other field keep what they held before,
     * so a reused instance can carry older values into a new share.
     */
    public void setData(String title, String content, String thumb, String url, JSONArray channel) {
        this.title = title;
        this.content = content;
        this.thumb = thumb;
        this.url = url;
        this.channel = channel;
    }

    /**
     * Same as the five-argument form plus id and cover; the mini-program, flag, author and report
     * fields are still left as they were.
     */
    public void setData(String title, String content, String thumb, String url, JSONArray channel, int id, String cover) {
        this.title = title;
        this.content = content;
        this.thumb = thumb;
        this.url = url;
        this.channel = channel;
        this.id = id;
        this.cover = cover;
    }

    public void setEyeData(JSONObject eyeData) {
        this.eyeData = eyeData;
    }

    public void setFullCover(String fullCover) {
        this.fullCover = fullCover;
    }

    public void setHideCopyUrl(boolean hideCopyUrl) {
        this.hideCopyUrl = hideCopyUrl;
    }

    public void setHideShareToChat(boolean hideShareToChat) {
        this.hideShareToChat = hideShareToChat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMiniKey(String miniKey) {
        this.miniKey = miniKey;
    }

    public void setMiniTitle(String miniTitle) {
        this.miniTitle = miniTitle;
    }

    public void setMiniWechat(String miniWechat) {
        this.miniWechat = miniWechat;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Lists every field except objectId and moduleCode, so those two never show up in this
        // text. Strings are wrapped in single quotes, and a null string prints as 'null' inside
        // them. Numbers, flags, the JSON objects and the callback are printed bare.
        return "TShareInfo{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", thumb='" + thumb + '\'' +
                ", url='" + url + '\'' +
                ", channel=" + channel +
                ", id=" + id +
                ", cover='" + cover + '\'' +
                ", eyeData=" + eyeData +
                ", coverDesc='" + coverDesc + '\'' +
                ", miniWechat='" + miniWechat + '\'' +
                ", miniTitle='" + miniTitle + '\'' +
                ", miniKey='" + miniKey + '\'' +
                ", fullCover='" + fullCover + '\'' +
                ", hideShareToChat=" + hideShareToChat +
                ", hideCopyUrl=" + hideCopyUrl +
                ", coverAuthorName='" + coverAuthorName + '\'' +
                ", coverAuthorAvatar='" + coverAuthorAvatar + '\'' +
                ", reportType=" + reportType +
                ", reportId='" + reportId + '\'' +
                ", callBackFunction=" + callBackFunction +
                '}';
    }
}
