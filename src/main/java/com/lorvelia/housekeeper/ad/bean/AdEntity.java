/*
 * Models one advertisement item that Gson reads from JSON and that Android passes between
 * components as a Parcelable. Most values are kept as server strings, and typed getters convert
 * them on read: getLinkType and getShowTime parse numbers. The picture getters fall back to a
 * blank AdPicture, so callers get null fields instead of a missing object. writeToParcel and the
 * Parcel constructor must keep the same field order, and only the fields they list survive a
 * parcel round trip. A LaunchAdBean can also be turned into a minimal entity.
 */
package com.lorvelia.housekeeper.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields without SerializedName, such as theme, title and isEyeReport, map to JSON keys equal to
 * their names under Gson's default naming.
 */
@Keep
public class AdEntity implements Parcelable {

    /**
     * Held as text; setPosition(int) stores the decimal form, so setPosition(2) leaves "2".
     */
    @SerializedName("sort_num")
    private        String          position;           //排序号
    private        String          theme;              //类型编号
    private        String          title;              //标题
    @SerializedName("sub_title")
    private        String          subTitle;           //副标题
    @SerializedName("put_type")
    private        String          putType;            //投放类型

    /**
     * Gson fills this from either android_url or linkurl, so feeds that use either key land in the
     * same field.
     */
    @SerializedName(value ="android_url",alternate = "linkurl")
    private        String          linkUrl;            //链接

    /**
     * Kept raw; getLinkType turns it into an int on every call.
     */
    @SerializedName("linktype")
    private        String          linkType;           //广告类型
    /**
     * Raw JSON text; getShowTime parses it and falls back to 3.
     */
    @SerializedName("showtime")
    private        String          showTime;           //广告停留时间
    /**
     * May stay null when the JSON has no material key; the picture getters and setAdPicture handle
     * that case.
     */
    @SerializedName("material")
    private        List<AdPicture> pics;               //图片信息
    @SerializedName("adpos_id")
    private        String          adPlaceId;          //广告位id
    /**
     * Parceled as one byte, 1 for true and 0 for false, the same form used for isVisible,
     * isEyeReport and isOichannel.
     */
    private         boolean         hasShow;            //是否显示过

    /**
     * start_time and end_time are public, unannotated and not parceled, so a copy rebuilt from a
     * Parcel has both null.
     */
    public  String  start_time;//启动页专用字段 开始时间
    public  String  end_time;//启动页专用字段 结束时间
    /**
     * Defaults to true, so an entity built from JSON without this key, or through either
     * non-parcel constructor, counts as visible.
     */
    private boolean isVisible = true;//广告栏是否需要配置了 显示
    public boolean isEyeReport=false;//是否需要眼数据上报

    /**
     * The two third-party event URLs, adKeys, dataPosition, thirdWebUrl, thirdAppUrl, schemeUrl
     * and thirdPackageName are left out of the parcel, so they read back as null or 0 after one.
     */
    private String thirdClickEventUrl;//第三方点击事件
    private String thirdShowEventUrl;//第三方展示事件
    public String adKeys;//广告key 点击上报
    public int dataPosition;//广告数据位置 点击上报
    private  String thirdWebUrl;
    private  String thirdAppUrl;

    @SerializedName("scheme_url")
   private  String schemeUrl;


    public boolean isOichannel=false;
    public String getThirdPackageName() {
        return thirdPackageName;
    }

    public void setThirdPackageName(String thirdPackageName) {
        this.thirdPackageName = thirdPackageName;
    }

    private String thirdPackageName;//第三方包名

    /**
     * Starts as an empty string rather than null, so getHzActId returns "" for an entity that
     * never had it set.
     */
    private String hzActId = "";

    /**
     * Gson can build through this no-arg constructor, which lets initializers such as isVisible =
     * true and hzActId = "" take effect.
     */
    public AdEntity() {
    }

    public String getThirdClickEventUrl() {
        return thirdClickEventUrl;
    }

    public void setThirdClickEventUrl(String thirdClickEventUrl) {
        this.thirdClickEventUrl = thirdClickEventUrl;
    }

    public String getThirdShowEventUrl() {
        return thirdShowEventUrl;
    }

    public void setThirdShowEventUrl(String thirdShowEventUrl) {
        this.thirdShowEventUrl = thirdShowEventUrl;
    }

    public String getThirdWebUrl() {
        return thirdWebUrl;
    }

    public void setThirdWebUrl(String thirdWebUrl) {
        this.thirdWebUrl = thirdWebUrl;
    }

    public String getThirdAppUrl() {
        return thirdAppUrl;
    }

    public void setThirdAppUrl(String thirdAppUrl) {
        this.thirdAppUrl = thirdAppUrl;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the picture at index when the list holds more than index entries, otherwise a fresh
     * blank AdPicture. With two pictures, index 1 gives the second and index 2 gives a blank one
     * whose URL and id are null.
     */
    public AdPicture getAdPicture(int index) {
        if (pics != null && pics.size() > index)
            return pics.get(index);
        else return new AdPicture();
    }

    /**
     * Delegates to the first picture, so with no pictures it yields null rather than throwing.
     */
    public String getAdPictureId() {
        return getAdPicture().getAdId();
    }

    public String getAdPictureUrl() {
        return getAdPicture().getPicUrl();
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public boolean getHasShow() {
        return hasShow;
    }

    public String getHzActId() {
        return hzActId;
    }

    /**
     * Null or empty text gives 0, and "6" gives 6. Text that is not an integer reaches
     * Integer.parseInt and throws NumberFormatException, since nothing here catches it.
     */
    public int getLinkType() {
        return !TextUtils.isEmpty(linkType) ? Integer.parseInt(linkType) : 0;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<AdPicture> getPics() {
        return pics;
    }

    public String getPosition() {
        return position;
    }

    public String getPutType() {
        return putType;
    }

    /**
     * 获取app跳转
     */
    public String getSchemeUrl() {
        return schemeUrl;
    }

    /**
     * Defaults to 3 when the text is null, empty or not an integer: "5" gives 5, while "abc"
     * prints a stack trace and gives 3.
     */
    public int getShowTime() {
        if (TextUtils.isEmpty(showTime))
            return 3;
        else {
            try {
                return Integer.parseInt(showTime);
            } catch (Exception e) {
                e.printStackTrace();
                return 3;
            }
        }
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Ignores a null or empty url. Otherwise it creates the list on first use and appends, so
     * earlier pictures stay in front and getAdPicture() keeps returning the first one added.
     */
    public void setAdPicture(String url, String adId, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            if (pics == null) {
                pics = new ArrayList<>();
            }
            AdPicture picture = new AdPicture();
            picture.setPicUrl(url);
            picture.setAdId(adId);
            picture.setWidth(width);
            picture.setHeight(height);
            pics.add(picture);
        }
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public void setHzActId(String hzActId) {
        this.hzActId = hzActId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPics(List<AdPicture> pics) {
        this.pics = pics;
    }

    public void setPosition(int position) {
        this.position = String.valueOf(position);
    }

    public void setPutType(String putType) {
        this.putType = putType;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    /**
     * Stores the number as text, so setShowtime(5) makes getShowTime() return 5.
     */
    public void setShowtime(int showtime) {
        this.showTime =  showtime+"";
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copies only the link URL, link type and scheme URL. The link type is stored as its decimal
     * text, so getLinkType returns the bean's int unchanged. Pictures stay null, so the picture
     * getters return a blank AdPicture.
     */
    public AdEntity(LaunchAdBean bean) {
        this.linkUrl = bean.getAndroid_url();
        this.linkType = String.valueOf(bean.getLinktype());
        this.schemeUrl=bean.getScheme_url();
    }

    /**
     * Same result as getAdPicture(0): the first picture, or a new blank one when pics is null or
     * empty. The blank fallback is never added to the list.
     */
    public AdPicture getAdPicture() {
        if (pics != null && pics.size() > 0)
            return pics.get(0);
        else return new AdPicture();
    }

    /**
     * Prints a subset of fields; the visibility flags, schemeUrl and the third-party fields are
     * not included.
     */
    @Override
    public String toString() {
        return "AdEntity{" +
                "position='" + position + '\'' +
                ", theme='" + theme + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", putType='" + putType + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", linkType='" + linkType + '\'' +
                ", showTime='" + showTime + '\'' +
                ", pics=" + pics +
                ", adPlaceId='" + adPlaceId + '\'' +
                ", hasShow=" + hasShow +
                ", hzActId='" + hzActId + '\'' +
                '}';
    }

    /**
     * This write order is the read order in the Parcel constructor. A field added to one must be
     * added at the same place in the other, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.position);
        dest.writeString(this.theme);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.putType);
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkType);
        dest.writeString(this.showTime);
        dest.writeList(this.pics);
        dest.writeString(this.adPlaceId);
        dest.writeByte(this.hasShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.hzActId);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEyeReport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOichannel ? (byte) 1 : (byte) 0);
    }

    protected AdEntity(Parcel in) {
        this.position = in.readString();
        this.theme = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.putType = in.readString();
        this.linkUrl = in.readString();
        this.linkType = in.readString();
        this.showTime = in.readString();
        // The list is created before readList fills it, so an unparceled entity always has a
        // non-null pics list, possibly empty.
        this.pics = new ArrayList<AdPicture>();
        in.readList(this.pics, AdPicture.class.getClassLoader());
        this.adPlaceId = in.readString();
        this.hasShow = in.readByte() != 0;
        this.hzActId = in.readString();
        this.isVisible = in.readByte() != 0;
        this.isEyeReport = in.readByte() != 0;
        this.isOichannel = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild entities, and arrays of them, from a Parcel.
     */
    public static final Creator<AdEntity> CREATOR = new Creator<AdEntity>() {
        @Override
        public AdEntity createFromParcel(Parcel source) {
            return new AdEntity(source);
        }

        @Override
        public AdEntity[] newArray(int size) {
            return new AdEntity[size];
        }
    };
}
