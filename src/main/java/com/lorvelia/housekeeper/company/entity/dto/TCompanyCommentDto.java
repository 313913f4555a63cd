/*
 * Carries the review form for a decoration company and is Parcelable so it can travel between
 * Android components. Several fields start with defaults: the app version, the values 19 and 3,
 * and plId "0". writeToParcel and the protected Parcel constructor must handle the same fields in
 * the same order. CREATOR joins the two for the Android framework.
 */
package com.lorvelia.housekeeper.company.entity.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评的请求dto
 */
public class TCompanyCommentDto implements Parcelable {
    public int acreage;//面积
    /**
     * Read once, when the object is built; the Parcel constructor then overwrites it with the sent
     * value.
     */
    public String appVersion = AppUtils.getVersionName();
    public String comId;//装修公司ID
    /**
     * Start and end are plain long timestamps; nothing here checks that start comes before end.
     */
    public long constructEndTime;//时间用时间戳。
    public long constructStartTime;
    public int contractOffer;//报价
    public int fwtd;
    /**
     * Starts at 19 and is sent in the parcel; there is no check on its value.
     */
    public int gcjd = 19;
    public int id;
    public int indentity = 0;
    /**
     * Starts as the string "0" rather than null.
     */
    public String plId = "0";
    public int renovationType;//装修方式。
    public int sgsp;
    public int sjsp;
    public int source = 3;
    public String yzId;
    public String yzpl;

    /**
     * Both lists start empty, so callers can add to them without a null check.
     */
    public List<String> contractFiles = new ArrayList<>();
    /**
     * 各个施工阶段以及装修效果图的照片的路径。
     */
    public List<String> fileNames = new ArrayList<>();

    public String notPassReason;


    public TCompanyCommentDto() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.acreage);
        dest.writeString(this.appVersion);
        dest.writeString(this.comId);
        dest.writeLong(this.constructEndTime);
        dest.writeLong(this.constructStartTime);
        dest.writeInt(this.contractOffer);
        dest.writeInt(this.fwtd);
        dest.writeInt(this.gcjd);
        dest.writeInt(this.indentity);
        dest.writeString(this.plId);
        dest.writeInt(this.renovationType);
        dest.writeInt(this.sgsp);
        dest.writeInt(this.sjsp);
        dest.writeInt(this.source);
        dest.writeString(this.yzId);
        dest.writeString(this.yzpl);
        dest.writeStringList(this.contractFiles);
        dest.writeStringList(this.fileNames);
        // id is written last, after the two lists, and must stay last in the reader too.
        dest.writeInt(this.id);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; notPassReason is not read, so it
     * stays at its default.
     */
    protected TCompanyCommentDto(Parcel in) {
        this.acreage = in.readInt();
        this.appVersion = in.readString();
        this.comId = in.readString();
        this.constructEndTime = in.readLong();
        this.constructStartTime = in.readLong();
        this.contractOffer = in.readInt();
        this.fwtd = in.readInt();
        this.gcjd = in.readInt();
        this.indentity = in.readInt();
        this.plId = in.readString();
        this.renovationType = in.readInt();
        this.sgsp = in.readInt();
        this.sjsp = in.readInt();
        this.source = in.readInt();
        this.yzId = in.readString();
        this.yzpl = in.readString();
        // Builds a new ArrayList from the parcel, replacing the empty list made by the field
        // initializer.
        this.contractFiles = in.createStringArrayList();
        this.fileNames = in.createStringArrayList();
        this.id = in.readInt();
    }

    /**
     * Needed by Android to rebuild instances from a Parcel; newArray just allocates an empty array
     * of the requested size.
     */
    public static final Creator<TCompanyCommentDto> CREATOR = new Creator<TCompanyCommentDto>() {
        @Override
        public TCompanyCommentDto createFromParcel(Parcel source) {
            return new TCompanyCommentDto(source);
        }

        @Override
        public TCompanyCommentDto[] newArray(int size) {
            return new TCompanyCommentDto[size];
        }
    };
}
