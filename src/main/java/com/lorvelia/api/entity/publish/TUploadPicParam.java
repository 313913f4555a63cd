/*
 * Collects everything needed to publish a picture post: text, images, goods, mentioned users,
 * place, topic and activity, plus the author and the upload progress. Most accessors are plain,
 * but some derive values. getAuthorType rewrites authorType from authorId on every call.
 * getGoodsId rebuilds its list from goodsData. getImgInfo and getLocaleImg stand in for null lists
 * in different ways. The class is Serializable, so each object it refers to must also be
 * Serializable for serialization to succeed.
 */
package com.lorvelia.api.entity.publish;

import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.entity.topic.CommunityTopic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TUploadPicParam implements Serializable {

    /**
     * Public with no getter or setter, so it is read and written directly; toString includes it.
     */
    public int baseId;
    private int source;
    private int baseType;

    // 发布内容开始
    private String title;
    private String content;
    private ArrayList<TImageInfo> imgInfo;
    private ArrayList<TGoodsInfo> goodsData;
    private ArrayList<String> goodsId;
    private ArrayList<TSelectUserSimple> mentionedUsers;

    private TAddress address;

    private int cityId;
    private String cityName;

    private CommunityTopic topic;
    private int crtActivityId;
    // 发布内容结束

    private int authorId;//10： KOL 11： 设计师 12： 品牌 13： 官方号 14： CMP
    /**
     * Any value held here is overwritten each time getAuthorType runs, and no setter exists, so
     * the initializer only matters before the first call.
     */
    private String authorType = "com_user";//默认com_user，发布内容作者的类型
    private int original;

    private ArrayList<TImageInfo> localeImg;
    private int uploadState;
    private int uploadErrorCode;
    private String uploadReason;

    public TAddress getAddress() {
        return address;
    }

    public int getAuthorId() {
        return authorId;
    }

    /**
     * The getter has a side effect: it maps authorId to a string, stores it in authorType and then
     * returns it. For example, 11 gives "t8t_designer" and 13 gives "official", while 14, 0 and
     * any unlisted id all end as "com_user". Because of this, a later setAuthorId is reflected
     * only on the next call.
     */
    public String getAuthorType() {

        // A local that shadows the field, filled through the getter, so an override of getAuthorId
        // would drive the mapping.
        int authorId = getAuthorId();
        switch (authorId) {
            case 10:
                authorType = "KOL";
                break;
            case 11:
                authorType = "t8t_designer";
                break;
            case 12:
                authorType = "brand";
                break;
            case 13:
                authorType = "official";
                break;
            case 14:
                authorType = "cmp";
                authorType = "com_user";
                break;
            // Case 0 has no body and falls through to default.
            case 0:
            default:
                authorType = "com_user";
        }
        return authorType;
    }

    public int getBaseType() {
        return baseType;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public int getCrtActivityId() {
        return crtActivityId;
    }

    /**
     * Declared as List although the field and setter use ArrayList, so a caller cannot set back
     * what it gets without a cast or copy.
     */
    public List<TGoodsInfo> getGoodsData() {
        return goodsData;
    }

    /**
     * Creates the list on first use. Then, on every call, it fills it anew with the goodId of each
     * entry in goodsData as a string. For example, goodsData with ids 5 and 7 gives "5" and "7". A
     * null or empty goodsData leaves the list as it is.
     */
    public ArrayList<String> getGoodsId() {
        if (goodsId == null) {
            // Stored in the field and reused, so a list returned earlier is the same object that
            // later calls clear and refill.
            goodsId = new ArrayList<>();
        }

        if (goodsData != null && goodsData.size() > 0) {
            goodsId.clear();
            for (TGoodsInfo tag : goodsData) {
                goodsId.add(tag.goodId + "");
            }
        }

        return goodsId;
    }

    public ArrayList<TImageInfo> getImgInfo() {
        // A null imgInfo yields a new empty list that is not stored, so items added to it are
        // lost; getLocaleImg instead stores the list it creates.
        return imgInfo == null ? new ArrayList<>() : imgInfo;
    }

    public ArrayList<TImageInfo> getLocaleImg() {
        // Created once and kept, so additions made through the returned list persist.
        if (localeImg == null) {
            localeImg = new ArrayList<>();
        }
        return localeImg;
    }

    public ArrayList<TSelectUserSimple> getMentionedUsers() {
        return mentionedUsers;
    }

    public int getOriginal() {
        return original;
    }

    public int getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public CommunityTopic getTopic() {
        return topic;
    }

    public int getUploadErrorCode() {
        return uploadErrorCode;
    }

    public String getUploadReason() {
        return uploadReason;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setAddress(TAddress address) {
        this.address = address;
    }

    /**
     * Does not update authorType; that happens only when getAuthorType is called.
     */
    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCrtActivityId(int crtActivityId) {
        this.crtActivityId = crtActivityId;
    }

    public void setGoodsData(ArrayList<TGoodsInfo> goodsData) {
        this.goodsData = goodsData;
    }

    public void setImgInfo(ArrayList<TImageInfo> imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setLocaleImg(ArrayList<TImageInfo> localeImg) {
        this.localeImg = localeImg;
    }

    public void setMentionedUsers(ArrayList<TSelectUserSimple> mentionedUsers) {
        this.mentionedUsers = mentionedUsers;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(CommunityTopic topic) {
        this.topic = topic;
    }

    public void setUploadErrorCode(int uploadErrorCode) {
        this.uploadErrorCode = uploadErrorCode;
    }

    public void setUploadReason(String uploadReason) {
        this.uploadReason = uploadReason;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    /**
     * Prints only baseId, source, baseType and imgInfo. It reads imgInfo directly, so a null list
     * shows as "null" rather than the empty list that getImgInfo would return.
     */
    @Override
    public String toString() {
        return "TUploadPicParam{" +
                "baseId=" + baseId +
                ", source=" + source +
                ", baseType=" + baseType +
                ", imgInfo=" + imgInfo +
                '}';
    }
}
