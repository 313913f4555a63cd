/*
 * Describes one ad image as an id, a URL, a width and a height read from JSON, and it can be
 * parceled, which is how AdEntity carries its picture list. AdEntity hands out a blank instance
 * when it has no picture, so callers may see null strings and zero sizes.
 */
package com.lorvelia.housekeeper.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AdPicture implements Parcelable {

    /**
     * Read from the JSON key ad_id, while resource_url below feeds picUrl.
     */
    @SerializedName("ad_id")
    private String adId;                    //图片ID

    @SerializedName("resource_url")
    private String picUrl;                  //图片地址

    /**
     * Width and height have no SerializedName, so under Gson's default naming the keys width and
     * height fill them; both stay 0 when absent.
     */
    private int    width;                   //图片宽度

    private int    height;                  //图片高度

    /**
     * Also serves as the blank placeholder AdEntity returns for a missing picture, with null id
     * and URL and zero size.
     */
    public AdPicture() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdId() {
        return adId;
    }

    public int getHeight() {
        return height;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "AdPicture{" +
                "adId='" + adId + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static final Creator<AdPicture> CREATOR = new Creator<AdPicture>() {
        @Override
        public AdPicture createFromParcel(Parcel source) {
            return new AdPicture(source);
        }

        @Override
        public AdPicture[] newArray(int size) {
            return new AdPicture[size];
        }
    };

    /**
     * Writes id, URL, width and height in that order; the Parcel constructor reads them back in
     * the same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adId);
        dest.writeString(this.picUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected AdPicture(Parcel in) {
        this.adId = in.readString();
        this.picUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }
}
