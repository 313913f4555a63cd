/*
 * Holds one picture's detail: the author, image sizes and URLs, counters, identification state,
 * the linked case and designer, labels and recommended images. Three nested Serializable beans
 * carry the case, designer and label data. TRecommend entries act as slide items that route to the
 * same immersion page, using a JSON parameter built by hand. Most fields can only be read through
 * getters; some also have setters, and setRecommendImage adds to the stored list instead of
 * replacing it.
 */
package com.lorvelia.housekeeper.ugc.pic.entity;

import com.lorvelia.api.entity.TSlideMultiType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder with no checks. Getters return the stored values and references as they are, so
 * callers receive the live label and recommend lists, not copies.
 */
public class TPrettyPicDetail {



    private String authorName;
    private String authorAvatar;
    /**
     * uid is kept apart from authorId, and each has its own getter and setter.
     */
    private int uid;
    private int authorId;
    private int width;
    private String shareUrl;
    /**
     * The counters are plain ints with no range checks. In this class only commentNums has a
     * setter; likeNums and collectNums have getters only.
     */
    private int collectNums;
    private int likeNums;
    private int commentNums;
    private String desc;
    private int height;
    private String imgUrlThumb;
    private String imgUrl;
    /**
     * The numeric identity code and its display name are separate fields and are set
     * independently, so nothing here keeps them consistent.
     */
    private int authorIdentity;
    private String authorIdentityName;
    private CaseDetailBean caseDetail;
    private DesignerBean designer;
    private int oldcid;
    private int oldaid;
    private int source;
    private String location;
    /**
     * All three identification fields have both a getter and a setter, and they are stored without
     * any check.
     */
    private String identificationPic;
    private int identificationType;
    private int identificationStatus;
    /**
     * This collection flag is an int, not a boolean, and it is exposed through getIsCollection and
     * setIsCollection.
     */
    private int isCollection;
    private int pid;
    /**
     * This field starts as null and stays null until setRecommendImage is first called.
     */
    private List<TRecommend> recommendImage;
    private boolean focus;
    /**
     * labelList is public and has no setter, so it is either assigned directly or left null.
     */
    public List<LabelListBean> labelList;


    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getWidth() {
        return width;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public CaseDetailBean getCaseDetail() {
        return caseDetail;
    }

    public DesignerBean getDesigner() {
        return designer;
    }

    public int getOldcid() {
        return oldcid;
    }

    public int getSource() {
        return source;
    }

    public int getCollectNums() {
        return collectNums;
    }

    public int getLikeNums() {
        return likeNums;
    }

    public int getCommentNums() {
        return commentNums;
    }

    public String getDesc() {
        return desc;
    }

    public int getHeight() {
        return height;
    }

    public String getImgUrlThumb() {
        return imgUrlThumb;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public String getAuthorIdentityName() {
        return authorIdentityName;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getPid() {
        return pid;
    }

    public void setOldaid(int oldaid) {
        this.oldaid = oldaid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isFocus() {
        return focus;
    }

    public int getOldaid() {
        return oldaid;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * Returns null before any call to setRecommendImage. After that it returns the internal list
     * itself, so changes made by the caller show up here.
     */
    public List<TRecommend> getRecommendImage() {
        return recommendImage;
    }

    /**
     * Adds instead of replacing: the list is created on the first call, and each call then appends
     * the given items. Two calls with two items each leave four entries. A null argument makes
     * addAll throw NullPointerException, but only after the empty list has been created.
     */
    public void setRecommendImage(List<TRecommend> recommendImage) {
        if (this.recommendImage == null) {
            this.recommendImage = new ArrayList<>();
        }
        this.recommendImage.addAll(recommendImage);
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

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setAuthorIdentityName(String authorIdentityName) {
        this.authorIdentityName = authorIdentityName;
    }

    public void setCommentNums(int commentNums) {
        this.commentNums = commentNums;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }


    /**
     * The case the picture belongs to. In this class, caseSource is the only field that can be
     * changed after construction.
     */
    public static class CaseDetailBean implements Serializable {

        private int caseId;
        private int caseSource;
        private String title;
        private String imgUrl;

        public int getCaseId() {
            return caseId;
        }

        public int getCaseSource() {
            return caseSource;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setCaseSource(int caseSource) {
            this.caseSource = caseSource;
        }
    }

    /**
     * Designer details with getters only, so nothing in this class changes them.
     */
    public static class DesignerBean implements Serializable {



        private int designerId;
        private String name;
        private String avatar;
        private String city;

        public int getDesignerId() {
            return designerId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * One label attached to the picture: a numeric type and value, display text, and a separate
     * codes string that has its own setter.
     */
    public static class LabelListBean implements Serializable {

        private int labelType;
        private int labelValue;
        private String labelText;
        private String labelWholeCodes;

        public int getLabelType() {
            return labelType;
        }

        public int getLabelValue() {
            return labelValue;
        }

        public String getLabelText() {
            return labelText;
        }

        /**
         * Leaves out labelWholeCodes, so two labels that differ only in that field print the same.
         */
        @Override
        public String toString() {
            return "LabelListBean{" +
                    "labelType=" + labelType +
                    ", labelValue=" + labelValue +
                    ", labelText='" + labelText + '\'' +
                    '}';
        }

        public String getLabelWholeCodes() {
            return labelWholeCodes;
        }

        public void setLabelWholeCodes(String labelWholeCodes) {
            this.labelWholeCodes = labelWholeCodes;
        }
    }

    /**
     * One recommended image that also serves as a slide item for the immersion page.
     */
    public static class TRecommend implements TSlideMultiType {
        private String title;
        private String designerName;
        private String caseTitle;
        private String url;
        private String style;
        private String huxi;
        private String caseArea;
        private String imgUrl;
        private String designerAvatar;
        private String setDetailUrl;
        /**
         * oldaid, oldcid and pid are separate ids, and getParamJson reads only oldaid.
         */
        private int designerId;
        private int oldaid;
        private int oldcid;
        private int pid;
        private int width;
        private int height;

        /**
         * Always returns the same immersion route that TPrettyPicModel uses.
         */
        @Override
        public String getPageRouter() {
            return "/prettypic/immersion/fragment";
        }

        /**
         * Builds the JSON by string concatenation, with the key pid and the value of oldaid. For
         * example, oldaid 42 gives {"pid":42}. The other fields are not included.
         */
        @Override
        public String getParamJson() {

            return "{\"pid\":" + oldaid + "}";
        }

        public String getTitle() {
            return title;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getCaseTitle() {
            return caseTitle;
        }

        public String getUrl() {
            return url;
        }

        public String getStyle() {
            return style;
        }

        public String getHuxi() {
            return huxi;
        }

        public String getCaseArea() {
            return caseArea;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDesignerAvatar() {
            return designerAvatar;
        }

        public int getDesignerId() {
            return designerId;
        }

        public int getPid() {
            return pid;
        }

        public int getWidth() {
            return width;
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

        public String getSetDetailUrl() {
            return setDetailUrl;
        }
    }
}
