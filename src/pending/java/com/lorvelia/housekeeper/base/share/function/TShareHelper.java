/*
 * Collects the settings for one share action in a single shared instance, then opens a share
 * screen that reads them back through the getters. Callers chain the setters, each of which
 * returns the same instance, and then call share or startShare. reset clears nearly all state
 * before the next share; apart from that, share only clears the mini-program builder. Per-channel
 * content is kept in a five-slot ShareContent array filled by setChannel0 to setChannel4,
 * alongside fixed default title, content and image strings.
 */
package com.lorvelia.housekeeper.base.share.function;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import share.lib.core.ShareDefaults;
import share.lib.core.model.ShareContent;

import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.constants.share.ShareConstants;
import com.lorvelia.housekeeper.base.custom.share.TShareBean;
import com.lorvelia.housekeeper.base.helper.TMiniProgramHelper;
import com.lorvelia.housekeeper.base.listener.share.ShortUrlCallback;
import com.lorvelia.housekeeper.base.share.bean.ShortUrlManager;
import com.lorvelia.housekeeper.base.share.ui.THelloShareActivity;
import com.lorvelia.housekeeper.base.share.ui.TShareActivity;
import com.lorvelia.housekeeper.base.share.ui.TShareCaptureActivity;
import com.lorvelia.housekeeper.base.util.DensityUtil;

import java.util.HashMap;
import java.util.Map;

public class TShareHelper {

    /**
     * Each channel carries an integer code, 0 to 4 in declaration order, and a report label
     * string.
     */
    public enum ShareType {
        SHARE_TYPE_WX(0, "wxMsg"),
        SHARE_TYPE_WX_CIRCLE(1, "wxTimeline"),
        SHARE_TYPE_WEIBO(2, "weibo"),
        SHARE_TYPE_QQ(3, "qq"),
        SHARE_TYPE_QQZONE(4, "qzone");

        private final int shareTypeForInt;
        private final String shareReportType;

        ShareType(int shareTypeForInt, String shareReportType) {
            this.shareTypeForInt = shareTypeForInt;
            this.shareReportType = shareReportType;
        }

        public String getShareReportType() {
            return shareReportType;
        }

        public int getShareTypeForInt() {
            return shareTypeForInt;
        }
    }

    /**
     * One instance is shared by all callers, so settings from one share carry over into the next
     * unless reset is called.
     */
    private static TShareHelper instance;

    /**
     * Double-checked: the unsynchronized null check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from both constructing one.
     */
    public static TShareHelper getInstance() {
        if (instance == null) {
            synchronized (TShareHelper.class) {
                if (instance == null) {
                    instance = new TShareHelper();
                }
            }
        }
        return instance;
    }

    //多个分享占位 默认个5个
    private ShareContent[] channels = new ShareContent[5];

    private String subject;

    private String summary;

    /**
     * Constrained by the OperationType annotation on setOperationType; reset puts it back to 0.
     */
    private int operationType;//功能入口类型

    private Uri fileUri;

    private String imagePath;

    private String secondaryText; //副文字

    private TShareBean shareBean;

    private String miniPath; //小程序路径

    private Map<String, String> extras;

    private TMiniProgramHelper.Builder miniProgram;

    public String getMiniPath() {
        return miniPath;
    }

    public TShareHelper setMiniPath(String miniPath) {
        this.miniPath = miniPath;
        return this;
    }

    public String getImagePath() {
        return imagePath;
    }

    public TShareHelper setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public TShareHelper setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    public int getOperationType() {
        return operationType;
    }

    public TShareHelper setOperationType(@ShareConstants.OperationType int operationType) {
        this.operationType = operationType;
        return this;
    }

    /**
     * The defaults come from ShareDefaults. No setter changes them and reset leaves them as they
     * are.
     */
    private String defaultTitle = ShareDefaults.DEFAULT_TITLE;

    //分享数据 针对不同channel 分享不同数据
    private ShareData shareData;

    private String defaultContent = ShareDefaults.DEFAULT_CONTENT;
    private String defaultImage = ShareDefaults.DEFAULT_IMAGE;

    private boolean showDialog;

    public ShareData getShareData() {
        return shareData;
    }

    public TShareBean getShareBean() {
        return shareBean;
    }

    public TShareHelper setShareBean(TShareBean shareBean) {
        this.shareBean = shareBean;
        return this;
    }

    /**
     * Recreates a five-slot array if it is null. In this class channels is assigned only at its
     * declaration and here, so it always has five slots.
     */
    public ShareContent[] getChannels() {
        if (channels == null) {
            channels = new ShareContent[5];
        }
        return channels;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getTitle() {
        return title;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public TShareHelper setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public boolean getShowBottomSheet() {
        return showBottomSheet;
    }

    public TShareHelper setShowBottomSheet(boolean showBottomSheet) {
        this.showBottomSheet = showBottomSheet;
        return this;
    }

    public boolean getFinishOnShare() {
        return finishOnShare;
    }

    public TShareHelper setFinishOnShare(boolean finishOnShare) {
        this.finishOnShare = finishOnShare;
        return this;
    }

    /**
     * When non-empty, share opens the capture screen ahead of the process check and the
     * mini-program check.
     */
    private String capturePath;

    public String getDesc() {
        return desc;
    }

    // 超过 36 个字符时截取前 32 个字符并加上省略号
    public TShareHelper setDesc(String desc) {
        // Example: a 40-character desc becomes its first 32 characters plus "...", 35 in all. A
        // 36-character desc is kept whole, and so are null and empty values.
        this.desc = !TextUtils.isEmpty(desc) && desc.length() > 36 ? desc.substring(0, 32) + "..." : desc;
        return this;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getCapturePath() {
        return capturePath;
    }

    public TShareHelper setCapturePath(String capturePath) {
        this.capturePath = capturePath;
        return this;
    }

    public int getStyle() {
        return style;
    }

    public TShareHelper setStyle(int style) {
        this.style = style;
        return this;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public TShareHelper setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
        return this;
    }


    private int style;

    private String desc;

    private String title;

    public TShareHelper setMiniProgram(TMiniProgramHelper.Builder miniProgram) {
        this.miniProgram = miniProgram;
        return this;
    }

    //分享链接
    private String shareLink;
    //分享的url
    private String url;
    //原始URL
    private String originalUrl;

    private boolean showBottomSheet;
    private boolean finishOnShare;

    public TShareHelper setShareLink(String shareLink) {
        this.shareLink = shareLink;
        return this;
    }

    public TShareHelper setUrl(String url) {
        this.url = url;
        return this;
    }

    public TShareHelper setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
        return this;
    }


    public TShareHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public TShareHelper setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public TShareHelper setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * Unlike setUrl, the value goes through DensityUtil.encodeUrl before it is stored; setChannel2
     * encodes its url the same way.
     */
    public TShareHelper setUrlEncoded(String url) {

        this.url = DensityUtil.encodeUrl(url);
        return this;
    }

    public TShareHelper setShareData(ShareData shareData) {
        this.shareData = shareData;
        return this;
    }

    /**
     * Stores the callback in the ShortUrlManager singleton, not in this object; reset clears it
     * there by setting null.
     */
    public TShareHelper setShortUrlCallback(ShortUrlCallback callback) {
        ShortUrlManager.getInstance().setCallback(callback);
        return this;
    }


    /**
     * Copies a non-null map, so later changes to the caller's map do not show up here. A null
     * argument keeps the current extras instead of clearing them.
     */
    public TShareHelper setExtras(Map<String, String> extras) {
        if (extras != null) {
            this.extras = new HashMap<>(extras);
        }
        return this;
    }

    /**
     * Creates the map on first use, so entries added here stay until reset sets extras to null.
     */
    public TShareHelper putExtra(String key, String va) {
        if (extras == null)
            extras = new HashMap<>();
        extras.put(key, va);
        return this;
    }


    /**
     * In the web process the activity is handed this helper directly. Elsewhere
     * THelloShareActivity is started with an Intent that carries no extras.
     */
    public TShareHelper startShare(Context context) {
        if (AppUtil.isWebProcess()) {
            TShareActivity.startActivityWithInfo(context, this);
        } else {
            Intent intent = new Intent(context, THelloShareActivity.class);
            context.startActivity(intent);
        }
        return this;
    }


    /**
     * 重置分享参数
     */
    public void reset() {
        // Text fields go back to empty strings while most others go to null. After reset,
        // getTitle, getDesc, getUrl and getShareLink return "" rather than null.
        title = "";
        desc = "";
        url = "";
        shareLink = "";
        miniPath = null;
        shareBean = null;
        // Slots are nulled in place rather than replacing the array, so an array reference already
        // obtained from getChannels also sees them cleared.
        if (channels != null) {
            for (int i = 0; i < channels.length; i++) {
                channels[i] = null;
            }
        }
        miniProgram = null;

        extras = null;
        summary = null;
        secondaryText = null;
        imagePath = null;
        operationType = 0;
        capturePath = null;
        style = 0;
        fileUri = null;
        subject = null;
        originalUrl = null;
        showDialog = false;
        showBottomSheet = false;
        finishOnShare = false;
        shareData = null;

        ShortUrlManager.getInstance().setCallback(null);
    }


    /**
     * ShareContent receives title, desc, imageUrl, url, so the image and the url swap places
     * compared with this method's parameter order.
     */
    public TShareHelper setChannel0(String title, String desc, String url, String imageUrl) {
        if (channels != null && channels.length > 0) {
            channels[0] = new ShareContent(title, desc, imageUrl, url);
        }
        return this;
    }

    public TShareHelper setChannel1(String title, String desc, String url, String imageUrl) {
        if (channels != null && channels.length > 1) {
            channels[1] = new ShareContent(title, desc, imageUrl, url);
        }
        return this;
    }

    /**
     * Only slot 2 encodes its url with DensityUtil.encodeUrl; the other slots store the url as
     * given.
     */
    public TShareHelper setChannel2(String title, String desc, String url, String imageUrl) {
        if (channels != null && channels.length > 2) {
            channels[2] = new ShareContent(title, desc, imageUrl, DensityUtil.encodeUrl(url));
        }
        return this;
    }

    public TShareHelper setChannel3(String title, String desc, String url, String imageUrl) {
        if (channels != null && channels.length > 3) {
            channels[3] = new ShareContent(title, desc, imageUrl, url);
        }
        return this;
    }

    public TShareHelper setChannel4(String title, String desc, String url, String imageUrl) {
        if (channels != null && channels.length > 4) {
            channels[4] = new ShareContent(title, desc, imageUrl, url);
        }
        return this;
    }

    // index 从 1 开始
    private TShareHelper setChannelAt(int index, ShareContent content) {
        // index must be below the array length, so with five slots, indices 1 to 4 write slots 0
        // to 3. A null content leaves the slot unchanged.
        if (channels != null && content != null && index < channels.length) {
            channels[index - 1] = content;
        }
        return this;
    }

    /**
     * Chooses one screen in priority order: a non-empty capturePath opens the capture screen;
     * otherwise the web process gets this helper passed in; otherwise a set mini-program builder
     * is used; otherwise the plain share screen opens.
     */
    public TShareHelper share(Context c) {
        if (!TextUtils.isEmpty(capturePath)) {
            TShareCaptureActivity.startActivity(c);
        } else if (AppUtil.isWebProcess()) {
            TShareActivity.startActivityWithInfo(c, this);
        } else {
            if (miniProgram != null) {
                TShareActivity.startActivityWithMiniProgram(c, miniProgram);
            } else {
                TShareActivity.startActivity(c);
            }
        }
        // 启动后清空小程序配置
        miniProgram = null;
        return this;
    }

    /**
     * Returns this unchanged, because every setter already applies its value directly.
     */
    @Deprecated
    public TShareHelper build() {
        return this;
    }

    /**
     * Plain holder with public fields, stored through setShareData. The two-argument constructor
     * fills only title and content and leaves every other field null.
     */
    public static class ShareData {
        public String id;
        public String url;
        public String imageUrl;
        public String thumbUrl;
        public String path;
        public String source;
        public String extra;
        public String title;
        public String content;

        public ShareData() {
        }

        public ShareData(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

}
