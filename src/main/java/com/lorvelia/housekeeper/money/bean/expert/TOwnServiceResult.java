/*
 * Holds an owner's service result: city, combo and account ids, a deadline string and a list of
 * sub-combos. It is carried across components as a Parcelable. writeToParcel writes the three
 * ints, then the string, then the list through writeTypedList. The Parcel constructor reads them
 * back in that order and rebuilds each list item through TExpertServiceSubComboVO.CREATOR.
 */
package com.lorvelia.housekeeper.money.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人，请求专属客回参
 *
 */
public class TOwnServiceResult implements Parcelable {

    private int cityId;
    private int comboId;
    private int ownerAccountId;
    private String serviceDeadline;
    /**
     * Starts as an empty list, so the getter returns a list rather than null until a setter or
     * unparcelling replaces it.
     */
    private List<TExpertServiceSubComboVO> subComboVOS = new ArrayList<>();

    public static final Creator<TOwnServiceResult> CREATOR = new Creator<TOwnServiceResult>() {
        @Override
        public TOwnServiceResult createFromParcel(Parcel in) {
            return new TOwnServiceResult(in);
        }

        @Override
        public TOwnServiceResult[] newArray(int size) {
            return new TOwnServiceResult[size];
        }
    };

    public int getCityId() {
        return cityId;
    }

    public int getComboId() {
        return comboId;
    }

    public int getOwnerAccountId() {
        return ownerAccountId;
    }

    public String getServiceDeadline() {
        return serviceDeadline;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object and
     * in later parcelling.
     */
    public List<TExpertServiceSubComboVO> gettExpertServiceSubComboVOList() {
        return subComboVOS;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public void setOwnerAccountId(int ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setServiceDeadline(String serviceDeadline) {
        this.serviceDeadline = serviceDeadline;
    }

    public void settExpertServiceSubComboVOList(List<TExpertServiceSubComboVO> tExpertServiceSubComboVOList) {
        // Stores the given reference as is; passing null makes later reads of the list return
        // null.
        this.subComboVOS = tExpertServiceSubComboVOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.cityId);
        dest.writeInt(this.comboId);
        dest.writeInt(this.ownerAccountId);
        dest.writeString(this.serviceDeadline);
        // writeTypedList writes the size and then each item through its own writeToParcel; a null
        // list is written as a marker that the reader turns back into null.
        dest.writeTypedList(this.subComboVOS);
    }

    public TOwnServiceResult() {
    }

    protected TOwnServiceResult(Parcel in) {

        // read in the same order as writeToParcel writes
        this.cityId = in.readInt();
        this.comboId = in.readInt();
        this.ownerAccountId = in.readInt();
        this.serviceDeadline = in.readString();
        // createTypedArrayList builds a new ArrayList from the parcel, or returns null if null was
        // written, replacing the default empty list.
        this.subComboVOS = in.createTypedArrayList(TExpertServiceSubComboVO.CREATOR);
    }

}
