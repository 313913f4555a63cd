/*
 * Holds one picture post's detail as read from JSON: the post fields, the author, image and praise
 * data, share data, mentioned users, goods and merchants, plus private flags reached only through
 * accessors. The nested beans (images, avatars, goods, merchants, cases) fill the lists. The
 * nested classes that extend TUgcPicDetailItemType are list rows, and each returns a fixed type
 * constant from getType. The head, topic and brand rows keep a reference to a whole
 * TUgcPicDetail2. The other rows carry only the slice they show, such as image info, the praise
 * fields, goods or mentioned users.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.enity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.api.entity.publish.TSelectUserSimple;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class TUgcPicDetail2 extends TIdentifyEntity implements Serializable {
    public String content;
    public String title;
    public String sharePic;
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    /**
     * The same four names (praiseUserList, baseId, praiseNum, praiseStatus) are declared on
     * TUgcLikeAvatarItem, which holds its own copy of them.
     */
    public List<AvatarDataBean> praiseUserList;
    public int baseId;
    public int source;
    public int status;
    public int authorIdentity;
    public double longitude;
    public double latitude;
    public String authorCityName;
    public long cityId;
    public int authorId;
    public String authorName;
    public String authorAvatar;
    public int followStatus;
    public List<String> keywords;
    public TweetInfoBean tweetInfo;
    public int praiseNum;
    public int praiseStatus;
    public int collectNum;
    public int collectStatus;
    public int commentNum;
    public List<ImgInfoBean> imgInfo;
    public CategoryData categoryData;
    public boolean original;
    public String cityName;
    public int isShowConsultation;
    public boolean isShowShareButton = false;
    public boolean isShowInteraction  = true;
    public String yiDunRejectReason;

    public List<GoodsDataBean> goodsInfo;
    public List<BrandMerchantsBean> brandMerchants;
    /**
     * Both company lists use RecommendCompanyBean, the element type RecommendCompanyItem.data also
     * holds.
     */
    public List<RecommendCompanyBean> recommendCompanyList;
    public List<RecommendCompanyBean> brandMerchantList;
    /**
     * Both lists use SocialMentionedBean, the element type of SocialMentionedItem.data and
     * dataFilter.
     */
    public List<SocialMentionedBean> companyDesignerList;
    public List<SocialMentionedBean> socialMentionedVos;
    /**
     * Private and reached only through the accessor pair below.
     */
    private ButtonConfig buttonConfig;

    public int uidForIm;
    /**
     * Read only through isSuperPk, which compares it as a string.
     */
    private String superPk;

    /**
     * Both have getters but no setters here; hasCaseArray tests only collectionName, never
     * collectionId.
     */
    private String collectionName;
    private String collectionId;

    public ButtonConfig getButtonConfig() {
        return buttonConfig;
    }

    public void setButtonConfig(ButtonConfig buttonConfig) {
        this.buttonConfig = buttonConfig;
    }

    public static class TUgcCommentItem extends TUgcPicDetailItemType {

        public int authorId;

        public boolean isCommentInit;//是否初始化

        @Override
        public int getType() {
            return TYPE_COMMENT;
        }
    }

    public static class TUgcTopicItem extends TUgcPicDetailItemType {

        /**
         * Points to the whole detail object, not a copy of selected fields.
         */
        public TUgcPicDetail2 data;

        @Override
        public int getType() {
            return TYPE_TOPIC;
        }
    }

    //文章底部大文字
    public static class TUgcBigTitleItem extends TUgcPicDetailItemType {

        public String title;

        public TUgcBigTitleItem(String title) {
            this.title = title;
        }

        @Override
        public int getType() {
            return TYPE_ITEM_BIG_TITLE;
        }
    }

    //评论标题、赞
    public static class TUgcTitleItem extends TUgcPicDetailItemType {

        public String title;

        public TUgcTitleItem(String title) {
            this.title = title;
        }

        @Override
        public int getType() {
            return TYPE_ITEM_TITLE;
        }
    }

    //help me、特惠活动
    public static class SocialMentionedItem extends TUgcPicDetailItemType {
        public int ugcId;
        public List<SocialMentionedBean> data;
        public List<SocialMentionedBean> dataFilter;

        @Override
        public int getType() {
            return TYPE_SOCIAL_MENTIONED;
        }
    }

    //help me、特惠活动bean
    public static class SocialMentionedBean extends TSelectUserSimple implements Serializable {
        public String desc;
        public String router;
        public String imgUrl;
        public int uidForIm;
        public int userType;
        public String topRightDesc;
        public String originName;
        public String btnText;
        public int subCategory;//分类
        public int identityType;
        public boolean hasReported;
        public boolean hasIMReported;
        public int isShow;             //是否屏蔽
    }

    //社交和评论共用评论按钮
    public static class TUgcShareItem extends TUgcPicDetailItemType {
        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }
    //装修好物
    public static class TUgcGoodItem extends TUgcPicDetailItemType {
        public List<GoodsDataBean> goodsInfo;

        @Override
        public int getType() {
            return TYPE_GOODS;
        }
    }
    //商家
    public static class TUgcBrandItem extends TUgcPicDetailItemType {
        public TUgcPicDetail2 data;

        @Override
        public int getType() {
            return TYPE_BRANDS;
        }
    }

    //正文
    public static class TUgcContentItem extends TUgcPicDetailItemType {
        public int ugcId;

        public String contentStr;

        public List<SocialMentionedBean> socialMentionedList;//@用户链接

        public String title;

        public boolean isBottomEmpty;

        @Override
        public int getType() {
            return TYPE_CONTENT;
        }
    }

    //头部
    public static class TUgcHeadItem extends TUgcPicDetailItemType {

        public TUgcPicDetail2 data;

        @Override
        public int getType() {
            return TYPE_HEAD;
        }
    }

    //图片Banner
    public static class TUgcPicBannerItem extends TUgcPicDetailItemType {
        /**
         * isVideo is a single flag for the whole banner, separate from each image's own type
         * field.
         */
        public List<ImgInfoBean> imgInfo;

        public boolean isVideo;

        @Override
        public int getType() {
            return TYPE_BANNER;
        }
    }

    /**
     * Its int fields are primitives, so changing praiseNum here leaves the detail's praiseNum
     * unchanged.
     */
    public static class TUgcLikeAvatarItem extends TUgcPicDetailItemType {
        public List<AvatarDataBean> praiseUserList;
        public int baseId;
        public int praiseNum;
        public int praiseStatus;

        public boolean isActionFromLocal = false;//true表示点赞是本地操作，false表示初始化

        @Override
        public int getType() {
            return TYPE_LIKE_AVATAR;
        }
    }

    public static class TweetInfoBean implements Serializable {
        public int id;
        public String title;
        public String tweetCode;
        public boolean isKeyword;
        public String tweetIcon;
        public int tweetType;
        public boolean isReported;
    }

    public static class ImgInfoBean implements Serializable {
        public int width;
        public int height;
        public int type;
        public boolean hasShow;
        public int imgId;
        public int imgOrder;
        public int tagIndex;
        public String spaceTag;
        public String spaceTagName;
        /**
         * Gson reads the key "imgPath" or the alternate "path", and writes it back as "imgPath";
         * thumbnailUrl works the same way with "thumbnail".
         */
        @SerializedName(alternate = {"path"}, value = "imgPath")
        public String imgPath;
        public String thumbUrl;

        @SerializedName(alternate = {"thumbnail"},value = "thumbnailUrl")
        public String thumbnailUrl;//招标图片path
        public ArrayList<TPictureTag> imgTag;

        /**
         * Creates the list on first access, so callers never get null even when the JSON had no
         * tags.
         */
        public ArrayList<TPictureTag> getImgTag() {
            if (imgTag == null) {
                imgTag = new ArrayList<>();
            }
            return imgTag;
        }

        /**
         * Falls back in order: thumbUrl, then thumbnailUrl, then imgPath, where TextUtils.isEmpty
         * treats null and "" alike. With thumbUrl "", thumbnailUrl null and imgPath "a.jpg", the
         * result is "a.jpg". Only when all three are empty can it return null or "".
         */
        public String getThumbUrl() {
            if (!TextUtils.isEmpty(thumbUrl)) {
                return thumbUrl;
            } else {
                if (!TextUtils.isEmpty(thumbnailUrl)) {
                    return thumbnailUrl;
                } else {
                    return imgPath;
                }
            }
        }

        /**
         * Accepts null; the next getImgTag call then replaces it with an empty list.
         */
        public void setImgTag(ArrayList<TPictureTag> imgTag) {
            this.imgTag = imgTag;
        }

        public ImgInfoBean() {
        }
        /**
         * Sets only id, path, thumbnail and size. The other fields keep their defaults, such as
         * type 0 and imgTag null until getImgTag runs.
         */
        public ImgInfoBean(int id, String path, String thumbUrl, int width,int height) {
            this.imgId = id;
            this.imgPath = path;
            this.thumbUrl = thumbUrl;
            this.width = width;
            this.height = height;
        }
    }

    public static class AvatarDataBean implements Serializable {
        public String uid;
        public String avatar;

        public String identity;
    }

    public static class GoodsDataBean implements Serializable {

        public String title;
        public String cover;
        public String description;
        public float price;
        public String id;
        public String webUrl;
        public String goodOrder;
        public String goodType;

        public boolean hasShow;
    }

    public static class BrandMerchantsBean extends TIdentifyEntity {
        public String uid;
        public String authorAvatar;
        public String authorName;
        public String description;//描述
        public boolean hasShow;
    }

    /**
     * A company card with the author's identity, cover paths, case summaries and routing, plus two
     * reporting flags.
     */
    public static class RecommendCompanyBean extends TIdentifyEntity implements Serializable {
        public boolean brandMerchantFlag;
        public List<String> coverPathList;

        public List<CaseInfoBean> caseInfoList;

        public int authorId;
        public int authorIdentity;
        public String authorName;
        public String authorAvatar;
        public String router;
        public String desc;// 其他描述内容
        public String descTag;
        public int uidForIm;

        public boolean hasReported;
        public boolean hasIMReported;
             }

    /**
     * Lets a case be shown in TMUINineGridView through ImageInfo2, where only the cover path
     * varies between instances.
     */
    public static class CaseInfoBean implements Serializable,TMUINineGridView.ImageInfo2 {
        public String coverPath;
        public String title;
        public String area;
        public String style;
        public String houseType;
        public String budget;

        /**
         * Always reports a still image; width and height below always return 0.
         */
        @Override
        public boolean isVideo() {
            return false;
        }

        @Override
        public int getWidth() {
            return 0;
        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Override
        @Nullable
        public String getNineThumbUrl() {
            // Returns coverPath as is, which may be null, as the annotation allows.
            return coverPath;
        }
    }

    public static class RecommendCompanyItem extends TUgcPicDetailItemType {
        public List<RecommendCompanyBean> data;
        public int ugcId;
        @Override
        public int getType() {
            return TYPE_RECOMMEND_COMPANY;
        }
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getCollectionId() {
        return collectionId;
    }


    /**
     * True only for a non-empty collectionName: null gives false, "" gives false, and "Kitchen"
     * gives true.
     */
    public boolean hasCaseArray() {
        return !TextUtils.isEmpty(collectionName);
    }

    /**
     * TextUtils.equals handles null, so a missing superPk gives false. Only the exact string "1"
     * gives true; "01" or " 1" give false.
     */
    public boolean isSuperPk() {
        return TextUtils.equals("1",superPk);
    }


    /**
     * Held next to the detail and read or replaced only through the accessor pair below.
     */
    private TCaseArrayItem caseArrayItem;

    public TCaseArrayItem getCaseArrayItem() {
        return caseArrayItem;
    }

    public void setCaseArrayItem(TCaseArrayItem caseArrayItem) {
        this.caseArrayItem = caseArrayItem;
    }

    /**
     * A case-collection row with a title, subtitle, ids, a report flag and its own list of case
     * entries.
     */
    public static class TCaseArrayItem extends TUgcPicDetailItemType {
        private String title;
        private String subTitle;
        private List<CaseItemInfo> caseItems;
        private String id;
        private boolean isReport;
        private String itemId;

        public List<CaseItemInfo> getCaseItems() {
            return caseItems;
        }

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getType() {
            return TYPE_CASE_ARRAY;
        }

        public boolean isReport() {
            return isReport;
        }

        public void setCaseItems(List<CaseItemInfo> caseItems) {
            this.caseItems = caseItems;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setReport(boolean report) {
            isReport = report;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * An entry of the case collection; it extends the row base type but is held in caseItems,
         * not directly in the list.
         */
        public static class CaseItemInfo extends TUgcPicDetailItemType {

            private String title;
            /**
             * Starts as a fixed image address, and no setter is declared, so getImaUrl returns
             * that address unless the field is written some other way.
             */
            private String imaUrl = "https://tse1-mm.cn.bing.net/th/id/OIP-C.mH9YLFEL5YdVxJM82mjVJQAAAA?pid=ImgDet&rs=1";
            //评论
            private String comment;
            //点赞
            private String like;
            //收藏/PK
            private String com;

            public String getCom() {
                return com;
            }

            public String getComment() {
                return comment;
            }

            public String getImaUrl() {
                return imaUrl;
            }

            public String getLike() {
                return like;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns 0, a value none of the declared TYPE_ constants uses.
             */
            @Override
            public int getType() {
                return 0;
            }

            public void setCom(String com) {
                this.com = com;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }


            public void setLike(String like) {
                this.like = like;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

}
