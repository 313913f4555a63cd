/*
 * Serializable share payload with top-level text, image and link fields plus optional nested beans
 * for a mini program, picture saving, report ids, a WeChat picture, a generated picture and panel
 * display options. Most top-level getters return a fixed default when the stored string is null or
 * empty. The nested-bean getters copy the parent's resolved title, image or link into any empty
 * field of the nested object before returning it. Tracking data lives in a lazily created map that
 * is transient, so it is dropped on serialization and comes back empty.
 */
package com.lorvelia.module_share.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MSShareData implements Serializable {

    /**
     * Image returned by getImageUrl, and through it copied into the picture beans, whenever
     * imageUrl is null or empty.
     */
    public static final String DEFAULT_IMG_URL = "https://img.share.example/app/icon/my_attention/share_logo.png";

    private String title; // 标题
    private String content; // 分享内容
    private String imageUrl; // 分享图片
    private String webpageUrl; // 网页链接
    private String desc; // 描述

    //分享到新浪微博内容
    private String sinaContent; //微博内容

    /**
     * Tracking key/value pairs; transient, so Java serialization and Gson (which skips transient
     * fields by default) leave it out, and after deserialization it is null until
     * getTianEyeReportData recreates it.
     */
    private transient Map<String, String> tianEyeReportData;

    private MiniWechatBean miniWechat;
    private SavePictureBean savePicture;
    private ReportDataBean reportData;
    private WeChatPicture weChatPicture;
    private GeneratePictureBean generatePicture;
    private ShowConfig showConfig;

    /**
     * Copies every entry of data into the lazily created map, overwriting values for keys already
     * present, and returns this for chaining; a null argument makes HashMap.putAll throw.
     */
    public MSShareData addTianEyeReportData(Map<String, String> data) {
        getTianEyeReportData().putAll(data);
        return this;
    }

    /**
     * Goes through the getter, so it works even when the map was never created.
     */
    public void clearTianEyeReportData() {
        getTianEyeReportData().clear();
    }

    /**
     * Turns null or empty into an empty string, so callers never receive null content.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return content;
        }
    }

    /**
     * Unlike the other text getters, returns desc unchanged, so it can be null.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Writes this object's resolved image URL and title into empty fields of the bean itself, so
     * the fill sticks: a later setTitle here no longer reaches a bean that was already read.
     * Example: parent title unset and bean title empty, so the bean title becomes the fixed
     * default title. Returns null when no bean is set.
     */
    public GeneratePictureBean getGeneratePicture() {
        if (generatePicture != null) {
            if (TextUtils.isEmpty(generatePicture.getImageUrl())) {
                generatePicture.setImageUrl(getImageUrl());
            }

            if (TextUtils.isEmpty(generatePicture.getTitle())) {
                generatePicture.setTitle(getTitle());
            }
        }
        return generatePicture;
    }

    /**
     * Example: never set or set to an empty string gives DEFAULT_IMG_URL; any non-empty value is
     * returned as is, without checks.
     */
    public String getImageUrl() {
        if (TextUtils.isEmpty(imageUrl)) {
            return DEFAULT_IMG_URL;
        } else {
            return imageUrl;
        }
    }

    /**
     * Only the mini program title gets a fallback, copied from getTitle into the bean; key and
     * path are returned as stored, possibly null.
     */
    public MiniWechatBean getMiniWechat() {
        if (miniWechat != null) {
            if (TextUtils.isEmpty(miniWechat.getMiniTitle())) {
                miniWechat.setMiniTitle(getTitle());
            }
        }
        return miniWechat;
    }

    public ReportDataBean getReportData() {
        return reportData;
    }

    public SavePictureBean getSavePicture() {
        return savePicture;
    }

    public ShowConfig getShowConfig() {
        return showConfig;
    }

    /**
     * Falls back to the raw title field rather than getTitle, so when both are empty the result is
     * that empty title or null, not the default title.
     */
    public String getSinaContent() {
        if (TextUtils.isEmpty(sinaContent)) {
            return title;
        } else {

            return sinaContent;
        }
    }

    /**
     * Creates the map on first use, including after deserialization left the transient field null,
     * so callers always get a non-null map to write into.
     */
    public Map<String, String> getTianEyeReportData() {
        if (tianEyeReportData == null) {
            tianEyeReportData = new HashMap<>();
        }
        return tianEyeReportData;
    }

    /**
     * Returns a fixed default title when title is null or empty; the three nested-bean getters
     * copy this resolved value into their beans.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "安居家-让家健康、舒适、充满爱";
        } else {
            return title;
        }
    }

    /**
     * Same fill-on-read as getGeneratePicture, for image URL, title and web page URL, each taken
     * from the parent's resolved getter, so none of them is empty afterwards.
     */
    public WeChatPicture getWeChatPicture() {
        if (weChatPicture != null) {
            if (TextUtils.isEmpty(weChatPicture.getImageUrl())) {
                weChatPicture.setImageUrl(getImageUrl());
            }

            if (TextUtils.isEmpty(weChatPicture.getTitle())) {
                weChatPicture.setTitle(getTitle());
            }

            if (TextUtils.isEmpty(weChatPicture.getWebPageUrl())) {
                weChatPicture.setWebPageUrl(getWebPageUrl());
            }
        }
        return weChatPicture;
    }

    public String getWebPageUrl() {
        if (TextUtils.isEmpty(webpageUrl)) {
            return "https://m.share.example/";
        } else {
            return webpageUrl;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGeneratePicture(GeneratePictureBean generatePicture) {
        this.generatePicture = generatePicture;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMiniWechat(MiniWechatBean miniWechat) {
        this.miniWechat = miniWechat;
    }

    public void setReportData(ReportDataBean reportData) {
        this.reportData = reportData;
    }

    public void setSavePicture(SavePictureBean savePicture) {
        this.savePicture = savePicture;
    }

    /**
     * Keeps the first non-empty value; once sinaContent holds text, later calls are ignored.
     * Example: null, then "a", then "b" leaves "a".
     */
    public void setSinaContent(String sinaContent) {
        if (TextUtils.isEmpty(this.sinaContent)) {
            this.sinaContent = sinaContent;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeChatPicture(WeChatPicture weChatPicture) {
        this.weChatPicture = weChatPicture;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    /**
     * Single-entry form of addTianEyeReportData; an existing key is overwritten and this is
     * returned for chaining.
     */
    public MSShareData addTianEyeReportData(String key, String value) {
        getTianEyeReportData().put(key, value);
        return this;
    }

    /**
     * Numeric id and type, both 0 until set; returned raw with no fallback.
     */
    public static class ReportDataBean implements Serializable {
        private int id;
        private int type;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * Data for a generated share picture; the parent's getGeneratePicture may overwrite an empty
     * title and imageUrl here.
     */
    public static class GeneratePictureBean implements Serializable {
        private String authorAvatar; //头像url
        private String authorName; //用户名称
        private String title;
        private String imageUrl;
        private String fullImageUrl;
        /**
         * Public optional block that the parent's fill-in logic never touches.
         */
        public CompanyDesignerShareBean companyDesignerShare;

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getFullImageUrl() {
            return fullImageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setFullImageUrl(String fullImageUrl) {
            this.fullImageUrl = fullImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 动态分享专用bean
         */
        public static class CompanyDesignerShareBean implements Serializable {
            public int fansNum; // 关注数
            public String levelImage; // 等级图标
            public int caseNum;      // 案例数
            /**
             * Gson reads and writes this under the JSON key authorName instead of the field name;
             * authorAvatarX below works the same way.
             */
            @SerializedName("authorName")
            public String authorNameX; // 作者名
            public String interactionNum; // 交互量
            public int indexIdentityType; // 1是设计师2是公司用户3是个人用户
            public String shareUrl;       // 分享链接
            public String companyShortName; // 公司简称
            @SerializedName("authorAvatar")
            public String authorAvatarX;    // 作者头像
            public List<String> casePicList;          // 案例图片
            public List<String> companyDesignerTagList;          // 设计师标签列表

            /**
             * Leaves out both list fields, so their contents never appear in this text.
             */
            @Override
            public String toString() {
                return "CompanyDesignerShareBean{" +
                        "fansNum=" + fansNum +
                        ", levelImage='" + levelImage + '\'' +
                        ", caseNum=" + caseNum +
                        ", authorNameX='" + authorNameX + '\'' +
                        ", interactionNum='" + interactionNum + '\'' +
                        ", indexIdentityType=" + indexIdentityType +
                        ", shareUrl='" + shareUrl + '\'' +
                        ", companyShortName='" + companyShortName + '\'' +
                        ", authorAvatarX='" + authorAvatarX + '\'' +
                        '}';
            }
        }
    }


    public static class MiniWechatBean implements Serializable {
        private String miniKey; //小程序唯一key
        private String miniPath;    //小程序路径
        private String miniTitle;   //小程序标题

        public String getMiniKey() {
            return miniKey;
        }

        public String getMiniPath() {
            return miniPath;
        }

        public String getMiniTitle() {
            return miniTitle;
        }

        public void setMiniKey(String miniKey) {
            this.miniKey = miniKey;
        }

        public void setMiniPath(String miniPath) {
            this.miniPath = miniPath;
        }

        public void setMiniTitle(String miniTitle) {
            this.miniTitle = miniTitle;
        }
    }

    /**
     * Image and watermark text are returned exactly as set; the parent applies no defaults here.
     */
    public static class SavePictureBean implements Serializable {
        private String imageUrl;    //图片链接
        private String waterMarkText;   //水印text

        public String getImageUrl() {
            return imageUrl;
        }

        public String getWaterMarkText() {
            return waterMarkText;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setWaterMarkText(String waterMarkText) {
            this.waterMarkText = waterMarkText;
        }
    }

    /**
     * Panel options; both hide flags are false and channel is null unless set.
     */
    public static class ShowConfig implements Serializable{
        private List<Integer> channel;   //分享渠道
        private boolean hideShareToChat;    //隐藏分享到对话选项
        private boolean hideCopyUrl;    //隐藏复制链接选项

        public List<Integer> getChannel() {
            return channel;
        }

        public boolean isHideCopyUrl() {
            return hideCopyUrl;
        }

        public boolean isHideShareToChat() {
            return hideShareToChat;
        }

        public void setChannel(List<Integer> channel) {
            this.channel = channel;
        }

        public void setHideCopyUrl(boolean hideCopyUrl) {
            this.hideCopyUrl = hideCopyUrl;
        }

        public void setHideShareToChat(boolean hideShareToChat) {
            this.hideShareToChat = hideShareToChat;
        }
    }


    /**
     * The parent's getWeChatPicture fills imageUrl, title and webPageUrl when empty; every other
     * field is returned as stored.
     */
    public static class WeChatPicture implements Serializable {
        private String authorAvatar; //头像url
        private String authorName; //用户名称
        private String headImageUrl;
        private String headIconUrl;
        private String to8toImageUrl; //公众号icon
        private String qrCodeText; //小程序码
        private String content; //内容
        private String imageUrl;    //作品链接
        private String title;   //作品标题
        private String webPageUrl;  //作品详情页链接
        private String fullImageUrl;    //作者信息合成长图

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getContent() {
            return content;
        }

        public String getFullImageUrl() {
            return fullImageUrl;
        }

        public String getHeadIconUrl() {
            return headIconUrl;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getQrCodeText() {
            return qrCodeText;
        }

        public String getTitle() {
            return title;
        }

        public String getTo8toImageUrl() {
            return to8toImageUrl;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFullImageUrl(String fullImageUrl) {
            this.fullImageUrl = fullImageUrl;
        }

        public void setHeadIconUrl(String headIconUrl) {
            this.headIconUrl = headIconUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setQrCodeText(String qrCodeText) {
            this.qrCodeText = qrCodeText;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTo8toImageUrl(String to8toImageUrl) {
            this.to8toImageUrl = to8toImageUrl;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }
    }
}
