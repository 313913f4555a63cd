/*
 * Describes one recommended picture entry as a flat set of fields, most of them exposed only by
 * getters and setters. It serves two roles. As a TSlideMultiType it gives the immersive picture
 * route and a parameter string. As a MultiItemEntity it reports item type 4, so a multi-type list
 * adapter can choose its layout. Only oldaid, originWidth, originheight, thumbCover and
 * originCover feed getParamJson.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.TSlideMultiType;

public class TRecommandListEntity implements TSlideMultiType, MultiItemEntity {

    /**
     * Public, so it can be read or written directly as well as through isHasShow and setHasShow;
     * nothing in this class sets it.
     */
    public boolean hasShow;
    /**
     * The author fields from here on are only stored and returned; no method in this class
     * combines them or sends them anywhere.
     */
    private String authorAvatar;
    private int authorId;
    private int authorIdentity;
    private String authorIdentityName;
    private String authorName;
    private int category;
    private int collectNums;
    private int commentApp;
    private String filename;
    private int height;
    private int id;
    /**
     * The identification fields are stored as given and take no part in getParamJson or
     * getItemType.
     */
    private String identificationDesc;
    private String identificationPic;
    private int identificationStatus;
    private int identificationTime;
    private int identificationType;
    /**
     * Read through isIsCollection and written through setIsCollection, whose names add an is
     * prefix to a field name that already starts with is.
     */
    private boolean isCollection;
    private String location;
    /**
     * Sent under the "pid" key in getParamJson, in place of the id or pid fields.
     */
    private int oldaid;
    private String originCover;
    /**
     * originWidth and originheight are the size sent by getParamJson; width and height are kept
     * separately and are not sent.
     */
    private int originWidth;
    private int originheight;
    private String path;
    private String phaHash;
    /**
     * Stored and returned only; getParamJson sends oldaid under the "pid" key, not this value.
     */
    private int pid;
    private int source;
    private int sourceOldaid;
    /**
     * Unlike in TPrettyPicTempBean, neither sourceOldcid nor source goes into this entity's
     * parameter string.
     */
    private int sourceOldcid;
    private String spaceId;
    private String spaceTag;
    private String stylistHeadPic;
    private String stylistName;
    /**
     * Sent single-quoted under "thumbCover" only when it is neither null nor empty; originCover is
     * treated the same way.
     */
    private String thumbCover;
    private String title;
    private int uid;
    private int visible;
    private String webUrl;
    private int width;
    private int xiaoguoTj;
    private int styleId;
    private String styleTag;


    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }


    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public void setAuthorIdentity(int authorIdentity) {
        this.authorIdentity = authorIdentity;
    }

    public String getAuthorIdentityName() {
        return authorIdentityName;
    }

    public void setAuthorIdentityName(String authorIdentityName) {
        this.authorIdentityName = authorIdentityName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCollectNums() {
        return collectNums;
    }

    public void setCollectNums(int collectNums) {
        this.collectNums = collectNums;
    }

    public int getCommentApp() {
        return commentApp;
    }

    public void setCommentApp(int commentApp) {
        this.commentApp = commentApp;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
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

    public int getIdentificationTime() {
        return identificationTime;
    }

    public void setIdentificationTime(int identificationTime) {
        this.identificationTime = identificationTime;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getOldaid() {
        return oldaid;
    }

    public void setOldaid(int oldaid) {
        this.oldaid = oldaid;
    }

    public String getOriginCover() {
        return originCover;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public int getOriginheight() {
        return originheight;
    }

    public void setOriginheight(int originheight) {
        this.originheight = originheight;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPhaHash() {
        return phaHash;
    }

    public void setPhaHash(String phaHash) {
        this.phaHash = phaHash;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceOldaid() {
        return sourceOldaid;
    }

    public void setSourceOldaid(int sourceOldaid) {
        this.sourceOldaid = sourceOldaid;
    }

    public int getSourceOldcid() {
        return sourceOldcid;
    }

    public void setSourceOldcid(int sourceOldcid) {
        this.sourceOldcid = sourceOldcid;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSpaceTag() {
        return spaceTag;
    }

    public void setSpaceTag(String spaceTag) {
        this.spaceTag = spaceTag;
    }

    public String getStylistHeadPic() {
        return stylistHeadPic;
    }

    public void setStylistHeadPic(String stylistHeadPic) {
        this.stylistHeadPic = stylistHeadPic;
    }

    public String getStylistName() {
        return stylistName;
    }

    public void setStylistName(String stylistName) {
        this.stylistName = stylistName;
    }

    public String getThumbCover() {
        return thumbCover;
    }

    public void setThumbCover(String thumbCover) {
        this.thumbCover = thumbCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getXiaoguoTj() {
        return xiaoguoTj;
    }

    public void setXiaoguoTj(int xiaoguoTj) {
        this.xiaoguoTj = xiaoguoTj;
    }


    /**
     * This is the same route as in TPrettyPicTempBean, so both entities open the same immersive
     * picture page, each with its own set of parameters.
     */
    @Override
    public String getPageRouter() {
        return "/prettypic/immersion/fragment";
    }

    /**
     * For oldaid 7, a 1080x1440 origin size, thumbCover "a.jpg" and no originCover, it gives
     * {"pid":7,"originWidth":1080,"originheight":1440,"thumbCover":'a.jpg'}. A null or empty URL
     * drops its whole key, while the three numeric keys are present every time.
     */
    @Override
    public String getParamJson() {
        return "{\"pid\":" + oldaid + ",\"originWidth\":" + originWidth + ",\"originheight\":" + originheight
                + (TextUtils.isEmpty(thumbCover) ? "" : ",\"thumbCover\":" + "'" + thumbCover + "'")
                + (!TextUtils.isEmpty(originCover) ? ",\"originCover\":" + "'" + originCover + "'" : "")
                + "}";
    }

    /**
     * styleId and styleTag are only stored and returned and take no part in the parameters.
     */
    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getStyleTag() {
        return styleTag;
    }

    public void setStyleTag(String styleTag) {
        this.styleTag = styleTag;
    }

    /**
     * Fixed at 4 for every instance, so a multi-type adapter reading MultiItemEntity uses whatever
     * layout is registered for type 4 for all of these items.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
