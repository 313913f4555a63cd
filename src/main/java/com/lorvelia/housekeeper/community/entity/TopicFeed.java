/*
 * Models one card in the community feed and decides which list layout it uses. getItemType() picks
 * a view type from an explicit override, then extraDataType (live, live trailer), then bizType
 * (video kinds or video diary, answer, ask, 3D case), and falls back to 0. As side effects it
 * rewrites bizType for live items and turns off isShowInteraction for asks and answers. Most
 * per-card detail sits in the nested SetBean and its ExtraBean, and the outer helpers read or
 * write follow status, scheme, audit reason and publish time through them with null checks.
 * compareTo orders cards by taskCreateTime.
 */
package com.lorvelia.housekeeper.community.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.api.entity.base.TBaseEntity;
import com.lorvelia.api.entity.interaction.TInteractionBean;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.ugc.pic.publish.UgcPicUploadTask;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.List;

/**
 * 大Feed Entity
 */
public class TopicFeed extends TBaseEntity implements MultiItemEntity, Comparable<TopicFeed> {

    /**
     * Follow-state codes stored in ExtraBean.followStatus; getExtraFollowStatus() treats both 1
     * and 2 as followed.
     */
    public static final int STATUS_FOLLOWED = 1;
    public static final int STATUS_INTER_FOLLOWED = 2;
    public static final int STATUS_UNFOLLOW = 0;

    public LiveInfo liveInfo;
    public boolean isSelectedContent;
    public AuthorBean author;
    public String bizType;
    public String extraDataType;
    public int bizId;
    public long publishTime;
    public String wholeCode;
    public long taskCreateTime;
    public boolean hasReportShow;//是否曝光过

    /**
     * ------上传->审核状态
     */
    public String localUniqueId;//本地唯一id
    /**
     * Upload state, error code and reason sit beside localUniqueId and are plain fields with no
     * logic in this class.
     */
    public int uploadStatus;
    public int uploadErrorCode;
    public String uploadReason;
    public MSShareData shareData;

    /**视频数据**/
    public VideoBean video;

    public boolean isExpand;
    /**
     * May be null after parsing; getInteraction() creates an empty one on first access, so use it
     * instead of reading the field.
     */
    public InteractionBean interaction;

    // 动态图片信息
    public List<CoverBean> cover;

    //业务模块
    public int moduleType;
    public String moduleCode;

    /**
     * Holds most of the card content; the helpers below return defaults when set or set.extra is
     * null.
     */
    public SetBean set;
    public ShareBean share;

    public int authorIdentity;

    /**
     * Fallback route that getExtraSchema() returns when the extra scheme is missing or empty.
     */
    public String targetUrl;

    /**
     * Starts true and is switched off by getItemType() for asks and answers; nothing here sets it
     * back, so it reflects the type only after getItemType() has run.
     */
    public boolean isShowInteraction = true;

    public int topicTaskId; //携带此字段标识此条目是上传失败的,需要重新上传

    //Banner的位置信息
    public int bannerPosition;

    public List<TLocaleDetail.BookInfoBean> diaryBookCardList;

    /**
     * When non-null, getItemType() delegates to it and skips every extraDataType and bizType
     * check.
     */
    private MultiItemEntity otherItemType;

    /**
     * Checks run in order and the first match wins. Example: extraDataType "live" returns
     * TYPE_STREAM even if bizType is a video code, and bizType is then overwritten. A diary card
     * whose extra.dataType is 1 returns TYPE_VIDEO. A null or unlisted bizType returns 0.
     */
    @Override
    public int getItemType() {
        if (otherItemType != null) {
            return otherItemType.getItemType();
        }
        if (TextUtils.equals(extraDataType, BizType.EXTRA_DATATYPE_LIVE)) {
            // Overwrites bizType, so from then on isAsk(), isVideoDiary() and any other bizType
            // check see the live marker instead of the server value.
            bizType = BizType.EXTRA_DATATYPE_LIVE;
            return ItemType.TYPE_STREAM;

        } else if (TextUtils.equals(extraDataType, BizType.EXTRA_DATATYPE_LIVE_TRAILER)) {
            bizType = BizType.EXTRA_DATATYPE_LIVE_TRAILER;
            return ItemType.TYPE_STREAM_NOTICE;
        } //如果是视频
        else if (BizType.BIZ_TYPE_UGC_VIDEO.equals(bizType) ||
                BizType.BIZ_TYPE_PGC_VIDEO.equals(bizType) ||
                BizType.BIZ_TYPE_PUGC_VIDEO.equals(bizType) ||
                BizType.BIZ_TYPE_OGC_VIDEO.equals(bizType) ||
                BizType.BIZ_TYPE_AIGC_VIDEO.equals(bizType) ||
                isVideoDiary()
        ) {
            return ItemType.TYPE_VIDEO;
        } else if (BizType.BIZ_TYPE_ANSWER.equals(bizType)) {
            // Side effect: hides the interaction bar for this card each time the type is resolved.
            isShowInteraction = false;
            return ItemType.TYPE_ANSWER;
        } else if (BizType.BIZ_TYPE_ASK.equals(bizType)) {
            isShowInteraction = false;
            return ItemType.TYPE_ASK;
        } else if (BizType.BIZ_TYPE_THREED_CASE.equals(bizType)) {
            return ItemType.TYPE_3DCASE;
        }

        // 0 equals ItemType.TYPE_MAIN, the default layout.
        return 0;
    }

    /**
     * The arguments are swapped against the natural order, so a card with time 200 sorts before
     * one with 100; Long.compare avoids the overflow a plain subtraction could hit.
     */
    @Override
    public int compareTo(@NonNull TopicFeed topicFeed) {
        // Sorts newest taskCreateTime first.
        return Long.compare(topicFeed.taskCreateTime, taskCreateTime);
    }

    /**
     * View-type ids returned by getItemType(). It never yields TYPE_DIARY_BOOK from bizType;
     * within this class only an otherItemType override can return it.
     */
    public static final class ItemType {
        public static final int TYPE_MAIN = 0;
        public static final int TYPE_ASK = 1;
        public static final int TYPE_VIDEO = 2;
        public static final int TYPE_ANSWER = 3;// 回答
        public static final int TYPE_STREAM = 4;// 直播
        public static final int TYPE_STREAM_NOTICE = 5;// 直播预告
        public static final int TYPE_3DCASE = 6;// 3D看房
        public static final int TYPE_DIARY_BOOK = 1007;
    }

    /**
     * 业务类型
     */
    public interface BizType {
        /**
         * extraDataType values, checked before bizType in getItemType(), which also copies them
         * into bizType.
         */
        String EXTRA_DATATYPE_LIVE = "live";
        String EXTRA_DATATYPE_LIVE_TRAILER = "liveTrailer";
        /**
         * bizType codes sent with each card. This class tests only the five video codes, answer,
         * ask, 3D case and diary.
         */
        String BIZ_TYPE_XGT = "b0001";
        /**
         * 3D看房
         */
        String BIZ_TYPE_THREED_CASE = "b0003";
        /**
         * 广告
         */
        String BIZ_TYPE_ADS = "b0009";
        /**
         * UGC视频
         */
        String BIZ_TYPE_UGC_VIDEO = "b0038";
        /**
         * PGC视频
         */
        String BIZ_TYPE_PGC_VIDEO = "b0037";
        /**
         * PUGC视频
         */
        String BIZ_TYPE_PUGC_VIDEO = "b0039";
        /**
         * OGC视频
         */
        String BIZ_TYPE_OGC_VIDEO = "b0041";
        /**
         * AIGC视频
         */
        String BIZ_TYPE_AIGC_VIDEO = "b0051";
        /**
         * getItemType() does not list this code as video, so such a card falls through to type 0.
         */
        String BIZ_TYPE_AGG_VIDEO = "b0036";
        /**
         * 文章
         */
        String BIZ_TYPE_ARTICLE = "b0007";
        String BIZ_TYPE_MALL = "b0008";

        /** 回答. */
        String BIZ_TYPE_ANSWER = "b0021";
        String BIZ_TYPE_ANSWER_COMMENT = "b0020";
        /** 提问. */
        String BIZ_TYPE_ASK = "b0022";
        /** 提问有回答. */
        String BIZ_TYPE_ASK_WITH_ANSWER = "b0023";
        /** 3D案例列表. */
        String BIZ_TYPE_THREED_CASE_LIST = "b0018";
        /** 落地页. */
        String BIZ_TYPE_LAND_PAGE = "b0010";
        /** 日记. */
        String BIZ_TYPE_DIARY = "b0011";
        String BIZ_TYPE_LOOKING = "b0013";
        /** 案例. */
        String BIZ_TYPE_TO8TO_CASE = "b0014";
        /**
         * 设计师案例.
         */
        String BIZ_TYPE_TO8TO_DESIGNER_CASE = "b0043";
        String BIZ_TYPE_SHEJIBEN_CASE = "b0035";
        /**
         *  公司案例.
         *  */
        String BIZ_TYPE_COMPANY_CASE = "b0017";
        /** 运营自定义卡片. */
        String BIZ_TYPE_OPERATION = "b0025";
        /** 日记本. */
        String BIZ_TYPE_DIARY_BOOK = "b0024";


        /** 老分类文章-装修常识. */
        String BIZ_TYPE_OLD_ARTICLE_ZXCS = "b0029";
        /** 老分类文章. */
        String BIZ_TYPE_OLD_ARTICLE_SPWZ = "b0030";
        /** 老分类文章. */
        String BIZ_TYPE_OLD_ARTICLE_JJBK = "b0031";
        /** 老版本案例. */
        String BIZ_TYPE_OLD_CASE = "b0002";
        /**
         *  老UGC视频.
         */
        String BIZ_TYPE_OLD_UGC_VIDEO = "b0028";


        /**
         * 老版本的提问类型
         * */
        String BIZ_TYPE_OLD_ASK= "b0012";

        /**
         * 老版本效果图类型
         * */
        String BIZ_TYPE_OLD_XGT= "b0015";

        /**
         * 话题
         */
        String BIZ_TYPE_TOPIC = "b0019";


        /**
         * 商品卡片
         */
        String BIZ_TYPE_PRODUCT = "b0034";

        /**
         * MCN图文
         */
        String BIZ_TYPE_MCN_GRAPHIC = "b0032";
        /**
         * MCN文章
         */
        String BIZ_TYPE_MCN_ARTICLE = "b0033";
        /**
         * 用户图文
         */
        String BIZ_TYPE_UGC_GRAPHIC = "b0016";
        /**
         * 用户文章
         */
        String BIZ_TYPE_UGC_ARTICLE = "b0027";
        /**
         * H5落地页
         */
        String BIZ_TYPE_H5_PAGE = "b0026";

        /**
         * 删除稿件
         */
        String BIZ_TYPE_VIDEO_DELETED = "b0006";

        /**
         * pk稿件
         */
        String BIZ_TYPE_PK_SCHEME = "b0049";
        /**
         * 公司
         */
        String BIZ_TYPE_COMPANY = "b0004";

        /**
         * 设计师
         */
        String BIZ_TYPE_DESIGNER = "b0005";


    }

    /**
     * 动态内容类型
     */
    public interface ContentType {
        String CONTENT_TYPE_PUBLISH_ACT = "\u53d1\u5e03\u4e86\u52a8\u6001";//发布了动态
        String PUBLISH_DIARY = "\u53d1\u5e03\u4e86\u65e5\u8bb0";//发布了日记
        String CONTENT_TYPE_PUBLISH_ASK = "\u63d0\u4e86\u4e2a\u95ee\u9898";//提了个问题
        String CONTENT_TYPE_PUBLISH_ANSWER = "\u56de\u7b54\u4e86\u95ee\u9898";//回答了问题
        String CONTENT_TYPE_LIVE = "\u53d1\u5e03\u4e86\u76f4\u64ad";//发布了直播
        String CONTENT_TYPE_LIVE_NOTICE = "\u7f6e\u9876\u4e86\u76f4\u64ad\u9884\u544a";//置顶了直播预告
    }

    /**
     * Status codes for live streams. LiveInfo.liveIn uses its own 0/1 scheme, and isLiving() reads
     * that field instead.
     */
    public interface LiveStatus {
        int LIVE_END = 0; // 直播结束
        int LIVE_STREAMING = 1; // 直播中
        int LIVE_TRANSCODING = 2; // 转码中
        int LIVE_REPLAY = 3; // 回放结束
    }

    //用于处理视频UGC视频动态图
    public static class VideoBean implements Serializable {
        /**
         * The public url field and getUrl() differ: getUrl() ignores this field and reads the last
         * entry of videoFlowVOList.
         */
        public String url;
        public String duration;
        private List<VideoInfo> videoFlowVOList;

        /**
         * Treats the last list element as the current video; e.g. ids [11, 42] give 42. Returns -1
         * when the list or its last element is empty by ObjectUtil.isNotEmpty.
         */
        public int getId() {
            if (ObjectUtil.isNotEmpty(videoFlowVOList) && ObjectUtil.isNotEmpty(videoFlowVOList.get(videoFlowVOList.size() - 1)))
                return videoFlowVOList.get(videoFlowVOList.size() - 1).getId();
            return -1;
        }

        /**
         * Same last-element rule as getId(), but the fallback is an empty string instead of -1.
         */
        public String getUrl() {
            if (ObjectUtil.isNotEmpty(videoFlowVOList) && ObjectUtil.isNotEmpty(videoFlowVOList.get(videoFlowVOList.size() - 1)))
                return videoFlowVOList.get(videoFlowVOList.size() - 1).getUrl();
            return "";
        }

        public List<VideoInfo> getVideoFlowVOList() {
            return videoFlowVOList;
        }

        public void setVideoFlowVOList(List<VideoInfo> videoFlowVOList) {
            this.videoFlowVOList = videoFlowVOList;
        }
    }

    //用于处理视频UGC视频数据
    public static class VideoInfo implements Serializable {
        private int videoId;
        private String url;

        public int getId() {
            return videoId;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int videoId) {
            this.videoId = videoId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class CoverBean implements Serializable {
        public String imgUrl;
        public int width;
        public int height;
    }

    public static class ShareBean implements Serializable {
        //分享标题
        public String title;
        //分享图片地址-封面图
        public String imgUrl;
        //分享文案
        public String content;
        //分享落地页Url地址
        public String url;
        //微博分享文案
        public String weiboContent;
    }

    /**
     * 直播评论
     */
    public static class CommentBean implements Serializable {
        public int commentPid;
        public String createDate;
        public String nickname;
        public int commentId;
        public int uid;
        public int replyUid;
        public String replyUserName;
        public String content;
    }

    public static class InteractionBean extends TInteractionBean {
    }

    /**
     * identity holds one of the IDENTITY_* codes below; the feed's getAuthor() creates an empty
     * instance if none was parsed.
     */
    public static class AuthorBean implements Serializable {

        public static final int IDENTITY_OWNER = 0;//业主
        public static final int IDENTITY_DESIGNER = 1;//设计师
        public static final int IDENTITY_COMPANY = 2;//公司
        public static final int IDENTITY_COMPANY_DESIGNER = 3;//公司员工

        public IdentifyBean identify;
        public int identity;
        public String imgUrl;
        public String name;
        public int uid;

        public static class IdentifyBean implements Serializable {

            public int subCategory;
            public int type;
            public String imgUrl;
            public int status;
        }
    }

    /**
     * 动态内容内部数据
     */
    public static class SetBean implements Serializable {
        public String content;//动态内容摘要、包含支持自定义文字
        public String contentIcon;
        public int showFollowBtn; //关注按钮
        public List<ExtraContentBean> extraContents; //额外的资源数据

        /**
         * Package-private; read it through getAskCoverImg(), which picks the best available URL.
         */
        CoverImg askCoverImg; //图片信息

        public String creatorViewNum; //观看数
        public LiveExtraData liveExtraData; //直播额外数据

        public String title;//标题：带标题的信息流 只显示标题
        public String titleIcon;

        public List<DataBean> data;
        /**
         * TopicFeed.getAuditReason() reads this auditReason before extra.auditReason.
         */
        private String auditResultUrl;
        private String auditReason;

        public List<CommunityTopic> tweet; //话题集合

        public TMUIExpandTextView.StatusType isContentExpand; // 内容展开状态
        public int followStatus; //关注状态
        public long createTime;//发布时间
        public ExtraBean extra;
        /**
         * A non-static inner class, so each instance is bound to an enclosing SetBean.
         */
        public class LiveExtraData implements Serializable {
            public String liveDesc;//简介
            public String lenTime;//时长
            public String classifiedId;//分类id
            public String classifiedName;//分类name
            public int roomId;//直播房间id
            public int liveStatus;//直播状态
            public String totalViewerNum;//总观看人数
        }

        /**
         * 直播简介拼接动态内容
         */
        public String getLiveContent() {
            // Joins with no separator: liveDesc "A" and content "B" give "AB". When liveDesc is
            // null or empty, content comes back unchanged and may be null.
            if (liveExtraData != null && !TextUtils.isEmpty(liveExtraData.liveDesc)) {
                return liveExtraData.liveDesc + content;
            }
            return content;
        }
        /**
         * The fallback order is webp thumbnail, thumbnail, webp full image, full image. The first
         * non-empty one wins, and an empty string comes back when none is set or askCoverImg is
         * null.
         */
        public String getAskCoverImg() {
            if (askCoverImg == null)return "";
            if (!TextUtils.isEmpty(askCoverImg.webpThumb)) {
                return askCoverImg.webpThumb;
            }
            if (!TextUtils.isEmpty(askCoverImg.thumb)) {
                return askCoverImg.thumb;
            }
            if (!TextUtils.isEmpty(askCoverImg.webpImgUrl)){
                return askCoverImg.webpImgUrl;
            }
            if (!TextUtils.isEmpty(askCoverImg.imgUrl)){
                return askCoverImg.imgUrl;
            }
            return "";
        }
        /**
         * Lazily creates and stores an empty ExtraBean, so the extra field is non-null from then
         * on. Calling this first lets setExtraFollowStatus() store a value it would otherwise
         * drop.
         */
        public ExtraBean getExtra() {
            if (extra == null) {

                extra = new ExtraBean();
            }
            return extra;
        }
        /**
         * Static accessor for the private auditReason, used by TopicFeed.getAuditReason().
         */
        static String getAuditReason2(SetBean setBean) {
            return setBean.auditReason;
        }

        /**
         * Extra per-card fields. showFollowBtn, followStatus and scheme are private and are
         * reached through the static helpers below, which TopicFeed wraps.
         */
        public static class ExtraBean implements Serializable {
            public String webUrl;
            public int isTweetData;
            public int dataType;//1视频
            public int auditStatus; //1审核中  2已通过  3未通过
            public String auditReason;//审核失败原因
            public String auditResultUrl;//审核结果页

            public String publishTypeText; //后台返回的字段不为空就显示此内容

            public int videoId; //点播视频id
            public int associationId;
            public String coverScheme;//封面图直接跳转的scheme
            public String previewUrl;
            public String fullLiveImage;

            public long nextTimestamp;
            public long createTime;//创建时间
            public int isTop;//是否是置顶 0 未置顶 1置顶
            public int isNotice;
            private int showFollowBtn; //关注按钮
            private int followStatus;
            private String scheme;//跳转路由


            /**
             * Each helper takes the bean as a parameter and does no null check, so callers must
             * pass a non-null ExtraBean, as TopicFeed does.
             */
            static int getShowFollowBtn(ExtraBean b) {
                return b.showFollowBtn;
            }  static int getFollowStatus(ExtraBean b) {
                return b.followStatus;
            }  static void setFollowStatus(ExtraBean b,int followStatus) {
                b.followStatus = followStatus;
            }  static String getScheme(ExtraBean b) {
                return b.scheme;
            }
        }

        /**
         * Four candidate URLs; getAskCoverImg() chooses among them.
         */
        public static class CoverImg implements Serializable {
            String imgUrl;
            String thumb;
            String webpImgUrl;
            String webpThumb;
        }

        public static class ExtraContentBean implements Serializable {
            public String content;
            public String imgUrl;
            public String title;
        }
        /**
         * One image in the nine-grid. Its URL getters skip any value starting with
         * UgcPicUploadTask.module and fall back to other fields.
         */
        public static class DataBean implements Serializable,TMUINineGridView.ImageInfo2 {

            public String thumb;  //缩略图
            public String webpThumb;  //webp缩略图
            public String imgUrl;  //原图
            public String webpImgUrl;  //webp原图
            public String thumbnailUrl;

            public String subTitle;
            public String subContent;

            /**
             * 内部提供记录字段  当前的data 是否曝光了
             */
            public boolean hasShow;


            public int width;
            public int height;

            public int pid;
            public long createTime;

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public int getWidth() {
                return width;
            }

            /**
             * Reports every entry as a still image, whatever URLs it holds.
             */
            @Override
            public boolean isVideo() {
                return false;
            }

            /**
             * Prefers webpImgUrl but falls back to imgUrl when webpImgUrl is empty or starts with
             * UgcPicUploadTask.module. For example, an empty webpImgUrl with imgUrl "x.jpg" gives
             * "x.jpg". imgUrl itself is not checked, so the result may be null or empty.
             */
            public String getImgUrl() {
                if (TextUtils.isEmpty(webpImgUrl) || webpImgUrl.startsWith(UgcPicUploadTask.module)) {
                    return imgUrl;
                } else {
                    return webpImgUrl;
                }
            }

            /**
             * The grid thumbnail uses the same fallback chain as getThumbnailUrl().
             */
            @Override
            public String getNineThumbUrl() {
                return getThumbnailUrl();
            }

            /**
             * Tries thumbnailUrl, webpThumb and thumb in that order, skipping empty values and
             * ones starting with UgcPicUploadTask.module, then falls back to getImgUrl(). With
             * only imgUrl set, the full image serves as the thumbnail.
             */
            public String getThumbnailUrl() {
                if (!TextUtils.isEmpty(thumbnailUrl) && !thumbnailUrl.startsWith(UgcPicUploadTask.module)) {
                    return thumbnailUrl;
                }

                if (!TextUtils.isEmpty(webpThumb) && !webpThumb.startsWith(UgcPicUploadTask.module)) {
                    return webpThumb;
                }

                if (!TextUtils.isEmpty(thumb) && !thumb.startsWith(UgcPicUploadTask.module)) {
                    return thumb;
                }

                return getImgUrl();
            }
        }
    }


    /**
     * liveIn 1 means live now, as isLiving() checks; any other value counts as not live.
     */
    public static class LiveInfo implements Serializable {
        public String liveImage;
        public int liveIn;
        /**
         * title : 直播标题
         * liveClass : 直播间类型
         * liveIn : 0直播结束  1正在直播
         * webcastId :直播间id
         */

        public String title;
        public String liveClass;
        public int webcastId;


    }

    /**
     * 是否显示关注按钮
     */
    public boolean showFollowBtn() {
        // Only an extra.showFollowBtn of exactly 1 shows the button, and a missing set or extra
        // hides it. SetBean's own showFollowBtn field is not consulted.
        if (set != null && set.extra != null) {
            return SetBean.ExtraBean.getShowFollowBtn(set.extra) == 1;
        }
        return false;
    }

    /**
     * 是否显示关注话题按钮
     */
    public boolean showFollowTopic() {
        // extra.isTweetData of 1 shows the topic follow button; a missing set or extra gives
        // false.
        if (set != null && set.extra != null) {
            return set.extra.isTweetData == 1;
        }
        return false;
    }

    public boolean getExtraFollowStatus() {
        // Both 1 (followed) and 2 (mutual follow) count as followed; 0, any other code, or a
        // missing set or extra gives false. Reads extra's followStatus, not SetBean.followStatus.
        return set != null && set.extra != null
                && (SetBean.ExtraBean.getFollowStatus(set.extra) == STATUS_FOLLOWED ||
                SetBean.ExtraBean.getFollowStatus(set.extra) == STATUS_INTER_FOLLOWED); //是否已关注
    }

    public int getExtraFollowStatusInt() {
        // Returns the raw code, or 0 when set or extra is missing, so a caller cannot tell missing
        // data from not following.
        return set != null && set.extra != null ? SetBean.ExtraBean.getFollowStatus(set.extra) : 0; //是否已关注
    }

    public void setExtraFollowStatus(boolean status) {
        // The boolean form can only store 1 or 0, so a mutual follow of 2 becomes 1; the call does
        // nothing when set or extra is null.
        if (set != null && set.extra != null) {
            SetBean.ExtraBean.setFollowStatus(set.extra, status ? STATUS_FOLLOWED : STATUS_UNFOLLOW); //是否已关注
        }
    }
    public void setExtraFollowStatus(int status) {
        // Stores the code as given, with no check that it is a STATUS_* value; does nothing when
        // set or extra is null.
        if (set != null && set.extra != null) {
            SetBean.ExtraBean.setFollowStatus(set.extra, status); //是否已关注
        }
    }

    public String getExtraSchema() {
        // Prefers a non-empty extra scheme and otherwise returns targetUrl, which may itself be
        // null.
        return set != null && set.extra != null && !TextUtils.isEmpty(SetBean.ExtraBean.getScheme(set.extra)) ? SetBean.ExtraBean.getScheme(set.extra) : targetUrl;
    }

    public InteractionBean getInteraction() {
        // Lazily creates and keeps an empty InteractionBean, so callers never receive null.
        if (interaction == null)
            interaction = new InteractionBean();
        return interaction;
    }


    public long getPublishTime() {
        // Only live-trailer cards take their time from extra.createTime, and only when set and
        // extra are non-empty by ObjectUtil.isEmpty2. Every other card, and a trailer without
        // extra, returns publishTime.
        if (TextUtils.equals(extraDataType, BizType.EXTRA_DATATYPE_LIVE_TRAILER) && !ObjectUtil.isEmpty2(set) && !ObjectUtil.isEmpty2(set.extra))
            return set.extra.createTime;
        return publishTime;
    }

    public AuthorBean getAuthor() {
        // Lazily creates and keeps an empty AuthorBean, so callers never receive null.
        if (author == null)
            author = new AuthorBean();
        return author;
    }

    /**是否为视频日记*/
    public boolean isVideoDiary() {
        // A diary counts as video only when extra.dataType is 1; getItemType() relies on this to
        // give such diaries TYPE_VIDEO.
        return BizType.BIZ_TYPE_DIARY.equals(bizType) && set != null && set.extra != null && set.extra.dataType == 1;
    }


    /**是否正在直播*/
    public boolean isLiving() {
        // Reads liveInfo, not set.liveExtraData, so a card can be living here while its extra data
        // says otherwise.
        return liveInfo != null && liveInfo.liveIn == 1;
    }

    /**是否为提问或回答*/
    public boolean isAsk() {
        // True for ask and answer codes only; BIZ_TYPE_ASK_WITH_ANSWER is not included.
        return BizType.BIZ_TYPE_ASK.equals(bizType) || BizType.BIZ_TYPE_ANSWER.equals(bizType);
    }

    public MultiItemEntity getOtherItemType() {
        return otherItemType;
    }

    /**
     * A non-null value overrides getItemType(); setting null restores the choice based on
     * extraDataType and bizType.
     */
    public void setOtherItemType(MultiItemEntity otherItemType) {
        this.otherItemType = otherItemType;
    }

    /**
     * SetBean's own auditReason wins when non-empty. Otherwise extra.auditReason is returned, even
     * if null or empty. A missing set, or a set without extra, gives an empty string.
     */
    public String getAuditReason() {
        if (null != set) {
            if (!TextUtils.isEmpty(SetBean.getAuditReason2(set))) {
                return SetBean.getAuditReason2(set);
            }

            if (null != set.extra) {
                return set.extra.auditReason;
            }
        }
        return "";
    }

}
