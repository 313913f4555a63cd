/*
 * Holds the parsed header data of a company detail page, together with the nested item types used
 * by its banner, 3D, video and live areas. A JSON deserializer (Gson, per @SerializedName) fills
 * the fields, and @SerializedName maps shopTreasureStatus and rankingList onto fields with other
 * names. The view layer then reads derived answers such as the cooperation state, the display
 * name, the list item type and which contact entrances to show. Two codes drive most branches:
 * cooperateType (-1 until set, 0 unregistered, 20 or 30 cooperating) and
 * subBusinessCooperationStatus (1, 2 or 3 for the sub-business tiers). The ...HasShow booleans are
 * mutable flags that record whether an exposure has already been reported. getHeadVideoPath sorts
 * the nested stream list in place and copies the parent video's cover URL and title onto each
 * stream before picking one.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;
import com.lorvelia.housekeeper.base.entity.BaseCompanyBean;
import com.lorvelia.housekeeper.company.decoration.entity.Label;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TCompanyDetailHead extends BaseCompanyBean {
    public boolean shopHasShow;//埋点 是否已经有曝光
    /**
     * This is the only exposure flag that defaults to true; the other ...HasShow flags start
     * false.
     */
    public boolean reportShow = true;
    public boolean rankListHasShow;//榜单 是否已经曝光过了
    public boolean addressDialBtnHasShow;//地址电话栏曝光埋点
    public List<Label> labelList;
    public List<String> serviceLabelList;

    /**
     * Holds newBasicData entries, each a title with a target URL.
     */
    public ArrayList<NewBasicData> newBasicData;
    public ArrayList<String> basicData;
    public int checkInsurance;
    public int companyId;
    /**
     * Phone number checked by hasPhone; a null or empty value hides the phone entrance even when
     * the entrance flag allows it.
     */
    public String axnPhone;
    /**
     * Full name; getCompanyNameUi returns it whenever the short-name rule does not apply.
     */
    public String companyName;
    /**
     * Shown instead of companyName only when subBusinessCooperationStatus is 3 and this value is
     * non-empty.
     */
    public String decShortName;
    /**
     * When non-null, getIntentionUrl returns this in preference to the entrance's intentionUrl.
     */
    public String commentUrl;
    public String protectCompanyUrl;
    public String address;
    public String cityName;
    public String companyLogo;// 公司logo的url
    public String decLogo;
    public int customerId;

    /**
     * Read from the JSON key shopTreasureStatus. The values 1, 2 and 3 make isBaseCooperation,
     * shopTreasure and isServiceCooperation true, in that order; any other value, including the
     * default 0, makes all three false.
     */
    @SerializedName("shopTreasureStatus")
    private int subBusinessCooperationStatus;//子业务合作状态

    public float evaluationLevel;

    public int evaluationNum;

    public double constructLevel;

    public double designLevel;

    public double serviceLevel;

    public double quoteLevel;

    public double distance;

    public double latitude;

    public double longitude;

    public String distanceStr;

    public String phoneStaffName;

    /**
     * Must be positive for hasIM to report an IM entrance.
     */
    public int phoneStaffId;

    /**
     * Filled from the JSON key rankingList.
     */
    @SerializedName("rankingList")
    public List<Label> ranking;

    public String companySettingPic;

    public ArrayList<BannerItem> bannerList;

    public List<Banner3DItem> companyRoamVO;

    public TDetailCountdownAD mTopCountdownAD;// 顶部倒计时广告

    public TDetailCountdownAD mCenterCountdownAD;// 中部倒计时广告

    public List<VideoItem> videoList;

    public AppointWeChatEntranceVO appointWeChatEntranceVO;

    /**
     * Source of the stream list that getHeadVideoPath sorts and picks from; when it is null there
     * is no head video.
     */
    public VmsVideoAppVO vmsVideoAppVO;

    public int authStatus;

    public String authStatusUrl;

    public boolean authStatusHasShow;//是否已经曝光过了

    /**
     * Gate for hasIntention, hasIM, hasRegister and hasPhone: when it is null all four return
     * false, and getIntentionUrl returns an empty string unless commentUrl is set.
     */
    public AppointEntranceBean appointEntranceVO;

    public String cityHighRanking;

    public String womScore;

    public String cityHighRankingRouter;

    public int imType;//IM聊天类型

    public int cooperateType = -1;//-1未初始化，0未注册，20、30合作中

    /**
     * True only for codes 20 and 30; both the unset -1 and the unregistered 0 give false.
     */
    public boolean isCooperate() {
        return cooperateType == 20 || cooperateType == 30;
    }

    /**
     * Example: with status 3 and decShortName "ABC" this returns "ABC". With status 3 and an empty
     * short name, or with status 1 and any short name, it returns companyName, which may itself be
     * null.
     */
    public String getCompanyNameUi() {
        if (isServiceCooperation() && !TextUtils.isEmpty(decShortName)) {
            return decShortName;
        }
        return companyName;
    }

    /**
     * Returns false here, so unless a subclass overrides it, getItemType always takes the
     * getHeadItemType branch.
     */
    public boolean withoutCooperation(){
        return false;
    }//未合作

    public boolean isBaseCooperation() {//基础合作
        return 1 == subBusinessCooperationStatus;
    }

    public boolean shopTreasure() {//店铺管家
        return 2 == subBusinessCooperationStatus;
    }

    public boolean isServiceCooperation() {//服务合作
        return 3 == subBusinessCooperationStatus;
    }

    public int getCooperateType() {
        return cooperateType;
    }

    public boolean isUnregistered() {//未注册
        return cooperateType == 0;
    }

    /**
     * View type for the multi-item list: 16 when withoutCooperation is true, otherwise the head
     * layout type.
     */
    @Override
    public int getItemType() {
        return withoutCooperation() ? 16 : getHeadItemType();
    }


    /**
     * Returns 26 when isPageStyleB reports the B page style, otherwise 1.
     */
    public int getHeadItemType() {
        return isPageStyleB() ? 26 : 1;
    }

    /**
     * 是否是未注册企业
     */
    public boolean isUnregisterCompany() {
        // Checks companyId, unlike isUnregistered, which checks cooperateType. An object built by
        // getDefaultNotCooperateData satisfies both, because companyId stays 0 and cooperateType
        // is set to 0.
        return companyId == 0;
    }

    /**
     * 未注册企业信息
     */
    public static TCompanyDetailHead getDefaultNotCooperateData(String address, String distanceStr, String companyName, String decShortName,
                                                                int customerId) {
        // Builds a placeholder with only the passed display fields set. Everything else keeps its
        // default: companyId 0, lists and entrances null, and subBusinessCooperationStatus 0, so
        // getCompanyNameUi returns companyName.
        TCompanyDetailHead defaultNotRegisterData = new TCompanyDetailHead();
        defaultNotRegisterData.address = address;
        defaultNotRegisterData.distanceStr = distanceStr;
        defaultNotRegisterData.companyName = companyName;
        defaultNotRegisterData.decShortName = decShortName;
        defaultNotRegisterData.customerId = customerId;
        defaultNotRegisterData.cooperateType = 0;//"未注册"
        return defaultNotRegisterData;
    }

    public CompanyTaxiVO companyTaxiVO;

    public List<Label> brandLabel;

    public List<TCompanyGradeVO> companyCharacterVOList;//口碑点评

    /**
     * Maps cooperateType to a status label: 20 or 30 give the cooperating label, 0 gives the
     * unregistered label, and anything else, including the unset -1, gives the not-cooperating
     * label.
     */
    public String getCmpStatus() {
        if (isCooperate()) {
            return "合作中";
        } else if (isUnregistered()) {
            return "未注册";
        } else {
            return "未合作";
        }
    }

    public List<String> questionList;

    public float qualityRate;

    public int recentCommonSignedNum;

    public float wholeAvgGmv;

    public float halfAvgGmv;

    public int signNumTwoYear;

    public String recentServiceNumStr;

    public String commentGoodRate;

    public int specialServiceNum;

    public boolean isReportRanking;

    public boolean isReportRankingItem;

    public List<Label> newServiceLabelList;

    public List<TServiceInfo> bizServiceList;

    public String calledSituation;

    public String signOwnerLowerMsg;

    public String avgPriceDetail;

    public BubbleAndPopUpsVO bubbleAndPopUpsVO;

    public int branchOfficeNum;

    public String h5IndexUrl;

    public int isCollected;//是否收藏

    /**
     * Picks one stream of the head video, or returns null when vmsVideoAppVO or its stream list is
     * null or empty. The list is sorted in place by size, largest first, so later readers of the
     * same list see the new order. Example with sizes 300, 100 and 200: the list becomes 300, 200,
     * 100. With bitrate true the result is the last entry (100); with false it is index 1 (200)
     * because there are more than two entries. With only two streams, false returns index 0.
     */
    public VmsVideoAppVO.VideoFlowVOListBean getHeadVideoPath(boolean bitrate) {

        if (vmsVideoAppVO != null) {
            if (vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO) == null) {
                return null;
            } else {
                if (vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).isEmpty()) {
                    return null;
                }
            }
        } else {
            return null;
        }
        // 按大小从大到小排序
        vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).sort((w1, w2) -> (w2.getSize() - w1.getSize()));

        // Cover URL and title exist only on the parent video, so they are copied onto every
        // stream, overwriting whatever each stream already held.
        for (VmsVideoAppVO.VideoFlowVOListBean v : vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO)) {
            v.setCoverUrl(vmsVideoAppVO.peekCoverUrl(vmsVideoAppVO));
            v.setTitle(vmsVideoAppVO.peekTitle(vmsVideoAppVO));
        }
        // After the descending sort, the last element is the stream with the smallest size.
        if (bitrate) {
            return vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).get(vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).size() - 1);
        } else {
            // With more than two streams this takes the second largest; with one or two it takes
            // the largest.
            if (vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).size() > 2) {
                return vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).get(1);
            } else {
                return vmsVideoAppVO.peekVideoFlowList(vmsVideoAppVO).get(0);
            }
        }

    }


    /**
     * True only when the entrance exists, its hasIntention flag is set and its intentionUrl is
     * non-empty.
     */
    public boolean hasIntention() {
        return !(appointEntranceVO == null) && appointEntranceVO.hasIntention && !TextUtils.isEmpty(appointEntranceVO.intentionUrl);
    }

    /**
     * Needs both the entrance flag and a positive phoneStaffId, so an entrance with hasIM set but
     * no staff id still hides IM.
     */
    public boolean hasIM() {
        return !(appointEntranceVO == null) && appointEntranceVO.hasIM && phoneStaffId > 0;
    }

    public boolean hasRegister() {
        return !(appointEntranceVO == null) && appointEntranceVO.hasRegister;
    }

    /**
     * Needs both the entrance flag and a non-empty axnPhone.
     */
    public boolean hasPhone() {
        return !(appointEntranceVO == null) && appointEntranceVO.hasPhone && !TextUtils.isEmpty(axnPhone);
    }

    /**
     * Example: a commentUrl of "" returns "" even when the entrance has an intentionUrl, because
     * only null falls through to the entrance.
     */
    public String getIntentionUrl() {
        return commentUrl != null ? commentUrl : ((appointEntranceVO == null) ? "" : appointEntranceVO.intentionUrl);
    }

    public static class AppointWeChatEntranceVO {
        public String corpId;
        public String url;
    }

    /**
     * Base banner entry. The 3D and video subclasses override is3DItem, isVideo, getId and
     * getFileUrl, so callers can handle every kind through this type and TVideoImage.
     */
    public static class BannerItem implements Serializable, MultiItemEntity, TVideoImage {
        public int id;
        public int position;//埋点：顺序
        public int detailIndex;//埋点：位置
        public String imgUrl;
        public boolean detailHasShow;//曝光上报使用
        private boolean bHadShow;   //banner曝光是否已经上报
        public int imgId;         //banner上报ID

        @Override
        public int getId() {
            return id;
        }

        /**
         * No subclass shown overrides this, so 3D, video and live entries also report item type 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public boolean isVideo() {
            return false;
        }

        public boolean is3DItem() {
            return false;
        }

        public BannerItem(String url) {
            this.imgUrl = url;
        }

        public BannerItem() {
        }

        public int getImgId() {
            return imgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Calls getFileUrl, so for a VideoItem it prints the video URL, and reading it normalizes
         * that stored URL.
         */
        @Override
        public String toString() {
            return "BannerItem{" +
                    "id=" + id +
                    ", position=" + position +
                    ", detailIndex=" + detailIndex +
                    ", imgUrl='" + imgUrl +
                    ", getFileUrl='" + getFileUrl() +
                    "}";
        }

        /**
         * Image banners load imgUrl; VideoItem replaces this with its normalized video URL.
         */
        @Override
        public String getFileUrl() {
            return getImgUrl();
        }

        public boolean isbHadShow() {
            return bHadShow;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setbHadShow(boolean bHadShow) {
            this.bHadShow = bHadShow;
        }
    }

    /**
     * 3D roam entry: is3DItem returns true, and getPath builds the route that opens the entry's
     * full-screen viewer.
     */
    public static class Banner3DItem extends BannerItem {
        public String roamUrl;
        public String tabTxt;
        public String coverImageUrl;
        public int width;
        public int height;

        /**
         * Returns a router link whose url parameter is a viewer page with full-screen flags,
         * tabTxt and companyId appended as query parameters. preview3DUrl is used as that page
         * when it is non-empty; otherwise a fixed preview page is used. The whole inner address is
         * URL-encoded, so its own query parameters stay inside the single url parameter.
         */
        public String getPath(int companyId) {
            if (!TextUtils.isEmpty(preview3DUrl)) {
                return "to8to://tbtrouter/3dfullview/detail?url=" + URLEncoder.encode(this.preview3DUrl + "?t8t_statusbar_show_when_fullscreen=true&t8t_screen_full=true&tabTxt=" + tabTxt + "&companyId=" + companyId);
            } else {
                return "to8to://tbtrouter/3dfullview/detail?url=" +
                        URLEncoder.encode("https://company.example/muwf/pages/company/preview3D.html?t8t_statusbar_show_when_fullscreen=true&t8t_screen_full=true&tabTxt=" + tabTxt + "&companyId=" + companyId);
            }
        }

        /**
         * True when both sides are positive and width divided by height is below 1.849711. For
         * example, 1000x600 gives about 1.667, so true, while 2000x1000 gives 2.0, so false. The
         * 1f factor forces float division, and the positive checks keep height from being zero.
         */
        public boolean needSensorLayout() {
            return width > 0 && height > 0
                    && width * 1f / height < 1.849711f;
        }

        @Override
        public boolean is3DItem() {
            return true;
        }

        /**
         * This class declares no setter for it; when it is null or empty, getPath falls back to
         * the fixed preview page.
         */
        private String preview3DUrl;
    }

    /**
     * Video banner: getId and getFileUrl return the video id and video URL instead of the
     * inherited image id and URL.
     */
    public static class VideoItem extends BannerItem {
        private int videoId;

        private String videoUrl;

        @Override
        public boolean isVideo() {
            return true;
        }

        @Override
        public int getId() {
            return getVideoId();
        }

        @Override
        public String getFileUrl() {
            return getVideoUrl();
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        /**
         * Normalizes the stored field in place on every call: it trims surrounding whitespace and
         * replaces every "com//" with "com/". replaceAll takes a regex, but this pattern holds no
         * special characters. A null or empty value is returned unchanged.
         */
        public String getVideoUrl() {
            if (!TextUtils.isEmpty(videoUrl)) {
                videoUrl = videoUrl.trim();
                videoUrl = videoUrl.replaceAll("com//", "com/");
            }
            return videoUrl;
        }
    }

    public static class CompanyTaxiVO extends TPointShow implements Serializable {
        public String title;
        public String rulesOfUse;// 打车规则
        public int activityId;
        public int reimbursement;//报销上限
    }

    public static class TServiceInfo extends TPointShow implements Serializable {
        public String title;
        public String content;
        public String priceText;
        public int activitySubType;
    }

    public class CommonLinkVO implements Serializable {
        public String title;
        public String subTitle;
        public String link;
    }

    /**
     * Like CommonLinkVO, this is a non-static inner class, so each instance is tied to an
     * enclosing TCompanyDetailHead. It carries the bubble text and link plus the pop-up guarantee
     * links.
     */
    public class BubbleAndPopUpsVO implements Serializable {
        public boolean hasPopUpsContact;//弹窗是否显示人工联系
        public boolean bubbleAndPopUpsIsShow;//气泡和弹窗是否显示
        public String bubbleContent;//气泡内容
        public String detailsUrl;//气泡链接
        public List<CommonLinkVO> popUpsGuaranteedContent;//保障内容
    }

    /**
     * Live-stream banner. Unlike VideoItem, it keeps the inherited image id and file URL and adds
     * stream, status and goods data.
     */
    public static class LiveItem extends BannerItem {
        public int anchorId;
        public String rtmpUrl;
        public String liveClass;
        public int liveId;
        public String title;  //直播标题
        public String liveCover;// 直播封面
        public String viewerNum;// 观看人数
        public long beginTime;
        public int status; //直播状态
        public List<Good> goodsList;  //商品列表
        public String targetUrl;
        public int groupId;
        public boolean isReload;//是否需要重新加载直播间

        public void setGoodsList(List<Good> goodsList) {
            this.goodsList = goodsList;
        }

        public List<Good> getGoods() {
            return goodsList;
        }

        interface LiveStatus {
            int LIVE_STOP = 0;
            int LIVE_LIVING = 1;
            int LIVE_CREATING_RECORD = 2;
            int LIVE_RECORD = 3;
        }

        /**
         * Codes 0 to 3 map to the stopped, living, creating and replay labels; any other code
         * falls back to the same living label as 1.
         */
        public String getLiveStatus() {
            switch (status) {
                case LiveStatus.LIVE_STOP:
                    return "已停止";
                case LiveStatus.LIVE_LIVING:
                    return "直播中";
                case LiveStatus.LIVE_CREATING_RECORD:
                    return "正在创建直播";
                case LiveStatus.LIVE_RECORD:
                    return "回放中";

                default:
                    return "直播中";
            }
        }
        public static class Good implements Serializable {
            String goodsName;
            String price;
            String imgUrl;
            String goodsDetailsUrl;
            String goodsId;
            public String goodsPrice;
            String sort;
            String type;
            String goodsDescription;// 直播商品描述
            public List<String> goodsImages;
            int localImage;

            public int getLocalImage() {
                return localImage;
            }

            /**
             * The only declared constructor; it sets localImage and leaves the other fields at
             * their defaults.
             */
            public Good(int localImage) {
                this.localImage = localImage;
            }

            /**
             * Uses the first goodsImages entry, not the imgUrl field; a null or empty list gives
             * an empty string rather than null.
             */
            public String getImgUrl() {
                return goodsImages == null || goodsImages.isEmpty() ? "" : goodsImages.get(0);
            }

            /**
             * Returns goodsPrice; the price field is not consulted.
             */
            public String getPrice() {
                return goodsPrice;
            }

        }
    }

    /**
     * Video metadata with its list of encoded streams. The static peek helpers read the fields of
     * the instance passed in, and getHeadVideoPath uses them.
     */
    public static class VmsVideoAppVO {

        static String peekCoverUrl(VmsVideoAppVO che) {
            return che.coverUrl;
        }

        static String peekTitle(VmsVideoAppVO che) {
            return che.title;
        }

        static List<VideoFlowVOListBean> peekVideoFlowList(VmsVideoAppVO che) {
            return che.videoFlowVOList;
        }

        private int bizId;
        private String dmpBizType;
        private int videoId;
        private int goodsId;
        private int authorId;
        private int userType;
        private String title;
        private String description;
        private int topicId;
        private int musicId;
        private String coverUrl;
        private int drafted;
        private int sourceId;
        private String videoType;
        private int duration;
        private String supplierVideoId;
        private int goodsType;
        private int createTime;
        private int showCreateTime;
        private int updateTime;
        private int deleted;
        private int availableTime;
        private String coverUrlWebp;
        private int auditStatus;
        private String auditReason;
        private int auditTemplateId;
        private int original;
        private int auditTime;
        private int weight;
        private int weightTime;
        private int coverWidth;
        private int coverWidthWebp;
        private int coverHeight;
        private int coverHeightWebp;
        private String wholeCode;
        private String downloadUrl;
        private int videoBizType;
        /**
         * Streams of one video, one entry per encoding; getHeadVideoPath reorders this same list
         * in place.
         */
        private List<VideoFlowVOListBean> videoFlowVOList;

        public int getBizId() {
            return bizId;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public String getDmpBizType() {
            return dmpBizType;
        }

        public void setDmpBizType(String dmpBizType) {
            this.dmpBizType = dmpBizType;
        }



        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getAuthorId() {
            return authorId;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getDrafted() {
            return drafted;
        }

        public void setDrafted(int drafted) {
            this.drafted = drafted;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getSupplierVideoId() {
            return supplierVideoId;
        }

        public void setSupplierVideoId(String supplierVideoId) {
            this.supplierVideoId = supplierVideoId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getShowCreateTime() {
            return showCreateTime;
        }

        public void setShowCreateTime(int showCreateTime) {
            this.showCreateTime = showCreateTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getAvailableTime() {
            return availableTime;
        }

        public void setAvailableTime(int availableTime) {
            this.availableTime = availableTime;
        }

        public String getCoverUrlWebp() {
            return coverUrlWebp;
        }

        public void setCoverUrlWebp(String coverUrlWebp) {
            this.coverUrlWebp = coverUrlWebp;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public int getAuditTemplateId() {
            return auditTemplateId;
        }

        public void setAuditTemplateId(int auditTemplateId) {
            this.auditTemplateId = auditTemplateId;
        }

        public int getOriginal() {
            return original;
        }

        public void setOriginal(int original) {
            this.original = original;
        }

        public int getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(int auditTime) {
            this.auditTime = auditTime;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWeightTime() {
            return weightTime;
        }

        public void setWeightTime(int weightTime) {
            this.weightTime = weightTime;
        }

        public int getCoverWidth() {
            return coverWidth;
        }

        public void setCoverWidth(int coverWidth) {
            this.coverWidth = coverWidth;
        }

        public int getCoverWidthWebp() {
            return coverWidthWebp;
        }

        public void setCoverWidthWebp(int coverWidthWebp) {
            this.coverWidthWebp = coverWidthWebp;
        }

        public int getCoverHeight() {
            return coverHeight;
        }

        public void setCoverHeight(int coverHeight) {
            this.coverHeight = coverHeight;
        }

        public int getCoverHeightWebp() {
            return coverHeightWebp;
        }

        public void setCoverHeightWebp(int coverHeightWebp) {
            this.coverHeightWebp = coverHeightWebp;
        }

        public String getWholeCode() {
            return wholeCode;
        }

        public void setWholeCode(String wholeCode) {
            this.wholeCode = wholeCode;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public int getVideoBizType() {
            return videoBizType;
        }

        public void setVideoBizType(int videoBizType) {
            this.videoBizType = videoBizType;
        }

        public List<VideoFlowVOListBean> getVideoFlowVOList() {
            return videoFlowVOList;
        }

        public void setVideoFlowVOList(List<VideoFlowVOListBean> videoFlowVOList) {
            this.videoFlowVOList = videoFlowVOList;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        /**
         * One encoded stream. Its coverUrl and title are filled by getHeadVideoPath from the
         * parent video rather than carried per stream.
         */
        public static class VideoFlowVOListBean {

            private int format;
            private int id;
            private int definition;
            private int streamType;
            private int height;
            /**
             * Sort key in getHeadVideoPath, which orders streams largest first.
             */
            private int size;
            private String url;
            private int bitrate;
            private int createTime;
            private int videoId;
            private int fps;
            private int deleted;
            private int weight;
            private int updateTime;
            private String coverUrl;
            private String title;

            public int getFormat() {
                return format;
            }

            public void setFormat(int format) {
                this.format = format;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDefinition() {
                return definition;
            }

            public void setDefinition(int definition) {
                this.definition = definition;
            }

            public int getStreamType() {
                return streamType;
            }

            public void setStreamType(int streamType) {
                this.streamType = streamType;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getBitrate() {
                return bitrate;
            }

            public void setBitrate(int bitrate) {
                this.bitrate = bitrate;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public int getFps() {
                return fps;
            }

            public void setFps(int fps) {
                this.fps = fps;
            }

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    public static class NewBasicData extends TPointShow implements Serializable {
        public String title;
        public String targetUrl;
    }
}
