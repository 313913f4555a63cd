/*
 * Data holder for one case entry in search results, with counts, flags, text fields and a nested
 * CoverBean for the cover image. Most fields are private and reached through getter and setter
 * pairs, but highlightList and hadShow are public fields that callers read and write directly.
 * Nothing is validated, so any field not set keeps Java's default of 0, false or null.
 */
package com.lorvelia.housekeeper.search.bean;

import com.lorvelia.api.entity.HighlightListBean;

import java.util.List;

/**
 * Plain bean with no constructor of its own, so only the implicit no-argument constructor exists
 * and every field starts at its default.
 */
public class TSearchCaseListBean {

    /**
     * Any int is accepted through setCollectNums; negative values are not rejected.
     */
    private int collectNums;
    private boolean isCollection;
    private String area;
    private String title;
    private String bizType;
    private String budget;
    private String content;
    private CoverBean cover;
    private String style;
    private String authorIdentityImgUrl;
    private String houseType;
    private int id;
    private boolean isPraise;
    private int ownerId;
    private int praiseNum;
    private String stylistName;
    private String stylistHeadPic;



    //点赞动画是否显示
    private boolean isLikeAnimate;

    public String getArea() {
        return area;
    }

    public String getAuthorIdentityImgUrl() {
        return authorIdentityImgUrl;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBudget() {
        return budget;
    }

    public int getCollectNums() {
        return collectNums;
    }

    public String getContent() {
        return content;
    }

    public CoverBean getCover() {
        return cover;
    }

    public String getHouseType() {
        return houseType;
    }

    public int getId() {
        return id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getStyle() {
        return style;
    }

    public String getStylistHeadPic() {
        return stylistHeadPic;
    }

    public String getStylistName() {
        return stylistName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The doubled "Is" follows the JavaBean pattern for a boolean property named isCollection,
     * which pairs this getter with setIsCollection.
     */
    public boolean isIsCollection() {
        return isCollection;
    }

    /**
     * Getter and setter use the property name likeAnimate, while the field itself is
     * isLikeAnimate.
     */
    public boolean isLikeAnimate() {
        return isLikeAnimate;
    }

    /**
     * Pairs with setPraise below; the getter reads the isPraise field and the setter assigns it
     * from a parameter named praise.
     */
    public boolean isPraise() {
        return isPraise;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuthorIdentityImgUrl(String authorIdentityImgUrl) {
        this.authorIdentityImgUrl = authorIdentityImgUrl;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCollectNums(int collectNums) {
        this.collectNums = collectNums;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter is named collection, so the field isCollection is assigned without needing
     * this.
     */
    public void setIsCollection(boolean collection) {
        isCollection = collection;
    }

    /**
     * Writes only the local flag; no other field such as praiseNum or isPraise is changed at the
     * same time.
     */
    public void setLikeAnimate(boolean likeAnimate) {
        isLikeAnimate = likeAnimate;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Changing the praise flag does not adjust praiseNum, so callers must update the count
     * separately if they need both to agree.
     */
    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setStylistHeadPic(String stylistHeadPic) {
        this.stylistHeadPic = stylistHeadPic;
    }

    public void setStylistName(String stylistName) {
        this.stylistName = stylistName;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Static nested class, so a CoverBean can be created without an enclosing TSearchCaseListBean
     * instance.
     */
    public static class CoverBean {

        private int caseId;
        private String imageUrl;
        private String webpThumb;
        private String path;
        private String originPath;
        private String thumb;
        private int pid;
        /**
         * Stored as an int, so a value beyond the int range cannot be held here.
         */
        private int createTime;
        /**
         * Width and height are plain ints with no check, and both stay 0 when never set.
         */
        private int width;
        private int height;

        public int getCaseId() {
            return caseId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getHeight() {
            return height;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOriginPath() {
            return originPath;
        }

        public String getPath() {
            return path;
        }

        public int getPid() {
            return pid;
        }

        public String getThumb() {
            return thumb;
        }

        public String getWebpThumb() {
            return webpThumb;
        }

        public int getWidth() {
            return width;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOriginPath(String originPath) {
            this.originPath = originPath;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setWebpThumb(String webpThumb) {
            this.webpThumb = webpThumb;
        }

        public void setWidth(int width) {
            this.width = width;
        }


    }



    /**
     * Public field read and written directly; it is null until a caller assigns a list.
     */
    public List<HighlightListBean> highlightList;//高亮标签
    /**
     * Starts false and is never changed inside this class; callers set it directly.
     */
    public boolean hadShow;//是否被展示到列表


}
