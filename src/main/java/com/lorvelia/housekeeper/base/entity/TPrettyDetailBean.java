/*
 * Serializable detail record for one picture post: author and identity data, tags, counters and
 * like or collect states, share, IM, ad and button settings, detail pictures and covers. Some
 * fields are public and set directly. The rest go through plain getters and setters with no
 * checks, so each value read back is the last one stored or the Java default. getIMCover is the
 * only computed accessor: it picks one image address from the first cover entry. Each nested bean
 * implements Serializable as the outer class does, and DetailPicBean holds nested DetailPicBean
 * items through picData.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.List;

public class TPrettyDetailBean implements Serializable {

    /**
     * Public and without accessors; read and written directly, so it is 0 until assigned.
     */
    public int followStatus;
    private String authorName;
    private String colorTag;

    private String styleTag;

    public String shortName;//公司简称

    private CaseDetailBean caseDetail;
    /**
     * Public flag with no accessor; false on a new instance until code sets it.
     */
    public boolean isLoadedPrePage;
    public String coverPic;

    public String areaTag;

    public String axnPhone;

    public String houseTag;

    public int designerId;
    private String desc;

    public String title;

    public String budgetTag;

    public int authorAccountId;

    public String floatingWindowIcon;

    public int floatingWindow;

    private int authorId;
    /**
     * getIMCover consults only the first entry, trying its thumb before its path; webpThumb, width
     * and height are not read there.
     */
    public List<CoverArrBean> cover;

    private String authorAvatar;
    /**
     * Counter and status fields here are public ints without accessors, so any update is a direct
     * assignment.
     */
    public int collectNum;
    public String moduleCode;
    public int collectStatus;
    public int commentNum;
    /**
     * getDetailPic returns this as stored, with no empty-list fallback, so it is null on a new
     * instance until setDetailPic assigns it.
     */
    private List<DetailPicBean> detailPic;
    public int praiseNum;
    public int praiseStatus;
    /**
     * Kept apart from pid and uid; each has its own getter and setter, and nothing here keeps them
     * in step.
     */
    private int oldaid;
    private int uid;
    private int pid;
    private int source;
    public int companyId;
    public String companyName;
    /**
     * Public list used as is; no getter turns a null into an empty list.
     */
    public List<Integer> companyIm;
    public String city;

    private String spaceTag;

    private int subCategory;

    /**
     * The accessor names drop the field's is prefix: isFocus() reads it and setFocus(boolean)
     * writes it.
     */
    private boolean isFocus;
    /**
     * Starts false on a new instance; isHasShow and setHasShow are its accessors.
     */
    private boolean hasShow;//是否曝光

    /**
     * These two are public and also have getters and setters, so direct writes and setter calls
     * change the same field.
     */
    public int identificationType;
    public int identificationStatus;
    private String identificationPic;

    /**
     * The -1 start value lies outside the listed codes, so getAuthorIdentity returns -1, matching
     * none of them, until an identity is set.
     */
    private int authorIdentity = -1;  //0普通用户，1官方认证，2达人，3优质设计师，4优质工长，5优质门店
    private String authorIdentityName;  //身份名称

    /**
     * Share, IM, button and ad settings below stay null until set; none of their getters create a
     * default object.
     */
    private MSShareData shareData;
    private String shareUrl;
    private ImBean im;
    private ButtonConfig buttonConfig;
    private AdBean ad;
    private PraiseAdBean praiseAd;
    private List<LabelListBean> labelList;
    private String location;

    public AdBean getAd() {
        return ad;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public String getAuthorIdentityName() {
        return authorIdentityName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public ButtonConfig getButtonConfig() {
        return buttonConfig;
    }

    public CaseDetailBean getCaseDetail() {
        return caseDetail;
    }

    public String getColorTag() {
        return colorTag;
    }

    public String getDesc() {
        return desc;
    }

    public List<DetailPicBean> getDetailPic() {
        return detailPic;
    }

    /**
     * Uses CollectionUtils.isEmpty2 for both the list and each string. When isEmpty2 judges the
     * first entry's thumb empty and its path not empty, the result is path. Later entries are
     * never examined, and null means no usable address was found in the first one.
     */
    public String getIMCover() {
        // A cover list that isEmpty2 judges empty ends the search at once with null.
        if (CollectionUtils.isEmpty2(cover))
            return null;
        // thumb wins over path when both are present.
        if (!CollectionUtils.isEmpty2(cover.get(0).thumb))
            return cover.get(0).thumb;
        if (!CollectionUtils.isEmpty2(cover.get(0).path))
            return cover.get(0).path;
        // Reached when neither field of the first entry is usable; webpThumb is not tried.
        return null;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public ImBean getIm() {
        return im;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public String getLocation() {
        return location;
    }

    public int getOldaid() {
        return oldaid;
    }

    public int getPid() {
        return pid;
    }

    public PraiseAdBean getPraiseAd() {
        return praiseAd;
    }

    public MSShareData getShareData() {
        return shareData;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSource() {
        return source;
    }

    public String getSpaceTag() {
        return spaceTag;
    }

    public String getStyleTag() {
        return styleTag;
    }

    public int getSubCategory() {
        return subCategory;
    }

    public int getUid() {
        return uid;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorIdentity(int authorIdentity) {
        this.authorIdentity = authorIdentity;
    }

    public void setAuthorIdentityName(String authorIdentityName) {
        this.authorIdentityName = authorIdentityName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setButtonConfig(ButtonConfig buttonConfig) {
        this.buttonConfig = buttonConfig;
    }

    public void setCaseDetail(CaseDetailBean caseDetail) {
        this.caseDetail = caseDetail;
    }

    public void setColorTag(String colorTag) {
        this.colorTag = colorTag;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetailPic(List<DetailPicBean> detailPic) {
        this.detailPic = detailPic;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public void setIm(ImBean im) {
        this.im = im;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOldaid(int oldaid) {
        this.oldaid = oldaid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPraiseAd(PraiseAdBean praiseAd) {
        this.praiseAd = praiseAd;
    }

    public void setShareData(MSShareData shareData) {
        this.shareData = shareData;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSpaceTag(String spaceTag) {
        this.spaceTag = spaceTag;
    }

    public void setStyleTag(String styleTag) {
        this.styleTag = styleTag;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Case summary attached to the post: ids, area, house type, title and two picture addresses,
     * all plain fields behind getters and setters.
     */
    public static class CaseDetailBean implements Serializable {
        private String area;
        private int caseId;
        private int caseSource;
        private String houseType;
        private String picPath;
        private String picThumb;
        private String title;

        public String getArea() {
            return area;
        }

        public int getCaseId() {
            return caseId;
        }

        public int getCaseSource() {
            return caseSource;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPicThumb() {
            return picThumb;
        }

        public String getTitle() {
            return title;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCaseSource(int caseSource) {
            this.caseSource = caseSource;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPicThumb(String picThumb) {
            this.picThumb = picThumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Ad entry with an id, image, title and target address; stored values are returned unchanged.
     */
    public static class AdBean implements Serializable {
        private int adId;
        private String imgUrl;
        private String targetUrl;
        private String title;

        public int getAdId() {
            return adId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same shape as AdBean plus a subTitle; the two are separate types, so one cannot be assigned
     * to the other.
     */
    public static class PraiseAdBean implements Serializable {
        private int adId;
        private String imgUrl;
        private String subTitle;
        private String targetUrl;
        private String title;

        public int getAdId() {
            return adId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * targetUrl is public and also has a getter and setter, so direct writes and setTargetUrl
     * change the same field; the other four fields are private.
     */
    public static class ImBean implements Serializable {
        private String button;
        private int imType;
        private String phone;
        private int phoneStaffId;
        public String targetUrl;

        public String getButton() {
            return button;
        }

        public int getImType() {
            return imType;
        }

        public String getPhone() {
            return phone;
        }

        public int getPhoneStaffId() {
            return phoneStaffId;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setImType(int imType) {
            this.imType = imType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneStaffId(int phoneStaffId) {
            this.phoneStaffId = phoneStaffId;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }

    /**
     * One picture in the detail list, with size, counters, states and two groups of addresses.
     * Private picPath and picThumb are reached through accessors, while public path, thumb,
     * webpThumb and srcWebpThumb are set directly. getSrcWebpThumb is the only accessor that mixes
     * the two groups. picData lets an item hold its own list of DetailPicBean, and no depth limit
     * is enforced here.
     */
    public static class DetailPicBean implements Serializable {

        private int height;
        private int width;
        private int pid;
        private int collectNum;
        private int praiseNum;
        private int source;
        private String spaceTag;
        private int caseId;
        private int oldcid;
        private int oldaid;
        private int commentNum;
        private int collectStatus;
        private int praiseStatus;
        private String description;
        private String picThumb;
        private String picPath;

        public String webpThumb;
        public String path;
        public String thumb;
        public String srcWebpThumb;

        public String zoneName;
        public int zoneId;

        public String picTypeName;

        /**
         * Nested items are the same type, so code walking picData must handle a null list at any
         * level and any nesting depth.
         */
        public List<DetailPicBean> picData;

        public int getCollectNum() {
            return collectNum;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getDescription() {
            return description;
        }

        public int getHeight() {
            return height;
        }

        public int getOldaid() {
            return oldaid;
        }

        public int getOldcid() {
            return oldcid;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPicThumb() {
            return picThumb;
        }

        public int getPid() {
            return pid;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }

        public int getSource() {
            return source;
        }

        /**
         * Fallback chain: srcWebpThumb, then path, then picPath, each used only when
         * the ones before it are empty.
         */
        public String getSrcWebpThumb() {
            // With srcWebpThumb null and path "a.jpg", this test fails and the next returns
            // "a.jpg"; a non-empty srcWebpThumb wins even when path is also set.
            if (!TextUtils.isEmpty(srcWebpThumb))
                return srcWebpThumb;
            if (!TextUtils.isEmpty(path))
                return path;
            // Reached only when srcWebpThumb and path are both null or zero-length; picPath is
            // returned without a check, so the result can still be null.
            return picPath;
        }

        public int getWidth() {
            return width;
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

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOldaid(int oldaid) {
            this.oldaid = oldaid;
        }

        public void setOldcid(int oldcid) {
            this.oldcid = oldcid;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPicThumb(String picThumb) {
            this.picThumb = picThumb;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setPraiseStatus(int praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Public cover fields with no accessors; getIMCover reads only thumb and path.
     */
    public static class CoverArrBean implements Serializable {
        public String webpThumb;
        public String path;
        public String thumb;
        public int width;
        public int height;
    }

    /**
     * Label with name, tag and type strings, each kept exactly as its setter received it.
     */
    public static class LabelListBean implements Serializable {
        private String labelName;
        private String labelTag;
        private String labelType;

        public String getLabelName() {
            return labelName;
        }

        public String getLabelTag() {
            return labelTag;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setLabelTag(String labelTag) {
            this.labelTag = labelTag;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }
    }


}
