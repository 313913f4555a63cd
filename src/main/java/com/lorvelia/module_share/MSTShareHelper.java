/*
 * Holds, in one process-wide instance, everything about the share in progress: text, URLs, image
 * and capture data, per-channel ShareInfo slots, report info, a mini program builder and flags
 * that decide which channels and actions are shown. Callers fill it through chained setters, or in
 * bulk from an MSShareData with useShareData, and then call goShareActivity or share to launch a
 * share screen. The getters expose the same state to other code. clean() puts almost every field
 * back to its default and detaches the listeners held by MSTShareEvent, but shareData, the video
 * fields, isDebug and the WeChat key survive it.
 */
package com.lorvelia.module_share;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.bean.TSharePicWeChatBean;
import com.lorvelia.module_share.event.MSTShareEvent;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.listener.MSOnLoginListener;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.module_share.ui.MSTHelloShareActivity;
import com.lorvelia.module_share.ui.MSTShareActivity;
import com.lorvelia.module_share.ui.MSTShareCaptureActivity;
import com.lorvelia.module_share.ui.MSTWebProcessShareActivity;
import com.lorvelia.module_share.utils.MSTReportUtil;
import com.lorvelia.module_share.utils.ShareToolUtils;

import app.toolkit.ToastUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.WechatConfig;

import sharebase.ShareInfo;

public class MSTShareHelper {

  /**
   * Five slots, one per channel: 0 WeChat friend, 1 WeChat timeline, 2 Weibo, 3 QQ, 4 QQ zone. The
   * setShareInfoXxx methods fill them.
   */
  private ShareInfo[] mShareInfo = new ShareInfo[5];
  private String mTitle;
  private String mContent;
  private String mShareUrl;
  private String mImgUrl;
  private String mReportId;
  private String mCapturePicPath;//截图路径
  private Uri mCaptureUri;
  private int mCaptureHeight;//截图高度
  private String mFullCover;
  private String mDownloadUrl;
  private Map<String, String> mTianEyeDataMap;
  private TSharePicBean sharePicBean;//有图分享
  private MSTMiniProgramHelper.Builder miniProgramBuild;//小程序
  private int mReportType;//举报类型
  /**
   * Created lazily by getInstance and never replaced afterwards.
   */
  private static MSTShareHelper shareHelper;
  private final String mShareKeyQQ = WechatConfig.SHARE_KEY_QQ;
  private final String mShareKeyWeiBo = WechatConfig.SHARE_KEY_WEIBO;
  /**
   * Not final, unlike the QQ and Weibo keys: setShareKeyWx can replace it, and clean() does not
   * restore the configured value.
   */
  private String mShareKeyWx = WechatConfig.SHARE_KEY_WX;
  private String miniWechatImgUrl;//小程序图片
  private String miniWechatTitle;//小程序分享文案
  private String initShareUrl;//初始的分享链接
  private TSharePicWeChatBean sharePicWeChatBean;//有图分享

  private boolean hideCopyUrl;
  private boolean hideShareToChat;

  private boolean showDownloadVideo;
  private SaveBean saveBean;
  private ShareBody shareBody;
  private MSShareData shareData;
  //是否请求分享数据默认true
  private boolean reqShareData = true;

  //用来分发是否onPause
  private boolean activityIsPause = false;

  private String uid;

  private String userId;

  //是否在测试环境，默认为false
  private boolean isDebug = false;

  //是否展示微信渠道
  private boolean showWechatChannel = true;
  //是否展示微信朋友圈渠道
  private boolean showWXCircleChannel = true;
  //是否展示新浪渠道
  private boolean showSinaChannel = true;
  //是否展示qq渠道
  private boolean showQQChannel = true;
  //是否展示qq空间渠道
  private boolean showQQZoneChannel = true;

  private String videoUrl;
  private String videoId;
  private String videoType;
  //用于清理数据
  private boolean shouldCleanData = true;
  //展示渠道
  private List<Integer> channels;
  /**
   * Only ever set to a non-null listener through setOnLoginListener; only clean() clears it.
   */
  private MSOnLoginListener msOnLoginListener;
  //直播要统一记录isLiveShare
  private boolean isLiveShare = false;
  //是否隐藏举报
  private boolean hideReport = false;
  //是否隐藏自动生成图片
  private boolean hideGeneratePic = false;
  //是否隐藏第二行布局
  private boolean hideRow2 = false;
  private boolean hideSavePic = false;
  /**
   * Set only by useShareData, from the generate-picture section; isForCompanyDesigner tests it for
   * non-null.
   */
  private MSShareData.GeneratePictureBean.CompanyDesignerShareBean companyDesignerShare;

  //用于分享被调起调用
  public static MSTShareHelper getInstance() {
    // The first share request creates the instance. The second null check inside the lock stops
    // two threads that both passed the outer check from each creating one.
    if (shareHelper == null) {
      synchronized (MSTShareHelper.class) {
        if (shareHelper == null) {
          shareHelper = new MSTShareHelper();
        }
      }
    }
    return shareHelper;
  }

  /**
   * @param index 1:微信好友分享 2:微信朋友圈分享 3:新浪分享 4: QQ 5:QQ空间
   * @param info
   * @return
   */
  private MSTShareHelper setShareInfo(int index, ShareInfo info) {
    // A null info leaves the slot unchanged. The method still returns this so calls can be
    // chained.
    if (mShareInfo != null && info != null && index < mShareInfo.length) {
      mShareInfo[index - 1] = info;
    }
    return this;
  }

  /**
   * Each constant pairs an int code with the string used for reporting. COPYURL, SAVEIMAGE and PIC
   * all use 6, so the int alone does not identify a constant. These codes run from 0, unlike the 1
   * to 5 channel codes the isShowXxxChannel methods look for.
   */
  public enum ShareType {

    SHARE_TYPE_WX(0, "wxMsg"),
    SHARE_TYPE_WX_CIRCLE(1, "wxTimeline"),
    SHARE_TYPE_WEIBO(2, "weibo"),
    SHARE_TYPE_QQ(3, "qq"),
    SHARE_TYPE_QQZONE(4, "qzone"),
    SHARE_TYPE_IMCHAT(5, "imChat"),
    SHARE_TYPE_COPYURL(6, "copyUrl"),
    SHARE_TYPE_REPORT(7, "report"),
    SHARE_TYPE_SAVEIMAGE(6, "saveImage"),
    SHARE_TYPE_PIC(6, "pic");

    private final String shareReportType;
    private final int shareTypeForInt;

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
   * 清除分享数据
   * 添加一下字段，请同步到{@link #clean()}
   */
  public void clean() {
    // Title, content, URL and image go back to "" rather than null, so their getters return an
    // empty string after a reset.
    mTitle = "";
    mContent = "";
    mShareUrl = "";
    mImgUrl = "";
    mReportId = null;
    sharePicBean = null;
    sharePicWeChatBean = null;
    if (mShareInfo != null) {
      // Empties the slots but keeps the same array object.
      Arrays.fill(mShareInfo, null);
    }
    miniProgramBuild = null;
    mTianEyeDataMap = null;
    miniWechatImgUrl = null;
    miniWechatTitle = null;
    initShareUrl = null;
    mReportType = 0;

    mCapturePicPath = null;
    mCaptureHeight = 0;
    mCaptureUri = null;

    mFullCover = null;
    this.mDownloadUrl = null;

    hideCopyUrl = false;
    hideShareToChat = false;
    showDownloadVideo = false;
    saveBean = null;
    shareBody = null;

    reqShareData = true;
    activityIsPause = false;
    uid = null;
    userId=null;
    showWechatChannel = true;
    showWXCircleChannel = true;
    showSinaChannel = true;
    showQQChannel = true;
    showQQZoneChannel = true;
    channels = null;
    msOnLoginListener = null;
    shouldCleanData = true;
    isLiveShare = false;
    hideReport = false;
    hideGeneratePic = false;
    hideRow2 = false;
    hideSavePic = false;
    companyDesignerShare = null;
    // Detaches the listeners from the shared MSTShareEvent instance, so callbacks registered for
    // one share are not kept for the next.
    MSTShareEvent.getInstance().setOnShareListener(null);
    MSTShareEvent.getInstance().setOnShareClickListener(null);
  }

  public MSTShareHelper useShareData(MSShareData shareData) {
    // A null argument changes nothing. Each optional section is applied only when present, and an
    // absent section leaves the earlier value in place, so call clean() first to avoid leftovers
    // from a previous share.
    if (shareData != null) {
      // Writes go to the singleton, while companyDesignerShare further down is written on this;
      // the two coincide only when this is the singleton.
      MSTShareHelper helper = MSTShareHelper.getInstance();
      MSShareData.GeneratePictureBean generatePicture = shareData.getGeneratePicture();
      if (generatePicture != null) {
        TSharePicBean sharePicBean = new TSharePicBean(generatePicture.getImageUrl(), generatePicture.getTitle(), shareData.getDesc(),
          shareData.getWebPageUrl(), generatePicture.getAuthorAvatar(), generatePicture.getAuthorName(),
          generatePicture.getFullImageUrl());
        helper.setShareBean(sharePicBean);
      }
      MSShareData.SavePictureBean savePicture = shareData.getSavePicture();
      if (savePicture != null) {
        SaveBean saveBean = new SaveBean(savePicture.getImageUrl(), savePicture.getWaterMarkText());
        helper.setSaveData(saveBean);
      }
      if (shareData.getReportData() != null) {
        // The report id is stored as a string built from the id value, and the type goes through
        // setReportType.
        helper.setReportId(String.valueOf(shareData.getReportData().getId())).setReportType(shareData.getReportData().getType());
      }
      MSShareData.MiniWechatBean miniWechatBean = shareData.getMiniWechat();
      if (miniWechatBean != null) {
        // The builder gets the mini path and key here. The mini title is kept separately, in
        // miniWechatTitle.
        MSTMiniProgramHelper.Builder miniProgram = new MSTMiniProgramHelper.Builder(miniWechatBean.getMiniPath()).key(miniWechatBean.getMiniKey());
        helper.setShareMiniProgram(miniProgram).setMiniWechatTitle(miniWechatBean.getMiniTitle());
      }
      MSShareData.WeChatPicture weChatPicture = shareData.getWeChatPicture();
      if (weChatPicture != null) {
        TSharePicWeChatBean picWeChatBean = new TSharePicWeChatBean(weChatPicture.getImageUrl(),
          weChatPicture.getTitle(), weChatPicture.getContent(),
          weChatPicture.getWebPageUrl(), weChatPicture.getAuthorAvatar(),
          weChatPicture.getAuthorName(), weChatPicture.getHeadImageUrl(),
          weChatPicture.getHeadIconUrl(), weChatPicture.getTo8toImageUrl(),
          weChatPicture.getQrCodeText(), weChatPicture.getFullImageUrl());
        // WeChat-picture data goes through setSharePicBean into sharePicWeChatBean, not into
        // sharePicBean.
        helper.setSharePicBean(picWeChatBean);
      }
      MSShareData.ShowConfig showConfig = shareData.getShowConfig();
      if (showConfig != null) {
        helper.setHideCopyUrl(showConfig.isHideCopyUrl()).setHideShareToChat(showConfig.isHideShareToChat()).setChannels(showConfig.getChannel());
      }
      // The Weibo slot uses the sina text and converts the URL with getOpenInstallUrl. The title,
      // the content (truncated by setContent), the image and the share URL (converted again)
      // follow. initShareUrl keeps the raw webPageUrl, and the one-argument call merges the report
      // map.
      helper
        .setShareInfoWeiBo(shareData.getTitle(), shareData.getSinaContent(), shareData.getWebPageUrl(), shareData.getImageUrl())
        .setTitle(shareData.getTitle())
        .setContent(shareData.getContent())
        .setImgUr(shareData.getImageUrl())
        .setShareUrl(shareData.getWebPageUrl())
        .setInitShareUrl(shareData.getWebPageUrl())
        .setTianEyeUploadData(shareData.getTianEyeReportData());
      if (shareData.getGeneratePicture() != null && shareData.getGeneratePicture().companyDesignerShare != null) {
        companyDesignerShare = shareData.getGeneratePicture().companyDesignerShare;
      }
    }
    return this;
  }

  public MSTShareHelper setTitle(String title) {
    this.mTitle = title;
    return this;
  }

  public MSTShareHelper setContent(String content) {
    if (!TextUtils.isEmpty(content)) {
      // Content longer than 36 characters becomes its first 32 plus "...". For example 40
      // characters become 35, while 36 or fewer stay as given; null and empty strings are stored
      // unchanged.
      if (content.length() > 36) {
        content = content.substring(0, 32) + "...";
      }
    }
    this.mContent = content;
    return this;
  }

  public MSTShareHelper setImgUr(String imgUr) {
    this.mImgUrl = imgUr;
    return this;
  }

  public MSTShareHelper setShareUrl(String shareUrl) {
    // Stores the URL after ShareToolUtils.getOpenInstallUrl; setPureShareUrl stores it without
    // that conversion.
    this.mShareUrl = ShareToolUtils.getOpenInstallUrl(shareUrl);
    return this;
  }

  /**
   * @param captureUri 保存到文件中的得uri
   */
  public MSTShareHelper setCaptureUri(Uri captureUri) {
    this.mCaptureUri = captureUri;
    return this;
  }

  /**
   * @param capturePicPath 截图路径
   */
  public MSTShareHelper setCapturePicPath(String capturePicPath) {
    this.mCapturePicPath = capturePicPath;
    return this;
  }

  /**
   * @param captureHeight 截图高度
   */
  public MSTShareHelper setCaptureHeight(int captureHeight) {
    this.mCaptureHeight = captureHeight;
    return this;
  }

  public MSTShareHelper setReportId(String id) {
    this.mReportId = id;
    return this;
  }

  public MSTShareHelper setShareInfoWx(String title, String content, String shareUrl,
    String imgUr) {
    if (mShareInfo != null && mShareInfo.length > 0) {
      // ShareInfo takes its arguments in the order title, content, image, URL, which differs from
      // this method's own parameter order. The same holds for the other channel setters.
      mShareInfo[0] = new ShareInfo(title, content, imgUr, shareUrl);
    }
    return this;
  }

  public MSTShareHelper setShareInfoWxCircle(String title, String content, String shareUrl,
    String imgUr) {
    if (mShareInfo != null && mShareInfo.length > 1) {
      mShareInfo[1] = new ShareInfo(title, content, imgUr, shareUrl);
    }
    return this;
  }

  public MSTShareHelper setShareInfoWeiBo(String title, String content, String shareUrl,
    String imgUr) {
    if (mShareInfo != null && mShareInfo.length > 2) {
      // Only the Weibo slot converts its URL with getOpenInstallUrl; the other channel setters
      // store it as given.
      mShareInfo[2] = new ShareInfo(title, content, imgUr, ShareToolUtils.getOpenInstallUrl(shareUrl));
    }
    return this;
  }

  public MSTShareHelper setShareInfoQQ(String title, String content, String shareUrl, String imgUr) {
    if (mShareInfo != null && mShareInfo.length > 3) {
      mShareInfo[3] = new ShareInfo(title, content, imgUr, shareUrl);
    }
    return this;
  }

  public MSTShareHelper setShareInfoQQZone(String title, String content, String shareUrl,
    String imgUr) {
    if (mShareInfo != null && mShareInfo.length > 4) {
      mShareInfo[4] = new ShareInfo(title, content, imgUr, shareUrl);
    }
    return this;
  }

  public MSTShareHelper setFullCover(String fullCover) {
    this.mFullCover = fullCover;
    return this;
  }

  public MSTShareHelper setDownloadUrl(String downloadUrl) {
    this.mDownloadUrl = downloadUrl;
    return this;
  }

  /**
   * @param reportType 举报类型
   */
  public MSTShareHelper setReportType(@MSTReportUtil.IReportType int reportType) {
    this.mReportType = reportType;
    return this;
  }

  /**
   * @param shareKeyWx 微信分享key
   */
  public void setShareKeyWx(String shareKeyWx) {
    // Returns void, so it cannot be chained like most setters.
    this.mShareKeyWx = shareKeyWx;
  }

  /**
   * @param bean 单张图片分享数据
   */
  public MSTShareHelper setShareBean(TSharePicBean bean) {
    this.sharePicBean = bean;
    return this;
  }

  /**
   * @param initShareUrl 页面默认的分享url
   */
  public MSTShareHelper setInitShareUrl(String initShareUrl) {
    this.initShareUrl = initShareUrl;
    return this;
  }

  public MSTShareHelper setHideCopyUrl(boolean hideCopyUrl) {
    this.hideCopyUrl = hideCopyUrl;
    return this;
  }

  public MSTShareHelper setHideShareToChat(boolean hideShareToChat) {
    this.hideShareToChat = hideShareToChat;
    return this;
  }

  public MSTShareHelper setShowDownLoadVideo(boolean showDownloadVideo) {
    this.showDownloadVideo = showDownloadVideo;
    return this;
  }

  public MSTShareHelper setSaveData(SaveBean saveData) {
    this.saveBean = saveData;
    return this;
  }

  public MSTShareHelper setShareBody(String moduleCode, String objectId) {
    // Replaces any earlier body with a new one each time.
    shareBody = new ShareBody(moduleCode, objectId);
    return this;
  }

  public MSTShareHelper goShareActivity(Context context) {
    if (context != null) {
      // The first match wins: a non-empty capture path opens the capture screen, then the web
      // process gets its own screen, then a set mini program builder is passed along, and
      // otherwise the plain share screen opens.
      if (!TextUtils.isEmpty(mCapturePicPath)) {
        MSTShareCaptureActivity.startActivity(context);
      } else if (ShareToolUtils.isWebProcess()){
        MSTWebProcessShareActivity.startActivity(context);
      }
      else if (miniProgramBuild != null) {
        MSTShareActivity.startActivityWithMiniProgram(context, miniProgramBuild);
      } else {
        MSTShareActivity.startActivity(context);
      }
      // Cleared after every launch, whichever branch ran, so getShareMiniProgram returns null
      // afterwards and the builder must be set again before the next launch. With a null context
      // nothing launches and the builder is kept.
      miniProgramBuild = null;
    } else {
      Log.d("TShareHelper>>>>>>", "context is null!");
    }
    return this;
  }

  public MSTShareHelper setShareMiniProgram(MSTMiniProgramHelper.Builder miniProgram) {
    this.miniProgramBuild = miniProgram;
    return this;
  }

  public MSTShareHelper setTianEyeUploadData(String key, String pop) {
    // The map is created on first use. A repeated key overwrites the earlier value, and clean()
    // drops the whole map.
    if (mTianEyeDataMap == null) {
      mTianEyeDataMap = new HashMap<>();
    }
    mTianEyeDataMap.put(key, pop);
    return this;
  }

  public MSTShareHelper setTianEyeUploadData(Map<String, String> params) {
    if (mTianEyeDataMap == null) {
      mTianEyeDataMap = new HashMap<>();
    }
    // A null map adds nothing but still leaves an empty map in place.
    if (params != null) {
      mTianEyeDataMap.putAll(params);
    }
    return this;
  }

  public MSTShareHelper setMiniWechatImgUrl(String miniWechatImgUrl) {
    this.miniWechatImgUrl = miniWechatImgUrl;
    return this;
  }

  public MSTShareHelper setMiniWechatTitle(String miniWechatTitle) {
    this.miniWechatTitle = miniWechatTitle;
    return this;
  }

  public MSTShareHelper setShareListener(OnShareListener onShareListener) {
    // The listener is stored in MSTShareEvent rather than in this helper; clean() sets it back to
    // null.
    MSTShareEvent.getInstance().setOnShareListener(onShareListener);
    return this;
  }

  public MSTShareHelper setPureShareUrl(String shareUrl) {
    this.mShareUrl = shareUrl;
    return this;
  }

  public MSTShareHelper share(Context context) {
    TsdkLogger.debug("showShareHelper>>>>> share() ");
    // With a null context the user gets a toast, the event is logged and nothing else happens.
    if (context == null) {
      ToastUtils.show("context is null，不可分享");
      TsdkLogger.debugTagged("TShareHelper>>>>>>", "context is null!");
      return this;
    }
    // Unlike goShareActivity, this ignores the capture path and the mini program. It opens
    // MSTHelloShareActivity unless running in the web process.
    if (ShareToolUtils.isWebProcess()){
      MSTWebProcessShareActivity.startActivity(context);
    }else {
      Log.d(MSTShareHelper.class.getSimpleName() +">>>>>","start share activity");
      Intent intent = new Intent(context, MSTHelloShareActivity.class);
      context.startActivity(intent);
    }
    return this;
  }

  public TSharePicBean getShareBean() {
    return sharePicBean;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getContent() {
    return mContent;
  }

  public String getImgUrl() {
    return mImgUrl;
  }

  public String getShareUrl() {
    return mShareUrl;
  }

  public ShareInfo[] getShareInfo() {
    // Recreates the five slots if the field is null. The live array is returned, so writes into it
    // change this helper's state.
    if (mShareInfo == null) {
      mShareInfo = new ShareInfo[5];
    }
    return mShareInfo;
  }

  public String getCapturePicPath() {

    return mCapturePicPath;
  }

  public int getCaptureHeight() {
    return mCaptureHeight;
  }

  public Uri getCaptureUri() {
    return mCaptureUri;
  }

  public String getReportId() {
    return mReportId;
  }

  public String getFullCover() {
    return mFullCover;
  }

  public String getDownloadUrl() {
    return mDownloadUrl;
  }

  public String getShareKeyQQ() {
    return mShareKeyQQ;
  }

  public String getShareKeyWeiBo() {
    return mShareKeyWeiBo;
  }

  public String getShareKeyWx() {
    return mShareKeyWx;
  }

  public MSTMiniProgramHelper.Builder getShareMiniProgram() {
    return miniProgramBuild;
  }

  public Map<String, String> getTianEyeDataMap() {
    return mTianEyeDataMap;
  }

  public String getMiniWechatImgUrl() {
    return miniWechatImgUrl;
  }

  public String getMiniWechatTitle() {
    return miniWechatTitle;
  }

  public String getInitShareUrl() {
    return initShareUrl;
  }

  public int getReportType() {
    return mReportType;
  }

  public boolean isHideCopyUrl() {
    return hideCopyUrl;
  }

  public boolean isHideShareToChat() {
    return hideShareToChat;
  }

  public boolean isShowDownloadVideo() {
    return showDownloadVideo;
  }

  public SaveBean getSaveBean() {
    return saveBean;
  }

  public ShareBody getShareBody() {
    return shareBody;
  }

  public MSShareData getShareData() {
    return shareData;
  }

  /**
   * Stored only for others to read back; neither useShareData nor clean() touches it.
   */
  public void setShareData(MSShareData shareData) {
    this.shareData = shareData;
  }

  public boolean isReqShareData() {
    return reqShareData;
  }

  /**
   * Defaults to true, and clean() restores true.
   */
  public MSTShareHelper setReqShareData(boolean reqShareData) {
    this.reqShareData = reqShareData;
    return this;
  }

  public boolean isActivityIsPause() {
    return activityIsPause;
  }

  /**
   * Returns void, so it cannot be chained.
   */
  public void setActivityIsPause(boolean activityIsPause) {
    this.activityIsPause = activityIsPause;
  }

  public String getUid() {
    return uid;
  }

  public MSTShareHelper setUid(String uid) {
    this.uid = uid;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public MSTShareHelper setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public boolean isDebug() {
    return isDebug;
  }

  public boolean isShowWechatChannel() {
    // While a channel list is set, it overrides the flag: the flag is recomputed from whether the
    // list contains 1 and written back. With channels [1, 4], only WeChat friend and QQ report
    // true.
    if (channels != null)
      showWechatChannel = channels.contains(1);
    return showWechatChannel;
  }

  public MSTShareHelper setShowWechatChannel(boolean showWechatChannel) {
    this.showWechatChannel = showWechatChannel;
    return this;
  }

  public boolean isShowWXCircleChannel() {

    if (channels != null) {
      // Same override with code 2 for the WeChat timeline.
      showWXCircleChannel = channels.contains(2);
    }
    return showWXCircleChannel;
  }

  public void setShowWXCircleChannel(boolean showWXCircleChannel) {
    this.showWXCircleChannel = showWXCircleChannel;
  }

  public boolean isShowSinaChannel() {
    // Same override with code 3 for Sina.
    if (channels != null)
      showSinaChannel = channels.contains(3);
    return showSinaChannel;
  }

  public MSTShareHelper setShowSinaChannel(boolean showSinaChannel) {
    this.showSinaChannel = showSinaChannel;
    return this;
  }

  public boolean isShowQQChannel() {
    // Same override with code 4 for QQ.
    if (channels != null)
      showQQChannel = channels.contains(4);
    return showQQChannel;
  }

  public MSTShareHelper setShowQQChannel(boolean showQQChannel) {
    this.showQQChannel = showQQChannel;
    return this;
  }

  public boolean isShowQQZoneChannel() {
    // Same override with code 5 for QQ zone.
    if (channels != null)
      showQQZoneChannel = channels.contains(5);
    return showQQZoneChannel;
  }

  public void setChannels(List<Integer> channels) {
    // Keeps the caller's list reference. Setting null lets the manually set flags count again,
    // holding whatever the last getter wrote back.
    this.channels = channels;
  }

  public MSTShareHelper setShowQQZoneChannel(boolean showQQZoneChannel) {

    this.showQQZoneChannel = showQQZoneChannel;
    return this;
  }

  public MSTShareHelper setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getVideoType() {
    return videoType;
  }

  public MSTShareHelper setVideoType(String videoType) {
    this.videoType = videoType;
    return this;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public MSTShareHelper setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
    return this;
  }

  /**
   * 微聊展示有图文
   */
  public void setSharePicBean(TSharePicWeChatBean sharePicBean) {
    // Sets the WeChat-picture bean, despite the shared name fragment with setShareBean, which sets
    // sharePicBean.
    this.sharePicWeChatBean = sharePicBean;
  }

  public TSharePicWeChatBean getSharePicWeChatBean() {
    return sharePicWeChatBean;
  }

  /**
   * Not reset by clean(), so the setting lasts for the life of the instance.
   */
  public void setDebug(boolean debug) {
    isDebug = debug;
  }

  public boolean isShouldCleanData() {
    return shouldCleanData;
  }

  /**
   * Defaults to true, and clean() restores true.
   */
  public void setShouldCleanData(boolean shouldCleanData) {
    this.shouldCleanData = shouldCleanData;
  }

  /**
   * 仅仅展示微聊带图文，不展示其他的渠道
   */
  public MSTShareHelper setJustShowWechatChannel() {
    // The flags set here are overridden by the channel getters whenever a channel list is set.
    this.showWechatChannel = true;
    this.showWXCircleChannel = false;
    this.showSinaChannel = false;
    this.showQQChannel = false;
    this.showQQZoneChannel = false;
    this.hideShareToChat = true;
    this.hideCopyUrl = true;
    return this;
  }


  public MSOnLoginListener getMsOnLoginListener() {
    return msOnLoginListener;
  }

  public MSTShareHelper setOnLoginListener(MSOnLoginListener loginListener) {
    // A null listener is ignored, so this cannot clear a listener; only clean() does.
    if (loginListener == null) {
      return this;
    }
    this.msOnLoginListener = loginListener;
    return this;
  }


  public boolean isLiveShare() {
    return isLiveShare;
  }

  /**
   * Reset to false by clean().
   */
  public void setLiveShare(boolean liveShare) {
    isLiveShare = liveShare;
  }

  public boolean isForCompanyDesigner() {
    // True only after useShareData found designer data; clean() makes it false again.
    return companyDesignerShare != null;
  }

  public MSShareData.GeneratePictureBean.CompanyDesignerShareBean getCompanyDesignerData() {
    return companyDesignerShare;
  }

  public boolean isHideGeneratePic() {
    return hideGeneratePic;
  }

  /**
   * 是否隐藏显示自动生成的图片
   */
  public MSTShareHelper setHideGeneratePic(boolean hideGeneratePic) {
    this.hideGeneratePic = hideGeneratePic;
    return this;
  }

  public boolean isHideReport() {
    return hideReport;
  }

  public MSTShareHelper setHideReport(boolean hideReport) {
    this.hideReport = hideReport;
    return this;
  }

  public boolean isHideRow2() {
    return hideRow2;
  }

  public MSTShareHelper setHideRow2(boolean hideRow2) {
    this.hideRow2 = hideRow2;
    return this;
  }

  public boolean isHideSavePic() {
    return hideSavePic;
  }

  public MSTShareHelper setHideSavePic(boolean hideSavePic) {
    this.hideSavePic = hideSavePic;
    return this;
  }

  /**
   * A serializable pair of module code and object id, created by setShareBody. toString quotes
   * moduleCode but not objectId.
   */
  public static class ShareBody implements Serializable {

    private String moduleCode;
    private String objectId;

    public ShareBody(String moduleCode, String objectId) {
      this.moduleCode = moduleCode;
      this.objectId = objectId;
    }

    public String getModuleCode() {
      return moduleCode;
    }

    public String getObjectId() {
      return objectId;
    }

    public void setModuleCode(String moduleCode) {
      this.moduleCode = moduleCode;
    }

    public void setObjectId(String objectId) {
      this.objectId = objectId;
    }

    @Override
    public String toString() {
      return "ShareBody{" +
        "moduleCode='" + moduleCode + '\'' +
        ", objectId=" + objectId +
        '}';
    }
  }

  /**
   * A serializable holder with public fields for saving a picture or video.
   */
  public static class SaveBean implements Serializable {

    public String photoId;
    public String photoType;
    public String fileName;//需要看着扩展名保存
    public String downdloadUrl;//下载url
    public String bizId;//业务id
    public String bizType;//业务类型
    public String videoId;
    public String videoType;
    public String waterMarkContent;//水印文字

    public SaveBean() {
    }

    /**
     * Used by useShareData; only the download URL and watermark text are filled, and the other
     * fields stay null.
     */
    public SaveBean(String downUrl, String waterMarkContent) {
      this.downdloadUrl = downUrl;
      this.waterMarkContent = waterMarkContent;
    }
  }

}
