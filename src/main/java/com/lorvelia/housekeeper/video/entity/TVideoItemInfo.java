/*
 * Holds the data for one video item and derives display and routing values from it. Lazy getters
 * such as getAuthor, getCover, getInteraction, getShare and getAd create an empty nested object on
 * first access, so callers can chain into them without null checks. initVideoUrl picks the
 * playback URL from the definition list, and getVideoUrl then passes it through UrlHelper.
 * getBizType and getReportCode fill themselves in from other fields when empty and keep the
 * derived value. clickAdLink, getAdTitle and setAdIcon all branch on imVO.imType and fall back to
 * adVO when imVO is absent or its type is "0".
 */
package com.lorvelia.housekeeper.video.entity;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import appoint.AppointLauncher;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.housekeeper.company.over.TCaldaBexActivity;
import com.lorvelia.housekeeper.index.home.HomeCodeMapper;
import com.lorvelia.housekeeper.video.entity.video.MusicVO;
import com.lorvelia.housekeeper.video.entity.video.liveVO;
import com.lorvelia.module_share.bean.MSShareData;

import io.rong.message.RichContentMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

import interceptor.UrlHelper;

public class TVideoItemInfo implements Serializable {
    public String  bizType;     // 业务类别
    private String moduleCode;   // 视频的模块code
    private String bizId;       // 业务id
    /**
     * initVideoUrl reads this list and prefers entries with definition 5 or 3, otherwise taking
     * the first entry.
     */
    private List<Video> video = new ArrayList<>(); //各清晰度的视频
    private boolean isReload;
    /**
     * When empty, getReportCode fills it with a default, and getBizType maps it to a business
     * type.
     */
    public String reportCode; //统计视频来源
    public String localVideoToast;
    /**
     * Returned as the video id by getVideoId; the factory methods parse it from a string.
     */
    public int referId;
    public From from;
    private List<ReportBean> reportVOList;
    private Share share;
    private MSShareData shareData;
    public GoodsVo goodsVO;
    public liveVO liveVO;
    /**
     * clickAdLink, getAdTitle and setAdIcon read this field directly and skip it when null, while
     * getAd creates an empty one instead.
     */
    public AD adVO;
    public String previousPage;
    /**
     * Its imType selects the action in clickAdLink and the icon in setAdIcon; when it is null or
     * "0", adVO is used instead.
     */
    public IM imVO;
    public MusicVO musicVO;
    public IMCaseCardVO imCaseCardVO;
    public String description;//视频描述
    private String title;
    private int viewNum;
    private int duration; //视频秒数
    private String durationLable;
    private boolean hasShow = false;
    private boolean shouldShowLikeAnimation = false;//是否需要展示点赞动画,默认不展示
    private Interaction interaction;
    /**
     * When true, initVideoUrl prefers the definition-5 stream if that stream has a non-empty URL.
     */
    public boolean isPlayOrigin;//是否试试播放原画
    private Author author;//视频作者
    private Cover cover;
    private String downloadUrl;//视频下载链接
    private String downLoadUrl;
    public  String nextTimestamp;
    /**
     * getAdId parses this value to an int, while getFixAdId returns it unchanged.
     */
    public String sourceOptsId;//广告ID
    /**
     * Boxed so that null means unset, in which case getVideoAspectRatio falls back to the cover
     * size.
     */
    private Float videoAspectRatio;// 视频宽高比
    public boolean adReported;//是否上报过了

    /**
     * 视频播放地址,播放地址可以动态切换,请使用{@link #getVideoUrl()}获取最新的播放地址
     *
     * @see #initVideoUrl()
     */
    private String videoUrl;
    /**
     * Counts calls to canReload; only canReload changes it, and nothing here resets it.
     */
    private int reloadTime;

    /**
     * The default of 0 makes a fresh item report true from isShow().
     */
    private int isShow;

    /**
     * Builds an item that carries only the video id; if Integer.parseInt rejects the id, including
     * a null id, the exception propagates to the caller.
     */
    public static TVideoItemInfo valueOfId(String id) {
        final TVideoItemInfo tvVideoItemInfo = new TVideoItemInfo();
        try {
            tvVideoItemInfo.referId = Integer.parseInt(id);
        } catch (Throwable th) {
            tvVideoItemInfo.referId = 0;
            throw th;
        }
        return tvVideoItemInfo;
    }

    /**
     * Works like valueOfId but also stores bizId and bizType, and these are assigned only after
     * the id parses; when both are non-empty, isOtherVideo returns true.
     */
    public static TVideoItemInfo valueOfBizId(String id, String bizId,
            String bizType) {
        final TVideoItemInfo tvVideoItemInfo = new TVideoItemInfo();
        try {
            tvVideoItemInfo.referId = Integer.parseInt(id);
        } catch (Throwable th) {
            tvVideoItemInfo.referId = 0;
            throw th;
        }
        tvVideoItemInfo.bizId = bizId;
        tvVideoItemInfo.bizType = bizType;
        return tvVideoItemInfo;
    }

    /**
     * Increments before comparing, so the first four calls return true and every later call
     * returns false; for example, reloadTime 4 becomes 5, and 5 < 5 is false.
     */
    public boolean canReload() {
        return (++reloadTime) < 5;
    }

    /**
     * Runs the ad or IM button action: imType "1" routes to the IM target, "2" shows a dial
     * dialog, "3" routes to the target and "4" opens the appointment pop-up, while any other
     * non-"0" type does nothing. The card, author and video parts come from data, but the IM
     * target comes from this item's imVO. Exceptions from any branch are caught and logged, so
     * they do not reach the caller.
     */
    public void clickAdLink(AppCompatActivity activity, TVideoItemInfo data) {
        try {
            if (imVO != null && !"0".equals(imVO.imType)) {
                if ("1".equals(imVO.imType)) {
                    RichContentMessage mc = null;
                    try {
                        // The rich card message is built only when a case card exists; without
                        // one, the route carries no flag_data.
                        if (data.imCaseCardVO != null) {
                            mc = new RichContentMessage();
                            mc.setImgUrl(IMCaseCardVO.getCoverUrl(data.imCaseCardVO));
                            mc.setContent(IMCaseCardVO.getHouseStyleStr(data.imCaseCardVO));
                            mc.setTitle(IMCaseCardVO.getTitle(data.imCaseCardVO));
                            mc.setExtra(IMCaseCardVO.getRouterUrl(data.imCaseCardVO));
                        }
                        // For identification types "11" and "6", the IM target URL is extended
                        // with a sourcePageInfo built from the video's cover, text and a slide
                        // route to this video.
                        if ("11".equals(data.getAuthor().getIdentity().identificationType) || "6".equals(data.getAuthor().getIdentity().identificationType)) {
                            // For example, video id 42 with bizId "7" and bizType "2" yields a
                            // slide route ending in ?contentId=42&bizId=7&bizType=2.
                            String targetUrl = "to8to://tbtrouter/video/slide" + "?contentId" + "=" + data.getVideoId();
                            if (!TextUtils.isEmpty(data.getBizId())) {
                                targetUrl = targetUrl + "&bizId" + "=" + data.getBizId();
                            }
                            if (!TextUtils.isEmpty(data.getBizType())) {
                                targetUrl = targetUrl + "&bizType" + "=" + data.getBizType();
                            }

                            Map<String, Object> params = new HashMap<>();
                            params.put("video_type", data.getModuleCode());
                            params.put("video_id", data.getVideoId());
                            // The title is used when present; the description is used only when
                            // the title is empty.
                            String desc = TextUtils.isEmpty(data.getTitle()) ? data.getDescription() : data.getTitle();
                            String sourcePageInfo = TCaldaBexActivity.buildSourcePageInfo(data.getCover().coverUrl, desc, "", 3, targetUrl, params);
                            // sourcePageInfo is appended with "&" as an extra query parameter,
                            // which assumes that targetUrl already has a "?" part.
                            Postcard postcard = TRoute.obtain(this.imVO.targetUrl + "&sourcePageInfo=" + sourcePageInfo);
                            if (mc != null) {
                                postcard.withParcelable("flag_data", mc);
                            }
                            postcard.navigation();
                        } else {
                            Postcard postcard = TRoute.obtain(this.imVO.targetUrl);
                            if (mc != null) {
                                postcard.withParcelable("flag_data", mc);
                            }
                            postcard.navigation();
                        }
                    } catch (Exception e) {
                        // If building the card or the route fails, this falls back to plain
                        // navigation to the IM target without extras.
                        TRoute.go(this.imVO.targetUrl);
                        e.printStackTrace();
                    }
                } else if ("2".equals(imVO.imType)) {
                    CallPhoneHelper help = new CallPhoneHelper();
                    // Integer.valueOf throws on a non-numeric uid; the outer catch then logs the
                    // error and no dialog appears.
                    help.showDialNumberDialog(activity, Integer.valueOf(getAuthor().uid), imVO.phone, false);
                } else if ("3".equals(imVO.imType)) {
                    TRoute.go(imVO.targetUrl);
                } else if ("4".equals(imVO.imType)) {//预约
                    // Starts from the item's report key-value pairs and adds the widget tag before
                    // launching.
                    Bundle reportBundle = getReportBundle();
                    reportBundle.putString("widget_ptag", "Android_casedetails_reservation");
                    new AppointLauncher()
                            .setAppointParams(new TAppointParams()
                                    .setCompanyId(String.valueOf(Integer.valueOf(getAuthor().uid)))
                                    .setCompanyName(getAuthor().getName())
                                    .setWidgetUid("pop_appointment_btn")
                                    .setAppointType(3)
                                    .setAppointTag("Android_casedetails_reservation")
                                    .setPagePosition("04")
                                    .setEyeBundle(reportBundle)
                                    .build())
                            .launchPopType5(activity);
                }
            } else {
                // No imVO action applies here, so the ad target is used when an ad is present.
                if (adVO != null) {
                    TRoute.go(adVO.targetUrl);
                }
            }
        } catch (Exception e) {
            TsdkLogger.error("error ! " + e);
            e.printStackTrace();
        }
    }

    /**
     * Copies the listed fields by reference onto the given instance and returns it, so the nested
     * objects and the video list are shared rather than duplicated. Fields that are not listed,
     * such as bizId, sourceOptsId, reloadTime and hasShow, keep the target's own values.
     */
    public TVideoItemInfo clone(TVideoItemInfo info) {
        info.bizType = this.bizType;
        info.moduleCode = this.moduleCode;
        info.author = this.author;
        info.description = this.description;
        info.video = this.video;
        info.title = this.title;
        info.cover = this.cover;
        info.duration = this.duration;
        info.referId = this.referId;
        info.reportCode = this.reportCode;
        info.interaction = this.interaction;
        info.share = this.share;
        info.from = this.from;
        info.imVO = this.imVO;
        info.musicVO = this.musicVO;
        info.goodsVO = this.goodsVO;
        info.imCaseCardVO = this.imCaseCardVO;
        info.liveVO = this.liveVO;
        info.adVO = this.adVO;
        info.previousPage = this.previousPage;
        info.videoUrl = this.videoUrl;
        info.reportVOList = this.reportVOList;
        info.share = this.share;
        info.shareData = this.shareData;
        return info;
    }

    /**
     * Creates and stores an empty AD on first call, and from then on clickAdLink, getAdTitle and
     * setAdIcon also see adVO as non-null.
     */
    public AD getAd() {
        if (adVO == null) {
            adVO = new AD();
        }
        return adVO;
    }

    /**
     * Returns 0 for an empty sourceOptsId and also for one that is not a valid int; for example,
     * "12a" prints the parse error and yields 0.
     */
    public int getAdId() {
        if (ObjectUtil.isEmpty(this.sourceOptsId)) {
            return 0;
        }
        int videoAdId = 0;
        try {
            videoAdId = Integer.parseInt(this.sourceOptsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoAdId;
    }

    /**
     * Uses the same precedence as clickAdLink: imVO's button unless imVO is absent or has type
     * "0", then adVO's title, and otherwise an empty string.
     */
    public String getAdTitle() {
        String button = "";
        if (imVO != null && !"0".equals(imVO.imType)) {
            button = imVO.button;
        } else {
            if (adVO != null) {
                button = adVO.title;
            }
        }
        return button;
    }


    /**
     * Never returns null, which clickAdLink and getReportCode rely on when they chain into
     * getIdentity.
     */
    public Author getAuthor() {
        if (author == null) {
            author = new Author();
        }
        return author;
    }

    public String getBizId() {
        return bizId;
    }

    /**
     * 获取业务id
     */
    public int getBizIdInt() {
        // Yields 0 after printing the stack trace when bizId is null or non-numeric.
        int bizIdInt = 0;
        try {
            bizIdInt = Integer.parseInt(bizId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bizIdInt;
    }

    /**
     * 获取业务类别
     */
    public String getBizType() {
        // Derives the type from the reportCode field through HomeCodeMapper and caches it. Because
        // this reads the field rather than calling getReportCode, an empty reportCode is passed to
        // the mapper as it is.
        if (TextUtils.isEmpty(bizType)) {
            bizType = HomeCodeMapper.mapVideoTypeToCode(reportCode);
        }
        return bizType;
    }

    public Cover getCover() {
        // Never returns null, which clickAdLink relies on when it reads coverUrl.
        if (cover == null) {
            cover = new Cover();
        }
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }


    public int getDuration() {
        return duration;
    }

    /**
     * Returns the raw ad id string, unlike getAdId, which parses it.
     */
    public String getFixAdId() {
        return sourceOptsId;
    }

    public From getFrom() {
        return from;
    }

    public IM getIm() {
        return imVO;
    }

    public Interaction getInteraction() {
        if (interaction == null) {
            interaction = new Interaction();
        }
        return interaction;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public Bundle getReportBundle() {
        // Builds a new Bundle on each call; with a repeated key the last value wins, and a null
        // list gives an empty bundle.
        Bundle bundle = new Bundle();
        if (reportVOList != null) {
            for (ReportBean bean : reportVOList) {
                bundle.putString(bean.key, bean.value);
            }
        }
        return bundle;
    }

    public String getReportCode() {

        // Fills and caches a default only once: "sheet_video" when isDiaryVideo is true, otherwise
        // "ogc_video" for authorIdentity "2" and "video" for anything else.
        if (TextUtils.isEmpty(reportCode)) {
            if (isDiaryVideo()) {
                reportCode = "sheet_video";
            } else {
                if ("2".equals(getAuthor().getIdentity().authorIdentity))
                    reportCode = "ogc_video";
                else
                    reportCode = "video";
            }
        }
        return reportCode;
    }

    public Share getShare() {
        if (share == null) {
            share = new Share();
        }
        return share;
    }

    public MSShareData getShareData() {
        return shareData;
    }

    public String getTitle() {
        return title;
    }

    public List<Video> getVideo() {
        return video;
    }

    /**
     * 获取视频宽高比，优先使用videoAspectRatio，其次按封面宽高计算，默认0.5625
     */
    public float getVideoAspectRatio() {
        // For example, a cover of 720 by 1280 gives 720/1280 = 0.5625; a zero width or height
        // skips to the default instead of returning 0 or an infinite ratio.
        if (ObjectUtil.isNotEmpty(videoAspectRatio)) {
            return videoAspectRatio;
        } else if (ObjectUtil.isNotEmpty(cover) && cover.getWidth() != 0 && cover.getHeight() != 0) {
            return (float)cover.getWidth() / cover.getHeight();
        } else {
            return 0.5625f;
        }
    }

    public int getVideoId() {
        return referId;
    }

    public String getVideoUrl() {
        // A stream is picked lazily only while the stored URL is empty. The stored URL is then
        // replaced by UrlHelper's result whenever that result is non-empty, so the rewritten URL
        // is kept for later calls.
        if (TextUtils.isEmpty(videoUrl)) {
            initVideoUrl();
        }
        final String videoUrl = UrlHelper.passThrough(this.videoUrl);
        if (!TextUtils.isEmpty(videoUrl)) {
            this.videoUrl = videoUrl;
        }
        return this.videoUrl;
    }

    public int getViewNum() {
        return viewNum;
    }

    /**
     * 选取最合适清晰度视频地址
     */
    public void initVideoUrl() {
        // With no streams the stored URL is left unchanged, so getVideoUrl may return null or an
        // empty string.
        if (video == null || video.size() == 0) {
            return;
        }
        String urlString_1 = "", urlString_2 = "";
        // If several entries share a definition, the last one wins.
        for (int i = 0; i < video.size(); i++) {
            Video videoTemp = video.get(i);
            if (videoTemp.getDefinition() == 5) {
                //超清
                urlString_1 = videoTemp.getURL();
            } else if (videoTemp.getDefinition() == 3) {
                //清晰
                urlString_2 = videoTemp.getURL();
            }
        }

        // The priority is definition 5 when isPlayOrigin is set, then definition 3, then
        // definition 5, then the first entry. For example, streams with definitions 2, 3 and 5 and
        // isPlayOrigin false give the definition-3 URL.
        if (isPlayOrigin && !TextUtils.isEmpty(urlString_1)) {
            //使用原画
            videoUrl = urlString_1;
            return;
        }

        if (!TextUtils.isEmpty(urlString_2)) {
            videoUrl = urlString_2;
            return;
        }

        if (!TextUtils.isEmpty(urlString_1)) {
            videoUrl = urlString_1;
            return;
        }

        // Neither preferred definition has a non-empty URL, so the first entry is used even if its
        // URL is empty.
        videoUrl = video.get(0).getURL();
    }


    /**
     * 是否已达到展示条件
     */
    public boolean isHasShow() {
        return hasShow;
    }

    /**
     * 是否是日记作者
     */
    public boolean isDiaryVideo() {
        // True for any bizId that is non-empty and not "0"; bizType is not consulted.
        return !TextUtils.isEmpty(bizId) && !"0".equals(bizId);
    }

    /**
     * bizId与bizType均不为空时为其他业务视频
     */
    public boolean isOtherVideo() {
        // Reads the bizType field directly, so a type that getBizType would derive from reportCode
        // does not count.
        return !TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType);
    }

    /**
     * 是否需要展示点赞动画
     */
    public boolean isShouldShowLikeAnimation() {
        return shouldShowLikeAnimation;
    }

    /**
     * 非0即是不可见
     */
    public boolean isShow() {
        return isShow == 0;
    }

    /**
     * Sets one of the fixed icons by imType, with type "4" reusing the type "2" icon. When imVO is
     * absent or has imType "0", loads adVO's image instead. An imVO with any other imType leaves the image
     * unchanged.
     */
    public void setAdIcon(Activity activity, ImageView img) {
        if (imVO != null && !"0".equals(imVO.imType)) {
            if ("1".equals(imVO.imType)) {
                img.setImageResource(R.drawable.video_detail_button_type1);
            } else if ("2".equals(imVO.imType)) {
                img.setImageResource(R.drawable.video_detail_button_type2);
            } else if ("3".equals(imVO.imType)) {
                img.setImageResource(R.drawable.video_detail_button_type3);
            } else if ("4".equals(imVO.imType)) {
                img.setImageResource(R.drawable.video_detail_button_type2);
            }
        } else {
            if (adVO != null) {
                // If the image fails to load, the default head photo is shown.
                ImageLoader.with(activity).load(adVO.imgUrl).error(R.drawable.icon_head_photo_default).into(img);
            }
        }
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public void setInteraction(Interaction interaction) {
        this.interaction = interaction;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setShareData(MSShareData shareData) {
        this.shareData = shareData;
    }

    public void setShouldShowLikeAnimation(boolean shouldShowLikeAnimation) {
        this.shouldShowLikeAnimation = shouldShowLikeAnimation;
    }


    public void setVideoAspectRatio(Float videoAspectRatio) {
        this.videoAspectRatio = videoAspectRatio;
    }

    /**
     * A URL set here is still rewritten by UrlHelper on the next getVideoUrl call.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Case card data, read through static package-level accessors when clickAdLink builds the rich
     * IM message.
     */
    public static class IMCaseCardVO {
        private String coverUrl;
        private String houseStyleStr;
        private String routerUrl;
        private String title;
        private String url;

        static String getCoverUrl(IMCaseCardVO vo) {
            return vo.coverUrl;
        }

        static String getHouseStyleStr(IMCaseCardVO vo) {
            return vo.houseStyleStr;
        }

        static String getTitle(IMCaseCardVO vo) {
            return vo.title;
        }

        static String getRouterUrl(IMCaseCardVO vo) {
            return vo.routerUrl;
        }
    }

    /**
     * One key-value pair, which getReportBundle copies into the bundle.
     */
    public static class ReportBean {
        public String key;
        public String value;
    }

    /**
     * Like the other non-static nested classes below, each instance keeps a reference to its
     * enclosing item, so serializing one also serializes that item.
     */
    public class AD implements Serializable {
        public String title;
        public String imgUrl;
        public String targetUrl;
        public String adId;
    }

    public class Author implements Serializable {
        public String name;
        public String uid;
        public String imgUrl;

        private int isFollow;//是否已经关注 0 未关注 1 已关注
        public Identity identity;

        private boolean initFollow;//记录是否第一次为已关注

        /**
         * Returns the raw isFollow value; hasFollow treats only 1 as followed.
         */
        public int followStatus() {
            return isFollow;
        }

        /**
         * Never returns null, so identity fields can be read in a chain.
         */
        public Identity getIdentity() {
            if (identity == null) {
                identity = new Identity();
            }
            return identity;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public boolean hasFollow() {
            return isFollow == 1;
        }

        public boolean hasInitFollow() {
            // Returns the previous flag and then sets it, so only the first call returns false.
            boolean result = initFollow;
            initFollow = true;
            return result;
        }

        public void setHasFollow(int follow) {
            isFollow = follow;
        }

    }

    public class Cover implements Serializable {
        public int width;
        public int height;
        public String coverUrl;//封面地址

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

    }

    public class From implements Serializable {
        private String button;//button
        public String bizId;
        public String route;

        public String getButton() {
            // Substitutes and stores a fixed default label when button is empty.
            if (TextUtils.isEmpty(button)) {
                button = "查看原文";
            }
            return button;
        }
    }

    public class Identity implements Serializable {
        public String imgUrl;
        public String name;
        public String authorIdentity;
        public int subCategory;
        public String identificationType;//用户标识类型

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

    }


    public class IM implements Serializable {
        public String imType;
        public String phone;
        public String button;
        public String imgUrl;
        public String targetUrl;
        public int phoneStaffId;
    }

    public class Interaction implements Serializable {
        private boolean isCollection;
        private boolean isPraised;

        private int praiseNum;
        private int praiseStatus;//点赞状态 0 未点赞 1 已点赞
        private int collectNum;
        private int collectStatus;//收藏状态 0 未收藏 1 已收藏
        private int commentNum;
        private int viewNum;
        public int shareNum;

        public int getCollectNum() {
            return collectNum;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }

        /**
         * Derived from collectStatus, so any value other than 1 reads as not collected.
         */
        public boolean isCollection() {
            return collectStatus == 1;
        }

        public boolean isPraised() {
            return praiseStatus == 1;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * Maps the flag onto collectStatus as 1 or 0; collectNum is left unchanged.
         */
        public void setIsCollection(boolean isCollection) {
            if (isCollection) {
                collectStatus = 1;
            } else {
                collectStatus = 0;
            }
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setPraiseStatus(int praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        /**
         * Maps the flag onto praiseStatus as 1 or 0; praiseNum is left unchanged.
         */
        public void setisPraised(boolean isPraised) {
            if (isPraised) {
                praiseStatus = 1;
            } else {
                praiseStatus = 0;
            }
        }
    }

    public class Share implements Serializable {
        public String imgUrl;
        public String linkUrl;
        public String title;
        public String desc;

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    public class Video implements Serializable {
        private int size;
        private int id;
        private int format;
        private String url;
        private int definition;

        /**
         * initVideoUrl compares this value against 5 and 3 to choose the playback stream.
         */
        public int getDefinition() {
            return definition;
        }

        public int getFormat() {
            return format;
        }

        public int getId() {
            return id;
        }

        public String getSize() {
            // Returns the int size as text; for example, an unset size gives "0".
            return String.valueOf(size);
        }

        public String getURL() {
            return url;
        }
    }
}
