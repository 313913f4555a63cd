/*
 * Holds one case-detail response as Gson fills it, along with its nested beans and the list-row
 * item types built around it. @SerializedName maps many JSON keys onto fields with different
 * names. Getters derive values from the raw fields: the cover comes from the first cover entry,
 * the video URL is picked by stream definition, and whether to show IM depends on caseSource.
 * Button configs are refilled with case info on every read. Each row class reports a view type
 * through TCaseDetailItemType; head and banner rows switch layout when data.isCaseTypeV11 is true.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCaseDetail implements Serializable {

    /**
     * The JSON key decorateType lands here; decorateTypeTag further down is a separate field.
     */
    @SerializedName("decorateType")
    public String type;
    public long createTime;
    public String authorAvatar;
    public String authorName;
    public int authorAccountId;
    /**
     * Two city fields exist: this one is read from the JSON key "city", while the field named city
     * is read from "cityName".
     */
    @SerializedName("city")
    public String authorCity;
    @SerializedName("shen")
    public String authorShen;
    public String authorHomeRouter;
    public ActiveBean activityStatus;
    public String shopTreasure;

    public String title;
    public String thumb;
    public int commentNum;
    public int designerId;
    public int praiseStatus;

    public String style;
    public String houseType;
    public String area;
    public String budget;

    public int collectNum;
    /**
     * Filled from the JSON key praiseNum.
     */
    @SerializedName("praiseNum")
    public int likeNum;
    @SerializedName("cityName")
    public String city;
    /**
     * Filled from the JSON key mDetailUrl.
     */
    @SerializedName("mDetailUrl")
    public String shareUrl;
    /**
     * Despite its name this is an int, read from collectStatus.
     */
    @SerializedName("collectStatus")
    public int isCollection;
    public int hasFollowDesigner;
    public int isFeedback;
    public int isSameCity;
    public String coverPic;
    public String jobsName;
    public int workExper;
    public int caseNum;
    public int subCategory;
    public String townName;

    public int companyId;
    public String shortName;
    public String companyAvatar;
    public CompanyInfoBean companyInfo;

    public MSShareData shareData;

    public String carouselVideoImg;
    public String carouselVideoRouter;

    public boolean hasShow;

    public int caseSource;
    public int caseType;
    public int caseId;
    public int designerNum;
    public int recentServiceNum;
    public int authStatus;
    public String communityName;
    public String identificationPic;//客服人员标识
    public String identificationDesc;//客服人员标识描述
    public int identificationStatus;//客服人员标识状态
    public int identificationType;//客服标识类型
    public boolean hasVideo;
    public List<String> styleTag;
    /**
     * Read from the JSON key "cover"; getCaseCover uses only the first entry.
     */
    @SerializedName("cover")
    public List<CoverArrBean> coverArr;
    public String communityMapUrl;
    public boolean bHasPointCell;
    public boolean bHasPointDesinger;
    /**
     * Read from detailPic; each zone carries its own picture list under picData.
     */
    @SerializedName("detailPic")
    public List<BodyContentBean> bodyContent;
    public ButtonConfig buttonConfig;
    /**
     * Read from companyIm; isShowIMFlag uses it when caseSource is 2 or 3, and getIMCustomerId
     * returns its first entry.
     */
    @SerializedName("companyIm")
    public List<Integer> customerIds;
    public boolean bHasPointAd;
    public int floatingWindow;
    public int designerBtn;
    public String floatingWindowIcon;
    public int reservationsNum;
    public int featuredType; //拆/改标签类型
    public int featuredCaseNum; //拆/改标签案例号
    public boolean isCompanyRecommend; //是否显示公司指定标签
    @SerializedName("companyActivityVOS")
    public List<String> activityInfoList;
    public List<ButtonConfig> buttonConfigList;
    public List<QuestionAndAnswer> questionAndAnswerSet;
    @SerializedName("foreword")
    public String preface;
    @SerializedName("newFwTab")
    public List<ServiceBean> serviceInfoList;
    public String widgetType;


    /**
     * Writes the case's cover, company name, avatar, title, house type, area and style, the fixed
     * tag "cmp", and companyId as a string (42 becomes "42") into the stored config on every call.
     * It returns null when no config was set. Values are read at call time, so calling it before
     * the fields are filled stores empty data.
     */
    public ButtonConfig getButtonConfig() {
        if (buttonConfig != null) {
            buttonConfig.setInfo(getCaseCover(),
                    shortName,
                    companyAvatar,
                    title,
                    houseType,
                    area,
                    style,
                    "cmp",
                    companyId + "");//companyId
        }
        return buttonConfig;
    }

    /**
     * Applies the same setInfo fill to each config in the list and returns the list itself, or
     * null when absent.
     */
    public List<ButtonConfig> getButtonConfigList() {
        if (buttonConfigList != null) {
            for (ButtonConfig buttonConfig : buttonConfigList) {
                buttonConfig.setInfo(getCaseCover(),
                        shortName,
                        companyAvatar,
                        title,
                        houseType,
                        area,
                        style,
                        "cmp",
                        companyId + ""
                );//companyId
            }
        }
        return buttonConfigList;
    }

    /**
     * Stores the config as given; the case info is added only when getButtonConfig is read.
     */
    public void setButtonConfig(ButtonConfig buttonConfig) {
        this.buttonConfig = buttonConfig;
    }

    @SerializedName("brandLabel")
    public List<ChainLabelInfo> chainLabelInfos;

    @SerializedName("basicData")
    public List<String> operationLabels;// 运营标签

    public List<TCaseDetailThreeD.ImagesBean> images;//3D案例数据

    public String threeDUrl;//3D地址


    public boolean hasReportRecommend;
    public boolean hasReportSimilarCase;
    public boolean hasReportCommunity;

    public boolean virtualTrumpet;

    /**
     * Returns the first cover entry's cover string, or "" when the list is null or empty; that
     * entry's value can itself be null.
     */
    public String getCaseCover() {
        if (coverArr != null && !coverArr.isEmpty()) {
            return coverArr.get(0).cover;
        }
        return "";
    }


    public boolean isCommentInit;
    public String[] keyWords;


    public boolean notReportWithCommon;

    /**
     * Returns the first video, or null when the list is null or empty.
     */
    public VideoBean getVideoAtOne() {
        if (video != null && video.size() != 0) {
            return video.get(0);
        }
        return null;
    }

    // 优先取清晰度3，其次清晰度5，都没有时取第一条
    public String getVideoUrl() {
        String videoUrl = "";
        String tempUrl = "";
        if (video == null || video.isEmpty()) {
            return videoUrl;
        }
        VideoBean videoBean = video.get(0);
        if (videoBean.list == null || videoBean.list.isEmpty()) {
            return videoUrl;
        }
        // Each matching stream overwrites the one before, so the last stream with a given
        // definition wins. Example: [1:A, 5:B, 3:C] picks C, [1:A, 5:B] picks B, and [1:A] falls
        // through to A.
        for (VideoBean.StreamInfo item : videoBean.list) {

            if (item.definition == 5) {
                tempUrl = item.url;
            } else if (item.definition == 3) {
                videoUrl = item.url;
            }
        }

        // Fallback order is 3, then 5, then the first stream; an empty stream list returns "" above.
        if (TextUtils.isEmpty(videoUrl)) {
            if (TextUtils.isEmpty(tempUrl)) {
                // TextUtils.isEmpty treats null as empty, so a null url on a definition-3 or
                // definition-5 stream also reaches this fallback.
                videoUrl = videoBean.list.get(0).url;
            } else {
                videoUrl = tempUrl;
            }
        }

        return videoUrl;
    }

    /**
     * Needs both the server flag and a non-empty video list, so a true flag with no videos still
     * returns false.
     */
    public boolean hasVideo() {
        return hasVideo && video != null && !video.isEmpty();
    }


    /**
     * Returns a fixed URL that does not depend on any field of the case.
     */
    public String getMockVideoCover() {
        return "https://dummyimage.com/480x480/50B347&text=hello";
    }

    public String getMockVideoUrl() {
        return "https://video.media.example/mpeg4/zxmmapp295.mp4";
    }

    /**
     * Turns a null or empty identificationPic into "" so callers never get null.
     */
    public String getIdentificationPic() {
        if (TextUtils.isEmpty(identificationPic)) {
            return "";
        } else {
            return identificationPic;
        }
    }


    public String companyName;
    public List<VideoBean> video;
    public String axnPhone;
    public int editRecommendNum;
    public String budgetId;// 预算id
    public float evaluationLevel;
    public int evaluationNum;// 评价数
    public String areaTag;// 面积


    public int iconStyle;
    public boolean hasShowDesigner = false;

    public boolean hasShowCompany = false;

    public String decorateTypeTag;//全包半包
    public String budgetTag;//装修预算
    public String houseTag;//房屋类型
    public String caseNumDesc;

    /**
     * Resolves the module name from caseSource through CaseSourceUtils.
     */
    public String getModuleCode() {
        return CaseSourceUtils.getSourceName(caseSource);
    }

    /**
     * For caseSource 2 or 3 it needs at least one id in customerIds; for every other source it
     * needs authorAccountId above 0. Example: source 1 with account 0 gives false, while source 3
     * with customerIds [7] gives true.
     */
    public boolean isShowIMFlag() {//是否显示im入口
        if (2 != caseSource && 3 != caseSource) {
            if (authorAccountId <= 0) {
                return false;
            }
        } else {
            if (ObjectUtil.isEmpty2(customerIds)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 when there are no ids; otherwise it returns the first id, whatever caseSource is.
     */
    public int getIMCustomerId() {
        if (ObjectUtil.isEmpty2(customerIds)) {
            return 0;
        }
        return customerIds.get(0);
    }


    public boolean isCaseTypeV11;
    public boolean hasShowFreeDesign = false;//是否显示免费设计
    public boolean hasShowLikeAni = false;//是否展示点赞动画
    public int isShowConsultation;

    public static class ActiveBean implements Serializable {

        public int status;
        public String webUrl;
        public String imageUrl;
        public String imgUrl;
    }

    public static class BodyContentBean implements Serializable {
        public int zoneId;
        public String zoneName;
        public int picType;
        public String picTypeName;
        /**
         * Filled from the JSON key picData.
         */
        @SerializedName("picData")
        public List<ZoneDataBean> zoneData;


        /**
         * A single picture in a zone. It serves both as a list row of type TYPE_DEFALUT and as a
         * TSlideMultiType slide that opens the immersion page.
         */
        public static class ZoneDataBean extends TCaseDetailItemType implements Serializable, TSlideMultiType {


            public boolean isShowTitle;

            public int index;
            public String zoneName;
            public String description;

            public String catalogWebpThumb;
            public int picPosition;

            /**
             * Falls back to webpThumb when catalogWebpThumb is null or empty.
             */
            public String getCatalogWebpThumb() {
                if (TextUtils.isEmpty(catalogWebpThumb)) {
                    return webpThumb;
                }
                return catalogWebpThumb;
            }

            /**
             * Filled from the JSON key "path".
             */
            @SerializedName("path")
            public String cover;
            public String webpThumb;
            public int pid;
            public int oldAid;
            public int width;
            public int height;
            public String[] keyWords;

            public ZoneDataBean() {
                isShowTitle = false;
            }


            /**
             * Width and height are parsed in order and a failure is swallowed. ("12","x") leaves
             * width 12 and height 0, while a bad or null width leaves both at 0.
             */
            public ZoneDataBean(String zoneName, String cover, String width, String height) {
                this.zoneName = zoneName;
                this.cover = cover;
                try {
                    this.width = Integer.parseInt(width);
                    this.height = Integer.parseInt(height);
                } catch (Exception e) {
                }
            }

            @Override
            public int getType() {
                return TYPE_DEFALUT;
            }

            /**
             * Example: oldAid 9, zoneName "Kitchen" and index 2 give
             * {"pid":9,"zoneName":"Kitchen","index":2}. Gson writes a null zoneName as null.
             */
            @Override
            public String getParamJson() {
                // zoneName is written as a quoted JSON string; pid carries oldAid, not pid.
                return "{\"pid\":" + oldAid + ",\"zoneName\":" + new Gson().toJson(zoneName) + ",\"index\":" + index + "}";
            }

            @Override
            public String getPageRouter() {
                return "/prettypic/immersion/fragment";
            }

            @Override
            public String toString() {
                return "ZoneDataBean{" +
                        "index=" + index +
                        ", zoneName='" + zoneName + '\'' +
                        ", description='" + description + '\'' +
                        ", cover='" + cover + '\'' +
                        ", webpThumb='" + webpThumb + '\'' +
                        ", width=" + width +
                        ", height=" + height +
                        ", pid=" + pid +
                        ", oldAid=" + oldAid +
                        '}';
            }
        }
    }

    /**
     * Brand label style taken from tab-prefixed JSON keys. CompanyBean in TCaseDetailThreeD reuses
     * it.
     */
    public static class ChainLabelInfo implements Serializable {
        @SerializedName("borderColour")
        public String border;
        @SerializedName("tabColour")
        public String color;
        @SerializedName("tabTitle")
        public String title;

        @SerializedName("tabUrl")
        public String url;
        @SerializedName("tabImage")
        public String img;


    }

    /**
     * Every field is a String, counts included, so callers must parse the numbers themselves.
     */
    public static class CompanyInfoBean implements Serializable {
        public String companyId;
        public String companyName;
        public String diaryNum;
        public String diaryNumText;
        public String caseNum;
        public String caseNumText;
        public String recentServiceNum;
        public String recentServiceNumText;
        public String likeNum;
        public String onlineShopStatus;
        public String cityId;
        public String avgPrice;
        public String shortName;
    }

    public static class CoverArrBean implements Serializable {
        /**
         * Filled from the JSON key webpThumb.
         */
        @SerializedName("webpThumb")
        public String cover;
        public int width;
        public int height;
    }

    public static class VideoBean implements Serializable {

        public String coverUrl;
        public int duration;
        public int coverHeight;
        public int coverWidth;
        @SerializedName("videoId")
        public int id;
        public String title;
        public List<StreamInfo> list;

        /**
         * getVideoUrl compares definition against 3 and 5 only; any other value is used only as
         * the first-stream fallback.
         */
        public static class StreamInfo implements Serializable {
            public int definition;
            public int size;
            public String url;
        }
    }


    /**
     * Starts as an empty list rather than null.
     */
    public List<String> bigPicUrls = new ArrayList<>();//存放大图地址


    public static class TCaseDetailTagItem extends TCaseDetailItemType {
        public String tag;

        @Override
        public int getType() {
            return TYPE_TAG;
        }
    }


    /**
     * 标题
     */
    public static class TCaseDetailHeadItem extends TCaseDetailItemType {
        public TCaseDetail data;

        /**
         * Picks TYPE_HEAD_NEW (261) for V11 cases and TYPE_HEAD (149) otherwise, including when
         * data is null.
         */
        @Override
        public int getType() {
            if (data != null && data.isCaseTypeV11) {
                return TYPE_HEAD_NEW;
            }
            return TYPE_HEAD;
        }
    }

    public static class TCaseDetailCommentItem extends TCaseDetailItemType {
        public TCaseDetail data;

        @Override
        public int getType() {
            return TYPE_COMMENT;
        }
    }

    public static class TCaseDetailDesignerItem extends TCaseDetailItemType {
        public TCaseDetail data;

        @Override
        public int getType() {
            return TYPE_DESIGNER;
        }
    }

    public static class TCaseDetailModuleItem extends TCaseDetailItemType {
        public String module; //标注是哪个模块
        public List<FlowCommonItem> list;
        public int mySelfPosition;
        public boolean showMore;

        @Override
        public int getType() {
            return TYPE_MODULE;
        }
    }

    public static class TCaseDetailAdItem extends TCaseDetailItemType {
        public List<AdEntity> mMiddleAdEntities;

        @Override
        public int getType() {
            return TYPE_AD;
        }

    }

    public static class TCaseDetailShareItem extends TCaseDetailItemType {
        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }

    public static class TCaseDetailPreviewItem extends TCaseDetailItemType {
        public TCaseDetail data;

        @Override
        public int getType() {
            return TYPE_PREVIEW;
        }
    }

    public static class TCaseDetailBannerPreviewItem extends TCaseDetailItemType {
        public TCaseDetail data;

        /**
         * Picks TYPE_BANNER_PREVIEW_NEW (260) for V11 cases and TYPE_BANNER_PREVIEW (256)
         * otherwise, including when data is null.
         */
        @Override
        public int getType() {
            if (data != null && data.isCaseTypeV11) {
                return TYPE_BANNER_PREVIEW_NEW;
            }
            return TYPE_BANNER_PREVIEW;
        }
    }

    public static class TCompanyAskItem extends TCaseDetailItemType {
        public TCaseDetail data;
        public List<TFeedbackDialogBean.FeedbackContent> feedbackList;

        @Override
        public int getType() {
            return TYPE_COMPANY_ASK;
        }
    }

    public static class TCaseDetailFeedbackItem extends TCaseDetailItemType {
        public TCaseDetail data;

        @Override
        public int getType() {
            return TYPE_CASE_FEEDBACK;
        }
    }

    public static class QuestionAndAnswerItem extends TCaseDetailItemType implements Serializable {
        public List<QuestionAndAnswer> questionAndAnswers;
        public String itemTitle;

        @Override
        public int getType() {
            return TYPE_QUESTION_AND_ANSWER;
        }
    }

    /**
     * statusType keeps each entry's TMUIExpandTextView state next to the text.
     */
    public static class QuestionAndAnswer implements Serializable {
        public String question,
         answer,
        questionTitle,
         answerTitle;
        public TMUIExpandTextView.StatusType statusType;
    }

    /**
     * Uses the same tabColour and tabTitle keys as ChainLabelInfo, but keeps only colour and
     * title.
     */
    public static class ServiceBean implements Serializable {
        @SerializedName("tabColour")
        public String color;
        @SerializedName("tabTitle")
        public String title;
    }
}
